package cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer

/**
 * An essay paper (correcting/suit-paper|single-paper/detail) with the user's essay on it: a whole
 * paper has a title, a single question a name; the essay's id (answer_log_id), its state, whether it
 * is all answered, the first question still open, and whether the product is paid for.
 */
class CorrectExerData {
    val id: String? = ""
    val title: String? = ""
    val name: String? = ""
    val answer_log_id: String? = ""
    val status: Int = 0
    val answer_status: Int = 0
    val payment_status: Int = 0
    val product_no: String? = ""
    val next_answer_question: NextQuestion? = null
    val groups: MutableList<CorrectExerGroupListData> = ArrayList()

    class NextQuestion {
        val group_index: Int = 0
        val question_index: Int = 0
    }
}
