package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet
import cn.net.eldatia.dratelix.futures.units.home.widght.CircleProgressView

/** The ring of the exercise progress head: the futures [CircleProgressView] under the syn name. */
class ExerciseProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleProgressView(context, attrs)
