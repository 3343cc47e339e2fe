/*
 * Runs one paged exam or exercise session. The view model supplies the title, the question list,
 * the countdown text, a resume position and the submit result through LiveData. The activity
 * copies them into a ViewPager2, whose pages ExamPagerAdapter builds from exerciseList and
 * identifies through the parallel questionHashes list. Each page change decides whether the
 * toolbar menu is shown and which question is current; in mode 1 the bar title shows analysis text
 * with a group number. Lifecycle callbacks save answers on pause and destroy, and on resume add
 * the time spent away to the view model's elapsed seconds.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseLoadItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExercisePositionBean
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm.ExerciserExamViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.record.ExamRecordHelper
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.dialog.DialogUtils
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.ExerciseLoadFragment
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeReloadable
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseStore
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.NoteDialogFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.listener.ExerciseMenu
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseListCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.listener.QuestionViewer
import cn.net.sylera.shikaobang.syn.ui.exercise.player.PlayerManager
import cn.net.sylera.shikaobang.syn.ui.exam.question.AnswerCardDialog
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionDataGroupFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionGroupFragment
import cn.net.sylera.shikaobang.syn.ui.exam.question.ReportDialog
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the flow, menu, viewer and list callback for the session; each override below maps one
 * of those callbacks onto the pager, the toolbar or the view model.
 */
