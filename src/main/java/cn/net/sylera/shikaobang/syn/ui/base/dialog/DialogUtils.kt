package cn.net.sylera.shikaobang.syn.ui.base.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The screens' confirm dialog: a title, a message, a confirm button ([sureText], 确定 when not given)
 * that runs [onClickSure] and a cancel button ([cancelText], 取消 when not given; none when
 * [onClickCancel] and [cancelText] are both null and the dialog can't be cancelled).
 */
object DialogUtils {

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        onClickSure: () -> Unit,
        onClickCancel: (() -> Unit)? = null,
        cancelable: Boolean = true,
        sureText: String? = null,
        cancelText: String? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(sureText?.takeIf { it.isNotEmpty() } ?: "确定") { _, _ -> onClickSure() }
        if (cancelable || onClickCancel != null || cancelText != null) {
            builder.setNegativeButton(cancelText?.takeIf { it.isNotEmpty() } ?: "取消") { _, _ -> onClickCancel?.invoke() }
        }
        return builder.show()
    }
}
