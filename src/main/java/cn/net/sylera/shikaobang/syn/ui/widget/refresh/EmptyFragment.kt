package cn.net.sylera.shikaobang.syn.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder view of the layouts that the bindings name EmptyFragment (lists and page roots
 * filled in code): a plain frame.
 */
open class EmptyFragment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
