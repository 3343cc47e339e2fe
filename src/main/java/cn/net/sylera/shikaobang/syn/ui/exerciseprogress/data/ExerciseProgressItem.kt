package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data

/** The head of a progress list: percent done, wrong answers, correct rate, done of total. */
class ExerciseProgressItem(
    val progress: Int,
    val wrongNum: Int,
    val correctRate: String?,
    val finishedNum: Int,
    val totalNum: Int
)
