/*
 * Returns the configured text shown when a chat ban is reported, or a built-in default when the
 * key is absent.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager

internal object BlacklistTipReader {
    operator fun invoke(): String {
        return ConfigManager.getString("courselivetrtc.main", "live.chat.blacklistTip")
            ?: "老师禁言中"
    }
}
