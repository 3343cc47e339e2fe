package cn.net.sylera.shikaobang.syn.http.api

import cn.net.sylera.shikaobang.syn.ui.course.data.reponse.CourseDetailResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The question-set requests of the syn server. */
interface QuestionSetApi {
    /** {province, no}: the set, its volumes (qv_list), papers (exam_list) and specifications (product). */
    @POST("question-set/qs/detail")
    fun detail(@Body body: RequestBody): Flowable<CourseDetailResponse>
}
