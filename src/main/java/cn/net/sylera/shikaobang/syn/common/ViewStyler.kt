package cn.net.sylera.shikaobang.syn.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import cn.net.sylera.shikaobang.syn.ext.themeColor

/** The style setters the data-binding layouts call: a background, a theme colour by name, an alpha in percent. */
object ViewStyler {

    @JvmStatic
    fun applyBackground(view: View, drawable: Drawable?) {
        if (drawable != null) view.background = drawable
    }

    @JvmStatic
    fun applyTextColor(view: TextView, colorName: String) {
        view.setTextColor(themeColor(colorName))
    }

    @JvmStatic
    fun applyAlpha(view: View, percent: String) {
        percent.toFloatOrNull()?.let { view.alpha = it / 100f }
    }
}
