package cn.net.sylera.shikaobang.syn.ui.page

import android.os.Bundle
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback

/**
 * A screen whose texts come from its page configuration (the section [getUserPagerPath]) and whose
 * data [loadUserPager] loads once the screen is set up; [showContent] shows it when it is there.
 */
abstract class PageActivity : LeftClickCallback() {

    abstract fun getContentLayoutId(): Int

    /** The section of the page's configuration, "<unit>.<page>". */
    abstract fun getUserPagerPath(): String

    override fun getLayoutId(): Int = getContentLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadUserPager()
    }

    /** Loads the page's data. */
    open fun loadUserPager() {}

    /** Shows the loaded content. */
    open fun showContent() {}
}
