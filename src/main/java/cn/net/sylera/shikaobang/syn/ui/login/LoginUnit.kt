package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * The key ties this unit to LoginActivity; the info screens close the login flow through the same
 * key.
 */
@UnitRoute(key = unitKey, pager = LoginActivity::class)
class LoginUnit : BaseUnit() {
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
