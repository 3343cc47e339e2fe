/*
 * Registers the IdentityDetail route with IdentityActivity as its page. start puts the identity
 * number and list flag into a map under "no" and "isidentitylist", the same keys the activity's
 * @BindKey fields use, then opens the route with Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.detail

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.router.unit.CmdHandler

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * 身份详情
 */
@UnitRoute(key = "IdentityDetail", pager = IdentityActivity::class)
class IdentityDetailUnit: CmdHandler() {

    companion object {
        @JvmStatic
        fun start(context: Context, no: String?, isIdentityList:Int? = 0) {
            val params = ArrayMap<String, Any?>()
            params[NO] = no
            // Defaults to 0 when the caller gives no flag.
            params[ISIDENTITYLIST] = isIdentityList
            Cmd.open(context, KEY).setParams(params).execute()
        }

        const val KEY = "IdentityDetail"

        const val ISIDENTITYLIST = "isidentitylist"

        const val NO = "no"
    }
}
