package cn.net.sylera.shikaobang.syn.http.api

import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressData
import cn.net.sylera.shikaobang.syn.ui.note.data.HotNoteResponse
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionExamRecordData
import cn.net.sylera.shikaobang.syn.ui.question.data.QvProgressResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The exercise requests of the syn server. */
interface ExerciseApi {
    /** {exam, subject}: the user's progress in the subject. */
    @POST("exercise/exercise/get-progress")
    fun getProgress(@Body body: RequestBody): Flowable<Result<ExerciseProgressData>>

    /** {exam, subject, data: [{type: "qv", no: [volume nos]}]}: the user's counts in those volumes. */
    @POST("exercise/exercise/progress-list")
    fun exerciseProgress(@Body body: RequestBody): Flowable<Result<List<QvProgressResponse>>>

    /** {qv_nos}: the user's last hand-in of each paper (paper no -> record). */
    @POST("exercise/exam/record-list")
    fun examRecordList(@Body body: RequestBody): Flowable<Result<Map<String, QuestionExamRecordData>>>

    /** Clears the user's answers in the subject. */
    @POST("exercise/exercise/reset-progress")
    fun resetProgress(@Query("exam") exam: String, @Query("subject") subject: String): Flowable<BaseResponse>

    /** {question_ids}: those of the questions that are the user's favourites. */
    @POST("exercise/favorite/list")
    fun getFavoriteList(@Body body: RequestBody): Flowable<Result<MutableList<Int>>>

    /** {list: [{qid: favourite or not}]}. */
    @POST("exercise/favorite/change")
    fun changeFavorite(@Body body: RequestBody): Flowable<BaseResponse>

    /** The notes of a question: the user's own and the others'. */
    @POST("exercise/note/hot-list")
    fun getHotNoteList(@Query("qid") qid: Int): Flowable<Result<HotNoteResponse>>
}
