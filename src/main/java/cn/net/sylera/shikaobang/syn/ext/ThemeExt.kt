package cn.net.sylera.shikaobang.syn.ext

import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils

/** The theme colour [name] ("theme1", "gray4", ...). */
fun themeColor(name: String): Int = ThemeJsonUtils.getColor(name)

@JvmName("toThemeColor")
fun String.themeColor(): Int = themeColor(this)
