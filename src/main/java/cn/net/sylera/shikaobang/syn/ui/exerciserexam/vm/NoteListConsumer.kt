/*
 * Fills a question's note list from a hot-note response. The current user's own note, when
 * present, goes first; it is stamped with the nickname and portrait from UserManager and marked
 * isMe. The response's list follows it. The list is stored on the QuestionItem before
 * loadedLiveData is given true.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.note.data.HotNoteResponse
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteData
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo
import androidx.lifecycle.MutableLiveData as z
import framework.app.module.user.manager.UserManager
import io.reactivex.rxjava3.functions.Consumer as g_2
import java.util.ArrayList

/**
 * Consumer that populates QuestionItem.noteList from HotNoteResponse and notifies loadedLiveData.
 */
internal class NoteListConsumer(
    private val item: QuestionItem,
    private val loadedLiveData: z<Boolean>,
) : g_2<Result<HotNoteResponse>> {
    override fun accept(response: Result<HotNoteResponse>) {
        val noteList = ArrayList<NoteData>()
        response.data?.my?.let {
            // The nullable cast gives a null nickname or portrait when the user info value is
            // null.
            it.nickname = (UserManager.getInstance().userInfoLiveData().f() as UserInfo?)?.nickname
            it.portrait = (UserManager.getInstance().userInfoLiveData().f() as UserInfo?)?.portrait
            it.isMe = true
            noteList.add(it)
        }
        // Appended after the user's own note, so that note, if any, stays at index 0; data must be
        // non-null here or !! throws.
        noteList.addAll(response.data!!.list)
        item.setNoteList(noteList)
        // Runs only after setNoteList, so the item already holds the full list at this point.
        loadedLiveData.q(true)
    }
}
