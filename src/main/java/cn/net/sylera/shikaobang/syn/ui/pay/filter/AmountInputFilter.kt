package cn.net.sylera.shikaobang.syn.ui.pay.filter

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take digits and one point, with at most [setDigits] digits after it. */
class AmountInputFilter : InputFilter {
    private var digits = 2

    fun setDigits(digits: Int) {
        this.digits = digits
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val point = result.indexOf('.')
        val valid = result.all { it.isDigit() || it == '.' } && result.count { it == '.' } <= 1 && point != 0 &&
            (point < 0 || result.length - point - 1 <= digits)
        return if (valid) null else ""
    }
}
