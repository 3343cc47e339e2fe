package cn.net.sylera.shikaobang.syn.ui.note.data

/** The notes of a question: the user's own ([my], when written) and the others' most liked. */
class HotNoteResponse {
    var my: NoteData? = null
    var list: MutableList<NoteData> = ArrayList()
}
