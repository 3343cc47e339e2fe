package cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data

/** A kept search record: the searched text. */
class SearchListData(var stext: String? = null)
