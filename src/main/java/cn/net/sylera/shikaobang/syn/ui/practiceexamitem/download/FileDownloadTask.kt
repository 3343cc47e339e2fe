/*
 * Downloads one file on AsyncTask's background thread and reports the result as a toast on the
 * main thread. doInBackground takes the url, the target path and a display name. It creates the
 * parent folders and copies the body of an HTTP 200 response into the file. Any other status gives
 * null, and a thrown error deletes the partial file and gives null.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitem.download

import android.content.Context
import android.os.AsyncTask
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a paper's file: execute(url, path, name) saves the url to the path and then tells
 * the user whether it was saved.
 */
@Suppress("DEPRECATION")
class FileDownloadTask(@Suppress("UNUSED_PARAMETER") context: Context) : AsyncTask<String, Int, File?>() {

    /**
     * Saved in the background step so that onPostExecute can name the file in its toast.
     */
    private var name = ""

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String): File? {
        name = params[2]
        val file = File(params[1])
        return try {
            file.parentFile?.mkdirs()
            val connection = URL(params[0]).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: File?) {
        ToastUtil.show(if (result != null) "$name 已下载到 ${result.parent}" else "$name 下载失败")
    }
}
