package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

/** Consumer that ignores errors entirely */
internal class IgnoreErrorConsumer private constructor() : Consumer<Throwable> {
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
