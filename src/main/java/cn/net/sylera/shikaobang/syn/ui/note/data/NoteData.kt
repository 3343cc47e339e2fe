package cn.net.sylera.shikaobang.syn.ui.note.data

/** A note on a question: its text and author; [me] when it is the user's own. */
class NoteData {
    var id: Int = 0
    var content: String? = null
    var nickname: String? = null
    var portrait: String? = null
    var me: Boolean = false
}
