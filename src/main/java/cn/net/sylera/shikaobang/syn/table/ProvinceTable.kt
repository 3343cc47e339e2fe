package cn.net.sylera.shikaobang.syn.table

import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.db.annotation.BindDatabase

/**
 * A row of the province table: key (the province's key, e.g. the appkey prefix), name and title.
 */
@BindDatabase(dbName = DbConfig.DATABASE_NAME, table = "province")
class ProvinceTable {
    var key: String? = null
    var name: String? = null
    var title: String? = null
}
