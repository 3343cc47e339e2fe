package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

/**
 * A long text (an evaluation) shown in [collapsedLines] lines with an ellipsis; a tap shows it
 * whole and another folds it again.
 */
open class ExpandLongTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TikuTextView(context, attrs, defStyleAttr) {

    var collapsedLines = 3

    var isExpanded = false
        private set

    init {
        fold()
        setOnClickListener {
            isExpanded = !isExpanded
            if (isExpanded) {
                maxLines = Int.MAX_VALUE
                ellipsize = null
            } else {
                fold()
            }
        }
    }

    private fun fold() {
        maxLines = collapsedLines
        ellipsize = TextUtils.TruncateAt.END
    }
}
