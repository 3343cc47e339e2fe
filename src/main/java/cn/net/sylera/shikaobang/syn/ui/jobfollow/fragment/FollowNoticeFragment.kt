/*
 * Each time the fragment resumes, it requests a list of JobNoticeData from path with type "notice"
 * and shows it through NoticeListItemView inside an EmptyFragment view. Subclasses change only
 * path. Before each new request the previous one is disposed, and the pending one is disposed
 * again when the view is destroyed, so at most one reply can reach the adapter. A tap opens the
 * exam unit with the notice's id.
 */
package cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.jobsearchexam.JobSearchExamUnit
import cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.adapter.NoticeListItemView
import cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.bean.JobNoticeData
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable

/** 我关注的公告: the exam notices the user follows; a tap opens the exam. Reloaded on each return. */
open class FollowNoticeFragment : Fragment() {

    /**
     * A named subclass that fixes the reply type Result<MutableList<JobNoticeData>> for
     * Api.request.
     */
    class NoticeListResponse : Result<MutableList<JobNoticeData>>()

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = FollowNoticeFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }

    /** The server list this tab shows. */
    protected open val path = "jobsearch/follow/list"

    /**
     * A field, so the last loaded list stays on the adapter when the view is recreated.
     */
    private val adapter = CommonAdapter().register(NoticeListItemView::class.java)
    private var request: Disposable? = null

    /**
     * EmptyFragment here is a View built from the inflater's context, and the adapter is attached
     * to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyFragment(inflater.context).also { it.setAdapter(adapter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener(object : OnItemClickListener<JobNoticeData> {
            override fun onClick(data: JobNoticeData, position: Int) {
                Cmd.open(requireContext(), JobSearchExamUnit.JOBSEARCHEXAM).setParams(mapOf("id" to data.id)).execute()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Drops a still-running earlier load so that its late reply cannot overwrite the newer
        // one.
        request?.dispose()
        // The "type" parameter picks notices. The path may be overridden by a subclass.
        request = Api.request<NoticeListResponse>(path, ArrayMap<String, Any?>().apply { put("type", "notice") })
            .compose(RxUtil.io())
            .subscribe({
                val list = it.data
                // On an error or a missing list, a toast appears and the rows already shown stay.
                if (it.error != null || list == null) {
                    ToastUtil.show(it.error?.message)
                } else {
                    // Every notice gets the list's size as text. For example, 3 notices each get
                    // topnum "3".
                    list.forEach { notice -> notice.topnum = list.size.toString() }
                    adapter.setData(list)
                    adapter.notifyDataSetChanged()
                }
            }, { ToastUtil.show(it.message) })
    }

    override fun onDestroyView() {
        // Stops a pending load before the view goes, so no reply arrives for a destroyed view.
        request?.dispose()
        super.onDestroyView()
    }
}
