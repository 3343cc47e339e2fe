/*
 * Switches between states by keeping at most one extra state view on top of its own children.
 * Every show call goes through showState, which removes the previous state view, hides or restores
 * each remaining child, and adds the new view so that it fills the frame. The empty view must be
 * set before showEmpty is called.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows one state over its content: loading (a progress bar), empty (the view given with
 * [setEmptyView]), load failure (a text that retries on click) or the content (its own children).
 */
open class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var stateView: View? = null
    private var emptyView: View? = null
    private var retryListener: OnClickListener? = null

    private fun showState(view: View?) {
        // Removes the old state view first so that the loop below sees only content children.
        stateView?.let { removeView(it) }
        stateView = view
        // Null means content, so children become visible; any other state hides them before its
        // own view is added.
        for (i in 0 until childCount) getChildAt(i).visibility = if (view == null) VISIBLE else GONE
        view?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    open fun showContent() = showState(null)

    /**
     * Wraps the bar in a frame so that it stays centred while the wrapper fills the whole view.
     */
    open fun showLoading() = showState(ProgressBar(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }.let { FrameLayout(context).apply { addView(it) } })

    fun setEmptyView(view: View) {
        emptyView = view
    }

    /**
     * If no empty view has been set, this passes null and shows the content instead.
     */
    open fun showEmpty() = showState(emptyView)

    fun setOnRetryClickListener(listener: OnClickListener) {
        retryListener = listener
    }

    open fun showLoadFail() = showState(TextView(context).apply {
        gravity = Gravity.CENTER
        text = "加载失败，点击重试"
        // The listener is read at click time, so setting it after showLoadFail still takes effect.
        setOnClickListener { retryListener?.onClick(it) }
    })
}
