/*
 * Reserves a fixed box in a line of text and draws a loaded bitmap into it. attach starts one
 * Glide load per span, stores the result as the drawable and invalidates the view so that draw
 * runs again. Until the load finishes, draw leaves the box blank. detach clears the load and lets
 * a later attach start a new one.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

/**
 * An image in the text of a [DraweeTextView]: a [width] x [height] box that shows the picture at
 * [url] once it is loaded (on [attach]).
 */
class DraweeSpan(private val url: String?, private val width: Int, private val height: Int) : ReplacementSpan() {

    var drawable: Drawable? = null
        private set

    private var target: SimpleTarget<Bitmap>? = null

    fun getUrl(): String? = url

    fun attach(view: TextView) {
        // Repeated attach calls keep using the first load until detach runs.
        if (target != null) return
        target = object : SimpleTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                // Bounds are set to the span's box, so the bitmap fills exactly width x height.
                drawable = BitmapDrawable(view.resources, resource).also { it.setBounds(0, 0, width, height) }
                view.invalidate()
            }
        }.also { Glide.with(view.context).load(url).asBitmap().into(it) }
    }

    fun detach() {
        target?.let { Glide.clear(it) }
        target = null
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let {
            // The box rests on the baseline, with its whole height above it and nothing below. For
            // example, a height of 40 gives an ascent of -40, and the line grows to fit.
            it.ascent = -height
            it.descent = 0
            it.top = it.ascent
            it.bottom = 0
        }
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable ?: return
        canvas.save()
        // Moves to the box's left edge and aligns the image's bottom with the line's bottom.
        canvas.translate(x, (bottom - height).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
