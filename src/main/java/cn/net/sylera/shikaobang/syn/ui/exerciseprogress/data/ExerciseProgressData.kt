package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data

/** The user's progress in one subject (the reply of exercise/exercise/get-progress). */
class ExerciseProgressData {
    var total_question_num: Int = 0
    var finished_question_num: Int = 0
    var wrong_num: Int = 0
    var correct_rate: String? = null
    var favourite_num: Int = 0
    var note_num: Int = 0
    var questionset_num: Int = 0
}
