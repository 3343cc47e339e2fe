/*
 * Sends the job detail page's five requests through one private helper, and each request posts its
 * accepted reply to its own LiveData. Every public method only names a path and builds its
 * parameter map. The request helper runs the call on RxUtil's schedulers and ties it to the
 * lifecycle. It passes a reply on only when its error is null, so observers never see error
 * replies or failed calls; those appear only as a toast.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.data.JobCompareListResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.data.JobCompareResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.data.JobDetailResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.data.JobFollowResponse
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The job detail page's requests: the job (the server records it in the user's footmarks), the
 * follow toggle and the job comparison list. A reply with an error shows its message and leaves
 * the page as it is.
 */
class JobSearchJobModel(app: Application) : BaseViewModel(app) {

    /**
     * This is set only by an accepted reply. A failed call leaves the last value in place, so
     * observers get no update.
     */
    val jobSearchJobExamData = MutableLiveData<JobDetailResponse>()
    val jobSearchAddCompareData = MutableLiveData<JobCompareResponse>()
    val jobSearchFollowData = MutableLiveData<JobFollowResponse>()
    val jobSearchCompareListData = MutableLiveData<JobCompareListResponse>()
    /**
     * Add and delete share a reply type but have separate LiveData, so an observer can tell which
     * change a reply answers.
     */
    val jobSearchCompareDelData = MutableLiveData<JobCompareResponse>()

    fun getJobSearchJobExamApi(id: String?) =
        request("jobsearch/job/detail", ArrayMap<String, Any?>().apply { put("id", id) }, jobSearchJobExamData)

    fun getJobSearchFollowApi(id: String?, examId: String?) =
        request("jobsearch/job/follow", ArrayMap<String, Any?>().apply { put("id", id); put("exam_id", examId) }, jobSearchFollowData)

    fun getJobSearchAddCompareApi(id: String?, name: String?) =
        request("jobsearch/compare/add", ArrayMap<String, Any?>().apply { put("id", id); put("name", name) }, jobSearchAddCompareData)

    fun getJobSearchCompareListApi() =
        request("jobsearch/compare/list", ArrayMap<String, Any?>(), jobSearchCompareListData)

    /**
     * All ids go in as one list value under "ids", not as one entry per id.
     */
    fun getJobSearchCompareDelApi(ids: List<String>) =
        request("jobsearch/compare/delete", ArrayMap<String, Any?>().apply { put("ids", ids) }, jobSearchCompareDelData)

    /**
     * T is reified, which lets Api.request<T> know the concrete reply type; reified type
     * parameters need an inline function.
     */
    private inline fun <reified T : BaseResponse> request(path: String, params: Map<String, Any?>, target: MutableLiveData<T>) {
        Api.request<T>(path, params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                val error = it.error
                // An error reply shows its message, and the target keeps its previous value.
                if (error == null) target.value = it else ToastUtil.show(error.message)
            }, { ToastUtil.show(it.message) })
    }
}
