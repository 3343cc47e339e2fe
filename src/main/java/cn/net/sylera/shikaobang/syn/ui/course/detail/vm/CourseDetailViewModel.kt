package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.event.LiveRefreshEvent
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaShoppingListDataResponse
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import io.reactivex.rxjava3.core.Flowable

/**
 * A course's detail, its series of courses and its evaluations, from the syn server. A course
 * that the server refuses (an error reply or no reply) raises the start-fail event.
 */
class CourseDetailViewModel(app: Application) : BaseViewModel(app) {

    private val courseDetailData = MutableLiveData<CourseDetailData?>()
    private val courseType = MutableLiveData<Int?>()
    private val courseStartFailEvent = MutableLiveData<Throwable>()
    private val liveEvent = MutableLiveData<LiveRefreshEvent>()
    private val courseSeriesData = MutableLiveData<CourseSeriesData>()
    private val evaluationListData = MutableLiveData<CourseEvaShoppingListDataResponse.CourseEvaListData>()

    fun getCourseDetailData(): LiveData<CourseDetailData?> = courseDetailData

    /** The type of the loaded course; set after the detail, so its observers can read the detail. */
    fun getCourseType(): LiveData<Int?> = courseType

    fun getCourseStartFailEvent(): LiveData<Throwable> = courseStartFailEvent

    fun getLiveEvent(): MutableLiveData<LiveRefreshEvent> = liveEvent

    fun getCourseSeriesData(): LiveData<CourseSeriesData> = courseSeriesData

    fun getEvaluationListData(): LiveData<CourseEvaShoppingListDataResponse.CourseEvaListData> = evaluationListData

    fun loadCourseDetail(no: String) {
        val params = ArrayMap<String, Any?>().apply { put("no", no) }
        Flowable.just(PATH_DETAIL)
            .flatMap(CourseDetailRequest<CourseDetailData, Any>(params, PATH_DETAIL, ArrayMap()))
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                courseDetailData.value = it
                courseType.value = it.type
            }, { courseStartFailEvent.value = it })
    }

    /** Loads the course again (after a payment or a retry): the screen shows the new state. */
    fun refreshCourseDetail(no: String) = loadCourseDetail(no)

    /** The courses of the series of course [no]; a failure leaves the list as it was. */
    fun loadCourseSeries(no: String) {
        val params = ArrayMap<String, Any?>().apply { put("no", no) }
        Flowable.just(PATH_SERIES)
            .flatMap(CourseSeriesRequest<CourseSeriesData, Any>(params, PATH_SERIES, ArrayMap()))
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ courseSeriesData.value = it }, PrintStackTraceOnError)
    }

    /** Page [page] (from 1) of the evaluations of the centre [centralNo]. */
    fun getEvaluationList(centralNo: String?, page: Int) {
        val params = ArrayMap<String, Any?>().apply {
            put("central_no", centralNo)
            put("page", page)
        }
        Flowable.just(PATH_EVALUATION)
            .flatMap(
                CourseEvaShoppingListRequest<CourseEvaShoppingListDataResponse.CourseEvaListData, Any>(
                    params, PATH_EVALUATION, ArrayMap()
                )
            )
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ evaluationListData.value = it }, PrintStackTraceOnError)
    }

    companion object {
        const val PATH_DETAIL = "trainingapp/course/detail"
        const val PATH_SERIES = "trainingapp/course/series"
        const val PATH_EVALUATION = "trainingapp/course/evaluation-list"
    }
}
