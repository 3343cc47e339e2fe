package cn.net.sylera.shikaobang.syn.ui.address.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R

/**
 * The sheet at the bottom of the screen that holds the [AddressSelector].
 */
class BottomDialog(context: Context) : Dialog(context, R.style.AlertDialogStyle) {

    private val selector = AddressSelector(context)

    /** The colour of the picker's title bar. */
    var topPanelColor: Int = Color.WHITE
        set(value) {
            field = value
            selector.binding.tvTitle.setBackgroundColor(value)
        }

    /** The colour of the title bar's text. */
    var topPanelTextColor: Int = Color.BLACK
        set(value) {
            field = value
            selector.binding.tvTitle.setTextColor(value)
        }

    /** The colour of the current level's tab and the close button. */
    var cancelTextColor: Int = Color.RED
        set(value) {
            field = value
            selector.setTextSelectedColor(value)
            selector.binding.ivColse.setColorFilter(value)
        }

    init {
        setContentView(selector.getView())
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun addressPickerCallback(callback: AddressPickerCallback) {
        selector.addressPickerCallback = callback
    }

    fun dialogCallback(callback: AddressSelector.DialogCloseCallback) {
        selector.dialogCloseCallback = callback
    }

    /** Rounds the sheet's top corners by [radius] dp. */
    fun corners(radius: Float) {
        val px = radius * context.resources.displayMetrics.density
        selector.getView().background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(px, px, px, px, 0f, 0f, 0f, 0f)
        }
    }
}
