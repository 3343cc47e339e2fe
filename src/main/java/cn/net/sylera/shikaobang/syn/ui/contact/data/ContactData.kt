package cn.net.sylera.shikaobang.syn.ui.contact.data

/**
 * One way to reach the service: [type] "tel", "qq", "qq_group" or "yzf" (online service), its
 * [label], [value] (number) and button text [btn]; [isLoad] marks an entry shown before the server's
 * list arrived.
 */
class ContactData {
    var type: String? = null
    var label: String? = null
    var value: String? = null
    var btn: String? = null
    var isLoad: Boolean = false
    var data: KeyData? = null

    class KeyData {
        var androidkey: String? = null
    }
}
