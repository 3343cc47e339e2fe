/*
 * Loads answer progress for the current exam and a given subject, turns it into a list of display
 * items, and publishes that list through LiveData. The request is built inside a coroutine, then
 * run as an Rx chain: it unwraps the result, unpacks the data, and maps it to a progress header
 * followed by four count items. The subject of the last load is remembered, so an
 * UpdateProgressEvent with no source can reload the same list. Resetting progress posts that event
 * and then reloads. As a result, getExerciseProgress must run once before events can refresh
 * anything.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.viewModelScope
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.event.UpdateProgressEvent
import cn.net.sylera.shikaobang.syn.http.api.ExerciseApi
import cn.net.sylera.shikaobang.syn.http.request.toRequestBody
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressCountItem
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressData
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressItem
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Desc:答题进度列表ViewModel
 *
 */
class ExerciseProgressListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the last mapped list. It is written only with postValue from the load chain and is
     * exposed as-is by getProgressListLiveData.
     */
    private val progressListLiveData = MutableLiveData<List<Any>>()
    /**
     * Subject of the last load. It stays null until getExerciseProgress runs, so progress events
     * that arrive earlier trigger no reload.
     */
    private var subjectKey: String? = null

    init {
        addLife(
            RxBus.instance.toFlowable(UpdateProgressEvent::class.java).subscribe(
                Consumer {
                    // Only events without a source cause a reload, and the reload uses the
                    // remembered subject.
                    if (it.source == null) {
                        subjectKey?.let { key -> getExerciseProgress(key) }
                    }
                },
                InitErrorConsumer.instance
            )
        )
    }

    /**
     * The subject must be non-null, because the !! below throws inside the coroutine before any
     * request is sent. On success the mapped list replaces the LiveData value. On any failure the
     * error consumer does nothing, so the previous list stays.
     */
    fun getExerciseProgress(subject: String?) {
        subjectKey = subject
        viewModelScope.launch(Dispatchers.IO) {
            val examKey = SubjectStore.examKey()
            // The exam key is read on the IO dispatcher. The Rx chain then picks its own threads
            // through RxUtil.io().
            addLife(
                Api.request(ExerciseApi::class.java).getProgress(
                    arrayMapOf(
                        "exam" to examKey,
                        "subject" to subject!!
                    ).toRequestBody()
                )
                    .map(ApiFun())
                    .compose(RxUtil.io())
                    .map(ResultDataMapper.instance)
                    .map(ProgressToListMapper.instance)
                    .subscribe(
                        Consumer {
                            // postValue is used because it can be called from any thread, and this
                            // subscriber may not run on the main thread.
                            progressListLiveData.postValue(it)
                        },
                        LoadErrorConsumer.instance
                    )
            )
        }
    }

    fun getProgressListLiveData(): MutableLiveData<List<Any>> {
        return progressListLiveData
    }

    /**
     * Only on success, posts UpdateProgressEvent for other listeners and then reloads this list
     * for the same subject. A missing exam key is sent as an empty string, and a null subject
     * throws before the request.
     */
    fun restExerciseProgress(subject: String?) {
        val ekey = SubjectStore.examKey()
        bindToLifecycle(Api.request(ExerciseApi::class.java)
            .resetProgress(ekey ?: "", subject!!)
            .map(ApiFun())
            .compose(RxUtil.io())).subscribe(
            Consumer<BaseResponse> {
                UpdateProgressEvent().post()
                getExerciseProgress(subject)
            },
            SaveErrorConsumer.instance
        )
    }

    internal class ResultDataMapper private constructor() : Function<Result<ExerciseProgressData>, ExerciseProgressData> {

        override fun apply(result: Result<ExerciseProgressData>): ExerciseProgressData {
            // A result with null data throws here, and Rx routes that to the load error consumer.
            return result.data!!
        }

        companion object {
            val instance = ResultDataMapper()
        }
    }

    internal class ProgressToListMapper private constructor() : Function<ExerciseProgressData, List<Any>> {
        override fun apply(t: ExerciseProgressData): List<Any> {
            val list = mutableListOf<Any>()
            // The completed percentage is truncated to Int: 30 of 120 finished gives 30f / 120 *
            // 100 = 25. With 0 of 0, the float division yields NaN, and toInt turns that into 0.
            val progress = ExerciseProgressItem(
                (t.finished_question_num.toFloat() / t.total_question_num * 100).toInt(),
                t.wrong_num,
                t.correct_rate,
                t.finished_question_num,
                t.total_question_num
            )
            // Icons and labels come from the "exerciseprogress"/"main" theme object. A missing
            // object throws and fails the load, while a missing key only leaves that icon or label
            // null.
            val item = ThemeJsonUtils.getJsonObject("exerciseprogress", "main")!!
            // count item types: 0 wrong, 1 favourite, 2 note, 3 question set
            val wrongItem = ExerciseProgressCountItem(
                0,
                t.wrong_num,
                item.get("wrongIcon")?.asString,
                item.get("wrong")?.asString
            )
            val favItem = ExerciseProgressCountItem(
                1,
                t.favourite_num,
                item.get("favoriteIcon")?.asString,
                item.get("favorite")?.asString
            )
            val noteItem = ExerciseProgressCountItem(
                2,
                t.note_num,
                item.get("noteIcon")?.asString,
                item.get("note")?.asString
            )
            val paperItem = ExerciseProgressCountItem(
                3,
                t.questionset_num,
                item.get("questionSetIcon")?.asString,
                item.get("questionSet")?.asString
            )
            // The list order is progress header, wrong, note, question set, favourite, which
            // differs from the type numbers 0 to 3.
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
     * Load failures are swallowed, and the list is left unchanged.
     */
    private class LoadErrorConsumer private constructor() : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}

        companion object {
            val instance = LoadErrorConsumer()
        }
    }

    /**
     * A failed reset neither posts the event nor reloads.
     */
    private class SaveErrorConsumer private constructor() : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
        }

        companion object {
            val instance = SaveErrorConsumer()
        }
    }
    /**
     * Errors from the event subscription are swallowed.
     */
    private class InitErrorConsumer private constructor() : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
        }

        companion object {
            val instance = InitErrorConsumer()
        }
    }
}
