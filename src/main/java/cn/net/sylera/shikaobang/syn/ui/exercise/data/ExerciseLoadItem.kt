/*
 * Declares an empty class with no fields or behaviour.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.data

class ExerciseLoadItem
