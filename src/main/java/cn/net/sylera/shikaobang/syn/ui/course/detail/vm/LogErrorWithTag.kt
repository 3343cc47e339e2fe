/*
 * Prints a Throwable's stack trace, then passes L.d "TAG" and a message ending in t's string form.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.evtavik.pdu.utils.L
import io.reactivex.rxjava3.functions.Consumer

object LogErrorWithTag : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
        L.d("TAG", "报错：：：：：：：：：：：：：: $t")
    }
}
