/*
 * Reports each error by printing its stack trace to standard error, then does nothing more with
 * it.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

/** Consumer that prints error stack traces */
internal class PrintErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = PrintErrorConsumer()
    }
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