class ExerciserExamActivity :
    LeftClickCallback(),
    ExerciseFlowCallback,
    ExerciseMenu,
    QuestionViewer,
    ExerciseListCallback,
    ThemeReloadable {

    companion object {
        const val KEY_POSITION = "position"

        const val KEY_NO = "no"

        const val KEY_EXAM_TYPE = "exam_type"

        const val KEY_QUESTION_NO = "question_no"

        const val KEY_RECORD_DETAIL = "record_detail"
        /**
         * ConfigManager section that holds the quit-dialog text, and also the section
         * ExerciseStore loads in initView.
         */
        const val CONFIG_SECTION = "exerciseexam.main"
        /**
         * Bundle key that carries screenTimes across instance-state recreation.
         */
        const val KEY_CACHE_TIME = "CACHE_TIME"
        /**
         * Only launchLocal writes this extra, always as true.
         */
        const val KEY_LOCAL_ANSWER = "local_answer"

        @JvmStatic
        fun launchLocal(context: Context, no: String, questionNo: String? = null, examType: Int = 0, recordDetail: String? = null) {
            val intent = Intent(context, ExerciserExamActivity::class.java)
            intent.putExtra(KEY_NO, no)
            intent.putExtra(KEY_EXAM_TYPE, examType)
            intent.putExtra(KEY_QUESTION_NO, questionNo)
            intent.putExtra(KEY_LOCAL_ANSWER, true)
            recordDetail?.let {
                intent.putExtra(KEY_RECORD_DETAIL, it)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, no: String, questionNo: String? = null, examType: Int = 0, recordDetail: String? = null) {
            val intent = Intent(context, ExerciserExamActivity::class.java)
            intent.putExtra(KEY_NO, no)
            intent.putExtra(KEY_EXAM_TYPE, examType)
            intent.putExtra(KEY_QUESTION_NO, questionNo)
            recordDetail?.let {
                intent.putExtra(KEY_RECORD_DETAIL, it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Parsed on first use only; it stays null when the config entry is missing, and then
     * showQuitDialog shows nothing.
     */
    private val exitDialogText by lazy {
        ConfigManager.getConfig(CONFIG_SECTION, "config.quit_confirm")?.let { JsonParser.parseString(it).asJsonObject }
    }
    private val exerciseViewModel by lazy { createViewModel(ExerciserExamViewModel::class.java) }

    @BindKey(KEY_NO)
    private var examNo: String? = null

    @BindKey(KEY_QUESTION_NO)
    private var questionNo: String? = null

    @BindKey(KEY_RECORD_DETAIL)
    private var recordDetail: String? = null

    @BindKey(KEY_LOCAL_ANSWER)
    private var localAnswer = false

    @BindKey(KEY_EXAM_TYPE)
    private var examType = 0

    /**
     * Wall-clock milliseconds of the last timed pause; 0 means nothing is pending, and a restored
     * -1 also makes onResume skip the catch-up.
     */
    private var screenTimes: Long = 0
    /**
     * Null until the menu is first shown or hidden; onReloadTheme treats null the same as false.
     */
    private var isShowMenu: Boolean? = null
    /**
     * Nullable because indexOf is called on a nullable list in onLookQuestion.
     */
    private var realPosition: Int? = 0
    private var analysisChildPosition = 0
    /**
     * Parallel to exerciseList: entry i is the stable item id of page i.
     */
    private val questionHashes = mutableListOf<Long>()
    private var exerciseList: MutableList<Any> = mutableListOf()
    private var fragmentAdapter: ExamPagerAdapter? = null
    /**
     * Guards against repeated list emissions, so the toolbar end layout is set only once.
     */
    private var endLayoutAttached = false
    /**
     * Keeps the page-change callback from being registered again on each new list.
     */
    private var pageCallbackRegistered = false
    /**
     * Number of QuestionGroupItem entries in the current list; when it is above 0,
     * updateAnalysisTitle appends the group title.
     */
    private var questionGroupCount: Int = 0
    private var currentQuestion: QuestionItem? = null

    override fun getLayoutId(): Int = R.layout.exercise_activity

    /**
     * The index must be within exerciseList. A QuestionItem also becomes currentQuestion;
     * question, data-group and load items show the menu, and any other item type hides it.
     */
    private fun changeSelectPosition(index: Int) {
        if (exerciseList.isEmpty()) {
            return
        }
        when (val item = exerciseList[index]) {
            is QuestionItem -> {
                this.currentQuestion = item
                showExerciseMenu()
            }
            is QuestionDataGroupItem -> showExerciseMenu()
            is ExerciseLoadItem -> showExerciseMenu()
            else -> hideExerciseMenu()
        }
    }

    /**
     * A null bean is ignored. The question is loaded by group and position and then passed to
     * onLookQuestion, so it is located the same way as any other jump.
     */
    private fun jumpRecordPosition(bean: ExercisePositionBean?) {
        if (bean != null) {
            lifecycleScope.launch {
                val question = exerciseViewModel.loadQuestion(bean.group, bean.position)
                if (question != null) {
                    onLookQuestion(question)
                }
            }
        }
    }

    /**
     * recordDetail holds "group,position" text; for example, "2,5" leads to loadQuestion(2, 5) and
     * then a jump to that question.
     */
    private fun loadRecordDetailQuestion(recordDetail: String?) {
        if (recordDetail != null && recordDetail.isNotEmpty()) {
            lifecycleScope.launch {
                val questionData = recordDetail.split(",")
                if (questionData.isNotEmpty()) {
                    val question = exerciseViewModel.loadQuestion(
                        questionData[0].toInt(),
                        questionData[1].toInt()
                    )
                    if (question != null) {
                        onLookQuestion(question)
                    }
                }
            }
        }
    }

    /**
     * The back listener is posted to the toolbar's queue, so ivBack is looked up after the current
     * pass; its click goes through onClickLeft and therefore onBackPressed.
     */
    private fun setExerciseTitle(title: String) {
        findViewById<NormalToolbar>(R.id.normalToolbar)?.setTitle(title)
        findViewById<ViewGroup>(R.id.normalToolbar)?.post {
            findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
                onClickLeft()
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the list and hashes are replaced, the adapter is created
     * or refreshed, page 0's menu state is applied, and any record-detail jump runs.
     */
    private fun setQuestionList(dataList: List<Any>?) {
        if (dataList != null) {
            questionGroupCount = 0
            if (!pageCallbackRegistered) findViewById<ViewPager2>(R.id.viewPageExercise).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    try {
                        // In mode 1 a scroll does not touch question time.
                        if (exerciseViewModel.mode == 1) {
                            return
                        }
                        // A question scrolled over for the first time gets time 0 in place of
                        // null; any exception here, such as one from a position past the list end,
                        // is ignored.
                        val exerciseChapterBean = exerciseList[position]
                        if (exerciseChapterBean is QuestionItem && exerciseChapterBean.time == null) {
                            exerciseChapterBean.time = 0
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onPageSelected(position: Int) {
                    L.d("ExerciserExamActivity", "onPageSelected: $position")
                    changeSelectPosition(position)
                }
            })
            pageCallbackRegistered = true
            // The hashes are rebuilt before the list swap so getItemId and containsItem match the
            // new list; for example, [Q1, G1, Q2] with G1 a QuestionGroupItem gives three ids and
            // a group count of 1.
            questionHashes.clear()
            dataList.forEach {
                if (it is QuestionGroupItem) {
                    questionGroupCount += 1
                }
                questionHashes.add(it.hashCode().toLong())
            }
            exerciseList.clear()
            exerciseList.addAll(dataList)
            if (exerciseList.isNotEmpty()) {
                // The toolbar actions are attached only when the list has pages.
                setupToolbarActions()
            }
            findViewById<MultipleStatusView>(R.id.startView).showContent()
            // The adapter is created once; later lists reuse it through notifyDataSetChanged, and
            // containsItem then decides which existing fragments are kept.
            val adapter = fragmentAdapter
            if (adapter == null) {
                fragmentAdapter = ExamPagerAdapter()
                findViewById<ViewPager2>(R.id.viewPageExercise).adapter = fragmentAdapter
            } else {
                adapter.notifyDataSetChanged()
            }
            L.d("ExerciserExamActivity", "setQuestionAnalysis: 1111")
            // Applies page 0's menu state directly; the record-detail jump after it can still move
            // the pager.
            changeSelectPosition(0)
            loadRecordDetailQuestion(recordDetail)
            if (exerciseViewModel.mode == 1) {
                L.d("ExerciserExamActivity", "setQuestionAnalysis: 44444")
                updateAnalysisTitle()
            }
        }
    }

    /**
     * Builds the bar title from the allAnalysis and groupTitle entries of ExerciseStore's root.
     * groupTitle is a format string filled with a 1-based group number; groupIndex 2 gives
     * format(groupTitle, 3), and a null currentQuestion counts as group 1.
     */
    private fun updateAnalysisTitle() {
        L.d("ExerciserExamActivity", "setQuestionAnalysis: 222")
        val buffer = StringBuffer()
        buffer.append(ExerciseStore.getCache().getRoot()?.get("allAnalysis")?.asString)
        if (questionGroupCount > 0) {
            buffer.append(": ")
            buffer.append(ExerciseStore.getCache().getRoot()?.get("groupTitle")?.asString?.let {
                String.format(
                    it,
                    (currentQuestion?.groupIndex ?: 0) + 1
                )
            })
        }
        val textView = findViewById<TikuTextView>(R.id.tvBarTitle)
        textView.text = buffer
    }

    /**
     * Picks the fragment type from the item type at each position. It reports ids from
     * questionHashes so FragmentStateAdapter can tell which fragments survive a data change, which
     * needs questionHashes and exerciseList to have the same length and order.
     */
    inner class ExamPagerAdapter : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            when (val item = exerciseList[position]) {
                is QuestionGroupItem -> return QuestionGroupFragment().apply { arguments = bundleOf("position" to position) }
                is QuestionDataGroupItem -> return QuestionDataGroupFragment().apply { arguments = bundleOf("position" to position) }
                is QuestionItem -> return QuestionFragment.newInstance(position)
                else -> return ExerciseLoadFragment.newInstance(position)
            }
        }

        override fun containsItem(itemId: Long): Boolean {
            return questionHashes.contains(itemId)
        }

        override fun getItemId(position: Int): Long = questionHashes[position]

        override fun getItemCount(): Int = exerciseList.size
    }

    /**
     * Moves forward one page; ViewPager2 keeps the target within its item count, so on the last
     * page nothing moves.
     */
    override fun onNextQuestion() {
        findViewById<ViewPager2>(R.id.viewPageExercise)
            .setCurrentItem((findViewById<ViewPager2>(R.id.viewPageExercise)).currentItem + 1)
    }

    /**
     * Records the question being viewed; in mode 1 this refreshes the group number in the title.
     */
    override fun onViewQuestion(questionItem: QuestionItem) {
        currentQuestion = questionItem
        if (exerciseViewModel.mode == 1) {
            updateAnalysisTitle()
        }
    }

    /**
     * Registers the observers before loadExercise starts. The countdown and resume-position
     * observers are registered only when mode is not 1 at this point.
     */
    override fun initData() {
        findViewById<MultipleStatusView>(R.id.startView)
            .setEmptyView(
                EmptyViewHelper.createEmptyView(
                    this,
                    R.drawable.ic_placeholder_course,
                    "暂无习题"
                )
            )
        exerciseViewModel.titleLiveData.observe(this, Observer {
            setExerciseTitle(it)
        })
        exerciseViewModel.questionListLiveData.observe(this, Observer {
            setQuestionList(it)
        })
        if (exerciseViewModel.mode != 1) {
            exerciseViewModel.downTimeLiveData.observe(this, Observer {
                findViewById<TikuTextView>(R.id.tvDownTime)?.apply {
                    text = it
                }
            })
            exerciseViewModel.recordPositionLiveData.observe(this, Observer {
                jumpRecordPosition(it)
            })
        }
        // A null result is ignored. Otherwise the exam record is committed; a result of 1 closes
        // the screen, and any other value saves answers and opens report type 0.
        exerciseViewModel.submitResultLiveData.observe(this, Observer {
            it?.let { it ->
                ExamRecordHelper(examNo).commit()
                if (it == 1) {
                    finish()
                } else {
                    exerciseViewModel.saveAnswers()
                    showReportDialog(0)
                }
            }
        })
        // The loading state stays until setQuestionList calls showContent.
        findViewById<MultipleStatusView>(R.id.startView).showLoading()
        exerciseViewModel.loadExercise(questionNo, examNo, examType, localAnswer)
    }

    /**
     * Restores the pause timestamp, with -1 when the key is missing, then clears ExerciseStore and
     * reloads it from CONFIG_SECTION, which updateAnalysisTitle later reads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            try {
                screenTimes = it.getLong(KEY_CACHE_TIME, -1)
            } catch (e: Exception) {
            }
        }
        ExerciseStore.clear()
        ExerciseStore.load(CONFIG_SECTION)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
            .statusBarColorInt(themeColor("white"))
            .init()
    }

    /**
     * Hides the note icon and title and gives the bar and status bar the gray6 theme colour;
     * isShowMenu=false lets onReloadTheme reapply this state.
     */
    override fun hideExerciseMenu() {
        findViewById<TikuImageView>(R.id.ivNote)?.gone()
        findViewById<TikuTextView>(R.id.tvBarTitle)?.gone()
        isShowMenu = false
        findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(themeColor("gray6"))
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
            .navigationBarColorInt(themeColor("white"))
            .statusBarColorInt(themeColor("gray6"))
            .init()
    }

    /**
     * Runs once per activity. The end layout is set first; then ivNote and ivMenu are looked up,
     * the same ids that show and hide the menu.
     */
    private fun setupToolbarActions() {
        if (endLayoutAttached) {
            return
        }
        endLayoutAttached = true
        findViewById<NormalToolbar>(R.id.normalToolbar)?.setRightLayout(R.layout.exercise_exam_toolbar_end_layout)
        findViewById<TikuImageView>(R.id.ivNote)?.apply {
            onClick {
                // Opens the note dialog for the current question, tagged with its id; nothing
                // happens before a question is current.
                currentQuestion?.let {
                    NoteDialogFragment.newInstance(it.id.toString())
                        .show(supportFragmentManager, "pager${it.id}")
                }
            }
        }
        findViewById<TikuImageView>(R.id.ivMenu)?.apply {
            onClick {
                onShowAnswerCardDialog()
            }
        }
        // examType 1 hides the countdown icon and text; any other type shows them.
        if (examType == 1) {
            findViewById<TikuImageView>(R.id.ivDownTime)?.gone()
            findViewById<TikuTextView>(R.id.tvDownTime)?.gone()
        } else {
            findViewById<TikuImageView>(R.id.ivDownTime)?.visible()
            findViewById<TikuTextView>(R.id.tvDownTime)?.visible()
        }
    }

    /**
     * 展示提交Dialog
     */
    fun showSubmitDialog() {
        // Nothing is shown when submitDialogJson is null. The cancelbtn entry becomes the last
        // argument and truebtn the one before it; confirming calls exitExam(2).
        exerciseViewModel.submitDialogJson?.let {
            val title = it["title"]?.asString
            val text = it["text"].asString
            val submitText = it["cancelbtn"].asString
            val cancelText = it["truebtn"]?.asString ?: ""
            DialogUtils.showConfirmDialog(
                this,
                title ?: "",
                text,
                {
                    exerciseViewModel.exitExam(2)
                },
                null,
                true,
                cancelText,
                submitText
            )
        }
    }

    /**
     * 展示倒计时Dialog
     */
    private fun showDownTimeDialog() {
        // An information dialog: its confirm action is empty and only the truebtn label is passed.
        exerciseViewModel.downTimeDialogJson?.let {
            val title = it["title"]?.asString
            val text = it["text"].asString
            val cancelText = it["truebtn"]?.asString ?: ""
            DialogUtils.showConfirmDialog(
                this,
                title ?: "",
                text,
                {
                },
                null,
                false,
                cancelText,
                null
            )
        }
    }

    /**
     * 展示退出dialog
     */
    private fun showQuitDialog(dialogType: Int = 0) {
        // Nothing is shown when exitDialogText is null; confirming calls exitExam(1).
        exitDialogText?.let {
            val title = it["title"].asString
            val text = it["text"].asString
            val submitText = it["cancelbtn"].asString
            val cancelText = it["truebtn"].asString
            DialogUtils.showConfirmDialog(this, title, text, {
                exerciseViewModel.exitExam(1)
            }, null, false, cancelText, submitText)
        }
    }

    /**
     * 展示报告dialog
     */
    private fun showReportDialog(dialogType: Int) {
        // Type 2, used from the answer-card button in mode 1, passes ("", 1, 1); every other type,
        // such as the 0 used after a submit, passes ("", 0, 1).
        if (dialogType == 2) {
            ReportDialog.newInstance(
                "",
                1,
                1
            ).show(supportFragmentManager, "report")
        } else {
            ReportDialog.newInstance(
                "",
                0,
                1
            ).show(supportFragmentManager, "report")
        }
    }
        /**
         * 返回键处理
         */
        override fun onBackPressed() {
            // Four cases: an empty list and examType 1 use the default back handling, mode 1
            // closes the screen directly, and every other case asks through the quit dialog.
            if (!exerciseList.isNullOrEmpty()) {
                if (examType == 1) {
                    super.onBackPressed()
                } else {

                    if (exerciseViewModel.mode == 1) {
                        finish()
                    } else {
                        showQuitDialog()
                    }
                }
            }else{
                super.onBackPressed()
            }

        }

        override fun onClickLeft() {
            onBackPressed()
        }

        /** The bar's colours again, for the page shown. */
        override fun onReloadTheme() {
            if (isShowMenu == true) showExerciseMenu() else hideExerciseMenu()
        }

        /**
         * Answers are saved once more, then the single player and all players are released.
         */
        override fun onDestroy() {
            super.onDestroy()
            exerciseViewModel.saveAnswers()
            PlayerManager.instance.release()
            PlayerManager.releaseAll()
        }

        /**
         * examType 1 is not timed, so neither the pause time nor the answers are kept here.
         */
        override fun onPause() {
            super.onPause()
            if (this.examType == 1) return
            screenTimes = System.currentTimeMillis()
            exerciseViewModel.saveAnswers()
        }

        /**
         * When a pause was recorded, the seconds away are added to elapsedSeconds; for example,
         * after 90 s away with 600 elapsed, updateElapsed(690) runs and the timer restarts.
         * screenTimes returns to 0 so the time is added only once.
         */
        override fun onResume() {
            super.onResume()
            if (screenTimes > 0) {
                val overTime = (System.currentTimeMillis() - screenTimes) / 1000
                val totalTime = overTime + exerciseViewModel.elapsedSeconds
                screenTimes = 0
                exerciseViewModel.updateElapsed(totalTime.toInt())
                exerciseViewModel.startTimer()
            }
        }

        /**
         * Keeps the pause timestamp when the activity is recreated; initView reads it back.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            outState.putLong(KEY_CACHE_TIME, screenTimes)
            super.onSaveInstanceState(outState)
        }

        /**
         * Shows the note icon and title on a white bar and status bar; isShowMenu=true lets
         * onReloadTheme reapply this state.
         */
        override fun showExerciseMenu() {
            findViewById<TikuImageView>(R.id.ivNote)?.visible()
            isShowMenu = true
            findViewById<TikuTextView>(R.id.tvBarTitle).visible()
            findViewById<RelativeLayout>(R.id.rlBarRoot)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
                .navigationBarColorInt(themeColor("white"))
                .statusBarColorInt(themeColor("white"))
                .init()
        }

        /**
         * In mode 1 the menu button opens report type 2; otherwise it opens the answer card.
         */
        override fun onShowAnswerCardDialog() {
            if (exerciseViewModel.mode == 1) {
                showReportDialog(2)
            } else {
                AnswerCardDialog.newInstance().show(supportFragmentManager, "answer")
            }
        }

        /**
         * Finds the pager index of a question off the main thread. A top-level question uses its
         * own index; otherwise the first data group whose questionList contains it is used, and
         * the encoded child position is posted. The page then changes on the main thread without
         * animation, and a null index is passed as -1.
         */
        override fun onLookQuestion(questionItem: QuestionItem) {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = exerciseViewModel.questionListLiveData.value
                realPosition = list?.indexOf(questionItem)
                analysisChildPosition = questionItem.index
                if (realPosition == -1) {
                    // For example, a question with index 2 inside a data group at list index 4
                    // makes realPosition 4 and posts 5002.
                    list?.filterIsInstance<QuestionDataGroupItem>()
                        ?.filter {
                            it.questionList.contains(questionItem)
                        }?.firstOrNull()?.takeIf {
                            realPosition = list?.indexOf(it)
                            // 组内题目的位置编码为 (组位置 + 1) * 1000 + 题目序号
                            analysisChildPosition =
                                (realPosition!! + 1) * 1000 + questionItem.index
                            exerciseViewModel.currentPageLiveData.postValue(analysisChildPosition)
                            true
                        }
                }
                launch(Dispatchers.Main) {
                    findViewById<ViewPager2>(R.id.viewPageExercise)
                        .setCurrentItem(realPosition ?: -1, false)
                }
            }
        }
    }
