package cn.net.sylera.shikaobang.syn.ui.player

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * Base of the pages with a video player (the layout's playView): the player pauses, resumes and
 * is released with the page; the page hears when it enters and leaves full screen.
 */
abstract class BaseActivity : LeftClickCallback(), SuperPlayerView.OnSuperPlayerViewCallback {

    fun getPlayerView(): SuperPlayerView? = findViewById(R.id.playView)

    override fun onStartFullScreenPlay() {
    }

    override fun onStopFullScreenPlay() {
    }

    override fun onResume() {
        super.onResume()
        getPlayerView()?.onResume()
    }

    override fun onPause() {
        getPlayerView()?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        getPlayerView()?.release()
        super.onDestroy()
    }
}
