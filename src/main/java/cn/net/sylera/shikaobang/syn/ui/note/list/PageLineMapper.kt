/*
 * Flattens a page of questions into rows. Each question is followed by its notes, and an 8dp gray6
 * LineItem separates questions.
 */
package cn.net.sylera.shikaobang.syn.ui.note.list

import cn.net.sylera.shikaobang.syn.ui.exercise.data.item.LineItem
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteQuestionItem
import io.reactivex.rxjava3.functions.Function
import platform.shared.app.main.common.util.colorOf
import platform.shared.app.main.common.util.dpToPx

class PageLineMapper(private val page: Int) : Function<List<NoteQuestionItem>, List<Any>> {

    override fun apply(t: List<NoteQuestionItem>): List<Any> {
        val resultList = mutableListOf<Any>()
        for ((index, item) in t.withIndex()) {
            // The separator is skipped only before the first question of page 1, so a page-2 list
            // starts with one. On page 1, two questions with 1 and 2 notes give Q1, n, Line, Q2,
            // n, n.
            if (index > 0 || page != 1) {
                resultList.add(
                    LineItem(
                        dpToPx(8),
                        colorOf("gray6")
                    )
                )
            }

            item.page = page

            resultList.add(item)

            item.note_list.forEach {
                it.question_id = item.question_id
                it.source = item.source
                it.key = item.key
                it.page = item.page
            }

            resultList.addAll(item.note_list)
        }
        return resultList
    }
}
