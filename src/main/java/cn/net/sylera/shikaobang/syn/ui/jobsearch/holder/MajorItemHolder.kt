/*
 * Draws a MajorQueryBean as a tag whose colours follow isclick. When chosen it has white text on a
 * theme1 background; otherwise gray2 text on gray6. Both branches set the text colour and a
 * 4dp-rounded background, so a recycled view never keeps the other state. isSelected is also set
 * for drawables that react to the selected state.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearch.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean
import cn.net.sylera.shikaobang.syn.databinding.SettingMoreItemBinding
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

/** A choice tag: its name, in the theme colour when chosen ([MajorQueryBean.isclick]), grey otherwise. */
class MajorItemHolder : CommonItemView<MajorQueryBean, SettingMoreItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int): SettingMoreItemBinding =
        SettingMoreItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: SettingMoreItemBinding, data: MajorQueryBean) {
        bind.tvItemSettingMore.text = data.name
        // Mirrors isclick into the view's selected state.
        bind.tvItemSettingMore.isSelected = data.isclick
        if (data.isclick) {
            bind.tvItemSettingMore.setTextColor(themeColor("white"))
            // A fresh drawable is created on each bind rather than shared between views.
            bind.tvItemSettingMore.background = ColorStateDrawable.create(themeColor("theme1"), dp(4))
        } else {
            bind.tvItemSettingMore.setTextColor(themeColor("gray2"))
            bind.tvItemSettingMore.background = ColorStateDrawable.create(themeColor("gray6"), dp(4))
        }
    }
}
