package cn.net.sylera.shikaobang.syn.utils

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.ext.toColor

/** The theme colour [name] ("theme1", "gray6" ...) of the style section "style.main" (`color.<name>`). */
fun getColor(name: String): Int = ConfigManager.getString("style.main", "color.$name").toColor()
