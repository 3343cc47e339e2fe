package cn.net.evtavik.pdu.utils

import android.util.Log
import cn.net.evtavik.pdu.Pdu

/**
 * The library's log: debug lines only in a debuggable build, errors always.
 */
object L {
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (Pdu.debug) Log.d(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }
}
