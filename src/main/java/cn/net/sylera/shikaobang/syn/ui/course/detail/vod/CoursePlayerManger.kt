package cn.net.sylera.shikaobang.syn.ui.course.detail.vod

import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseActivity

/**
 * The course page's video player (its vodView, made on first play): pauses and resumes it with
 * the page and releases it when the page goes. Before the player is made, each call does nothing.
 */
class CoursePlayerManger(private val activity: CourseActivity) {

    fun pause() {
        if (activity.isInitPlayer) activity.vodView.itemSuperPlayer.onPause()
    }

    fun resume() {
        if (activity.isInitPlayer) activity.vodView.itemSuperPlayer.onResume()
    }

    fun release() {
        if (activity.isInitPlayer) activity.vodView.itemSuperPlayer.release()
    }
}
