/*
 * Plays one course video and reports how far the user has watched. initData observes the view
 * model's videoData and then asks it to load the video. Each non-null result goes to
 * playVideoData, which saves a play record and starts the player. The player uses a local-server
 * URL when the file is downloaded and the remote URL otherwise. It also fills in the duration,
 * download and share UI, loads the content fragment and restarts the periodic progress timer.
 * mPlayFileId and mProgress are written by playVideoData and onPlayProgress and read by every
 * progress report. onDestroy stops the timer and the local server.
 */
package cn.net.sylera.shikaobang.syn.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.http.ApiUrl
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.event.DownloadUpdateEvent
import cn.net.sylera.shikaobang.syn.event.PlayerExitEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.ImageLoaderUtils
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.helper.FragmentLoader
import cn.net.sylera.shikaobang.syn.report.ProgressReporter
import cn.net.sylera.shikaobang.syn.tools.AppSettings
import cn.net.sylera.shikaobang.syn.util.TimeUtils
import cn.net.sylera.shikaobang.syn.tools.server.LocalServer
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.course.CourseDownloadChecker
import cn.net.sylera.shikaobang.syn.ui.course.detail.record.PlayRecordHelper
import cn.net.sylera.shikaobang.syn.ui.download.DownloadAbleUnit
import cn.net.sylera.shikaobang.syn.ui.player.BaseActivity
import cn.net.sylera.shikaobang.syn.ui.player.VideoContentFragment
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ui.video.data.VideoData
import cn.net.sylera.shikaobang.syn.ui.video.vm.VideoViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.umeng.socialize.UMShareAPI

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

/**
 * 视频页面
 */
