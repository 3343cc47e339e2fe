/*
 * Runs a timed mock exam screen. It reads the launch JSON and the cached cover times, asks
 * ExamViewModel to load the paper, and pages the questions through a ViewPager2 fed by the inner
 * adapter. ViewModel LiveData drives the flow: questionList rebuilds the ids and the pager,
 * examData (through ExamDataObserver) works out the time limits and starts the countdown, and each
 * countdown tick checks whether time is up. Back press, time-up and the answer card lead through
 * handleExitAction to confirm dialogs, then to saveExam or submitExam, whose results close the
 * screen or open the report. Mode 3, chosen when the launch JSON carries parsing, is a review mode
 * with no timer.
 */
package cn.net.sylera.shikaobang.syn.ui.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.exam.data.ExamData
import cn.net.sylera.shikaobang.syn.ui.exam.vm.ExamViewModel
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseLoadItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseResultItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam.data.ExamCoverIntent
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import foundation.common.app.module.main.config.ConfigManager
import foundation.common.app.module.main.ext.click
import foundation.common.app.module.main.ext.getResColor
import foundation.common.app.module.main.ext.hide
import foundation.common.app.module.main.ext.show
import foundation.common.app.module.main.ext.toColor
import foundation.common.app.module.main.ui.base.LeftClickCallback
import foundation.common.app.module.main.ui.base.dialog.ConfirmDialogHelper
import foundation.common.app.module.main.ui.cache.exam.ExamCoverCache
import foundation.common.app.module.main.ui.exam.ExamAnswerCardDialog
import foundation.common.app.module.main.ui.exam.ExamDataGroupFragment
import foundation.common.app.module.main.ui.exam.ExamGroupFragment
import foundation.common.app.module.main.ui.exam.ExamQuestionFragment
import foundation.common.app.module.main.ui.exam.MockExamReportFragment3
import foundation.common.app.module.main.ui.exam.ThemeReloadable
import foundation.common.app.module.main.ui.exercise.ExerciseConfig
import foundation.common.app.module.main.ui.exercise.callback.ExerciseAnswerCallback
import foundation.common.app.module.main.ui.exercise.callback.ExerciseDataCallback
import foundation.common.app.module.main.ui.exercise.callback.ExerciseOperateCallback
import foundation.common.app.module.main.ui.exercise.callback.ExerciseViewCallback
import foundation.common.app.module.main.ui.exercise.note.NoteDialog
import foundation.common.app.module.main.util.ToastUtils
import foundation.common.core.base.fragment.builder.FragmentBuilder
import foundation.common.core.base.utils.JsonConvertUtils
import foundation.common.core.base.utils.LogUtils

import g.j.a.i

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the callback target for the exercise fragments, which call onViewQuestion,
 * onNextQuestion, onLookQuestion and the menu methods. It also holds all the timing state that the
 * observers and dialogs share.
 */
