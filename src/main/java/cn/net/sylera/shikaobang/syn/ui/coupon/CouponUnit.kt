package cn.net.sylera.shikaobang.syn.ui.coupon

import cn.net.dratelix.pdu.Pdu
import android.content.Context
import cn.net.eldatia.dratelix.futures.units.coupon_my.page.MyCouponActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "Coupon": the screen is the futures unit "coupon_my" (MyCouponActivity), opened by the futures command runner with
 * this unit's params.
 */
@UnitRoute(key = CouponUnit.KEY, pager = MyCouponActivity::class)
class CouponUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"coupon_my\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "Coupon"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
