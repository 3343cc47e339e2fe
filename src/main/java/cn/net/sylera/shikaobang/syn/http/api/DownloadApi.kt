package cn.net.sylera.shikaobang.syn.http.api

import cn.net.sylera.shikaobang.syn.ui.download.data.DownloadTaskListResponse
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The download requests of the syn server: a course's downloadable videos, and the download tasks of chosen files. */
interface DownloadApi {
    @POST("trainingapp/download/add-task")
    fun addDownloadTask(@Body body: RequestBody): Flowable<DownloadTaskListResponse>

    @FormUrlEncoded
    @POST("trainingapp/download/list")
    fun getSelectDownloadList(@Field("province") province: String, @Field("no") no: String): Flowable<SelectDownloadResponse>
}
