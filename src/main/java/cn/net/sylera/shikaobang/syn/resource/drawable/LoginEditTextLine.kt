/*
 * Draws the underline for a login text field. A state list shows a theme1 line while the field is
 * focused and a gray5 line otherwise. The list sits inside a one-layer LayerDrawable so that the
 * line can be held to the bottom edge.
 */
package cn.net.sylera.shikaobang.syn.resource.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.StateSet
import android.view.Gravity

import lib.common.app.base.core.theme.style.ThemeJsonUtils

class LoginEditTextLine : TikuDrawable {
    override fun createDrawable(): Drawable {
        val stateListDrawable = StateListDrawable()
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setColor(ThemeJsonUtils.getColor("theme1"))//填充色
        shapeDrawable.setShape(GradientDrawable.RECTANGLE) //矩形 默认
        // A width of -1 gives no intrinsic width, so the line stretches to the view. Its height is
        // 1 pixel.
        shapeDrawable.setSize(-1, 1)//设置大小
        // A StateListDrawable uses the first entry that matches, so this focused entry must come
        // before the wildcard.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), shapeDrawable)


        val defaultDrawable = GradientDrawable()
        defaultDrawable.setColor(ThemeJsonUtils.getColor("theme1"))//填充色
        defaultDrawable.setShape(GradientDrawable.RECTANGLE) //矩形 默认
        defaultDrawable.setSize(-1, 1)//设置大小
        // This later setColor replaces the theme1 fill above, so the unfocused line is gray5.
        defaultDrawable.setColor(ThemeJsonUtils.getColor("gray5"))
        stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)
        val layerDrawable = LayerDrawable(arrayOf(stateListDrawable))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Layer gravity needs API 23. On older versions the layer fills the whole bounds
            // instead of sitting at the bottom.
            layerDrawable.setLayerGravity(0, Gravity.BOTTOM)
        }
        return layerDrawable
    }
}
