/*
 * Shows the jobs matching one major id, as a single list with no pull-to-refresh and no paging.
 * When the refresh view calls getPageList, the screen asks MajorModel for the jobs. The observer
 * then stamps each job with the response's num and the id, flags at most one job for an end
 * marker, and hands the list to the view. When there are no jobs, the view shows a configured icon
 * and text. Tapping a job formats a configured command with the job's id and runs it.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.JsemptylistActivityBinding
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.joblist.item.JobListItem
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.vm.MajorModel
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import cn.net.sylera.shikaobang.syn.databinding.RefreshlistActivityBinding

class MajorJobListActivity : LeftClickCallback(),
    CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    /**
     * This binds the first child of the content frame, so it must not be read before the layout
     * from getLayoutId has been set as content.
     */
    private val binding by lazy { RefreshlistActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val rvrefreshList get() = binding.rvrefreshList
    private val CommonRefreshRecyclerView.statusView get() = loadView
    companion object {
        const val ID = "ID"

        @JvmStatic
        fun start(context: Context, id: String?) {
            val intent = Intent(context, MajorJobListActivity::class.java).putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Carries the same ID key that start puts in the intent, and may be null when start was given
     * no id.
     */
    @BindKey(ID)
    var keyworid: String? = null
    private val mlistAdapter: CommonAdapter =
        CommonAdapter().register(JobListItem::class.java)
    private val titleStr: String =
        ConfigManager.getString("jobsearchmajor.main", "match_job.topbar.title")
            ?: ""
    /**
     * A format pattern for the job id. When it is null, taps on items do nothing.
     */
    private val cmdClick: String? = ConfigManager.getString(
        "jobsearchmajor.main",
        "match_job.match_result.list.cmd_click"
    )
    /**
     * Inflated against rvrefreshList for its layout params but not attached; it is handed to the
     * status view as the empty view in initView.
     */
    private val emptyBind by lazy {
        JsemptylistActivityBinding.inflate(
            layoutInflater,
            rvrefreshList,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    private fun emptyInit() {
        val icon = PageConfig.getIcon("jobsearchmajor.main", "no_content.icon")
        val text =
            ConfigManager.getString("jobsearchmajor.main", "no_content.text")
                ?: ""
        emptyBind.ivJsEmpty.loadImage(icon)
        emptyBind.tvJsEmpty.text = text
    }

    override fun getLayoutId(): Int {
        return R.layout.refreshlist_activity
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? = mlistAdapter

    override fun initView(savedInstanceState: Bundle?) {
        normalToolbar.setTitle(titleStr)
        emptyInit()
        rvrefreshList.recyclerView.addItemDecoration(MenuItemDecoration())

        // Refresh and load-more are both off, so the list is only ever replaced as a whole by
        // setList.
        rvrefreshList.refreshLayout.setEnableRefresh(false)
        rvrefreshList.setMoreEnable(false)
        rvrefreshList.setOnRefreshDataCallBack(this)
        rvrefreshList.statusView.setEmptyView(emptyBind.root)
        viewModel.getJobListData().observe(this, object : Observer<JobListResponse> {
            override fun onChanged(response: JobListResponse) {
                val data = response.data
                // The list is passed to setList even when it is empty, so the view gets an empty
                // list rather than keeping old items.
                if (data.list.size > 0) {
                    for (_data in data.list) {
                        _data.topcount = data.num
                        _data.major = keyworid
                    }
                    // mark only the first item whose apply_status is "-1", once
                    if (haveBom) {
                        data.list.find { it.apply_status == "-1" }?.apply {
                            endshow = true
                            haveBom = false
                        }
                    }
                }
                rvrefreshList.setList(data.list)
            }

        })
        mlistAdapter.setOnItemClickListener(object : OnItemClickListener<JobListData> {
            override fun onClick(value: JobListData, position: Int) {
                cmdClick?.run {
                    // The pattern's placeholder receives value.id. If the pattern has no
                    // placeholder, the id is dropped.
                    val s = String.format(this, value.id)
                    Cmd.run(this@MajorJobListActivity, s)
                }
            }
        })
    }

    /**
     * index is ignored, so every call requests the same full list for keyworid.
     */
    override fun getPageList(index: Int) {
        viewModel.requestJobList(keyworid)
    }

    /**
     * Starts true for each activity instance, so at most one job per screen is marked.
     */
    private var haveBom = true
    private val viewModel: MajorModel by lazy {
        this.createViewModel(
            MajorModel::class.java
        )
    }

    /**
     * Puts a 12dp bottom gap under every item except the last.
     */
    class MenuItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Assumes the RecyclerView's adapter is a CommonAdapter; any other adapter makes this
            // cast throw.
            val adapter: CommonAdapter = parent.adapter as CommonAdapter
            val count: Int = adapter.getItemCount()
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            // With 5 items, positions 0 to 3 get the 12dp gap and position 4 gets none.
            if ((layoutParams as RecyclerView.LayoutParams).viewLayoutPosition == count - 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, dp2px(12))
            }
        }
    }

}
