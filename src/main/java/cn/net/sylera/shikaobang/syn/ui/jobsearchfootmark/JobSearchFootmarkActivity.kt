/*
 * Builds a screen with two tabs whose pager shows followed notices and followed jobs, with tab
 * labels and toolbar title read from TextConfig and built-in fallback text used when a lookup
 * returns null. initData refills tabList, attaches the lazily created adapter the first time or
 * notifies it on later calls, then binds the tab layout to the pager using the same labels. The
 * adapter takes its page count from tabList, so the list has to be filled before the pager is
 * given the adapter.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment.FollowedJobFragment
import cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment.FollowedNoticeFragment

class JobSearchFootmarkActivity : LeftClickCallback() {
    /**
     * Feeds both the tab labels and the adapter's page count, so its order decides which label
     * sits over which page.
     */
    val tabList = mutableListOf<String>()
    /**
     * Lazy, so one adapter instance tied to this activity is built on first use and reused
     * afterwards.
     */
    private val adapterDelegate by lazy { JobSearchPagerAdapter() }
    val title =
        TextConfig.getText("jobsearchfootmark.main", "main.topbar.title")
            ?: "我的关注"

    private val noticeTab =
        TextConfig.getText("jobsearchfootmark.main", "main.switchbar.text")
            ?: "我关注的公告"

    private val jobTab =
        TextConfig.getText("jobsearchfootmark.main", "main.switchbar.text1")
            ?: "我关注的职位"

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TikuTablayout>(R.id.tabJobSearch).apply {
            setFootLineColor("theme1".themeColor())
        }

        // Clearing first keeps the list at exactly two entries when initData runs more than once,
        // instead of adding duplicate tabs.
        tabList.clear()
        tabList.add(noticeTab)
        tabList.add(jobTab)
        if (tabList.size > 0) {
            // Only the first call assigns the adapter; later calls keep the same instance and just
            // ask it to refresh from tabList.
            if (findViewById<ViewPager2>(R.id.paperJobSearch).adapter == null) {
                findViewById<ViewPager2>(R.id.paperJobSearch).adapter = pagerAdapter
            } else {
                pagerAdapter.notifyDataSetChanged()
            }
            // Labels are passed in pager order, so index 0 (the notice label) pairs with the
            // notice page.
            findViewById<TikuTablayout>(R.id.tabJobSearch).bindViewPager(
                findViewById(R.id.paperJobSearch),
                tabList
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<NormalToolbar>(R.id.normalToolbar).setTitle(title)
    }

    /**
     * Every read returns the same lazy instance, so the null check above assigns one adapter and
     * later notifies that same one.
     */
    private val pagerAdapter: FragmentStateAdapter
        get() {
            return adapterDelegate
        }

    override fun getLayoutId(): Int = R.layout.jobsearch_tab_activity

    inner class JobSearchPagerAdapter : FragmentStateAdapter(this@JobSearchFootmarkActivity) {
        override fun getItemCount(): Int {
            return tabList.count()
        }

        // The first tab shows followed notices, every other tab followed jobs
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The page position is passed to the fragment factory unchanged.
                0 -> FollowedNoticeFragment.newInstance(position)
                else -> FollowedJobFragment.newInstance(position)
            }
        }

    }
}
