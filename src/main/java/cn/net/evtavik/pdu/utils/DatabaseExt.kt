/*
 * Reads a single value or a single row from an SQLite database chosen by name, and copies a map
 * entry into ContentValues using the put overload that matches its type. Each getter builds SQL
 * with QueryBuilder from the table, key, columns and a one-row limit. It runs that SQL with
 * rawQuery on the sqLiteDataBase of the manager that getDatabaseManager returns, then copies each
 * cursor row into an ArrayMap keyed by column name. The reader for each cell is chosen from the
 * storage type seen on the first row, the cursor is closed in a finally block, and only the first
 * row is used. The scalar getters look up the requested column and cast it to their return type,
 * while getMap returns the row map itself. No state is shared between calls, and any exception
 * that reaches an outer catch becomes a null result.
 */
@file:JvmName("DatabaseExt")

package cn.net.evtavik.pdu.utils

import android.content.ContentValues
import android.database.Cursor
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.sqliter.QueryBuilder

/**
 * Copies one map entry into the ContentValues by choosing the typed put overload that matches the
 * value's runtime class, so numbers, text and byte arrays keep their own SQLite storage type. The
 * key is passed through unchanged, and a later put with the same key replaces the earlier value,
 * as ContentValues does.
 */
internal fun ContentValues.put(it: Map.Entry<String, Any>) {

    // The branches test classes that don't overlap, so their order does not change which one
    // matches. Any class not listed, such as Boolean, Short or a custom object, falls to the last
    // branch and is stored as its toString text. For example, true becomes the string "true" and a
    // Short 5 becomes "5". The entry's value type is non-null Any, so there is no null case to
    // handle here.
    when (val value = it.value) {
        is String -> put(it.key, value)
        is Int -> put(it.key, value)
        is Byte -> put(it.key, value)
        is Float -> put(it.key, value)
        is Long -> put(it.key, value)
        is Double -> put(it.key, value)
        is ByteArray -> put(it.key, value)
        else -> put(it.key, value.toString())
    }
}

/**
 * Reads the named column from the first row the query returns and gives it back as Int?. It
 * returns null when there is no row, when the column name is not a key of the row map, when the
 * value is not an Int, or when any step throws. The query is built from table, key and the single
 * column with a one-row limit. It runs on the SQLite database of the manager returned for dbName.
 */
