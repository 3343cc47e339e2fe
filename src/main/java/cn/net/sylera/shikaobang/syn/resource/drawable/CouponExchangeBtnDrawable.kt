/*
 * Builds a rounded button background that runs as a gradient from theme1 to theme2 with a 5dp
 * corner radius. On API 21 and newer it is wrapped in a ripple tinted with theme2. The static
 * create() lets callers build one without an instance. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package cn.net.sylera.shikaobang.syn.resource.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build

import androidx.annotation.Keep

import lib.common.app.base.core.drawable.DrawableFactory
import lib.common.app.base.core.ext.dp
import lib.common.app.base.core.ext.toColor

@Keep
class CouponExchangeBtnDrawable : TikuDrawable {
    override fun createDrawable(): Drawable {


        // RippleDrawable exists only from Lollipop on, so older devices get the plain gradient
        // with no touch ripple.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable(ColorStateList.valueOf("theme2".toColor()),
                    DrawableFactory.createGradient(
                            "theme1", "theme2",
                            radius = dp(5),
                            alpha = 1f), null)
        } else {
            val dra = DrawableFactory.createGradient("theme1", "theme2", radius = dp(5), alpha = 1f)
            return dra
        }

    }


    companion object {
        @JvmStatic
        fun create(): Drawable {
            return CouponExchangeBtnDrawable().createDrawable()
        }
    }
}
