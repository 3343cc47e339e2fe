package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The ring of an exercise result head. */
class ExerciseCircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleProgressView(context, attrs)
