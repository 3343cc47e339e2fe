/*
 * Error consumer for the practice-note request; accept takes no action on the error.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import io.reactivex.rxjava3.functions.Consumer

object NoteDetailErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }

}
