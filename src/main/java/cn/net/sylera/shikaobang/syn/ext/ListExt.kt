package cn.net.sylera.shikaobang.syn.ext

/** The items joined with commas: ["A", "C"] -> "A,C". */
fun listToString(list: List<String>): String = list.joinToString(",")
