/*
 * Loads a question set's detail from the server and works out whether the user holds it. The
 * detail response stores the set's holding as a row of the local purchases table, and
 * getQuestionQualification then judges that row against the clock and the selected province. Only
 * when the set is held does getQuestionDetail go on to fetch volume progress and paper records;
 * both are written into the beans already inside courseDetailLiveData. questionSetStatus carries
 * the last judgement between calls, so a change in holding can be announced with an
 * AuthRefreshEvent.
 */
package cn.net.sylera.shikaobang.syn.ui.question.detail.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.event.AuthRefreshEvent
import cn.net.sylera.shikaobang.syn.http.api.ExerciseApi
import cn.net.sylera.shikaobang.syn.http.api.QuestionSetApi
import cn.net.sylera.shikaobang.syn.http.request.toRequestBody
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseProductBean
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The question-set detail: the set from question-set/qs/detail, whether the user holds it (a live
 * row of the local purchases table "course_auth" for the current province), and, once held, the
 * user's progress in its volumes and records of its papers.
 */
class QuestionDetailViewModel(app: Application) : BaseViewModel(app) {
    /**
     * TYPE_QUESTION_SET is written to the type column of each saved purchase row and matched in
     * the lookup's where clause, so the two stay in step.
     */
    companion object {
        const val TYPE_QUESTION_SET = "questionset"
    }

    /**
     * The number most recently passed to getQuestionDetail, kept even when it is null.
     */
    var mQuestionNO: String? = null
    val courseDetailLiveData = MutableLiveData<CourseDetailData>()
    /**
     * Holds the product case whose default equals 1; it is left unchanged when no case is marked.
     */
    val courseSpecsLiveData = MutableLiveData<CourseProductBean.CaseBean>()
    /** 1 means the question set is held, 2 means it is not. */
    val identityData = MutableLiveData<Int>()
    val courseQualificationLiveData = MutableLiveData<Boolean>()
    /**
     * 1 after a held judgement and 0 otherwise; getQuestionQualification compares it with its new
     * result to decide whether to post an AuthRefreshEvent.
     */
    private var questionSetStatus = 0
    /**
     * Posted only when the set is judged held, so observers never receive a row that failed the
     * term or province check.
     */
    val questionSetAuthTableLiveData = MutableLiveData<CourseAuthTable>()
    val questionProgressLiveData = MutableLiveData<Boolean>()
    /** The detail request failed (its message). */
    val errorLiveData = MutableLiveData<String?>()

    /** 获取套题详情 */
    fun getQuestionDetail(no: String?) {
        mQuestionNO = no
        addLife(
            bindToLifecycle(
                Api.request(QuestionSetApi::class.java).detail(
                    arrayMapOf("province" to ProvinceManager.instance.selectedProvince.value?.key, "no" to no).toRequestBody()
                ).map(ApiFun()).compose(RxUtil.io())
            ).subscribe({
                // Null data throws here with the message "empty detail" instead of publishing an
                // empty detail.
                val courseData = checkNotNull(it.data) { "empty detail" }
                courseData.auth?.let { auth -> saveQualification(auth) }
                // The check runs in a coroutine and posts its result later, so identityData may
                // not yet reflect it when read below.
                no?.let { n -> getQuestionQualification(n) }
                courseDetailLiveData.value = courseData
                // Picks the first case with default == 1; with cases [0, 1, 1], the second is
                // chosen.
                courseData.product?.case?.firstOrNull { caseBean -> caseBean.default == 1 }?.let { caseBean ->
                    courseSpecsLiveData.value = caseBean
                }
                // Progress and records load only once the qualification is known to be held.
                if (identityData.value == 1) {
                    getQvProgress()
                    getExamRecordList(null)
                }
            }, {
                errorLiveData.value = it.message
            })
        )
    }

    /** Keeps the holding the server gives with the set as the local purchase row [getQuestionQualification] reads. */
    private fun saveQualification(auth: CourseAuthTable) {
        // The table and database names come from the BindDatabase annotation on CourseAuthTable;
        // checkNotNull fails at once if that annotation is absent.
        val annotation = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
        // Creates the table before writing, so the first purchase saved on a device has somewhere
        // to go.
        Db.getDatabase(annotation.dbName).getSQLiteDataBase().execSQL("create table if not exists ${annotation.table}" +
                "(key TEXT PRIMARY KEY, no TEXT, type TEXT, term INTEGER, created INTEGER, province TEXT)")
        // The row key is "qs_" plus the set number, so auth.no "A1" gives "qs_A1" and each set
        // maps to one key.
        Db.set(annotation.dbName, annotation.table, "qs_${auth.no}", androidx.collection.ArrayMap<String, Any>().apply {
            put("no", auth.no)
            put("type", TYPE_QUESTION_SET)
            put("term", auth.term)
            put("created", auth.created)
            put("province", auth.province)
        })
    }

