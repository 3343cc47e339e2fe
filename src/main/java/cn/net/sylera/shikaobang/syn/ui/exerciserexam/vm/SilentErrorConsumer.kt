/*
 * Drops every error it is handed; one shared instance serves all subscriptions.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import io.reactivex.rxjava3.functions.Consumer

internal class SilentErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = SilentErrorConsumer()
    }

    override fun accept(t: Throwable) { /* ignore */ }
}
