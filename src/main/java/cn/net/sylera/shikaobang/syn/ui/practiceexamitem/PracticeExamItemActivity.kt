/*
 * Shows the papers of one practice exam in a pull-to-refresh list, with a header card for the
 * exam's cover, title and intro, and starts paper practice or PDF downloads from it. The exam id
 * drives every load. initView sizes the header and asks the view model to load. initData observes
 * the result and fills the header and list. Refresh, restart and the empty-id case either repeat
 * that same load or show an empty list. A download turns an item's URL into a local file name
 * under the app's downloads folder, then hands the URL, path and name to FileDownloadTask.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitem

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.net.evtavik.pdu.utils.L
import cn.net.eldatia.dratelix.futures.utils.LogUtil
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.PracticeexamitemHeaderBinding
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.ext.ImageLoaderUtils
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam.PracticeExamDoExamUnit
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.adapter.ExamItemBinder
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data.ExamItemListData
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data.ExamItemResponse
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.download.FileDownloadTask
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.vm.ExamItemModel
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.PracticeexamitemActivityBinding

import java.io.File
import java.net.URLDecoder
import java.nio.charset.Charset

class PracticeExamItemActivity : LeftClickCallback(),
    CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    /**
     * Binds to the first child of the content frame instead of inflating a new layout, so it must
     * not be read before the activity's layout has been set.
     */
    private val binding by lazy { PracticeexamitemActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val rvExamItemList get() = binding.rvExamItemList

    private val viewModelDelegate = lazy { createViewModel(ExamItemModel::class.java) }
    private val viewModel: ExamItemModel by viewModelDelegate
    /**
     * Inflated with the list as parent but not attached; the view only joins the list through
     * addAdapterHeader.
     */
    private val topViewBindDelegate = lazy {
        PracticeexamitemHeaderBinding.inflate(
            layoutInflater,
            findViewById(R.id.rvExamItemList),
            false
        )
    }
    private val topViewBind: PracticeexamitemHeaderBinding by topViewBindDelegate

    /**
     * Must match the key under which PracticeExamItemUnit.start passes the id, which is "id".
     */
    @BindKey("id")
    private val examId = ""

    private val listAdapter = CommonAdapter().register(ExamItemBinder(this))
    private val examPrompt = PageConfig.getText("practiceexamitem.main", "exam_prompt")

    private val emptyIcon = PageConfig.getIcon("practiceexamitemlist.main", "no_content.icon")
    private val emptyText = PageConfig.getText("practiceexamitemlist.main", "no_content.text") ?: ""

    override fun getLayoutId(): Int {
        return R.layout.practiceexamitem_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 重置封面大小
        val lp = topViewBind.ivExamItemHeader.layoutParams as ConstraintLayout.LayoutParams
        // The cover spans the screen width less 20dp on each side, and its height keeps a fixed
        // ratio to that width.
        lp.width = ScreenUtils.getScreenWidth() - dp2px(20 * 2)
        lp.height = (lp.width * 0.33432835f).toInt()
        topViewBind.ivExamItemHeader.layoutParams = lp

        viewModel.loadExamItems(examId)
        rvExamItemList.setOnRefreshDataCallBack(this)
        // Load-more is off, so getPageList is only reached by pull-to-refresh and reloads the
        // whole list.
        rvExamItemList.setMoreEnable(false)
        rvExamItemList.loadView.setEmptyView(EmptyViewHelper.createEmptyView(this, emptyIcon, emptyText))

        listAdapter.setOnItemClickListener(object : OnItemClickListener<ExamItemListData> {
            override fun onClick(data: ExamItemListData, pos: Int) {
                itemClick(data)
            }
        })
    }

    private fun addAdapterHeader() {
        // The headerCount check keeps the header from being added twice across reloads. The
        // data-size check keeps it off an empty list, so the empty view shows alone.
        if (listAdapter.headerCount == 0 && listAdapter.getDataSize() != 0) {
            listAdapter.addHeaderView(topViewBind.root)
        }
    }

    override fun initData() {
        L.d("TAG", "initData:   当前examid  ${examId}")
        viewModel.getExamItemData().observe(this, object : Observer<ExamItemResponse?> {
            override fun onChanged(t: ExamItemResponse?) {
                // A null response clears the list so the empty view appears instead of stale
                // items.
                if (t == null) {
                    rvExamItemList.setList(arrayListOf<ExamItemListData>())
                }
                t?.data?.apply {
                    ImageLoaderUtils.loadImage(
                        view = topViewBind.ivExamItemHeader,
                        url = img,
                        radius = dp(7.5f)
                    )
                    topViewBind.tvExamItemHeaderTitle.text = name
                    topViewBind.tvExamItemHeaderDescLabel.text = examPrompt
                    topViewBind.tvExamItemHeaderDesc.text = intro

                    rvExamItemList.setList(list)
                    listAdapter.notifyDataSetChanged()
                    if (list.size > 0) {
                        addAdapterHeader()
                    }
                }
            }
        })
        // With no exam id, the empty state is shown directly.
        if (TextUtils.isEmpty(examId)) {
            rvExamItemList.setList(arrayListOf<ExamItemListData>())
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? = listAdapter

    /**
     * The index is ignored; a refresh reloads the full list for the same exam.
     */
    override fun getPageList(index: Int) {
        viewModel.loadExamItems(examId)
    }

    private fun itemClick(data: ExamItemListData) {
        PracticeExamDoExamUnit.start(
            context = this,
            examId = examId,
            paperId = data.id.toString()
        )
    }

    /**
     * Reloads so the list reflects any changes made on the exam screen once the user comes back.
     */
    override fun onRestart() {
        super.onRestart()
        // 返回页面时刷新接口
        viewModel.loadExamItems(examId)
    }


    fun downClick(data: ExamItemListData) {
        LogUtil.e(" pdf  ")
        var downloadUrl = data.download_url
        if (downloadUrl != null) {
            // Only URLs containing "%22" are rewritten. Each "%22" becomes a double quote, the
            // first 23 characters are kept as they are, and every '/' after them becomes a single
            // backslash. Other URLs pass through unchanged.
            if (downloadUrl.contains("%22")) {
                downloadUrl = downloadUrl.replace(Regex("%22"), "\"")
                val urlSubs_1 = downloadUrl.substring(23, downloadUrl.length)
                var urlSubs_2 = downloadUrl.substring(0, 23)
                downloadUrl = urlSubs_2 + urlSubs_1.replace(Regex("/"), "\\\\")
            }
            startDown(downloadUrl)
        }
    }

    private fun startDown(
        urlPath: String
    ) {
        if (TextUtils.isEmpty(urlPath)) {
            ToastUtil.show("空链接无法下载")
            return
        }
        //截取开始
        var index = urlPath.lastIndexOf('/')
        var subUrl = ""
        if (index + 1 > 0)
            subUrl = urlPath.substring(index + 1)
        var encodeUrl: String? = ""
        encodeUrl = if (!TextUtils.isEmpty(subUrl)) {
            // The UTF-8 round trip yields the same text, so in practice the name reaches the
            // decoder unchanged.
            var result: String? = try {
                String(subUrl.toByteArray(Charsets.UTF_8), Charset.forName("UTF-8"))
            } catch (e: Exception) {
                null
            }
            if (result != null) {
                try {
                    // Percent escapes are decoded; if an escape is malformed, the undecoded name
                    // is kept.
                    URLDecoder.decode(result, "UTF-8")
                } catch (e: Exception) {
                    L.d("TAG", "StartDown:    转换报错$subUrl")
                    result
                }
            } else {
                L.d("TAG", "StartDown:    转换报错$subUrl")
                null
            }
        } else {
            ""
        }
        // Example: "x%2Fy.pdf" decodes to "x/y.pdf", so only "y.pdf" is used as the file name.
        if (!TextUtils.isEmpty(encodeUrl)) {
            // 解码后的文件名不能带目录
            subUrl = encodeUrl!!.substringAfterLast('/')
        }



        // The target is the app-specific external Downloads folder plus the name. The undecoded
        // urlPath is still what gets fetched.
        val path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + subUrl
        FileDownloadTask(this).execute(urlPath,path,subUrl)

    }

}
