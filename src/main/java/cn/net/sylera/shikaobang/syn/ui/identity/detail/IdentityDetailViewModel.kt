package cn.net.sylera.shikaobang.syn.ui.identity.detail

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.api.IdentityApi
import cn.net.sylera.shikaobang.syn.http.request.toRequestBody
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.identity.data.IdentityData

/** The identity detail from identity/identity/detail; whether the page was opened from the user's own identity list. */
class IdentityDetailViewModel(app: Application) : BaseViewModel(app) {

    private val identityDetail = MutableLiveData<IdentityData>()

    /** 1 when the page came from (or was refreshed into) the user's identity list. */
    var identityList: Int = 0
        private set

    /** The request failed (its message). */
    val errorLiveData = MutableLiveData<String?>()

    fun getIdentityDetail(): MutableLiveData<IdentityData> = identityDetail

    fun isIdentityList(value: Int) {
        identityList = value
    }

    fun loadIdentityDetail(no: String?) {
        addLife(
            bindToLifecycle(
                Api.request(IdentityApi::class.java).detail(arrayMapOf("no" to no).toRequestBody())
                    .map(ApiFun()).compose(RxUtil.io())
            ).subscribe({ result ->
                identityDetail.value = checkNotNull(result.data) { "empty identity" }
            }, { errorLiveData.value = it.message })
        )
    }
}
