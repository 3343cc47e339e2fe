package cn.net.sylera.shikaobang.syn.table

import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase

/** A row of the exam table: the exam's [key], [name], short name and its place in a list ([indexid]). */
@BindDatabase(dbName = DbConfig.DATABASE_NAME, table = "exam")
class ExamTable {
    var key: String? = null
    var name: String? = null
    var shortname: String? = null
    var indexid: Int = 0
}
