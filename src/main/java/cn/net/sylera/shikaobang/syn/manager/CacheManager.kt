package cn.net.sylera.shikaobang.syn.manager

import androidx.collection.ArrayMap

/**
 * The screens' working cache: values by namespace, table and key ("s" / "exercise_answer_table" /
 * the exercise no), kept until [clear] (the exercise screen clears it when it closes).
 */
object CacheManager {

    private val tables = ArrayMap<String, ArrayMap<String, Any?>>()

    @JvmStatic
    fun save(namespace: String, table: String, key: String, value: Any?) {
        synchronized(tables) { tables.getOrPut("$namespace.$table") { ArrayMap() }[key] = value }
    }

    @JvmStatic
    fun get(namespace: String, table: String, key: String): Any? = synchronized(tables) { tables["$namespace.$table"]?.get(key) }

    @JvmStatic
    fun clear() {
        synchronized(tables) { tables.clear() }
    }
}
