package cn.net.sylera.shikaobang.syn.ui.store.data

/** A tag (tab) of a list: its id, which the page asks the server with, and its name. */
class StoreItemTagsData {
    val id: String? = ""
    val name: String? = ""
}
