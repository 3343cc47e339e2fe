/*
 * Pages data into a list view: a caller-supplied callback provides the adapter and fetches each
 * page on request. setOnRefreshDataCallBack must be called first, because it binds the adapter to
 * the shared list and starts a page-1 load. Refresh, retry and load-more set pageIndex under a
 * lock on this view, then ask the callback for that page. The caller hands results back through
 * setList, which merges them, switches load-more on or off and redraws.
 */
package cn.net.sylera.shikaobang.syn.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter

class CommonRefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonRecyclerView(context, attrs, defStyleAttr),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Written inside the synchronized blocks; setList reads it to decide between replacing and
     * appending.
     */
    @Volatile
    var pageIndex: Int = 0
        private set
    private var refreshDataCallBack: OnCommonRefreshCallBack? = null
    private var mCommonAdapter: CommonAdapter? = null
    private val list = mutableListOf<Any?>()
    /**
     * Starts true, so the loading view appears on the first fetch unless setEmptyLoadView(false)
     * is called.
     */
    private var noneLoadView = true

    interface OnCommonRefreshCallBack {
        fun getAdapter(): RecyclerView.Adapter<*>?

        fun getPageList(pageIndex: Int)
    }

    init {
        setOnLoadMoreListener(this)
        setOnRefreshListener(this)
        // A retry restarts from page 1 rather than repeating the failed page.
        setOnLoadRetryClickListener {
            onRefresh()
        }
        setMoreEnable(true)
    }

    private fun getPageListData(pageIndex: Int) {
        // Show the loading view only for an empty first page
        if (pageIndex == 1 && list.isEmpty() && noneLoadView) {
            loadView.showLoading()
        }
        refreshDataCallBack?.getPageList(pageIndex)
    }

    private fun initListData() {
        // The adapter must be a CommonAdapter, and it is handed the same list that setList later
        // fills.
        mCommonAdapter = refreshDataCallBack!!.getAdapter() as CommonAdapter?
        mCommonAdapter!!.setDataList(list)
        setAdapter(mCommonAdapter!!)
        onRefresh()
    }

    override fun onLoadMore() {
        synchronized(this@CommonRefreshRecyclerView) {
            pageIndex += 1
            getPageListData(pageIndex)
        }
    }

    override fun loadFail() {
        super.loadFail()
        loadView.showLoadFail()
    }

    fun getList(): List<Any?> {
        return list
    }

    /**
     * Resets the page counter without fetching anything.
     */
    fun initPageIndex() {
        this.pageIndex = 1
    }

    override fun onRefresh() {
        synchronized(this@CommonRefreshRecyclerView) {
            this.pageIndex = 1
            getPageListData(pageIndex)
        }

    }

    fun setEmptyLoadView(show: Boolean) {
        this.noneLoadView = show
    }

    fun setList(list: List<*>) {
        // Assumes pageIndex still matches the page whose results these are.
        if (pageIndex == 1) {
            this.list.clear()
            this.list.addAll(list)
        } else if (list.isNotEmpty()) {
            this.list.addAll(list)
        }
        if (isMoreEnable()) {
            // A page of 3 items turns load-more off; 4 or more leaves it on.
            if (!list.isNullOrEmpty() && list.size >= 4) {
                refreshLayout.setNoMoreData(false)  //不添加加载更多
                refreshLayout.setEnableLoadMore(true)  //添加加载更多布局
            } else {
                refreshLayout.setNoMoreData(true)  //添加加载更多
                refreshLayout.setEnableLoadMore(false)  //不添加加载更多布局
            }
        }

        finishLoad()
        // An empty list shows the empty view the screen gave (loadView.setEmptyView).
        if (this.list.isEmpty()) loadView.showEmpty()
        mCommonAdapter?.notifyDataSetChanged()
    }

    fun setOnRefreshDataCallBack(mRefreshDataCallBack: OnCommonRefreshCallBack) {
        this.refreshDataCallBack = mRefreshDataCallBack
        initListData()
    }

}
