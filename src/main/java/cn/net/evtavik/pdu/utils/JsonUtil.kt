package cn.net.evtavik.pdu.utils

import cn.net.evtavik.pdu.Pdu

/**
 * json 解析工具
 */
object JsonUtil {

    @JvmStatic
    fun <T> fromJson(json: String, classOfT: Class<T>): T =
        Pdu.gson.fromJson(json, classOfT)

    @JvmStatic
    fun toJson(any: Any): String =
        Pdu.gson.toJson(any)

    /**
     * Elements are parsed as clazz instead of generic maps.
     */
    @JvmStatic
    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T> =
        Pdu.gson.fromJson(json, GsonParameterizedType(clazz))

    /** The list of [clazz] in [json]; empty when [json] is empty or no list. */
    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): MutableList<T> = try {
        if (json.isNullOrBlank()) mutableListOf() else fromJsonList(json, clazz).toMutableList()
    } catch (e: Exception) {
        mutableListOf()
    }
}
