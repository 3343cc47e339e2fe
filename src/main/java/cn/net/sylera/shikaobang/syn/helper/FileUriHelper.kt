package cn.net.sylera.shikaobang.syn.helper

import android.net.Uri
import androidx.core.content.FileProvider
import cn.net.eldatia.dratelix.futures.SkbApp
import java.io.File

/** The uri other apps (camera, crop) are given for a file of the app: a content uri of the app's FileProvider. */
object FileUriHelper {
    @JvmStatic
    fun getUriForFile(file: File): Uri =
        SkbApp.getmContext().let { FileProvider.getUriForFile(it, it.packageName + ".fileProvider", file) }
}
