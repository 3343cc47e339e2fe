package cn.net.sylera.shikaobang.syn.drawable

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** Rounded solid backgrounds in theme colours. */
object ColorStateDrawable {

    /** A rectangle filled with [bgColor], rounded by [corner] px, with a 1 px [strokeColor] border when given. */
    @JvmStatic
    fun create(bgColor: Int, corner: Int = 0, strokeColor: Int? = null): GradientDrawable = GradientDrawable().apply {
        setColor(bgColor)
        cornerRadius = corner.toFloat()
        strokeColor?.let { setStroke(1, it) }
    }

    /** [color] with its alpha set to [alpha] (0..1). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Int): Int =
        Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}
