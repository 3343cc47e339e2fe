/*
 * Runs the answering screen for intelligent correcting, for either a single question (type 1) or a
 * suit of questions, and lets the user leave and resume. initView starts the detail fetch for the
 * id and user id passed through start. initData observes the view model's LiveData, rebuilds the
 * ViewPager2 pages from mExerciseList (fragmentId gives each page a stable item id) and restores
 * the last answered position. Jumps come from correctingGroupIndex, from RxBus CorrectPosition
 * events and from the saved next question. Backing out while status is 1 goes through backDialog,
 * which submits the answers and finishes once correctingSave delivers a result; a successful
 * submit with payment_status 0 opens the payment flow.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.main.exer

import cn.net.sylera.shikaobang.syn.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.event.CorrectPosition
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.manager.CacheManager
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.dialog.DialogUtils
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerGroupListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerQuestionsListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.UpAnswerData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.dialog.CorrectCardDialog
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.CorrectingExerViewModel
import cn.net.sylera.shikaobang.syn.ui.correcting.main.fragment.exer.CorrectDataTitleFragment
import cn.net.sylera.shikaobang.syn.ui.correcting.main.fragment.exer.CorrectGroupFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseStore
import cn.net.sylera.shikaobang.syn.ui.exercise.manager.ExerciseManager
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.NoteDialogFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.popup.ExerciseSettingPopup
import cn.net.sylera.shikaobang.syn.ui.transaction.TransactionUnit
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import com.luck.picture.lib.tools.PictureFileUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 智能批改 套卷和单独一题的答题页面，可中断答题
 */
