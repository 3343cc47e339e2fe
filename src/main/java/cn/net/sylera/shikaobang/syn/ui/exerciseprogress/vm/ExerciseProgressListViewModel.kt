package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm

import android.app.Application
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressCountItem
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressData
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressItem
import e.h.b
import e.w.m0
import androidx.lifecycle.MutableLiveData as z
import io.reactivex.rxjava3.functions.Consumer as g_2
import io.reactivex.rxjava3.functions.Function as o
import j.b.j1
import lib.common.app.main.core.event.RxBus3
import lib.common.app.main.core.event.UpdateProgressEvent
import lib.common.app.main.core.net.api.ExerciseApi
import lib.common.app.main.core.net.request.toRequestBody
import lib.common.app.main.core.rx.handleError
import lib.common.app.main.core.rx.handleResult
import lib.common.app.main.core.rx.withLoading
import lib.common.app.main.core.util.store.data.exam.ExamManager
import lib.common.app.main.core.util.theme.ThemeJsonUtils
import lib.common.framework.core.http.Api
import lib.common.framework.core.rx.applySchedulers

/**
 * Desc:答题进度列表ViewModel
 *
 */
class ExerciseProgressListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Items are the progress summary first, then count items; see ProgressToListMapper.
     */
    private val progressListLiveData = z<List<Any>>()
    private var subjectKey: String? = null

    /**
     * Reloads only for events without a source, and only once a subject has been loaded, since
     * subjectKey stays null until then.
     */
    init {
        addLife(
            RxBus3.instance.filter(UpdateProgressEvent::class.java).subscribe(
                g_2 {
                    if (it.source == null) {
                        subjectKey?.let { key -> getExerciseProgress(key) }
                    }
                },
                InitErrorConsumer.instance
            )
        )
    }

    fun getExerciseProgress(subject: String?) {
        // Kept so event-driven reloads reuse the same subject. A null subject throws at the
        // request body below.
        subjectKey = subject
        j.b.g_2.f(m0.a(this), j1.c()) {
            // A missing exam key is sent as null here, while the reset request sends an empty
            // string.
            val examKey = ExamManager.getInstance().currentExam.f()?.key
            addLife(
                Api.request(ExerciseApi::class.java).getProgress(
                    b(
                        "exam" to examKey,
                        "subject" to subject!!
                    ).toRequestBody()
                )
                    .handleResult()
                    .applySchedulers()
                    .handleError()
                    .map(ResultDataMapper.instance)
                    .map(ProgressToListMapper.instance)
                    .subscribe(
                        g_2 {
                            progressListLiveData.n(it)
                        },
                        LoadErrorConsumer.instance
                    )
            )
        }
    }

    fun getProgressListLiveData(): z<List<Any>> {
        return progressListLiveData
    }

    /**
     * Resets on the server, then tells other listeners and reloads this list itself.
     */
    fun restExerciseProgress(subject: String?) {
        val ekey = ExamManager.getInstance().currentExam.f()?.key
        bindToLifecycle(Api.request(ExerciseApi::class.java)
            .resetProgress(ekey ?: "", subject!!)
            .applySchedulers()
            .withLoading(getLiveEvent())).subscribe(
            g_2<BaseResponse> {
                UpdateProgressEvent().post()
                getExerciseProgress(subject)
            },
            SaveErrorConsumer.instance
        )
    }

    internal class ResultDataMapper private constructor() : o<Result<ExerciseProgressData>, ExerciseProgressData> {

        /**
         * Throws when the response carries no data.
         */
        override fun apply(result: Result<ExerciseProgressData>): ExerciseProgressData {
            return result.data!!
        }

        companion object {
            val instance = ResultDataMapper()
        }
    }

    internal class ProgressToListMapper private constructor() : o<ExerciseProgressData, List<Any>> {
        override fun apply(t: ExerciseProgressData): List<Any> {
            val list = mutableListOf<Any>()
            // Percent done, truncated: 7 of 30 gives 23.33, so 23. With a total of 0 it is 0 when
            // nothing is finished, and Int.MAX_VALUE otherwise, since Float.toInt maps NaN to 0
            // and Infinity to Int.MAX_VALUE.
            val progress = ExerciseProgressItem(
                (t.finished_question_num.toFloat() / t.total_question_num * 100).toInt(),
                t.wrong_num,
                t.correct_rate,
                t.finished_question_num,
                t.total_question_num
            )
            // Throws if the theme has no "exerciseprogress"/"main" entry.
            val item = ThemeJsonUtils.getJsonObject("exerciseprogress", "main")!!
            // count item types: 0 wrong, 1 favourite, 2 note, 3 question set
            val wrongItem = ExerciseProgressCountItem(
                0,
                t.wrong_num,
                item.L("wrongIcon").y(),
                item.L("wrong").y()
            )
            val favItem = ExerciseProgressCountItem(
                1,
                t.favourite_num,
                item.L("favoriteIcon").y(),
                item.L("favorite").y()
            )
            val noteItem = ExerciseProgressCountItem(
                2,
                t.note_num,
                item.L("noteIcon").y(),
                item.L("note").y()
            )
            val paperItem = ExerciseProgressCountItem(
                3,
                t.questionset_num,
                item.L("questionSetIcon").y(),
                item.L("questionSet").y()
            )
            // Display order is progress, wrong, note, question set, favourite. It differs from the
            // type codes, so match items by type, not position.
            list.add(progress)
            list.add(wrongItem)
            list.add(noteItem)
            list.add(paperItem)
            list.add(favItem)
            return list
        }

        companion object {
            val instance = ProgressToListMapper()
        }
    }

    /**
     * Load failures are dropped, so the list keeps its previous value.
     */
    private class LoadErrorConsumer private constructor() : g_2<Throwable> {
        override fun accept(throwable: Throwable) {}

        companion object {
            val instance = LoadErrorConsumer()
        }
    }

    private class SaveErrorConsumer private constructor() : g_2<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
        }

        companion object {
            val instance = SaveErrorConsumer()
        }
    }
    private class InitErrorConsumer private constructor() : g_2<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
        }

        companion object {
            val instance = InitErrorConsumer()
        }
    }
}
