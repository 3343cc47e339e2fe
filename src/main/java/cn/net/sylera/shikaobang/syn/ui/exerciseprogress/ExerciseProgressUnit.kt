/*
 * Registers the exercise-progress route under KEY with ExerciseProgressActivity as its page.
 * openProgress opens that route through Cmd and passes the subject key under SUBJECT, which the
 * activity's BindKey field reads as its initial subject.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = ExerciseProgressUnit.KEY, pager = ExerciseProgressActivity::class)
class ExerciseProgressUnit : BaseUnit() {
  companion object {
    const val KEY = "ExerciseProgress"
    const val SUBJECT = "subject"

    fun openProgress(context: Context, subject: String) {
      val params = arrayMapOf(ExerciseProgressUnit.SUBJECT to subject)
      Cmd.open(context, ExerciseProgressUnit.KEY)
        .setParams(params)
        .execute()
    }
  }
}
