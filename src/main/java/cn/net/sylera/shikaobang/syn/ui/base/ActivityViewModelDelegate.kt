package cn.net.sylera.shikaobang.syn.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val vm by ActivityViewModelDelegate(XViewModel::class.java, this)`: the owner's view model of
 * that class, made on first use.
 */
class ActivityViewModelDelegate<T : ViewModel>(private val clazz: Class<T>, private val owner: ViewModelStoreOwner) :
    ReadOnlyProperty<Any?, T> {

    private var viewModel: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        viewModel ?: ViewModelProvider(owner)[clazz].also { viewModel = it }
}
