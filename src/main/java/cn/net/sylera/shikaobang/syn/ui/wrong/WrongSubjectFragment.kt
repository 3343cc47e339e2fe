/*
 * Lists the wrong-question chapters of one subject. The subject is taken from the fragment's
 * arguments, WrongItemView is registered with a CommonAdapter, and each list the view model
 * publishes is put into that adapter. Loading starts in onViewCreated, so the list is requested
 * again every time the view is recreated.
 */
package cn.net.sylera.shikaobang.syn.ui.wrong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.databinding.WrongFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.wrong.vm.WrongListViewModel

/** The wrong-question book of one subject (a page of the wrong-question screen). */
class WrongSubjectFragment : Fragment() {

    /**
     * Lazy, so the provider runs only on first use after attachment; the view model is scoped to
     * the fragment, so it outlives a recreated view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[WrongListViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WrongFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CommonAdapter().register(WrongItemView())
        // Binds to the view inflated in onCreateView instead of keeping that binding in a field.
        WrongFragmentBinding.bind(view).rvList.setAdapter(adapter)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and the
        // next view adds a new observer.
        viewModel.getWrongList().observe(viewLifecycleOwner) { adapter.setData(it) }
        // requireArguments throws if the fragment was made without the bundle from newInstance; a
        // null subject is passed on as it is.
        viewModel.loadWrongList(requireArguments().getString(SUBJECT))
    }

    companion object {
        private const val SUBJECT = "subject"

        @JvmStatic
        fun newInstance(subject: String?) = WrongSubjectFragment().apply {
            arguments = Bundle().apply { putString(SUBJECT, subject) }
        }
    }
}
