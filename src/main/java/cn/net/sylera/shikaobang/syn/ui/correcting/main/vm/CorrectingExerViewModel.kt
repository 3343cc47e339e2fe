/*
 * Loads a correction exercise from the correcting API, either a single question or a whole set,
 * and publishes the results through LiveData. Each fetch sends the raw response to
 * correctingSingleDetail. It then reshapes the data through CorrectingMap using the current mType,
 * copies the entries into mExerciseList (and, for sets, the group headers into mcardList), and
 * posts questionListLiveData. Answers go back through submitSingleAnswer or submitSuitAnswer,
 * whose replies reach correctingSave, while the answer log is submitted separately and feeds
 * correctingSubmit. Call setCorrectType before a fetch and set correctId before either submit,
 * since both are read when the request is built.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.main.vm

import android.app.Application
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil

import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.event.CorrectPosition
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerDataResponse
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerGroupListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerQuestionsListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.UpAnswerData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.map.CorrectingMap
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData

import cn.net.eldatia.dratelix.futures.utils.LogUtil

/**
 * 纠错习题viewModel
 */
class CorrectingExerViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Group headers of a set, filled only by fetchSuitDetail and cleared at the start of each
     * successful set fetch.
     */
    val mcardList: MutableList<QuestionGroupItem> = mutableListOf()
    /**
     * Rebuilt on every successful fetch and posted as this same list object, not a copy, so
     * observers see any later clear and refill.
     */
    val mExerciseList: MutableList<Any> = mutableListOf()//习题数据List
    var mQuestionItem: CorrectExerQuestionsListData? = null//题目
    val mPathList: MutableList<String> = mutableListOf()//显示
    /**
     * Passed to CorrectingMap when a fetch builds its chain, so changing it later does not affect
     * a request already running.
     */
    var mType = 0

    var lastStatus: Int = 4

    val correctingGroupIndex: MutableLiveData<CorrectPosition?> = MutableLiveData()

    val questionListLiveData: MutableLiveData<MutableList<Any>> = MutableLiveData()

    val correctingSingleDetail: MutableLiveData<CorrectExerDataResponse> = MutableLiveData()

    val correctFontsLiveData: MutableLiveData<Int> = MutableLiveData()

    val correctingSave: MutableLiveData<CorrectExerDataResponse> = MutableLiveData()

    val correctingSubmit: MutableLiveData<BaseResponse> = MutableLiveData()

    val prodata: MutableList<PrepareParamsData> = mutableListOf()//准备数据

    /**
     * Sent as "id" by both submit methods; if it is still null, the request carries a null id.
     */
    var correctId: String? = null //单题/套卷提交接口需要的id

    var submitId: String? = null
    var saveSuitId: String? = ""
    /**
     * Written inside the first map of fetchSuitDetail, before the subscriber reads it to decide
     * how entries are split.
     */
    var status = 0 //套卷详情返回的状态

    var detailData : CorrectExerData? = null

    /** The product a payment for the essay buys. */
    val productNo: String? get() = detailData?.product_no

    var saveStatus = 0

    fun setCorrectType(type: Int = 0) {
        mType = type
    }

    fun setQuestionItem(questionItem: CorrectExerQuestionsListData? = null) {
        mQuestionItem = questionItem
    }

    /**
     * 提交日志接口
     */
    fun getCorrectingAnswerSubmitApi(id: String? = "") {
        val params = ArrayMap<String, Any?>()
        params["id"] = id
        bindToLifecycle(
            Api.request<BaseResponse>("correcting/answer-log/submit", params)
                .compose(RxUtil.io())
        ).subscribe(
            {
                // Only success reaches observers here; on error the call just logs, so
                // correctingSubmit gets no value.
                correctingSubmit.value = it
            },
            {
                LogUtil.e("  报错： $it")
            }
        )
    }

    /**
     * 获取单题详情接口
     */
    fun fetchSingleDetail(id: String? = "", userId: String? = "") {
        val params = ArrayMap<String, Any?>()
        params["id"] = id
        // TextUtils.isEmpty is true for both null and "", so user_id is added only when a
        // non-empty id is given.
        if (!TextUtils.isEmpty(userId)) {
            params["user_id"] = userId
        }
        bindToLifecycle(
            Api.request<CorrectExerDataResponse>("correcting/single-paper/detail", params)
                .compose(RxUtil.io())
                .map {
                    // postValue works from any thread inside the Rx chain, and it publishes the
                    // raw response before mapping runs.
                    correctingSingleDetail.postValue(it)
                    it.data
                }
                .map(CorrectingMap(mType))
        ).subscribe(
            {
                mExerciseList.clear()
                mExerciseList.addAll(it)
                questionListLiveData.postValue(mExerciseList)
            },
            {
                LogUtil.e("  报错： $it")
                // Null tells observers the fetch failed. It can follow a response already posted
                // in the first map if the mapping step threw.
                correctingSingleDetail.value = null
            }
        )
    }

    /**
     * 提交单题答案
     */
    fun submitSingleAnswer(answer: UpAnswerData) {
        val params = ArrayMap<String, Any?>()
        params["id"] = correctId
        params["answer"] = answer
        bindToLifecycle(
            Api.request<CorrectExerDataResponse>("correcting/single-paper/submit", params)
                .compose(RxUtil.io())
        ).subscribe(
            {
                correctingSave.value = it
            },
            {
                // Null on failure lets the observer tell a failed save from a successful reply.
                correctingSave.value = null
                LogUtil.e("  报错： $it")
            }
        )
    }

    /**
     * 获取套卷接口
     */
    fun fetchSuitDetail(id: String? = "", userId: String? = "") {
        val params = ArrayMap<String, Any?>()
        params["id"] = id
        if (!TextUtils.isEmpty(userId)) {
            params["user_id"] = userId
        }
        bindToLifecycle(
            Api.request<CorrectExerDataResponse>("correcting/suit-paper/detail", params)
                .compose(RxUtil.io())
                .map {
                    // Recorded here so the subscriber can choose the split below; this map runs
                    // before the subscriber sees the mapped list.
                    status = it.data.status
                    correctingSingleDetail.postValue(it)
                    it.data
                }
                .map(CorrectingMap(mType))
        ).subscribe(
            {
                mExerciseList.clear()
                mcardList.clear()
                // For status 3 or 4, group headers go only to the card list, and only
                // CorrectExerGroupListData entries enter the exercise list; entries of any other
                // type are dropped.
                if (status == 3 || status == 4){
                    it.forEach { that ->
                        when (that) {
                            is QuestionGroupItem -> {
                                mcardList.add(that)
                            }
                            is CorrectExerGroupListData -> {
                                mExerciseList.add(that)
                            }
                        }
                    }
                }else{
                    // In other states, every group enters the card list, groups with a non-empty
                    // title also appear in the exercise list, and every non-group entry is kept.
                    // For example, [group "A", item, group ""] gives two cards and exercises
                    // [group "A", item].
                    it.forEach { that ->
                        when (that) {
                            is QuestionGroupItem -> {
                                mcardList.add(that)
                                if (!TextUtils.isEmpty(that.title)) {
                                    mExerciseList.add(that)
                                }
                            }
                            else -> {
                                mExerciseList.add(that)
                            }
                        }
                    }
                }
                questionListLiveData.postValue(mExerciseList)
            },
            {
                LogUtil.e("  报错： $it")
                // Same failure signal as the single-question fetch; the card and exercise lists
                // keep their previous contents.
                correctingSingleDetail.value = null
            }
        )
    }

    /**
     * 提交套卷答案
     */
    fun submitSuitAnswer(suitUpAnswer: MutableList<UpAnswerData>) {
        val params = ArrayMap<String, Any?>()
        params["id"] = correctId
        // The whole list of answers is sent under one "answer" key, unlike the single-question
        // submit, which sends one UpAnswerData.
        params["answer"] = suitUpAnswer
        bindToLifecycle(
            Api.request<CorrectExerDataResponse>("correcting/suit-paper/submit", params)
                .compose(RxUtil.io())
        ).subscribe(
            {
                correctingSave.value = it
            },
            {
                // Null on failure, matching submitSingleAnswer, so one observer of correctingSave
                // can handle both kinds of save.
                correctingSave.value = null
                LogUtil.e("  报错： $it")
            }
        )
    }
}
