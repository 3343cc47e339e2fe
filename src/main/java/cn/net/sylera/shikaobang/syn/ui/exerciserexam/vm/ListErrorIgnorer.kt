/*
 * Receives a stream's Throwable and discards it, so the error ends there without logging or
 * rethrowing.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

// Reactive ErrorConsumer class
internal class ListErrorIgnorer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ListErrorIgnorer()
    }

    override fun accept(t: Throwable) { /* ignore */
    }
}
