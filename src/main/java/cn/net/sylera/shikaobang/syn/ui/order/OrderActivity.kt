/*
 * Shows orders as a tab strip over a ViewPager2, with one order-list page per tab. initData reads
 * a JSON tab list from config, copies it into tabList, then attaches or refreshes the adapter and
 * binds the tab titles to the pager. The adapter reads tabList live rather than a copy, so tabList
 * must be filled before the pager asks for pages.
 */
package cn.net.sylera.shikaobang.syn.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.order.vm.OrderViewModel
import cn.net.sylera.shikaobang.syn.ui.wallet.data.TabData
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.order.list.OrderListFragment

class OrderActivity : LeftClickCallback() {


    val tabList: MutableList<TabData> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TikuTablayout>(R.id.tabOrder).setFootLineColor("theme1".themeColor())

        val tabListJson =
            ConfigManager.getString("order.main", "tab_area")
        // If the config holds no tab_area value, tabList keeps its old contents and no adapter is
        // attached or refreshed.
        if (!TextUtils.isEmpty(tabListJson)) {
            val getTabList = JsonUtil.fromJsonList(tabListJson.toString(), TabData::class.java)
            tabList.clear()
            tabList.addAll(getTabList)

            if (tabList.size > 0) {
                // The first call attaches the lazy adapter; later calls only notify it, because
                // tabList was changed in place.
                if (findViewById<ViewPager2>(R.id.pagerOrder).adapter == null) {
                    findViewById<ViewPager2>(R.id.pagerOrder).adapter = mCoursePurchaseListAdapter
                } else {
                    mCoursePurchaseListAdapter.notifyDataSetChanged()
                }


                // Titles are taken in tabList order, so tab i names the page built from
                // tabList[i].
                findViewById<TikuTablayout>(R.id.tabOrder).bindViewPager(
                    findViewById<ViewPager2>(R.id.pagerOrder),
                    tabList.map { it.title })


            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity
    }


    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Lazy, so the adapter is only built when initData first attaches it.
     */
    private val mCoursePurchaseListAdapter: FragmentStateAdapter by lazy { WalletFragmentAdapter() }


    inner class WalletFragmentAdapter : FragmentStateAdapter(this@OrderActivity) {
        /**
         * The page count follows tabList directly, so an empty list gives zero pages.
         */
        override fun getItemCount() = tabList.size
        override fun createFragment(position: Int): Fragment {
            // Each page receives only its tab's type, which selects the orders that page lists.
            return OrderListFragment.newInstance(tabList[position].type)
        }
    }

    val viewModel: OrderViewModel by lazy { createViewModel(OrderViewModel::class.java) }
}
