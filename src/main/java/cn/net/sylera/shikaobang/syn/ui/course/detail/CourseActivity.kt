/*
 * Shows one course, chosen by the course number passed in, and picks which fragment fills the
 * container once the view model reports the course type. initData asks the view model for the
 * detail and watches its type, detail and start-failure streams. The observers switch between the
 * buy fragment, the identity fragment and a live refresh. A payment event from RxBus and the retry
 * action both reload the detail. The lazily built player manager is paused, resumed and released
 * along with the activity, and the lazily inflated player view handles the back key while in
 * fullscreen.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.annotation.Keep

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseActivityBinding
import cn.net.sylera.shikaobang.syn.databinding.CourseVodLayoutBinding
import cn.net.sylera.shikaobang.syn.event.CourseFinishDialog
import cn.net.sylera.shikaobang.syn.event.LiveRefreshEvent
import cn.net.sylera.shikaobang.syn.event.PaymentEvent
import cn.net.sylera.shikaobang.syn.event.PaymentTipDialog
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.singleClick
import cn.net.sylera.shikaobang.syn.ext.toColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.helper.FragmentLoader
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.course.detail.vod.CoursePlayerManger
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI

import io.reactivex.rxjava3.functions.Consumer

class CourseActivity : LeftClickCallback(), CourseDetailCallback {

    // 传入课程no
    @BindKey("no")
    private var mCourseNo: String? = null

    /**
     * Passed on as is to CourseIdentityFragment when the course type is not 2.
     */
    @BindKey("isidentitylist")
    private var isidentitylist: Int? = 0

    private val binding: CourseActivityBinding by ActivityViewBindingDelegate(CourseActivityBinding::class.java, this)

    private val courseDetailViewModel: CourseDetailViewModel by ActivityViewModelDelegate(CourseDetailViewModel::class.java, this)

    private val shareViewModel: ShareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)

    val mPlayerManager: CoursePlayerManger by lazy {
        CoursePlayerManger(this@CourseActivity)
    }

    /**
     * Set only when vodView is first inflated, so onKeyDown can check the player without inflating
     * the layout just to read its mode.
     */
    var isInitPlayer = false

    val vodView: CourseVodLayoutBinding by lazy {
        L.d("CourseActivity", "初始化播放器")
        CourseVodLayoutBinding.inflate(LayoutInflater.from(this)).also {
            isInitPlayer = true
        }
    }

    override fun getLayoutId(): Int = R.layout.course_activity

    /**
     * Also called before the toolbar is hidden in both fragment branches, so the status bar
     * styling is reapplied there.
     */
    private fun setToolbarStatus() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(binding.normalToolbar).statusBarColorInt("white".toColor()).init()
    }

    override fun onHideToolbar() {
        super<CourseDetailCallback>.onHideToolbar()
        binding.normalToolbar.gone()
    }

    override fun initData() {
        binding.startView.setEmptyView(
            EmptyViewHelper.createEmptyView(
                this,
                R.drawable.ic_placeholder_course,
                "暂无课程"
            )
        )
        // With no course number, no detail is requested and no loading state is shown.
        mCourseNo?.let {
            binding.startView.showLoading()
            courseDetailViewModel.loadCourseDetail(it)
        }
        setToolbarStatus()

        // 监听课程类型
        courseDetailViewModel.getCourseType().observe(this) {
            it?.let {
                if (it == 2) {
                    val courseData = courseDetailViewModel.getCourseDetailData().value
                    if (courseData != null && courseData.status == 5) {
                        setToolbarStatus()
                        onHideToolbar()
                        courseDetailViewModel.getLiveEvent().postValue(LiveRefreshEvent())
                    } else {
                        FragmentLoader.with(this@CourseActivity)
                            .target(CourseBuyFragment::class.java)
                            .putString("no", mCourseNo ?: "")
                            .build()
                            .replace(R.id.fragment_container)
                    }
                } else {
                    setToolbarStatus()
                    onHideToolbar()
                    mPlayerManager.release()
                    FragmentLoader.with(this@CourseActivity)
                        .target(CourseIdentityFragment::class.java)
                        .putString("no", mCourseNo ?: "")
                        .putInt("isidentitylist", isidentitylist)
                        .build()
                        .replace(R.id.fragment_container)
                }
            }
        }
        // 监听课程详情信息
        courseDetailViewModel.getCourseDetailData().observe(this) {
            // Each new detail value moves the start view out of the loading state, including
            // refreshes after payment or retry.
            binding.startView.showContent()
        }
        courseDetailViewModel.getCourseStartFailEvent().observe(this) {
            // The dialog is shown first, then the activity closes.
            CourseFinishDialog(it?.message).show()
            finish()
        }
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        (binding.normalToolbar.findViewCached(R.id.ivShare) as TikuImageView?)?.singleClick {
            val courseData = courseDetailViewModel.getCourseDetailData().value
            // Sharing does nothing until detail has loaded, and does nothing for status 5.
            if (courseData != null && courseData.status != 5) {
                shareViewModel.setShareInfo(
                    "course",
                    courseData.name,
                    courseData.no,
                    courseData.img_cover
                )
                Cmd.widget(this@CourseActivity, "setShare").execute()
            }
        }

    }

    override fun onShowToolbar() {
        super<CourseDetailCallback>.onShowToolbar()
        binding.normalToolbar.visible()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The subscription is tied to the activity lifecycle, and every PaymentEvent triggers a
        // detail refresh and the payment tip.
        bindToLifecycle(RxBus.getInstance().toObservable(PaymentEvent::class.java))
            .subscribe({
                paymentReload(this, "")
            }, EmptyErrorConsumer())
    }

    override fun onChangeTitle(title: String) {
        binding.normalToolbar.setTitle(title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the Umeng share SDK before the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because mPlayerManager is lazy, this creates the manager if nothing used it earlier.
        mPlayerManager.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Without the player view, or outside fullscreen, the back key falls through to the
            // default handling.
            if (isInitPlayer) {
                // 全屏播放(2)时返回键切回窗口模式(1)
                if (vodView.itemSuperPlayer.playMode == 2) {
                    vodView.itemSuperPlayer.requestPlayMode(1)
                    return true
                }
            }

            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume run on every lifecycle change, whether or not a video fragment is
        // shown.
        mPlayerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        mPlayerManager.resume()
    }

    /**
     * Retry uses refreshCourseDetail, not the initial loadCourseDetail.
     */
    override fun onRetryEvent() {
        super.onRetryEvent()
        mCourseNo?.let {
            courseDetailViewModel.refreshCourseDetail(it)
        }
    }

    @Keep
    fun paymentReload(cxt: Context?, params: String?) {
        mCourseNo?.let {
            courseDetailViewModel.refreshCourseDetail(it)
        }
        PaymentTipDialog().show()
    }

    /**
     * Used as the error handler for the PaymentEvent subscription. It takes each Throwable and
     * does nothing with it.
     */
    private class EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }

    }
}
