/*
 * Registers IdentityListActivity as the page for the Identity route; start puts the identity
 * number under NO and opens that route through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.identity

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = IdentityUnit.KEY,
        pager = IdentityListActivity::class)
class IdentityUnit : BaseUnit() {

    companion object {

        const val KEY = "Identity"

        const val NO = "no"

        @JvmStatic
        fun start(context: Context, identityNo: String?) {
            // A null identityNo is still stored under NO, since the map's values are nullable.
            val params = ArrayMap<String, String?>().apply {
                put(NO, identityNo)
            }

            Cmd.open(context, KEY).setParams(params).execute()
        }
    }
}
