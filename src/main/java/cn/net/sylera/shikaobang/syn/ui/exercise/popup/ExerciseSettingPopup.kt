/*
 * Shows a popup with three text-size choices and writes the chosen size into the LiveData the
 * caller passed in, so whoever observes it can resize the question text. The init block builds the
 * view, checks the button that matches the current value, and wires each button to store its size
 * and close the popup.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.databinding.ExerciseSettingPopupBinding

/** The exercise's settings: the question text size (small, middle, large), set into [fontSize]. */
class ExerciseSettingPopup(activity: Activity, private val fontSize: MutableLiveData<Int>) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        val binding = ExerciseSettingPopupBinding.inflate(LayoutInflater.from(activity))
        contentView = binding.root
        isOutsideTouchable = true
        // Being focusable and touchable outside lets a tap outside the popup, or the back key,
        // close it.
        isFocusable = true
        binding.fontMini.text = "小"
        binding.fontMiddle.text = "中"
        binding.fontMax.text = "大"
        // When no size has been set yet, the middle button is checked. A stored value other than
        // the three constants leaves every button unchecked.
        val size = fontSize.value ?: MIDDLE
        binding.fontMini.isChecked = size == MINI
        binding.fontMiddle.isChecked = size == MIDDLE
        binding.fontMax.isChecked = size == MAX
        listOf(binding.fontMini to MINI, binding.fontMiddle to MIDDLE, binding.fontMax to MAX).forEach { (button, value) ->
            button.setOnClickListener {
                fontSize.value = value
                dismiss()
            }
        }
    }

    companion object {
        /**
         * These are the exact values written into fontSize and compared for the check state; for
         * example, a stored 16 checks the middle button.
         */
        const val MINI = 14
        const val MIDDLE = 16
        const val MAX = 19
    }
}
