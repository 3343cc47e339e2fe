package cn.net.sylera.shikaobang.syn.utils.download.data

import cn.net.evtavik.pdu.db.annotation.BindDatabase

/**
 * A row of table download_vod_relation (database download_cache): which holding ([no], of [type],
 * bought for [province]) a downloaded file ([resid]) belongs to, with the video's name and id.
 */
@BindDatabase(dbName = "download_cache", table = "download_vod_relation")
class DownloadRelation {
    var key: String? = null
    var resid: String? = null
    var no: String? = null
    var type: Int = 0
    var province: String? = null
    var name: String? = null
    var courseName: String? = null
    var vodId: String? = null
    var vodType: Int = 0
    var status: Int = 0
    var remarks: String? = null
}
