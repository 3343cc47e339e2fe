/*
 * Registers the user centre tab as a fragment unit hosted inside the main container unit, with one
 * static entry that opens it by key.
 */
package cn.net.sylera.shikaobang.syn.ui.user

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.user_center.page.UserCenterFragment
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit

/**
 * "UserCenter": a tab of the main screen (UserCenterFragment), opened through the container unit "main".
 */
@UnitRoute(key = UserUnit.KEY, pager = UserCenterFragment::class, containerUnit = MainUnit::class)
class UserUnit : BaseFragmentUnit() {
    companion object {
        const val KEY = "UserCenter"

        @JvmStatic
        fun start(context: Context) {
            // Builds an open command for KEY and runs it at once; the route annotation maps the
            // key to this unit.
            Cmd.open(context, KEY).execute()
        }
    }
}
