/*
 * Wraps one SQLite database file, found by name under the app context's database path, and opens
 * or creates it when the object is built. The internal methods work on that one handle to create
 * the version table, recreate or drop tables, and clear rows. Going through dbDatabase or
 * checkDatabaseOpen reopens the file if the handle has been closed.
 */
package cn.net.evtavik.pdu.db.sqliter

import android.database.sqlite.SQLiteDatabase
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.DbConfig
import cn.net.evtavik.pdu.utils.L
import java.io.File

class DbSQLiteDataBase(var dbName: String) {
    internal lateinit var database: SQLiteDatabase

    private val databaseName: String
        get() = dbName

    private val databaseFile: File
        get() = Pdu.cxt.getDatabasePath(databaseName)

    init {
        L.d(TAG, "初始化" + dbName + "数据库")
        try {
            try {
                // If opening fails here, the error is logged rather than thrown, so the
                // constructor still returns.
                database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null)
                L.d(TAG, "初始化" + dbName + "数据库成功")
            } catch (e: Exception) {
                L.e(TAG, "初始化$dbName" + "失败", e)
            }

        } finally {

        }
    }

    /**
     * create(), dropTable and deleteTable read the handle through this getter, so a closed handle
     * is reopened before they run.
     */
    private val dbDatabase: SQLiteDatabase
        get() {
            if (!database.isOpen) {
                openDatabase()
            }
            return database
        }

    private fun openDatabase() {
        L.d(TAG, "数据库" + dbName + "重新打开")
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null)
    }

    fun checkDatabaseOpen() {
        if (!database.isOpen) {
            openDatabase()
        }
    }

    internal fun create() {
        // Only the database named DbConfig.DATABASE_NAME gets the version table; for any other
        // name this does nothing.
        if (databaseName == DbConfig.DATABASE_NAME) {
            // `key` and `table` are quoted because both are SQL keywords.
            val sql = "create table if not exists " + DbConfig.TABLE_VERSION + "(`key` TEXT PRIMARY KEY,db TEXT,`table` TEXT,s_ver LONG,d_ver LONG)"
            dbDatabase.execSQL(sql)
        }
    }

    private fun dropTable(table: String) {
        try {
            dbDatabase.execSQL("DROP TABLE IF EXISTS $table")
        } catch (e: Exception) {
            L.d(TAG, "dropTable:数据库删除失败$table")
        }

    }

    /**
     * Any non-null createSql drops the old table first; DROP then passes databaseName + table to
     * Db.set instead of creating. Errors after the drop are logged and rethrown.
     */
    internal fun create(table: String, createSql: String?) {
        // For example, create("t", DbConfig.DROP) drops t, skips execSQL and calls Db.set with
        // databaseName + "t".
        if (createSql != null) {
            dropTable(table)
        }
        try {
            if (createSql != DbConfig.DROP) {
                database.execSQL(createSql)
            } else {
                Db.set(DbConfig.DATABASE_NAME, DbConfig.TABLE_VERSION, databaseName + table)
            }
        } catch (e: Exception) {
            L.e(TAG, "create创建$table" + "失败", e)
            if (createSql != null) throw e
        }

    }

    /**
     * Deletes every row but keeps the table, because a null where clause matches all rows;
     * failures are only logged.
     */
    internal fun deleteTable(table: String) {
        try {
            dbDatabase.delete(table, null, null)
        } catch (e: Exception) {
            L.e(TAG, "deleteTableData删除$table" + "失败", e)
        } finally {

        }
    }

    companion object {
        const val TAG = "DbSQLiteDataBase"
    }
}
