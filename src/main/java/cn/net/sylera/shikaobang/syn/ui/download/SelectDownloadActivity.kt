/*
 * Shows a course's downloadable items in groups, lets the user check items not yet downloaded, and
 * queues the checked ones once storage permissions are granted. All labels, icons and the toolbar
 * command come from the theme JSON object under "downloadable"/"main". Data flows from
 * viewModel.getSelectDownloadList through its LiveData into selectDownList and on to the adapter.
 * Each selection change ends in onChangeChoiceVideo, which recomputes the select-all icon, its
 * click action, the download button state and the summary text. The list reloads page 1 on start,
 * on pull-to-refresh and on every DownloadChangeEvent.
 */
package cn.net.sylera.shikaobang.syn.ui.download

import android.Manifest
import android.os.Bundle

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.DownloadChoiceActivityBinding
import cn.net.sylera.shikaobang.syn.event.DownloadChangeEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.singleClick
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.download.adapter.SelectDownloadProvider
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadGroupData
import cn.net.sylera.shikaobang.syn.ui.download.decoration.SelectDownloadItemDecoration
import cn.net.sylera.shikaobang.syn.ui.download.vm.SelectDownloadViewModel
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.OnRefreshListener
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.tbruyelle.rxpermissions3.RxPermissions

import com.trello.lifecycle4.android.lifecycle.kotlin.bindToLifecycle

class SelectDownloadActivity : LeftClickCallback(), OnChoiceChangeListener, OnRefreshListener {

    /**
     * Assigned in initData; selectAllDownload and unSelectAllDownload rely on it, so no selection
     * change may happen before initData runs.
     */
    private lateinit var selectDownloadAdapter: CommonAdapter

    companion object {
        private const val TAG = "SelectDownloadActivity"
    }

    private val binding by ActivityViewBindingDelegate(DownloadChoiceActivityBinding::class.java, this)

    @BindKey("NO")
    private var no: String? = null

    @BindKey("COURSE_NO")
    private var mCourseNo: String? = null

    private val viewModel by lazy { createViewModel(SelectDownloadViewModel::class.java) }
    /**
     * Backing list handed to the adapter; it is changed in place (clear/addAll, flag edits) and
     * each change is followed by notifyDataSetChanged.
     */
    private val selectDownList = mutableListOf<SelectDownloadGroupData>()

    private val selectDownloadJson by lazy {
        // Lazy, so it is first read in initView; the !! throws there if the theme has no such
        // object.
        ThemeJsonUtils.getJsonObject("downloadable", "main")!!
    }

    private val iconJson by lazy {
        selectDownloadJson.get("icon")
            .asJsonObject
    }

    override fun getLayoutId(): Int = R.layout.download_choice_activity

    /**
     * The isDownload filter means items already downloaded are never checked; the bottom bar is
     * then recomputed through onChangeChoiceVideo.
     */
    private fun selectAllDownload() {
        selectDownList.map { groupData ->
            groupData.list
        }.flatten().filter {
            !it.isDownload
        }.forEach { data ->
            data.isCheck = true
        }
        selectDownloadAdapter.notifyDataSetChanged()
        onChangeChoiceVideo()
    }

    /**
     * Clears only not-yet-downloaded items, matching the set that selectAllDownload checks.
     */
    private fun unSelectAllDownload() {
        selectDownList.map { groupData ->
            groupData.list
        }.flatten().filter {
            !it.isDownload
        }.forEach { data ->
            data.isCheck = false
        }
        selectDownloadAdapter.notifyDataSetChanged()
        onChangeChoiceVideo()
    }

