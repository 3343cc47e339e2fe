package cn.net.sylera.shikaobang.syn.ui.question.data

/** A practice volume of a question set: [questiontotal] questions, of which the user did [progressCount]. */
class QuestionSetQv {
    var qv_no: String? = null
    var name: String? = null
    var questiontotal: Int = 0
    var progressCount: Int = 0
    var consolidated: Int = 0
    var unConsolidated: Int = 0
}

/** A paper of a question set; [status] and [score] are the user's last hand-in (exam record). */
class QuestionSetExam {
    var qv_no: String? = null
    var name: String? = null
    var status: Int = 0
    var score: Double = 0.0
}

/** The user's record of one paper: [status] 1 handed in, with its [score]. */
class QuestionExamRecordData {
    var status: Int = 0
    var score: Double = 0.0
}

/** The progress of one kind of item ([type] "qv"): item no -> counts. */
class QvProgressResponse {
    var type: String? = null
    var progress: Map<String, QvProgress> = emptyMap()
}

class QvProgress {
    var exercise: Int = 0
    var consolidated: Int = 0
    var not_consolidate: Int = 0
}
