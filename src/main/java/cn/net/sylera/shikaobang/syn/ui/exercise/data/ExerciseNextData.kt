package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** The exercise to go on with after a result: its no and title. */
class ExerciseNextData {
    var no: String? = null
    var title: String? = null
}
