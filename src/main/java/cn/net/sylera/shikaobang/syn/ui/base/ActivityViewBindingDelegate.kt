package cn.net.sylera.shikaobang.syn.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by ActivityViewBindingDelegate(XBinding::class.java, this)`: on first use binds the
 * activity's content when the screen has set it ([LeftClickCallback.getLayoutId]); else inflates the
 * binding, makes its root the content and wires its toolbar's back area.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = binding
        ?: activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?.let { clazz.getMethod("bind", View::class.java).invoke(null, it) as T }?.also { binding = it }
        ?: (clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T).also {
            binding = it
            activity.setContentView(it.root)
            (activity as? LeftClickCallback)?.run { findToolbar(it.root)?.let { bar -> setNormalToolbar(bar) } }
        }
}
