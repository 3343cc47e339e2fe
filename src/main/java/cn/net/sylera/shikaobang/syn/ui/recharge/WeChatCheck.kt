package cn.net.sylera.shikaobang.syn.ui.recharge

import android.content.Context
import android.content.pm.PackageManager

/** Whether the WeChat app is on the device (WeChat pay needs it). */
fun checkWeChatAppInstalled(context: Context): Boolean = try {
    context.packageManager.getPackageInfo("com.tencent.mm", 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
