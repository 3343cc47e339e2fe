package cn.net.sylera.shikaobang.syn.ui.recharge.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.recharge.data.RechargePrepareResponse
import cn.net.sylera.shikaobang.syn.ui.recharge.data.RechargeResultData
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import com.google.gson.JsonObject
import cn.net.evtavik.pdu.utils.JsonUtil

/** The recharge page's data (methods, balance, amounts) and the recharge orders it makes. */
class RechargeViewModel(app: Application) : BaseViewModel(app) {

    private val prepareData = MutableLiveData<RechargePrepareResponse?>()

    /** The recharge order made for the amount, null when the server refused it. */
    val orderData = MutableLiveData<RechargeResultData?>()

    /** Whether the recharge order was paid, as the server knows it. */
    val paidData = MutableLiveData<Boolean>()

    fun getPrepareData(): MutableLiveData<RechargePrepareResponse?> = prepareData

    fun loadPrepareData() {
        bindToLifecycle(Api.request("transaction/recharge/prepare", emptyMap<String, Any>(), RechargePrepareResponse::class.java)
            .map(ApiFun()).compose(RxUtil.io()))
            .subscribe({ prepareData.value = it }, {
                ToastUtil.show(it.message)
                prepareData.value = null
            })
    }

    /** Makes the recharge order of [amount] to be paid by [method]. */
    fun createOrder(amount: String, method: String) {
        bindToLifecycle(Api.request("transaction/recharge/create", mapOf("amount" to amount, "method" to method), JsonObject::class.java)
            .map(ApiFun()).map { JsonUtil.fromJson(it.get("data").toString(), RechargeResultData::class.java) }
            .compose(RxUtil.io()))
            .subscribe({ orderData.value = it }, {
                ToastUtil.show(it.message)
                orderData.value = null
            })
    }

    /** Asks the server whether the order [no] was paid. */
    fun checkPaid(no: String) {
        bindToLifecycle(Api.request("transaction/recharge/check", mapOf("no" to no), JsonObject::class.java)
            .map(ApiFun()).map { it.getAsJsonObject("data")?.get("paid")?.asBoolean == true }
            .compose(RxUtil.io()))
            .subscribe({ paidData.value = it }, { paidData.value = false })
    }
}