class CorrectExerActivity : LeftClickCallback(), ExerciseFlowCallback {
    /**
     * Created on first access. The adapter, dialogs and observers all read and write this one view
     * model, so its mExerciseList, status and mType are the shared state of the screen.
     */
    private val exerciseViewModel by lazy {
        createViewModel(CorrectingExerViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.correcting_exer_activity
    }

    // 套卷或者单独一题里面的题目item列表
    private var mCorrectList = mutableListOf<Any>()
    /**
     * Holds one stable pager item id per entry of mExerciseList, built from each entry's hashCode
     * in the questionListLiveData observer. It must be rebuilt before the adapter is set or
     * notified, because getItemId indexes it by position. FragmentStateAdapter tags page fragments
     * "f" plus this id, and the RxBus handler relies on that tag.
     */
    private val fragmentId: MutableList<Long> = mutableListOf()

    /**
     * Paired by key with the extras that start puts into the intent; id and userId are forwarded
     * to the detail fetch.
     */
    @BindKey(EXTRA_ID)
    private var id: String? = null

    @BindKey(EXTRA_USER_ID)
    private var userId: String? = null

    /**
     * 1 selects the single-question flow (fetchSingleDetail, with name as the title); any other
     * value selects the suit flow.
     */
    @BindKey(TYPE)
    private var type: Int = 0

    /**
     * These texts come from PageConfig under correcting.answer and fall back to the built-in
     * strings when it returns null.
     */
    private val dialogTitle = PageConfig.getString(
        "correcting.answer",
        "dialog.title"
    ) ?: "您要退出作答吗？"
    private val dialogText = PageConfig.getString(
        "correcting.answer",
        "dialog.text"
    ) ?: "系统将为您保存当前作答记录"

    private val saveText = PageConfig.getString(
        "correcting.answer",
        "dialog.save"
    ) ?: "保存成功"

    /**
     * Reused across saves: backDialog clears it before collecting, so only answers from the latest
     * confirm are submitted.
     */
    private var suitUpAnswer: MutableList<UpAnswerData> = mutableListOf()

    /**
     * Builds one page per entry of the view model's mExerciseList. Group items get
     * CorrectGroupFragment and all others get CorrectDataTitleFragment; each fragment is given
     * only its position.
     */
    inner class ExerAdapter : FragmentStateAdapter(this@CorrectExerActivity) {

        override fun createFragment(position: Int): Fragment {
            return if (exerciseViewModel.mExerciseList[position] is QuestionGroupItem) {
                CorrectGroupFragment.newInstance(position)
            } else {
                CorrectDataTitleFragment.newInstance(position)
            }
        }

        override fun getItemCount() = exerciseViewModel.mExerciseList.size

        // Overriding getItemId and containsItem together lets notifyDataSetChanged keep fragments
        // whose id survives a reload and drop those whose id is gone, so ids must differ between
        // entries.
        override fun containsItem(itemId: Long): Boolean {
            return fragmentId.contains(itemId)
        }

        override fun getItemId(position: Int): Long {
            return fragmentId[position]
        }
    }

    private var mExciseFragmentAdapter: ExerAdapter? = null

    /**
     * Asks before leaving; cancelling does nothing. On confirm it builds the upload and sets
     * isAnswer before submitting, so the correctingSave observer finishes the screen when the save
     * result arrives.
     */
    private fun backDialog() {
        DialogUtils.showConfirmDialog(this, dialogTitle, dialogText, {
            // Single question: one UpAnswerData is filled from every question of every group in
            // turn, so the last question visited supplies the text, images and audio. No group or
            // question id is set.
            if (exerciseViewModel.mType == 1) {
                val answerData = UpAnswerData()
                for (data in exerciseViewModel.mExerciseList) {
                    if (data is CorrectExerGroupListData) {
                        data.question.forEach {
                            answerData.text = it.answer?.text
                            // a question left blank has no answer yet: no images
                            answerData.imgs = it.answer?.img ?: UpAnswerData().imgs
                            answerData.audio = it.answer?.audio
                        }
                    }
                }
                isAnswer = true
                exerciseViewModel.submitSingleAnswer(answerData)
            } else {
                // Suit: adds one upload entry per question whose answer has text, at least one
                // image or audio. Example: a group of three questions where only the second has
                // text yields one entry, carrying that group's id and the second question's id.
                suitUpAnswer.clear()
                for (data in exerciseViewModel.mExerciseList) {
                    if (data is CorrectExerGroupListData) {
                        val del = data
                        for (data in del.question) {
                            if (data.answer != null &&
                                (!TextUtils.isEmpty(data.answer?.text) || data.answer!!.img.size > 0 || !TextUtils.isEmpty(data.answer!!.audio))
                            ) {
                                val answerData = UpAnswerData()
                                answerData.group_id = del.id
                                answerData.question_id = data.id
                                answerData.text = data.answer?.text
                                // Images are copied only when the list is non-null; otherwise the
                                // new UpAnswerData keeps its own default.
                                data.answer?.let {
                                    data.answer?.img?.let { it1 ->
                                        answerData.imgs = it1
                                    }
                                }
                                answerData.audio = data.answer?.audio
                                suitUpAnswer.add(answerData)
                            }
                        }
                    }
                }
                isAnswer = true
                exerciseViewModel.submitSuitAnswer(suitUpAnswer)
            }
        })
    }

    // While the essay is being written (status 1, its boxes editable), both backs ask and save
    // through backDialog; otherwise they leave.
    override fun onBackPressed() {
        if (exerciseViewModel.status == 1) backDialog() else super.onBackPressed()
    }

    /**
     * The toolbar's back button follows the same rule as the system back.
     */
    override fun onClickLeft() {
        onBackPressed()
    }

    private fun reloadEndLayout() {
        // The bar and root background are white2 when status differs from saveStatus, and gray6
        // otherwise.
        if (exerciseViewModel.status != exerciseViewModel.saveStatus) {
            // The bar colour is posted to the view's message queue, so it applies after work
            // already queued, while the root colour is set at once.
            findViewById<RelativeLayout>(R.id.rlBarRoot).post {
                findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(
                    "white2".themeColor()
                )
            }
            findViewById<ConstraintLayout>(R.id.clCorrectRoot)
                .setBackgroundColor("white2".themeColor())
        } else {
            findViewById<RelativeLayout>(R.id.rlBarRoot).post {
                findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(
                    "gray6".themeColor()
                )
            }
            findViewById<ConstraintLayout>(R.id.clCorrectRoot)
                .setBackgroundColor("gray6".themeColor())
        }
    }

    /**
     * Guards initBg so the toolbar end layout is inflated and its click handlers are wired only
     * once, even though the question list can be delivered many times.
     */
    private var isAttrEndLayout = false

    //跳转到题目所在位置
    private fun jumpGroupIndex(position: CorrectPosition) {
        L.d("CorrectExerActivity", "okh    jumpGroupIndex: $position")
        // Picks the first group that has a question with matching groupIndex and index, and uses
        // that group's position in mCorrectList as the page. This relies on mCorrectList and
        // mExerciseList being in the same order. With no match the pager stays where it is; a jump
        // is not animated.
        val f: CorrectExerGroupListData? =
            mCorrectList.filterIsInstance<CorrectExerGroupListData>().firstOrNull { data ->
                data.question.any { question: CorrectExerQuestionsListData ->
                    question.groupIndex == position.groupIndex && question.index == position.index
                }
            }
        if (f != null) {
            val indexOf = mCorrectList.indexOf(f)
            L.d("CorrectExerActivity", "okh    jumpGroupIndex: $indexOf")
            findViewById<ViewPager2>(R.id.viewPageExercise).setCurrentItem(indexOf, false)
        }
    }

    companion object {
        const val EXTRA_ID = "id"
        const val TYPE = "type"
        const val EXTRA_USER_ID = "userId"

        /**
         * type defaults to 0, the suit flow; pass 1 for a single question. id may be null and is
         * forwarded as is.
         */
        @JvmStatic
        fun start(
            context: Context, id: String?, userId: String? = "", type: Int = 0,
        ) {
            context.startActivity(
                Intent(
                    context,
                    CorrectExerActivity::class.java
                )
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(TYPE, type)
            )
        }
    }

    /**
     * Puts the card, note and settings buttons into the toolbar's end area. The lookups come after
     * setRightLayout because those views live in that layout, and each lookup is null-safe, so a
     * missing view is skipped.
     */
    private fun initBg() {
        if (!isAttrEndLayout) {
            isAttrEndLayout = true
            findViewById<NormalToolbar?>(R.id.normalToolbar)?.setRightLayout(R.layout.correct_exer_toolbar_end_layout)
            findViewById<TikuImageView?>(R.id.ivCard)?.let {
                it.onClick { //答题卡
                    CorrectCardDialog.newInstance(
                        0,
                        0
                    ).show(
                        supportFragmentManager,
                        "correctcard"
                    )
                }
            }
            findViewById<TikuImageView?>(R.id.ivNote)?.let {
                it.onClick { // 题目笔记
                    // Opens the note for the view model's current question item, with a tag that
                    // includes the question id; with no item set, the tap does nothing.
                    exerciseViewModel.mQuestionItem?.let {
                        NoteDialogFragment.newInstance(
                            it.id.toString()
                        ).show(supportFragmentManager, "pager" + it.id)
                    }
                }
            }
            findViewById<TikuImageView?>(R.id.ivSetting)?.let {
                it.onClick { // 设置
                    val settingPopupWindow =
                        ExerciseSettingPopup(
                            this,
                            exerciseViewModel.correctFontsLiveData
                        )
                    // The popup edits correctFontsLiveData and drops under the settings icon,
                    // shifted 10 dp left and 5 dp down.
                    settingPopupWindow.showAsDropDown(
                        findViewById(R.id.ivSetting),
                        dp(-10),
                        dp(5)
                    )
                }
            }
        }
    }

    /**
     * Shows the content state, then creates and attaches the adapter on the first list and
     * afterwards only notifies it, letting the stable ids decide which pages are rebuilt.
     */
    private fun setExerciseQuestionFragmentAdapter() {
        findViewById<MultipleStatusView>(R.id.startView).showContent()
        if (mExciseFragmentAdapter == null) {
            mExciseFragmentAdapter = ExerAdapter()
            val vpExercise = findViewById<ViewPager2>(R.id.viewPageExercise)
            vpExercise.adapter = mExciseFragmentAdapter
        } else {
            mExciseFragmentAdapter?.notifyDataSetChanged()
        }
    }

    //回答完毕 切换下一布局
    override fun onNextQuestion() {
        // Smooth-scrolls one page on. ViewPager2 clamps the target to the last page, so on the
        // final page nothing moves.
        findViewById<ViewPager2>(R.id.viewPageExercise).setCurrentItem(
            findViewById<ViewPager2>(R.id.viewPageExercise).currentItem + 1
        )
    }

    override fun initData() {
        // Clears shared exercise data before any list arrives; onDestroy clears it again.
        ExerciseStore.clear()
        findViewById<MultipleStatusView>(R.id.startView).setEmptyView(
            EmptyViewHelper.createEmptyView(
                this,
                R.drawable.ic_placeholder_course,
                "暂无习题"
            )
        )
        // mCorrectList takes the delivered list, while the page ids and the adapter follow the
        // view model's mExerciseList.
        exerciseViewModel.questionListLiveData.observe(this, Observer { it ->
            mCorrectList.clear()
            mCorrectList.addAll(it)
            if (mCorrectList.isNotEmpty()) {
                initBg()
            }
            fragmentId.clear()
            for (data in exerciseViewModel.mExerciseList) {
                fragmentId.add(data.hashCode().toLong())
            }
            setExerciseQuestionFragmentAdapter()
            val mExerciseDetailData = exerciseViewModel.detailData
            // 每次进来都显示上次跳转到的题目
            if (mExerciseDetailData != null &&
                exerciseViewModel.mType != 1 && (exerciseViewModel.status == 1 || exerciseViewModel.status == 2)
            ) {
                try {
                    // answer_status 1 targets the last card. With three cards whose last holds
                    // four items, this jumps to CorrectPosition(2, 4). An empty mcardList makes
                    // the index -1 and throws, and the catch below logs it.
                    if (mExerciseDetailData.answer_status == 1) { //直接显示全部完成
                        val groupPositon = exerciseViewModel.mcardList.size - 1
                        val questionPositon =
                            exerciseViewModel.mcardList[exerciseViewModel.mcardList.size - 1].allCorrectList.size
                        L.d(
                            "TAG",
                            "jumpGroupIndex:  okh   全部完成的跳转下标： $groupPositon    $questionPositon"
                        )
                        jumpGroupIndex(CorrectPosition(groupPositon, questionPositon))
                    }
                    // Runs after the answer_status jump, so when next_answer_question is present
                    // it decides the final page. question_index is shifted by one: group 0,
                    // question 2 looks for index 3.
                    val q_index = mExerciseDetailData.next_answer_question
                    if (q_index != null) {
                        L.d(
                            "TAG",
                            "jumpGroupIndex:  okh   跳转下标： " + q_index.group_index + "    " + q_index.question_index + "1"
                        )
                        jumpGroupIndex(
                            CorrectPosition(
                                q_index.group_index,
                                q_index.question_index + 1
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Jump requests posted by the view model; null values are ignored.
        exerciseViewModel.correctingGroupIndex.observe(this, Observer {
            // 跳转
            if (it != null) {
                jumpGroupIndex(it)
            }
        })
        // Sets the title (name for a single question, title for a suit). It then copies the answer
        // log id, suit id, whole detail and status into the view model, where the restore, back
        // and submit paths read them, and recolours the bars for the new status.
        exerciseViewModel.correctingSingleDetail.observe(this, Observer {
            if (it != null) {
                if (type == 1) {
                    findViewById<TikuTextView>(R.id.tvBarTitle).setText(it.data.name)
                } else {
                    findViewById<TikuTextView>(R.id.tvBarTitle).setText(it.data.title)
                }
                exerciseViewModel.correctId = it.data.answer_log_id
                exerciseViewModel.saveSuitId = it.data.id
                exerciseViewModel.detailData = it.data
                exerciseViewModel.status = it.data.status
                reloadEndLayout()
            }
        })

        // Finishes only when isAnswer is set, which backDialog does just before submitting; a
        // result that arrives without it leaves the screen open.
        exerciseViewModel.correctingSave.observe(this, Observer {
            if (it != null) {
                isBackSave = true
                if (isAnswer) {
                    CacheManager.save("s", "exercise_answer_table", saveText, null)
                    finish()
                }
            }
        })

        exerciseViewModel.correctingSubmit.observe(this, Observer {
            //提交批改
            if (it != null) {
                // A present error object with code 0 means success. Status moves to 2, so back no
                // longer asks to save. A null error falls to the else branch, where nothing is
                // shown.
                if (it.error != null && it.error.code == 0) {
                    exerciseViewModel.status = 2
                    exerciseViewModel.detailData?.apply {
                        // payment_status 0 starts a payment for one unit of productNo with case id
                        // "0". prodata is replaced rather than appended to, so a repeated submit
                        // never carries old entries.
                        if (payment_status == 0) {
                            val data = PrepareParamsData()
                            data.product_no = exerciseViewModel.productNo
                            data.case_id = "0"
                            data.count = 1
                            exerciseViewModel.prodata.clear()
                            exerciseViewModel.prodata.add(data)
                            TransactionUnit.start(
                                this@CorrectExerActivity,
                                exerciseViewModel.prodata,
                                "correcting"
                            )
                        }
                    }
                } else {
                    // the server's reason the hand-in was refused (nothing written yet ...)
                    it.error?.message?.let { message -> ToastUtil.show(message) }
                }
            }
        })
        // On each page change the toolbar swaps buttons: group pages show only the answer card,
        // and other pages show only note and settings. Nothing changes while the list is empty.
        findViewById<ViewPager2>(R.id.viewPageExercise).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (exerciseViewModel.mExerciseList.size > 0) {
                    if (exerciseViewModel.mExerciseList[position] is QuestionGroupItem) {
                        findViewById<TikuImageView?>(R.id.ivNote)?.let {
                            it.hide()
                        }
                        findViewById<TikuImageView?>(R.id.ivSetting)?.let {
                            it.hide()
                        }
                        findViewById<TikuImageView?>(R.id.ivCard)?.let {
                            it.show()
                        }
                    } else {
                        findViewById<TikuImageView?>(R.id.ivNote)?.let {
                            it.show()
                        }
                        findViewById<TikuImageView?>(R.id.ivSetting)?.let {
                            it.show()
                        }
                        findViewById<TikuImageView?>(R.id.ivCard)?.let {
                            it.hide()
                        }
                    }
                }
            }
        })
    }

    /**
     * Set only by backDialog; it gates finishing in the correctingSave observer.
     */
    private var isAnswer = false
    private var isBackSave = false

    /**
     * Shows loading and starts the detail fetch chosen by type. It also subscribes to
     * CorrectPosition events on RxBus: groupIndex + 1 is the page and index + 1 is the question to
     * scroll to, so (2, 0) opens page 3 and scrolls to question 1. The fragment is found by the
     * "f" plus item id tag that FragmentStateAdapter gives its pages. If that page has no fragment
     * yet, or it is not a CorrectDataTitleFragment, only the page changes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<MultipleStatusView>(R.id.startView).showLoading()
        exerciseViewModel.mType = type
        if (type == 1) {
            exerciseViewModel.fetchSingleDetail(id, userId)
        } else {
            exerciseViewModel.fetchSuitDetail(id, userId)
        }
        //批改标题跳转
        bindToLifecycle(
            RxBus.getInstance().toObservable(CorrectPosition::class.java)
        ).subscribe({ matchLevelIndex: CorrectPosition ->
            L.d(
                "TAG",
                "onCorrectLookQuestion okh CorrectPosition:    " + matchLevelIndex.groupIndex + "   " + matchLevelIndex.index
            )
            //跳转到第几布局
            findViewById<ViewPager2?>(R.id.viewPageExercise)
                ?.setCurrentItem(matchLevelIndex.groupIndex + 1)
            //滑倒第几小题
            val view =
                fragmentId.getOrNull(matchLevelIndex.groupIndex + 1)
                    ?.let { supportFragmentManager.findFragmentByTag("f$it") }
            (view as? CorrectDataTitleFragment)?.scrollToQuestion(
                matchLevelIndex.index + 1
            )
        }, ErrorLogConsumer)
    }

    /**
     * Error handler for the RxBus subscription: errors are printed here instead of reaching
     * RxJava's global error handler.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Tears down the shared exercise state and the picture library's cache files. All steps share
     * one try, so an exception stops the remaining steps and is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            CacheManager.clear()
            ExerciseStore.clear()
            ExerciseManager.getInstance().release()
            ExerciseManager.destroyInstance()
            PictureFileUtils.deleteAllCacheDirFile(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Keep
    fun paymentReload(cxt: Context?, params: String?) {
        this.finish()
    }
}
