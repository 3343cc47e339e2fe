package cn.net.sylera.shikaobang.syn.tools

import android.content.Context

/**
 * The app's own switches kept on the phone (preferences file "common"): whether the video pages
 * offer downloads ("download_enabled", on unless turned off).
 */
object AppSettings {

    @JvmStatic
    fun isDownloadEnabled(context: Context): Boolean =
        context.getSharedPreferences("common", Context.MODE_PRIVATE).getBoolean("download_enabled", true)
}
