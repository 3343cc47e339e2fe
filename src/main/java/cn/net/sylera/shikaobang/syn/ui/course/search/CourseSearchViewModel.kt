package cn.net.sylera.shikaobang.syn.ui.course.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel

import framework.core.app.main.module.feature.course.map.CacheBaseTeacherMap
import framework.core.app.main.module.feature.exam.data.ExamManager
import framework.core.app.main.module.feature.search.record.SearchRecordManager
import framework.core.app.main.module.network.api.CourseApi
import framework.core.app.main.module.network.api.SearchApi
import framework.core.base.common.config.AppConfig
import framework.core.base.common.http.Api
import framework.core.base.common.http.ResultMap
import framework.core.base.common.util.ConfigReader
import framework.core.base.common.util.LogUtil
import framework.core.base.common.util.RxUtil

/**
 * Runs keyword searches and posts each result to one shared LiveData. Any request or mapping error
 * posts an empty list instead.
 */
class CourseSearchViewModel(app: Application) : BaseViewModel(app) {
    
    /**
     * Reads the type-2 record list once and keeps it. A no-argument call to getSearchRecordList
     * returns this cached result.
     */
    private val searchRecordListDelegate = lazy {
        SearchRecordManager.getInstance().getRecordList(2)
    }
    private val searchResultLive = MutableLiveData<List<Any>>()
    
    private val topicUrlDelegate = lazy {
        ConfigReader.get(AppConfig.data, "m", "news", "wv_url", "value")
    }
    
    private val colorDelegate = lazy {
        ConfigReader.get(AppConfig.data, "c", "style_color", "orange1", "light")
    }
    
    fun getColor() = colorDelegate.value
    
    fun getTopicUrl() = topicUrlDelegate.value
    
    fun getSearchResultLive() = searchResultLive
    
    override fun onCleared() {
        super.onCleared()
        // Frees the record manager together with this model.
        SearchRecordManager.release()
    }
    
    fun getSearchRecordList() = searchRecordListDelegate.value
    
    /**
     * Reads the records again on every call. A call with no argument resolves to the cached getter
     * above, not to this overload.
     */
    fun getSearchRecordList(type: Int = 2) = SearchRecordManager.getInstance().getRecordList(type)
    
    fun delAllRecord(type: Int = 2) {
        SearchRecordManager.getInstance().deleteAll(type)
    }
    
    /**
     * Type picks the endpoint: 2 courses, 3 goods, 5 questions, anything else news. Type 3 ignores
     * page. A record is stored on page 1 for every type.
     */
    fun searchType(keywords: String, type: Int = 2, page: Int = 1) {
        // Only the first page of a search is stored as a record
        if (page == 1) {
            SearchRecordManager.getInstance().addRecord(keywords, type)
        }
        // With no exam table value, the request still goes out with an empty key.
        val key = ExamManager.getInstance().getExamTable().value?.key
        when (type) {
            2 -> {
                Api.request(CourseApi::class.java).searchCourse(key ?: "", keywords, page)
                    .map(ResultMap())
                    .map(CourseListMapper)
                    .map(CourseListViewModel.CourseDataMap())
                    .flatMap(CacheBaseTeacherMap())
                    .let { bindToLifecycle(RxUtil.applySchedulers(it)) }
                    .subscribe({
                        // Wraps every exact, case-sensitive match of keywords in a colored font
                        // tag. For example, keywords "math" in "math basics" gives "<font
                        // color='…'>math</font> basics". A null name stays null.
                        it.forEach { base ->
                            if (base is CourseData) {
                                base.name = base.name?.replace(
                                    keywords,
                                    "<font color='${getColor()}'>$keywords</font>"
                                )
                            }
                        }
                        searchResultLive.postValue(it.toList())
                    }, { e ->
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply { addLife(this) }
            }
            3 -> {
                Api.request(CourseApi::class.java).searchGoods(key ?: "", keywords)
                    .map(ResultMap())
                    .map(StoreItemListMapper)
                    .let { bindToLifecycle(RxUtil.applySchedulers(it)) }
                    .subscribe({
                        searchResultLive.postValue(it.toList())
                    }, {
                        
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
            }
            5 -> {
                Api.request(SearchApi::class.java).searchQuestion(keywords, page).map(ResultMap())
                    .map(SearchQuestionMapper)
                    .let { bindToLifecycle(RxUtil.applySchedulers(it)) }
                    .subscribe({
                        // Hits come marked with b tags, which are turned into font tags in the
                        // configured color.
                        it.list?.forEach { data ->
                            data.content = data.content
                                ?.replace("<b>", "<font color=\'${getColor()}\'>")
                                ?.replace("</b>", "</font>")
                            LogUtil.d("CourseSearchViewModel", "searchType: ${data.content}")
                        }
                        
                        val list = arrayListOf<Any>()
                        
                        // A null list posts an empty result.
                        if (it.list != null) {
                            // The first page starts with the total count
                            if (page == 1) {
                                val b = it.list?.isNullOrEmpty()!!
                                if (!b) {
                                    // The total goes in front of the items, so page 1 is [total,
                                    // item, item, …] and observers must tell it apart by type. It
                                    // is left out when there are no items. Later pages hold items
                                    // only.
                                    list.add(it.total)
                                }
                            }
                            list.addAll(it.list!!)
                        }
                        
                        searchResultLive.postValue(list)
                        
                    }, { e ->
                        
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
                
            }
            else -> {
                Api.request(CourseApi::class.java).searchNews(key ?: "", keywords, page)
                    .map(ResultMap())
                    .map(NewsListMapper)
                    .let { bindToLifecycle(RxUtil.applySchedulers(it)) }
                    .subscribe({
                        searchResultLive.postValue(it.toList())
                    }, { e ->
                        searchResultLive.postValue(arrayListOf())
                    })
                    .apply {
                        addLife(this)
                    }
            }
            
        }
        
    }
    
    
}
