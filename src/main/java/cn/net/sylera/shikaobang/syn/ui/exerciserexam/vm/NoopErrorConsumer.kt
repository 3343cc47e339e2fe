/*
 * An error handler with an empty body: every Throwable passed in is dropped.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

/** No-op error consumer */
internal class NoopErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = NoopErrorConsumer()
    }
    override fun accept(t: Throwable) {}
}
