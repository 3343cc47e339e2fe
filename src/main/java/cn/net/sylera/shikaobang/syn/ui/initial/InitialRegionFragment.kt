/*
 * Shows one header row followed by the region rows and group titles that the view model supplies,
 * each drawn by the item view registered for its data type: HeaderView for the String, TitleView
 * for InitialRegionTitle and RegionView for InitialRegion. The view model belongs to the activity,
 * so the region chosen here is the one the exam page reads. A tap first rewrites the check flags
 * on the adapter's own InitialRegion objects and then reports the choice. Only after that does the
 * selection LiveData trigger a full redraw that shows the new mark.
 */
package cn.net.sylera.shikaobang.syn.ui.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingRegionFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingRegionHeaderLayoutBinding
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingRegionItemBinding
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingRegionTitleItemBinding
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.initial.data.InitialRegion
import cn.net.sylera.shikaobang.syn.ui.initial.data.InitialRegionTitle
import cn.net.sylera.shikaobang.syn.ui.initial.vm.InitialSettingViewModel

/**
 * The first page of the initial setting: the regions (hot ones first, then every province); a tap
 * chooses the region, the user's own is marked.
 */
class InitialRegionFragment : Fragment() {

    /**
     * Scoped to the activity rather than to this fragment, so both setting pages share one state.
     * It is lazy because requireActivity throws before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[InitialSettingViewModel::class.java] }

    /**
     * A field, so the adapter and its rows outlive a recreated view. The item views are registered
     * in onCreateView, not here.
     */
    private val adapter = CommonAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InitialSettingRegionFragmentBinding.inflate(inflater, container, false)
        // Each item view binds one data type: HeaderView takes the String header, TitleView an
        // InitialRegionTitle and RegionView an InitialRegion.
        adapter.register(HeaderView()).register(TitleView()).register(RegionView())
        binding.rvSettingRegionList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettingRegionList.adapter = adapter
        // The header string is put in front on every update, so position 0 is always the header. A
        // null list leaves the header as the only row.
        viewModel.getRegionListLiveData().observe(viewLifecycleOwner) { list ->
            adapter.setData(listOf(HEADER) + (list ?: emptyList()))
        }
        // The check flags were already changed in the click handler, so a plain full redraw is
        // enough to move the mark.
        viewModel.getSelectRegionLiveData().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        return binding.root
    }

    /**
     * Static nested class that needs no fragment state. It ignores its String data and takes all
     * three texts from TextConfig under "initialsetting.province".
     */
    private class HeaderView : CommonItemView<String, InitialSettingRegionHeaderLayoutBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            InitialSettingRegionHeaderLayoutBinding.inflate(inflater, root, false)

        override fun onBindViewHolder(vh: CommonViewHolder, bind: InitialSettingRegionHeaderLayoutBinding, data: String) {
            bind.tvTipTitle.text = TextConfig.getText("initialsetting.province", "tip.title")
            bind.tvTipSubhead.text = TextConfig.getText("initialsetting.province", "tip.subhead")
            bind.tvChoiceRegionTitle.text = TextConfig.getText("initialsetting.province", "choice.title")
        }
    }

    private class TitleView : CommonItemView<InitialRegionTitle, InitialSettingRegionTitleItemBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            InitialSettingRegionTitleItemBinding.inflate(inflater, root, false)

        /**
         * The group's name, and its colour painted onto the divider line.
         */
        override fun onBindViewHolder(vh: CommonViewHolder, bind: InitialSettingRegionTitleItemBinding, data: InitialRegionTitle) {
            bind.tvTitle.text = data.title
            bind.viewLine.setBackgroundColor(data.color)
        }
    }

    /**
     * An inner class, because the click handler needs the fragment's adapter and viewModel.
     */
    private inner class RegionView : CommonItemView<InitialRegion, InitialSettingRegionItemBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            InitialSettingRegionItemBinding.inflate(inflater, root, false)

        override fun onBindViewHolder(vh: CommonViewHolder, bind: InitialSettingRegionItemBinding, data: InitialRegion) {
            bind.tvRegion.text = data.name
            bind.tvRegion.isSelected = data.check
            // Sets both the selected state and a theme colour: "theme1" when checked, "gray1"
            // otherwise.
            bind.tvRegion.setTextColor(themeColor(if (data.check) "theme1" else "gray1"))
            bind.root.setOnClickListener {
                // Checks every InitialRegion whose regionKey equals the tapped one and clears all
                // others. Regions that share a key, including a null key, end up checked together.
                adapter.items.filterIsInstance<InitialRegion>().forEach { it.check = it.regionKey == data.regionKey }
                viewModel.setSelectRegion(data)
            }
        }
    }

    companion object {
        /**
         * Only a placeholder for the header row. HeaderView never reads its value.
         */
        private const val HEADER = "header"
    }
}
