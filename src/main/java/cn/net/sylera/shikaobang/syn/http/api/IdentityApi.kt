package cn.net.sylera.shikaobang.syn.http.api

import cn.net.sylera.shikaobang.syn.http.response.ResultList
import cn.net.sylera.shikaobang.syn.ui.identity.data.IdentityData
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.POST

/** The identity requests of the syn server. */
interface IdentityApi {
    @POST("identity/identity/list-my")
    fun getMyIdentityList(): Flowable<ResultList<List<IdentityData>>>
}
