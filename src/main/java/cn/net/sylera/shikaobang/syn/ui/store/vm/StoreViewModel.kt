/*
 * Loads the store list for the current exam and keeps the result in LiveData for the screen to
 * observe. storeListApi builds the request params, then a one-item Flowable triggers
 * StoreListRequest, which posts them and turns the raw JSON reply into a StoreItemResponse. The
 * outcome, or null on failure, is posted to storeListData. The cart list comes from the shopping
 * cart database singleton instead of the network.
 */
package cn.net.sylera.shikaobang.syn.ui.store.vm

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.Api as HttpManager
import cn.net.evtavik.pdu.http.body.JsonRequestBody
import cn.net.evtavik.pdu.utils.JsonUtil as JsonConvertUtils
import cn.net.evtavik.pdu.utils.RxSchedulers
import cn.net.sylera.shikaobang.syn.table.ExamTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.exam.ExamManager
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemResponse
import cn.net.sylera.shikaobang.syn.ui.storeshoppingcart.data.ShoppingCartItemData
import cn.net.sylera.shikaobang.syn.ui.storeshoppingcart.db.ShoppingCartDataBase

import com.google.gson.JsonObject
import com.tencent.liteav.demo.play.utils.LogUtil

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

@SuppressLint("CheckResult")
class StoreViewModel(app: Application) : BaseViewModel(app) {
    val storeListData = MutableLiveData<StoreItemResponse>()

    fun getStoreCartList(): MutableLiveData<MutableList<ShoppingCartItemData>> {
        return ShoppingCartDataBase.getInstance().itemData
    }

    fun storeListApi(tag_id: String? = null) {
        val params = ArrayMap<String, Any?>()
        // A missing exam puts a null value under exam rather than leaving the key out.
        val exam: ExamTable? = ExamManager.getInstance().examInfo.value
        params["exam"] = exam?.key
        // tag_id is sent only when it is non-null and non-empty, so an empty string leaves the key
        // out entirely.
        if (!TextUtils.isEmpty(tag_id)) {
            params["tag_id"] = tag_id
        }
        val headers = ArrayMap<String, Any>()
        // Throws IllegalStateException to the caller before any request exists, which the
        // retrofit!! in StoreListRequest relies on.
        check(HttpManager.retrofit != null) { "Http\u672a\u521d\u59cb\u5316" }
        val request = Flowable.just("store/store/list")
                .flatMap(StoreListRequest(params, "store/store/list", headers))
        bindToLifecycle(
                RxSchedulers.ioToMain(request)
        ).subscribe({
            storeListData.postValue(it)
        }) {

            // Failure posts null, so observers must treat a null value as a failed load.
            storeListData.postValue(null)
            LogUtil.e("  \u62a5\u9519\uff1a " + it)
        }
    }

    // Posts the JSON-encoded params to the captured path; the emitted value itself is not used.
    private class StoreListRequest(private val params: ArrayMap<String, Any?>, private val path: String, private val headers: ArrayMap<String, Any>) : Function<String, Flowable<StoreItemResponse>> {
        override fun apply(param: String): Flowable<StoreItemResponse> {
            val body = JsonRequestBody.create(JsonConvertUtils.toJson(this.params))
            return HttpManager.retrofit!!.create(ApiService::class.java).request(path, body, headers)
                    .map(ResponseMapper).map(ApiFun())
        }
    }

    private object ResponseMapper : Function<JsonObject, StoreItemResponse> {
        override fun apply(t: JsonObject): StoreItemResponse {
            return JsonConvertUtils.fromJson(t.toString(), StoreItemResponse::class.java)
        }
    }
}
