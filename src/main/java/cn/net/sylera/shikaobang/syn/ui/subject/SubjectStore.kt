package cn.net.sylera.shikaobang.syn.ui.subject

import cn.net.dratelix.pdu.Pdu
import cn.net.sylera.shikaobang.syn.table.SubjectTable
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonArray

/**
 * The user's subjects, as the app keeps them in its data tree: the chosen subjects
 * ("p.user.setting.subject_list", in that order) of the exam "p.user.setting.subjectgroup", named
 * from "p.subject", and the current one ("p.user.setting.subject").
 */
object SubjectStore {

    /** The user's exam (subject group). */
    @JvmStatic
    fun examKey(): String? = Pdu.dp.get("p.user.setting.subjectgroup")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun currentKey(): String? = Pdu.dp.get("p.user.setting.subject")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun subjects(): List<SubjectTable> {
        val keys = array("p.user.setting.subject_list").map { it.asString }
        val group = Pdu.dp.get("p.user.setting.subjectgroup") ?: ""
        val all = array("p.subject.$group").map { it.asJsonObject }
        return keys.mapNotNull { key ->
            all.firstOrNull { it.get("key")?.asString == key }?.let {
                SubjectTable().apply {
                    this.key = key
                    name = it.get("name")?.asString
                    shortname = it.get("short_name")?.asString ?: name
                }
            }
        }
    }

    private fun array(path: String): JsonArray = try {
        JsonUtil.fromJson(Pdu.dp.get(path) ?: "[]", JsonArray::class.java)
    } catch (e: Exception) {
        JsonArray()
    }
}
