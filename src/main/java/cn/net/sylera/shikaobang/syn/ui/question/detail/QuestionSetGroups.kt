package cn.net.sylera.shikaobang.syn.ui.question.detail

import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData

/** The detail's groups: its practice volumes (position 0) and its papers (position 1), each when it has any. */
internal fun questionSetGroups(detail: CourseDetailData, practiceTitle: String, paperTitle: String): List<Any> {
    val groups = mutableListOf<Any>()
    detail.qv_list?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { groups.add(CourseCommonItem(practiceTitle, 0, it)) }
    detail.exam_list?.takeIf { it.isNotEmpty() }?.let { groups.add(CourseCommonItem(paperTitle, 1, it)) }
    return groups
}

/** The questions of all the set's volumes. */
internal fun questionCount(detail: CourseDetailData): Int = detail.qv_list?.sumOf { it?.questiontotal ?: 0 } ?: 0
