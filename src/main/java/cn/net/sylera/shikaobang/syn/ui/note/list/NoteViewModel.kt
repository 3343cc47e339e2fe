/*
 * Loads one page of notes and publishes it as a mixed list of rows. getNoteList picks the
 * personal-note request when noteType is 1 and the practice-note request otherwise. Each result is
 * checked, unwrapped, tagged with its page index and posted to noteDetailListLiveData.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteMeItem
import io.reactivex.rxjava3.functions.Consumer
import platform.shared.app.main.common.http.api.NoteApi
import platform.shared.app.main.common.util.applyDefaults
import platform.shared.core.base.net.Api
import platform.shared.core.base.net.ResultChecker
import platform.shared.core.base.util.Logger
import platform.shared.core.base.util.applySchedulers

class NoteViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the rows of the latest loaded page: NoteMeItem for noteType 1, otherwise questions,
     * their notes and LineItem separators.
     */
    val noteDetailListLiveData = MutableLiveData<MutableList<Any>>()

    fun getNoteList(key: String?, questionType: String, noteType: Int, index: Int) {
        Logger.log("NoteViewModel", "getNoteList: $noteType")
        if (noteType == 1) {
            // A null key is sent as an empty string; errors go to NoteListErrorHandler, which
            // leaves the live data untouched.
            val disposable = Api.request(
                NoteApi::class.java
            ).getMyNoteList(key ?: "", questionType, index)
                .map(ResultChecker())
                .map(NoteMeMapper)
                .applySchedulers()
                .applyDefaults()
                .subscribe(Consumer<List<NoteMeItem>> { list ->
                    noteDetailListLiveData.n(list.map {
                        // Items are tagged in place so each row knows the page it came from.
                        it.page = index
                        it
                    }.toMutableList<Any>())
                }, NoteListErrorHandler)

            addLife(disposable)
        } else {
            val disposable = Api.request(
                NoteApi::class.java
            ).getPracticeNoteList(key ?: "", questionType, index)
                .map(ResultChecker())
                .map(NoteQuestionMapper)
                .map(PageLineMapper(index))
                .applySchedulers()
                .applyDefaults()
                .subscribe(Consumer<List<Any>> { noteDetailListLiveData.n(it.toMutableList()) }, NoteDetailErrorHandler)
            addLife(disposable)
        }
    }

}
