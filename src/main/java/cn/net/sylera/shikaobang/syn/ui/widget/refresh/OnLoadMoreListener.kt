package cn.net.sylera.shikaobang.syn.ui.widget.refresh

/** Loading the next page of a [CommonRecyclerView]. */
interface OnLoadMoreListener {
    fun onLoadMore()
}
