/*
 * Reads the ids string from the intent, sends it once in initData to "jobsearch/compare/pk", and
 * shows the reply's two job names above its DuibiBean rows. JsJobPkListAdapter is given the rows
 * list itself in initView, so initData refills that list and notifies instead of building a new
 * adapter.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.JobsearchJobdetailpkActivityBinding
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter.JsJobPkListAdapter
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The comparison of two jobs: their names on top and one row a field, the left job's value
 * beside the right one's.
 */
class JobSearchJobPkActivity : LeftClickCallback() {

    /**
     * The reply's payload. The list defaults to empty.
     */
    class PkData {
        var left_name: String? = null
        var right_name: String? = null
        var list: MutableList<DuibiBean> = mutableListOf()
    }

    class PkResponse : Result<PkData>()

    companion object {
        /**
         * Used both as the intent extra key and as the request parameter name.
         */
        private const val IDS = "ids"

        /** [ids]: the two job ids, each followed by a comma. */
        @JvmStatic
        fun start(context: Context, ids: String) {
            context.startActivity(Intent(context, JobSearchJobPkActivity::class.java).putExtra(IDS, ids))
        }
    }

    /**
     * Bound lazily to the first child of the content view, so it can only be used once the layout
     * from getLayoutId is in place.
     */
    private val binding by lazy { JobsearchJobdetailpkActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val rows = mutableListOf<DuibiBean>()

    override fun getLayoutId(): Int = R.layout.jobsearch_jobdetailpk_activity

    override fun initView(savedInstanceState: Bundle?) {
        // The title "职位对比" is set in code, not in the layout.
        binding.normalToolbar.setTitle("职位对比")
        binding.jsjobpkMlist.adapter = JsJobPkListAdapter(this, rows)
    }

    override fun initData() {
        // Passes the extra on unchanged; it is null when the screen was started without it.
        Api.request<PkResponse>("jobsearch/compare/pk", ArrayMap<String, Any?>().apply { put(IDS, intent.getStringExtra(IDS)) })
            .compose(RxUtil.io())
            .let { bindToLifecycle(it) }
            .subscribe({
                val d = it.data
                // On an error or missing data a toast appears and loading stops, leaving the names
                // and rows as they were.
                if (it.error != null || d == null) {
                    ToastUtil.show(it.error?.message)
                    return@subscribe
                }
                binding.jsjobpkLeftlabel.text = d.left_name
                binding.jsjobpkRightlabel.text = d.right_name
                // Keeps the list instance that the adapter holds, so the notify below redraws the
                // new rows.
                rows.clear()
                rows.addAll(d.list)
                (binding.jsjobpkMlist.adapter as JsJobPkListAdapter).notifyDataSetChanged()
            }, { ToastUtil.show(it.message) })
    }
}
