/*
 * Runs an exam on top of ExerciseViewModel's question loading. loadExercise stores the exam number
 * and type, then, once the first list arrives, restores saved answers and starts a one-second
 * clock. While the exam is running, checked options live on the question items themselves.
 * exitExam either saves the answers and time through ExamRecordHelper, or posts every answer at
 * once with a right-or-wrong mark. The screen learns the outcome through submitResultLiveData.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.record.ExamRecordHelper
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExercisePositionBean
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseSubmitData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseSubmitResponse
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionAnswerData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.vm.ExerciseViewModel
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * An exam over a question set: its questions come as an exercise's do (exercise/exercise/get-question),
 * the options checked are kept without showing right or wrong, a clock shows the time used, and
 * the answers are submitted together (exercise/exercise/submit-answer) when the user hands in.
 */
class ExerciserExamViewModel(application: Application) : ExerciseViewModel(application) {

    /** 0 while the exam is taken, 1 when its analysis is shown. */
    var mode = 0
    /**
     * Aliases of the base class's title and list LiveData.
     */
    val titleLiveData get() = exerciseTitle
    val questionListLiveData get() = exerciseList
    /**
     * The elapsed time as "mm:ss" text, written by updateElapsed.
     */
    val downTimeLiveData = MutableLiveData<String>()
    /**
     * The page and question to resume at, set by restoreAnswers.
     */
    val recordPositionLiveData = MutableLiveData<ExercisePositionBean?>()
    /** 1: the user left; 0: the answers were submitted ([submitData] holds the count). */
    val submitResultLiveData = MutableLiveData<Int?>()
    val currentPageLiveData = MutableLiveData<Int>()
    /**
     * Both dialog getters call the provider's instance() on each read.
     */
    val submitDialogJson: JsonObject? get() = SubmitConfirmProvider.instance()
    val downTimeDialogJson: JsonObject? get() = FailConfirmProvider.instance()
    var submitData: ExerciseSubmitData? = null

    /**
     * Seconds used so far. It is restored from the record by restoreAnswers and advanced by the
     * timer.
     */
    var elapsedSeconds = 0
        private set
    private var examNo: String? = null
    /**
     * Type 1 runs without the clock.
     */
    private var examType = 0
    private var timer: Disposable? = null

    fun loadExercise(questionNo: String?, examNo: String?, examType: Int, localAnswer: Boolean) {
        this.examNo = examNo
        this.examType = examType
        // An observer that removes itself runs exactly once, on the first list delivered, and
        // needs no lifecycle owner. If the list already holds a value, LiveData delivers it right
        // away.
        exerciseList.observeForever(object : androidx.lifecycle.Observer<MutableList<Any>> {
            override fun onChanged(value: MutableList<Any>) {
                exerciseList.removeObserver(this)
                // Restoring comes before the timer, so the clock continues from the saved elapsed
                // time.
                if (localAnswer) restoreAnswers()
                if (examType != 1) startTimer()
            }
        })
        // A questionNo that is not numeric is passed as null.
        getExerciseData("new", "exam", examNo, "exam", null, questionNo?.toIntOrNull())
    }

    /** The answers and time kept for this exam; the first question not answered is where the user goes on. */
    private fun restoreAnswers() {
        // Both the saved answers and the saved elapsed time are read from the record for this exam
        // number.
        val record = ExamRecordHelper(examNo)
        val answers = record.answers()
        elapsedSeconds = record.elapsed()
        // Saved answers are comma-joined option keys per question id. For example, "A,C" checks
        // options A and C and unchecks every other option.
        questions().forEach { q ->
            answers[q.id.toString()]?.split(",")?.let { keys -> q.options.forEach { it.isCheck = it.k in keys } }
        }
        // Looks page by page for the first page that has an unanswered question.
        exerciseList.value.orEmpty().forEachIndexed { page, item ->
            val inPage = when (item) {
                is QuestionItem -> listOf(item)
                is QuestionDataGroupItem -> item.questionList
                else -> emptyList()
            }
            // The first question on the page with no option checked; a page with no questions
            // gives -1 and is skipped.
            val open = inPage.indexOfFirst { q -> q.options.none { it.isCheck } }
            // Only when saved answers exist. For example, a first gap on page 2, question 1 gives
            // ExercisePositionBean(2, 1).
            if (open >= 0 && answers.isNotEmpty()) {
                recordPositionLiveData.value = ExercisePositionBean(page, open)
                // Returns from restoreAnswers entirely, so only the first gap is reported.
                return
            }
        }
    }

