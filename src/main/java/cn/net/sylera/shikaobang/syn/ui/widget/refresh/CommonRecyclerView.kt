/*
 * A frame that nests a status view, a pull-to-refresh layout and a vertical RecyclerView, from
 * outside in, and forwards adapter, listener and finish calls to them. Load-more starts switched
 * off and is changed only through setMoreEnable, whose flag isMoreEnable reports back. Each
 * refresh or load-more is ended through finishLoad on success or loadFail on failure.
 */
package cn.net.sylera.shikaobang.syn.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A list with pull-to-refresh and load-more ([refreshLayout] around [rvCommonList]), and a status
 * view ([loadView]) for loading and load failure.
 */
open class CommonRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val rvCommonList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val refreshLayout = SmartRefreshLayout(context)
    val loadView = MultipleStatusView(context)

    val recyclerView: RecyclerView
        get() = rvCommonList

    /**
     * Mirrors the load-more switch, since only setMoreEnable writes it; false to match the
     * load-more that init turns off.
     */
    private var moreEnable = false

    init {
        // header and footer as in layout_common_refresh_list: without them a refresh or load-more never finishes
        refreshLayout.setRefreshHeader(TikuRefreshHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // The RecyclerView becomes the refresh layout's content, the refresh layout the status
        // view's content, and the status view this frame's only child, each filling its parent.
        refreshLayout.addView(rvCommonList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadView.addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Load-more stays off until setMoreEnable(true), so a new list offers only pull-down
        // refresh.
        refreshLayout.setEnableLoadMore(false)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        rvCommonList.adapter = adapter
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshLayout.setOnRefreshListener { listener.onRefresh() }
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        refreshLayout.setOnLoadMoreListener { listener.onLoadMore() }
    }

    fun setOnLoadRetryClickListener(listener: OnClickListener) {
        loadView.setOnRetryClickListener(listener)
    }

    fun setMoreEnable(enable: Boolean) {
        moreEnable = enable
        refreshLayout.setEnableLoadMore(enable)
    }

    fun isMoreEnable(): Boolean = moreEnable

    /** Ends the refresh or load-more in progress and shows the list. */
    open fun finishLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // Runs after both finish calls, so the content is shown whichever of refresh or load-more
        // was running.
        loadView.showContent()
    }

    /** A page failed to load. */
    open fun loadFail() {
        // false marks the refresh or load-more as failed; unlike finishLoad, this leaves the
        // status view as it is, so whatever it shows now stays.
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
    }
}
