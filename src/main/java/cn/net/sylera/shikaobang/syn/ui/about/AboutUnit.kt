/*
 * Registers the About screen under the route key KEY, bound to AboutActivity; start opens it by
 * running an open command for that key with no parameters.
 */
package cn.net.sylera.shikaobang.syn.ui.about

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = AboutUnit.KEY, pager = AboutActivity::class)
class AboutUnit : BaseUnit() {
    companion object {
        const val KEY = "About"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
