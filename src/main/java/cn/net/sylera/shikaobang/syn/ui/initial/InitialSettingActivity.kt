/*
 * Runs a two-step first-time setup in a ViewPager2 that cannot be swiped, so only code changes the
 * page. Page 0 picks a region and page 1 holds settings. When the view model emits a non-null
 * region, the pager moves to page 1. When it emits settings that carry a next command, the
 * activity runs that command and closes. Both system back and the toolbar's left button return
 * from page 1 to page 0 first, and the indicator color and back icon follow the current page.
 */
package cn.net.sylera.shikaobang.syn.ui.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.initial.vm.InitialSettingViewModel
import cn.net.sylera.shikaobang.syn.ui.pager.adapter.PageFragmentAdapter
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingActivityBinding

class InitialSettingActivity : LeftClickCallback() {

    /**
     * Binds the first child of the content view, so it depends on the layout from getLayoutId
     * already being inflated when first read.
     */
    private val binding by lazy { InitialSettingActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val viewPageInitial get() = binding.viewPageInitial
    private val baseIndicatorExam get() = binding.baseIndicatorExam
    private val normalToolbar get() = binding.normalToolbar

    private val viewModel by lazy {
        createViewModel(InitialSettingViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InitialSettingActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.initial_setting_activity

    override fun initData() {
        val list = mutableListOf<Fragment>()
        list.add(InitialRegionFragment())
        list.add(InitialSettingFragment())
        viewPageInitial.adapter = PageFragmentAdapter(
            list,
            this
        )
        // With swiping off, the user reaches page 1 only through the region observer in initView.
        viewPageInitial.isUserInputEnabled = false
        baseIndicatorExam.init(viewPageInitial)
        viewPageInitial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The back button is only shown after leaving the first page
                if (position == 0) {
                    baseIndicatorExam.setIndicatorColor(ThemeJsonUtils.getColor("gray4"))
                    (normalToolbar.findViewCached(R.id.ivBack) as ImageView?)?.let {
                        it.gone()
                    }
                } else {
                    baseIndicatorExam.setIndicatorColor(ThemeJsonUtils.getColor("theme1"))
                    (normalToolbar.findViewCached(R.id.ivBack) as ImageView?)?.let {
                        it.visible()
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.selectRegion.observe(this) {
            if (it != null) {
                // Index 1 is the InitialSettingFragment, the second fragment added in initData.
                viewPageInitial.setCurrentItem(1, true)
            }
        }
        viewModel.settingLiveData.observe(this) {
            if (it != null) {
                // Settings without a next command leave the activity open; otherwise the command
                // runs before finish so this activity can serve as its context.
                it.cmd_next?.let { cmd ->
                    Cmd.run(this, cmd)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Mirrors onClickLeft so the system back and the toolbar back behave alike.
        if (viewPageInitial.currentItem == 1) {
            viewPageInitial.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickLeft() {
        if (viewPageInitial.currentItem == 1) {
            viewPageInitial.setCurrentItem(0, true)
        } else {
            super.onClickLeft()
        }
    }

    /**
     * Themes the back icon but hides it, because the pager starts on page 0; onPageSelected shows
     * it again for page 1.
     */
    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        (normalToolbar.findViewCached(R.id.ivBack) as ImageView?)?.let {
            it.loadImage(ThemeJsonUtils.getImage("back"))
        }
        (normalToolbar.findViewCached(R.id.ivBack) as ImageView?)?.let {
            it.gone()
        }
    }
}
