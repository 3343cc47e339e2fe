/*
 * Unwraps a personal-note result to its list; a null data field throws NullPointerException, which
 * ends the stream with an error.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteMeItem
import io.reactivex.rxjava3.functions.Function

object NoteMeMapper : Function<Result<List<NoteMeItem>>, List<NoteMeItem>> {

    override fun apply(t: Result<List<NoteMeItem>>): List<NoteMeItem> {
        return t.data!!
    }

}
