package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import h.a.a.g.g_2

/**
 * Only prints the stack trace. accept returns normally and rethrows nothing.
 */
object PrintStackTraceOnError3 : g_2<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
