/*
 * Ties the route key "CouponExchange" to ConvertCouponActivity through the annotation, and lets
 * callers open that route by key through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.couponexchange

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.coupon_my.page.ConvertCouponActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "CouponExchange": the screen is the futures screen ConvertCouponActivity, opened with this unit's params.
 */
@UnitRoute(key = CouponExchangeUnit.KEY, pager = ConvertCouponActivity::class)
class CouponExchangeUnit : BaseUnit() {

    companion object {
        /**
         * Used by both the route annotation and start, so the two always name the same route.
         */
        const val KEY = "CouponExchange"

        @JvmStatic
        fun start(context: Context) {
            // Opens the route with no params.
            Cmd.open(context, KEY).execute()
        }
    }
}
