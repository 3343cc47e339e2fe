/*
 * Returns the configured tip shown when gifts are sent too often, or a built-in default.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager

internal object IntervalTimeTipReader {
    operator fun invoke(): String {
        return ConfigManager.getString("courselivetrtc.main", "live.gift.intervalTimeTip")
            ?: "您送的太频繁了~"
    }
}
