package cn.net.sylera.shikaobang.syn.helper

import android.net.Uri
import java.io.File

/** The uri other apps (camera, crop) are given for a file of the app. */
object FileUriHelper {
    @JvmStatic
    fun getUriForFile(file: File): Uri = Uri.fromFile(file)
}
