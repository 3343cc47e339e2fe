package com.tencent.liteav.demo.play.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.net.sylera.gpjiaoshi.syn.R

/**
 * Seek-hint overlay that starts hidden, becomes visible on show() and hides itself through a
 * delayed runnable after duration milliseconds.
 */
class TCVideoTakePlayLayout : RelativeLayout {
    private var tvTakePlayMoveBack: ImageView? = null
    private var tvTakePlay: TextView? = null
    private var tvTakePlayPlus: ImageView? = null
    private var mHideRunnable: HideRunnable? = null
    /**
     * Delay in milliseconds before the overlay hides; it is read each time show() posts the hide
     * runnable.
     */
    private var duration = 1000


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.video_take_layout, this)
        tvTakePlayMoveBack = findViewById(R.id.tvTakePlayMoveBack)
        tvTakePlay = findViewById(R.id.tvTakePlay)
        tvTakePlayPlus = findViewById(R.id.tvTakePlayPlus)
        visibility = View.GONE
        mHideRunnable = HideRunnable()
    }

    fun show() {
        visibility = View.VISIBLE
        // Removing the pending hide first makes repeated show() calls restart the countdown, so
        // with duration 1000, calls at 0 ms and 600 ms hide the overlay at 1600 ms, not 1000 ms.
        removeCallbacks(mHideRunnable)
        postDelayed(mHideRunnable, duration.toLong())
    }

    private inner class HideRunnable : Runnable {
        override fun run() {
            visibility = View.GONE
        }
    }

    fun setTimeText(text: String) {
        // Unlike setProgress, which skips views it did not find, this throws if the text view is
        // missing from the inflated layout.
        tvTakePlay!!.text = text
    }

    /**
     * The sign picks the mode: a positive value shows the plus icon and the forward label, zero
     * hides both icons, and a negative value shows the back icon with the absolute value, so -5
     * displays 5.
     */
    fun setProgress(second: Int) {
        if (second > 0) {
            if (tvTakePlayMoveBack != null) {
                tvTakePlayMoveBack!!.visibility = View.GONE
            }
            if (tvTakePlay != null) {
                tvTakePlay!!.text = "快进${second}秒"
            }
            if (tvTakePlayPlus != null) {
                tvTakePlayPlus!!.visibility = View.VISIBLE
            }
        } else if (second == 0) {
            if (tvTakePlayMoveBack != null) {
                tvTakePlayMoveBack!!.visibility = View.GONE
            }
            if (tvTakePlayPlus != null) {
                tvTakePlayPlus!!.visibility = View.GONE
            }
            if (tvTakePlay != null) {
                tvTakePlay!!.text = "不操作"
            }
        } else {
            if (tvTakePlayMoveBack != null) {
                tvTakePlayMoveBack!!.visibility = View.VISIBLE
            }
            if (tvTakePlayPlus != null) {
                tvTakePlayPlus!!.visibility = View.GONE
            }
            if (tvTakePlay != null) {
                tvTakePlay!!.text = "后退" + Math.abs(second) + "秒"
            }
        }
    }

    /**
     * Only later show() calls use the new value, and a hide that is already posted keeps its old
     * delay.
     */
    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setThumbnail(bitmap: Bitmap) {
        // Shows the bitmap in the back icon view and forces it visible, overriding whatever
        // setProgress chose.
        this.tvTakePlayMoveBack!!.visibility = View.VISIBLE
        this.tvTakePlayMoveBack!!.setImageBitmap(bitmap)
    }
}
