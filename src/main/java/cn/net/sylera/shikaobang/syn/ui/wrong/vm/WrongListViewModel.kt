/*
 * Fetches the wrong-question chapters of a subject for the exam that SubjectStore currently holds,
 * and publishes them through a LiveData that observers reach only through getWrongList. Every call
 * of loadWrongList starts a new request. A reply with its error set, or a failed request,
 * publishes an empty list instead of leaving the old value.
 */
package cn.net.sylera.shikaobang.syn.ui.wrong.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore
import cn.net.sylera.shikaobang.syn.ui.wrong.data.WrongListResponse

/** The user's wrong questions of one subject, by chapter. A failed request gives an empty list. */
class WrongListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the last published list; it stays private, so only this view model writes it.
     */
    private val wrongList = MutableLiveData<List<WrongListResponse.WrongData>>()

    /**
     * Returned as read-only LiveData, so observers cannot post values themselves.
     */
    fun getWrongList(): LiveData<List<WrongListResponse.WrongData>> = wrongList

    fun loadWrongList(subject: String?) {
        Api.request<WrongListResponse>(
            "exercise/wrong/list", arrayMapOf("exam" to SubjectStore.examKey(), "subject" to subject)
        )
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ wrongList.value = if (it.error == null) it.data else emptyList() }, { wrongList.value = emptyList() })
    }
}
