package cn.net.sylera.shikaobang.syn.ext

import cn.net.sylera.shikaobang.syn.utils.getColor

/** The theme colour of this name ("theme1", "gray5" ...). */
fun String.themeColor(): Int = getColor(this)
