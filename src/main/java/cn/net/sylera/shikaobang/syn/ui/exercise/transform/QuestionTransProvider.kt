package cn.net.sylera.shikaobang.syn.ui.exercise.transform

import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseQuestionData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseResultItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import io.reactivex.rxjava3.functions.Function

/**
 * Turns one page of the server's list into the pager's items: a group title becomes a cover page,
 * a material a data group, a question a question page. Questions are numbered on from the pages
 * loaded before ([loaded]); after the last page comes the result page, except when only viewing
 * and in an exam (handed in through its answer card).
 */
class QuestionTransProvider(
    private val type: String?,
    private val pagerIndex: Int,
    private val loaded: List<Any>?,
    private val model: String?
) : Function<ExerciseQuestionData, MutableList<Any>> {

    override fun apply(data: ExerciseQuestionData): MutableList<Any> {
        var index = loaded?.sumOf {
            when (it) {
                is QuestionItem -> 1
                is QuestionDataGroupItem -> it.questionList.size
                else -> 0
            }
        } ?: 0
        var groups = loaded?.count { it is QuestionGroupItem } ?: 0
        val items = ArrayList<Any>()
        for (entry in data.list) {
            if (!entry.group_title.isNullOrEmpty()) {
                items.add(QuestionGroupItem().apply {
                    title = entry.group_title
                    position = ++groups
                })
            }
            entry.questions?.let { questions ->
                items.add(QuestionDataGroupItem().apply {
                    content = entry.content
                    questions.forEach {
                        it.index = ++index
                        it.groupIndex = (groups - 1).coerceAtLeast(0)
                    }
                    questionList.addAll(questions)
                })
            }
            entry.question?.let {
                it.index = ++index
                it.groupIndex = (groups - 1).coerceAtLeast(0)
                items.add(it)
            }
        }
        if (pagerIndex >= data.page_count && type != "view" && type != "exam" && model != "view") {
            items.add(ExerciseResultItem())
        }
        return items
    }
}
