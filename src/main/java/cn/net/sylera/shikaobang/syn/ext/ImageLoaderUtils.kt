/*
 * Rounds corners by clipping the view to an outline, not by changing the bitmap, then hands the
 * url to the loadImage extension.
 */
package cn.net.sylera.shikaobang.syn.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/** Loads pictures into views; [radius] (px) rounds the view's corners. */
object ImageLoaderUtils {

    @JvmStatic
    fun loadImage(view: ImageView, url: Any?, radius: Float = 0f) {
        // With radius 0 the view's existing outline provider and clipping are left unchanged.
        if (radius > 0f) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    // Reads the view's current size on each call, so the rounding follows later
                    // resizes.
                    outline.setRoundRect(0, 0, v.width, v.height, radius)
                }
            }
            view.clipToOutline = true
        }
        view.loadImage(url)
    }
}
