package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer as g_2

/** Consumer that ignores errors entirely */
internal class IgnoreErrorConsumer private constructor() : g_2<Throwable> {
    /**
     * The private constructor means callers always share this one instance.
     */
    companion object {
        val instance = IgnoreErrorConsumer()
    }
    override fun accept(t: Throwable) {
        // intentionally ignore
    }
}
