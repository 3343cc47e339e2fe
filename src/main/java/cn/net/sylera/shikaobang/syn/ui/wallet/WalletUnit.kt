package cn.net.sylera.shikaobang.syn.ui.wallet

import cn.net.dratelix.pdu.Pdu
import android.content.Context
import cn.net.eldatia.dratelix.futures.units.user_wallet.page.UserWalletActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "Wallet": the screen is the futures unit "user_wallet" (UserWalletActivity), opened by the futures command runner with
 * this unit's params.
 */
@UnitRoute(key = WalletUnit.KEY, pager = UserWalletActivity::class)
class WalletUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_wallet\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "Wallet"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
