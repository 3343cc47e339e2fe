package cn.net.evtavik.pdu.db

import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.db.sqliter.DbSQLiteDatabaseManger
import cn.net.evtavik.pdu.db.sqliter.QueryBuilder
import cn.net.evtavik.pdu.utils.getMap

/**
 * Key-value rows in named SQLite databases (one file per name under the app's database folder),
 * over [DbSQLiteDatabaseManger]. Every table has a "key" column.
 */
object Db {

    @JvmStatic
    fun getDatabaseManager(dbName: String): DbSQLiteDatabaseManger = DbSQLiteDatabaseManger.instance(dbName)

    @JvmStatic
    fun getDatabase(dbName: String): DbSQLiteDatabaseManger = getDatabaseManager(dbName)

    /**
     * Writes the row [key] of [table]: the values of [map] are updated or inserted; without a map
     * the row is removed.
     */
    @JvmStatic
    @JvmOverloads
    fun set(dbName: String, table: String, key: String, map: ArrayMap<String, Any>? = null) {
        val manager = getDatabaseManager(dbName)
        // a row of a table no update has made yet (the settings the app keeps itself) makes it, with the row's columns
        map?.keys?.joinToString("") { ", `$it`" }?.let { manager.getSQLiteDataBase().execSQL("create table if not exists `$table` (`key` TEXT PRIMARY KEY$it)") }
        if (map == null) manager.delete(table, key) else manager.set(table, key, map)
    }

    /** The row [key] of [table] as a column → value map, or null. */
    @JvmStatic
    fun queryOne(dbName: String, table: String, key: String): ArrayMap<String, Any>? = getMap(dbName, table, key)

    /** Every row of [table] (filtered by the SQL [where] when given) as column → value maps. */
    @JvmStatic
    @JvmOverloads
    fun queryList(dbName: String, table: String, where: String? = null, order: String? = null): List<ArrayMap<String, Any>> =
        try {
            getDatabaseManager(dbName).queryMapList(QueryBuilder().setTable(table).setWhere(where).setOrder(order).query())
        } catch (e: Exception) {
            emptyList()
        }
}
