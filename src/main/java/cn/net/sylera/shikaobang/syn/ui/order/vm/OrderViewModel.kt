/*
 * Fetches one tab's orders from transaction/order/list and returns them through a new LiveData for
 * each call. The reply goes through ApiFun and then has a missing data list replaced by an empty
 * one. A failed request shows its message as a toast and leaves the LiveData unset.
 */
package cn.net.sylera.shikaobang.syn.ui.order.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.order.data.OrderListData
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/** The user's orders for the tabs of the order page. */
class OrderViewModel(app: Application) : BaseViewModel(app) {

    /** The orders of the tab [type] (transaction/order/list). */
    fun loadOrders(type: String?): LiveData<MutableList<OrderListData>> {
        // Each call has its own LiveData, so observers of an earlier call never get this load's
        // result and callers must observe the returned one.
        val liveData = MutableLiveData<MutableList<OrderListData>>()
        // The tab type is sent as the "type" parameter; a reply without data reaches observers as
        // an empty list, so an empty tab and a data-less reply look the same.
        bindToLifecycle(Api.request("transaction/order/list", arrayMapOf("type" to type), OrderListResult::class.java))
            .map(ApiFun())
            .map { it.data ?: mutableListOf() }
            .compose(RxUtil.io())
            .subscribe({ liveData.value = it }, { ToastUtil.show(it.message) })
        // Returned before the request ends: it has no value until the reply arrives and gets none
        // on failure.
        return liveData
    }

    /**
     * Gives the request a concrete class to parse the reply into, with the order list as its data.
     */
    class OrderListResult : Result<MutableList<OrderListData>>()
}
