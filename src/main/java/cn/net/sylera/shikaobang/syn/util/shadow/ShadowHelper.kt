package cn.net.sylera.shikaobang.syn.util.shadow

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import cn.net.sylera.shikaobang.syn.ext.dp

/** Card backgrounds that cast a shadow: a rounded fill with a thin border, raised above its parent. */
object ShadowHelper {

    /** A rectangle filled with [fillColor], rounded by [cornerRadius] px, with a 1 px [strokeColor] border. */
    @JvmStatic
    fun createDrawable(strokeColor: Int, fillColor: Int, cornerRadius: Float): GradientDrawable = GradientDrawable().apply {
        setColor(fillColor)
        setStroke(1, strokeColor)
        this.cornerRadius = cornerRadius
    }

    /** Lets [view] cast a shadow along the outline of its background. */
    @JvmStatic
    fun setupShadow(view: View) {
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.elevation = dp(2f)
    }
}
