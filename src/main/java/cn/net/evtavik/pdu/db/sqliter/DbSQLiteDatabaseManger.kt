/*
 * Wraps one named SQLite database in a manager that writes rows by key, reloads whole tables in
 * bulk and reads rows back as maps, single values or objects filled by reflection. Every operation
 * gets the handle through getSQLiteDataBase, so the open check of DbSQLiteDataBase runs before
 * each use. Writes go through set, delete and update. update rebuilds or clears a table,
 * bulk-inserts with one compiled statement, then records the refresh through Db.set in
 * table_version. The inline reified readers build SQL with QueryBuilder or take it raw, look up
 * column positions once on the first row, and turn each row into an ArrayMap or a new T whose
 * declared fields are set by name. Managers come only from the companion's instance(name), which
 * keeps one per database name.
 */
package cn.net.evtavik.pdu.db.sqliter

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.utils.put
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.utils.Util
import java.util.concurrent.ConcurrentHashMap

class DbSQLiteDatabaseManger {

    /**
     * Private so that managers are made only by instance(name), which keeps at most one per name
     * in dbMap.
     */
    private constructor(db: DbSQLiteDataBase) {
        this.db = db
    }

    /**
     * Holds the name, the open check and the raw handle. create and update call db.create and
     * db.deleteTable on it directly, and all other access goes through getSQLiteDataBase.
     */
    private val db: DbSQLiteDataBase

    /**
     * Used as the prefix of the version row key, so the same table name in different databases
     * gets a separate row in table_version.
     */
    private val databaseName: String
        get() = db.dbName

    /**
     * Property form of getSQLiteDataBase; each read repeats the open check.
     */
    val sqLiteDataBase: SQLiteDatabase get() = getSQLiteDataBase()

    /**
     * Calls db.checkDatabaseOpen before returning the handle, on every call, so each operation
     * below checks the database again. It stays public because the public inline reified readers
     * call it, and Kotlin lets a public inline function reach only public API.
     */
    fun getSQLiteDataBase(): SQLiteDatabase {
        db.checkDatabaseOpen()
        return db.database
    }

    /**
     * Passes straight to the no-argument db.create; update uses the overload that takes a table
     * and its SQL.
     */
    internal fun create() {
        db.create()
    }

    /**
     * Starts a transaction on the shared handle. Callers pair it with endTransaction and call
     * setTransactionSuccessful first to commit; under SQLiteDatabase rules, ending without that
     * call rolls back.
     */
    internal fun beginTransaction() {
        getSQLiteDataBase().inTransaction()
        getSQLiteDataBase().beginTransaction()
    }


    internal fun setTransactionSuccessful() {
        getSQLiteDataBase().setTransactionSuccessful()
    }

    internal fun endTransaction() {
        getSQLiteDataBase().endTransaction()
    }

    /**
     * Removes every row whose key column equals key. A failure is logged and swallowed, so callers
     * get no sign of whether anything was deleted.
     */
    internal fun delete(table: String, key: String) {
        try {
            getSQLiteDataBase().delete(table, "key=?", arrayOf(key))
        } catch (e: Exception) {
            L.e("", "\u5220\u9664\u62a5\u9519", e)
        }
    }

    /**
     * Upsert by key: the key column comes from the key argument and the other columns from values
     * through the put extension. isTableKeyExist then decides between update and insert. Example:
     * set("user", "u1", {name="a"}) on a table with no u1 row inserts; a second call with
     * {name="b"} finds the row and updates it. The operator modifier allows db[table, key] =
     * values. The table needs a column named key.
     */
    internal operator fun set(
        table: String,
        key: String,
        values: ArrayMap<String, Any>

    ) {
        val contentValues = ContentValues()
        contentValues.put("key", key)
        for (entry in values.entries) {
            contentValues.put(entry)
        }

        if (this.isTableKeyExist(table, key)) {
            L.d("DbSQLiteDataBase", "set: \u5237\u65b0")
            getSQLiteDataBase().update(table, contentValues, "key=?", arrayOf(key))
        } else {
            L.d("DbSQLiteDataBase", "set: \u63d2\u5165")
            getSQLiteDataBase().insert(table, null, contentValues)
        }

    }

