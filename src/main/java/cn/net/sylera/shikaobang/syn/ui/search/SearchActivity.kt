/*
 * Runs a search page that takes a query typed, picked from hot keywords or picked from saved
 * records, and shows paged results of courses, store items, news and questions. Each query goes to
 * CourseSearchViewModel, and its searchResult LiveData feeds the result list back. A short final
 * page also gets a trailing "ask now" item. Page config read under "unit.key" sets the texts,
 * icons and which sections show. searchType picks the decorations, paging and course event
 * handling. A photo search asks for permissions, shows a chooser, then crops the image through
 * onActivityResult and opens SearchQuestionImageActivity with the cropped file path.
 */
package cn.net.sylera.shikaobang.syn.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.data.MoreData
import cn.net.sylera.shikaobang.syn.databinding.SearchActivityBinding
import cn.net.sylera.shikaobang.syn.event.CourseBuyEvent
import cn.net.sylera.shikaobang.syn.event.CourseStateChangeEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.singleClick
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.helper.FileUriHelper
import cn.net.sylera.shikaobang.syn.ui.article.binder.NewsItemBinder
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.common.course.CourseItemBinder
import cn.net.sylera.shikaobang.syn.ui.common.decoration.SearchItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.search.binder.HotKeywordBinder
import cn.net.sylera.shikaobang.syn.ui.common.search.binder.SearchRecordBinder
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.search.CourseSearchViewModel
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData
import cn.net.sylera.shikaobang.syn.ui.list.observer.AdapterChangeObserver
import cn.net.sylera.shikaobang.syn.ui.mall.binder.StoreItemBinder
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListItemData
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionData
import cn.net.sylera.shikaobang.syn.ui.search.data.UploadResult
import cn.net.sylera.shikaobang.syn.ui.search.more.SearchMoreBinder
import cn.net.sylera.shikaobang.syn.ui.search.question.ChoicePhotoDialog
import cn.net.sylera.shikaobang.syn.ui.search.question.SearchQuestionBinder
import cn.net.sylera.shikaobang.syn.ui.search.question.SearchQuestionDetailActivity
import cn.net.sylera.shikaobang.syn.ui.search.question.SearchQuestionExtraBinder
import cn.net.sylera.shikaobang.syn.ui.search.question.SearchQuestionImageActivity
import cn.net.sylera.shikaobang.syn.ui.search.vm.UploadFileViewModel
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemListData
import cn.net.sylera.shikaobang.syn.ui.storedetail.StoreDetailUnit
import cn.net.sylera.shikaobang.syn.ui.web.UrlUnit
import cn.net.sylera.shikaobang.syn.ui.view.decoration.ListItemDecoration
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.google.android.flexbox.FlexboxLayoutManager
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.lifecycle4.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.io.FileNotFoundException

/**
 * Acts as its own paging callback through getPageList, editor action listener through
 * onEditorAction, and data change listener through an empty onChanged.
 */
