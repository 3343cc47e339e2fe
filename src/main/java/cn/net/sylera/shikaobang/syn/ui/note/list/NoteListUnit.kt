/*
 * Routes the "NoteList" key to the user_note screen. openNoteList packs the exercise key, question
 * type, note type and optional title into a map under the constant names and sends it through Cmd.
 * startActivity then opens the futures unit with those params as its constructParam.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_note.page.UserNoteActivity

@UnitRoute(key = NoteListUnit.KEY, pager = UserNoteActivity::class)
class NoteListUnit : BaseUnit() {

    /** The note list is the futures unit "user_note" (UserNoteActivity, whose rows open the note lists), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params goes into the JSON unchanged, so it must be JSON object text; an empty string
        // becomes {}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_note\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {

        const val KEY = "NoteList"

        const val EXERCISE_KEY = "exercise_key"

        // 题目类型、笔记
        const val QUESTION_TYPE = "question_type"

        const val NOTE_TYPE = "note_type"

        const val TITLE = "title"


        /**
         * @param noteType 1-查看个人笔记 2-查看你们都在练的笔记
         */
        fun openNoteList(
            context: Context,
            exercise: String,
            questionType: String,
            noteType: Int = 1,
            title: String? = null
        ) {
            val params = arrayMapOf<String, Any>(
                EXERCISE_KEY to exercise,
                QUESTION_TYPE to questionType,
                NOTE_TYPE to noteType
            )
            // title is added only when non-null, so openNoteList(ctx, "k", "2") sends three
            // entries, with note_type 1.
            title?.let {
                params.put(TITLE, it)
            }

            Cmd.open(context, KEY)
                .setParams(params)
                .execute()
        }
    }

}
