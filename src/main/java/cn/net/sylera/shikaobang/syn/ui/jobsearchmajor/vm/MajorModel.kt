/*
 * Fetches the jobs for a major and exposes them read-only through getJobListData. Only replies
 * without an error reach observers; error replies and failed requests show a toast.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListResponse
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/** The jobs open to a major. */
class MajorModel(app: Application) : BaseViewModel(app) {

    /**
     * Private and mutable, but exposed as LiveData, so only this model writes it.
     */
    private val jobList = MutableLiveData<JobListResponse>()

    fun getJobListData(): LiveData<JobListResponse> = jobList

    /** The jobs whose required major matches [major]; an error reply shows its message. */
    fun requestJobList(major: String?) {
        Api.request<JobListResponse>("jobsearch/major/joblist", ArrayMap<String, Any?>().apply { put("major", major) })
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                if (it.error != null) ToastUtil.show(it.error.message) else jobList.value = it
            }, { ToastUtil.show(it.message) })
    }
}
