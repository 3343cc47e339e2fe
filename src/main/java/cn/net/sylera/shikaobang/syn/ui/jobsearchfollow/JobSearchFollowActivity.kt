/*
 * Builds the "My follows" screen: a toolbar title and two tab labels read from TextConfig with
 * built-in fallbacks, plus a ViewPager2 tab pager. initView sets the title. initData refills
 * tabList, attaches or refreshes the adapter, and binds the tab layout to the pager, whose page
 * count follows tabList.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchfollow

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout

import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment.FollowNoticeFragment
import cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment.FollowPositionFragment

/***
 * 我的关注
 */
class JobSearchFollowActivity : LeftClickCallback() {
    /**
     * Shared with the adapter's getItemCount. initData clears it before adding, so repeated calls
     * keep exactly two tabs.
     */
    val tabList = mutableListOf<String>()

    val title: String = "${TextConfig.getText("jobsearchfollow.main", "main.topbar.title") ?: "我的关注"}"

    private val tab: String = TextConfig.getText(
        "jobsearchfollow.main",
        "main.switchbar.text"
    ) ?: "我关注的公告"

    private val tab1: String = TextConfig.getText(
        "jobsearchfollow.main",
        "main.switchbar.text1"
    ) ?: "我关注的职位"

    /**
     * Lazy, so one adapter instance serves every initData call.
     */
    private val mCoursePurchaseListAdapter by lazy {
        WalletFragmentAdapter()
    }

    override fun getLayoutId(): Int = R.layout.jobsearch_followtab_activity

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TikuTablayout>(R.id.tabJobSearchFollow).setFootLineColor("theme1".themeColor())
        tabList.clear()
        tabList.add(this.tab)
        tabList.add(this.tab1)
        if (tabList.size > 0) {
            // The adapter is attached only once. On later calls tabList was changed in place, so
            // the existing adapter is just told to reload.
            if (findViewById<ViewPager2>(R.id.paperJobSearchFollow).adapter == null) findViewById<ViewPager2>(
                R.id.paperJobSearchFollow
            ).adapter = mCoursePurchaseListAdapter
            else mCoursePurchaseListAdapter.notifyDataSetChanged()
            findViewById<TikuTablayout>(R.id.tabJobSearchFollow).bindViewPager(
                findViewById(R.id.paperJobSearchFollow),
                tabList
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<NormalToolbar>(R.id.normalToolbar).setTitle(this.title)
    }

    inner class WalletFragmentAdapter : FragmentStateAdapter(this@JobSearchFollowActivity) {

        /**
         * Position 0 gives the followed-notice list and any other position (here 1) the
         * followed-position list. The index is passed on to newInstance.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) FollowNoticeFragment.newInstance(position) else FollowPositionFragment.newInstance(position)

        override fun getItemCount(): Int = tabList.size

    }
}
