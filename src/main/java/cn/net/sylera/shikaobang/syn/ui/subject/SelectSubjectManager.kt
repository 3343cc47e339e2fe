package cn.net.sylera.shikaobang.syn.ui.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The subject picked last on a subject pager, shared by the screens that page by subject so they
 * follow each other.
 */
object SelectSubjectManager {

    private val selectSubject = MutableLiveData<String>()

    @JvmStatic
    fun setSelectSubject(key: String) {
        if (selectSubject.value != key) selectSubject.value = key
    }

    @JvmStatic
    fun getSelectSubject(): String? = selectSubject.value

    @JvmStatic
    fun selectSubjectLiveData(): LiveData<String> = selectSubject
}
