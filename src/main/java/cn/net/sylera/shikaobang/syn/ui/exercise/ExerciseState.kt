package cn.net.sylera.shikaobang.syn.ui.exercise

/** The state of the running exercise: whether its answers went to the server (the result page submits once). */
object ExerciseState {
    @Volatile
    var submitted = false

    @JvmStatic
    fun reset() {
        submitted = false
    }
}
