package cn.net.sylera.shikaobang.syn.ui.initial.data

/** A group title of the region list ("hot regions", "provinces") in its [color]. */
class InitialRegionTitle(val title: String, val color: Int)
