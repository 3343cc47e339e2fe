package cn.net.sylera.shikaobang.syn.ui.course.data

/**
 * A course in a list (a collection, search results): [course_type] "series" and "list" open a
 * series or a collection, others the course detail; [buy] is 1 when the user has the course.
 */
class CourseData {
    var no: String? = null
    var name: String? = null
    var course_type: String? = null
    var summary: String? = null
    var price: Double = 0.0
    var buy: Int = 0
}
