/*
 * Routes the "Note" key to the user_note screen. start sends the subject through Cmd under KEY,
 * and startActivity opens the futures unit with the params as its constructParam.
 */
package cn.net.sylera.shikaobang.syn.ui.note

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.user_note.page.UserNoteActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = NoteUnit.KEY, pager = UserNoteActivity::class)
class NoteUnit : BaseUnit() {
    /** The screen is the futures unit "user_note" (UserNoteActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params is spliced into the JSON as is, so it must be JSON object text; an empty string
        // becomes {}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_note\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }


    companion object {

        const val KEY = "Note"

        const val SUBJECT = "subject"

        @JvmStatic
        fun start(context: Context, subject: String) {
            Cmd.open(context, KEY)
                .setParams(arrayMapOf<String, Any>(SUBJECT to subject))
                .execute()
        }
    }

}