    /**
     * 布局初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        L.d(TAG, "initView: 222")
        binding.apply {
            normalToolbar.setTitle(
                selectDownloadJson
                    .get("title")
                    .asString
            )
            btnDownload.text = selectDownloadJson
                .get("download")
                .asString
            normalToolbar.findViewById<TikuTextView>(R.id.tvRightTitle).apply {
                text = selectDownloadJson
                    .get("rightToolbar")
                    .asJsonObject
                    .get("text")
                    .asString
                setTextColor(
                    ThemeJsonUtils.getColor(
                        "gray1"
                    )
                )
                // The command string is read from the theme at click time, not when the listener
                // is set.
                setOnClickListener {
                    val cmd = selectDownloadJson
                        .get("rightToolbar")
                        .asJsonObject
                        .get("cmd")
                        .asString
                    Cmd.run(this@SelectDownloadActivity, cmd)
                }
            }
        }
    }


    /**
     * 初始化上面的选择区域，下面的列表区域，校验下载权限，下载按钮
     */
    override fun initData() {
        // Reloads page 1 whenever a DownloadChangeEvent arrives, so isDownload flags stay current;
        // the subscription is tied to the activity lifecycle and errors are dropped by the empty
        // handler.
        bindToLifecycle(RxBus.getInstance().toObservable(DownloadChangeEvent::class.java)).subscribe({
            mCourseNo?.run {
                viewModel.getSelectDownloadList(mCourseNo!!, 1)
            }
        }, {})

        // The provider gets this activity as its OnChoiceChangeListener, which is how item taps
        // reach onChangeChoiceVideo.
        selectDownloadAdapter = CommonAdapter(selectDownList)
            .addItemView(SelectDownloadProvider(this))
        binding.rvDownloadList.setAdapter(selectDownloadAdapter)


        binding
            .rvDownloadList
            .loadView
            .setEmptyView(
                EmptyViewHelper.createEmptyView(
                    this,
                    R.drawable.ic_no_data,
                    "暂无数据"
                )
            )
        binding.rvDownloadList.recyclerView.addItemDecoration(
            SelectDownloadItemDecoration()
        )
        binding.rvDownloadList.setOnRefreshListener(this)
        // Each emission replaces the whole list, so check state comes from the new items and
        // earlier checks are lost on reload.
        viewModel.getDownloadListLiveData().observe(this, { items ->
            binding.rvDownloadList.finishLoad()
            selectDownList.clear()
            selectDownList.addAll(items)
            selectDownloadAdapter.notifyDataSetChanged()
            // Only an empty group list hides the bar; groups whose items are all downloaded still
            // show it.
            if (selectDownList.isEmpty()) {
                binding.bottomLayout.gone()
            } else {
                binding.bottomLayout.visible()
            }
            onChangeChoiceVideo()
            // When nothing is left to download, the select-all icon is shown as disabled.
            if (selectDownList.isEmpty() || selectDownList
                    .map { selectDownloadGroupData ->
                        selectDownloadGroupData.list
                    }
                    .flatten()
                    .filter { selectDownloadData -> !selectDownloadData.isDownload }
                    .isEmpty()
            ) {
                binding
                    .ivChoice
                    .loadImage(
                        iconJson
                            .get("unEnable")
                            .asString
                    )
            }
        })
        binding.btnDownload.singleClick {

            // RxPermissions emits one boolean that is true only if both permissions are granted;
            // on denial nothing is queued.
            RxPermissions(this)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .bindToLifecycle(this)
                .subscribe({
                    if (it) {
                        // Stamps the course number onto every item, downloaded or not, before the
                        // filtering below.
                        selectDownList.forEach { mutableList ->
                            mutableList
                                .list
                                .forEach { selectDownloadData ->
                                    selectDownloadData.no = this@SelectDownloadActivity.mCourseNo
                                }
                        }
                        // Only items that are checked and not downloaded are queued; for example,
                        // 3 checked items of which 1 is downloaded give 2 tasks.
                        selectDownList.map { groupData ->
                            groupData.list
                        }.flatten().filter {
                            !it.isDownload
                        }.filter {
                            it.isCheck
                        }.run {
                            // Checks are cleared on these same objects before queuing, but the
                            // adapter is not notified here.
                            forEach {
                                it.isCheck = false
                            }
                            // The task is keyed by the bound "NO" value, not the course number;
                            // the callback then calls DownloadUnit.requestAndOpen.
                            viewModel.addDownloadTask(
                                no!!,
                                this
                            ) {
                                DownloadUnit.requestAndOpen(
                                    this@SelectDownloadActivity,
                                    1
                            )}
                        }
                    }
                }, {

                })

        }
        // With no bound course number nothing loads and the list stays empty.
        mCourseNo?.run {
            viewModel.getSelectDownloadList(mCourseNo!!, 1)
        }
    }

    override fun onRefresh() {
        mCourseNo?.run {
            viewModel.getSelectDownloadList(mCourseNo!!, 1)
        }
    }

    /**
     * 底部区域，选择更新下面的文字内容和是否约束按钮状态
     */
    override fun onChangeChoiceVideo() {
        // Compares checked against checkable items (not downloaded). Example: 5 items with 2
        // downloaded give 3 checkable; 2 checked gives 2 != 3, so the unCheck icon shows and a tap
        // selects all. 3 checked shows check and a tap unselects all. 0 checkable with 0 checked
        // takes the else path and shows unEnable.
        selectDownList.map { groupData ->
            groupData.list
        }.flatten().filter {
            !it.isDownload
        }.filter {
            it.isCheck
        }.run {
            if (this.size != selectDownList.map { groupData ->
                    groupData.list
                }.flatten().filter {
                    !it.isDownload
                }.size) {
                binding.ivChoice.loadImage(
                    iconJson
                        .get("unCheck")
                        .asString
                )
                binding.btnChoice.setOnClickListener {
                    selectAllDownload()
                }
            } else {
                if (selectDownList
                        .map { groupData ->
                            groupData.list
                        }
                        .flatten()
                        .filter { selectDownloadData -> !selectDownloadData.isDownload }
                        .isEmpty()
                ) {
                    binding.ivChoice.loadImage(
                        iconJson
                            .get("unEnable")
                            .asString
                    )
                } else {
                    binding.ivChoice.loadImage(
                        iconJson
                            .get("check")
                            .asString
                    )
                    binding.btnChoice.setOnClickListener {
                        unSelectAllDownload()
                    }
                }
            }
            // With nothing checked the download button is disabled and the prompt text shows.
            if (this.isEmpty()) {

                binding.btnDownload.isEnabled = false
                binding.tvChoice.text = selectDownloadJson
                    .get("seleckAll")
                    .asString
            } else {
                binding.btnDownload.isEnabled = true

                // Sums content_size of the checked items for the formatted total.
                this
                    .map {selectDownloadData->
                        selectDownloadData.content_size
                    }
                    .sum().run {
                    // first argument is the number of checked items, second the formatted total size
                    binding.tvChoice.text = String.format(
                        selectDownloadJson
                            .get("selectFormat")
                            .asString,
                        size,
                        FileUtil.formatFileSize(this@run)
                    )
                }
            }
        }


    }


}
