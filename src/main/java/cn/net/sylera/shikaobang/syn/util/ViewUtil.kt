package cn.net.sylera.shikaobang.syn.util

import android.view.View

/** View helpers of the list screens. */
object ViewUtil {

    /** Entries shown before the server's data arrived are greyed out and not clickable. */
    @JvmStatic
    fun setIsLoadViewColor(isLoad: Boolean, vararg views: View) {
        views.forEach {
            it.isEnabled = !isLoad
            it.alpha = if (isLoad) 0.5f else 1f
        }
    }
}
