package cn.net.sylera.shikaobang.syn.ui.correcting.past.data

/**
 * A marked essay of the past list: the paper (id, type 1 = a single question, else a whole paper),
 * who wrote it, the score and the teacher's comment.
 */
class CorrectPartListData {
    val id: String? = ""
    val type: Int = 0
    val title: String? = ""
    val score: String? = ""
    val time: String? = ""
    val comment: String? = ""
    val user: User? = null

    class User {
        val id: String? = ""
        val nickname: String? = ""
        val icon: String? = ""
    }
}
