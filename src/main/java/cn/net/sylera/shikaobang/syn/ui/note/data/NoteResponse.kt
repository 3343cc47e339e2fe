/*
 * Response wrapper whose my field stays null unless set.
 */
package cn.net.sylera.shikaobang.syn.ui.note.data

class NoteResponse {

    // 个人笔记
    var my: NoteData? = null

}
