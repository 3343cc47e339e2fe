package cn.net.sylera.shikaobang.syn.ui.video.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/**
 * A video of a course as the server gives it: its name and file, the user's last position
 * ([progress], seconds), whether it may be shared, the stream ([vod_info]) and the course's videos
 * in order ([list], the chapters). [isDownload] is set on the phone when the file is downloaded.
 */
class VideoData {
    var id: String? = null
    var course_no: String? = null
    var name: String? = null
    var fileid: String? = null
    var progress: Int = 0
    var is_share: Int = 0
    var vod_info: VodInfo? = null
    var list: MutableList<VideoItem> = ArrayList()
    var isDownload: Boolean = false

    class VodInfo {
        var url: String? = null
        var times: Int = 0
        var is_download: Int = 0
        var img_cover: String? = null
    }

    /** A chapter of the course: one of its videos. */
    class VideoItem {
        var id: String? = null
        var name: String? = null
        var times: Int = 0
    }
}

class VideoResponse : Result<VideoData>()
