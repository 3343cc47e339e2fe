package cn.net.sylera.shikaobang.syn.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps a button enabled exactly while [check] holds: it is checked now and after every change of
 * the given edit texts.
 */
object ButtonStateBinder {

    @JvmStatic
    fun bind(check: () -> Boolean, button: View, vararg edits: EditText) {
        button.isEnabled = check()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                button.isEnabled = check()
            }
        }
        edits.forEach { it.addTextChangedListener(watcher) }
    }

    @JvmStatic
    @JvmName("bindArray")
    fun bind(check: () -> Boolean, button: View, edits: Array<EditText>) = bind(check, button, *edits)
}
