package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Holds a horizontally scrolling child inside a ViewPager2 page: while the child can still scroll
 * the way the finger moves, the pager is kept from taking the gesture.
 */
class ExerciseNestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        val horizontal = dx.absoluteValue > dy.absoluteValue
                        // a finger moving left scrolls the content toward its end (direction +1)
                        parent.requestDisallowInterceptTouchEvent(
                            horizontal && child.canScrollHorizontally(if (dx < 0) 1 else -1)
                        )
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