    /**
     * Every question in page order, with data groups flattened.
     */
    fun questions(): List<QuestionItem> = exerciseList.value.orEmpty().flatMap {
        when (it) {
            is QuestionItem -> listOf(it)
            is QuestionDataGroupItem -> it.questionList
            else -> emptyList()
        }
    }

    /** The question [position] of page [group] (a question page is its own only question). */
    suspend fun loadQuestion(group: Int, position: Int): QuestionItem? =
        when (val item = exerciseList.value?.getOrNull(group)) {
            is QuestionItem -> item
            is QuestionDataGroupItem -> item.questionList.getOrNull(position)
            else -> null
        }

    /**
     * Disposing the previous subscription first stops two clocks from ticking together when
     * startTimer is called again.
     */
    fun startTimer() {
        timer?.dispose()
        timer = Flowable.interval(1, TimeUnit.SECONDS)
            .compose(RxUtil.io())
            .subscribe { updateElapsed(elapsedSeconds + 1) }
        // The clock's subscription is handed to addLife.
        addLife(timer!!)
    }

    fun updateElapsed(seconds: Int) {
        elapsedSeconds = seconds
        // For example, 125 seconds gives "02:05" and 6000 seconds gives "100:00".
        downTimeLiveData.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    fun saveAnswers() {
        // Only questions with a checked option are kept, mapped from id to comma-joined keys, in
        // the same form restoreAnswers reads back.
        val answers = questions().filter { q -> q.options.any { it.isCheck } }
            .associate { q -> q.id.toString() to q.options.filter { it.isCheck }.mapNotNull { it.k }.joinToString(",") }
        ExamRecordHelper(examNo).saveAnswers(answers, elapsedSeconds)
    }

    /** 1: leave (the answers are kept); 2: hand in every answer given. */
    fun exitExam(type: Int) {
        // The clock stops on both paths.
        timer?.dispose()
        if (type == 1) {
            // Leaving keeps the answers and time locally and posts nothing to the server.
            saveAnswers()
            submitResultLiveData.value = 1
            return
        }
        // One entry per answered question.
        val answers = questions().filter { q -> q.options.any { it.isCheck } }.map { q ->
            val keys = q.options.filter { it.isCheck }.mapNotNull { it.k }
            QuestionAnswerData().apply {
                qid = q.id.toString()
                a = keys.joinToString(",")
                // Time in seconds, from the question's milliseconds, for example 12500 gives 12.5.
                // Unset time counts as 0.
                t = (q.time ?: 0L) / 1000.0
                // Right (1) only when the checked keys equal the answer keys as sets, so order
                // does not matter: "C,A" matches "A,C", while a missing or extra key is wrong (2).
                r = if (keys.toSet() == q.answerKeys().toSet()) 1 else 2
            }
        }
        // The answer list goes in as one JSON string.
        val params = arrayMapOf<String, Any?>(
            "key" to examNo, "subject" to SubjectStore.currentKey(), "exam" to SubjectStore.examKey(),
            "answer" to JsonUtil.toJson(answers)
        )
        // submitData is stored before 0 is posted, so an observer reacting to 0 can read it. A
        // failed request restarts the clock so the exam can go on.
        addLife(Api.request<ExerciseSubmitResponse>("exercise/exercise/submit-answer", params)
            .map(ApiFun())
            .compose(RxUtil.io())
            .subscribe({
                submitData = it.data
                submitResultLiveData.value = 0
            }, { startTimer() }))
    }
}
