/*
 * Runs a search screen: text typed into the box is sent through CourseSearchViewModel, and its
 * live result list fills a paged refresh list, while a record list and a hot-keyword list offer
 * terms to reuse. initPageUnitData reads configuration keyed by the unit name and table name
 * fields, which sets section visibility, labels, icons, hot keywords and the empty view.
 * searchType controls paging, item decorations, and whether course purchase and state events are
 * listened for. A tap on a result opens a screen chosen by the item's class.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.ext.JsonConvertUtils
import cn.net.evtavik.pdu.ext.readConfigCache
import cn.net.evtavik.pdu.kv.KVManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.ConfigStore
import cn.net.sylera.shikaobang.syn.config.Mapper
import cn.net.sylera.shikaobang.syn.databinding.CourseSearchActivityBinding
import cn.net.sylera.shikaobang.syn.event.BuyStatusEvent
import cn.net.sylera.shikaobang.syn.event.CourseStateEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.ColorUtils
import cn.net.sylera.shikaobang.syn.ext.ImageLoaderUtils
import cn.net.sylera.shikaobang.syn.ext.ViewUtils
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.common.decoration.CourseItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.decoration.SearchItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.list.SearchListItemType
import cn.net.sylera.shikaobang.syn.ui.common.search.type.SearchHotListItemType
import cn.net.sylera.shikaobang.syn.ui.common.search.type.SearchRecordItemType
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel
import cn.net.sylera.shikaobang.syn.ui.courselist.type.CourseListItemType
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListItemData
import cn.net.sylera.shikaobang.syn.ui.newslist.type.NewsListItemType
import cn.net.sylera.shikaobang.syn.ui.problem.type.ProblemContentHeaderType
import cn.net.sylera.shikaobang.syn.ui.recycler.observer.DataChangeObserver
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemListData
import cn.net.sylera.shikaobang.syn.ui.storedetail.StoreDetailUnit
import cn.net.sylera.shikaobang.syn.ui.web.UrlUnit
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.view.EmptyViewFactory

import com.google.android.flexbox.FlexboxLayoutManager

import g.y.b.f.g.c.g

import h.a.a.g.g_2

class CourseSearchActivity : LeftClickCallback(), TextView.OnEditorActionListener,
    DataChangeObserver.OnDataChangeListener, CommonRefreshRecyclerView.OnRefreshDataCallBack {
    /**
     * Carries the same key that launch uses for the unit-name extra; initPageUnitData uses the
     * value as the config unit, with "course" as the default.
     */
    @JvmField
    @BindKey("unit_name")
    var mPageUnitName = "course"

    /**
     * launch leaves this extra out when tableName is null, so the default "search" is then used as
     * the config key.
     */
    @JvmField
    @BindKey("TABLE_NAME")
    var mSearchTableName = "search"

    /**
     * A value of 2 turns on the course decoration and course event handling in initData; 3 turns
     * off load-more and paging; any value other than 2 gets SearchItemDecoration.
     */
    @JvmField
    @BindKey("search_type")
    var searchType = 2

    private val bindingDelegate = ActivityViewBindingDelegate(CourseSearchActivityBinding::class.java, this)
    private val viewModelDelegate =
        ActivityViewModelDelegate(CourseSearchViewModel::class.java, this)
    /**
     * No item type is registered here; initPageUnitData registers SearchRecordItemType, and it
     * does so only when a config cache entry exists.
     */
    private val recordAdapter = CommonAdapter()
    private val hotSearchAdapter =
        CommonAdapter().registerClass(SearchHotListItemType::class.java)
    /**
     * Feeds the result list through getAdapter; the click handler in initData branches on
     * CourseData, StoreItemListData and NewsListItemData items.
     */
    private val searchAdapter =
        CommonAdapter()
            .registerClass(SearchListItemType::class.java)
            .registerClass(CourseListItemType::class.java)
            .registerClass(NewsListItemType::class.java)
            .register(ProblemContentHeaderType())

    companion object {
        const val UNIT_NAME = "unit_name"
        const val TABLE_NAME = "TABLE_NAME"
        const val SEARCH_TYPE = "search_type"

        // The extras are put under the companion's key constants, which match the BindKey names on
        // the fields above; a null tableName adds no table extra.
        @JvmStatic
        fun launch(
            context: Context,
            unitName: String = "course",
            searchType: Int = 2,
            tableName: String? = "search"
        ) {
            val intent = Intent(context, CourseSearchActivity::class.java)
            intent.putExtra(
                UNIT_NAME,
                unitName
            )
            intent.putExtra(SEARCH_TYPE, searchType)
            if (tableName != null) {
                intent.putExtra(TABLE_NAME, tableName)
            }
            context.startActivity(intent)
        }
    }

    private val binding: CourseSearchActivityBinding by bindingDelegate
    private val viewModel: CourseSearchViewModel by viewModelDelegate

    /**
     * Resets the list's page counter before the query so the new results count as a fresh first
     * page, then hides the keyboard.
     */
    private fun search(input: String) {
        binding.rvSearchList.initPageIndex()
        viewModel.search(input, searchType)
        hideInput()
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        return searchAdapter
    }

    /**
     * Called by the refresh list with the page to load; it reloads using the current box text, and
     * an empty box loads nothing.
     */
    override fun getPageList(index: Int) {
        // Search type 3 has no paging
        if (searchType != 3) {
            val text = binding.etSearch.text.toString()
            if (!TextUtils.isEmpty(text)) {
                viewModel.loadPage(text, searchType, index)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_search_activity
    }

    /**
     * Hooks up the view model observers and the click handlers of all three adapters; the
     * course-only setup runs first, and only when searchType is 2.
     */
    override fun initData() {
        if (searchType == 2) {
            binding.rvSearchList.setBackgroundColor(ColorUtils.getColor("gray6"))
            registerListenerCourse()
        }
        // Each emission replaces the record data for this search type; the DataChangeObserver set
        // in initView then shows or hides llSearchHistory based on the new count.
        viewModel.getSearchRecordList(searchType).observe(
            this, object : Observer<List<SearchListData>> {
                override fun onChanged(list: List<SearchListData>) {
                    recordAdapter.setData(list)
                    recordAdapter.notifyDataSetChanged()
                }
            }
        )
        // A null result list is ignored; a non-null one, even an empty one, hides the no-search
        // layout and shows the result list.
        viewModel.searchResultLive.observe(this,
            object : Observer<List<Any>> {
                override fun onChanged(list: List<Any>?) {
                    if (list != null) {
                        ViewUtils.gone(
                            binding.llSearchNone
                        )
                        ViewUtils.visible(
                            binding.rvSearchList
                        )
                        binding.rvSearchList.setList(list)
                        // On the first page the scroll to the top is posted to refreshLayout, so
                        // it runs after the current work, once the new list has been handed over.
                        // Later pages keep the current scroll position.
                        if (binding.rvSearchList.pageIndex == 1) {
                            binding.rvSearchList.refreshLayout.post(Runnable {
                                binding.rvSearchList.recyclerView.scrollTo(
                                    0,
                                    0
                                )
                            })
                        }
                    }
                }
            })

        // Copies the tapped keyword into the box, puts the cursor at its end, shows the clear icon
        // and searches, just as if the user had typed it.
        hotSearchAdapter.setOnItemClickListener(object : OnItemClickListener<String>() {
            override fun onClick(item: String, p: Int) {
                binding.etSearch.setText(item)
                binding.etSearch.setSelection(item.length)
                binding.etSearch.setClearDrawableVisible(true)
                search(item)
            }
        })

        // Records with a null stext do nothing; unlike the hot-keyword path, this path does not
        // set the clear icon.
        recordAdapter.setOnItemClickListener(object : OnItemClickListener<SearchListData>() {
            override fun onClick(item: SearchListData, p: Int) {
                val key = item.stext
                if (key != null) {
                    binding.etSearch.setText(key)
                    binding.etSearch.setSelection(key.length)
                    search(key)
                }
            }
        })

        // Only the three item classes below trigger navigation; taps on any other item type are
        // ignored.
        searchAdapter.setOnItemClickListener(object : OnItemClickListener<Any>() {
            override fun onClick(item: Any, p: Int) {
                if (item is CourseData) {
                    val courseData = item
                    val map = ArrayMap<String, Any?>()
                    // An empty or null course_type opens nothing. Example: "list" opens
                    // CourseCollection with no under collection_no; "series" opens CourseSeries
                    // with no; any other value, such as "video", opens CourseDetail with no.
                    if (!TextUtils.isEmpty(courseData.course_type)) {
                        when (courseData.course_type) {
                            "list" -> {
                                map["collection_no"] = courseData.no
                                Cmd.open(
                                    this@CourseSearchActivity,
                                    "CourseCollection"
                                )
                                    .setParams(map)
                                    .execute()
                            }

                            "series" -> {
                                map["no"] = courseData.no
                                Cmd.open(
                                    this@CourseSearchActivity,
                                    "CourseSeries"
                                )
                                    .setParams(map)
                                    .execute()
                            }

                            else -> {
                                map["no"] = courseData.no
                                Cmd.open(
                                    this@CourseSearchActivity,
                                    "CourseDetail"
                                )
                                    .setParams(map)
                                    .execute()
                            }
                        }
                    }
                } else if (item is StoreItemListData) {
                    StoreDetailUnit.openStoreDetail(
                        this@CourseSearchActivity,
                        item.no,
                        item.type
                    )
                } else if (item is NewsListItemData) {
                    // If topicUrl is null, format is null and that null is passed to UrlUnit.open;
                    // any exception from formatting or opening is caught and dropped.
                    try {
                        val format =
                            viewModel.topicUrl?.format(item.id)
                        UrlUnit.Companion.open(
                            this@CourseSearchActivity,
                            format,
                            true
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Its accept ignores the throwable it receives; it is passed as the second argument of the
     * BuyStatusEvent subscription.
     */
    private object IgnoreErrorConsumer : g_2<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    /**
     * Adds CourseItemDecoration to the result list and subscribes to two RxBus event types,
     * passing this activity and ON_DESTROY alongside each subscription.
     */
    private fun registerListenerCourse() {
        binding.rvSearchList.recyclerView.addItemDecoration(CourseItemDecoration(0))
        RxBus.getDefault().toObservable(BuyStatusEvent::class.java)
            .g(this, Lifecycle.Event.ON_DESTROY)
            .I6(object :
                g_2<BuyStatusEvent> {
                override fun accept(buySuccess: BuyStatusEvent) {
                    // Collects the shown CourseData items whose no equals the event's courseNo and
                    // sets their buy field. Example: two results that share no "A1" are both
                    // updated. If nothing matches, the adapter is not refreshed.
                    val courseDataList = searchAdapter.dataList().filterIsInstance<CourseData>()
                    val collect: MutableList<CourseData> = ArrayList()
                    for (o in courseDataList) {
                        if (o.no == buySuccess.courseNo()) {
                            collect.add(o)
                        }
                    }
                    for (data in collect) {
                        data.buy = buySuccess.buyStatus()
                        searchAdapter.notifyDataSetChanged()
                    }
                }
            }, IgnoreErrorConsumer)
        RxBus.getDefault().toObservable(CourseStateEvent::class.java)
            .g(this, Lifecycle.Event.ON_DESTROY)
            .I6(object :
                g_2<CourseStateEvent> {
                // The event's contents are not read; every CourseData in the results is passed to
                // CourseStateUpdater, and the list is then redrawn.
                override fun accept(t: CourseStateEvent) {
                    val courseDataList = searchAdapter.dataList().filterIsInstance<CourseData>()
                    CourseListViewModel.CourseStateUpdater().apply(courseDataList)
                    searchAdapter.notifyDataSetChanged()
                }
            }, IgnoreErrorConsumerTwo)
    }

    /**
     * Same empty accept as IgnoreErrorConsumer, used for the CourseStateEvent subscription.
     */
    private object IgnoreErrorConsumerTwo : g_2<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    /**
     * The activity's own listener method is empty; the history visibility is handled by the
     * anonymous listener registered in initView.
     */
    override fun onChanged() {}

    /**
     * Sets up the views and listeners; the config is applied before rvSearchHistoryList receives
     * recordAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClearHistory.let {
            ViewUtils.onClick(it) {
                viewModel.clearSearchRecord(
                    searchType
                )
            }
        }
        // This matches getPageList, which also skips paging for type 3.
        binding.rvSearchList.setMoreEnable(searchType != 3)
        // Type 2 gets CourseItemDecoration from registerListenerCourse instead, so each list gets
        // exactly one of the two decorations.
        if (searchType != 2) {
            binding.rvSearchList.recyclerView.addItemDecoration(SearchItemDecoration(0))
        }
        binding.etSearch.setFocusable(true)
        binding.etSearch.requestFocus()
        initPageUnitData(mPageUnitName, mSearchTableName)
        recordAdapter.registerAdapterDataObserver(DataChangeObserver(object : DataChangeObserver.OnDataChangeListener {

            override fun onChanged() {
                if (recordAdapter.dataCount() == 0) {
                    ViewUtils.gone(
                        binding.llSearchHistory
                    )
                } else {
                    ViewUtils.visible(
                        binding.llSearchHistory
                    )
                }
            }
        }))
        binding.etSearch.setOnEditorActionListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing does not start a search; only the IME search action or a tap does. Clearing
            // the box resets the page counter, empties the results and shows the no-search layout,
            // so stale results do not stay on screen.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    ViewUtils.visible(
                        binding.llSearchNone
                    )
                    binding.rvSearchList.initPageIndex()
                    binding.rvSearchList.setList(ArrayList())
                    ViewUtils.gone(
                        binding.rvSearchList
                    )
                }
            }
        })
        binding.rvSearchHistoryList.setAdapter(recordAdapter)
        binding.tvCancel.setOnClickListener {  finish() }
        binding.rvSearchHotList.setLayoutManager(FlexboxLayoutManager(this))
        binding.rvSearchHotList.setAdapter(hotSearchAdapter)
        binding.rvSearchList.setEmptyLoadView(false)
        binding.rvSearchList.setOnRefreshDataCallBack(this)
    }

    /**
     * If there is no cached config for this unit and key, nothing here runs: the sections keep
     * their layout defaults, recordAdapter has no item type, and there are no hot keywords.
     */
    private fun initPageUnitData(unit: String = "course", key: String = "search") {
        val cacheData = KVManager.readConfigCache("u", unit, key, "value")
        if (cacheData != null) {
            val status = ConfigStore.get(
                "$unit.$key",
                "hotSearch.status"
            )
            // A missing status counts as 1 (shown); only "0" hides a section. For example, a value
            // of "0" hides both tvHotSearch and rvSearchHotList.
            val hotSearchStu: Int = status?.toInt() ?: 1
            if (hotSearchStu == 0) {
                ViewUtils.gone(binding.tvHotSearch)
                ViewUtils.gone(binding.rvSearchHotList)
            } else {
                ViewUtils.visible(binding.tvHotSearch)
                ViewUtils.visible(binding.rvSearchHotList)
            }
            val statusHistory = ConfigStore.get(
                "$unit.$key",
                "searchHistory.status"
            )
            val historyStu: Int = statusHistory?.toInt() ?: 1
            if (historyStu == 0) {
                ViewUtils.gone(
                    binding.llSearchHistory
                )
            } else {
                ViewUtils.visible(
                    binding.llSearchHistory
                )
            }
            // The separator is hidden when either section is hidden, and it is never shown again
            // here.
            if (historyStu == 0 || hotSearchStu == 0) {
                ViewUtils.gone(binding.tvSearchLine)
            }
            binding.tvCancel.text =
                Mapper.get(
                    "$unit.$key",
                    "search.cancel"
                )
            binding.etSearch.hint =
                Mapper.get(
                    "$unit.$key",
                    "search.placeholder"
                )
            ImageLoaderUtils.load(
                binding.ivSearchIcon,
                Mapper.get("$unit.$key", "search.searchIcon")
            )
            binding.tvHotSearch.text =
                Mapper.get(
                    "$unit.$key",
                    "hotSearch.title"
                )
            binding.tvHistory.text =
                Mapper.get(
                    "$unit.$key",
                    "searchHistory.text"
                )
            ImageLoaderUtils.load(
                binding.ivClearHistory,
                Mapper.get("$unit.$key", "searchHistory.delIcon")
            )
            recordAdapter.register(
                SearchRecordItemType(
                    Mapper.get(
                        "$unit.$key",
                        "searchHistory.recordIcon"
                    )
                )
            )
            val hotSearchStr = Mapper.get(
                "$unit.$key",
                "hotSearch.keywords"
            )
            // Missing keywords are parsed as an empty string.
            val list =
                JsonConvertUtils.parseList(hotSearchStr ?: "", String::class.java)
            hotSearchAdapter.setData(list)
            val emptyIcon =
                Mapper.get(
                    "$unit.$key",
                    "emptyContent.icon"
                )
            val emptyText = Mapper.get(
                "$unit.$key",
                "emptyContent.text"
            )
            // The empty view is built from the configured icon and text, with "" used when the
            // text is missing, and it uses the same gray6 background as the course result list.
            val emptyView =
                EmptyViewFactory.create(this, emptyIcon, emptyText ?: "")
            emptyView.setBackgroundColor(ColorUtils.getColor("gray6"))
            binding.rvSearchList.statusView.setEmptyView(emptyView)
        }
    }

    /**
     * The search action is consumed (returns true) even when the box is empty, but no search runs
     * then; other actions return false so default handling applies.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = binding.etSearch.text.toString()
            if (!TextUtils.isEmpty(text)) {
                search(text)
            }
            return true
        }
        return false
    }

    /**
     * Hides the keyboard when the screen pauses, for example when a result click opens another
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideInput()
    }
}
