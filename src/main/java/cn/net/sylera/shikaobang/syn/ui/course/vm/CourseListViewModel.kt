package cn.net.sylera.shikaobang.syn.ui.course.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData

/** The courses of a collection (a set of courses sold together), from the syn server. */
class CourseListViewModel(app: Application) : BaseViewModel(app) {

    /** The collection's courses, as the list shows them. */
    val courseList = MutableLiveData<List<Any>>()

    /** The collection itself: name and number of courses. */
    val collectData = MutableLiveData<CollectData?>()

    fun loadCollection(no: String) {
        val params = ArrayMap<String, Any?>().apply { put("collection_no", no) }
        Api.request("trainingapp/course/collection", params, CollectResponse::class.java)
            .map(ApiFun())
            .map { it.data!! }
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                collectData.value = it
                courseList.value = CourseStateUpdater().apply(it.list)
            }, { courseList.value = emptyList() })
    }

    class CollectData {
        var no: String? = null
        var name: String? = null
        var course_num: Int = 0
        var list: MutableList<CourseData> = ArrayList()
    }

    class CollectResponse : Result<CollectData>()

    /**
     * Marks as bought (buy 1) each course that has a purchase in the local table course_auth
     * that has not ended (term in seconds, 0 = no end); the others keep what the server said.
     */
    class CourseStateUpdater {
        fun apply(list: List<CourseData>): List<CourseData> {
            val table = CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java)?.table ?: return list
            val now = System.currentTimeMillis() / 1000
            val owned = Db.queryList(DbConfig.DATABASE_NAME, table)
                .filter { it["type"] == "course" }
                .filter { row -> (row["term"] as? Number)?.toLong().let { it == null || it == 0L || it >= now } }
                .map { it["no"]?.toString() }
                .toSet()
            list.forEach { if (it.no in owned) it.buy = 1 }
            return list
        }
    }
}
