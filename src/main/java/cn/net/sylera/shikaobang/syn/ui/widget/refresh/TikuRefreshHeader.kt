/*
 * A SmartRefreshLayout header that shows a small spinner centred in itself. The spinner is hidden
 * while the user drags, made visible once the layout starts its refresh animation, and hidden
 * again when the refresh finishes. The header keeps no state of its own beyond that visibility.
 */
package cn.net.sylera.shikaobang.syn.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil

/** The pull-down header of the lists (layout_common_refresh_list): a spinner that turns while the list refreshes. */
class TikuRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val progress = ProgressBar(context)

    init {
        // 24 dp converted to pixels, used for both the width and height of the spinner.
        val size = SmartUtil.dp2px(24f)
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        // INVISIBLE rather than GONE keeps the spinner's space, so the header's layout does not
        // change when it appears.
        progress.visibility = INVISIBLE
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progress.visibility = VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress.visibility = INVISIBLE
        return super.onFinish(refreshLayout, success)
    }
}
