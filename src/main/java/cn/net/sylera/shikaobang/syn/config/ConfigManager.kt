package cn.net.sylera.shikaobang.syn.config

import cn.net.dratelix.pdu.Pdu
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The page configurations the server hands out: the section "<unit>.<page>" is the JSON object at
 * dp "syn.u.<unit>.<page>"; a path inside it is dotted, with [i] for array items
 * ("main.topbar.title", "list[1].name").
 */
object ConfigManager {

    @JvmStatic
    fun getJsonObject(section: String): JsonObject? = try {
        val text = Pdu.dp.get("syn.u.$section")
        if (text.isNullOrEmpty()) null else JsonParser.parseString(text).asJsonObject
    } catch (e: Exception) {
        null
    }

    /** The value at [path] of [section] as text (objects and arrays as JSON), or null. */
    @JvmStatic
    fun getConfig(section: String, path: String): String? {
        var node: JsonElement = getJsonObject(section) ?: return null
        for (part in path.split(".")) {
            val name = part.substringBefore("[")
            node = (node as? JsonObject)?.get(name) ?: return null
            if (part.endsWith("]")) {
                val index = part.substring(part.indexOf("[") + 1, part.length - 1).toIntOrNull() ?: return null
                node = (node as? JsonArray)?.takeIf { index < it.size() }?.get(index) ?: return null
            }
        }
        return when {
            node.isJsonNull -> null
            node.isJsonPrimitive -> node.asString
            else -> node.toString()
        }
    }

    /** The value at [path] of [section], "" when absent. */
    @JvmStatic
    fun getString(section: String, path: String): String = getConfig(section, path) ?: ""

    @JvmStatic
    fun getText(section: String, path: String): String = getString(section, path)
}
