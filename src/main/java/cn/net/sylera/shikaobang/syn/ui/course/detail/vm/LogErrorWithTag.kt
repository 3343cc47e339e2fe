package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import framework.core.base.common.util.LogUtils
import h.a.a.g.g_2

object LogErrorWithTag : g_2<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
        // The log line holds only the string form of t, not its stack trace.
        LogUtils.log("TAG", "报错：：：：：：：：：：：：：: $t")
    }
}
