package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import framework.app.config.ConfigManager
import framework.app.util.JsonHelper
import g.i.d.o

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
        return template?.let { JsonHelper.toJsonObject(it) }
    }
}
