/*
 * Registers the contact screen under the route key "Contact" and lets callers open it from any
 * Context through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.contact

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = ContactUnit.KEY, pager = ContactActivity::class)
class ContactUnit : BaseUnit() {
    companion object {
        const val KEY = "Contact"

        @JvmStatic
        fun start(context: Context) {
            // Opens by key, so the pager named in the annotation decides which screen starts.
            Cmd.open(context, KEY).execute()
        }
    }
}