class SearchActivity : LeftClickCallback(), TextView.OnEditorActionListener, AdapterChangeObserver.OnDataChangedListener

    , CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    // Carries the same key that launch writes the unit name extra under, and forms the first half
    // of the config prefix used in initPageUnitData.
    @BindKey(UNIT_NAME_KEY)
    var mPageUnitName = "search"

    @BindKey(TABLE_NAME_KEY)
    var mSearchTableName = "main"

    // Values the code checks: 2 gives a gray list, ListItemDecoration and course event updates; 3
    // turns off load-more and makes getPageList do nothing; 5 gives SearchItemDecoration its
    // question style. launch defaults to 2, while this field defaults to 5.
    @BindKey(SEARCH_TYPE_KEY)
    var searchType = 5

    // Set from the searchHistory.status config, where a missing value counts as 1. Only when it
    // equals exactly 1 does the record adapter observer show or hide the history block as records
    // come and go.
    private var searchRecordStatus = 0

    private val binding by ActivityViewBindingDelegate(SearchActivityBinding::class.java, this)

    private val viewModel by ActivityViewModelDelegate(CourseSearchViewModel::class.java, this)

    // Built on the first granted permission request and then reused for every later photo search.
    private var choiceImageDialog: ChoicePhotoDialog? = null

    // Holds the photo-flow state that must outlive the jump to the camera and crop screens:
    // cameraImagePath, imageUri, cropImagePath and imageDir.
    private val uploadViewModel by lazy {
        this.createViewModel(UploadFileViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.search_activity

    // Has no binder until initPageUnitData registers a SearchRecordBinder with the configured
    // record icon, so records only render once that config exists.
    private val recordAdapter = CommonAdapter()

    private val hotSearchAdapter = CommonAdapter().register(HotKeywordBinder::class.java)

    // Binders cover each type the click listener dispatches on, plus MoreData for the trailing
    // item.
    private val searchAdapter = CommonAdapter()
        .register(CourseItemBinder::class.java)
        .register(StoreItemBinder::class.java)
        .register(NewsItemBinder::class.java)
        .register(SearchQuestionBinder())
        .register(SearchMoreBinder())
        .register(SearchQuestionExtraBinder())


    // A single shared instance, so the items.contains check in the result observer can stop it
    // being added twice.
    private val moreData = MoreData()

    override fun getAdapter(): RecyclerView.Adapter<*>? = searchAdapter

    // Called by the refresh view to load page index. It reuses the text currently in the box, so
    // editing the box changes what the next page searches.
    override fun getPageList(index: Int) {
        if (searchType != 3) {
            val search = binding.etSearch.text.toString()
            if (!TextUtils.isEmpty(search)) {
                viewModel.search(search, searchType, index)
            }
        }
    }

    // Sets up the click routing for the three adapters. The course-only styling and event
    // listeners are attached here only for searchType 2.
    override fun initData() {
        if (searchType == 2) {
            binding.rvSearchList.setBackgroundColor("gray6".themeColor())
            registerListenerCourse()
        }
        // A hot keyword fills the box, moves the cursor to the end, shows the clear icon and
        // searches at once.
        hotSearchAdapter.setOnItemClickListener(object : OnItemClickListener<String> {
            override fun onClick(data: String, position: Int) {
                binding.etSearch.setText(data)
                binding.etSearch.setSelection(data.length)
                binding.etSearch.setClearDrawableVisible(true)
                search(data)
            }
        })
        // Records with a null stext are ignored. Otherwise the record's text is searched the same
        // way as a hot keyword, except the clear icon is not forced visible.
        recordAdapter.setOnItemClickListener(object : OnItemClickListener<SearchListData> {
            override fun onClick(data: SearchListData, position: Int) {
                val stext = data.stext
                stext?.let {
                    binding.etSearch.setText(it)
                    binding.etSearch.setSelection(it.length)
                    search(it)
                }
            }
        })
        searchAdapter.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onClick(data: Any, position: Int) {
                if (data is CourseData) {
                    val params = ArrayMap<String, Any?>()
                    val item = data
                    // A course with an empty course_type opens nothing.
                    if (!TextUtils.isEmpty(item.course_type)) {
                        // Example: course_type "series" opens CourseSeries with "no"; "list" opens
                        // CourseCollection with the number under "collection_no"; any other value
                        // opens CourseDetail with "no".
                        when (item.course_type) {
                            "series" -> {
                                params["no"] = item.no
                                Cmd.open(this@SearchActivity, "CourseSeries")
                                    .setParams(params)
                                    .execute()
                                return
                            }
                            "list" -> {
                                params["collection_no"] = item.no
                                Cmd.open(this@SearchActivity, "CourseCollection")
                                    .setParams(params)
                                    .execute()
                                return
                            }
                            else -> {
                                params["no"] = item.no
                                Cmd.open(this@SearchActivity, "CourseDetail")
                                    .setParams(params)
                                    .execute()
                            }

                        }
                    }
                } else if (data is StoreItemListData) {
                    StoreDetailUnit.start(this@SearchActivity, data.no, data.type)
                } else if (data is NewsListItemData) {
                    try {
                        val url = viewModel.newsDetailUrl
                        // newsDetailUrl is used as a format template and the news id is put into
                        // it. When the template is null, null is passed as the url. Exceptions
                        // thrown here are swallowed.
                        UrlUnit.start(this@SearchActivity, url?.let { String.format(it, data.id) }, true)
                    } catch (e: Exception) {

                    }
                } else if (data is SearchQuestionData) {
                    // The question id is passed as a string together with its type.
                    SearchQuestionDetailActivity.start(
                        this@SearchActivity,
                        data.id.toString(),
                        data.type
                    )
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each emission is one page of results, and both the empty panel and the list visibility
        // switch over to the list.
        viewModel.searchResult.observe(this, Observer { list ->
            list?.let {
                binding.llSearchNone.gone()
                binding.rvSearchList.visible()
                // Fewer than 5 items marks the end of the results. MoreData is appended only when
                // the adapter already holds items and does not yet contain it. Example: page 2
                // returns 3 items after 10 are shown, so MoreData is added; a first search
                // returning 3 items into an empty adapter gets none.
                if (it.size < 5) {
                    // An empty list counts only after page 1, so a first search with no hits gets
                    // no trailing item.
                    if (it.isEmpty() && binding.rvSearchList.pageIndex != 1) {
                        //如果结果为空页面，添加“立即问答”
                        if (!searchAdapter.items
                                .contains(moreData) && searchAdapter.dataSize > 0
                        ) {
                            (it as MutableList<Any>).add(moreData)
                        }
                    } else if (!it.isEmpty() && !searchAdapter.items
                            .contains(moreData) && searchAdapter.dataSize > 0
                    ) {
                        //如果小于5，添加“立即问答”
                        (it as MutableList<Any>).add(moreData)
                    }
                }
                // The emitted list itself may have been changed by the cast-and-add above before
                // it reaches setList.
                binding.rvSearchList.setList(it)
                //如果是第一页，回到顶部
                if (binding.rvSearchList.pageIndex == 1) {
                    // Posted so the scroll runs after setList has laid out the new rows; an
                    // immediate call could act on the old content.
                    binding.rvSearchList.refreshLayout.post {
                        binding.rvSearchList.recyclerView.scrollToPosition(0)
                    }
                }
            }
        })
        binding.ivClearHistory.singleClick {
            viewModel.clearHistory(searchType)
        }
        // Pull-to-refresh is off; only load-more paging, through getPageList, stays on.
        binding.rvSearchList.refreshLayout.setEnableRefresh(false)
        binding.rvSearchList.setMoreEnable(searchType != 3)
        // searchType 2 skips this decoration because registerListenerCourse adds
        // ListItemDecoration instead.
        if (searchType != 2) {
            val decoration = SearchItemDecoration(0)
            decoration.setQuestionStyle(searchType == 5)
            binding.rvSearchList.recyclerView.addItemDecoration(decoration)
        }
        binding.ivPhoto.singleClick {
            showChoicePhotoDialog()
        }
        binding.etSearch.isFocusable = true
        binding.etSearch.requestFocus()
        // Must run before records arrive, since it registers the record binder and starts
        // observing the record list.
        initPageUnitData(mPageUnitName, mSearchTableName)
        recordAdapter.registerAdapterDataObserver(AdapterChangeObserver(object : AdapterChangeObserver.OnDataChangedListener {
            override fun onChanged() {
                //历史记录为空时隐藏历史搜索
                if (searchRecordStatus == 1) {
                    if (recordAdapter.dataSize == 0) {
                        binding.llSearchHistory.gone()
                    } else {
                        binding.llSearchHistory.visible()
                    }
                }
            }
        }))

        binding.apply {
            etSearch.setOnEditorActionListener(this@SearchActivity)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Clearing the box resets paging, empties the results and shows the no-query panel
                // again. Non-empty edits do nothing until a search is triggered.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        llSearchNone.visible()
                        rvSearchList.initPageIndex()
                        rvSearchList.setList(ArrayList<Any>())
                        rvSearchList.gone() //设置历史搜索可见，隐藏搜索列表
                    }
                }
            })
            rvSearchHistoryList.setAdapter(recordAdapter)
            tvCancel.setOnClickListener { finish() }
            rvSearchHotList.layoutManager = FlexboxLayoutManager(this@SearchActivity)
            rvSearchHotList.adapter = hotSearchAdapter
            rvSearchList.setEmptyLoadView(false)
            rvSearchList.setOnRefreshDataCallBack( this@SearchActivity)
        }
    }


    // The photo flow has three steps. The camera result is wrapped in a content URI and sent to
    // crop. A picked image's URI is sent to crop. The crop result, under CAMERA_LOCAL_CODE, is
    // then read. Any result other than RESULT_OK is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // A missing camera path or URI throws here instead of cropping.
                val file = File(uploadViewModel.cameraImagePath ?: throw  NullPointerException())
                uploadViewModel.imageUri = FileUriHelper.getUriForFile(file)
                startPhotoZoom(uploadViewModel.imageUri ?: throw  NullPointerException())
            } else if (requestCode == CAMERA_LOCAL_CODE) {
                if (uploadViewModel.imageUri != null) {
                    // imageUri now points to the crop output file that startPhotoZoom set.
                    setUrlPicToView()
                }

            } else if (requestCode == CAMERA_IMAGE_CUT_REQUEST_CODE) {
                data?.let {
                    it.data?.let { it1 ->
                        startPhotoZoom(it1)
                    }
                }
            }
        }
    }


    // The search action is consumed even when the box is empty, so the keyboard does not run its
    // default action. Other actions pass through.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            var search = binding.etSearch.text.toString()
            if (!TextUtils.isEmpty(search)) {
                search(search)
            }
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the page leaves the foreground, including while the camera
        // or crop screen is shown.
        hideInput()
    }

    override fun onChanged() {

    }

    // Every lookup uses the key "unit.key". For example, launch's defaults give "search.main". If
    // ConfigManager has no object for that key, the whole block is skipped: the layout defaults
    // stay, no record binder is registered and records are never loaded.
    private fun initPageUnitData(unit: String = "course", key: String = "search") {
        val data = ConfigManager.getJsonObject("$unit.$key")
        data?.let { //启用动态key中包含unit与key字段
            //热门搜索
            binding.apply {
                // A missing hotSearch.status counts as 1. Only 0 hides the hot search title and
                // list.
                var parseInt = PageConfig.getString(
                    "$unit.$key",
                    "hotSearch.status"
                )?.toInt() ?: 1
                if (parseInt == 0) {
                    tvHotSearch.gone()
                    rvSearchHotList.gone()
                } else {
                    tvHotSearch.visible()
                    rvSearchHotList.visible()
                }
                //历史搜索
                searchRecordStatus = PageConfig.getString(
                    "$unit.$key",
                    "searchHistory.status"
                )?.toInt() ?: 1
                if (searchRecordStatus == 0) {
                    llSearchHistory.gone()
                } else {
                    llSearchHistory.visible()
                }
                // The separator line shows only while both hot search and history are on.
                if (searchRecordStatus == 0 || parseInt == 0) {
                    tvSearchLine.gone()
                }
                //图片搜索图标
                ivPhoto.loadImage(
                    PageConfig.getString("$unit.$key", "searchPic.searchIcon")
                )
                //图片搜索文案
                tvPhoto.text = PageConfig.getString("$unit.$key", "searchPic.text")
                //取消文案
                tvCancel.text = PageConfig.getText("$unit.$key", "search.cancel")
                //输入框提示文案
                etSearch.hint = PageConfig.getText("$unit.$key", "search.placeholder")
                //输入框图标
                ivSearchIcon.loadImage(
                    PageConfig.getText("$unit.$key", "search.searchIcon")
                )
                //热门搜索标题
                tvHotSearch.text = PageConfig.getText("$unit.$key", "hotSearch.title")
                //历史搜索标题
                tvHistory.text = PageConfig.getText("$unit.$key", "searchHistory.text")
                //删除历史按钮图标
                ivClearHistory.loadImage(
                    PageConfig.getText("$unit.$key", "searchHistory.delIcon")
                )
                //搜索历史列表左侧图标
                val keywordIcon = PageConfig.getText("$unit.$key", "searchHistory.recordIcon")
                // Registered once per initPageUnitData call, and the configured icon is handed to
                // every record row.
                recordAdapter.register(
                    SearchRecordBinder(
                        keywordIcon
                    )
                )
                // The kept records of this search type, shown under the search history title.
                viewModel.getSearchRecordList(searchType).observe(this@SearchActivity) { recordAdapter.setData(it) }
                //热词列表
                val keywords = PageConfig.getText("$unit.$key", "hotSearch.keywords")
                // The keywords must be a JSON array of strings, and a missing value is treated as
                // "[]". If parsing fails, the hot list is left as it was.
                try {
                    val search = JsonUtil.parseList(
                        keywords ?: "[]",
                        String::class.java
                    )
                    hotSearchAdapter.setData(search)
                } catch (e: Exception) {

                }
                //缺省页内容
                val icon = PageConfig.getText("$unit.$key", "emptyContent.icon")
                val text = PageConfig.getText("$unit.$key", "emptyContent.text")
                // The empty view for a query with no hits uses the configured icon, with a missing
                // text shown as an empty string, on the same gray background.
                val v =
                    EmptyViewHelper.createEmptyView(this@SearchActivity, icon, text ?: "")
                v.setBackgroundColor("gray6".themeColor())
                rvSearchList.loadView.setEmptyView(v)
            }
        }
    }

    /**
     * 注册课程详情观察者
     */
    @SuppressLint("CheckResult")
    private fun registerListenerCourse() {
        // Both bus subscriptions last until ON_DESTROY, and their errors are ignored. They change
        // CourseData objects already held by searchAdapter in place, then redraw the whole list.
        binding.rvSearchList.recyclerView.addItemDecoration(ListItemDecoration(0))

        (RxBus.getInstance().toObservable(CourseBuyEvent::class.java))
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                Consumer { b ->
                    searchAdapter.items.filterIsInstance<CourseData>()
                        .let { list ->
                            for (item in list) {
                                // Each matching course number copies the bought flag from the
                                // event and triggers its own full redraw.
                                if (item.no == b.courseNo) {
                                    item.buy = b.buy
                                    searchAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                }
            ) { }
        (RxBus.getInstance().toObservable(CourseStateChangeEvent::class.java))
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                Consumer { b ->
                    val list = searchAdapter.items.let {
                        it.filterIsInstance<CourseData>()
                    }
                    // Every course currently in the list is passed to the updater, whatever course
                    // the event concerns.
                    CourseListViewModel.CourseStateUpdater().apply(list)
                    searchAdapter.notifyDataSetChanged()
                }
            ) { }
    }

    private fun search(input: String) {
        // Resetting the index first makes the result observer treat the reply as page 1, which
        // controls the MoreData rule and the scroll back to the top.
        binding.rvSearchList.initPageIndex()
        viewModel.search(input, searchType)
        hideInput()
    }

    // Decodes the crop output only to check that it can be read. The bitmap itself is not passed
    // on. If the file is missing or cannot be decoded, nothing opens.
    private fun setUrlPicToView() {
        var image: Bitmap? = null
        try {
            val uri = uploadViewModel.imageUri
            uri?.let {
                image = contentResolver.openInputStream(
                    it
                )?.use { stream -> BitmapFactory.decodeStream(stream) }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        image?.let {
            val path = uploadViewModel.cropImagePath
            // Only the crop path goes to SearchQuestionImageActivity, wrapped in an UploadResult.
            path?.let {
                val result = UploadResult()
                result.filePath = it
                SearchQuestionImageActivity.start(this, result)
            }
        }
    }

    /**
     * 选择图片
     */
    @SuppressLint("CheckResult")
    private fun showChoicePhotoDialog() {
        // The camera and both storage permissions are asked for together. The dialog shows only
        // when all are granted; a denial does nothing, and an error is only printed.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(Consumer {
                if (it) {
                    if (choiceImageDialog == null) {
                        choiceImageDialog =
                            ChoicePhotoDialog(this)
                    }
                    choiceImageDialog?.show()
                }
            }, Consumer {
                it.printStackTrace()
            })
    }


    /**
     * 打开截图界面
     */
    private fun startPhotoZoom(uri: Uri) {
        // Sends the image to the system crop action and has it written to a new file instead of
        // returning the data.
        val intent = Intent("com.android.camera.action.CROP")
        // sdk >= 24  --> FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, URIs produced by FileProvider need read permission granted to the crop
            // app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("return-data", false)
        // 图片被裁剪后保存的路径(自定义图片路径)
        uploadViewModel.cropImagePath = uploadViewModel.imageDir + "/" + System.currentTimeMillis() + ".jpg"
        val filePath = uploadViewModel.cropImagePath
        filePath?.let {
            val image = File(it)
            // imageUri is replaced by the output file's URI, which CAMERA_LOCAL_CODE and
            // setUrlPicToView then read.
            uploadViewModel.imageUri = Uri.fromFile(image)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uploadViewModel.imageUri)
            startActivityForResult(intent, CAMERA_LOCAL_CODE)
        }
    }

    companion object {
        const val UNIT_NAME_KEY = "unit_name"
        const val TABLE_NAME_KEY = "TABLE_NAME"

        const val SEARCH_TYPE_KEY = "search_type"

        /**
         * These request codes pick the branch in onActivityResult; CAMERA_LOCAL_CODE marks the
         * crop screen returning.
         */
        const val CAMERA_REQUEST_CODE = 1
        const val CAMERA_IMAGE_CUT_REQUEST_CODE = 2
        const val CAMERA_LOCAL_CODE = 3


        /**
         * @param unitName   上个页面的传过来的 keyName用做存储当前页面的颜色，字段等信息，如果没有传递，取默认search
         * @param searchType 表示搜索内容，试题，课程，资料
         * @param tableName  用做存储当前页面的颜色，字段等信息,如果没有传递，取默认main
         */
        @JvmStatic
        fun launch(
            context: Context, unitName: String = "search",
            searchType: Int = 2, tableName: String? = "main"
        ) {
            // Passing a null tableName leaves out the table extra altogether.
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(UNIT_NAME_KEY, unitName)
            intent.putExtra(SEARCH_TYPE_KEY, searchType)
            tableName?.let {
                intent.putExtra(TABLE_NAME_KEY, tableName)
            }
            context.startActivity(intent)
        }

    }
}
