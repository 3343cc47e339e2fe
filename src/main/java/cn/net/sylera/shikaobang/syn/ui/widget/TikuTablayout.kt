/*
 * A Material tab bar that reports the position of each newly selected tab to one optional
 * listener. When bound to a ViewPager2 through TabLayoutMediator, it fills its tab titles from a
 * list. The selection listener is registered once at construction, so a listener set later still
 * receives every selection made after that. Reselecting the current tab is not reported.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The app's tab bar: one tab per title, kept in step with a ViewPager2.
 */
open class TikuTablayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TabLayout(context, attrs, defStyleAttr) {

    interface OnClickTabListener {
        fun onClickTab(position: Int)
    }

    /**
     * Null until setOnClickTabListener is called, and any selection made before that is dropped.
     */
    private var onClickTabListener: OnClickTabListener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onClickTabListener?.onClickTab(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setFootLineColor(color: Int) {
        setSelectedTabIndicatorColor(color)
    }

    fun bindViewPager(pager: ViewPager2, titles: List<String?>) {
        // attach() makes one tab per adapter item and runs the lambda for each position, so titles
        // needs at least as many entries as the pager's adapter has items, or titles[position]
        // throws; a null entry gives a tab without text.
        TabLayoutMediator(this, pager) { tab, position -> tab.text = titles[position] }.attach()
    }

    fun setOnClickTabListener(listener: OnClickTabListener) {
        onClickTabListener = listener
    }
}
