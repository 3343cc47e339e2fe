package cn.net.sylera.shikaobang.syn.ui.login

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_login.page.SynUserLoginActivity
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * The key ties this unit to the login screen; the info screens close the login flow through the same
 * key.
 */
@UnitRoute(key = LoginUnit.unitKey, pager = SynUserLoginActivity::class)
class LoginUnit : BaseUnit() {

    /** The screen is the futures unit "user_login" (SynUserLoginActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_login\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val unitKey = "Login"

        const val STATUS = "status"

        @JvmStatic
        fun start(context:Context,
                 status: Boolean = true) {
            Cmd.open(context, unitKey)
                    .setParams(
                            ArrayMap<String, Any>().apply {
                                // Callers that omit status send true.
                                put(STATUS, status)
                            }
                    )
                    .execute()
        }
    }
}
