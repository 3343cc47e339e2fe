/*
 * Builds the Retrofit instance used by the API layer. It has one OkHttpClient with fixed timeouts,
 * the request-encryption interceptor and basic logging, plus RxJava 3 call adapting and Gson
 * conversion. That client is created once and reused. Construction, and every later rebuild of
 * pduRetrofit, ends by passing this object to Api.setApiClient, so it is registered again after
 * each change.
 */
package cn.net.evtavik.pdu.http

import cn.net.evtavik.pdu.http.`fun`.RequestConfig
import cn.net.evtavik.pdu.http.interceptor.RequestEncryptInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiHttpClient @JvmOverloads constructor(
        var url: String, private val requestConfig: RequestConfig
) {
    /**
     * A plain default client made on first access. It is separate from pduClient and has none of
     * its timeouts or interceptors.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }
    private val requestInterceptor = RequestEncryptInterceptor()
    private var pduClient: OkHttpClient? = null
    var pduRetrofit: Retrofit

    init {
        pduRetrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(getPduClient()!!)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        setApiHttpClient()
    }

    private fun setPduClient(client: OkHttpClient?) {
        pduClient = client
        pduRetrofit = pduRetrofit.newBuilder().client(checkNotNull(client)).build()
        setApiHttpClient()
    }

    @JvmOverloads
    fun setRetrofit(retrofit: Retrofit, isCoverUrl: Boolean = false, isResetClient: Boolean = false) {
        val retrofitBuidler = retrofit.newBuilder()
        if (isCoverUrl) {
            retrofitBuidler.baseUrl(url)
        }
        if (isResetClient) {
            retrofitBuidler.client(getPduClient()!!)
        }
        this.pduRetrofit = retrofitBuidler.build()
        setApiHttpClient()
    }

    /**
     * Built once and reused. The encryption interceptor, given requestConfig, is added before basic
     * logging, so logging sees the request as that interceptor passes it on.
     */
    private fun getPduClient(): OkHttpClient? {
        if (pduClient == null) {
            val builder = OkHttpClient().apply {
                requestInterceptor.setApiRequestConfig(requestConfig)
                newBuilder().apply {
                    connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    addInterceptor(requestInterceptor)
                    HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BASIC
                    }.let { addInterceptor(it) }
                }.let { pduClient = it.build() }
            }

        }
        return pduClient
    }

    private fun setApiHttpClient() {
        Api.setApiClient(this)
    }

    companion object {
        /**
         * In milliseconds, so each of connect, write and read gets 30 seconds.
         */
        const val TIME_OUT = 30000L
    }

}
