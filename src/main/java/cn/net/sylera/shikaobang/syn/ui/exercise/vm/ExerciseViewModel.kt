/*
 * Drives an exercise screen by requesting one page of questions from the server, turning the
 * response into display items and publishing them through LiveData, with later pages appended to
 * earlier ones. After each page arrives, the ids of that page's questions are sent in one request
 * to learn which are favorites, and changeFavorite toggles ids in that same list. Answers gather
 * in questionAnswerList and are written to a cache keyed by questionNo, under a lock on an IO
 * coroutine. A one-second interval counts elapsed seconds in downTime, starting when page 1 loads.
 * Callers advance pagerIndex with pageIndexIncrease before calling getExerciseData again for the
 * next page.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExercisePointData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseQuestionResponse
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionAnswerData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.note.data.NoteData
import cn.net.sylera.shikaobang.syn.http.request.toRequestBody
import cn.net.sylera.shikaobang.syn.http.api.ExerciseApi
import cn.net.sylera.shikaobang.syn.event.NetworkError
import cn.net.sylera.shikaobang.syn.ext.listToString
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore
import cn.net.sylera.shikaobang.syn.ui.exercise.transform.QuestionListAnswerBuilder
import cn.net.sylera.shikaobang.syn.ui.exercise.transform.QuestionTransProvider
import cn.net.sylera.shikaobang.syn.ui.user.manager.UserManager
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.manager.CacheManager
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.dratelix.pdu.Pdu
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ExerciseViewModel(application: Application) : BaseViewModel(application) {
    val exerciseFontsLiveData = MutableLiveData<Int>()

    /** Events for the screen: [NetworkError] when the questions could not be had. */
    val liveEvent = MutableLiveData<Any>()

    /**
     * Taken from the response's position.question on every page, or 0 when the response has none.
     */
    var questionPosition = 0
    /**
     * Set by getExerciseData. saveAnswerCache uses it as the "key" param and as the cache key,
     * with an empty string when it is null.
     */
    var questionNo: String? = null
    val exerciseList = MutableLiveData<MutableList<Any>>()
    val exerciseTitle = MutableLiveData<String>()
    var exerciseModel: String? = null
    private var mQuestionItem: QuestionItem? = null
    val resultTitle = MutableLiveData<String>()
    /**
     * Counts seconds. It is never reset here, so a restarted timer keeps adding to the earlier
     * count.
     */
    var downTime = 0

    //查看数据
    val groupRealPosition = MutableLiveData(0)
    private var downTimeDisposable: Disposable? = null
    /**
     * True only while more pages remain and no request is running. With pagerIndex 2, page_count 3
     * and isLoadStatus false it is true. With the default page count of 1 and pagerIndex 1 it is
     * false.
     */
    fun isLastLoadPosition(): Boolean {
        return ((pagerIndex < pageCountLiveData.value!!) && !isLoadStatus)
    }

    fun isLastPosition(): Boolean {
        return pagerIndex < pageCountLiveData.value!!
    }

    /**
     * Updated with postValue, so a read right after a response can still see the previous count.
     */
    var pageCountLiveData = MutableLiveData(1)

    //答案列表
    var questionAnswerList: MutableList<QuestionAnswerData> = ArrayList()
    /**
     * Serializes saveAnswerCache runs, so two launches for the same question cannot both miss in
     * find and add it twice.
     */
    private val answerLock = Any()
    fun pageIndexIncrease() {
        pagerIndex++
    }

    fun setQuestionItem(questionItem: QuestionItem? = null) {
        mQuestionItem = questionItem
    }

    /**
     * An answer is recorded only on the first call for a question id, and later calls for that id
     * leave it as it is. Every call still writes the whole list to the cache.
     */
    fun saveAnswerCache(questionItem: QuestionItem) {
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(answerLock) {
            L.d("ExerciseViewModel", "saveAnswerCache: \u4fdd\u5b58\u7b54\u6848")
            var questionAnswerData = questionAnswerList.find {
                it.qid == questionItem.id.toString()
            }
            if (questionAnswerData == null) {
                questionAnswerData = QuestionAnswerData()
                questionAnswerData.qid = questionItem.id.toString()
                // Joins the k values of the checked options that have a non-empty k, using
                // listToString.
                questionAnswerData.a = listToString(
                    questionItem.options.filter { it.isCheck && !it.k.isNullOrEmpty() }
                        .map {
                            it.k ?: ""
                        }
                )

                // For type 4 the option keys are replaced by "get" or "notget", chosen by isRight.
                if (questionItem.type == 4) {
                    questionAnswerData.a = if (questionItem.isRight)
                        "get"
                    else
                        "notget"
                }
                // Milliseconds become seconds: a time of 2500 gives 2.5, and a null time gives
                // 0.0.
                questionAnswerData.t = (questionItem.time?.toDouble() ?: 0.0) / 1000
                questionAnswerData.r = if (questionItem.isRight) 1 else 2
                questionAnswerList.add(questionAnswerData)
            }
            if (questionAnswerList.isNotEmpty()) {
                // Falls back to 0 when no user info is loaded.
                val ucid = UserManager.getInstance().userInfoLiveData.value?.ucid ?: 0L
                val provinceCode = Pdu.dp.get("c.app.appkey") ?: ""
                val params = arrayMapOf(
                    "key" to questionNo,
                    "province" to provinceCode,
                    "ucid" to ucid,
                    "answer" to JsonUtil.toJson(questionAnswerList)
                )
                CacheManager.save("s", "exercise_answer_table", questionNo ?: "", params)
            }
            L.d("ExerciseViewModel", "saveAnswerCache: \u4fdd\u5b58\u7b54\u6848\u5b8c\u6210")
            }

        }

    }

    fun closetTimer() {
        downTimeDisposable?.dispose()
    }

    /**
     * Disposes any running interval first, so only one counter ticks at a time. Once
     * stopDownTime() has been called, this only cancels and never restarts.
     */
    fun startDownTime() {
        closetTimer()
        if (!stopDownTime) {
            downTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtil.io())
                .subscribe(
                    {
                        downTime++
                        L.d("ExerciseViewModel", "startDownTime: $downTime")
                    }, { _ ->
                    }
                )
        }
    }

    private var stopDownTime = false
    fun stopDownTime() {
        stopDownTime = true
    }


    /**
     * Starts at 1. Page 1 replaces exerciseList, and any other page appends to it.
     */
    var pagerIndex: Int = 1
    /**
     * Stays true until the first response or error, so isLastLoadPosition is false before anything
     * has loaded.
     */
    var isLoadStatus = true
    var mExciseType: String = "exercise"

    /**
     * Groups are flattened into their questionList, and every question id is collected into one
     * list for a single request. The ids returned are added to favoriteList, which is then sorted
     * ascending.
     */
    private fun loadFavorite(list: MutableList<Any>) {
        var dispose =
            Flowable.fromIterable(list)
                .filter {
                    return@filter it is QuestionDataGroupItem || it is QuestionItem
                }.flatMap {
                    if (it is QuestionDataGroupItem) {
                        return@flatMap Flowable.fromIterable(it.questionList)
                    }
                    return@flatMap Flowable.just(it as QuestionItem)
                }.map {
                    return@map it.id
                }.toList()
                .toFlowable()
                .flatMap {
                    Api.request(ExerciseApi::class.java).getFavoriteList(
                        arrayMapOf("question_ids" to it).toRequestBody()
                    )
                        .map(ApiFun())
                }.map {
                    return@map it.data!!
                }.compose(RxUtil.io())
                .subscribe(
                    {
                        favoriteList.addAll(it)
                        favoriteList.sort()
                        // Set to true after each change as a signal to redraw. It is not reset
                        // here.
                        updateFavoriteList.value = true
                    }, {
                    }
                )
        addLife(dispose)
    }

    val favoriteList: MutableList<Int> = ArrayList()
    val updateFavoriteList = MutableLiveData<Boolean>(false)

    /**
     * Sends the opposite of the current state. For id 5 already in favoriteList the body holds
     * {"5": false}. The local list changes only after the request succeeds.
     */
    fun changeFavorite(id: Int) {
        val isFavorite = favoriteList.contains(id)
        val disposable = Api.request(ExerciseApi::class.java)
            .changeFavorite(
                arrayMapOf("list" to arrayListOf(arrayMapOf(id.toString() to !isFavorite))).toRequestBody()
            )
            .compose(RxUtil.io())
            .subscribe(
                {
                    if (isFavorite) {
                        favoriteList.remove(id)
                    } else {
                        favoriteList.add(id)
                    }
                    updateFavoriteList.value = true
                }, {
                }
            )
        addLife(disposable)
    }

    /**
     * Adds the question to this point, then follows p_key upward. The walk stops at a null, empty
     * or "p0" parent, or at a key missing from the map. A question whose two point keys share a
     * parent is added to that parent once for each key.
     */
    private fun addParentPoint(
        pointKey: String,
        pointMap: ArrayMap<String, ExercisePointData>,
        questionItem: QuestionItem
    ) {
        val exercisePointData = pointMap[pointKey]
        if (exercisePointData != null) {
            exercisePointData.questionList.add(questionItem)
            if (exercisePointData.p_key != null && exercisePointData.p_key != "p0" && exercisePointData.p_key!!.isNotEmpty()) {
                addParentPoint(exercisePointData.p_key!!, pointMap, questionItem)
            }
        }
    }

    private fun addPointQuestion(
        pointMap: ArrayMap<String, ExercisePointData>,
        questionItem: QuestionItem
    ) {
        for (pointKey in questionItem.pointKey) {
            addParentPoint(pointKey, pointMap, questionItem)
        }
    }

    /**
     * Flattens the tree depth-first into a key-to-node map. When a key appears twice, the later
     * node wins.
     */
    private fun convertPointMap(
        pointMap: ArrayMap<String, ExercisePointData>,
        pointThreeList: MutableList<ExercisePointData>
    ) {
        pointThreeList.forEach {
            pointMap[it.key] = it
            if (it.child.isNotEmpty()) {
                convertPointMap(pointMap, it.child)
            }
        }
    }

    /**
     * The map holds the same node objects as pointThreeList, so attaching questions here fills the
     * questionList of the tree's own nodes, including their ancestors.
     */
    private fun getExercisePointList(questionList: MutableList<Any>) {
        val pointMap = ArrayMap<String, ExercisePointData>()
        convertPointMap(pointMap, pointThreeList)
        questionList.forEach {
            when (it) {
                is QuestionDataGroupItem -> {
                    it.questionList.forEach { questionItem ->
                        addPointQuestion(pointMap, questionItem)
                    }
                }
                is QuestionItem -> {
                    addPointQuestion(pointMap, it)
                }
            }

        }
    }

    /**
     * Builds a request such as
     * {"mode":model,"source":…,"no":…,"subject":…,"exam":…,"param":{"wrong_mode":1,"page":2}}.
     * wrong_mode and qid are added only when they are non-null.
     */
    fun getExerciseData(
        model: String?,
        source: String?, no: String?,
        mExciseType: String?,
        wrongMode: Int?,
        questionId: Int? = null
    ) {
        this.exerciseModel = model
        // Inside this method the name mExciseType refers to the parameter, so
        // QuestionTransProvider below receives the value as passed, which may be null.
        this.mExciseType = mExciseType ?: "exercise"
        questionNo = no
        val params = ArrayMap<String, Any?>()
        params["mode"] = model
        params["source"] = source
        params["no"] = no
        params["subject"] = SubjectStore.currentKey()
        params["exam"] = SubjectStore.examKey()
        val paramMap = ArrayMap<String, Any?>()
        if (wrongMode != null) {
            paramMap["wrong_mode"] = wrongMode
        }
        if (questionId != null) {
            paramMap["qid"] = questionId
        }
        //页数
        paramMap["page"] = pagerIndex
        params["param"] = paramMap
        // Marks a request as running, so isLastLoadPosition returns false until it finishes.
        isLoadStatus = true
        val disposable = Api.request<ExerciseQuestionResponse>("exercise/exercise/get-question", params)
            .map(ApiFun())
            .map {
                // For model "new" the toolbar shows the server title. Otherwise it shows text
                // looked up by model, e.g. key "question.toolbar.title.wrong" for model "wrong".
                resultTitle.postValue(it.data!!.title)
                if (model != "new") {
                    exerciseTitle.postValue(
                        TextConfig.getText("exercise.main", "question.toolbar.title.$model")
                    )
                } else {
                    exerciseTitle.postValue(it.data!!.title)
                }
                pageCountLiveData.postValue(it.data!!.page_count)
                questionPosition = it.data?.position?.question ?: 0
                // Replaced on every page before QuestionListAnswerBuilder reads it.
                pointThreeList = it.data?.point_tree ?: arrayListOf()
                return@map it.data!!
            }
            .map(
                QuestionTransProvider(
                    mExciseType, pagerIndex,
                    if (pagerIndex == 1) null else exerciseList.value,
                    this@ExerciseViewModel.exerciseModel
                )
            )
            .map {
                // build() works on the items themselves, and the same list is passed on.
                val provider = QuestionListAnswerBuilder(pointThreeList, it)
                provider.build()
                return@map it
            }
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                isLoadStatus = false
                // Page 1 replaces the list and starts the timer. Later pages append to the
                // existing list object and then reassign it, so observers are notified.
                if (pagerIndex == 1) {
                    exerciseList.value = it
                    startDownTime()
                } else {
                    var liveData = exerciseList.value ?: arrayListOf()
                    liveData.addAll(it)
                    exerciseList.value = liveData
                }
                // An empty result after the merge clears the title and is reported as a
                // NetworkError.
                if (exerciseList.value.isNullOrEmpty()) {
                    exerciseTitle.postValue("")
                    liveEvent.postValue(NetworkError())
                }
                // Favorites are requested only for the items of the page just loaded.
                loadFavorite(it)
            }, {
                // Clearing the flag lets the same page be requested again, because pagerIndex is
                // not changed on failure.
                isLoadStatus = false
                it.printStackTrace()
                liveEvent.postValue(NetworkError())
            })
        addLife(disposable)

    }

    var pointThreeList: MutableList<ExercisePointData> = ArrayList()
    /**
     * Returns a new LiveData that becomes true once loading ends, whether it succeeded or failed.
     * Observers then read questionItem.noteList.
     */
    fun getNoteList(questionItem: QuestionItem): MutableLiveData<Boolean> {
        val liveData = MutableLiveData(false)
        val disposable = Api.request(
            ExerciseApi::class.java
        ).getHotNoteList(questionItem.id)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe(
                {
                    val noteData = ArrayList<NoteData>()
                    // The user's own note, when present, goes first and is marked me, with the
                    // current user's nickname and portrait.
                    val my = it.data?.my
                    if (my != null) {
                        my.nickname = UserManager.getInstance().userInfoLiveData.value?.nickname
                        my.portrait = UserManager.getInstance().userInfoLiveData.value?.portrait
                        my.me = true
                        noteData.add(my)
                    }
                    noteData.addAll(it.data!!.list)
                    questionItem.noteList = noteData
                    liveData.value = true
                },
                {
                    // On error the question gets an empty note list rather than keeping an older
                    // one.
                    questionItem.noteList = arrayListOf()
                    liveData.value = true
                }
            )
        addLife(disposable)
        return liveData

    }

}
