/*
 * Each time the fragment resumes, it requests the followed jobs from path with type "job" and
 * shows them as JobListItem rows inside an EmptyFragment view. Subclasses change only path. The
 * reply's num is copied into every job's topcount, which JobListItem shows above the first row
 * only. The previous request is disposed before each new one and when the view is destroyed. A tap
 * opens the job unit with that job's id.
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
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.joblist.item.JobListItem
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.JobSearchJobActivity
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.JobSearchJobUnit
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListResponse
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable

/** 我关注的职位: the jobs the user follows, newest first; a tap opens the job. Reloaded on each return. */
open class FollowPositionFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = FollowPositionFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }

    /** The server list this tab shows. */
    protected open val path = "jobsearch/follow/list"

    /**
     * JobListItem binds JobListData, the same type the click listener receives.
     */
    private val adapter = CommonAdapter().register(JobListItem::class.java)
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyFragment(inflater.context).also { it.setAdapter(adapter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener(object : OnItemClickListener<JobListData> {
            override fun onClick(data: JobListData, position: Int) {
                // The job id travels under JobSearchJobActivity.JOBID, so the unit's screen can
                // read it by that key.
                Cmd.open(requireContext(), JobSearchJobUnit.KEY).setParams(mapOf(JobSearchJobActivity.JOBID to data.id)).execute()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        request?.dispose()
        // The "type" parameter picks jobs. The path may be overridden by a subclass.
        request = Api.request<JobListResponse>(path, ArrayMap<String, Any?>().apply { put("type", "job") })
            .compose(RxUtil.io())
            .subscribe({
                // On an error a toast appears and the rows already shown stay.
                if (it.error != null) {
                    ToastUtil.show(it.error.message)
                } else {
                    // Copies the total into each job. For example, num "12" makes the first row
                    // read "共12个职位".
                    it.data.list.forEach { job -> job.topcount = it.data.num }
                    adapter.setData(it.data.list)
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
