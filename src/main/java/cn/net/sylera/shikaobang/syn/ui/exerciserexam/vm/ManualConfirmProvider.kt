/*
 * Looks up config.manual_confirm under exerciseexam.main and hands it back parsed as a Gson
 * JsonObject, with one shared instance for all callers.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject

/** Provider that returns the manual confirm config parsed as a JSON object */
internal class ManualConfirmProvider private constructor() : () -> JsonObject? {
    companion object {
        val instance = ManualConfirmProvider()
    }
    override fun invoke(): JsonObject? {
        val template: String? = ConfigManager.getConfig(
            "exerciseexam.main", "config.manual_confirm"
        )
        // When the lookup gives null, the lambda is skipped and the result is null.
        return template?.let { temp -> JsonUtil.fromJson(temp, JsonObject::class.java) }
    }
}
