package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.user_center.page.UserCenterInfoActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "UserProfile": the screen is the futures screen UserCenterInfoActivity, opened with this unit's params.
 */
@UnitRoute(key = UserProfileUnit.KEY, pager = UserCenterInfoActivity::class)
class UserProfileUnit : BaseUnit() {

    companion object {
        const val KEY = "UserProfile"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
