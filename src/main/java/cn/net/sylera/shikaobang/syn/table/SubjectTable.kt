package cn.net.sylera.shikaobang.syn.table

/**
 * A subject of the user's exam: its key, name and short name (the tab title).
 */
class SubjectTable {
    var key: String? = null
    var name: String? = null
    var shortname: String? = null
}
