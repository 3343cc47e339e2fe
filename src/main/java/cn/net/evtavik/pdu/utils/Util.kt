/*
 * Reflection and SQLite helpers: they read a class's fields, sort their types into numeric codes,
 * find cursor columns, build a parameterised insert statement, and group version rows by database.
 */
package cn.net.evtavik.pdu.utils

import android.database.Cursor

import androidx.collection.ArrayMap

import io.reactivex.rxjava3.core.Flowable

import java.lang.reflect.Field

object Util {

    /**
     * 获取类的所有 属性
     */
    fun getClassDeclaredFieldsMap(tClass: Class<*>): ArrayMap<String, Field> {
        // Only fields declared by tClass itself are included, not inherited ones. Each field is
        // made accessible so that later reflection can read private fields.
        val result = ArrayMap<String, Field>()
        for (f in tClass.declaredFields) {
            result[f.name] = f
            f.isAccessible = true
        }
        return result
    }

    /**
     * 获取属性所属类型
     * 1 : int
     * 2 : double
     * 3 : long
     * 4 : float
     * 0 : 其它为字符串
     */
    fun getFieldsTypeMap(fieldMap: ArrayMap<String, Field>): ArrayMap<String, Int> {
        val typeMap = ArrayMap<String, Int>(fieldMap.size)
        for ((name, field) in fieldMap) {
            // Matches a substring of the lowercase type name, checked in order, except that only
            // int and java.lang.Integer give 1. java.lang.Long gives 3.
            val typeName = field.genericType.toString().lowercase()
            // For example, a field of type java.util.List<java.lang.Long> has that generic type
            // name, which contains long, so it gets 3.
            typeMap[name] = when {
                typeName == "int" || typeName == "class java.lang.integer" -> 1
                typeName.contains("double") -> 2
                typeName.contains("long") -> 3
                typeName.contains("float") -> 4
                else -> 0
            }
        }
        return typeMap
    }

    fun getColumnIndex(c: Cursor, name: String): Int {
        val index = c.getColumnIndex(name)
        // Falls back to the backquoted name for columns stored with quotes, and returns -1 when
        // neither name is found.
        return if (index < 0) {
            c.getColumnIndex("`${name}`")
        } else {
            index
        }
    }

    /**
     * 创建插入语句
     * @param table 表名
     * @param list 数据集合
     */
    internal fun createInsertSql(table: String, list: List<ArrayMap<String, Any>>): String {
        val sql = StringBuffer()
        sql.append("insert")
        sql.append(" into ")
        sql.append(table)
        sql.append("(")
        // Columns and placeholders come from the first map's keys only, so every row must bind its
        // values in that key order. For example, table t with keys a,b gives insert into t(a,b)
        // VALUES(?,?). An empty list throws NoSuchElementException.
        list.first().keys.forEachIndexed { index, key ->
            sql.append(if (index > 0) "," else "").append(key)
        }
        sql.append(") VALUES(")
        sql.append(
            StringBuffer().apply {
                for (i: Int in 0 until list.first().keys.size) {
                    if (i > 0) this.append(",?") else this.append("?")
                }
            }
        )
        sql.append(")")
        return sql.toString()
    }

    /**
     * 将列表 Map 转换一下组 Map
     * @suppress mapList [{"db":"main","table":"main_chapter_ability_tag","s_ver":[1,1,2],"d_ver":[null]}]
     * @return [{"main":"main_chapter_ability_tag":[1,1,2],[null]}]
     */
    fun transformArrayMapToList(mapList: List<ArrayMap<String, Any>>): ArrayMap<String,
            List<ArrayMap<String, List<Any>>>> {

        // Databases keep their order of first appearance, and each database's table maps keep the
        // input order. For example, rows (main,t1) and (main,t2) give
        // {main=[{t1=[s_ver,d_ver]},{t2=[s_ver,d_ver]}]}.
        val dbName = mapList.map { it["db"].toString() }.distinct()
        val map = ArrayMap<String, List<ArrayMap<String, List<Any>>>>()
        dbName.forEach { name ->

            val list = Flowable.fromIterable(mapList.filter { it["db"] == name })
                .map { f ->
                    ArrayMap<String, List<Any>>().apply {
                        put(f["table"].toString(), mutableListOf(f["s_ver"], f["d_ver"]) as List<Any>)
                    }
                }.toList().blockingGet()
            // The list is built synchronously: the Flowable has no scheduler, so blockingGet
            // returns on the calling thread.
            map[name] = list
        }
        return map
    }
}
