/*
 * Holds one nullable chat text entry under the field named list.
 */
package cn.net.sylera.shikaobang.syn.ui.live.data

class ChatListTxtBean {
    var list: ChatTxtBean? = null
}
