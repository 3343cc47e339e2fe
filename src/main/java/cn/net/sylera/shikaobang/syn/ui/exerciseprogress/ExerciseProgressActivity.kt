/*
 * Shows one exercise-progress page per subject in a ViewPager2 with a tab strip, and keeps the
 * shown subject in step with SelectSubjectManager in both directions. Each subject list from the
 * view model goes to applySubjectAdapter, which refills the adapter, binds the tabs and replaces
 * the page callback. Swiping to a page writes that subject to the manager. Changes in the
 * manager's live data reach checkUpdateSelectSubject, which moves the pager. The injected
 * subjectKey picks the page shown first.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.ExerciseProgressActivityBinding
import cn.net.sylera.shikaobang.syn.table.SubjectTable
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm.ExerciseProgressViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import android.view.ViewGroup
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.subject.SelectSubjectManager

class ExerciseProgressActivity : LeftClickCallback() {

  /**
   * 传入的科目 key
   */
  @BindKey(ExerciseProgressUnit.SUBJECT)
  private var subjectKey: String? = null
  /**
   * Key of the subject whose page is shown now, compared with the manager's selection so a page
   * change does not move the pager again.
   */
  private var currentSubjectKey: String? = null

  private val progressViewModel by lazy { createViewModel(ExerciseProgressViewModel::class.java) }

  private val viewBind by lazy {
    // Binds to the first child of the content view, so it works only after the layout from
    // getLayoutId has been set.
    ExerciseProgressActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
  }

  private var mFragmentAdapter: ProgressFragmentAdapter? = null
  /**
   * The adapter holds this same list, so it is cleared and refilled rather than replaced, letting
   * notifyDataSetChanged see the new items.
   */
  private val subjectList = arrayListOf<SubjectTable>()
  /**
   * Kept so the callback added for an earlier list can be removed before a new one is registered.
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  private fun applySubjectAdapter(list: List<SubjectTable>) {
    //设置顶部标题
    val title = PageConfig.getString("exerciseprogress.main", "title") ?: ""
    findViewById<NormalToolbar>(R.id.normalToolbar).setTitle(title)

    subjectList.clear()
    subjectList.addAll(list)
    if (mFragmentAdapter == null) {
      mFragmentAdapter = ProgressFragmentAdapter(this, subjectList)
      findViewById<ViewPager2>(R.id.viewPagerProgress).adapter = mFragmentAdapter
    } else {
      mFragmentAdapter?.notifyDataSetChanged()
    }
    findViewById<TikuTablayout>(R.id.tabProgress).bindViewPager(findViewById(R.id.viewPagerProgress), subjectList.map { it.shortname })

    currentSubjectKey = subjectKey
    // 监听标签点击事件
    findViewById<TikuTablayout>(R.id.tabProgress).setOnClickTabListener(object :
      TikuTablayout.OnClickTabListener {
      override fun onClickTab(position: Int) {
        currentSubjectKey = subjectList[position].key
      }
    })

    // Without this, each new subject list would add another callback and setSelectSubject would
    // run once per registered callback.
    pageChangeCallback?.let { findViewById<ViewPager2>(R.id.viewPagerProgress).unregisterOnPageChangeCallback(it) }
    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentSubjectKey = subjectList[position].key
        // Writing the manager fires its live data and so reaches checkUpdateSelectSubject, which
        // returns early because currentSubjectKey already matches.
        currentSubjectKey?.let { SelectSubjectManager.setSelectSubject(it) }
      }
    }
    findViewById<ViewPager2>(R.id.viewPagerProgress).registerOnPageChangeCallback(pageChangeCallback!!)

    // 设置默认选中科目
    val selectIndex = subjectList.map { it.key }.indexOf(subjectKey)
    findViewById<ViewPager2>(R.id.viewPagerProgress).setCurrentItem(selectIndex, false)
    findViewById<ViewPager2>(R.id.viewPagerProgress).setCurrentItem(selectIndex)
  }


  /**
   * Creates one ExerciseProgressFragment per subject from the subject's key, reading the
   * activity's subjectList passed in by reference.
   */
  inner class ProgressFragmentAdapter(
    act: LeftClickCallback,
    private val subjectList: List<SubjectTable>
  ) : FragmentStateAdapter(act) {
    override fun createFragment(position: Int): Fragment {
      return ExerciseProgressFragment.newInstance(subjectList[position].key)
    }

    override fun getItemCount(): Int {
      return subjectList.size
    }
  }

  //同步外部选中的科目
  private fun checkUpdateSelectSubject() {
    try {
      val selectSubjectKey = SelectSubjectManager.getSelectSubject() ?: return
      L.d("ExerciseProgressActivity", "checkUpdateSelectSubject: ${this.currentSubjectKey} >>> $selectSubjectKey")
      if (currentSubjectKey == selectSubjectKey) {
        return
      }
      // Before the first subject list arrives, subjectList is empty, so index is -1 and nothing
      // changes.
      val index = subjectList.indexOfFirst { it.key == selectSubjectKey }
      if (index < 0) {
        return
      }
      if (index != findViewById<ViewPager2>(R.id.viewPagerProgress).currentItem) {
        // The jump fires onPageSelected, which updates currentSubjectKey and writes the same key
        // back to the manager.
        viewBind.viewPagerProgress.setCurrentItem(index, false)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Null lists are ignored, and each non-null list rebuilds the pager, tabs and page callback.
    progressViewModel.subjectListLiveData().observe(this, Observer {
      if (it != null) {
        applySubjectAdapter(it)
      }
    })

    SelectSubjectManager.selectSubjectLiveData()
      .observe(this, Observer {
        it?.let {
          checkUpdateSelectSubject()
        }
      })
    // Also run once here, and if subjectList is still empty it returns without moving the pager.
    checkUpdateSelectSubject()

  }

  override fun initData() {
  }

  override fun getLayoutId(): Int {
    return R.layout.exercise_progress_activity
  }
}