    /**
     * Replaces a table's contents. A non-empty createSql goes to db.create and a null or empty one
     * calls db.deleteTable; then dataList is inserted and the version row is written. Example:
     * update("q", rows, null, 100) calls deleteTable, inserts rows and writes a version row
     * without s_ver; with createSql set, s_ver becomes 100. "DROP" is non-empty, so it also passes
     * through db.create before the early return, and no version row is written for it.
     */
    internal fun update(
        table: String, dataList: List<ArrayMap<String, Any>>, createSql: String?, updateTime: Long
    ) {
        if (!createSql.isNullOrEmpty()) {
            db.create(table, createSql)
        } else {
            db.deleteTable(table)
        }
        // "DROP" only removes the table, nothing is inserted
        if (createSql == "DROP") return

        // An empty dataList inserts nothing but still reaches setUpdateTableVersion.
        insert(table, dataList)

        // isNewVersion is true exactly when createSql was non-empty, so only a recreate passes
        // updateTime on as s_ver.
        setUpdateTableVersion(table, updateTime, !createSql.isNullOrEmpty())
    }

    /**
     * Bulk insert with one compiled statement reused for every row, inside whatever transaction
     * the caller has open. Values are bound by position in each map's iteration order and turned
     * into text with toString. Every map must therefore hold the same keys in the same order as
     * the first, matching the placeholders of the SQL Util.createInsertSql builds. Example:
     * [{id=1, t="x"}, {id=2, t="y"}] binds ["1","x"], then ["2","y"].
     */
    private fun insert(
        table: String, list: List<ArrayMap<String, Any>>
    ) {
        // Returns before list.first() is called, which throws on an empty list.
        if (list.isEmpty()) return
        val sql = Util.createInsertSql(table, list)
        val stmt = getSQLiteDataBase().compileStatement(sql)
        // Sized from the first map, so each later map must have the same number of values.
        val args = arrayOfNulls<String>(list.first().size)
        for (map in list) {
            map.values.forEachIndexed { index, o ->
                args[index] = o.toString()
            }
            stmt.bindAllArgsAsStrings(args)
            stmt.executeInsert()
        }
        stmt.close()
        
    }

    /**
     * Records the bookkeeping row for this table through Db.set with "tiku_pdu" and
     * "table_version". The row is keyed by databaseName + table, for example "main" + "user" gives
     * "mainuser". The table column name is backquoted because TABLE is an SQL keyword. s_ver is
     * added only when isNewVersion is true.
     */
    private fun setUpdateTableVersion(
        table: String, updateTime: Long, isNewVersion: Boolean
    ) {
        val map = ArrayMap<String, Any>()
        map["key"] = databaseName + table
        map["db"] = databaseName
        map["`table`"] = table
        if (isNewVersion) {
            map["s_ver"] = updateTime
        }
        
        Db.set("tiku_pdu", "table_version", databaseName + table, map)

    }

    /**
     * Checks for a row with the given key using a LIMIT 1 query, and use closes the cursor on
     * every path. Any exception, such as a missing table, is swallowed and reported as false,
     * which sends set to its insert branch.
     */
    private fun isTableKeyExist(table: String, key: String): Boolean {
        try {
            val sql = QueryBuilder().setTable(table).setWhere(" key=? LIMIT 1").query()


            getSQLiteDataBase().rawQuery(sql, arrayOf(key)).use { c ->
                if (c != null && c.count != 0) {
                    return true
                }
            }
        } catch (e: Exception) {
            
        }

        return false
    }

