package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.ui.exercise.vm.ExerciseViewModel
import cn.net.sylera.shikaobang.syn.ui.exercise.listener.QuestionViewer
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm.ExerciserExamViewModel

/** The exercise model of the screen the page is on (the exam screen, a [QuestionViewer], keeps its own kind). */
internal fun Fragment.exerciseModel(): ExerciseViewModel {
    val provider = ViewModelProvider(requireActivity())
    return if (requireActivity() is QuestionViewer) provider[ExerciserExamViewModel::class.java]
    else provider[ExerciseViewModel::class.java]
}

/** Whether an answered question shows right and wrong: always in an exercise, in an exam only in its analysis. */
internal fun ExerciseViewModel.revealsAnswers(): Boolean = (this as? ExerciserExamViewModel)?.let { it.mode == 1 } ?: true
