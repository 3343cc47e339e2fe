/*
 * Runs an exercise session as a swipeable ViewPager2 of pages built from a mixed item list that
 * the view model supplies: single questions, question groups, data groups, a loading placeholder
 * and a result page. Each exerciseList emission replaces items and itemIds wholesale and then
 * calls refreshExerciseList, which rebinds the adapter, may jump to a requested question, and
 * reselects the current page. Page selection decides whether the toolbar menu is shown, appends a
 * placeholder to fetch the next page, or locks the pager on the result page. The activity
 * lifecycle pauses and resumes the view model's timer and resets the shared exercise state on
 * start and on destroy.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseLoadItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseResultItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.vm.ExerciseViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.event.NetworkError
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.manager.CacheManager
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.dialog.DialogUtils
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseListCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseToolbarCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.ExerciseLoadFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.NoteDialogFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionDataGroupFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionGroupFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.manager.ExerciseManager
import cn.net.sylera.shikaobang.syn.ui.exercise.popup.ExerciseSettingPopup
import cn.net.sylera.shikaobang.syn.ui.exercise.result.ExerciseResultFragment
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseActivity : LeftClickCallback(), ExerciseToolbarCallback,
        ExerciseFlowCallback, ExerciseListCallback {
    /**
     * Runs on every page change and after every list refresh, so it is the single place that syncs
     * the toolbar and the view model's current question with the visible page.
     */
    private fun selectPage(position: Int) {
        try {
            // An empty list or an out-of-range position clears the view model's question and
            // changes nothing else.
            if (items.isEmpty() || position >= items.size) {
                exerciseViewModel.setQuestionItem(null)
                return
            }
            // When the last page is selected and more data can be loaded, a loading placeholder
            // page is added at the end and the next page index is fetched. The observer on
            // exerciseList later puts the next page's items in the placeholder's place.
            if (position == items.size - 1 && exerciseViewModel.isLastLoadPosition()) {
                exerciseViewModel.pageIndexIncrease()
                ExerciseLoadItem().apply {
                    items.add(this)
                    itemIds.add(hashCode().toLong())
                }
                fragmentAdapter?.notifyItemInserted(items.size - 1)
                exerciseViewModel.getExerciseData(
                    exerciseMode,
                    exerciseSource,
                    exerciseNo,
                    exerciseType,
                    wrongMode
                )
                return
            }
            // Questions, data groups and the loading placeholder count as question-like pages and
            // get the full menu; group intro and result pages hide it, and currentQuestion only
            // changes for a plain QuestionItem, so a data group keeps the last single question.
            val exerciseItem = items[position]
            if (exerciseItem is QuestionItem || exerciseItem is QuestionDataGroupItem || exerciseItem is ExerciseLoadItem) {
                if (exerciseItem is QuestionItem) {
                    currentQuestion = exerciseItem
                }
                showExerciseMenu()
            } else {
                hideExerciseBar()
            }

            // On the result page the normal toolbar is hidden, the status bar turns transparent
            // and swiping is turned off, so the user cannot page back into the questions.
            if (exerciseItem is ExerciseResultItem) {
                exerciseViewModel.setQuestionItem(null)
                findViewById<NormalToolbar>(R.id.normalToolbar)?.setCenterLayout(R.layout.exercise_center_layout)
                setupStatusBar()
                val view = findViewById<TextView>(cn.net.sylera.gpjiaoshi.syn.R.id.tvBarTitle)
                findViewById<ViewPager2>(R.id.viewPageExercise).isUserInputEnabled = false
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Hides the app toolbar and lets the result page draw under a transparent status bar with
     * light icons.
     */
    private fun setupStatusBar() {
        findViewById<NormalToolbar>(R.id.normalToolbar).gone()
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColorInt(themeColor("white"))
            .transparentStatusBar()
            .init()
    }

    /**
     * Called on every scroll frame; it only acts while moving from a group or result page onto a
     * question or data-group page, blending the bar color between gray6 and white by
     * positionOffset, so at 0.5 the bar sits halfway between the two colors.
     */
    private fun updateToolbarColor(position: Int, positionOffset: Float) {
        val currentItem = findViewById<ViewPager2>(R.id.viewPageExercise).currentItem
        val currentItemObj = items[position]
        val nextPosition = position + 1
        // The last page has no following page to blend toward.
        if (nextPosition == items.size) return
        val nextItem = items[nextPosition]
        if ((currentItemObj is QuestionGroupItem || currentItemObj is ExerciseResultItem) &&
            (nextItem is QuestionItem || nextItem is QuestionDataGroupItem)
        ) {
            val color = if (currentItemObj is Int && currentItem == currentItemObj) {
                ArgbEvaluatorCompat.getInstance().evaluate(
                    positionOffset, themeColor("white"), themeColor("gray6")
                )
            } else {
                ArgbEvaluatorCompat.getInstance().evaluate(
                    positionOffset, themeColor("gray6"), themeColor("white")
                )
            }
            findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(
                color
            )
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
                .statusBarColorInt(color)
                .navigationBarColorInt(themeColor("white"))
                .init()
        }
    }

    /**
     * Guards initToolbarActions, because exerciseList emits again for each loaded page and the
     * right layout and listeners must be added only once.
     */
    private var toolbarEndAdded = false

    /**
     * 初始化toolbar右边的点击事件
     */
    private fun initToolbarActions() {
        // The right-side toolbar layout is inflated first, so the note, setting and share views
        // looked up below exist only after setRightLayout.
        if (!toolbarEndAdded) {
            toolbarEndAdded = true
            findViewById<NormalToolbar>(R.id.normalToolbar)?.setRightLayout(R.layout.exercise_toolbar_end_layout)

            findViewById<TikuImageView>(R.id.ivNote)?.setOnClickListener {
                // With no single question selected yet, tapping the note icon does nothing; the
                // dialog tag carries the question id.
                currentQuestion?.apply {
                    NoteDialogFragment.newInstance(this.id.toString())
                        .show(supportFragmentManager, "pager$id")
                }
            }
            findViewById<TikuImageView>(R.id.ivSetting)?.setOnClickListener {
                ExerciseSettingPopup(this, exerciseViewModel.exerciseFontsLiveData)
                    .showAsDropDown(
                        findViewById<TikuImageView>(R.id.ivSetting),
                        dp(-10),
                        dp(5)
                    )
            }
            findViewById<TikuImageView>(R.id.ivShare)?.onClick {
                Cmd.widget(this, "setShare").execute()
            }
        }
    }

    /**
     * Request values bound under these keys; every fetch passes them to getExerciseData so later
     * pages use the same query.
     */
    @BindKey("no")
    private var exerciseNo: String? = null

    @BindKey("source")
    private var exerciseSource: String? = null

    @BindKey("mode")
    private var exerciseMode: String? = null

    @BindKey("wrong_mode")
    private var wrongMode: Int? = null

    @BindKey("page")
    private var page: Int? = null

    @BindKey("question_id")
    private var questionId: Int? = null

    private var fragmentAdapter: ExerciseFragmentAdapter? = null

    var currentQuestion: QuestionItem? = null

    /**
     * False from onPause until the next onResume.
     */
    var questionResumed = false

    /**
     * 刷新试题列表数据
     */
    private fun refreshExerciseList(loadPosition: Int) {
        // Content is shown before the adapter changes, replacing the loading or failure state of
        // startView.
        findViewById<MultipleStatusView>(R.id.startView).showContent()
        // The first emission creates and attaches the adapter; later emissions either swap the
        // loading placeholder in place or rebind everything when there was no placeholder.
        if (fragmentAdapter == null) {
            fragmentAdapter = ExerciseFragmentAdapter()
            findViewById<ViewPager2>(R.id.viewPageExercise).adapter =
                fragmentAdapter
        } else if (loadPosition >= 0) {
            // A next page: only the placeholder gives way to its items, so the pages on screen
            // are not bound again (the pager's fragment adapter does not allow that).
            fragmentAdapter?.notifyItemRemoved(loadPosition)
            fragmentAdapter?.notifyItemRangeInserted(loadPosition, items.size - loadPosition)
        } else {
            fragmentAdapter?.notifyDataSetChanged()
        }
        // A nonzero questionPosition asks to jump to a question once: questions inside data groups
        // are flattened in, and the match uses index equal to questionPosition + 1, so
        // questionPosition 4 finds the question whose index is 5.
        if (exerciseViewModel.questionPosition != 0) {
            val questions = mutableListOf<QuestionItem>()
            items.forEach {
                when (it) {
                    is QuestionDataGroupItem -> {
                        it.questionList.forEach { q ->
                            questions.add(q)
                        }
                    }

                    is QuestionItem -> questions.add(it)

                }
            }
            questions.find { it.index == (exerciseViewModel.questionPosition + 1) }
                ?.apply {
                    navigateToQuestion(this)
                }
            // Reset so later emissions, such as the next loaded page, do not jump again.
            exerciseViewModel.questionPosition = 0
        }

        // Reselects the current page because onPageSelected does not fire when only the data under
        // it changed.
        if (items.isNotEmpty()) selectPage(findViewById<ViewPager2>(R.id.viewPageExercise).currentItem)
        if (items.isEmpty()) {
            findViewById<NormalToolbar>(R.id.normalToolbar)?.setTitle("")
        }
    }

    private fun setToolbarTitle(title: String) {
        findViewById<NormalToolbar>(R.id.normalToolbar)?.setTitle(title)
        // The back listener is set in a posted runnable, after the title is applied, and routes to
        // onClickLeft so the toolbar back icon goes through the same confirmation as the system
        // back.
        findViewById<NormalToolbar>(R.id.normalToolbar)?.post {
            findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                onClickLeft()
            }
        }
    }

    override fun onNextQuestion() {
        findViewById<ViewPager2>(R.id.viewPageExercise).apply {
            setCurrentItem(currentItem + 1)
        }
    }

    /**
     * Lazy so the text is looked up only when the leave-confirmation dialog first opens.
     */
    private val dialogTitle by lazy {
        TextConfig.getText(
            "exercise.main",
            "question.toolbar.title.dialogTitle"
        )
    }

    private val exerciseViewModel by lazy {
        createViewModel(ExerciseViewModel::class.java)
    }

    @BindKey("type")
    private var exerciseType: String = "exercise"
    /**
     * Called from the question pages to make the given question current both here and in the view
     * model.
     */
    override fun onLookQuestion(questionItem: QuestionItem) {
        currentQuestion = questionItem
        exerciseViewModel.setQuestionItem(questionItem)
    }

    override fun initData() {
        // Shared exercise state is reset before any observer or fetch runs, so nothing from a
        // previous session leaks in.
        ExerciseState.reset()
        findViewById<MultipleStatusView>(R.id.startView).setEmptyView(
            EmptyViewHelper.createEmptyView(
                this,
                R.drawable.ic_placeholder_course,
                "暂无习题"
            )
        )
        exerciseViewModel.exerciseTitle.observe(this) {
            it?.let { setToolbarTitle(it) }
        }
        // loadPosition is taken before items is replaced, because afterwards the placeholder is
        // gone; it is -1 when no placeholder was on screen.
        exerciseViewModel.exerciseList.observe(this) {
            it?.let {
                val loadPosition = items.indexOfFirst { item -> item is ExerciseLoadItem }
                // Ids are rebuilt from each item's hashCode in the same order as items, so
                // getItemId and containsItem stay aligned with positions.
                itemIds.clear()
                it.forEach {
                    itemIds.add(it.hashCode().toLong())
                }
                items.clear()
                items.addAll(it)
                if (items.isNotEmpty()) initToolbarActions()
                refreshExerciseList(loadPosition)
            }
        }
        exerciseViewModel.liveEvent.observe(this) {
            // Only a NetworkError event switches startView to the failure view; its retry button
            // calls onRetryEvent.
            if (it is NetworkError) findViewById<MultipleStatusView>(R.id.startView).showLoadFail()
        }
        findViewById<MultipleStatusView>(R.id.startView).setOnRetryClickListener { onRetryEvent() }
        findViewById<MultipleStatusView>(R.id.startView).showLoading()
        // A page passed in the request sets the view model's page index before the first fetch, so
        // loading starts from that page.
        page?.apply { exerciseViewModel.pagerIndex = this }
        // Observers are registered above before this call, so the first result reaches them.
        exerciseViewModel.getExerciseData(
            exerciseMode, exerciseSource,
            exerciseNo, exerciseType, wrongMode, questionId
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<ViewPager2>(R.id.viewPageExercise).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                updateToolbarColor(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
    }

    /**
     * Null means neither state has been applied, so the first call to hideExerciseBar or
     * showExerciseMenu always runs; after that, repeated calls for the same state are skipped.
     */
    var showMenu: Boolean? = null

    override fun hideExerciseBar() {
        if (showMenu == null || showMenu == true) {
            showMenu = false
            findViewById<LinearLayout>(R.id.llTopBarRight).gone()
            findViewById<TikuTextView>(R.id.tvBarTitle).gone()
            // The gray6 bar color is the start color that updateToolbarColor blends from when
            // leaving a group page.
            findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(
                themeColor("gray6")
            )
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
                .navigationBarColorInt(themeColor("white"))
                .statusBarColorInt(themeColor("gray6"))
                .init()
        }
    }

    var realPosition = 0
    override fun onBackPressed() {
        if (items.isNotEmpty()) {
            val position = findViewById<ViewPager2>(R.id.viewPageExercise).currentItem
            // The result page and the "view" type leave at once; any other page asks for
            // confirmation first, and the dialog's sure action performs the real back.
            if (items[position] is ExerciseResultItem || exerciseType == "view") {
                super.onBackPressed()
            } else {
                DialogUtils.showConfirmDialog(
                    this,
                    dialogTitle,
                    "",
                    onClickSure = {
                        super.onBackPressed()
                    })
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickLeft() {
        onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.exercise_activity
    }

    /**
     * Pages in pager order; itemIds holds one hashCode-based id per entry at the same index.
     */
    private var items: MutableList<Any> = ArrayList()
    private val itemIds = mutableListOf<Long>()
    private var groupPosition: Int? = 0
    /**
     * FragmentStateAdapter uses getItemId and containsItem to tell which fragments are still in
     * the list, so pages whose item is gone are dropped and kept pages are not recreated.
     */
    inner class ExerciseFragmentAdapter : FragmentStateAdapter(this@ExerciseActivity) {
        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {


            // Group pages get their position in the arguments under POSITION_KEY; any item type
            // not matched above becomes the result page.
            return when (items[position]) {
                is QuestionGroupItem -> QuestionGroupFragment().apply { arguments = bundleOf(POSITION_KEY to position) }

                is QuestionDataGroupItem -> QuestionDataGroupFragment().apply { arguments = bundleOf(POSITION_KEY to position) }

                is ExerciseLoadItem -> ExerciseLoadFragment()
                is QuestionItem -> QuestionFragment.newInstance(position)
                else -> ExerciseResultFragment()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache and the exercise manager singleton, then resets the shared state, so
        // the next session starts empty.
        CacheManager.clear()
        ExerciseManager.getInstance().release()
        ExerciseManager.destroyInstance()
        ExerciseState.reset()
    }

    /**
     * Mirror of hideExerciseBar: shows the right actions and title on a white bar with a white
     * status bar.
     */
    override fun showExerciseMenu() {
        if (showMenu == null || showMenu == false) {
            showMenu = true
            findViewById<LinearLayout>(R.id.llTopBarRight).visible()
            findViewById<TikuTextView>(R.id.tvBarTitle).visible()
            findViewById<RelativeLayout>(R.id.rlBarRoot).setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(findViewById<NormalToolbar>(R.id.normalToolbar))
                .navigationBarColorInt(themeColor("white"))
                .statusBarColorInt(themeColor("white"))
                .init()
        }
    }

    override fun onPause() {
        questionResumed = false
        super.onPause()
        // The pause time is kept so onResume can add the paused span to the timer, and the view
        // model's timer is stopped while the screen is not visible.
        pauseTimeMillis = System.currentTimeMillis()
        exerciseViewModel.closetTimer()
    }

    private var pauseTimeMillis: Long = 0

    override fun onResume() {
        // Only a timer with a positive downTime is restarted; the whole seconds spent paused are
        // added, so downTime 120 after a 30-second pause becomes 150 before startDownTime runs.
        if (exerciseViewModel.downTime > 0) {
            L.d("ExerciseActivity", "onResume: 恢复计时器")
            if (pauseTimeMillis > 0) {
                // 计算暂停时间 单位为秒
                val pauseTime = (System.currentTimeMillis() - pauseTimeMillis) / 1000
                val newDownTime = (exerciseViewModel.downTime + pauseTime)
                // Cleared so a resume without a new pause adds nothing.
                pauseTimeMillis = 0
                L.d("ExerciseActivity", "onResume: 恢复计时器$pauseTime")
                exerciseViewModel.downTime = newDownTime.toInt()
            }
            exerciseViewModel.startDownTime()
        }
        questionResumed = true
        super.onResume()
    }

    /**
     * Repeats the initial fetch with the same parameters, including questionId, after showing the
     * loading view.
     */
    fun onRetryEvent() {
        findViewById<MultipleStatusView>(R.id.startView).showLoading()
        exerciseViewModel.getExerciseData(
            exerciseMode, exerciseSource,
            exerciseNo, exerciseType, wrongMode, questionId
        )
    }

    companion object {
        const val POSITION_KEY = "position"
        const val GROUP_POSITION_KEY = "GROUP_POSITION"

    }

    fun navigateToQuestion(questionItem: QuestionItem) {
        // The list search runs off the main thread; the pager is only touched in the nested Main
        // coroutine.
        lifecycleScope.launch(Dispatchers.Default) {
            val data = exerciseViewModel.exerciseList.value
            groupPosition = data?.indexOf(questionItem)
            realPosition = questionItem.index
            // A question not found at top level is looked for inside a data group, and the pager
            // then moves to that group's page instead.
            if (groupPosition == -1) {
                // 如果没有找到，尝试在题组数据中找到并替换
                val dataGroupItem = data?.filterIsInstance<QuestionDataGroupItem>()
                    ?.firstOrNull { it.questionList.contains(questionItem) }
                if (dataGroupItem != null) {
                    groupPosition = data?.indexOf(dataGroupItem)
                    // 替换realPosition值
                    realPosition = ((groupPosition!!.plus(1)) * 1000) + questionItem.index // dataGroupItem所处位置的index表示几
                    // postValue is used because this runs on a background dispatcher.
                    exerciseViewModel.groupRealPosition.postValue(realPosition)
                }
            }

            launch(Dispatchers.Main) {
                // Moves without animation so the pages in between are not scrolled through.
                findViewById<ViewPager2>(R.id.viewPageExercise).setCurrentItem(groupPosition ?: -1, false) // 指定切换的页
            }
        }
    }

}
