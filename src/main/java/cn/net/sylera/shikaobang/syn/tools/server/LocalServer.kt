package cn.net.sylera.shikaobang.syn.tools.server

import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder

/**
 * The phone's own file server for downloaded videos: answers GET http://127.0.0.1:8088/<absolute
 * path> with that file when it lies in the download folder (the player reads a downloaded m3u8 and
 * its pieces through it). [start] is a no-op while it runs; [stop] closes it.
 */
object LocalServer {

    const val PORT = 8088

    private var socket: ServerSocket? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (socket != null) return
        try {
            val server = ServerSocket(PORT, 16, InetAddress.getLoopbackAddress())
            socket = server
            Thread({
                while (!server.isClosed) {
                    try {
                        val client = server.accept()
                        Thread { answer(client) }.start()
                    } catch (e: Exception) {
                        break
                    }
                }
            }, "LocalServer").apply { isDaemon = true }.start()
        } catch (e: Exception) {
            L.e("LocalServer", "start", e)
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        socket?.close()
        socket = null
    }

    private fun answer(client: Socket) {
        client.use {
            val line = it.getInputStream().bufferedReader().readLine() ?: return
            val parts = line.split(" ")
            val file = File(URLDecoder.decode(parts.getOrElse(1) { "/" }.substringBefore('?'), "UTF-8")).canonicalFile
            val out = it.getOutputStream()
            // Only files inside the download folder (DownloadHelper.getUrlFile) are served.
            val folder = DownloadHelper.getUrlFile("").canonicalPath + File.separator
            if (parts[0] != "GET" || !file.isFile || !file.path.startsWith(folder)) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                return
            }
            val type = if (file.name.endsWith(".m3u8")) "application/vnd.apple.mpegurl" else "video/mp2t"
            out.write("HTTP/1.1 200 OK\r\nContent-Type: $type\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n".toByteArray())
            file.inputStream().use { input -> input.copyTo(out) }
            out.flush()
        }
    }
}
