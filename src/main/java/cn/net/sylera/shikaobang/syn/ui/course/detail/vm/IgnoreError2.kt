/*
 * Discards any Throwable passed in; nothing is logged or rethrown.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import io.reactivex.rxjava3.functions.Consumer

object IgnoreError2 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }
}
