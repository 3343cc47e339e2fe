package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import h.a.a.g.g_2

/**
 * Discards every Throwable, so failures sent here leave no output at all.
 */
object IgnoreError : g_2<Throwable> {

    override fun accept(t: Throwable) {
    }
}
