package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A progress ring: the futures ring view under the syn name. */
open class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    cn.net.eldatia.dratelix.futures.units.home.widght.CircleProgressView(context, attrs)
