/*
 * Decides for each gesture whether the vertical parent may take touches from the pager. On down it
 * blocks the parent and records the start point. Once movement passes the touch slop, the parent
 * stays blocked only for a mostly horizontal drag that the pager can still follow. The host
 * returns FrameLayout's own intercept answer and only steers the parent.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Holds a horizontal ViewPager2 (the course's video pages) inside a vertical scrolling parent: a
 * drag that is more horizontal than vertical stays with the pager while it can still turn.
 */
class CourseBannerScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * Looked up on every access, and the first ViewPager2 child is used; without one the host acts
     * as a plain FrameLayout.
     */
    private val pager: ViewPager2?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as ViewPager2?

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = pager ?: return super.onInterceptTouchEvent(e)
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
                    // A finger moving right (dx > 0) pages back, so direction -1 is checked. For
                    // example, dx=40 and dy=10 on the first page cannot scroll -1, so the parent
                    // gets the gesture back.
                    parent.requestDisallowInterceptTouchEvent(horizontal && pager.canScrollHorizontally(if (dx > 0) -1 else 1))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
