/*
 * Shows one subject's progress as a list: a head row with the ring and a reset button, followed by
 * count rows. The subject key arrives through newInstance's arguments. onViewCreated registers
 * both row views on one adapter, feeds the adapter from the view model's LiveData, and then asks
 * the view model to load. The reset button calls the view model with the same subject key.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.databinding.ExerciseProgressFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.item.ExerciseProgressCountItemView
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.item.ExerciseProgressHeadItemView
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm.ExerciseProgressListViewModel

/** The user's progress in one subject (a page of the progress screen). */
class ExerciseProgressFragment : Fragment() {

    /**
     * A getter, so the key is read from the arguments on every use; it is null when newInstance
     * was given null.
     */
    private val subjectKey get() = requireArguments().getString(SUBJECT)
    /**
     * The provider is scoped to this fragment, so each subject page gets its own view model.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ExerciseProgressListViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExerciseProgressFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated in onCreateView instead of inflating a second one.
        val list = ExerciseProgressFragmentBinding.bind(view).rvProgressList
        val adapter = CommonAdapter()
            .register(ExerciseProgressHeadItemView { viewModel.restExerciseProgress(subjectKey) })
            .register(ExerciseProgressCountItemView())
        list.setAdapter(adapter)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Each
        // emission replaces the adapter's whole data.
        viewModel.getProgressListLiveData().observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        // Loading starts after the observer is in place; the result arrives only through the
        // LiveData.
        viewModel.getExerciseProgress(subjectKey)
    }

    companion object {
        private const val SUBJECT = "subject"

        @JvmStatic
        fun newInstance(subject: String?) = ExerciseProgressFragment().apply {
            arguments = Bundle().apply { putString(SUBJECT, subject) }
        }
    }
}
