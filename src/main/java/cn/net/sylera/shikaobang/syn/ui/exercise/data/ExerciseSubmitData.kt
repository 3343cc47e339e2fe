package cn.net.sylera.shikaobang.syn.ui.exercise.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/** exercise/exercise/submit-answer: the server's count of the submitted answers and what comes next. */
class ExerciseSubmitResponse : Result<ExerciseSubmitData>()

class ExerciseSubmitData {
    var total: Int = 0
    var right: Int = 0
    var wrong: Int = 0
    var correct_rate: String? = null
    var title: String? = null
    var continue_exercise: ExerciseNextData? = null
}
