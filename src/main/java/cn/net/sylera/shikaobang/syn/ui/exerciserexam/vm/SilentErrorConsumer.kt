package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer as g_2

internal class SilentErrorConsumer private constructor() : g_2<Throwable> {
    companion object {
        /**
         * There is one shared instance, and its accept drops errors without logging.
         */
        val instance = SilentErrorConsumer()
    }

    override fun accept(t: Throwable) { /* ignore */ }
}
