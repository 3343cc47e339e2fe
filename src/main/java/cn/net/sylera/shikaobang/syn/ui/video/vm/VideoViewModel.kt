package cn.net.sylera.shikaobang.syn.ui.video.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.video.data.VideoData
import cn.net.sylera.shikaobang.syn.ui.video.data.VideoResponse
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The video of the play page: the server's video [videoId] of course [courseNo] with the user's
 * last position and the course's chapters. A refused video shows the server's message.
 */
class VideoViewModel(app: Application) : BaseViewModel(app) {

    val videoData = MutableLiveData<VideoData?>()

    fun loadVideo(videoId: String?, courseNo: String?, fileId: String?) {
        val params = ArrayMap<String, Any?>().apply {
            put("id", videoId)
            put("course_no", courseNo)
            put("fileid", fileId)
        }
        Api.request<VideoResponse>(PATH_DETAIL, params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                if (it.error != null) ToastUtil.show(it.error.message) else videoData.value = it.data
            }, { ToastUtil.show(it.message) })
    }

    companion object {
        const val PATH_DETAIL = "trainingapp/course/vod-detail"
    }
}
