package cn.net.sylera.shikaobang.syn.ui.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by ActivityViewBindingDelegate(XBinding::class.java, this)`: on first use inflates
 * the binding and makes its root the activity's content.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = binding ?: (clazz
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as T).also {
        binding = it
        activity.setContentView(it.root)
    }
}
