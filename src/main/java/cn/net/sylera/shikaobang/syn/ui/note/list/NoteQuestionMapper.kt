/*
 * Unwraps a practice-note result to its question list; a null data field throws
 * NullPointerException, so the stream ends with an error instead of a list.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteQuestionItem
import io.reactivex.rxjava3.functions.Function

object NoteQuestionMapper : Function<Result<List<NoteQuestionItem>>, List<NoteQuestionItem>> {

    override fun apply(t: Result<List<NoteQuestionItem>>): List<NoteQuestionItem> {
        return t.data!!
    }

}
