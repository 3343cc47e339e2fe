/*
 * Lists the exams from the same activity-scoped InitialSettingViewModel that the region page
 * fills, and passes a tapped exam's key to initialSetting. The three tip texts come from
 * TextConfig under "initialsetting.exam". Each view creation builds a fresh adapter with the
 * single ExamView, so no rows carry over between views.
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
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingExamFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.InitialSettingExamItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.table.ExamTable
import cn.net.sylera.shikaobang.syn.ui.initial.vm.InitialSettingViewModel

/** The second page of the initial setting: the exams of the chosen region; a tap saves the setting. */
class InitialSettingFragment : Fragment() {

    /**
     * Activity-scoped, so it already holds the region chosen on the previous page.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[InitialSettingViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InitialSettingExamFragmentBinding.inflate(inflater, container, false)
        binding.tvTipTitle.text = TextConfig.getText("initialsetting.exam", "tip.title")
        binding.tvTipSubhead.text = TextConfig.getText("initialsetting.exam", "tip.subhead")
        binding.tvChoiceExamTitle.text = TextConfig.getText("initialsetting.exam", "choice.title")
        val adapter = CommonAdapter().register(ExamView())
        binding.rvSettingExamList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettingExamList.adapter = adapter
        // Null exams are dropped before binding. A null list is passed on to setData as null.
        viewModel.getExamLiveData().observe(viewLifecycleOwner) { adapter.setData(it?.filterNotNull()) }
        return binding.root
    }

    private inner class ExamView : CommonItemView<ExamTable, InitialSettingExamItemBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            InitialSettingExamItemBinding.inflate(inflater, root, false)

        override fun onBindViewHolder(vh: CommonViewHolder, bind: InitialSettingExamItemBinding, data: ExamTable) {
            // Uses the short name unless it is null or empty. For example, shortname "" with name
            // "Exam A" shows "Exam A".
            bind.tvExam.text = data.shortname?.takeIf { it.isNotEmpty() } ?: data.name
            // An exam without a key ignores taps.
            bind.root.setOnClickListener { data.key?.let { viewModel.initialSetting(it) } }
        }
    }
}
