package cn.net.sylera.shikaobang.syn.ui.correcting.main.map

import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import io.reactivex.rxjava3.functions.Function

/**
 * Turns an essay paper into the answer pager's items: for each part a cover ([QuestionGroupItem]
 * with the part's title, none for a single question, and its questions) followed by the part
 * itself. Each question learns its place: the part's index and its number in the part (from 1).
 */
class CorrectingMap(private val type: Int) : Function<CorrectExerData, MutableList<Any>> {

    override fun apply(data: CorrectExerData): MutableList<Any> {
        val items = mutableListOf<Any>()
        data.groups.forEachIndexed { groupIndex, group ->
            group.question.forEachIndexed { index, question ->
                question.groupIndex = groupIndex
                question.index = index + 1
            }
            items.add(QuestionGroupItem().apply {
                title = if (type == 1) "" else group.title
                allCorrectList = group.question
            })
            items.add(group)
        }
        return items
    }
}
