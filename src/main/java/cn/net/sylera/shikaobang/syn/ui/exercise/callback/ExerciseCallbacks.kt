package cn.net.sylera.shikaobang.syn.ui.exercise.callback

import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem

/** The exercise screen's toolbar, as its pages ask for it. */
interface ExerciseToolbarCallback {
    fun hideExerciseBar()
    fun showExerciseMenu()
}

/** Moves the exercise on (a group cover's start button, an answered question). */
interface ExerciseFlowCallback {
    fun onNextQuestion()
}

/** The question the user is looking at (a material's inner pages tell it). */
interface ExerciseListCallback {
    fun onLookQuestion(questionItem: QuestionItem)
}
