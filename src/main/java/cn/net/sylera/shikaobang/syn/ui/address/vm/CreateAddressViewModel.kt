/*
 * Sends create, edit and detail requests for a shipping address to the HTTP API and publishes each
 * parsed reply to LiveData for the screen to observe. Each call puts its arguments in a string
 * map, turns it into a JSON body and posts it with an empty header map to a fixed path through the
 * shared Retrofit instance. The reply text is parsed into a response class and passed through
 * ApiFun. Create and edit both write to createData, so its observer cannot tell which call
 * produced a value, while detail results go to addressDetailData.
 */
package cn.net.sylera.shikaobang.syn.ui.address.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.ui.address.data.AddressDetailResponse
import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.util.ToastUtil

class CreateAddressViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 监听创建地址完成的状态
     */
    private val createData = MutableLiveData<CreateResponse>()

    /**
     * 监听单个地址的信息
     */
    val addressDetailData = MutableLiveData<AddressDetailResponse>()

    /**
     * Hands out the mutable instance itself, so any caller can observe it and also set it.
     */
    fun getCreateStatusData(): MutableLiveData<CreateResponse> {
        return createData
    }

    /**
     * 创建收货地址
     */
    fun createAddress(
        consignee: String,
        phone: String? = null,
        area: String? = null,
        areainfo: String? = null,
        default: Boolean? = false
    ) {
        // Keys are the server's field names: area is sent as "text", areainfo as "address", and
        // "code" is always null.
        val data = HashMap<String, String?>().apply {
            put("consignee", consignee)
            put("phone", phone)
            put("text", area)
            put("address", areainfo)
            put("code", null)
            // Only true gives "1"; both false and a null argument give "0".
            if (default == true) {
                put("default", "1")
            } else {
                put("default", "0")
            }
        }
        val header = HashMap<String, Any>()
        // Api.retrofit must be set up before any call, or this throws IllegalStateException on the
        // calling thread before anything is subscribed.
        check(Api.retrofit != null) { "Http未初始化" }
        // Starting from the path means the body and service are only built when the stream is
        // subscribed.
        val flowable = Flowable.just("transaction/address/create")
            .flatMap {
                val body = RequestJsonBody(JsonUtil.toJson(data))
                Api.retrofit!!.create(ApiService::class.java)
                    .post(it, body, header)
                    .map {  response->
                        JsonUtil.fromJson(response.toString(), CreateResponse::class.java)
                    }
                    .map(ApiFun())
            }
        // doOnError shows the failure message as a toast, and the empty error handler stops the
        // error from going any further.
        bindToLifecycle(flowable.compose(RxUtil.io()).doOnError { ToastUtil.show(it.message) })
            .subscribe(
                { createData.value = it },
                { /* errors are ignored */ }
            )
    }

    /**
     * 修改收货地址
     */
    fun editAddress(
        id: String? = null,
        consignee: String,
        phone: String? = null,
        area: String? = null,
        areainfo: String? = null,
        default: Boolean? = false
    ) {
        // Same fields as createAddress plus "id", which is put in the map even when null.
        val data = HashMap<String, String?>().apply {
            put("id", id)
            put("consignee", consignee)
            put("phone", phone)
            put("text", area)
            put("address", areainfo)
            put("code", null)
            if (default == true) {
                put("default", "1")
            } else {
                put("default", "0")
            }
        }
        val header = HashMap<String, Any>()
        check(Api.retrofit != null) { "Http未初始化" }
        val flowable = Flowable.just("transaction/address/edit")
            .flatMap {
                val body = RequestJsonBody(JsonUtil.toJson(data))
                Api.retrofit!!.create(ApiService::class.java)
                    .post(it, body, header)
                    .map {  response->
                        JsonUtil.fromJson(response.toString(), CreateResponse::class.java)
                    }
                    .map(ApiFun())
            }
        // Edit results also go to createData, so one observer handles both create and edit
        // replies.
        bindToLifecycle(flowable.compose(RxUtil.io()).doOnError { ToastUtil.show(it.message) })
            .subscribe(
                { createData.value = it },
                { /* errors are ignored */ }
            )
    }

    /**
     * 获取单个地址的信息
     */
    fun getAddressDetail(id:String?){
        // The request body holds only the id.
        val data = HashMap<String,String?>().apply {
            put("id",id)
        }
        val header = HashMap<String, Any>()
        check(Api.retrofit != null) { "Http未初始化" }
        val flowable = Flowable.just("transaction/address/detail")
            .flatMap {
                val body = RequestJsonBody(JsonUtil.toJson(data))
                Api.retrofit!!.create(ApiService::class.java)
                    .post(it, body, header)
                    .map {  response->
                        JsonUtil.fromJson(response.toString(), AddressDetailResponse::class.java)
                    }
                    .map(ApiFun())
            }
        // Same chain as create and edit, but the reply is parsed as AddressDetailResponse and
        // delivered to addressDetailData.
        bindToLifecycle(flowable.compose(RxUtil.io()).doOnError { ToastUtil.show(it.message) })
            .subscribe(
                { addressDetailData.value = it },
                { /* errors are ignored */ }
            )
    }
}
