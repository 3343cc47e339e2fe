package cn.net.sylera.shikaobang.syn.ui.download.data

/** The downloaded holdings of one type (1 course, 2 question list, 3 material), each a [DownloadData]. */
class DownloadGroupData {
    var type: Int = 0
    var title: String? = null
    var childList: MutableList<DownloadData> = ArrayList()
}

/** A downloaded holding: its number and name, how many files and their total size as text. */
class DownloadData {
    var no: String? = null
    var name: String? = null
    var count: Int = 0
    var sizeText: String? = null
}
