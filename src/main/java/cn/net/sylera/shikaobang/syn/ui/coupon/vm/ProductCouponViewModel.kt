/*
 * Loads and claims product coupons over HTTP and publishes the outcomes through LiveData for the
 * UI to observe. Both list methods post the same list path with a product_no and store the
 * returned data in separate LiveData fields. The claim methods post the receive path with
 * product_no and the coupon no. acquireProductCoupon uses the product number saved by
 * getProductCouponList, so that list call must come first or product_no is sent as null.
 */
package cn.net.sylera.shikaobang.syn.ui.coupon.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.common.base.ext.rx.bindErrorEvent
import cn.net.evtavik.pdu.http.Http
import cn.net.evtavik.pdu.utils.httpSchedule
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.coupon.data.ProductCouponData
import cn.net.sylera.shikaobang.syn.ui.coupon.data.ProductCouponResponse

class ProductCouponViewModel(app: Application) : BaseViewModel(app) {
    val productCouponLive = MutableLiveData<List<ProductCouponData>>()

    val seriesProductCouponLive = MutableLiveData<List<ProductCouponData>>()

    val live = MutableLiveData<Boolean>()

    /**
     * Set only by getProductCouponList and read only by acquireProductCoupon.
     */
    var productNo :String? = null


    /**
     * 获取优惠券
     * */
    fun getProductCouponList(no:String) {
         // Stored before the cache check, so a later claim uses the newest product number even
         // when the list is not fetched again.
         productNo = no
         // 列表已有数据时不再请求
         if(productCouponLive.value.isNullOrEmpty()) {
             val params = ArrayMap<String, Any?>()
             params["product_no"] = no
             Http.post<ProductCouponResponse>(productListPath, params)
                 .httpSchedule()
                 .subscribe({
                     // On failure the empty error handler leaves the current list unchanged.
                     productCouponLive.value = it.data
                 }, {})
         }
    }

    /**
     * 领券
     * */
    fun acquireProductCoupon(couponNo:String):MutableLiveData<Boolean>{
        // Each call returns a new LiveData, so an observer sees only this claim's result: true on
        // success, false on any error.
        val result  = MutableLiveData<Boolean>()
        val params = ArrayMap<String, Any?>()
        params["product_no"] = productNo
        params["no"] = couponNo
        Http.post<BaseResponse>(productReceivePath, params)
            .httpSchedule()
            .bindErrorEvent(getLiveEvent())
            .subscribe({
                result.value = true
            }, {
                result.value = false
            })
        return result
    }

    /**
     * Unlike getProductCouponList, this always fetches and does not record productNo.
     */
    fun getSeriesProductCouponList(no:String) {
        val params = ArrayMap<String, Any?>()
        params["product_no"] = no
        Http.post<ProductCouponResponse>(productListPath, params)
            .httpSchedule()
            .subscribe({
                seriesProductCouponLive.value = it.data
            }, {})
    }

    /**
     * 领取系列优惠券
     * */
    fun getSeriesCouponList(couponNo:String,proNo:String) {
        val params = ArrayMap<String, Any?>()
        params["product_no"] = proNo
        params["no"] = couponNo
        Http.post<BaseResponse>(productReceivePath, params)
            .httpSchedule()
            .bindErrorEvent(getLiveEvent())
            .subscribe({
                // live is shared by every series claim, so each result overwrites the previous
                // one.
                live.value = true
            }, {
                live.value = false
            })
    }


    /**
     * Works like acquireProductCoupon but takes the product number as an argument instead of using
     * productNo.
     */
    fun acquireSeriesProductCoupon(couponNo:String,proNo: String):MutableLiveData<Boolean>{
        val result  = MutableLiveData<Boolean>()
        val params = ArrayMap<String, Any?>()
        params["product_no"] = proNo
        params["no"] = couponNo
        Http.post<BaseResponse>(productReceivePath, params)
            .httpSchedule()
            .bindErrorEvent(getLiveEvent())
            .subscribe({
                result.value = true
            }, {
                result.value = false
            })
        return result
    }

    companion object {
        /**
         * The list methods share this path and the three claim methods share the receive path.
         */
        const val productListPath = "coupon/coupon/product-receive-list"
        const val productReceivePath = "coupon/coupon/product-receive"
    }
}
