package cn.net.sylera.shikaobang.syn.ui.identity.data

import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData

/** An identity (membership) of the user's list: bought ones first. */
class IdentityData {
    var id: Long = 0
    var no: String? = null
    var name: String? = null
    var content: String? = null
    var price: String? = null
    var img: String? = null
    var have_bought: Boolean = false
    /** The identity's courses (identity/identity/detail). */
    var course_list: MutableList<CourseData>? = null
    /** The end of the user's right to it (seconds; 0 = no end), when bought. */
    var term: Long = 0
}
