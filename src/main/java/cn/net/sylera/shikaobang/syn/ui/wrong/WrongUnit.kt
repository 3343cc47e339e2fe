/*
 * Registers the "Wrong" route, which opens WrongQuestionActivity. start passes the subject under
 * the "subject" key, which the activity reads through BindKey.
 */
package cn.net.sylera.shikaobang.syn.ui.wrong

import android.content.Context

import androidx.collection.arrayMapOf

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = "Wrong", pager = WrongQuestionActivity::class)
class WrongUnit : BaseUnit() {
    companion object {
        const val KEY = "Wrong"
        const val SUBJECT = "subject"

        /**
         * Builds a one-entry parameter map and runs the open command.
         */
        public fun start(context: Context, subject: String) {
            val params    = arrayMapOf(SUBJECT to subject)
            Cmd.open(context, KEY).setParams(params).execute()
        }
    }
}
