package cn.net.sylera.shikaobang.syn.utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar helpers.
 */
object StatusBarUtils {
    /** Dark status bar icons and text on a light bar when [dark]. */
    @JvmStatic
    fun setDarkFont(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
