package cn.net.sylera.shikaobang.syn.util

import android.widget.Toast
import cn.net.evtavik.pdu.Pdu

/**
 * Shows a short toast on the application context.
 */
class ToastUtil {
    companion object {
        @JvmStatic
        fun show(text: CharSequence?) {
            if (text.isNullOrEmpty()) return
            Toast.makeText(Pdu.cxt, text, Toast.LENGTH_SHORT).show()
        }
    }
}
