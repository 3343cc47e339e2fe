/*
 * Binds a goods row by setting only its name into the course-hot item layout; no other field of
 * StoreItemListData is shown.
 */
package cn.net.sylera.shikaobang.syn.ui.mall.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CourseHotItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemListData

/** A goods row of a list: its name. */
class StoreItemBinder : CommonItemView<StoreItemListData, CourseHotItemBinding>() {

    /**
     * Inflates without attaching, because the adapter adds the view to root itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseHotItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseHotItemBinding, data: StoreItemListData) {
        bind.text.text = data.name
    }
}