internal fun Db.getInt(
    dbName: String,
    table: String,
    key: String,
    column: String
): Int? {
    // Wraps the single column name in an array so it can be spread into setColumns, and so that
    // column.first() later names the map key to read back. Because of the shadowing, every later
    // use of column in this function refers to this one-element array, not the String parameter.
    @Suppress("NAME_SHADOWING") val column = arrayOf(column)
    val dbManager = getDatabaseManager(dbName)

    // The builder is given table, key, the one column and a limit of "1", and query() turns them
    // into the SQL text passed to rawQuery. rawQuery receives null for its selection arguments, so
    // the text is run exactly as the builder produced it.
    val sql = QueryBuilder()
        .setTable(table)
        .setKey(key)
        .setColumns(*column)
        .limit("1")
        .query()
    L.d("DbSQLiteDataBase", "get: $sql")
    // Everything below sits inside this try. An exception from rawQuery, from count or from the
    // final cast is caught at the bottom and turned into null. The return statements nested inside
    // still leave the function directly with the value they compute.
    return try {
        when {
            // java.lang.Integer does not implement Map, so this check passes and the value is read
            // out of a row map.
            !Int::class.javaObjectType.interfaces.contains(Map::class.java) -> {
                return if (column.size == 1) {
                    // rawQuery hands back a cursor positioned before the first row. This function
                    // owns that cursor and closes it on each path below: right away in the empty
                    // case, or in the finally block otherwise.
                    val info = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    // With zero rows, the cursor is closed at once and an empty list is produced.
                    // firstOrNull then gives null and the ?.get lookup is skipped, so a key that
                    // matches nothing returns null without any map being built.
                    if (info.count == 0) {
                        info.close()
                        arrayListOf<ArrayMap<String, Any?>>()
                    } else {
                        // The column names come from the cursor, meaning the names SQLite reports
                        // for the result, and they become the keys of each row map. The later
                        // lookup by column.first() finds a value only when a reported name equals
                        // the requested one exactly.
                        val names = info.columnNames
                        // nameMap holds name to cursor index, and typeMap holds name to a
                        // Cursor.FIELD_TYPE_ constant. Both are sized to the column count and
                        // filled once.
                        val nameMap = ArrayMap<String, Int>(names.size)
                        val typeMap = ArrayMap<String, Int>(names.size)
                        val result = arrayListOf<ArrayMap<String, Any?>>()
                        try {
                            // moveToNext moves forward before each read and returns false after
                            // the last row, so the body runs once per row. Several row maps can be
                            // collected, but only the first one is used after the loop.
                            while (info.moveToNext()) {
                                // The maps are filled only while nameMap is empty, so the index
                                // and type are cached from the first row. SQLite types each cell,
                                // not each column, so a later row holding a different storage type
                                // in the same column would still be read with the first row's
                                // getter.
                                if (nameMap.size == 0) {
                                    names?.forEach { name ->
                                        val index = Util.getColumnIndex(info, name)
                                        nameMap[name] = index
                                        // getType needs the cursor to sit on a row. That is why
                                        // this runs inside the loop and not before it. It reports
                                        // the storage class of the current cell: integer, float,
                                        // blob, string or null.
                                        typeMap[name] = info.getType(index)
                                    }
                                }
                                // A fresh map is created for every row. Its values are typed Any?
                                // so that whatever the chosen getter returns for a cell can be
                                // stored.
                                val res = ArrayMap<String, Any?>()
                                // Each cached column is read with the getter that matches its
                                // type: REAL as Float, INTEGER as Int, BLOB as ByteArray, and
                                // string or null cells through getString. For a row where age
                                // holds INTEGER 42, this yields {age=42} with a boxed Integer,
                                // which then passes the Int? cast.
                                typeMap.forEach DBQueryListFor@{ (name, type) ->
                                    res[name] = when (type) {
                                        // A REAL cell is kept as a Float, and a Float does not
                                        // pass the Int? cast at the end. A stored 3.5 therefore
                                        // reaches the outer catch and the call returns null, not
                                        // 3.
                                        Cursor.FIELD_TYPE_FLOAT -> info.getFloat(nameMap[name]!!)
                                        Cursor.FIELD_TYPE_INTEGER -> info.getInt(nameMap[name]!!)
                                        Cursor.FIELD_TYPE_BLOB -> info.getBlob(nameMap[name]!!)
                                        else -> info.getString(nameMap[name]!!)
                                    }
                                    // The labeled return only ends this column's lambda. It is the
                                    // last statement in the lambda, so no column is skipped.
                                    return@DBQueryListFor
                                }
                                result.add(res)
                            }
                        } catch (e: Exception) {
                            // A failure while reading stops the loop but keeps any rows added so
                            // far. If it happens on the first row, result stays empty and the
                            // function returns null.
                            e.printStackTrace()
                        } finally {
                            // Closing in finally releases the cursor whether the loop ends
                            // normally or through the catch above.
                            info.close()
                        }
                        // Both branches of the if produce a list, so firstOrNull below works the
                        // same way for each. It gives null when there are no rows; otherwise the
                        // requested column is read from the first row's map and cast to Int?.
                        result
                    }
                        .firstOrNull()
                        ?.get(column.first()) as Int?
                } else {
                    val queryInfo = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    if (queryInfo == null || queryInfo.count == 0) {
                        queryInfo?.close()
                        arrayListOf<Any>()
                    } else {
                        val newFiledMap =
                            Util.getClassDeclaredFieldsMap(Int::class.javaObjectType as Class<Any>)
                        val fieldsMap = Util.getFieldsTypeMap(newFiledMap)
                        val cursorNameIndexMap = ArrayMap<String, Int>(newFiledMap.size)
                        val result = arrayListOf<Any>()
                        try {
                            while (queryInfo.moveToNext()) {
                                if (cursorNameIndexMap.size == 0) {
                                    queryInfo.columnNames?.forEach { name ->
                                        val index = queryInfo.getColumnIndex(name)
                                        cursorNameIndexMap[name] = index
                                    }
                                }
                                val newInstance = Int::class.javaObjectType.newInstance()
                                newFiledMap.forEach DBQueryListFor@{ (name, filed) ->
                                    when (fieldsMap[name]) {
                                        0 -> {
                                            filed.set(
                                                newInstance,
                                                queryInfo.getString(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        1 -> {
                                            filed.setInt(
                                                newInstance,
                                                queryInfo.getInt(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        2 -> {
                                            filed.setDouble(
                                                newInstance,
                                                queryInfo.getDouble(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        3 -> {
                                            filed.setLong(
                                                newInstance,
                                                queryInfo.getLong(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        4 -> {
                                            filed.setFloat(
                                                newInstance,
                                                queryInfo.getFloat(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(newInstance)
                            }
                        } catch (e: Exception) {
                            // 解析失败时返回已读取的结果
                        } finally {
                            queryInfo.close()
                        }

                        result
                    }
                        .firstOrNull() as Int?
                }
            }
            else -> {
                val queryInfo = dbManager.sqLiteDataBase
                    .rawQuery(sql, null)
                if (queryInfo.count == 0) {
                    queryInfo.close()
                    arrayListOf<Int>()
                } else {
                    val names = queryInfo.columnNames
                    val nameMap = ArrayMap<String, Int>(names.size)
                    val typeMap = ArrayMap<String, Int>(names.size)
                    val result = arrayListOf<Int>()
                    try {
                        while (queryInfo.moveToNext()) {
                            if (nameMap.size == 0) {
                                names?.forEach { name ->
                                    val index = Util.getColumnIndex(queryInfo, name)
                                    nameMap[name] = index
                                    typeMap[name] = queryInfo.getType(index)
                                }
                            }
                            val res = ArrayMap<String, Any?>()
                            typeMap.forEach DBQueryListFor@{ (name, type) ->
                                res[name] = when (type) {
                                    Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                    else -> queryInfo.getString(nameMap[name]!!)
                                }
                                return@DBQueryListFor
                            }
                            result.add(res as Int)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        queryInfo.close()
                    }
                    result
                }
                    .firstOrNull()
            }
        }
    } catch (e: Exception) {
        // A null return looks the same whether the row was missing or something failed here, such
        // as a cast or a query SQLite rejects. The tag and exception are handed to L.e along with
        // the message.
        L.e("DbSQLiteDataBase", "数据解析错误", e)
        null
    }
}

/**
 * Follows the same query and row-map path as getInt, but INTEGER cells are read with getLong, so
 * values beyond the 32-bit range come back whole. It returns null when there is no row, when the
 * column key is absent, when the value is not a Long, or on any exception.
 */
internal fun Db.getLong(
    dbName: String,
    table: String,
    key: String,
    column: String
): Long? {
    // This array is spread into setColumns, and its first element is used later as the key into
    // the row map. Shadowing the parameter leaves only this array visible below.
    @Suppress("NAME_SHADOWING") val column = arrayOf(column)
    val dbManager = getDatabaseManager(dbName)

    // The SQL text is rebuilt on every call and nothing is cached between calls, so each call
    // opens and closes its own cursor.
    val sql = QueryBuilder()
        .setTable(table)
        .setKey(key)
        .setColumns(*column)
        .limit("1")
        .query()
    L.d("DbSQLiteDataBase", "get: $sql")
    // As in getInt, the returns nested in this try leave the function directly. Anything thrown up
    // to and including the final Long? cast lands in the catch at the end.
    return try {
        when {
            // java.lang.Long does not implement Map, so this check passes and the map-based read
            // below is used.
            !Long::class.javaObjectType.interfaces.contains(Map::class.java) -> {
                return if (column.size == 1) {
                    // The cursor opened here must be closed on each path: at once when the result
                    // is empty, otherwise in the finally block.
                    val info = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    // For an empty result, the cursor is closed immediately, and firstOrNull on
                    // the empty list makes the function return null.
                    if (info.count == 0) {
                        info.close()
                        arrayListOf<ArrayMap<String, Any?>>()
                    } else {
                        val names = info.columnNames
                        val nameMap = ArrayMap<String, Int>(names.size)
                        val typeMap = ArrayMap<String, Int>(names.size)
                        // One map is collected per row, and only the first is looked at after the
                        // loop.
                        val result = arrayListOf<ArrayMap<String, Any?>>()
                        try {
                            while (info.moveToNext()) {
                                // Types are taken from the first row only. An INTEGER cell is read
                                // with getLong and a FLOAT cell with getFloat before the final
                                // Long? cast.
                                if (nameMap.size == 0) {
                                    // The index and storage type are captured while the first row
                                    // is current, because getType can only report on a positioned
                                    // cursor.
                                    names?.forEach { name ->
                                        val index = Util.getColumnIndex(info, name)
                                        nameMap[name] = index
                                        typeMap[name] = info.getType(index)
                                    }
                                }
                                val res = ArrayMap<String, Any?>()
                                typeMap.forEach DBQueryListFor@{ (name, type) ->
                                    res[name] = when (type) {
                                        Cursor.FIELD_TYPE_FLOAT -> info.getFloat(nameMap[name]!!)
                                        // A cell stored as INTEGER 5000000000 becomes Long
                                        // 5000000000 and passes the Long? cast unchanged. A REAL
                                        // cell such as 2.0 becomes a Float, fails that cast, and
                                        // the outer catch turns it into null.
                                        Cursor.FIELD_TYPE_INTEGER -> info.getLong(nameMap[name]!!)
                                        // BLOB and text cells are kept as ByteArray or String.
                                        // Neither passes the Long? cast, so such a column also
                                        // ends as null through the outer catch.
                                        Cursor.FIELD_TYPE_BLOB -> info.getBlob(nameMap[name]!!)
                                        else -> info.getString(nameMap[name]!!)
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(res)
                            }
                        } catch (e: Exception) {
                            // An exception while reading a cell keeps the earlier rows and then
                            // goes on to close the cursor. With a single row, the list stays empty
                            // and the result is null.
                            e.printStackTrace()
                        } finally {
                            info.close()
                        }
                        // Both branches end in a list of row maps. The chain below takes the first
                        // row, reads the requested column by name and casts it to Long?.
                        result
                    }
                        .firstOrNull()
                        ?.get(column.first()) as Long?
                } else {
                    val queryInfo = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    if (queryInfo == null || queryInfo.count == 0) {
                        queryInfo?.close()
                        arrayListOf<Any>()
                    } else {
                        val newFiledMap =
                            Util.getClassDeclaredFieldsMap(Long::class.javaObjectType as Class<Any>)
                        val fieldsMap = Util.getFieldsTypeMap(newFiledMap)
                        val cursorNameIndexMap = ArrayMap<String, Int>(newFiledMap.size)
                        val result = arrayListOf<Any>()
                        try {
                            while (queryInfo.moveToNext()) {
                                if (cursorNameIndexMap.size == 0) {
                                    queryInfo.columnNames?.forEach { name ->
                                        val index = queryInfo.getColumnIndex(name)
                                        cursorNameIndexMap[name] = index
                                    }
                                }
                                val newInstance = Long::class.javaObjectType.newInstance()
                                newFiledMap.forEach DBQueryListFor@{ (name, filed) ->
                                    when (fieldsMap[name]) {
                                        0 -> {
                                            filed.set(
                                                newInstance,
                                                queryInfo.getString(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        1 -> {
                                            filed.setInt(
                                                newInstance,
                                                queryInfo.getInt(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        2 -> {
                                            filed.setDouble(
                                                newInstance,
                                                queryInfo.getDouble(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        3 -> {
                                            filed.setLong(
                                                newInstance,
                                                queryInfo.getLong(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        4 -> {
                                            filed.setFloat(
                                                newInstance,
                                                queryInfo.getFloat(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(newInstance)
                            }
                        } catch (e: Exception) {
                            // 解析失败时返回已读取的结果
                        } finally {
                            queryInfo.close()
                        }

                        result
                    }
                        .firstOrNull() as Long?
                }
            }
            else -> {
                val queryInfo = dbManager.sqLiteDataBase
                    .rawQuery(sql, null)
                if (queryInfo.count == 0) {
                    queryInfo.close()
                    arrayListOf<Long>()
                } else {
                    val names = queryInfo.columnNames
                    val nameMap = ArrayMap<String, Int>(names.size)
                    val typeMap = ArrayMap<String, Int>(names.size)
                    val result = arrayListOf<Long>()
                    try {
                        while (queryInfo.moveToNext()) {
                            if (nameMap.size == 0) {
                                names?.forEach { name ->
                                    val index = Util.getColumnIndex(queryInfo, name)
                                    nameMap[name] = index
                                    typeMap[name] = queryInfo.getType(index)
                                }
                            }
                            val res = ArrayMap<String, Any?>()
                            typeMap.forEach DBQueryListFor@{ (name, type) ->
                                res[name] = when (type) {
                                    Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                    else -> queryInfo.getString(nameMap[name]!!)
                                }
                                return@DBQueryListFor
                            }
                            result.add(res as Long)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        queryInfo.close()
                    }
                    result
                }
                    .firstOrNull()
            }
        }
    } catch (e: Exception) {
        // Any exception caught here, including a ClassCastException from the Long? cast, ends the
        // call with null after the exception and a message are handed to L.e.
        L.e("DbSQLiteDataBase", "数据解析错误", e)
        null
    }
}

/**
 * Follows the same flow as getLong, but numeric cells of either storage class are read as Double.
 * An INTEGER 7 returns 7.0 and a REAL 2.5 returns 2.5. A TEXT cell such as '2.5' stays a String,
 * so the call ends as null through the failed cast.
 */
internal fun Db.getDouble(
    dbName: String,
    table: String,
    key: String,
    column: String
): Double? {
    // This one-element array is spread into setColumns and later used to pick the value out of the
    // row map.
    @Suppress("NAME_SHADOWING") val column = arrayOf(column)
    val dbManager = getDatabaseManager(dbName)

    // The query is built the same way as in the other getters, with a one-row limit, and the
    // resulting text goes straight to rawQuery without selection arguments.
    val sql = QueryBuilder()
        .setTable(table)
        .setKey(key)
        .setColumns(*column)
        .limit("1")
        .query()
    L.d("DbSQLiteDataBase", "get: $sql")
    // The nested returns leave the function directly. Exceptions from querying, reading or the
    // Double? cast are all handled by the catch at the end.
    return try {
        when {
            // java.lang.Double does not implement Map, so this first branch is taken.
            !Double::class.javaObjectType.interfaces.contains(Map::class.java) -> {
                return if (column.size == 1) {
                    val info = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    // With no rows, the cursor is closed at once, and the empty list makes the
                    // function return null.
                    if (info.count == 0) {
                        info.close()
                        arrayListOf<ArrayMap<String, Any?>>()
                    } else {
                        val names = info.columnNames
                        val nameMap = ArrayMap<String, Int>(names.size)
                        val typeMap = ArrayMap<String, Int>(names.size)
                        val result = arrayListOf<ArrayMap<String, Any?>>()
                        try {
                            while (info.moveToNext()) {
                                // Types are taken from the first row only. A FLOAT cell and an
                                // INTEGER cell are both read with getDouble before the final
                                // Double? cast.
                                if (nameMap.size == 0) {
                                    // This runs once, on the first row. The index and storage type
                                    // taken from that row are reused for any further rows.
                                    names?.forEach { name ->
                                        val index = Util.getColumnIndex(info, name)
                                        nameMap[name] = index
                                        typeMap[name] = info.getType(index)
                                    }
                                }
                                val res = ArrayMap<String, Any?>()
                                typeMap.forEach DBQueryListFor@{ (name, type) ->
                                    res[name] = when (type) {
                                        // Reading REAL cells with getDouble keeps full double
                                        // precision, which getFloat would round away. With
                                        // getFloat, a stored 0.1 would come back as
                                        // 0.10000000149011612.
                                        Cursor.FIELD_TYPE_FLOAT -> info.getDouble(nameMap[name]!!)
                                        // INTEGER cells are widened to Double here, so whole
                                        // numbers also pass the Double? cast; 42 comes back as
                                        // 42.0. Integers larger than 2^53 can lose their lowest
                                        // digits in this conversion.
                                        Cursor.FIELD_TYPE_INTEGER -> info.getDouble(nameMap[name]!!)
                                        Cursor.FIELD_TYPE_BLOB -> info.getBlob(nameMap[name]!!)
                                        else -> info.getString(nameMap[name]!!)
                                    }
                                    return@DBQueryListFor
                                }
                                // Each row's map is added only after all its columns have been
                                // read, so a row that fails partway is never added.
                                result.add(res)
                            }
                        } catch (e: Exception) {
                            // A read failure keeps the rows collected so far. With a single-row
                            // result, that means an empty list and a null return.
                            e.printStackTrace()
                        } finally {
                            info.close()
                        }
                        // The first row's map is looked up by the requested column name and cast
                        // to Double?. When there is no row or no such key, the result is null
                        // without an exception.
                        result
                    }
                        .firstOrNull()
                        ?.get(column.first()) as Double?
                } else {
                    val queryInfo = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    if (queryInfo == null || queryInfo.count == 0) {
                        queryInfo?.close()
                        arrayListOf<Any>()
                    } else {
                        val newFiledMap =
                            Util.getClassDeclaredFieldsMap(Double::class.javaObjectType as Class<Any>)
                        val fieldsMap = Util.getFieldsTypeMap(newFiledMap)
                        val cursorNameIndexMap = ArrayMap<String, Int>(newFiledMap.size)
                        val result = arrayListOf<Any>()
                        try {
                            while (queryInfo.moveToNext()) {
                                if (cursorNameIndexMap.size == 0) {
                                    queryInfo.columnNames?.forEach { name ->
                                        val index = queryInfo.getColumnIndex(name)
                                        cursorNameIndexMap[name] = index
                                    }
                                }
                                val newInstance = Double::class.javaObjectType.newInstance()
                                newFiledMap.forEach DBQueryListFor@{ (name, filed) ->
                                    when (fieldsMap[name]) {
                                        0 -> {
                                            filed.set(
                                                newInstance,
                                                queryInfo.getString(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        1 -> {
                                            filed.setInt(
                                                newInstance,
                                                queryInfo.getInt(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        2 -> {
                                            filed.setDouble(
                                                newInstance,
                                                queryInfo.getDouble(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        3 -> {
                                            filed.setLong(
                                                newInstance,
                                                queryInfo.getLong(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        4 -> {
                                            filed.setFloat(
                                                newInstance,
                                                queryInfo.getFloat(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(newInstance)
                            }
                        } catch (e: Exception) {
                            // 解析失败时返回已读取的结果
                        } finally {
                            queryInfo.close()
                        }

                        result
                    }
                        .firstOrNull() as Double?
                }
            }
            else -> {
                val queryInfo = dbManager.sqLiteDataBase
                    .rawQuery(sql, null)
                if (queryInfo.count == 0) {
                    queryInfo.close()
                    arrayListOf<Double>()
                } else {
                    val names = queryInfo.columnNames
                    val nameMap = ArrayMap<String, Int>(names.size)
                    val typeMap = ArrayMap<String, Int>(names.size)
                    val result = arrayListOf<Double>()
                    try {
                        while (queryInfo.moveToNext()) {
                            if (nameMap.size == 0) {
                                names?.forEach { name ->
                                    val index = Util.getColumnIndex(queryInfo, name)
                                    nameMap[name] = index
                                    typeMap[name] = queryInfo.getType(index)
                                }
                            }
                            val res = ArrayMap<String, Any?>()
                            typeMap.forEach DBQueryListFor@{ (name, type) ->
                                res[name] = when (type) {
                                    Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                    else -> queryInfo.getString(nameMap[name]!!)
                                }
                                return@DBQueryListFor
                            }
                            result.add(res as Double)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        queryInfo.close()
                    }
                    result
                }
                    .firstOrNull()
            }
        }
    } catch (e: Exception) {
        // A caught exception, for example from the Double? cast on a String or ByteArray value,
        // makes the call return null after the exception is handed to L.e.
        L.e("DbSQLiteDataBase", "数据解析错误", e)
        null
    }
}

/**
 * Runs the same one-column, one-row query as getInt and returns the value through a Long? cast.
 * Before that cast, INTEGER cells are read with getInt, REAL cells with getFloat, BLOB cells with
 * getBlob and all others with getString.
 */
internal fun Db.getString(
    dbName: String,
    table: String,
    key: String,
    column: String
): Long? {
    // This single-element array holds the requested name, and column.first() later uses it to
    // select the value from the row map.
    @Suppress("NAME_SHADOWING") val column = arrayOf(column)
    val dbManager = getDatabaseManager(dbName)

    // The query text comes from the builder with the same table, key, column and one-row limit as
    // the other getters.
    val sql = QueryBuilder()
        .setTable(table)
        .setKey(key)
        .setColumns(*column)
        .limit("1")
        .query()
    L.d("DbSQLiteDataBase", "get: $sql")
    // The returns nested inside this try leave the function directly. An exception raised anywhere
    // before that, including in the final cast, is handled by the catch at the end.
    return try {
        when {
            // This check is made against java.lang.Long, which does not implement Map, so the
            // map-based read runs.
            !Long::class.javaObjectType.interfaces.contains(Map::class.java) -> {
                return if (column.size == 1) {
                    // The cursor is owned by this call. It is closed at once when there are no
                    // rows, and in the finally block otherwise.
                    val info = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    // When no row matches, the cursor is closed here and the empty list leads to a
                    // null result.
                    if (info.count == 0) {
                        info.close()
                        arrayListOf<ArrayMap<String, Any?>>()
                    } else {
                        val names = info.columnNames
                        val nameMap = ArrayMap<String, Int>(names.size)
                        val typeMap = ArrayMap<String, Int>(names.size)
                        val result = arrayListOf<ArrayMap<String, Any?>>()
                        try {
                            while (info.moveToNext()) {
                                // The index and storage type are cached from the first row, as in
                                // the other getters. getType is called while the cursor sits on
                                // that row.
                                if (nameMap.size == 0) {
                                    names?.forEach { name ->
                                        val index = Util.getColumnIndex(info, name)
                                        nameMap[name] = index
                                        typeMap[name] = info.getType(index)
                                    }
                                }
                                val res = ArrayMap<String, Any?>()
                                // The value kept for the column follows its storage class: Float,
                                // Int, ByteArray, or the getString result for text and null cells.
                                typeMap.forEach DBQueryListFor@{ (name, type) ->
                                    res[name] = when (type) {
                                        Cursor.FIELD_TYPE_FLOAT -> info.getFloat(nameMap[name]!!)
                                        Cursor.FIELD_TYPE_INTEGER -> info.getInt(nameMap[name]!!)
                                        Cursor.FIELD_TYPE_BLOB -> info.getBlob(nameMap[name]!!)
                                        else -> info.getString(nameMap[name]!!)
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(res)
                            }
                        } catch (e: Exception) {
                            // Read errors are printed, and result keeps the rows gathered before
                            // the failure.
                            e.printStackTrace()
                        } finally {
                            // The finally block closes the cursor after success and failure alike.
                            info.close()
                        }
                        // The first row's map is taken from the list, and the requested column is
                        // looked up and cast to Long?. A value of any other runtime type makes
                        // that cast throw, and the outer catch turns it into null. A missing row
                        // or key gives null without an exception.
                        result
                    }
                        .firstOrNull()
                        ?.get(column.first()) as Long?
                } else {
                    val queryInfo = dbManager.sqLiteDataBase
                        .rawQuery(sql, null)
                    if (queryInfo == null || queryInfo.count == 0) {
                        queryInfo?.close()
                        arrayListOf<Any>()
                    } else {
                        val newFiledMap =
                            Util.getClassDeclaredFieldsMap(Long::class.javaObjectType as Class<Any>)
                        val fieldsMap = Util.getFieldsTypeMap(newFiledMap)
                        val cursorNameIndexMap = ArrayMap<String, Int>(newFiledMap.size)
                        val result = arrayListOf<Any>()
                        try {
                            while (queryInfo.moveToNext()) {
                                if (cursorNameIndexMap.size == 0) {
                                    queryInfo.columnNames?.forEach { name ->
                                        val index = queryInfo.getColumnIndex(name)
                                        cursorNameIndexMap[name] = index
                                    }
                                }
                                val newInstance = Long::class.javaObjectType.newInstance()
                                newFiledMap.forEach DBQueryListFor@{ (name, filed) ->
                                    when (fieldsMap[name]) {
                                        0 -> {
                                            filed.set(
                                                newInstance,
                                                queryInfo.getString(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        1 -> {
                                            filed.setInt(
                                                newInstance,
                                                queryInfo.getInt(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        2 -> {
                                            filed.setDouble(
                                                newInstance,
                                                queryInfo.getDouble(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        3 -> {
                                            filed.setLong(
                                                newInstance,
                                                queryInfo.getLong(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                        4 -> {
                                            filed.setFloat(
                                                newInstance,
                                                queryInfo.getFloat(
                                                    cursorNameIndexMap[name]!!
                                                )
                                            )
                                        }
                                    }
                                    return@DBQueryListFor
                                }
                                result.add(newInstance)
                            }
                        } catch (e: Exception) {
                            // 解析失败时返回已读取的结果
                        } finally {
                            queryInfo.close()
                        }

                        result
                    }
                        .firstOrNull() as Long?
                }
            }
            else -> {
                val queryInfo = dbManager.sqLiteDataBase
                    .rawQuery(sql, null)
                if (queryInfo.count == 0) {
                    queryInfo.close()
                    arrayListOf<Long>()
                } else {
                    val names = queryInfo.columnNames
                    val nameMap = ArrayMap<String, Int>(names.size)
                    val typeMap = ArrayMap<String, Int>(names.size)
                    val result = arrayListOf<Long>()
                    try {
                        while (queryInfo.moveToNext()) {
                            if (nameMap.size == 0) {
                                names?.forEach { name ->
                                    val index = Util.getColumnIndex(queryInfo, name)
                                    nameMap[name] = index
                                    typeMap[name] = queryInfo.getType(index)
                                }
                            }
                            val res = ArrayMap<String, Any?>()
                            typeMap.forEach DBQueryListFor@{ (name, type) ->
                                res[name] = when (type) {
                                    Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                    Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                    else -> queryInfo.getString(nameMap[name]!!)
                                }
                                return@DBQueryListFor
                            }
                            result.add(res as Long)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        queryInfo.close()
                    }
                    result
                }
                    .firstOrNull()
            }
        }
    } catch (e: Exception) {
        // Any exception caught from the query or the cast makes the call return null, after the
        // exception is handed to L.e.
        L.e("DbSQLiteDataBase", "数据解析错误", e)
        null
    }
}

/**
 * Returns the first row of the query as an ArrayMap from column name to value. It returns null
 * when no row comes back or when an exception escapes. The columns vararg is passed straight to
 * setColumns; with the default empty vararg, the choice of columns is left to the builder.
 */
internal fun Db.getMap(
    dbName: String,
    table: String,
    key: String,
    vararg columns: String = arrayOf()
): ArrayMap<String, Any>? {
    val dbManager = getDatabaseManager(dbName)
    // The builder gets every requested column plus a one-row limit, and the SQL text is run
    // without selection arguments.
    val sql = QueryBuilder()
        .setTable(table)
        .setKey(key)
        .setColumns(*columns)
        .limit("1")
        .query()
    L.d("DbSQLiteDataBase", "get: $sql")
    // Unlike the scalar getters, the returns sit inside this try as statements, and the catch
    // returns null explicitly.
    try {
        //目标类型本身是 Map 时，整行转为 Map
        if (ArrayMap::class.java.interfaces.contains(Map::class.java)) {
            // ArrayMap lists Map among its directly implemented interfaces, so the check above
            // passes and this cursor read supplies the result.
            val queryInfo = dbManager.sqLiteDataBase
                .rawQuery(sql, null)

            // With zero rows, the cursor is closed and the empty list turns into a null return
            // through firstOrNull.
            return if (queryInfo.count == 0) {
                queryInfo.close()
                arrayListOf<ArrayMap<String, Any>>()
            } else {
                // Every column the cursor reports becomes a key. The map therefore holds exactly
                // the columns the SQL selected, under the names SQLite gives them.
                val names = queryInfo.columnNames
                val nameMap = ArrayMap<String, Int>(names.size)
                val typeMap = ArrayMap<String, Int>(names.size)
                val result = arrayListOf<ArrayMap<String, Any>>()
                try {
                    while (queryInfo.moveToNext()) {
                        // The index and storage type are cached from the first row and reused for
                        // later rows. getType needs the cursor positioned on a row, which is why
                        // this happens inside the loop.
                        if (nameMap.size == 0) {
                            names?.forEach { name ->
                                val index = Util.getColumnIndex(queryInfo, name)
                                nameMap[name] = index
                                typeMap[name] = queryInfo.getType(index)
                            }
                        }
                        // The value type here is non-null Any. Each entry holds whatever the
                        // matching getter returned for that cell.
                        val res = ArrayMap<String, Any>()
                        // Each cell is read according to its type: REAL as Float, INTEGER as Int,
                        // BLOB as ByteArray, and other types via getString. For example, a row
                        // with id INTEGER 3, name TEXT 'a' and score REAL 1.5 becomes {id=3,
                        // name=a, score=1.5}, holding an Int, a String and a Float.
                        typeMap.forEach DBQueryListFor@{ (name, type) ->
                            res[name] = when (type) {
                                Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                else -> queryInfo.getString(nameMap[name]!!)
                            }
                            return@DBQueryListFor
                        }

                        // All rows are collected, but only the first one survives firstOrNull
                        // below.
                        result.add(res)
                    }
                } catch (e: Exception) {
                    // A read error keeps the earlier rows. If the failure happens on the only row,
                    // the list stays empty and the call returns null.
                    e.printStackTrace()
                } finally {
                    // Closing happens in finally so the cursor is released on both success and
                    // failure.
                    queryInfo.close()
                }

                // firstOrNull hands back the first row's map object itself as the return value,
                // and the caller receives that same instance.
                result
            }
                .firstOrNull()
        }
        else if (columns.size == 1) {
            val queryInfo = dbManager.sqLiteDataBase
                .rawQuery(sql, null)

            return if (queryInfo.count == 0) {
                queryInfo.close()
                arrayListOf<ArrayMap<String, Any>>()
            } else {
                val names = queryInfo.columnNames
                val nameMap = ArrayMap<String, Int>(names.size)
                val typeMap = ArrayMap<String, Int>(names.size)
                val result = arrayListOf<ArrayMap<String, Any>>()
                try {
                    while (queryInfo.moveToNext()) {
                        if (nameMap.size == 0) {
                            names?.forEach { name ->
                                val index = Util.getColumnIndex(queryInfo, name)
                                nameMap[name] = index
                                typeMap[name] = queryInfo.getType(index)
                            }
                        }
                        val res = ArrayMap<String, Any>()
                        typeMap.forEach DBQueryListFor@{ (name, type) ->
                            res[name] = when (type) {
                                Cursor.FIELD_TYPE_FLOAT -> queryInfo.getFloat(nameMap[name]!!)
                                Cursor.FIELD_TYPE_INTEGER -> queryInfo.getInt(nameMap[name]!!)
                                Cursor.FIELD_TYPE_BLOB -> queryInfo.getBlob(nameMap[name]!!)
                                else -> queryInfo.getString(nameMap[name]!!)
                            }
                            return@DBQueryListFor
                        }
                        result.add(res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    queryInfo.close()
                }
                result
            }
                .firstOrNull()
                ?.get(columns.first()) as ArrayMap<String, Any>?
        } else {
            val queryInfo = dbManager.sqLiteDataBase
                .rawQuery(sql, null)
            return if (queryInfo == null || queryInfo.count == 0) {
                queryInfo?.close()
                arrayListOf<ArrayMap<String, Any>>()
            } else {
                val newFiledMap = Util.getClassDeclaredFieldsMap(ArrayMap::class.java as Class<Any>)
                val fieldsMap = Util.getFieldsTypeMap(newFiledMap)
                val cursorNameIndexMap = ArrayMap<String, Int>(newFiledMap.size)
                val result = arrayListOf<ArrayMap<String, Any>>()
                try {
                    while (queryInfo.moveToNext()) {
                        if (cursorNameIndexMap.size == 0) {
                            queryInfo.columnNames?.forEach { name ->
                                val index = queryInfo.getColumnIndex(name)
                                cursorNameIndexMap[name] = index
                            }
                        }
                        @Suppress("UNCHECKED_CAST")
                        val newInstance = ArrayMap::class.java.newInstance() as ArrayMap<String, Any>
                        newFiledMap.forEach DBQueryListFor@{ (name, filed) ->
                            when (fieldsMap[name]) {
                                0 -> {
                                    filed.set(
                                        newInstance,
                                        queryInfo.getString(
                                            cursorNameIndexMap[name]!!
                                        )
                                    )
                                }
                                1 -> {
                                    filed.setInt(
                                        newInstance,
                                        queryInfo.getInt(
                                            cursorNameIndexMap[name]!!
                                        )
                                    )
                                }
                                2 -> {
                                    filed.setDouble(
                                        newInstance,
                                        queryInfo.getDouble(
                                            cursorNameIndexMap[name]!!
                                        )
                                    )
                                }
                                3 -> {
                                    filed.setLong(
                                        newInstance,
                                        queryInfo.getLong(
                                            cursorNameIndexMap[name]!!
                                        )
                                    )
                                }
                                4 -> {
                                    filed.setFloat(
                                        newInstance,
                                        queryInfo.getFloat(
                                            cursorNameIndexMap[name]!!
                                        )
                                    )
                                }
                            }
                            return@DBQueryListFor
                        }
                        result.add(newInstance)
                    }
                } catch (e: Exception) {
                    // 解析失败时返回已读取的结果
                } finally {
                    queryInfo.close()
                }
                result
            }
                .firstOrNull()

        }
    } catch (e: Exception) {
        // Exceptions that escape the branches, such as an SQLite error from rawQuery or count, are
        // handed to L.e, and the call returns null.
        L.e("DbSQLiteDataBase", "数据解析错误", e)
        return null
    }
}
