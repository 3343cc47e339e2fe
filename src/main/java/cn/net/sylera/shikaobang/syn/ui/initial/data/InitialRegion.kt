package cn.net.sylera.shikaobang.syn.ui.initial.data

/**
 * A region of the initial setting's list: its [name], its key ([regionKey], the province's app
 * key), its place among the hot regions ([short]) and whether it is the user's ([check]).
 */
class InitialRegion(val name: String?, val regionKey: String?, val short: Int = 0, var check: Boolean = false)
