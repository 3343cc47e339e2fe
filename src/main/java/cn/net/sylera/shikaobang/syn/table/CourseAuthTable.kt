package cn.net.sylera.shikaobang.syn.table

import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase

/**
 * A row of the user's purchases: the item [no] of [type] ("course", "questionset"), bought for
 * [province] at [created], valid until [term] (seconds; 0 = no end).
 */
@BindDatabase(dbName = DbConfig.DATABASE_NAME, table = "course_auth")
class CourseAuthTable {
    var key: String? = null
    var no: String? = null
    var type: String? = null
    var term: Long = 0
    /** When it was bought (seconds). */
    var created: Long = 0
    var province: String? = null
}
