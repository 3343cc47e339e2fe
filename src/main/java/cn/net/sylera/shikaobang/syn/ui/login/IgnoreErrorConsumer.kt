/*
 * Implements an RxJava error consumer that silently discards every error it receives.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
