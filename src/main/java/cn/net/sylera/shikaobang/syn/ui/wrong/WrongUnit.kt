package cn.net.sylera.shikaobang.syn.ui.wrong

import android.content.Context

import androidx.collection.arrayMapOf

import cn.net.evtavik.pdu.cmd.Cmd

import router.unit.annotation.UnitPool
import shared.core.unit.framework.page.base.BaseUnit

/**
 * Must equal KEY, which start() uses to open this page.
 */
@UnitPool(key = "Wrong", pager = WrongQuestionActivity::class)
class WrongUnit : BaseUnit() {
    companion object {
        const val KEY = "Wrong"
        const val SUBJECT = "subject"

        public fun start(context: Context, subject: String) {
            val params    = arrayMapOf(SUBJECT to subject)
            Cmd.open(context, KEY).setParams(params).execute()
        }
    }
}
