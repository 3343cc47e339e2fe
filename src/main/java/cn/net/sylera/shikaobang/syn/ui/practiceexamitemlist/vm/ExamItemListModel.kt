package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListResponse

/**
 * The mock-exam sets of the user's exam (the server takes the subject group of the logged-in
 * user). A failed request or an error reply gives null.
 */
class ExamItemListModel(app: Application) : BaseViewModel(app) {

    private val listLiveData = MutableLiveData<ExamListResponse>()

    fun getListLiveData(): LiveData<ExamListResponse> = listLiveData

    fun requestList() {
        Api.request<ExamListResponse>("practiceexam/getItemList", ArrayMap<String, Any?>())
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ listLiveData.value = if (it.error == null) it else null }, { listLiveData.value = null })
    }
}
