package cn.net.sylera.shikaobang.syn.util

import android.content.Context
import android.view.View

/**
 * The online customer service ("yzf" contact rows). This build has no service SDK: its button is
 * hidden, so its row is left out, and [enPay] is off.
 */
object CustomerServiceUtil {

    @JvmStatic
    var enPay: Boolean = false

    @JvmStatic
    fun bindServiceButton(unitKey: String, param: String, view: View, context: Context) {
        view.visibility = View.GONE
    }
}
