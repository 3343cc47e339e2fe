package cn.net.sylera.shikaobang.syn.ui.widget.refresh

/** Pull-to-refresh of a [CommonRecyclerView]. */
interface OnRefreshListener {
    fun onRefresh()
}
