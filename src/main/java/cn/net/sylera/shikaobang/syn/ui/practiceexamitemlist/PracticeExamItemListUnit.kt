/*
 * Ties the route key to PracticeExamItemListActivity through UnitRoute. start opens that screen by
 * passing the same key to Cmd.open, so the key in the annotation and the one in start must stay
 * identical.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = PracticeExamItemListUnit.PRACTICEEXAMITEMLIST, pager = PracticeExamItemListActivity::class)
class PracticeExamItemListUnit : BaseUnit() {
    companion object{
        const val PRACTICEEXAMITEMLIST = "PracticeExamItemList"
        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, PRACTICEEXAMITEMLIST).execute()
        }
    }
}
