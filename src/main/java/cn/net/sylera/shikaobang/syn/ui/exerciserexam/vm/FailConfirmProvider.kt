package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.evtavik.pdu.utils.JsonUtil as JsonHelper
import com.google.gson.JsonObject as o

/** Provider that returns the fail confirm config parsed as a JSON object */
internal class FailConfirmProvider private constructor() : () -> o? {
    companion object {
        val instance = FailConfirmProvider()
    }
    override fun invoke(): o? {
        val template = ConfigManager.getConfig(
            "exerciseexam.main",
            "config.fail_confirm"
        )
        // A missing config entry returns null without calling the JSON parser.
        return template?.let { JsonHelper.fromJson(it, o::class.java) }
    }
}
