package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data

/** A count row of a progress list; type 0 wrong, 1 favourite, 2 note, 3 question set. */
class ExerciseProgressCountItem(val type: Int, val count: Int, val icon: String?, val title: String?)
