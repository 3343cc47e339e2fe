/*
 * Holds an optional next-exercise payload, which stays null until assigned.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.data

class ExerciseResultItem {

    var continueExercise: ExerciseNextData? = null
}