    /** 查询授权: the local purchase row of the set, live (term 0 or not passed) and of the current province. */
    fun getQuestionQualification(no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Divided by 1000 to get seconds, the unit the term column is compared in.
            val currentTime = System.currentTimeMillis() / 1000
            // Double quotes in the number are doubled for SQL quoting: a"b becomes no="a""b".
            val where = " no=\"${no.replace("\"", "\"\"")}\" and type=\"$TYPE_QUESTION_SET\""
            val annotation = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
            val courseAuth = Db.getDatabase(annotation.dbName).queryList<CourseAuthTable>(annotation.table, where, null)
            if (courseAuth.isNullOrEmpty()) {
                questionSetStatus = 0
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                identityData.postValue(2)
                return@launch
            }
            val lastQualification = questionSetStatus
            // Only the first matching row is judged.
            val courseAuthTable = courseAuth.first()
            val currentProvince = ProvinceManager.instance.selectedProvince.value
            // A term of 0 means no expiry; for example, a term of 1700000000 is live while the
            // current second is at or below it. The stored province must also equal the selected
            // province's key.
            if ((currentTime <= courseAuthTable.term || courseAuthTable.term == 0L) && currentProvince?.key == courseAuthTable.province) {
                identityData.postValue(1)
                questionSetStatus = 1
            } else {
                identityData.postValue(2)
                questionSetStatus = 0
            }
            // The event is posted only when the judgement changes from the previous call.
            if (lastQualification != questionSetStatus) {
                L.d("QuestionDetailViewModel", "getQuestionQualification: 刷新列表资格")
                AuthRefreshEvent(no, questionSetStatus == 1).post()
            }
            if (questionSetStatus == 1) {
                questionSetAuthTableLiveData.postValue(courseAuthTable)
            }
        }
    }

    /** 查询练习进度: the user's counts in the set's volumes (only [key] when given and one of them). */
    fun getQvProgress(key: String? = null) {
        val qvList = courseDetailLiveData.value?.qv_list
        // Volumes without a qv_no are dropped from the request.
        var qvNos = qvList?.mapNotNull { it?.qv_no }
        // With a key that is not one of the set's volumes, nothing is requested.
        if (qvNos.isNullOrEmpty() || (key != null && !qvNos.contains(key))) {
            return
        }
        if (key != null) qvNos = listOf(key)
        // The body lists every requested volume number under one entry of type "qv".
        val params = arrayMapOf<String, Any?>(
            "exam" to SubjectStore.examKey(),
            "subject" to SubjectStore.currentKey(),
            "data" to listOf(arrayMapOf("type" to "qv", "no" to qvNos))
        )
        addLife(
            bindToLifecycle(
                Api.request(ExerciseApi::class.java).exerciseProgress(params.toRequestBody()).compose(RxUtil.io())
            ).subscribe({
                // Progress comes back as a map keyed by volume number; a volume missing from it
                // keeps its old counts.
                it.data?.firstOrNull { response -> response.type == "qv" }?.let { response ->
                    qvList?.forEach { bean ->
                        response.progress[bean?.qv_no]?.let { progressData ->
                            bean?.progressCount = progressData.exercise
                            bean?.consolidated = progressData.consolidated
                            bean?.unConsolidated = progressData.not_consolidate
                        }
                    }
                }
                // Reassigning the same object makes observers see the counts that were changed
                // inside its beans.
                courseDetailLiveData.value = courseDetailLiveData.value
            }, {})
        )
    }

    /** 查询交卷记录: the user's last hand-in of each paper (or of [qvId]). */
    fun getExamRecordList(qvId: String? = null) {
        // A null or empty qvId means all papers in exam_list.
        val qvNos = if (qvId.isNullOrEmpty()) {
            courseDetailLiveData.value?.exam_list?.mapNotNull { it.qv_no } ?: emptyList()
        } else listOf(qvId)
        // With no papers to ask about, no request is sent.
        if (qvNos.isEmpty()) return
        addLife(
            bindToLifecycle(
                Api.request(ExerciseApi::class.java).examRecordList(arrayMapOf("qv_nos" to qvNos).toRequestBody())
                    .map(ApiFun()).compose(RxUtil.io())
            ).subscribe({ result ->
                val records = result.data ?: return@subscribe
                // Each paper takes its status and score from the record under its qv_no.
                courseDetailLiveData.value?.exam_list?.forEach { exam ->
                    records[exam.qv_no]?.let {
                        exam.status = it.status
                        exam.score = it.score
                    }
                }
                // Signals that the records are in place; it is not set when the response has no
                // data.
                questionProgressLiveData.value = true
            }, {})
        )
    }

    /** 检查授权: after a payment, re-reads the set and then the local qualification. */
    fun checkQuestionQualification(no: String) {
        // Sends the same detail request as getQuestionDetail but leaves courseDetailLiveData
        // untouched and only refreshes the stored holding.
        addLife(
            bindToLifecycle(
                Api.request(QuestionSetApi::class.java).detail(
                    arrayMapOf("province" to ProvinceManager.instance.selectedProvince.value?.key, "no" to no).toRequestBody()
                ).map(ApiFun()).compose(RxUtil.io())
            ).subscribe({
                // Without an auth block the stored row is not rewritten, and the check below
                // judges whatever row is already there.
                it.data?.auth?.let { auth -> saveQualification(auth) }
                // Called even when no auth came back, so the judgement and any AuthRefreshEvent
                // still follow.
                getQuestionQualification(no)
            }, { it.printStackTrace() })
        )
    }
}
