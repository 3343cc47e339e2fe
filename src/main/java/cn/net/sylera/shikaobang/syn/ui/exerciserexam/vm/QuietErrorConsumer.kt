/*
 * Takes any Throwable and returns without acting on it, ending that error quietly.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

/** Consumer that swallows errors quietly */
internal class QuietErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = QuietErrorConsumer()
    }
    override fun accept(t: Throwable) {}
}
