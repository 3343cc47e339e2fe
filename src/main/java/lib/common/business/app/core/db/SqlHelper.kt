package lib.common.business.app.core.db

import cn.net.evtavik.pdu.db.Db

/**
 * SQL pieces for the download tables: a list of texts as the quoted items of an `in (...)`, and
 * a block run in one transaction of a database (committed when the block ends without throwing).
 */
object SqlHelper {

    @JvmStatic
    fun joinToIn(values: List<String>): String =
        values.joinToString(",") { "'" + it.replace("'", "''") + "'" }

    @JvmStatic
    fun transaction(dbName: String, block: () -> Unit) {
        val database = Db.getDatabase(dbName).getSQLiteDataBase()
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
