/*
 * Holds the subject list for a subject pager, read from SubjectStore. Both getters return the same
 * LiveData, exposed as read-only.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.table.SubjectTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore

/**
 * The subjects a subject pager shows: the user's chosen subjects, in the user's order.
 */
class ExerciseProgressViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Read once, on the first call of either getter; the list is not reloaded afterwards.
     */
    private val subjectList: MutableLiveData<List<SubjectTable>> by lazy {
        MutableLiveData(SubjectStore.subjects())
    }

    fun getSubjectList(): LiveData<List<SubjectTable>> = subjectList

    fun subjectListLiveData(): LiveData<List<SubjectTable>> = subjectList
}
