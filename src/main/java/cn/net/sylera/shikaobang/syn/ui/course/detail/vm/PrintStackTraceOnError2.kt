/*
 * Like PrintStackTraceOnError, prints the stack trace and returns normally.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceOnError2 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
