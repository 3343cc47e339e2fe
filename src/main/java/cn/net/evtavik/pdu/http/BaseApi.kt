/*
 * Retrofit endpoints for generic calls. The {path} placeholder is filled from pathAction and
 * headers come from the map. POST sends a prepared body and emits a JsonObject; GET sends the map
 * as query parameters and emits a String.
 */
package cn.net.evtavik.pdu.http

import androidx.collection.ArrayMap
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface BaseApi {
    @POST("{path}")
    fun post(@Path("path") pathAction: String, @Body requestBody: RequestBody, @HeaderMap headers: Map<String, String>): Flowable<JsonObject>

    @GET("{path}")
    fun get(@Path("path") pathAction: String, @QueryMap data: ArrayMap<String, Any>, @HeaderMap headers: Map<String, String>): Flowable<String>
}
