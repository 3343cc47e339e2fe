package cn.net.sylera.shikaobang.syn.ui.exercise.transform

import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExercisePointData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem

/**
 * Files the page's questions under the exam points they test (point_key) and under each parent
 * point, so the point tree knows its questions (the result page counts them).
 */
class QuestionListAnswerBuilder(
    private val pointTree: List<ExercisePointData>,
    private val items: List<Any>
) {
    fun build() {
        val points = HashMap<String, ExercisePointData>()
        fun collect(list: List<ExercisePointData>) {
            list.forEach { point -> point.key?.let { points[it] = point }; collect(point.child) }
        }
        collect(pointTree)
        items.flatMap {
            when (it) {
                is QuestionDataGroupItem -> it.questionList
                is QuestionItem -> listOf(it)
                else -> emptyList()
            }
        }.forEach { question ->
            question.pointKey.forEach { key ->
                var point = points[key]
                while (point != null) {
                    if (!point.questionList.contains(question)) point.questionList.add(question)
                    point = point.p_key?.takeIf { it.isNotEmpty() && it != "p0" }?.let { points[it] }
                }
            }
        }
    }
}
