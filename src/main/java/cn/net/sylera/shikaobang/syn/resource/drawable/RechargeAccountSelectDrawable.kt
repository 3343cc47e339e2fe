package cn.net.sylera.shikaobang.syn.resource.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils

/** The frame of the chosen amount cell: a line of the theme colour, rounded. */
class RechargeAccountSelectDrawable {
    fun createDrawable(): Drawable = GradientDrawable().apply {
        cornerRadius = dp2px(6).toFloat()
        setStroke(dp2px(1), ThemeJsonUtils.getColor("theme1"))
    }
}
