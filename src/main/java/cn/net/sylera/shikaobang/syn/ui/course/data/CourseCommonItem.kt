package cn.net.sylera.shikaobang.syn.ui.course.data

/**
 * One group of the course detail list: its [title], its rows [list] (of T), shown whole once
 * [isExtend]. The group at [position] 3 is the evaluations, [evaCount] of them in all, of the
 * evaluation centre [cNo].
 */
class CourseCommonItem<T>(
    val title: String?,
    val position: Int,
    val list: List<T>,
    val evaCount: Int = 0,
    val cNo: String? = null
) {
    var isExtend: Boolean = false
}
