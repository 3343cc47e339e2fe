package cn.net.sylera.shikaobang.syn.http.api

import cn.net.sylera.shikaobang.syn.http.response.ResultList
import cn.net.sylera.shikaobang.syn.ui.identity.data.IdentityData
import cn.net.sylera.shikaobang.syn.http.response.Result
import okhttp3.RequestBody
import retrofit2.http.Body
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.POST

/** The identity requests of the syn server. */
interface IdentityApi {
    /** {no}: the identity with its courses; have_bought when the user holds it. */
    @POST("identity/identity/detail")
    fun detail(@Body body: RequestBody): Flowable<Result<IdentityData>>

    @POST("identity/identity/list-my")
    fun getMyIdentityList(): Flowable<ResultList<List<IdentityData>>>
}
