package cn.net.sylera.shikaobang.syn.ui.exercise.listener

import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem

/** An exam screen's toolbar menu (note, answer card) as its pages ask for it. */
interface ExerciseMenu {
    fun showExerciseMenu()
    fun hideExerciseMenu()
    fun onShowAnswerCardDialog()
}

/** The question a page of an exam shows now. */
interface QuestionViewer {
    fun onViewQuestion(questionItem: QuestionItem)
}
