/*
 * Shows one pager page per tag loaded for an order number, with a tab strip bound to the pager.
 * The order number comes in as an intent extra from start and lands in orderNo through the shared
 * ID key. initView asks the view model to load the tags. The observer set up in initData refills
 * tabList and subjectFragmentLongList together. The inner adapter reads both lists for its page
 * count, its fragments and its stable ids.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.my

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.EssayMarkingViewModel
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemTagsData
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ext.themeColor

import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.correcting.my.state.EssayMyStateFragment
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CorrectmyActivityBinding

class EssayMyActivity : LeftClickCallback() {

    /**
     * Resolved lazily from the first child of the content view, so it must not be touched before
     * the layout is set.
     */
    private val binding by lazy { CorrectmyActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val clRoot get() = binding.clRoot
    private val pagerEssayMy get() = binding.pagerEssayMy
    private val tabEssayMy get() = binding.tabEssayMy
    companion object {
        private const val ID = "ID"

        @JvmStatic
        fun start(context: Context, id: String?) {
            val target = Intent(context, EssayMyActivity::class.java)
                .putExtra(ID, id)
            context.startActivity(target)
        }
    }

    @BindKey(ID)
    private var orderNo: String? = ""
    val viewModel by lazy {
        createViewModel(EssayMarkingViewModel::class.java)
    }

    /**
     * Colours the tab underline from the theme, then starts loading the tags for orderNo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        tabEssayMy.apply {
            setFootLineColor(themeColor("theme1"))
        }
        viewModel.loadMyTags(orderNo)
    }

    override fun getLayoutId(): Int = R.layout.correctmy_activity
    override fun initData() {
        // Null emissions are ignored. An empty list hides the whole root layout instead of
        // clearing the pages.
        viewModel.myTagData.observe(this, Observer {
            it?.let {
                if (it.data.size > 0) {
                    clRoot.show()
                    tabList.clear()
                    tabList.addAll(it.data)
                    subjectFragmentLongList.clear()
                    // Ids are added in tab order, so index i in subjectFragmentLongList always
                    // matches tabList[i]. A null province key hashes to 0, and tags with equal
                    // names get equal ids.
                    it.data.forEach {
                        // stable page id from the current province key and the tag name
                        subjectFragmentLongList.add(ProvinceManager.instance.selectedProvince.value?.key.hashCode().toLong() + it.name.hashCode())
                    }
                    // The adapter is created only once. Later updates call notifyDataSetChanged,
                    // and the adapter's ids decide which existing fragments are kept.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = CourseFragmentAdapter()
                        pagerEssayMy.adapter = fragmentAdapter
                        pagerEssayMy.offscreenPageLimit = 2
                    } else {
                        fragmentAdapter?.notifyDataSetChanged()
                    }
                    // Rebinds the tabs to the current names after every non-empty update.
                    tabEssayMy.bindViewPager(pagerEssayMy, tabList.map { it.name })
                } else {
                    clRoot.hide()
                }
            }
        })
    }

    private var fragmentAdapter: CourseFragmentAdapter? = null

    private val subjectFragmentLongList: MutableList<Long> = ArrayList()

    private val tabList: MutableList<StoreItemTagsData> = ArrayList()

    inner class CourseFragmentAdapter : FragmentStateAdapter(this@EssayMyActivity) {

        override fun createFragment(position: Int): Fragment {
            return EssayMyStateFragment.getInstance(tabList[position].id)
        }

        override fun getItemCount(): Int = tabList.size

        // Overridden together with containsItem so that page ids follow subjectFragmentLongList
        // rather than positions.
        override fun getItemId(position: Int): Long {
            return subjectFragmentLongList[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return subjectFragmentLongList.contains(itemId)
        }

    }
}