class CourseVideoActivity : BaseActivity(),
        SuperPlayerView.OnSuperPlayerViewCallback, TiKuWebView.OnWebLoadListener,
        SuperPlayerView.OnPlayerProgressListener {

    private val viewModel by lazy {
        createViewModel(VideoViewModel::class.java)
    }

    /**
     * Non-null asserted, so the first access throws if the theme JSON has no "coursevod"/"main"
     * object. Supplies the upload interval and the download icons and labels.
     */
    private val courseVodJson by lazy { ThemeJsonUtils.getJsonObject("coursevod", "main")!! }

    private val shareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)

    /**
     * Holds the periodic report subscription so startDownTime can cancel the previous timer before
     * starting a new one.
     */
    private var disposable: Disposable? = null

    /**
     * Read as a number of seconds by startDownTime. A non-numeric value makes toLong throw there.
     */
    private val uploadTime: String by lazy { courseVodJson.get("uploadInterval").asString }

    @BindKey("COURSE_NO") var mCourseNo: String? = null

    @BindKey("VIDEO_ID") var videoId: String? = null

    @BindKey("fileid") var fileId: String? = null

    /**
     * Stays null until the first video arrives, so any report before then sends an empty file id.
     */
    var mPlayFileId: String? = null

    /**
     * Playback position in whole seconds, converted from the player's milliseconds in
     * onPlayProgress.
     */
    var mProgress = 0

    override fun getLayoutId() = R.layout.course_video_activity

    override fun initView(savedInstanceState: Bundle?) {

    }

    @SuppressLint("CheckResult")
    override fun initData() {
        reloadPlayViewHeight(1)
        // Null values are ignored. Every non-null emission reruns the full setup, including
        // restarting playback.
        viewModel.videoData.observe(this, Observer {
            it?.let(::playVideoData)
        })

        viewModel.loadVideo(videoId, mCourseNo, fileId)
        // Each download update event re-checks this video's download state. Errors go to an empty
        // consumer.
        bindToLifecycle(RxBus.getInstance().toFlowable(DownloadUpdateEvent::class.java)).subscribe(Consumer {
            updateDownload()
        }, Consumer<Throwable> { })
    }

    private fun playVideoData(video: VideoData) {
        // Records the progress that came with the loaded data, before playback starts.
        PlayRecordHelper().save(mCourseNo ?: "", videoId ?: "", video.progress)

        findViewById<TikuTextView>(R.id.tvVideoName).text = video.name

        mPlayFileId = video.fileid

        video.vod_info?.let {
            val videoModel = SuperPlayerModel()
            // A downloaded file is served by the local server, which must be started before the
            // local URL is used. onDestroy stops it.
            if (video.isDownload) {
                LocalServer.start()
                L.d(TAG, "playVideoData: 启动本地服务")
                videoModel.url = DownloadHelper.getLocalFileUrl(video.fileid ?: "")
            } else {
                videoModel.url = it.url
            }
            videoModel.title = video.name
            // Falls back to 0 when vod_info or its times value is missing.
            videoModel.maxTime = video.vod_info?.times?.toLong() ?: 0L
            playVideoModel(videoModel, video.progress)
            setupPlayTime(it.times)
        }
        setupStatus(video)
        // The content fragment is replaced on every emission, not only the first.
        FragmentLoader.with(this).target(VideoContentFragment::class.java).build().replace(R.id.fragment_container)
        // Only 0 hides sharing. Any other value shows the button and wires it to showShareDialog.
        if (video.is_share == 0) {
            getPlayerView()?.hideShareButton()
        } else {
            getPlayerView()?.showShareButton()
            getPlayerView()?.setOnShareListener(object : SuperPlayerView.OnVodShareListener {
                override fun onVodShare() {
                    showShareDialog()
                }
            })
        }

        startDownTime()
    }

    private fun playVideoModel(videoModel: SuperPlayerModel, progress: Int) {
        getPlayerView()?.setOnPlayerProgressListener(this)
        // The request headers come from ApiUrl with an empty argument and are attached to the
        // model before playback.
        videoModel.setHeader(ApiUrl.getRequestHeads(""))
        getPlayerView()?.playWithModel(videoModel, progress)
    }

    private fun setupPlayTime(times: Int) {
        // The "{1}" placeholder is removed and the formatted duration is appended at the end. A
        // hint "Duration {1}" becomes "Duration " plus the formatted time, so any text after the
        // placeholder would come before the time.
        val format = findViewById<TikuTextView>(R.id.tvVideoTime).hint.toString().replace("{1}", "")
        findViewById<TikuTextView>(R.id.tvVideoTime).text = format + TimeUtils.formatDuration(times)
    }

    private fun setupStatus(vodInfoBean: VideoData) {
        // Download UI applies only when the video allows downloading (is_download == 1) and the
        // course passes CourseDownloadChecker. Even then, the group is made visible only if the
        // app setting enables downloads. Otherwise its visibility is left as it was.
        if (vodInfoBean.vod_info?.is_download == 1 && CourseDownloadChecker.canDownload(mCourseNo ?: "")) {
            if (!vodInfoBean.isDownload) {
                ImageLoaderUtils.loadImage(findViewById<TikuImageView>(R.id.ivDownload), courseVodJson.get("downloadIcon").asString)
                findViewById<TikuTextView>(R.id.tvVideoDownloadStatus).text = courseVodJson.get("download").asString

                findViewById<View>(R.id.btnDownload).setOnClickListener {
                    // The click starts a download of the whole course through DownloadAbleUnit,
                    // with an empty second argument.
                    DownloadAbleUnit.start(this@CourseVideoActivity, mCourseNo ?: "", "")
                }
            } else {
                findViewById<TikuTextView>(R.id.tvVideoDownloadStatus).text = courseVodJson.get("haveDownloaded").asString
                // Only the downloaded state adds 3dp of bottom padding. Switching back to the
                // other branch does not reset it.
                findViewById<TikuTextView>(R.id.tvVideoDownloadStatus).setPadding(0, 0, 0, dp2px(3))
                ImageLoaderUtils.loadImage(findViewById<TikuImageView>(R.id.ivDownload), courseVodJson.get("haveDownloadIcon").asString)
            }
            if (AppSettings.isDownloadEnabled(Pdu.cxt)) {
                findViewById<Group>(R.id.groupDownload).visible()
            }
        } else {
            findViewById<Group>(R.id.groupDownload).gone()
        }
    }

    private fun reloadPlayViewHeight(status: Int) {
    }


    private fun showShareDialog() {
        // Does nothing if no video data has been loaded yet.
        viewModel.videoData.value?.let {
            shareViewModel.setShareInfo("vod", it.name, it.course_no.toString(), it.vod_info?.img_cover, it.id.toString())
            Cmd.widget(this, "setShare").execute()
        }
    }

    override fun onStartFullScreenPlay() {

    }

    override fun onPageFinished(web: WebView?, url: String?) {
        web?.requestLayout()
    }

    override fun onStopFullScreenPlay() {
        super.onStopFullScreenPlay()
        // Leaving fullscreen scrolls the page container back to the top.
        findViewById<LinearLayout>(R.id.videoPlayScroll).setScrollY(0)
    }

    companion object {
        const val TAG = "CourseVideoActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the share SDK before the base class handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on while this page is shown. The flag is set before the base onCreate
        // runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer, then announces the exit and stops the local server started for
        // downloaded playback.
        stopDownTime()
        PlayerExitEvent().post()
        LocalServer.stop()
    }

    override fun onPlayProgress(progress: Int, total: Int) {
        // Integer division truncates. For example, 65400 ms becomes 65 s.
        mProgress = progress / 1000
    }

    private fun startDownTime() {
        stopDownTime()
        // The first tick comes one full interval after the start. With "30" reports fire at 30 s,
        // 60 s and so on, composed with RxUtil.io() and bound to the activity lifecycle.
        val stream = Flowable.interval(uploadTime.toLong(), TimeUnit.SECONDS)
        disposable = bindToLifecycle(stream.compose(RxUtil.io())).subscribe(Consumer {
            ProgressReporter.report(mPlayFileId ?: "", mProgress)
        }, Consumer<Throwable> { })
    }

    fun stopDownTime() {
        // Does nothing when no timer has been started.
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Sends the last known position on pause, so progress made since the last timer tick is
        // not lost.
        ProgressReporter.report(mPlayFileId ?: "", mProgress)
    }


    private fun updateDownload() {
        // Runs the task lookup on the IO dispatcher. Only a task whose key matches this fileid and
        // whose status is 3 counts as downloaded. A missing task means not downloaded. The flag is
        // changed on the current value in place without emitting to observers, so playback is not
        // restarted. Only the download UI is refreshed, on the main dispatcher. Any exception is
        // swallowed and the previous UI is kept.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                viewModel.videoData.value?.let {
                    it.isDownload = DownloadHelper
                            .getFileTask(mutableListOf(it.fileid ?: ""))
                            .firstOrNull { task -> task.key == it.fileid }
                            ?.let { fileTask -> fileTask.status == 3 }
                            ?: false
                    launch(Dispatchers.Main) {
                        setupStatus(it)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