    /**
     * Reads one row for key and returns it in the shape T asks for. A Map type gets an ArrayMap of
     * column values, a single requested column gets that value cast to T, and any other type gets
     * a new T filled by field name. The query always carries limit 1. Once the SQL is built, any
     * failure, including a cast to the wrong T, is logged and ends in null. Example:
     * get<Long>("s", "k", arrayOf("n")) takes the single-column branch and returns n read with
     * getLong.
     */
    inline fun <reified T : Any> get(table: String, key: String, columns: Array<String>): T? {
        val sql = QueryBuilder().setTable(table).setKey(key).setColumns(*columns).limit("1").query()
        L.d("DbSQLiteDataBase", "get: $sql")
        try {
            // isAssignableFrom accepts Map itself and any implementation, so this branch wins even
            // when columns has only one entry.
            if (Map::class.java.isAssignableFrom(T::class.java)) {
                getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
                    val list = ArrayList<Any?>()
                    if (cursor.count != 0) {
                        val columnNames: Array<String>? = cursor.columnNames
                        val fieldsTypeMap = ArrayMap<String, Int>(columnNames!!.size)
                        val columnIndexMap = ArrayMap<String, Int>(columnNames.size)
                        try {
                            while (cursor.moveToNext()) {
                                // Column positions and cursor types are captured on the first row
                                // and reused for later rows; with limit 1 there is only one row
                                // here.
                                if (fieldsTypeMap.size == 0 && columnNames != null) {
                                    for (name in columnNames!!) {
                                        val index = Util.getColumnIndex(cursor, name)
                                        columnIndexMap[name] = index
                                        fieldsTypeMap[name] = cursor.getType(index)
                                    }
                                }
                                val map = ArrayMap<String, Any?>()
                                for (entry in fieldsTypeMap.entries) {
                                    val i = columnIndexMap[entry.key]!!
                                    // INTEGER columns are read with getLong and kept as Int when
                                    // the value fits in 32 bits, else as Long. FLOAT columns are
                                    // read with getFloat, so they are Float rather than Double.
                                    val v = when (entry.value) {
                                        // Example: 7 becomes the Int 7; 3000000000 gives
                                        // -1294967296 from toInt(), which differs, so it stays a
                                        // Long.
                                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i).let { if (it.toInt().toLong() == it) it.toInt() else it }
                                        Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                        else -> cursor.getString(i)
                                    }

                                    map[entry.key] = v
                                }

                                list.add(map)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            cursor.close()
                        }
                    }
                    // No rows leaves the list empty and returns null; because T is reified, the
                    // cast is checked at runtime.
                    return list.firstOrNull() as T?
                }

            } else if (columns.size == 1) {
                getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
                    val list = ArrayList<Any?>()
                    if (cursor.count != 0) {
                        val columnNames: Array<String>? = cursor.columnNames
                        val fieldsTypeMap = ArrayMap<String, Int>(columnNames!!.size)
                        val columnIndexMap = ArrayMap<String, Int>(columnNames.size)
                        try {
                            while (cursor.moveToNext()) {
                                if (fieldsTypeMap.size == 0 && columnNames != null) {
                                    for (name in columnNames!!) {
                                        val index = Util.getColumnIndex(cursor, name)
                                        columnIndexMap[name] = index
                                        fieldsTypeMap[name] = cursor.getType(index)
                                    }
                                }
                                val map = ArrayMap<String, Any?>()
                                for (entry in fieldsTypeMap.entries) {
                                    val i = columnIndexMap[entry.key]!!
                                    val v = when (entry.value) {
                                        // Only this branch lets T steer integer reads: Long gets
                                        // getLong and every other T gets getInt. Asking for a
                                        // String from an INTEGER column therefore yields an Int,
                                        // and the cast at the return throws into the outer catch,
                                        // giving null.
                                        Cursor.FIELD_TYPE_INTEGER -> if (T::class == Long::class) cursor.getLong(i) else cursor.getInt(i)
                                        Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                        else -> cursor.getString(i)
                                    }

                                    map[entry.key] = v
                                }

                                list.add(map)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            cursor.close()
                        }
                    }
                    return when {
                        list.isNotEmpty() -> {
                            val map = list.first() as ArrayMap<String, Any?>
                            // The value is looked up by the requested column name, so that name
                            // must equal the name the cursor reports for the column.
                            map[columns.first()] as T?
                        }
                        else -> null
                    }
                }

            } else {
                val list = ArrayList<Any?>()
                // This cursor is not in use, so the finally block or the else branch closes it.
                val cursor = getSQLiteDataBase().rawQuery(sql, null)
                if (cursor != null && cursor.count != 0) {
                    // Fields of T come from Util.getClassDeclaredFieldsMap and are matched to
                    // result columns by name. A field with no column of that name makes
                    // columnIndexMap[...]!! throw. The catch then stops reading, and only rows built
                    // before it are kept.
                    val fieldsMap = Util.getClassDeclaredFieldsMap(T::class.java)
                    val fieldsTypeMap = Util.getFieldsTypeMap(fieldsMap)
                    val columnIndexMap = ArrayMap<String, Int>(fieldsMap.size)

                    try {
                        while (cursor.moveToNext()) {
                            // Positions come once from the column names the cursor itself reports,
                            // so getColumnIndex never returns -1 for them.
                            if (columnIndexMap.size == 0) {
                                val columnNames: Array<String>? = cursor.columnNames
                                if (columnNames != null) {
                                    for (name in columnNames!!) {
                                        columnIndexMap[name] = cursor.getColumnIndex(name)
                                    }
                                }
                            }
                            // newInstance needs a no-argument constructor that can be reached.
                            // Without one it throws, the row loop stops in the catch, and null
                            // comes back.
                            val instance: T = T::class.java.newInstance()
                            // type codes from Util.getFieldsTypeMap: 0 String, 1 Int, 2 Double, 3 Long, 4 Float
                            for (entry in fieldsMap.entries) {
                                val field = entry.value
                                // A field whose type code is none of 0 to 4 matches no branch and
                                // keeps whatever value the constructor gave it.
                                when (fieldsTypeMap[entry.key]) {
                                    0 -> field.set(
                                        instance,
                                        cursor.getString(columnIndexMap[entry.key]!!)
                                    )
                                    1 -> field.setInt(
                                        instance,
                                        cursor.getInt(columnIndexMap[entry.key]!!)
                                    )
                                    2 -> field.setDouble(
                                        instance,
                                        cursor.getDouble(columnIndexMap[entry.key]!!)
                                    )
                                    3 -> field.setLong(
                                        instance,
                                        cursor.getLong(columnIndexMap[entry.key]!!)
                                    )
                                    4
                                    -> field.setFloat(
                                        instance,
                                        cursor.getFloat(columnIndexMap[entry.key]!!)
                                    )
                                }
                            }

                            list.add(instance)
                        }
                    } catch (e: Exception) {
                        L.e("DbSQLiteDataBase", "\u6570\u636e\u89e3\u6790\u9519\u8bef", e)
                        
                    } finally {
                        cursor.close()
                    }
                } else {
                    cursor?.close()
                }
                return list.firstOrNull() as T?
            }
        } catch (ex: Exception) {
            L.e("DbSQLiteDataBase", "\u6570\u636e\u89e3\u6790\u9519\u8bef", ex)
        }
        return null
    }


    /**
     * Returns every row of table that matches where, sorted by order. Both are passed to
     * QueryBuilder as text with no bind arguments, so any values must already be written into
     * where. Map types come back as ArrayMaps, other types as objects filled by field name.
     * Although the type is nullable, every path here returns a list: mapping errors keep the rows
     * built so far, and any other failure gives an empty list.
     */
    inline fun <reified T : Any> queryList(
        table: String,
        where: String? = null,
        order: String? = null
    ): List<T>? {
        val sql = QueryBuilder().setTable(table).setWhere(where).setOrder(order)
            .query()
        try {
            // Only interfaces that T's own class declares count here, unlike get's
            // isAssignableFrom test. ArrayMap and HashMap declare Map directly and match, while a
            // class that gets Map only from a superclass takes the reflection path below.
            if (T::class.java.interfaces.contains(Map::class.java)) {
                getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
                    val listT = ArrayList<T>()
                    if (cursor.count != 0) {
                        val columnNames: Array<String>? = cursor.columnNames
                        val fieldsTypeMap = ArrayMap<String, Int>(columnNames!!.size)
                        val columnIndexMap = ArrayMap<String, Int>(columnNames.size)
                        try {
                            while (cursor.moveToNext()) {
                                // Types come from the first row and are reused for all rows. If a
                                // column is NULL there, FIELD_TYPE_NULL falls to getString, and
                                // later integers in that column arrive as strings, for example
                                // "7".
                                if (fieldsTypeMap.size == 0 && columnNames != null) {
                                    for (name in columnNames!!) {
                                        val index = Util.getColumnIndex(cursor, name)
                                        columnIndexMap[name] = index
                                        fieldsTypeMap[name] = cursor.getType(index)
                                    }
                                }
                                val map = ArrayMap<String, Any?>()
                                for (entry in fieldsTypeMap.entries) {
                                    val i = columnIndexMap[entry.key]!!
                                    val v: Any? = when (entry.value) {
                                        // Integers use getInt here rather than get's Int-or-Long
                                        // rule, so every INTEGER column maps to Int.
                                        Cursor.FIELD_TYPE_INTEGER -> cursor.getInt(i)
                                        Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                        else -> cursor.getString(i)
                                    }

                                    map[entry.key] = v
                                }

                                listT.add(map as T)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        } finally {
                            cursor.close()
                        }
                    }
                    return listT
                }

            }
            val list = ArrayList<T>()
            val cursor = getSQLiteDataBase().rawQuery(sql, null)
            if (cursor != null && cursor.count != 0) {
                val fieldsMap = Util.getClassDeclaredFieldsMap(T::class.java)
                val fieldsTypeMap = Util.getFieldsTypeMap(fieldsMap)
                val columnIndexMap = ArrayMap<String, Int>(fieldsMap.size)

                // A mapping error, such as a field with no matching column, ends the loop without
                // logging, and the rows already built are still returned.
                try {
                    while (cursor.moveToNext()) {
                        if (columnIndexMap.size == 0) {
                            val columnNames: Array<String>? = cursor.columnNames
                            if (columnNames != null) {
                                for (name in columnNames!!) {
                                    columnIndexMap[name] = cursor.getColumnIndex(name)
                                }
                            }
                        }
                        val instance: T = T::class.java.newInstance()
                        // type codes from Util.getFieldsTypeMap: 0 String, 1 Int, 2 Double, 3 Long, 4 Float
                        for (entry in fieldsMap.entries) {
                            val field = entry.value
                            when (fieldsTypeMap[entry.key]) {
                                0 -> field.set(
                                    instance,
                                    cursor.getString(columnIndexMap[entry.key]!!)
                                )
                                1 -> field.setInt(
                                    instance,
                                    cursor.getInt(columnIndexMap[entry.key]!!)
                                )
                                2 -> field.setDouble(
                                    instance,
                                    cursor.getDouble(columnIndexMap[entry.key]!!)
                                )
                                3 -> field.setLong(
                                    instance,
                                    cursor.getLong(columnIndexMap[entry.key]!!)
                                )
                                4
                                -> field.setFloat(
                                    instance,
                                    cursor.getFloat(columnIndexMap[entry.key]!!)
                                )
                            }
                        }

                        list.add(instance)
                    }
                } catch (e: Exception) {
                    
                } finally {
                    cursor.close()
                }
            } else {

                cursor?.close()
            }
            return list
        } catch (e: Exception) {
            
        }
        return emptyList()
    }

    /**
     * Runs caller-supplied SQL as written and returns the first row as a new T filled by field
     * name. It returns null when there are no rows or when the first row cannot be mapped. Every
     * row the SQL yields is mapped before the first is taken, so a LIMIT in the SQL keeps large
     * results from being built in full. rawQuery sits outside any try, so invalid SQL throws to
     * the caller, unlike in get and queryList.
     */
    inline fun <reified T : Any> queryModel(sql: String): T? {
        getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
            val list = ArrayList<T>()
            if (cursor != null && cursor.count != 0) {
                val fieldsMap = Util.getClassDeclaredFieldsMap(T::class.java)
                val fieldsTypeMap = Util.getFieldsTypeMap(fieldsMap)
                val columnIndexMap = ArrayMap<String, Int>(fieldsMap.size)

                try {
                    while (cursor.moveToNext()) {
                        if (columnIndexMap.size == 0) {
                            val columnNames: Array<String>? = cursor.columnNames
                            if (columnNames != null) {
                                for (name in columnNames!!) {
                                    columnIndexMap[name] = cursor.getColumnIndex(name)
                                }
                            }
                        }
                        val instance: T = T::class.java.newInstance()
                        // type codes from Util.getFieldsTypeMap: 0 String, 1 Int, 2 Double, 3 Long, 4 Float
                        for (entry in fieldsMap.entries) {
                            val field = entry.value
                            when (fieldsTypeMap[entry.key]) {
                                0 -> field.set(
                                    instance,
                                    cursor.getString(columnIndexMap[entry.key]!!)
                                )
                                1 -> field.setInt(
                                    instance,
                                    cursor.getInt(columnIndexMap[entry.key]!!)
                                )
                                2 -> field.setDouble(
                                    instance,
                                    cursor.getDouble(columnIndexMap[entry.key]!!)
                                )
                                3 -> field.setLong(
                                    instance,
                                    cursor.getLong(columnIndexMap[entry.key]!!)
                                )
                                4
                                -> field.setFloat(
                                    instance,
                                    cursor.getFloat(columnIndexMap[entry.key]!!)
                                )
                            }
                        }

                        list.add(instance)
                    }
                } catch (e: Exception) {
                    
                } finally {
                    cursor.close()
                }
            } else {
                cursor?.close()
            }
            return if (list.isNotEmpty()) {
                list.first()
            } else {
                null
            }
        }
    }

    /**
     * Maps every row of caller-supplied SQL to a new T by field name. An error from rawQuery
     * reaches the caller. A mapping error ends the loop without logging and returns the rows built
     * before it, so a short list does not prove the SQL returned fewer rows.
     */
    inline fun <reified T : Any> query(sql: String): List<T> {
        val list = ArrayList<T>()
        val cursor = getSQLiteDataBase().rawQuery(sql, null)
        if (cursor != null && cursor.count != 0) {
            val fieldsMap = Util.getClassDeclaredFieldsMap(T::class.java)
            val fieldsTypeMap = Util.getFieldsTypeMap(fieldsMap)
            val columnIndexMap = ArrayMap<String, Int>(fieldsMap.size)

            try {
                while (cursor.moveToNext()) {
                    if (columnIndexMap.size == 0) {
                        val columnNames: Array<String>? = cursor.columnNames
                        if (columnNames != null) {
                            for (name in columnNames!!) {
                                columnIndexMap[name] = cursor.getColumnIndex(name)
                            }
                        }
                    }
                    val instance: T = T::class.java.newInstance()
                    // type codes from Util.getFieldsTypeMap: 0 String, 1 Int, 2 Double, 3 Long, 4 Float
                    for (entry in fieldsMap.entries) {
                        val field = entry.value
                        when (fieldsTypeMap[entry.key]) {
                            0 -> field.set(
                                instance,
                                cursor.getString(columnIndexMap[entry.key]!!)
                            )
                            1 -> field.setInt(
                                instance,
                                cursor.getInt(columnIndexMap[entry.key]!!)
                            )
                            2 -> field.setDouble(
                                instance,
                                cursor.getDouble(columnIndexMap[entry.key]!!)
                            )
                            3 -> field.setLong(
                                instance,
                                cursor.getLong(columnIndexMap[entry.key]!!)
                            )
                            4
                            -> field.setFloat(
                                instance,
                                cursor.getFloat(columnIndexMap[entry.key]!!)
                            )
                        }
                    }

                    list.add(instance)
                }
            } catch (e: Exception) {
                
            } finally {
                cursor.close()
            }
        } else {
            cursor?.close()
        }

        return list
    }

    /**
     * Returns the first row of caller-supplied SQL as an ArrayMap from column name to value, cast
     * to T, or null when there are no rows. INTEGER is read with getInt, FLOAT as Float and BLOB
     * as ByteArray; everything else, NULL included, goes through getString. The cast happens
     * outside the try, so a T that ArrayMap cannot be cast to throws out of the method after use
     * closes the cursor.
     */
    inline fun <reified T : Any?> queryMap(sql: String): T? {
        getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
            val list = ArrayList<Any?>()
            if (cursor.count != 0) {
                val columnNames: Array<String>? = cursor.columnNames
                val fieldsTypeMap = ArrayMap<String, Int>(columnNames!!.size)
                val columnIndexMap = ArrayMap<String, Int>(columnNames.size)
                try {
                    while (cursor.moveToNext()) {
                        if (fieldsTypeMap.size == 0 && columnNames != null) {
                            for (name in columnNames!!) {
                                val index = Util.getColumnIndex(cursor, name)
                                columnIndexMap[name] = index
                                fieldsTypeMap[name] = cursor.getType(index)
                            }
                        }
                        val map = ArrayMap<String, Any?>()
                        for (entry in fieldsTypeMap.entries) {
                            val i = columnIndexMap[entry.key]!!
                            val v = when (entry.value) {
                                Cursor.FIELD_TYPE_INTEGER -> cursor.getInt(i)
                                Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                else -> cursor.getString(i)
                            }

                            map[entry.key] = v
                        }

                        list.add(map)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    cursor.close()
                }
            }
            return if (list.isNotEmpty()) {
                list.first() as T?
            } else {
                null
            }
        }

    }

    /**
     * Returns every row of caller-supplied SQL as ArrayMaps, with the same value conversions as
     * queryMap and column types fixed from the first row. An empty result gives an empty list. A
     * conversion error stops reading but keeps the maps already added, and invalid SQL throws from
     * rawQuery to the caller.
     */
    inline fun <reified T : Any> queryMapList(sql: String): List<T> {
        getSQLiteDataBase().rawQuery(sql, null).use { cursor ->
            val listT = ArrayList<T>()
            if (cursor.count != 0) {
                val columnNames: Array<String>? = cursor.columnNames
                val fieldsTypeMap = ArrayMap<String, Int>(columnNames!!.size)
                val columnIndexMap = ArrayMap<String, Int>(columnNames.size)
                try {
                    while (cursor.moveToNext()) {
                        if (fieldsTypeMap.size == 0 && columnNames != null) {
                            for (name in columnNames!!) {
                                val index = Util.getColumnIndex(cursor, name)
                                columnIndexMap[name] = index
                                fieldsTypeMap[name] = cursor.getType(index)
                            }
                        }
                        val map = ArrayMap<String, Any?>()
                        for (entry in fieldsTypeMap.entries) {
                            val i = columnIndexMap[entry.key]!!
                            val v: Any? = when (entry.value) {
                                Cursor.FIELD_TYPE_INTEGER -> cursor.getInt(i)
                                Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                else -> cursor.getString(i)
                            }

                            map.put(entry.key, v)
                        }

                        listT.add(map as T)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    cursor.close()
                }
            }
            return listT
        }
    }

    companion object {

        /**
         * A ConcurrentHashMap, so the unlocked read in instance sees entries stored inside the
         * lock.
         */
        private var dbMap = ConcurrentHashMap<String, DbSQLiteDatabaseManger>()

        /**
         * The check and the store run under a lock on the companion, so two threads asking for a
         * new name cannot each build a DbSQLiteDataBase. The final read is outside the lock and
         * its !! holds because nothing here removes entries from dbMap. Example: instance("a")
         * twice returns the same object, while instance("b") builds a second one.
         */
        internal fun instance(name: String = ""): DbSQLiteDatabaseManger {
            synchronized(this) {

                if (dbMap[name] == null) {
                    dbMap[name] = DbSQLiteDatabaseManger(DbSQLiteDataBase(name))
                }
            }
            return dbMap[name]!!
        }
    }
}
