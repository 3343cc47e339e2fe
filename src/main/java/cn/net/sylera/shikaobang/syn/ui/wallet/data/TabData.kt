package cn.net.sylera.shikaobang.syn.ui.wallet.data

/** A tab of the order / wallet pages (config "tab_area"): its title and the list type it shows. */
class TabData {
    var title: String? = null
    var type: String? = null
}
