package cn.net.sylera.shikaobang.syn.utils.download.data

import cn.net.evtavik.pdu.db.annotation.BindDatabase

/**
 * A row of table download_vod (database download_cache): a video file to download, keyed by its
 * file id; status 0 new, 1 running, 2 paused or failed, 3 done; sizes in bytes. [tsArray] (the
 * playlist's pieces) and the course fields are filled on the phone.
 */
@BindDatabase(dbName = "download_cache", table = "download_vod")
class DownloadTaskData {
    var key: String? = null
    var name: String? = null
    var url: String? = null
    var time: String? = null
    var size: String? = null
    var totalSize: Long = 0
    var progressSize: Long = 0
    var ecode: String? = null
    var status: Int = 0
    var type: Int = 1
    var remarks: String? = null
    var updateTime: String? = null
    var vodId: String? = null
    var vodType: Int = 0
    var no: String? = null
    var tsArray: MutableList<String> = ArrayList()
}
