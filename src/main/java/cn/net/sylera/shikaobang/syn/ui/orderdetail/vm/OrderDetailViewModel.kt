/*
 * Requests one order's detail from transaction/order/detail and publishes the reply through a
 * LiveData held by the view model. The request runs on an RxJava I/O thread, and the reply is set
 * on the main thread. A failure only prints its stack trace and keeps the last value.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Loads one order (transaction/order/detail) for the order detail screen. */
class OrderDetailViewModel(app: Application) : BaseViewModel(app) {

    private val detailLiveData = MutableLiveData<DetailResponse>()

    /**
     * A read-only view, so only loadDetail can change the value.
     */
    fun getDetailLiveData(): LiveData<DetailResponse> = detailLiveData

    fun loadDetail(orderNo: String) {
        // Every call starts a new request; replies overwrite one value, so the last to arrive
        // wins.
        bindToLifecycle(Api.request("transaction/order/detail", arrayMapOf("no" to orderNo), DetailResponse::class.java))
            .map(ApiFun())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detailLiveData.value = it }, { it.printStackTrace() })
    }
}
