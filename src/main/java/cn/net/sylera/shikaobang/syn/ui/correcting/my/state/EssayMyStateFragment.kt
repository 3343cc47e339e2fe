/*
 * Shows one page-by-page list of the user's essays for a single status. The view is a
 * CommonRefreshRecyclerView that asks this fragment for its adapter and, for each page, calls
 * getPageList. That loads the page from the view model with the status stored in the arguments.
 * The view model's myList reply is then handed back to the list. Instances must come from
 * getInstance, because reading the status requires arguments.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.my.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.EssayMarkingViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView

/** A page of "my essays": the user's essays in one state (the tab's id), a page at a time. */
class EssayMyStateFragment : Fragment(), CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    /**
     * Scoped to this fragment, not the activity, so each status tab has its own view model and
     * list. It is lazy so it is built only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this)[EssayMarkingViewModel::class.java] }

    /**
     * One adapter per fragment, with EssayMyItemView registered as its only row type.
     */
    private val adapter = CommonAdapter().register(EssayMyItemView())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommonRefreshRecyclerView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast always holds, since onCreateView returns this view type.
        val list = view as CommonRefreshRecyclerView
        // Tied to the view's lifecycle, so replies stop reaching the list once the view is
        // destroyed.
        viewModel.myList.observe(viewLifecycleOwner) { list.setList(it.data) }
        list.setOnRefreshDataCallBack(this)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    override fun getPageList(pageIndex: Int) {
        // requireArguments throws when the fragment has no arguments; the status itself may be
        // null.
        viewModel.loadMyList(requireArguments().getString(STATUS), pageIndex)
    }

    companion object {
        private const val STATUS = "status"

        /**
         * Stores the status under "status", the key getPageList reads back.
         */
        @JvmStatic
        fun getInstance(status: String?) = EssayMyStateFragment().apply {
            arguments = Bundle().apply { putString(STATUS, status) }
        }
    }
}
