package cn.net.sylera.shikaobang.syn.table

import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase

/**
 * A row of the province-exam relation: the [exam] offered in [province], with the name and short
 * name it has there and its place in the province's list ([indexid]).
 */
@BindDatabase(dbName = DbConfig.DATABASE_NAME, table = "exam_relation")
class ExamRelationTable {
    var key: String? = null
    var province: String? = null
    var exam: String? = null
    var name: String? = null
    var shortname: String = ""
    var indexid: Int = 0
}
