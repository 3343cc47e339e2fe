package cn.net.sylera.shikaobang.syn.ui.identity.data

/** An identity (membership) of the user's list: bought ones first. */
class IdentityData {
    var id: Long = 0
    var no: String? = null
    var name: String? = null
    var content: String? = null
    var price: String? = null
    var img: String? = null
    var have_bought: Boolean = false
}
