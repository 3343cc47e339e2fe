/*
 * Shows the user's wrong questions as one swipeable page per subject, with tabs named by each
 * subject's shortname. initView settles which subject to open first, then observes the view
 * model's subject list. Each non-null list is copied into subjectList, which the adapter shares.
 * The adapter is built once or refreshed, the tabs are rebound and the pager jumps to the chosen
 * subject. Each page is a WrongSubjectFragment for one subject key.
 */
package cn.net.sylera.shikaobang.syn.ui.wrong

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.ExerciseProgressActivityBinding
import cn.net.sylera.shikaobang.syn.table.SubjectTable
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm.ExerciseProgressViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.WrongQuestionActivityBinding

import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore

class WrongQuestionActivity : LeftClickCallback() {

    /**
     * Binds to the first child of the content view, so it needs the layout to be in place already;
     * lazy defers the lookup until first use.
     */
    private val binding by lazy { WrongQuestionActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val tabProgress get() = binding.tabProgress
    private val viewPagerProgress get() = binding.viewPagerProgress
    /**
     * Filled from the "subject" parameter that WrongUnit.start passes; it stays null when that
     * parameter is absent.
     */
    @BindKey("subject")
    private var subjectKey: String? = null
    private var mFragmentAdapter: WrongFragmentAdapter? = null
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled in place rather
     * than reassigned; notifyDataSetChanged then sees the new contents.
     */
    private val subjectList = mutableListOf<SubjectTable>()

    override fun getLayoutId(): Int = R.layout.wrong_question_activity

    override fun initView(savedInstanceState: Bundle?) {
        if (subjectKey == null) {
            // 没有?subject=xxx
            subjectKey = SubjectStore.currentKey()
        }
        // Every non-null emission rebuilds the tabs and pages; null emissions are ignored.
        progressViewModel.getSubjectList().observe(this, Observer { it ->
            it?.let { applySubjectAdapter(it) }
        })
    }

    private val progressViewModel: ExerciseProgressViewModel  by lazy {
        createViewModel(ExerciseProgressViewModel::class.java)
    }
    private val viewBind: ExerciseProgressActivityBinding by lazy {
        ExerciseProgressActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun applySubjectAdapter(list: List<SubjectTable>) {
        normalToolbar.setTitle(PageConfig.getString("wrong.main", "title") ?: "")
        subjectList.clear()
        subjectList.addAll(list)

        if (mFragmentAdapter == null) {
            mFragmentAdapter = WrongFragmentAdapter(this, subjectList)
            viewPagerProgress.adapter = mFragmentAdapter
        } else {
            mFragmentAdapter?.notifyDataSetChanged()
        }
        tabProgress.bindViewPager(viewPagerProgress, subjectList.map { it.shortname })
        // Selects the page whose key matches subjectKey: with keys [a, b, c] and subjectKey b,
        // indexOf gives 1.
        viewPagerProgress.currentItem = subjectList.map { it.key }.indexOf(subjectKey)
    }

    override fun initData() {
    }

    inner class WrongFragmentAdapter(act: LeftClickCallback, private val subjectList: List<SubjectTable>) : FragmentStateAdapter(act) {
        /**
         * The fragment for a position always comes from the subject at that same index.
         */
        override fun createFragment(position: Int): Fragment = WrongSubjectFragment.newInstance(subjectList[position].key)
        override fun getItemCount(): Int = subjectList.size
    }
}
