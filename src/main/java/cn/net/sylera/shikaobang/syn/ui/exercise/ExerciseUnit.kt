/*
 * Registers the "Exercise" route to ExerciseActivity and builds the parameter maps that open it
 * through Cmd. Callers use open or openNewExercise, which fill an ArrayMap keyed by the companion
 * constants and execute the command. The page then starts through startActivity, which first
 * closes every activity in the group.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise

import android.app.Activity
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = "Exercise", pager = ExerciseActivity::class)
class ExerciseUnit:BaseUnit(){
    /**
     * Finishing the group before calling super means reopening the unit replaces earlier exercise
     * screens instead of stacking another on top of them.
     */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        for (activity: Activity in getGroupActivityList()) {
            activity.finish()
        }
        super.startActivity(cxt, classz, params)
    }

    companion object {
        const val UNIT = "Exercise"
        const val MODE = "mode"
        const val SOURCE = "source"
        const val EXERCISE_TYPE = "exercise"
        const val NO = "no"
        const val TYPE = "type"
        const val WRONG_MODE = "wrong_mode"
        const val PAGE_TYPE="page"
        const val VIEW_TYPE="view"
        const val QUESTION_ID="question_id"
        /**
         * Sends fixed parameters: mode "new", source "qv", a "qv"-prefixed number and an empty
         * type.
         */
        fun openNewExercise(context: Context) {
            Cmd.open(context, UNIT).setParams(ArrayMap<String, Any?>().apply {
                put(MODE, "new")
                put(SOURCE, "qv")
                put(NO, "qv".plus(345))
                put(TYPE, "")
            }).execute()
        }

        fun open(
            context: Context,
            mode: String,
            source: String,
            no: String,
            type: String = EXERCISE_TYPE,
            wrong_mode: Int? = null,
            page: Int? = null,
            questionID: Int? = 0
        ) {
            Cmd.open(context, UNIT).setParams(ArrayMap<String, Any?>().apply {
                put(MODE, mode)
                put(SOURCE, source)
                put(NO, no)
                put(TYPE, type)
                // A null wrong_mode leaves the key out of the map instead of storing null.
                wrong_mode?.let {
                    put(WRONG_MODE,wrong_mode)
                }
                // The question id is sent only together with a page. With page null neither key is
                // present. An explicitly passed null questionID is stored as a null value.
                page?.let {
                    put(PAGE_TYPE,page)
                    put(QUESTION_ID,questionID)
                }
            }).execute()
        }
    }
}
