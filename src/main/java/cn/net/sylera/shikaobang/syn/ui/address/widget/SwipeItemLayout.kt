/*
 * Lays out a horizontal row where the first child fills the row's width and the other children sit
 * past its right edge. The row reveals them by scrolling its own content, not by moving the
 * children. onInterceptTouchEvent takes the gesture from the children once it has gone far enough
 * sideways. onTouchEvent then turns the finger's travel into scrollX, kept between 0 and
 * menuWidth, and on release snaps the row fully open or shut. The two touch methods share downX,
 * startScroll and dragging, and each ACTION_DOWN sets them again.
 */
package cn.net.sylera.shikaobang.syn.ui.address.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A list row whose first child fills the row and whose other children (the delete/edit actions)
 * lie to its right: a drag to the left reveals them, a drag to the right hides them again.
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * How far, in pixels, a finger must move sideways before the row takes the gesture from its
     * children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    /**
     * The scrollX when the finger went down, so a drag that starts on an open row continues from
     * its open offset.
     */
    private var startScroll = 0
    private var dragging = false

    /** The width of the actions beside the content. */
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the content child is given the row's width; the action children are measured
            // unconstrained, so each takes its natural width, and menuWidth adds those widths up.
            val widthSpec = if (i == 0) widthMeasureSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measureChild(child, widthSpec, heightMeasureSpec)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Positions are in content coordinates and scrolling slides them all. For example, a
            // row 300 wide with actions 80 and 60 wide lays out at 0..300, 300..380 and 380..440,
            // so menuWidth is 140.
            val width = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + width, b - t)
            left += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startScroll = scrollX
                dragging = false
            }
            // Only sideways travel counts, so a vertical move leaves the events with the children
            // and the parent.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startScroll = scrollX
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the row is dragging, this stops the enclosing list from taking the gesture
                // as a vertical scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                // With startScroll 0 and the finger going from x 200 to 150, the row scrolls to
                // 50; a larger pull stops at menuWidth, and a pull the other way stops at 0.
                scrollTo((startScroll + (downX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With menuWidth 140, a release at 80 opens the row to 140, and a release at 70
                // closes it to 0, because 70 is not greater than 70.
                scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
                dragging = false
            }
        }
        return true
    }

}
