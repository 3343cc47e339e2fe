package cn.net.sylera.shikaobang.syn.ui.question.detail.vm

import android.app.Application

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.net.evtavik.pdu.db.Db as DbManager
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.Http
import cn.net.evtavik.pdu.http.body.JsonRequestBody
import cn.net.evtavik.pdu.utils.JsonUtil as JsonConvertUtils
import cn.net.evtavik.pdu.util.LogUtil
import cn.net.evtavik.pdu.util.ioToMain
import cn.net.evtavik.pdu.util.ioToMainFlowable
import cn.net.sylera.shikaobang.syn.event.AuthRefreshEvent
import cn.net.sylera.shikaobang.syn.event.RequestErrorEvent
import cn.net.sylera.shikaobang.syn.http.api.ExerciseApi
import cn.net.sylera.shikaobang.syn.http.body.RequestBodyUtil
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.module.exam.subject.CurrentSubjectUtil
import cn.net.sylera.shikaobang.syn.module.main.data.common.CommonSingleton
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.table.ExamTable
import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseProductBean
import cn.net.sylera.shikaobang.syn.ui.course.data.reponse.CourseDetailResponse
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionExamRecordData

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuestionDetailViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        const val TYPE_QUESTION_SET = "questionset"
    }

    var mQuestionNO: String? = null
    val courseDetailLiveData = MutableLiveData<CourseDetailData>()
    val courseSpecsLiveData = MutableLiveData<CourseProductBean.CaseBean>()
    /**
     * 1 means the question set is held, 2 means it is not. This mirrors questionSetStatus (1 and
     * 0).
     */
    val identityData = MutableLiveData<Int>()
    val courseQualificationLiveData = MutableLiveData<Boolean>()
    private var questionSetStatus = 0
    val questionSetAuthTableLiveData = MutableLiveData<CourseAuthTable>()
    val questionProgressLiveData = MutableLiveData<Boolean>()
    val addFreeCourseData = MutableLiveData<CreateResponse>()

    /**
     * 获取套题详情
     */
    fun getQuestionDetail(no: String?) {
        val params: ArrayMap<String, Any?> = ArrayMap()
        params["province"] = CommonSingleton.instance.province.value?.key
        params["no"] = no
        // Stored before the request, so it is set even if the request fails.
        mQuestionNO = no
        val headers: ArrayMap<String, Any> = ArrayMap()
        // Fails with IllegalStateException before subscribing, because the request classes
        // dereference Http.api with !!.
        checkNotNull(Http.api) { "Http未初始化" }
        bindToLifecycle(
            Flowable.just("question-set/qs/detail")
                .z2(QuestionSetDetailRetryRequest(params, "question-set/qs/detail", headers))
                .map(CourseDetailListMapper)
                .ioToMain()
        ).subscribe({
            // CourseDetailListMapper always returns exactly one element, so first() cannot fail
            // here.
            val courseData = it.first()

            no?.let {
                getQuestionQualification(it)
            }
            courseDetailLiveData.value = courseData
            courseData.product?.case?.firstOrNull { caseBean ->
                caseBean.default == 1
            }?.let { caseBean ->
                courseSpecsLiveData.value = caseBean
            }
            // Progress and records load only if identityData already has a value.
            // getQuestionQualification, called above, posts its result later from an IO coroutine.
            identityData.value?.run {
                getQvProgress()
                getExamRecordList(null)
            }
        }, {
            liveEvent.postValue(RequestErrorEvent())
        })
    }

    /**
     *  查询授权
     */
    fun getQuestionQualification(no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis() / 1000
            // The number goes into a quoted SQL literal, so quoteValue must wrap it. Doubling its
            // quotes keeps it inside the literal: a"b is written as a""b.
            val where = " no=\"${quoteValue(no)}\" and type=\"${TYPE_QUESTION_SET}\""
            // Throws if CourseAuthTable loses its BindDatabase annotation.
            val annotation = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
            val courseAuth =
                DbManager.getDatabase(annotation.dbName)
                    .query(annotation.table, where, null, CourseAuthTable::class.java)
            // With no local row, status drops to 0 without posting AuthRefreshEvent.
            if (courseAuth.isNullOrEmpty()) {
                questionSetStatus = 0
                identityData.postValue(2)
            } else {
                // The old status is kept so AuthRefreshEvent fires only when qualification flips.
                // The first grant after start also fires, since status begins at 0.
                val lastQualification = questionSetStatus
                val courseAuthTable = courseAuth.first()
                val currentProvince = CommonSingleton.instance.province.value
                // Term is in seconds, which is why currentTime divides by 1000. A term of 0 means
                // no expiry. The row also counts only if its province equals the currently
                // selected one.
                if ((currentTime <= courseAuthTable.term || courseAuthTable.term == 0L) && currentProvince?.key == courseAuthTable.province) {
                    identityData.postValue(1)
                    questionSetStatus = 1
                } else {
                    identityData.postValue(2)
                    questionSetStatus = 0
                }
                if (lastQualification != questionSetStatus) {
                    LogUtil.info(
                        "CourseDetailViewModel",
                        "getCourseQualification: 刷新列表资格"
                    )
                    AuthRefreshEvent(no, questionSetStatus == 1).post()
                }
                if (questionSetStatus == 1) {
                    questionSetAuthTableLiveData.postValue(courseAuthTable)
                }
            }
        }
    }

    /**
     * Doubles every double quote so the value cannot close the literal it is placed in. Other
     * characters pass through unchanged.
     */
    private fun quoteValue(value: String): String = value.replace("\"", "\"\"")

    /**
     * 查询练习进度
     */
    fun getQvProgress(key: String? = null) {
        val qvList = courseDetailLiveData.value?.qv_list
        var qvNos = qvList?.map { it?.qv_no }
        if (qvNos.isNullOrEmpty()) {
            return
        }
        // A key that is not among this set's qv numbers sends no request. A matching key narrows
        // the request to that one number.
        if (key != null && !qvNos.contains(key)) {
            return
        } else if (key != null && qvNos.contains(key)) {
            qvNos = mutableListOf(key)
        }
        val examTable: ExamTable? = CommonSingleton.instance.currentExam.value
        val exam = examTable?.key
        val params: ArrayMap<String, Any?> = ArrayMap()
        params["exam"] = exam
        params["subject"] = CurrentSubjectUtil.currentExamSubject
        params["data"] = mutableListOf(
            arrayMapOf(
                "type" to "qv",
                "no" to qvNos
            )
        )
        val disposable =
            bindToLifecycle(
                Http.create(ExerciseApi::class.java)
                    .exerciseProgress(RequestBodyUtil.create(params))
                    .ioToMainFlowable()
            ).subscribe({
                // Only the "qv" entry is read. Beans with no progress entry keep their previous
                // counts.
                it.data?.firstOrNull { response -> response.type == "qv" }?.let { response ->
                    qvList?.forEach { bean ->
                        val progressData = response.progress[bean?.qv_no]
                        if (progressData != null) {
                            bean?.progressCount = progressData.exercise
                            bean?.consolidated = progressData.consolidated
                            bean?.unConsolidated = progressData.not_consolidate
                        }
                    }
                }
                // The beans were changed in place. Assigning the same object again makes observers
                // re-render.
                courseDetailLiveData.value = courseDetailLiveData.value
            }, {
            })
        addLife(disposable)
    }

    /**
     * 查询交卷记录
     */
    fun getExamRecordList(qvId: String? = null) {
        val qvNos = arrayListOf<String>()
        // A null or empty qvId means fetch records for every exam in the current detail. Exams
        // without a qv_no are skipped.
        if (qvId.isNullOrEmpty()) {
            courseDetailLiveData.value?.exam_list?.forEach {
                it.qv_no?.let { qvNo -> qvNos.add(qvNo) }
            }
        } else {
            qvNos.add(qvId)
        }
        // With no qv numbers, no request is made and questionProgressLiveData is not set.
        if (qvNos.isNotEmpty()) {
            bindToLifecycle(
                Http.create(ExerciseApi::class.java)
                    .examRecordList(
                        RequestBodyUtil.create(
                            arrayMapOf("qv_nos" to qvNos)
                        )
                    )
                    .map(ApiFun())
                    .ioToMain()
                    .map(ResultDataMapper)
                    .map {
                        val currentCourse = courseDetailLiveData.value
                        // Exam entries are updated in place. Entries missing from the response
                        // keep their old status and score.
                        currentCourse?.exam_list?.forEach { exam ->
                            it[exam.qv_no]?.run {
                                exam.status = status
                                exam.score = score
                            }
                        }
                        it
                    }
            ).subscribe({
                // The value only signals that exam_list was updated. Observers read the data from
                // courseDetailLiveData.
                questionProgressLiveData.value = true
            }, {
            })
        }
    }

    object ResultDataMapper : Function<Result<ArrayMap<String, QuestionExamRecordData>>, ArrayMap<String, QuestionExamRecordData>> {
        override fun apply(response: Result<ArrayMap<String, QuestionExamRecordData>>): ArrayMap<String, QuestionExamRecordData> {
            // Null data throws inside map, so the stream goes to the subscriber's error callback,
            // which does nothing.
            return response.data!!
        }
    }

    // 套题详情请求
    private class QuestionSetDetailRetryRequest constructor(
        private val params: ArrayMap<String, Any?>,
        private val path: String,
        private val headers: ArrayMap<String, Any>
    ) : Function<String, Flowable<CourseDetailResponse>> {

        override fun apply(t: String): Flowable<CourseDetailResponse> {
            // Params are serialized each time apply runs, not when the request object is built.
            val body = JsonRequestBody.create(JsonConvertUtils.toJson(params))
            val api = Http.api
            return api!!.g(ApiService::class.java)
                .post(path, body, headers).map(DetailResponseMapper).map(ApiFun())
        }
    }

    object DetailResponseMapper : Function<g.i.d.o, CourseDetailResponse> {
        override fun apply(response: g.i.d.o): CourseDetailResponse {
            return JsonConvertUtils.fromJson<CourseDetailResponse>(response.toString(), CourseDetailResponse::class.java)
        }
    }

    object CourseDetailListMapper : Function<CourseDetailResponse, ArrayList<CourseDetailData>> {
        override fun apply(response: CourseDetailResponse): ArrayList<CourseDetailData> {
            // Null data throws, and getQuestionDetail reports it as a RequestErrorEvent.
            return arrayListOf(response.data!!)
        }
    }

    // 添加试用套题
    class AddFreeCourseRequest constructor(
        private val params: ArrayMap<String, Any?>,
        private val path: String,
        private val headers: ArrayMap<String, Any>
    ) : Function<String, Flowable<CreateResponse>> {
        override fun apply(t: String): Flowable<CreateResponse> {
            val body = JsonRequestBody.create(JsonConvertUtils.toJson(params))
            val api = Http.api
            return api!!.g(ApiService::class.java)
                .post(path, body, headers).map(CreateResponseMapper).map(ApiFun())
        }
    }

    object CreateResponseMapper : Function<g.i.d.o, CreateResponse> {
        override fun apply(response: g.i.d.o): CreateResponse {
            return JsonConvertUtils.fromJson<CreateResponse>(response.toString(), CreateResponse::class.java)
        }
    }

    // 添加试用套题 api
    fun addFreeCourseApi(item_no: String?) {
        val params: ArrayMap<String, Any?> = ArrayMap()
        params["item_no"] = item_no
        params["type"] = TYPE_QUESTION_SET
        val headers: ArrayMap<String, Any> = ArrayMap()
        checkNotNull(Http.api) { "Http未初始化" }
        bindToLifecycle(
            Flowable.just("account/qualification/add-free-virtual-goods")
                .z2(AddFreeCourseRequest(params, "account/qualification/add-free-virtual-goods", headers))
                .ioToMainFlowable()
        ).subscribe({
            // After the trial is granted, the server detail is fetched again before the local
            // authorization is read.
            item_no?.let {
                checkQuestionQualification(it)
            }
        }, {
            it.printStackTrace()
            LogUtil.debug("TAG", "报错：：：：：：：：：：：：：: $it")
        })
    }

    // 检查授权
    fun checkQuestionQualification(no: String) {
        val params: ArrayMap<String, Any?> = ArrayMap()
        params["province"] = CommonSingleton.instance.province.value?.key
        params["no"] = no
        val headers: ArrayMap<String, Any> = ArrayMap()
        checkNotNull(Http.api) { "Http未初始化" }
        bindToLifecycle(
            Flowable.just("question-set/qs/detail")
                .z2(QuestionSetDetailRequest(params,
                "question-set/qs/detail", headers))
                .map(ApiFun())
                .ioToMain()
                .J1(200L, TimeUnit.MILLISECONDS)
        ).subscribe({
            // Local qualification is re-read only after the detail request succeeds. Failures are
            // just printed.
            getQuestionQualification(no)
        }, {
            it.printStackTrace()
        })
    }

    // 套题详情请求
    private class QuestionSetDetailRequest constructor(
        private val params: ArrayMap<String, Any?>,
        private val path: String,
        private val headers: ArrayMap<String, Any>
    ) : Function<String, Flowable<CourseDetailResponse>> {

        override fun apply(t: String): Flowable<CourseDetailResponse> {
            val body = JsonRequestBody.create(JsonConvertUtils.toJson(params))
            val api = Http.api
            return api!!.g(ApiService::class.java)
                .post(path, body, headers).map(CourseDetailResponseMapper).map(ApiFun())
        }
    }

    object CourseDetailResponseMapper : Function<g.i.d.o, CourseDetailResponse> {
        override fun apply(response: g.i.d.o): CourseDetailResponse {
            return JsonConvertUtils.fromJson<CourseDetailResponse>(response.toString(), CourseDetailResponse::class.java)
        }
    }
}
