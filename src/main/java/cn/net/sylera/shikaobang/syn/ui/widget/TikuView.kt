package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The app's themed plain view (lines, dividers); colours and texts come from the layout and the page configuration.
 */
open class TikuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
