package cn.net.sylera.shikaobang.syn.ui.question.data

/**
 * A question set of a list: its [no], [name], [summary] and [price], whether the user holds it
 * ([buy]) and, for a holding that ends soon, the days left ([termDay]).
 */
class QuestionSetData {
    var no: String? = null
    var name: String? = null
    var summary: String? = null
    var price: String? = null
    var buy: Boolean = false
    var termDay: String? = null
}
