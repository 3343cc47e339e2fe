package cn.net.sylera.shikaobang.syn.ui.contact.data

/** The data of trainingapp/contact. */
class ContactResponse {
    var list: MutableList<ContactData> = mutableListOf()
}
