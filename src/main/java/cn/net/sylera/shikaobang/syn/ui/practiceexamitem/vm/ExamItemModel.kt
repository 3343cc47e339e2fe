/*
 * Requests the papers of one mock-exam set from practiceexam/getItem by item_id and publishes the
 * reply through a LiveData. A reply that carries an error and a failed request both set null, so
 * observers must handle null.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitem.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data.ExamItemResponse

/**
 * The papers of one mock-exam set. A failed request or an error reply (an unknown set) gives null.
 */
class ExamItemModel(app: Application) : BaseViewModel(app) {

    private val examItemData = MutableLiveData<ExamItemResponse>()

    fun getExamItemData(): LiveData<ExamItemResponse> = examItemData

    fun loadExamItems(examId: String) {
        // Each load replaces the value, so a failure clears the earlier papers instead of keeping
        // them.
        Api.request<ExamItemResponse>("practiceexam/getItem", arrayMapOf("item_id" to examId))
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ examItemData.value = if (it.error == null) it else null }, { examItemData.value = null })
    }
}
