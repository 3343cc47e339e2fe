/*
 * Hosts the question-set detail screen. initData starts two view-model requests for the set
 * number, then observes the results. Those results choose and load a fragment, switch the loading
 * view to content or empty, and close the screen when qualification data arrives. Payment events
 * from RxBus call paymentReload, which rechecks qualification and broadcasts a reload. The toolbar
 * share button reads the loaded detail, fills the share view model and then runs the setShare
 * widget command.
 */
package cn.net.sylera.shikaobang.syn.ui.question.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseActivityBinding
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.helper.FragmentLoader
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.event.PaymentEvent
import cn.net.sylera.shikaobang.syn.event.QualificationChangedEvent
import cn.net.sylera.shikaobang.syn.event.ReloadEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.question.detail.vm.QuestionDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import com.umeng.socialize.UMShareAPI

/**
 * 题集详情页
 * @property mQuestionNo String 题集no
 */
class QuestionActivity : LeftClickCallback(), CourseDetailCallback {
    private val binding: CourseActivityBinding by ActivityViewBindingDelegate(CourseActivityBinding::class.java, this)
    private val questionSetViewModel by lazy { createViewModel(QuestionDetailViewModel::class.java) }
    @BindKey(QuestionDetailUnit.QUESTION_NO)
    private var mQuestionNo: String? = null

    //我的身份
    @BindKey(QuestionDetailUnit.ISIDENTITYLIST)
    private var isidentitylist: Int? = 0

    //分享用到viewModel
    private val shareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)
    override fun getLayoutId() = R.layout.course_activity

    override fun initData() {
        // With no set number, no request is made and the loading view is not shown.
        mQuestionNo?.let {
            binding.startView.showLoading()
            questionSetViewModel.getQuestionDetail(it)
            questionSetViewModel.getQuestionQualification(it)
        }
          questionSetViewModel.identityData.observe(this) {
              if(it!=null){
                // Identity value 2 loads the check fragment with only the set number. Any other
                // non-null value loads the detail fragment, which also gets isidentitylist, and
                // null leaves the container unchanged. A missing set number is passed as an empty
                // string.
                if(it==2){
                    FragmentLoader.with(this).target(QuestionCheckFragment::class.java)
                            .putString(QuestionDetailUnit.QUESTION_NO, "${mQuestionNo?:""}")
                            .build().replace(R.id.fragment_container)
                }else {
                    FragmentLoader.with(this).target(QuestionSetDetailFragment::class.java)
                            .putString(QuestionDetailUnit.QUESTION_NO, "${mQuestionNo ?: ""}")
                            .putInt(QuestionDetailUnit.ISIDENTITYLIST,isidentitylist)
                            .build().replace(R.id.fragment_container)
                }
            }
        }
        // Any detail emission, null included, ends loading; the share button later reads this same
        // value.
        questionSetViewModel.courseDetailLiveData.observe(this) {
            binding.startView.showContent()
        }
        // A set the server can't give (unknown, failed) leaves loading for the empty view, with the server's message.
        questionSetViewModel.errorLiveData.observe(this) {
            binding.startView.showEmpty()
            it?.let { message -> ToastUtil.show(message) }
        }
        // Every qualification result posts QualificationChangedEvent and closes the screen,
        // whatever its value.
        questionSetViewModel.courseQualificationLiveData.observe(this) {
            QualificationChangedEvent().post()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // bindToLifecycle ties the subscription to this activity; the empty error handler swallows
        // stream errors instead of leaving them unhandled.
        bindToLifecycle(RxBus.getInstance().toObservable(PaymentEvent::class.java))
                .subscribe({
                    paymentReload(this@QuestionActivity, "")
                }, {})
    }

    override fun onChangeTitle(title: String) {
        binding.normalToolbar.setTitle(title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded to UMShareAPI so share flows started here receive their activity results
        // before the base handling runs.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both arguments are ignored; the payment subscription passes this activity and an empty
     * string.
     */
    @Keep
    fun paymentReload(cxt: Context?, params: String?) {
        mQuestionNo?.let {
            // ReloadEvent is still posted when mQuestionNo is null and no recheck happens.
            questionSetViewModel.checkQuestionQualification(it)
        }
        ReloadEvent().post()
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        (normalToolbar.findViewCached(R.id.ivShare) as TikuImageView?)?.onClick {
            (questionSetViewModel.courseDetailLiveData.value)?.let { detailData ->
                shareViewModel.setShareInfo("questionSet", detailData.name,
                        detailData.no, detailData.img_cover)
                // Reached only once detail has loaded, so a tap before that does nothing; the
                // share info is set before the widget command runs.
                Cmd.widget(this, "setShare").execute()

            }
        }

        // This placeholder is the empty view that the error observer switches to.
        binding.startView
            .setEmptyView(
                EmptyViewHelper.createEmptyView(
                    this,
                    R.drawable.ic_placeholder_question,
                    "暂无题集"
                )
            )
    }
}
