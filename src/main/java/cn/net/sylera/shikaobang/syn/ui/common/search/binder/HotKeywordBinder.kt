/*
 * Renders one search keyword string as a list row. The row view is inflated unattached, and each
 * bind writes the string into its text view.
 */
package cn.net.sylera.shikaobang.syn.ui.common.search.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CourseHotItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

/** A hot keyword of the search page. */
class HotKeywordBinder : CommonItemView<String, CourseHotItemBinding>() {

    /**
     * Passing false leaves attaching the row to the list itself; the parent is used only for
     * layout parameters.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseHotItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseHotItemBinding, data: String) {
        bind.text.text = data
    }
}
