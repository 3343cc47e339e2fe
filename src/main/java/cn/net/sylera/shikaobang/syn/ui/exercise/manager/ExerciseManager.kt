package cn.net.sylera.shikaobang.syn.ui.exercise.manager

/**
 * Times the questions of the running exercise: [start] when a question shows, [stop] when it is
 * answered gives the milliseconds spent on it.
 */
class ExerciseManager private constructor() {

    private val starts = HashMap<Int, Long>()

    fun start(questionId: Int) {
        starts.getOrPut(questionId) { System.currentTimeMillis() }
    }

    fun stop(questionId: Int): Long = starts.remove(questionId)?.let { System.currentTimeMillis() - it } ?: 0L

    fun release() {
        starts.clear()
    }

    companion object {
        private var instance: ExerciseManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ExerciseManager = instance ?: ExerciseManager().also { instance = it }

        @JvmStatic
        @Synchronized
        fun destroyInstance() {
            instance = null
        }
    }
}
