package cn.net.sylera.shikaobang.syn.ui.download.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/**
 * A video that may be downloaded, as the server lists it (id, fileid, name, content_size in
 * bytes, type of the holding); the page sets the course ([no], [courseName]), whether it is live
 * replay ([vodType] 1) or a video (0), whether its file is already a task ([isDownload]) and
 * whether the user checked it.
 */
class SelectDownloadData {
    var id: String? = null
    var fileid: String? = null
    var name: String? = null
    var times: Int = 0
    var content_size: Long = 0
    var type: Int = 1
    var no: String? = null
    var courseName: String? = null
    var vodType: Int = 0
    var isDownload: Boolean = false
    var isCheck: Boolean = false
}

/** A group of the list (type "vod" or "live", its title) with its videos. */
class SelectDownloadGroupData {
    var type: String? = null
    var title: String? = null
    var list: MutableList<SelectDownloadData> = ArrayList()
}

/** The downloadable videos of a course, by group. */
class SelectDownloadResponse : Result<SelectDownloadResponse.Data>() {
    class Data {
        var course_name: String? = null
        var group: MutableList<SelectDownloadGroupData> = ArrayList()
    }
}

/** The server's download task of a file: its playlist (m3u8_url), size, length and key code. */
class DownloadTaskResponse {
    var fileid: String? = null
    var name: String? = null
    var m3u8_url: String? = null
    var content_size: Long = 0
    var times: Int = 0
    var dk_code: String? = null
}

class DownloadTaskListResponse : Result<MutableList<DownloadTaskResponse>>()
