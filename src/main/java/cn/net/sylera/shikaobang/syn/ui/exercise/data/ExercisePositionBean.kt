package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** Where the user left an exam: the page ([group]) and the question in it ([position]). */
class ExercisePositionBean(var group: Int = 0, var position: Int = 0)
