package cn.net.sylera.shikaobang.syn.ui.course.data

import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetExam
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetQv

/**
 * A course as the detail reply gives it. [type] 2 is a course sold on its own (the buy page),
 * others are sold with an identity; [status] 5 is a course whose live lesson is on now.
 * [central_no] names the course's evaluation centre.
 */
class CourseDetailData {
    var no: String? = null
    var name: String? = null
    var type: Int = 0
    var status: Int = 0
    var img_cover: String? = null
    var price: Double = 0.0
    var central_no: String? = null
    var summary: String? = null
    /** A question set's practice volumes (question-set/qs/detail). */
    var qv_list: MutableList<QuestionSetQv?>? = null
    /** A question set's papers. */
    var exam_list: MutableList<QuestionSetExam>? = null
    /** The item's specifications (price cases). */
    var product: CourseProductBean? = null
    /** The user's holding of a question set, as the server gives it with the set (null when not held). */
    var auth: cn.net.sylera.shikaobang.syn.table.CourseAuthTable? = null
}
