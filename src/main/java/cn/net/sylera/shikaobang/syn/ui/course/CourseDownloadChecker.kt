package cn.net.sylera.shikaobang.syn.ui.course

import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable

/**
 * Whether a course's videos may be downloaded: only a course the user holds (a purchase of type
 * "course" in the local table course_auth that has not ended; term in seconds, 0 = no end).
 */
object CourseDownloadChecker {

    @JvmStatic
    fun canDownload(courseNo: String): Boolean {
        val table = CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java)?.table ?: return false
        val now = System.currentTimeMillis() / 1000
        return Db.queryList(DbConfig.DATABASE_NAME, table).any { row ->
            row["type"] == "course" && row["no"]?.toString() == courseNo &&
                (row["term"] as? Number)?.toLong().let { it == null || it == 0L || it >= now }
        }
    }
}
