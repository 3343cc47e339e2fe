/*
 * Builds a pill-shaped background from the "theme1" and "gray4" colours with a 22dp corner radius.
 * On Lollipop and later it wraps that shape in a RippleDrawable with a gray4 ripple and no mask
 * layer, so the ripple is clipped to the shape.
 */
package cn.net.sylera.shikaobang.syn.resource.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.annotation.Keep
import lib.core.app.base.kit.ext.ResUtils
import lib.core.app.base.kit.helper.DrawableHelper

@Keep
class TRTCLiveMicDrawable : TikuDrawable {

    override fun createDrawable(): Drawable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return RippleDrawable(
                ColorStateList.valueOf(ResUtils.color("gray4")),
                DrawableHelper.roundRect("theme1", "gray4", radius = ResUtils.dp(22), alpha = 1.0f),
                null
            )
        }
        return DrawableHelper.roundRect("theme1", "gray4", radius = ResUtils.dp(22), alpha = 1.0f)
    }

    companion object {

        /**
         * Lets Java callers get a drawable without creating the class; each call builds a new
         * drawable.
         */
        @JvmStatic
        fun create(): Drawable {
            return TRTCLiveMicDrawable().createDrawable()
        }
    }
}
