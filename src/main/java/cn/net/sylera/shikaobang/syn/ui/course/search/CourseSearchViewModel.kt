/*
 * Runs keyword searches of several kinds against the backend and publishes the rows through one
 * LiveData for the search screen. searchType stores first-page queries in SearchRecordManager and
 * builds a shared parameter map. It then picks an endpoint by type: 2 for courses, 3 for goods, 5
 * for questions, and any other value for news. Each branch unwraps the response with ApiFun and a
 * mapper from this package and binds the stream to the lifecycle. It then posts either the rows
 * or, on error, an empty list. The highlight colour, the topic URL and the type-2 record list are
 * each computed once on first use and then reused.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListItemData
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionResponse
import cn.net.sylera.shikaobang.syn.ui.search.record.SearchRecordManager
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemListData

class CourseSearchViewModel(app: Application) : BaseViewModel(app) {
    
    /**
     * Read on first access and then reused, unlike getSearchRecordList(type), which asks the
     * manager again on every call.
     */
    private val searchRecordListDelegate = lazy {
        SearchRecordManager.getInstance().getRecordList(2)
    }
    private val searchResultLive = MutableLiveData<List<Any>>()

    /** The rows of the last search (SearchActivity's name for [getSearchResultLive]). */
    val searchResult get() = searchResultLive

    private val topicUrlDelegate = lazy {
        PageConfig.getString("news", "wv_url.value")
    }

    /**
     * Keeps only the low 24 bits of the theme colour and drops alpha, so a colour of 0x80123456
     * becomes "#123456", ready for HTML font tags.
     */
    private val colorDelegate = lazy {
        String.format("#%06X", 0xFFFFFF and "orange1".themeColor())
    }

    /** The news page's address pattern (%s: the news id). */
    val newsDetailUrl get() = getTopicUrl()
    
    fun getColor() = colorDelegate.value
    
    fun getTopicUrl() = topicUrlDelegate.value
    
    fun getSearchResultLive() = searchResultLive
    
    override fun onCleared() {
        super.onCleared()
        // Releases the shared record manager when this view model is cleared; a record list
        // already cached by the lazy delegate keeps its value.
        SearchRecordManager.release()
    }
    
    /**
     * A call with no argument resolves to this overload rather than the defaulted one below, so it
     * returns the cached type-2 list.
     */
    fun getSearchRecordList() = searchRecordListDelegate.value
    
    fun getSearchRecordList(type: Int = 2) = SearchRecordManager.getInstance().getRecordList(type)
    
    fun clearHistory(type: Int = 2) = delAllRecord(type)

    fun search(keywords: String, type: Int = 2, page: Int = 1) = searchType(keywords, type, page)

    fun delAllRecord(type: Int = 2) {
        SearchRecordManager.getInstance().deleteAll(type)
    }
    
    fun searchType(keywords: String, type: Int = 2, page: Int = 1) {
        // Only the first page of a search is stored as a record
        if (page == 1) {
            SearchRecordManager.getInstance().addRecord(keywords, type)
        }
        val key: String? = null
        // One map serves every branch; the goods branch removes page from this same instance
        // before sending it.
        val params = ArrayMap<String, Any?>().apply {
            put("exam_key", key ?: "")
            put("keywords", keywords)
            put("page", page)
        }
        when (type) {
            2 -> {
                Api.request("trainingapp/course/search", params, CourseListResponse::class.java)
                    .map(ApiFun())
                    .map(CourseListMapper)
                    .map { CourseListViewModel.CourseStateUpdater().apply(it) }
                    .let { bindToLifecycle(it.compose(RxUtil.io())) }
                    .subscribe({
                        // Wraps each exact, case-sensitive occurrence of the keywords in a
                        // coloured font tag. For example, the name "Java basics" with keywords
                        // "Java" becomes "<font color='#123456'>Java</font> basics". Empty
                        // keywords would insert the tag between every character.
                        it.forEach { base ->
                            if (base is CourseData) {
                                base.name = base.name?.replace(
                                    keywords,
                                    "<font color='${getColor()}'>$keywords</font>"
                                )
                            }
                        }
                        // postValue may be called from any thread, and observers receive this
                        // copied list.
                        searchResultLive.postValue(it.toMutableList())
                    }, { e ->
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply { addLife(this) }
            }
            3 -> {
                // Goods search has no paging: page is dropped from the map, so any page argument
                // is ignored for type 3.
                Api.request("trainingapp/goods/search", params.apply { remove("page") }, StoreListResponse::class.java)
                    .map(ApiFun())
                    .map(StoreItemListMapper)
                    .let { bindToLifecycle(it.compose(RxUtil.io())) }
                    .subscribe({
                        searchResultLive.postValue(it.toMutableList())
                    }, {
                        
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
            }
            5 -> {
                Api.request("trainingapp/search/question", params, QuestionResponse::class.java).map(ApiFun())
                    .map(SearchQuestionMapper)
                    .let { bindToLifecycle(it.compose(RxUtil.io())) }
                    .subscribe({
                        // Rewrites the server's bold tags into coloured font tags in place, before
                        // the rows are collected.
                        it.list?.forEach { data ->
                            data.content = data.content
                                ?.replace("<b>", "<font color=\'${getColor()}\'>")
                                ?.replace("</b>", "</font>")
                        }
                        
                        val list = arrayListOf<Any>()
                        
                        if (it.list != null) {
                            // The first page starts with the total count
                            if (page == 1) {
                                val b = it.list?.isNullOrEmpty()!!
                                if (!b) {
                                    // The total is added only when there are hits, so an empty
                                    // first page posts an empty list. Observers must tell this
                                    // leading value apart from the rows that follow it.
                                    list.add(it.total)
                                }
                            }
                            list.addAll(it.list!!)
                        }
                        
                        // A null list ends up here as an empty list, the same result a failed
                        // request gives.
                        searchResultLive.postValue(list)
                        
                    }, { e ->
                        
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
                
            }
            else -> {
                // Every type other than 2, 3 and 5 falls through to the news search.
                Api.request("trainingapp/news/search", params, NewsListResponse::class.java)
                    .map(ApiFun())
                    .map(NewsListMapper)
                    .let { bindToLifecycle(it.compose(RxUtil.io())) }
                    .subscribe({
                        searchResultLive.postValue(it.toMutableList())
                    }, { e ->
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
            }
            
        }
        
    }
    
    
    /**
     * Each concrete subclass gives Api.request a Class whose generic superclass records the
     * payload type, which a plain generic class literal cannot carry.
     */
    class CourseListResponse : Result<List<CourseData>>()
    class StoreListResponse : Result<List<StoreItemListData>>()
    class NewsListResponse : Result<List<NewsListItemData>>()
    class QuestionResponse : Result<SearchQuestionResponse>()
}
