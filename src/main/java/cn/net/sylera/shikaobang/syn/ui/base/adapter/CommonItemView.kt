package cn.net.sylera.shikaobang.syn.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * One kind of item of a [CommonAdapter]: it shows the data of class T (its first type argument)
 * with the binding VB.
 */
abstract class CommonItemView<T, VB : ViewBinding> {

    abstract fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int): VB

    abstract fun onBindViewHolder(vh: CommonViewHolder, bind: VB, data: T)

    /** The layout kind of this item, when the view has several. */
    open fun getItemViewType(position: Int, data: T): Int = 0

    /** Whether this view shows [data]: its class is T (any data when T is not known). */
    open fun accepts(data: Any?): Boolean {
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == CommonItemView::class.java) {
                val arg = type.actualTypeArguments[0]
                val clazz = (arg as? ParameterizedType)?.rawType as? Class<*> ?: arg as? Class<*> ?: return true
                return data != null && clazz.isInstance(data)
            }
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
        }
        return true
    }
}
