package cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer

/** An answer sent with correcting/suit-paper|single-paper/submit: its question, text, pictures and recording. */
class UpAnswerData {
    var group_id: String? = null
    var question_id: String? = null
    var text: String? = null
    var imgs: MutableList<String> = ArrayList()
    var audio: String? = null
}
