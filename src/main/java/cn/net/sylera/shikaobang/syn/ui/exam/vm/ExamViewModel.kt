/*
 * Runs an exam screen. It loads a paper over HTTP, turns it into a question list published through
 * LiveData, counts elapsed seconds with a one-second RxJava ticker, keeps a local answer cache and
 * builds the answer maps that callers send to save or submit the paper. Data flows from
 * getExamData through GetPaperFun, QuestionListDataFun and then into exerciseList. From there,
 * queryQuestionIndex and getAnswerList read it back. exerciseList, examdata, time and
 * questionAnswerList are the shared state. getExamData must have delivered exerciseList before the
 * readers return anything.
 */
package cn.net.sylera.shikaobang.syn.ui.exam.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.evtavik.pdu.cache.Cache
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiException
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.request.JsonRequestBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.util.LogUtil
import cn.net.evtavik.pdu.util.applySchedulers
import cn.net.sylera.shikaobang.syn.common.AnswerUtil
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.exam.data.ExamData
import cn.net.sylera.shikaobang.syn.ui.exam.data.ExamResponse
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionAnswerData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.mapper.QuestionListDataFun
import cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam.data.ExamCoverAppointResponse
import cn.net.sylera.shikaobang.syn.ui.province.repository.ProvinceRepository
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo
import cn.net.sylera.shikaobang.syn.ui.user.repository.UserRepository
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class ExamViewModel(app: Application) : BaseViewModel(app) {
    var startTime: Long? = 0L
    /**
     * Handle of the running ticker from startDownTime; closetimer disposes it.
     */
    var dispTime: Disposable? = null
    /**
     * Elapsed seconds. startDownTime adds one per tick, and setCountTimeData can preset it before
     * the ticker starts, so counting resumes from a saved value.
     */
    var time: Long = 0
    var examdata: ExamData? = null
    var paperid: String? = null //  试卷id

    var paper_type: String? = null //  试卷类型

     /**
      * Passed to QuestionListDataFun when mapping the loaded paper into list items.
      */
     var mExciseType ="exercise"

    /**
     * Key of the local answer cache written by saveAnswerCache; when null, an empty string is used
     * as the key.
     */
    var questionNo:String? = null

    var record_id: String? = null //  历史记录表id


    val groupRealPosition =  MutableLiveData<Int>(0)
    val exerciseList = MutableLiveData<MutableList<Any>>()       //题目列表数据
     val exerciseTitle= MutableLiveData<String>()  // 标题
    /**
     * Mutated only inside saveAnswerCache on the main dispatcher, which keeps at most one entry
     * per qid.
     */
    var questionAnswerList: MutableList<QuestionAnswerData> = ArrayList()    //题目答案缓存列表
    var examType = 2

    /**
     * Set with setValue on the main thread once the question list has been posted.
     */
    val getPaperData =  MutableLiveData<ExamData>() //试卷信息

    val examSaveData =  MutableLiveData<ExamCoverAppointResponse>()
    val examSubData =  MutableLiveData<ExamCoverAppointResponse>()

    val exerciseFontsLiveData =  MutableLiveData<Int>()

    // 已用时间，格式 mm:ss
    private val downTimeLiveData =  MutableLiveData<String>()

    fun getDownTimeLiveData(): MutableLiveData<String> {
        return downTimeLiveData
    }

    fun getCountTimeData(): Long {
        return time
    }

    /**
     * Presetting time here makes the next startDownTime continue from usedtime instead of zero.
     */
    fun setCountTimeData(usedtime: Long) {
        this.time = usedtime
    }

    /**
     * Correctness compares the rendered list of checked option keys with the rendered item.answer,
     * so checked A and C give "[A, C]" and count as right only if the answer renders the same way
     * in the same order. Type 4 questions trust isRight and replace the answer with a single "t"
     * or "f". In the map, r is 1 for right and 2 otherwise.
     */
    private fun getQuestionAnswerMap(item: QuestionItem): ArrayMap<String, Any> {
        //合并答案列表
        var answerItem = item.options.filter {
            it.isCheck && it.k.isNullOrEmpty().not()
        }.map {
            it.k ?: ""
        }.toMutableList()
        //判断对错
        var right = answerItem.toString() == item.answer.toString()
        if (item.type == 4) {
            right = item.isRight
            answerItem.clear()
            if (right) {
                answerItem.add("t")
            } else {
                answerItem.add("f")
            }
        }
        return arrayMapOf(
            "a" to AnswerUtil.format(answerItem),
            "g" to item.groupIndex,
            "s" to item.score,
            "r" to if (!right) 2 else 1
        )
    }


    /**
     * Runs on Main so exerciseList.value is read on its owning thread. group indexes only the
     * QuestionGroupItem entries, and nested QuestionDataGroupItem lists are flattened first.
     * Returns null when nothing is loaded or no item carries that index.
     */
    suspend fun queryQuestionIndex(group: Int, index: Int): QuestionItem? = withContext(Dispatchers.Main) {
        val groupList =
            exerciseList.value?.filterIsInstance<QuestionGroupItem>() ?: return@withContext null
        if (groupList.isNullOrEmpty())
            return@withContext null
        // A group outside the range of group items throws IndexOutOfBoundsException.
        val model = groupList[group]
        val dataItem: MutableList<QuestionItem> = mutableListOf()
        model.questionList.forEach {
            if (it is QuestionDataGroupItem) {
                dataItem.addAll(it.questionList)
            } else if (it is QuestionItem) {
                dataItem.add(it)
            }
        }
        // An index past the flattened count clamps to the last question: with 5 questions, index 7
        // returns the fifth. Otherwise the match is by each item's index field, not by position.
        if (index > dataItem.size - 1 && dataItem.isNotEmpty()) {
            return@withContext dataItem.last()
        }
        dataItem.forEach {
            if (it.index == index) {
                return@withContext it
            }
        }
        null
    }


    //保存结果对象的数据状态
    fun saveAnswerCache(questionItem: QuestionItem) {
        // Launching on Main keeps every read and write of questionAnswerList on one thread.
        viewModelScope.launch(Dispatchers.Main) {
            LogUtil.i("ExerciseViewModel", "saveAnswerCache: 保存答案")
            val queryValue = questionAnswerList.firstOrNull {
                it.qid == questionItem.id.toString()
            }
            // An entry already cached for this qid is updated in place; questions not yet in
            // the list are added.
            run {
                // Reusing the found entry means repeated saves for one question overwrite its
                // answer rather than append.
                val newQuestionAnswer = (queryValue ?: QuestionAnswerData()).apply {
                    qid = questionItem.id.toString()
                    var answerItem = questionItem.options.filter {
                        it.isCheck && it.k.isNullOrEmpty().not()
                    }.map {
                        it.k ?: ""
                    }
                    a = AnswerUtil.format(answerItem)
                    if (questionItem.type == 4) {
                        // Type 4 stores "get" or "notget" here, unlike the "t"/"f" used by
                        // getQuestionAnswerMap.
                        a = if (questionItem.isRight) "get" else "notget"
                    }
                    r = if (questionItem.isRight) 1 else 2
                }
                if (queryValue == null) questionAnswerList.add(newQuestionAnswer)
            }
           if (questionAnswerList.isNotEmpty()) {
                val userInfo: UserInfo? = UserRepository.instance.userInfo.value
                val ucid = userInfo?.ucid ?: 0L
                val provinceTable: ProvinceTable? = ProvinceRepository.instance.province.value
                val province = provinceTable?.key ?: ""
                // The whole answer list is serialized on each save, so the cache always holds the
                // full current set rather than a single change.
                val headerParams = arrayMapOf(
                    "key" to questionNo,
                    "province" to province,
                    "ucid" to ucid,
                    "answer" to JsonUtil.toJson(questionAnswerList)
                )
                 Cache.putCache("s", "exercise_answer_table", questionNo?:"", headerParams)
            }
            LogUtil.i("ExerciseViewModel", "saveAnswerCache: 保存答案完成")
        }
    }

    /**
     * Collects only questions with isAnswer set, keyed by question id, so a duplicate id keeps the
     * later item. Only top-level QuestionDataGroupItem children and top-level QuestionItem entries
     * are visited; items inside QuestionGroupItem entries are not descended into. Returns an empty
     * map when no list is loaded.
     */
    fun getAnswerList():ArrayMap<String,ArrayMap<String,Any>>{
        var answerList: ArrayMap<String,ArrayMap<String,Any>> = ArrayMap()
        exerciseList.value?.let {
            it.forEach {
                if (it is QuestionDataGroupItem) {
                    it.questionList.forEach {
                        if (it.isAnswer) {
                            answerList[it.id.toString()] = getQuestionAnswerMap(it)
                        }
                    }

                } else if (it is QuestionItem) {
                    if (it.isAnswer) {
                        answerList[it.id.toString()] = getQuestionAnswerMap(it)
                    }
                }
            }
        }

        return answerList
    }


    //保存考卷数据
    fun saveExamData(params: ArrayMap<String, Any>) {
        val action = "practiceexam/save-paper"
        val headers = ArrayMap<String, Any>()
        // Throws IllegalStateException on the calling thread before any request if Retrofit is not
        // set up.
        check(Api.retrofit != null) { "Http未初始化" }
        // The emitted string only triggers the chain; SavePaperFun ignores it and posts to its own
        // path.
        val flowable = Flowable.just("practiceexam/save-paper")
            .flatMap(SavePaperFun(params, action, headers))
        bindToLifecycle(flowable.applySchedulers())
            .subscribe(Consumer {
                // The result reaches observers via postValue. Failures go to ShowErrorConsumer,
                // which toasts ApiException messages.
                examSaveData.postValue(it)

            }, ShowErrorConsumer)
    }

    fun setCardStartTime(type: Long) {
        this.startTime = type
    }
    fun setCardPaperid( id: String?) {
        this.paperid = id
    }

    fun setCardPapertype( type: String?) {
        this.paper_type = type
    }

    fun setCardRecordiid( type: String?) {
        this.record_id = type
    }


    //提交考卷数据
    fun submitExamData(params: ArrayMap<String, Any>) {
        val action = "practiceexam/submit-paper"
        val headers = ArrayMap<String, Any>()
        check(Api.retrofit != null) { "Http未初始化" }
        // Same shape as saveExamData, but it posts to the submit path and reports failures through
        // SubmitErrorConsumer.
        val flowable = Flowable.just("practiceexam/submit-paper")
            .flatMap(SubmitPaperFun(params, action, headers))
        bindToLifecycle(flowable.applySchedulers())
            .subscribe(Consumer {
                examSubData.postValue(it)
            }, SubmitErrorConsumer)
    }

    /**
     * Endpoint choice: an empty recordId loads the plain paper, and a non-empty one loads the
     * user's copy. A non-empty parsing or continues equal to "1" forces the user's copy
     * regardless. For example, recordId "", parsing "", continues "1" gives get-my-paper-content.
     */
    fun getExamData(examType: Int, paperId: Int, recordId: String? = "", parsing: String? ="", continues: String?="") {
        val api = if (recordId.isNullOrEmpty()) {
            "practiceexam/get-paper-content"
        } else {
            "practiceexam/get-my-paper-content"
        }
        val action = if (parsing.isNullOrEmpty()&&"1" != continues) {
            api
        } else {
            //解析模式
            "practiceexam/get-my-paper-content"
        }
        // A null recordId becomes the text "null" through toString, since the default only applies
        // when the argument is omitted.
        val params = arrayMapOf<String, Any>(
            "paper_id" to paperId.toString(),
            "type" to examType.toString(),
            "record_id" to recordId.toString()
        )
        val headers = ArrayMap<String, Any>()
        check(Api.retrofit != null) { "Http未初始化" }
        bindToLifecycle(Flowable.just(action)
            .flatMap(GetPaperFun(params, action, headers))
            .map { response ->
                examdata = response.data!!
                exerciseTitle.postValue(examdata?.paper?.name)
                 response.data!!
            }
            .map(QuestionListDataFun(mExciseType))
            .applySchedulers())
            .subscribe(Consumer {
                exerciseList.postValue(it)
                // postValue delivers later on the main loop while setValue delivers at once, so
                // getPaperData observers run before the new exerciseList reaches its observers.
                getPaperData.value = examdata
            }, ErrorPrinter)
    }

    /**
     * Disposes any earlier ticker first so only one increments time. Formatting: time 125 gives
     * minute 2, second 5, "02:05". Minutes are not capped, so 3600 shows "60:00". Errors are
     * swallowed by IgnoreErrorConsumer.
     */
    fun startDownTime() {
        closetimer()
        dispTime =  Flowable.interval(1, TimeUnit.SECONDS)
            .applySchedulers()
            .subscribe(Consumer {
                time++
                val minute = time / 60
                val second = time - minute * 60
                val minStr = String.format("%02d", minute)
                val secondStr = String.format("%02d", second)
                val for_time = "$minStr:$secondStr"
                downTimeLiveData.postValue(for_time)
            }, IgnoreErrorConsumer)
    }


    /**
     * Disposes the ticker but keeps the reference; time keeps its value, so a later startDownTime
     * continues counting.
     */
    fun closetimer() {
        if (dispTime != null) {
            dispTime?.dispose()
        }
    }
    /*******************************************数据转换*********************************************************/

    class GetPaperFun(
        private val params: ArrayMap<String, Any>,
        private val path: String,
        private val header: ArrayMap<String, Any>
    ) : Function<String, Flowable<ExamResponse>> {

        /**
         * Converts the JsonObject to a string and parses it with Gson into ExamResponse.
         */
        object ExamResponseMapper : Function<JsonObject, ExamResponse> {
            override fun apply(t: JsonObject): ExamResponse {
                return JsonUtil.fromJson(t.toString(), ExamResponse::class.java)
            }
        }
        /**
         * The emitted string t is not used. params become the JSON body, and the parsed response
         * then passes through ApiFun before reaching the caller's chain.
         */
        override fun apply(t: String): Flowable<ExamResponse> {
            val request: RequestBody = JsonRequestBody.create(JsonUtil.toJson(params))
            return Api.retrofit!!.create(ApiService::class.java)
                .post(path, request, header)
                .map(ExamResponseMapper)
                .map(ApiFun<ExamResponse>())
        }
    }

    /**
     * Same request pattern as GetPaperFun, parsing the reply into ExamCoverAppointResponse for the
     * save call.
     */
    class SavePaperFun(
        private val params: ArrayMap<String, Any>,
        private val path: String,
        private val header: ArrayMap<String, Any>
    ) : Function<String, Flowable<ExamCoverAppointResponse>> {

        object SavePaperResponseMapper : Function<JsonObject, ExamCoverAppointResponse> {
            override fun apply(t: JsonObject): ExamCoverAppointResponse {
                return JsonUtil.fromJson(t.toString(), ExamCoverAppointResponse::class.java)
            }
        }
        override fun apply(t: String): Flowable<ExamCoverAppointResponse> {
            val request: RequestBody = JsonRequestBody.create(JsonUtil.toJson(params))
            return Api.retrofit!!.create(ApiService::class.java)
                .post(path, request, header)
                .map(SavePaperResponseMapper)
                .map(ApiFun<ExamCoverAppointResponse>())
        }
    }

    /**
     * Same request pattern as SavePaperFun, used by submitExamData with the submit path.
     */
    class SubmitPaperFun(
        private val params: ArrayMap<String, Any>,
        private val path: String,
        private val header: ArrayMap<String, Any>
    ) : Function<String, Flowable<ExamCoverAppointResponse>> {

        object SubmitPaperResponseMapper : Function<JsonObject, ExamCoverAppointResponse> {
            override fun apply(t: JsonObject): ExamCoverAppointResponse {
                return JsonUtil.fromJson(t.toString(), ExamCoverAppointResponse::class.java)
            }
        }
        override fun apply(t: String): Flowable<ExamCoverAppointResponse> {
            val request: RequestBody = JsonRequestBody.create(JsonUtil.toJson(params))
            return Api.retrofit!!.create(ApiService::class.java)
                .post(path, request, header)
                .map(SubmitPaperResponseMapper)
                .map(ApiFun<ExamCoverAppointResponse>())
        }
    }

    /**
     * Only prints the stack trace; nothing is shown to the user and no LiveData changes.
     */
    object ErrorPrinter : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Supplying an error consumer keeps ticker errors from going to RxJava's global error handler;
     * they are dropped silently.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }

    /**
     * Every error is printed and logged, but only ApiException messages are shown as a toast.
     */
    object ShowErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            if (t is ApiException) {
                ToastUtil.show(t.message.toString())
            }
            LogUtil.e("TAG", "getCouponListApi   报错: ${t}")
        }


    }
    /**
     * Behaves the same as ShowErrorConsumer; it is kept as a separate object for the submit call.
     */
    object SubmitErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            if (t is ApiException) {
                ToastUtil.show(t.message.toString())
            }
            LogUtil.e("TAG", "getCouponListApi   报错: ${t}")
        }

    }
}
