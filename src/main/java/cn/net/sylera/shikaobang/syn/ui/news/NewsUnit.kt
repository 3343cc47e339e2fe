/*
 * Binds the key NEWS to UserNewsFragment with MainUnit as the container. The static start method
 * opens the unit by that same key through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.news

import cn.net.eldatia.dratelix.futures.units.user_news.page.UserNewsFragment
import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(pager = UserNewsFragment::class, key = NewsUnit.NEWS, containerUnit = MainUnit::class)
class NewsUnit : BaseFragmentUnit() {
    companion object {

        /**
         * This must equal the route annotation's key, because start opens the unit by this value.
         */
        const val NEWS = "News"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, NEWS).execute()
        }
    }
}
