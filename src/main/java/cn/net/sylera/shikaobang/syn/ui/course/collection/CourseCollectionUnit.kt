/*
 * Opens CourseCollectionActivity by route key, passing the collection number as the param
 * "collection_no".
 */
package cn.net.sylera.shikaobang.syn.ui.course.collection

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * The key in this annotation is the same constant that start opens.
 */
@UnitRoute(key = CourseCollectionUnit.KEY, pager = CourseCollectionActivity::class)
class CourseCollectionUnit : BaseUnit() {
    companion object {
        const val KEY = "CourseCollection"

        @JvmStatic
        fun start(context: Context, no: String?) {
            // The number is passed as given, even when it is null.
            Cmd.open(context, KEY).setParams(arrayMapOf("collection_no" to no)).execute()
        }
    }
}
