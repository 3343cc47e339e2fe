/*
 * Loads the news list for the selected exam and publishes it through newsData. getNewsDataApi
 * builds the params. NewsListFetcher sends them as a JSON body through the shared Retrofit
 * service, and NewsListMapper parses the reply into NewsListResponse. Failures go to one shared
 * handler that only logs. Each province value delivered to onChanged triggers a fresh default
 * request.
 */
package cn.net.sylera.shikaobang.syn.ui.news.vm

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.lib.core.http.ApiFun
import app.base.lib.core.http.ApiService
import app.base.lib.core.http.HttpManager
import app.base.lib.core.http.body.JsonRequestBody
import app.base.lib.core.util.JsonConvertUtils
import app.base.lib.core.util.LogUtils
import app.base.lib.core.util.RxUtils
import app.base.shell.main.core.ui.exam.data.live.ExamProvinceManager
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class NewsViewModel(app: Application) : BaseViewModel(app), Observer<ProvinceTable> {

    val newsData = MutableLiveData<NewsListResponse>()

    /**
     * page is sent only with a non-empty tag_id. For example, tag_id null with page 3 sends just
     * the exam key.
     */
    fun getNewsDataApi(tag_id: String? = null, page: Int? = 1) {
        val stringStringHashMap = ArrayMap<String, Any?>()
        val table = ExamProvinceManager.getInstance().getExamLive().f()
        // exam is always put, mapped to null when no exam table is set.
        stringStringHashMap["exam"] = table?.key
        if (!TextUtils.isEmpty(tag_id)) {
            stringStringHashMap["tag_id"] = tag_id
            stringStringHashMap["page"] = page
        }
        val extras = ArrayMap<String, Any>()
        // Fails with IllegalStateException before the stream is built, since the fetcher
        // dereferences retrofit with !!.
        check(HttpManager.retrofit != null) { "Http未初始化" }
        // NewsListFetcher.apply ignores the emitted string and uses its own url field.
        val flowable = Flowable.just("news/news")
            .z2(NewsListFetcher("news/news", stringStringHashMap, extras))
        bindToLifecycle(RxUtils.transform(flowable))
            .subscribe({
                newsData.q(it)
            }, NewsErrorHandler.instance)
    }

    class NewsErrorHandler : Consumer<Throwable> {

        companion object {
            /**
             * One stateless instance serves every request.
             */
            val instance = NewsErrorHandler()
        }

        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
            LogUtils.log("TAG", "getCouponListApi   报错: $throwable")
        }
    }

    /**
     * 新闻列表 JSON 转化器
     */
    private class NewsListMapper<T : NewsListResponse?> :
        Function<g.i.d.o, T> {

        companion object {
            /**
             * Typed to NewsListResponse, so the unchecked cast in apply matches what is parsed.
             */
            val instance = NewsListMapper<NewsListResponse>()
        }

        @Throws(Exception::class)
        override fun apply(t: g.i.d.o): T {
            // Parses the input's string form into NewsListResponse. The cast to T is unchecked.
            return JsonConvertUtils.fromJson(t.toString(), NewsListResponse::class.java) as T
        }

    }


    /**
     * 新闻列表请求抓取器
     */
    private class NewsListFetcher internal constructor(
        private val url: String,
        private val params: ArrayMap<String, Any?>,
        private val extras: ArrayMap<String, Any>
    ) : Function<String, Flowable<NewsListResponse>> {

        @Throws(Exception::class)
        override fun apply(t: String): Flowable<NewsListResponse> {

            // Serializes the whole param map as the body, while extras go to request separately.
            val body = JsonRequestBody.create(JsonConvertUtils.toJson(params))

            // The mapper runs before ApiFun, so ApiFun receives a NewsListResponse.
            return HttpManager.retrofit!!.g(ApiService::class.java)
                .request(url, body, extras)
                .map(NewsListMapper.instance)
                .map(ApiFun())
        }
    }

    fun registerProvinceLive() {
        ExamProvinceManager.getInstance().getProvinceLive().k(this)
    }

    /**
     * Any province value, null included, triggers a reload.
     */
    override fun onChanged(t: ProvinceTable?) {
        // Uses the defaults, so there is no tag and page is not sent.
        getNewsDataApi()
    }

    override fun onCleared() {
        super.onCleared()
        ExamProvinceManager.getInstance().getProvinceLive().o(this)
    }
}
