package cn.net.sylera.shikaobang.syn.ui.share.data

/** What the share widget shares: title, description, image and link, and the shared object (type, no, id). */
class ShareData {
    var shareTitle: String? = null
    var shareDescription: String? = null
    var shareImage: String? = null
    var shareUrl: String? = null
    var type: String? = null
    var no: String? = null
    var id: String? = null
}
