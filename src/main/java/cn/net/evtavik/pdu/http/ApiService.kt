package cn.net.evtavik.pdu.http

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The syn server's one endpoint form for callers that build their own request: POST {path} with a
 * JSON body; the reply parsed as a JsonObject ({"error", "data"}).
 */
interface ApiService {
    @POST("{path}")
    fun post(
        @Path("path") path: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<JsonObject>
}
