package cn.net.sylera.shikaobang.syn.ext

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** dp → px on this device. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp(value: Int): Int = dp2px(value)

fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

val Int.dp: Int
    get() = dp(this)

val Float.dp: Float
    get() = dp(this)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()

/** A click listener that lets one click through per [interval] ms (a double tap acts once). */
fun View.singleClick(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** "#RRGGBB" / "#AARRGGBB" → colour; anything else gives transparent. */
fun String?.toColor(): Int = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Color.TRANSPARENT
}

/**
 * Loads [url] (a url, file, uri or resource id) into this view; [placeholder] shows while loading,
 * [fallback] when it fails.
 */
fun ImageView.loadImage(url: Any?, placeholder: Int? = null, fallback: Int? = null) {
    Glide.with(context).load(url).apply {
        placeholder?.let { placeholder(it) }
        fallback?.let { error(it) }
    }.into(this)
}
