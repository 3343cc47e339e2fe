package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.config.ConfigManager

/**
 * Reads the minimum number of seconds between gift sends from config, with 3 as the default.
 */
internal object IntervalTimeReader {
    fun readIntervalTime(): Int {
        return ConfigManager.getString("courselivetrtc.main", "live.gift.intervalTime")
            ?.toInt() ?: 3
    }
}