class ExamActivity : LeftClickCallback(), ExerciseViewCallback,
    ExerciseOperateCallback,
    ExerciseDataCallback,
    ExerciseAnswerCallback,
    ThemeReloadable {

    /**
     * Bound under jsonDataKey, the same extra key startExamActivity writes. initView parses it as
     * an ExamCoverIntent.
     */
    @BindKey(jsonDataKey)
    private var jsonData: String? = null

    @BindKey("mode")
    private var mode: String? = null

    /**
     * Serves both as the paper id sent to the ViewModel and the server and as the key for
     * ExamCoverCache.
     */
    @BindKey(pageIdKey)
    private var pageId = 0

    @BindKey("source")
    private var source: String? = null

    /**
     * In onBackPressed only the value "view" makes a difference: it lets the default back
     * behaviour run.
     */
    @BindKey("type")
    private var type: String = "exercise"// exercise;view
    /**
     * Taken from paper_type. The value 1 turns on the deadline-based branches in ExamDataObserver
     * and in submitResult.
     */
    private var paperType = 0
    private var recordId: String? = null
    private var submitParam: String? = null
    /**
     * Held in epoch seconds. It comes from the cover cache or from the current time, and it is
     * sent as start_time.
     */
    private var startTime: Long = 0
    /**
     * Seconds already spent. It is first read from the cover cache, then replaced by the server's
     * used_time and adjusted in ExamDataObserver before it is handed to the ViewModel.
     */
    private var usedTime: Long = 0
    private var testTime: Long = 0
    /**
     * Copied from the ViewModel's used time on every tick and advanced in onRestart. Every time-up
     * check compares this value.
     */
    private var elapsedTime: Long = 0

    private var continues: String? = null
    /**
     * Limit in seconds for elapsedTime. ExamDataObserver computes it, and reaching it triggers the
     * time-up flow through handleExitAction(2).
     */
    private var duration: Long = 0 //答题时长
    private var endTime: Long = 0    //结束时间

    /**
     * Turned on at time-up when submitCountdown is positive. From then on, ticks no longer update
     * the display; they only check elapsedTime against submitCountdown.
     */
    private var isSubmitCountdown: Boolean = false

    private var submitCountdown: Long = 0 //提交倒计时

    /**
     * After a successful submit inside the submit window, elapsedTime >= endCountdown selects
     * report type 1 instead of 0.
     */
    private var endCountdown: Long = 0  //截止时间倒计时


    /**
     * Set once at time-up to the smaller of elapsedTime and duration. The value 0 means it has not
     * been set. When it is set, the reported and saved used_time is capped by it.
     */
    private var remainingTime: Long = 0

    private var paperName: String? = ""

    private var examIndex: String? = ""

    /**
     * A non-empty value switches the ViewModel to mode 3 in initView.
     */
    private var parsing: String? = ""


    /**
     * These dialog strings are read from config under CUSTOM_CONFIG_PATH and may be null. The
     * dialog calls fall back to an empty string for the text and the buttons.
     */
    private val submitConfirmTitle = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.submit_confirm.title",
    )
    private var submitConfirmText = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.submit_confirm.text",
    )
    private var submitConfirmButton = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.submit_confirm.truebtn",
    )
    private val failConfirmTitle = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.fail_confirm.title",
    )
    private var failConfirmText = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.fail_confirm.text",
    )
    private var failConfirmButton = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.fail_confirm.truebtn",
    )


    private val quitConfirmTitle = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.quit_confirm.title",
    )

    private var quitConfirmText = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.quit_confirm.text",

    )
    private var quitConfirmCancel = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.quit_confirm.cancelbtn",

    )
    private var quitConfirmButton = ConfigManager.getString(
        CUSTOM_CONFIG_PATH,
        "config.quit_confirm.truebtn",

    )


    /**
     * Makes sure ExamDataObserver extends duration by usedTime only once, for a continued
     * paperType 1 exam, even if examData emits again.
     */
    var isFirstEntry = true

    /**
     * Set when a paperType 1 limit falls back to test_time. It prevents the later continue-time
     * extension.
     */
    var isCountdownEnded = false

    private var isToolbarInitialized = false

    /**
     * Shared with ExamPagerAdapter. Its indexes are the pager positions, and its contents are
     * replaced whenever questionList emits.
     */
    private var questionList = mutableListOf<Any>()
    private val exerciseViewModel: ExamViewModel by lazy { createViewModel(ExamViewModel::class.java) }


    companion object {
        const val positionKey = "position"
        const val pageIdKey = "page_id"
        const val jsonDataKey = "jsonData"

        private const val CUSTOM_CONFIG_PATH = "practiceexamdoexam.doexam"

        /**
         * pageId defaults to 1 and is stored under the same key that pageId is bound from.
         */
        @JvmStatic
        fun startExamActivity(
            context: Context,
            jsonData: String,
            pageId: Int? = 1,
        ) {
            val intent = Intent(
                context,
                ExamActivity::class.java
            ).apply {
                putExtra("jsonData", jsonData)
                putExtra("page_id", pageId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Parallel to questionList. Each entry is the item's hashCode, used as the adapter's stable
     * id, so equal items share an id.
     */
    private val itemIds = mutableListOf<Long>()

    override fun getLayoutId(): Int = R.layout.exercise_activity
    /**
     * The question whose note the ivNote button opens. It is set by onViewQuestion and by
     * handlePageChange.
     */
    private var currentQuestion: QuestionItem? = null

    /**
     * Sets up the config, the status bar, the paper fields and the page callback. initData relies
     * on paperType, recordId, pageId and the mode set here, so it must run after this method.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // ExerciseConfig is also read through getInstance in onViewQuestion, so it is reset and
        // reloaded for this screen's path before any question is shown.
        ExerciseConfig.clear()
        ExerciseConfig.load(CUSTOM_CONFIG_PATH)


        i.Y2(this)
            .D2(true, 0.2f)
            .Q2(findViewById<NormalToolbar>(R.id.normalToolbar))
            .v2("white".toColor())
            .P0()
        jsonData?.let { jsonData ->
            val exerciseData = JsonConvertUtils.fromJson(jsonData, ExamCoverIntent::class.java)
            // Any non-empty parsing value puts the screen into review mode 3. That disables the
            // countdown observer and the timer in initData and in ExamDataObserver.
            if (!exerciseData.parsing.isNullOrEmpty()) {
                exerciseViewModel.setMode(3)
            }

            parsing = exerciseData.parsing
            examIndex = exerciseData.examIndex
            // A missing paper_type throws here and ends initView. A non-numeric string also
            // throws, from toInt.
            paperType = exerciseData.paper_type?.toInt() ?: throw NullPointerException()
            recordId = exerciseData.record_id
            submitParam = exerciseData.submit
            continues = exerciseData.continues
            LogUtils.debug("TAG", "start: ${exerciseData.paper_type}")


        }

        // Cover data is cached per page id. An empty key means no saved record, so the timer
        // starts from zero at the current epoch second.
        val base = ExamCoverCache.getCoverData(pageId.toString())
        if (TextUtils.isEmpty(base.key)) {
            usedTime = 0
            startTime = System.currentTimeMillis() / 1000
        } else {

            // A saved record restores both times. Missing fields fall back to 0.
            usedTime = if (base.usedtime != null) base.usedtime!!.toLong() else 0
            startTime = if (base.startime != null) base.startime!!.toLong() else 0
        }
        LogUtils.debug("TAG", "getExamTimeData :     当前获取的记录时间：：：$usedTime   timeData:  ${base.usedtime}")

        // The ViewModel needs these values before loadExam in initData, which uses them when
        // saving and submitting.
        exerciseViewModel.setPaperId(pageId.toString())
        exerciseViewModel.setPaperType(paperType.toString())
        exerciseViewModel.setRecordId(recordId)
        exerciseViewModel.setStartTime(startTime)

        val viewPager: ViewPager2 = findViewById(R.id.viewPageExercise)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each newly selected page updates the current question and shows or hides the toolbar
            // menu.
            override fun onPageSelected(position: Int) {

                handlePageChange(position)
            }
        })
    }

    /**
     * Registers every observer before calling loadExam, so all results of the load are handled.
     */
    override fun initData() {

        exerciseViewModel.titleData().observe(this) { title ->
            title?.let { setToolbarTitle(it) }
        }
        exerciseViewModel.questionList().observe(this) { items ->
            items?.let { list ->
                itemIds.clear()
                // Ids are rebuilt before the list and the adapter change, so getItemId and
                // containsItem always match the new list.
                list.forEachIndexed { index, item -> itemIds.add(item.hashCode().toLong()) }
                questionList.clear()
                questionList.addAll(list)
                // The toolbar is built only once there are questions. setupToolbar ignores any
                // later calls.
                if (questionList.isNotEmpty())
                    setupToolbar()

                setupViewPager()
            }
        }


        exerciseViewModel.examData().observe(this, ExamDataObserver(this))

        // The mode was fixed in initView. In review mode no countdown observer is attached, so no
        // tick can trigger time-up.
        if (exerciseViewModel.getMode() != 3) {
            exerciseViewModel.countDownText().observe(this) { text ->
                LogUtils.debug("TAG", "initData: $text")

                elapsedTime = exerciseViewModel.getUsedTime()
                if (!isSubmitCountdown) {
                    LogUtils.debug("TAG", "initData: 模考可用时间： $duration 当前时间: $elapsedTime")
                    // Past the limit, the display is frozen at the limit instead of showing the
                    // tick text. Example: duration 5400 gives 90 and 0, shown as "90:00".
                    if (elapsedTime > duration) {
                        val h = duration / 60
                        val i = duration % 60

                        val textM = String.format("%02d", h)
                        val textS = String.format("%02d", i)

                        var textTime = "${textM}:${textS}"
                        findViewById<TextView>(R.id.tvDownTime)?.text = textTime

                    } else {
                        findViewById<TextView>(R.id.tvDownTime)?.text = text
                    }
                    // Reaching the limit starts the time-up flow. Later ticks call it again, but
                    // examState makes those calls do nothing.
                    if (elapsedTime >= duration) {
                        handleExitAction(2)
                    }
                } else {
                    // Within the submit window, the countdown is stopped once elapsedTime passes
                    // submitCountdown. A submit made after that point takes the fail path in
                    // submitResult.
                    LogUtils.debug("TAG", "提交预留时间： $submitCountdown 当前时间: $elapsedTime")


                    if (elapsedTime > submitCountdown) {
                        exerciseViewModel.stopCountDown()

                    }
                }

            }
        }

        // A successful save stores the used time in the cover cache, so the next launch resumes
        // from it. The screen then closes. An error only shows its message.
        exerciseViewModel.saveResult().observe(this) { response ->
            response?.let {
                if (it.error == null) {
                    ExamCoverCache.saveAnswer(pageId.toString(), exerciseViewModel.getUsedTime().toString())
                    Cmd.close(this, "PracticeExamDoExam").execute()
                    finish()

                } else {
                    it.error?.message?.let { it1 -> ToastUtils.showToast(it1) }
                }
            }
        }


        // Chooses the report type after a successful submit. Example: paperType 1, not in the
        // submit window, with the current epoch second before endTime, shows type 0. Any other
        // paperType shows type 1.
        exerciseViewModel.submitResult().observe(this) { response ->
            response?.let {
                if (it.error == null) {

                    if (isSubmitCountdown) {


                        // A submit that lands after the submit window closes leads to
                        // handleExitAction(3), which only acts while examState is 1.
                        if (elapsedTime > submitCountdown) {
                            handleExitAction(3)
                        } else {
                            if (elapsedTime >= endCountdown) {
                                showReport(1)
                            } else {
                                showReport(0)
                            }
                        }

                    } else {
                        if (1 == paperType) {

                            if (System.currentTimeMillis() / 1000 < endTime) {

                                showReport(0)
                            } else {
                                showReport(1)
                            }
                        } else {
                            showReport(1)

                        }
                    }

                } else {
                    it.error?.message?.let { it1 -> ToastUtils.showToast(it1) }
                }
            }
        }

        // The loading view stays until setupViewPager switches it to content.
        this.findViewById<MultipleStatusView>(R.id.startView).showLoading()
        exerciseViewModel.loadExam(
            paperType,
            pageId,
            recordId,
            parsing,
            continues
        )
    }

    /**
     * In review mode the title is built as the allAnalysis text, a colon, then groupTitle
     * formatted with the 1-based group index. Example: groupIndex 0 is formatted with 1.
     */
    override fun onViewQuestion(questionItem: QuestionItem) {
        LogUtils.info("ExerciseActivity", "onViewQuestion: ${questionItem.content}")
        currentQuestion = questionItem
        if (exerciseViewModel.getMode() == 3) {
            val sb = StringBuffer().apply {
                append(
                    ExerciseConfig.getInstance().getConfig()?.L("allAnalysis")
                        ?.y()
                )
                append(": ")
                append(
                    ExerciseConfig.getInstance()
                        .getConfig()?.L("groupTitle")
                        ?.y()?.let { String.format(it, questionItem.groupIndex + 1) })
            }
            val tvBarTitle = findViewById<TikuTextView>(R.id.tvBarTitle)
            tvBarTitle.text = sb

        }
    }

    override fun onNextQuestion() {
        val viewPager: ViewPager2 = findViewById(R.id.viewPageExercise)
        viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    private var questionIndex = 0
    private var isReportShown = false
    private var realPosition: Int? = 0

    /**
     * Finds the pager position that shows the question and moves there without animation. The
     * search runs in a coroutine, and the page change is made in a nested launch.
     */
    override fun onLookQuestion(questionItem: QuestionItem) {

        lifecycleScope.launch(Dispatchers.c()) {
            val list = exerciseViewModel.questionList().f()
            // The value is -1 when the question is not a top-level item, for example when it sits
            // inside a data group.
            realPosition = list?.indexOf(questionItem)

            questionIndex = questionItem.index

            // 题目位于题组内时，定位到所在题组
            if (realPosition == -1 && list != null) {
                // For a nested question, it uses the position of the group that contains it. It
                // encodes (groupPos + 1) * 1000 + index, so a group at 4 with index 2 gives 5002,
                // and passes this to analysisPosition.
                val group = list.filterIsInstance<QuestionDataGroupItem>()

                for (item in group) {
                    if (item.questionList.contains(questionItem)) {
                        realPosition = list.indexOf(item)
                        questionIndex = (realPosition!! + 1) * 1000 + questionItem.index
                        exerciseViewModel.analysisPosition().n(questionIndex)
                        break
                    }
                }
            }

            launch(Dispatchers.e()) {
                findViewById<ViewPager2>(R.id.viewPageExercise).apply {
                    // If no group holds the question either, realPosition stays -1.
                    setCurrentItem(realPosition ?: -1, false)
                }
            }
        }


    }

    /**
     * Null means neither state has been applied yet, so the first show or hide call always runs.
     */
    private var barVisible: Boolean? = null
    override fun showExerciseMenu() {
        if (barVisible == null || barVisible == false) {
            findViewById<TikuImageView>(R.id.ivNote)?.show()
            barVisible = true
            val tvBarTitle = findViewById<TikuTextView>(R.id.tvBarTitle)

            tvBarTitle.show()
            findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(getResColor(R.color.white))
            i.Y2(this)
                .D2(true, 0.2f)
                .Q2(findViewById<NormalToolbar>(R.id.normalToolbar))
                .m1("white".toColor())
                .v2("white".toColor())
                .P0()
        }
    }

    /**
     * Used for non-question pages such as results. It hides the note icon and title and switches
     * the bar to gray6.
     */
    override fun hideExerciseMenu() {
        if (barVisible == null || barVisible == true) {
            findViewById<TikuImageView>(R.id.ivNote)?.hide()
            findViewById<TikuTextView>(R.id.tvBarTitle)?.hide()
            barVisible = false
            findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor("gray6".toColor())
            i.Y2(this)
                .D2(true, 0.2f)
                .Q2(findViewById<NormalToolbar>(R.id.normalToolbar))
                .m1("white".toColor())
                .v2("gray6".toColor())
                .P0()
        }

    }

    /**
     * In review mode the answer card is replaced by report type 2. Otherwise the dialog receives
     * all four time limits.
     */
    override fun onShowAnswerCardDialog() {
        if (exerciseViewModel.getMode() == 3) {

            showReport(2)
        } else {
            ExamAnswerCardDialog.newInstance(duration, submitCountdown, endCountdown, endTime)
                .show(supportFragmentManager, "answer")
        }
    }

    private var pagerAdapter: ExamPagerAdapter? = null
    private var pauseTime: Long = 0
    /**
     * Tracks the time-up flow: 0 means running, 1 means the submit dialog is shown, and 2 means
     * the fail dialog is shown. handleExitAction moves forward only from the expected state;
     * onRestart sets it back to 0.
     */
    var examState: Int = 0

    /**
     * Uses the current pager page. Default back runs on a result page, in "view" type, or with an
     * empty list. Review mode closes through Cmd, and a running exam asks for confirmation before
     * saving.
     */
    override fun onBackPressed() {

        if (questionList.isNotEmpty()) {

            val viewPager1 = findViewById<ViewPager2>(R.id.viewPageExercise)
            val position = viewPager1.currentItem

            val item = questionList[position]
            if (item is ExerciseResultItem || type == "view") {
                super.onBackPressed()
            } else {
                if (exerciseViewModel.getMode() == 3) {
                    Cmd.close(this, "PracticeExamDoExam").execute()
                } else {
                    handleExitAction(0)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickLeft() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        exerciseViewModel.stopCountDown()
    }

    /**
     * Records when the screen was hidden and stops the countdown. onRestart adds the time away to
     * elapsedTime, so time keeps counting while the screen is in the background.
     */
    override fun onStop() {
        super.onStop()
        pauseTime = System.currentTimeMillis()
        exerciseViewModel.stopCountDown()
    }

    /**
     * Skipped when the screen was never stopped, in review mode, or once the report is shown.
     * Example: elapsed 600 and 120 seconds away give 720, which is stored in the ViewModel and
     * shown.
     */
    override fun onRestart() {
        super.onRestart()

        if (pauseTime > 0 && exerciseViewModel.getMode() != 3 && !isReportShown) {
            val resumeTime: Long = System.currentTimeMillis()
            val pausedDuration = (resumeTime - pauseTime) / 1000

            // Zero means no tick has arrived yet, so the countdown is only restarted, and only if
            // a limit exists.
            if (elapsedTime == 0L) {
                LogUtils.debug("TAG", "onRestart: 暂未开始计时")
                if (duration > 0) {
                    exerciseViewModel.startCountDown()
                }
                return
            }
            exerciseViewModel.stopCountDown()

            elapsedTime += pausedDuration
            exerciseViewModel.setUsedTime(elapsedTime)
            // The display works as in the tick observer: it is frozen at duration when past it,
            // and otherwise shows elapsedTime split by 60.
            if (elapsedTime > duration) {

                val h = duration / 60
                val i = duration % 60

                val textM = String.format("%02d", h)
                val textS = String.format("%02d", i)

                val textTime = "${textM}:${textS}"
                findViewById<TikuTextView>(R.id.tvDownTime)?.text = textTime
            } else {

                val h = elapsedTime / 60
                val i = elapsedTime % 60

                val textM = String.format("%02d", h)
                val textS = String.format("%02d", i)

                val textTime = "${textM}:${textS}"
                findViewById<TikuTextView>(R.id.tvDownTime)?.text = textTime
            }
            // Still under the limit, the countdown resumes in normal mode and clears any
            // submit-window state.
            if (elapsedTime < duration) {
                isSubmitCountdown = false
                exerciseViewModel.startCountDown()

            } else {

                // examState is reset so that handleExitAction(2) shows the submit dialog again
                // after the time-up that happened away from the screen.
                examState = 0
                exerciseViewModel.startCountDown()
                handleExitAction(2)
            }
        }
    }

    /**
     * Runs once. The end layout is inflated first, because ivNote, ivMenu and the time views are
     * looked up after it. The time views are hidden in review mode.
     */
    private fun setupToolbar() {

        if (!isToolbarInitialized) {
            isToolbarInitialized = true

            val toolbar = findViewById<NormalToolbar>(R.id.normalToolbar)

            toolbar?.setEndLayout(R.layout.exercise_exam_toolbar_end_layout)

            findViewById<TikuImageView>(R.id.ivNote)?.click {
                currentQuestion?.let {
                    NoteDialog.newInstance(it.id.toString())
                        .show(supportFragmentManager, "pager${it.id}")
                }
            }
            val ivMenu = findViewById<TikuImageView>(R.id.ivMenu)
            ivMenu?.click {
                onShowAnswerCardDialog()
            }

            if (exerciseViewModel.getMode() == 3) {
                findViewById<TikuImageView>(R.id.ivDownTime)?.hide()
                findViewById<TikuTextView>(R.id.tvDownTime)?.hide()
            } else {
                findViewById<TikuImageView>(R.id.ivDownTime)?.show()
                findViewById<TikuTextView>(R.id.tvDownTime)?.show()
            }
        }
    }

    /**
     * The adapter is created on the first list. Later lists only notify it. Then handlePageChange
     * is called directly, because the selected page may not change and onPageSelected would not
     * fire.
     */
    private fun setupViewPager() {
        findViewById<MultipleStatusView>(R.id.startView).showContent()


        if (pagerAdapter == null) {
            pagerAdapter = ExamPagerAdapter()
            findViewById<ViewPager2>(R.id.viewPageExercise).apply {
                adapter = pagerAdapter
            }
        } else {

            pagerAdapter?.notifyDataSetChanged()
        }

        handlePageChange(findViewById<ViewPager2>(R.id.viewPageExercise).currentItem)
    }

    private fun setToolbarTitle(title: String) {
        findViewById<NormalToolbar>(R.id.normalToolbar)?.setTitle(title)
        // The ivBack click binding is queued on the toolbar with post, so it runs after the title
        // has been set.
        findViewById<NormalToolbar>(R.id.normalToolbar)?.post {
            findViewById<ImageView>(R.id.ivBack)?.click {
                onClickLeft()
            }
        }
    }

    /**
     * Question, data group and load items show the menu; any other item, such as a result, hides
     * it. Only a plain QuestionItem becomes currentQuestion.
     */
    private fun handlePageChange(position: Int) {
        if (questionList.isEmpty()) return
        val item = questionList[position]


        if (item is QuestionItem || item is QuestionDataGroupItem || item is ExerciseLoadItem) {

            if (item is QuestionItem) {
                currentQuestion = item
            }

            showExerciseMenu()
        } else {
            hideExerciseMenu()
        }




    }

    /**
     * Stops the timer and marks the report as shown, which blocks the onRestart timing. Example:
     * remainingTime 5400 and elapsedTime 5460 report 5400. Types other than 1 and 2 are sent as 0.
     */
    private fun showReport(type: Int) {

        isReportShown = true
        exerciseViewModel.stopCountDown()
        var time = if (remainingTime == 0L) {
            elapsedTime
        } else {
            if (elapsedTime < remainingTime) elapsedTime else remainingTime
        }

        if (type == 1 || type == 2) {
            MockExamReportFragment3.newInstance(paperName, type, time)
                .show(supportFragmentManager, "report")
        } else {
            MockExamReportFragment3.newInstance(paperName, 0, time)
                .show(supportFragmentManager, "report")
        }
    }

    /**
     * 0 asks to quit and save, 2 handles time-up with a required submit, and 3 handles a submit
     * past the window with a required exit. Any other value does nothing.
     */
    private fun handleExitAction(action: Int? = 0) {
        when (action) {
            0 -> {
                ConfirmDialogHelper.show(
                    this, quitConfirmTitle, quitConfirmText ?: "", {
                        saveExam()
                    }, confirmText = quitConfirmButton ?: "", cancelText = quitConfirmCancel ?: ""
                )
            }

            2 -> {
                if (examState == 0) {
                    examState = 1




                    // Freezes the reported time at the smaller of elapsedTime and duration. For
                    // example, 5460 with a limit of 5400 gives 5400.
                    remainingTime = if (elapsedTime > duration) duration else elapsedTime
                    // With a submit window, the countdown keeps running so that ticks can detect
                    // when the window passes; without one, it stops here.
                    if (submitCountdown > 0) {

                        isSubmitCountdown = true
                    } else {
                        exerciseViewModel.stopCountDown()

                    }

                    ConfirmDialogHelper.show(
                        this, submitConfirmTitle, submitConfirmText ?: "", {
                            submitExam()
                        }, cancelable = false, confirmText = submitConfirmButton ?: ""
                    )


                }

            }

            3 -> {
                if (examState == 1) {

                    examState = 2
                    ConfirmDialogHelper.show(
                        this, failConfirmTitle, failConfirmText ?: "", {

                            performExit()
                        }, cancelable = false, confirmText = failConfirmButton ?: ""
                    )
                }
            }
        }
    }

    /**
     * Sends the paper's progress to saveExamRecord. used_time is capped by remainingTime when that
     * is set: elapsed 5460 with remaining 5400 sends 5400. The result is handled by the saveResult
     * observer.
     */
    private fun saveExam() {
        val params = ArrayMap<String, Any?>()

        params["paper_id"] = pageId

        if (remainingTime == 0L) {
            params["used_time"] = elapsedTime

        } else {
            if (elapsedTime >= remainingTime) {
                params["used_time"] = remainingTime
            } else {
                params["used_time"] = elapsedTime
            }
        }
        params["start_time"] = startTime
        params["record_id"] = recordId
        params["answer"] = exerciseViewModel.getAnswerData()
        params["type"] = paperType

        LogUtils.debug("TAG", "onBackPressed:   保存参数：" + params.toString())
        exerciseViewModel.saveExamRecord(params)
    }

    /**
     * Builds the same parameters as saveExam but calls submitExamPaper. The submitResult observer
     * then chooses a report or the fail dialog.
     */
    private fun submitExam() {
        val params = ArrayMap<String, Any?>()

        params["paper_id"] = this.pageId

        if (remainingTime == 0L) {
            params["used_time"] = elapsedTime

        } else {
            if (elapsedTime >= remainingTime) {
                params["used_time"] = remainingTime
            } else {
                params["used_time"] = elapsedTime

            }
        }

        params["start_time"] = startTime
        params["record_id"] = recordId
        params["answer"] = exerciseViewModel.getAnswerData()
        params["type"] = paperType

        LogUtils.debug("TAG", "onBackPressed:   提交试卷参数：" + params.toString())
        exerciseViewModel.submitExamPaper(params)
    }

    private fun performExit() {
        Cmd.close(this, "PracticeExamDoExam")
            .execute()
        finish()
    }

    /**
     * Each fragment receives only its position and reads its item by index, so questionList must
     * not change without notifying the adapter. Ids come from itemIds, so fragments are kept or
     * recreated according to item identity.
     */
    inner class ExamPagerAdapter : FragmentStateAdapter(this@ExamActivity) {
        override fun createFragment(position: Int): Fragment {

            val item = questionList[position]
            // Plain questions and any other item type both use ExamQuestionFragment.
            return if (item is QuestionGroupItem) {
                FragmentBuilder.of(ExamGroupFragment::class.java).put(positionKey, position).build()
            } else if (item is QuestionDataGroupItem) {
                FragmentBuilder.of(ExamDataGroupFragment::class.java)
                    .put(positionKey, position).withDefaults().build()
            } else if (item is QuestionItem) {
                ExamQuestionFragment.newInstance(position)
            } else {
                ExamQuestionFragment.newInstance(position)
            }
        }

        override fun getItemCount(): Int {
            return questionList.size
        }

        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }
    }

    /**
     * Holds the activity and writes its private timing fields from the loaded paper, inside a
     * coroutine on the activity's lifecycleScope, then starts the countdown and jumps to the saved
     * position.
     */
    class ExamDataObserver(private val activity: ExamActivity) : Observer<ExamData> {
        override fun onChanged(data: ExamData?) {
            data?.let {
                activity.lifecycleScope.launch(Dispatchers.c()) {
                    it.paper?.let { paper ->
                        activity.paperName = paper.name
                        activity.endTime = paper.end_time
                        activity.endCountdown = paper.end_countdown
                        activity.submitCountdown = paper.submit_countdown
                        activity.testTime = paper.test_time
                        // The server's used time replaces the cached value whenever the two
                        // differ.
                        if (activity.usedTime.toInt() != paper.used_time) {
                            activity.usedTime = paper.used_time.toLong()
                        }

                        if (1 == activity.paperType) {

                            // For paperType 1, when the paper's window equals its test time, the
                            // limit is end_countdown. Example: start 1000, end 8200 and test_time
                            // 7200 take this branch. Otherwise the limit is the smaller of
                            // end_countdown and test_time, and using test_time sets
                            // isCountdownEnded.
                            if (paper.end_time - paper.start_time == paper.test_time) {
                                activity.duration = paper.end_countdown

                            } else {
                                if (paper.end_countdown < paper.test_time) {
                                    activity.duration = paper.end_countdown
                                } else {
                                    activity.duration =
                                        paper.test_time
                                    activity.isCountdownEnded = true
                                }
                            }

                        } else {
                            activity.duration = paper.test_time

                        }

                        // With a submit value, used time is set to the limit when one exists and
                        // then reduced by one second. Example: duration 3600 gives 3599.
                        if (!TextUtils.isEmpty(activity.submitParam)) {
                            if (activity.duration > 0) {
                                activity.usedTime = activity.duration
                            }

                            activity.usedTime = activity.usedTime - 1
                        }
                        // A fresh attempt starts elapsed time at 0. A continued one starts from
                        // usedTime.
                        if (TextUtils.isEmpty(activity.continues)) {

                            activity.elapsedTime = 0

                        } else {
                            if (1 == activity.paperType) {
                                if (activity.isFirstEntry && !activity.isCountdownEnded) {
                                    activity.isFirstEntry = false
                                    // On the first continued entry, the limit grows by the time
                                    // already used, capped at testTime. Example: duration 1800,
                                    // used 600, test 3600 gives 2400 and moves submitCountdown
                                    // forward by 600.
                                    if (activity.duration + activity.usedTime > activity.testTime) {
                                        activity.duration = activity.testTime
                                    } else {
                                        activity.duration += activity.usedTime
                                        activity.submitCountdown += activity.usedTime

                                    }
                                }
                            } else {
                                // Continued attempts on other paper types get no submit window.
                                activity.submitCountdown = 0
                            }

                            activity.elapsedTime = activity.usedTime
                        }
                        if (activity.exerciseViewModel.getMode() == 3) {
                            activity.elapsedTime = activity.usedTime
                        }
                        LogUtils.debug(
                            "TAG",
                            "initData:   开始时间处理" + activity.usedTime + "   服务器返回时间 ${paper.used_time}"
                        )
                        // The ViewModel's used time is the base for the ticks, so it is set before
                        // the countdown starts.
                        activity.exerciseViewModel.setUsedTime(activity.usedTime)

                        if (activity.exerciseViewModel.getMode() != 3) {
                            activity.exerciseViewModel.startCountDown()
                        }


                    }

                    if (activity.exerciseViewModel.getMode() == 3) {
                        if (!TextUtils.isEmpty(activity.examIndex)) {
                            // examIndex must be "a,b" with two integers. Fewer than two parts ends
                            // the coroutine, and a non-numeric part throws from toInt.
                            val questionPosition = activity.examIndex?.split(",")
                            if (questionPosition == null || questionPosition.size <= 1) {
                                return@launch
                            }
                            val position = questionPosition[0].toInt()
                            val questionLastPosition = questionPosition[1].toInt()
                            val targetItem = activity.exerciseViewModel.findQuestion(
                                position,
                                questionLastPosition
                            )
                            targetItem?.let {
                                activity.onLookQuestion(targetItem)
                            }

                        }

                    } else {

                        data.static_info?.let {
                            LogUtils.debug(
                                "TAG",
                                "initData:   获取的下标位置：：：：：：" + it.locate
                            )
                            // The saved locate value uses the same "a,b" format, but its second
                            // part is increased by one before lookup, unlike examIndex in review
                            // mode.
                            val questionPosition = it.locate?.split(",")
                            if (questionPosition == null || questionPosition.size <= 1) {
                                return@launch
                            }
                            val position = questionPosition[0].toInt()
                            val questionLastPosition = questionPosition[1].toInt()

                            var targetItem = activity.exerciseViewModel.findQuestion(
                                position,
                                questionLastPosition + 1
                            )
                            targetItem?.let {
                                activity.onLookQuestion(it)
                            }
                        }
                    }


                }
            }
        }
    }
}
