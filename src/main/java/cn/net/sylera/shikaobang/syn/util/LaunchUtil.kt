/*
 * Builds an intent for a phone number, a chat contact or a group key and starts it from the given
 * context. If starting fails, for example when no installed app handles the intent, a toast is
 * shown instead.
 */
package cn.net.sylera.shikaobang.syn.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a contact to the app that handles it: dialer, QQ chat, QQ group. */
object LaunchUtil {

    @JvmStatic
    fun callPhone(context: Context, phone: String) = start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    @JvmStatic
    fun openQQ(context: Context, qq: String) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq")))

    @JvmStatic
    fun joinQQGroup(context: Context, key: String) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")))

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception is caught, not only a missing handler, so every failure shows this
            // same message.
            ToastUtil.show("未安装可打开的应用")
        }
    }
}
