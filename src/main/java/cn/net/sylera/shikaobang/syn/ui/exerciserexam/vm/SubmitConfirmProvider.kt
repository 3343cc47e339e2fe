/*
 * Fetches config.submit_confirm from exerciseexam.main and converts it into a Gson JsonObject,
 * through one shared instance.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject

/** Provider that returns the submit confirm config parsed as a JSON object */
internal class SubmitConfirmProvider private constructor() : () -> JsonObject? {
    companion object {
        val instance = SubmitConfirmProvider()
    }
    override fun invoke(): JsonObject? {
        val template = ConfigManager.getConfig(
            "exerciseexam.main",
            "config.submit_confirm"
        )
        // A null entry short-circuits through ?.let, so callers get null instead of a parsed
        // object.
        return template?.let { JsonUtil.fromJson(it, JsonObject::class.java) }
    }
}
