/*
 * Fetches one page of question sets for a subject and publishes it, with a bought flag set on
 * each, to the questionList LiveData. The request carries the selected province, the exam key from
 * SubjectStore, the subject and the page, and is posted as JSON through the Retrofit ApiService.
 * The response is parsed into QuestionSetRequest, passed through ApiFun, reduced to its list and
 * handed to BuyStatusMapper. BuyStatusMapper reads the selected province again and checks each set
 * against local CourseAuthTable rows. The subscription is bound to the lifecycle and registered
 * with addLife.
 */
package cn.net.sylera.shikaobang.syn.ui.question.vm

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetRequest

import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

class QuestionListViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Holds the latest page, or null after any error in the chain, so observers must treat null as
     * a failed load.
     */
    val questionList = MutableLiveData<MutableList<QuestionSetData>>()
    fun loadQuestionList(subject: String?, page: Int) {
        // Wrapping the work in flatMap means province, exam and params are read when the chain is
        // subscribed, not when the method is called.
        Flowable.just("").flatMap {
            var province: String? = null
            (ProvinceManager.instance.selectedProvince).value.apply {
                if (this != null) {
                    province = key
                }
            }
            val exam: String? = SubjectStore.examKey()
            val params = ArrayMap<String, String?>().apply {
                put("province", province)
                put("exam", exam)
                put("subject", subject)
                put("page", page.toString())
            }
            val action = "question-set/qs/list-subject"
            val headers = ArrayMap<String, String>()
            // Throwing here is caught by the chain and reaches the error callback, which publishes
            // null.
            if (Api.retrofit == null) {
                throw IllegalStateException("Http\u672a\u521d\u59cb\u5316")
            }
            Flowable.just(action).flatMap {
                val body = RequestJsonBody(JsonUtil.toJson(params))
                Api.retrofit!!.create(ApiService::class.java)
                    .post(action, body, headers)
                    .map { JsonUtil.fromJson(it.toString(), QuestionSetRequest::class.java) }
                    .map(ApiFun())
            }

        }.compose(RxUtil.io())
            .bindToLifecycle()
            .map { it.list }
            .map(BuyStatusMapper())
            .subscribe({
                questionList.value = it.toMutableList()
            }, {
                questionList.value = null
            }).let { addLife(it) }
    }

    /**
     * Changes the buy flag on the given items in place and returns the same list.
     */
    class BuyStatusMapper : Function<List<QuestionSetData>, List<QuestionSetData>> {
        override fun apply(t: List<QuestionSetData>): List<QuestionSetData> {
            var province: String? = null
            (ProvinceManager.instance.selectedProvince).value.apply {
                if (this != null) {
                    province = key
                }
            }
            // checkNotNull throws if CourseAuthTable lacks the BindDatabase annotation, which also
            // ends the load with null.
            val bindDatabase = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
            val courseAuthList = Db.getDatabase(bindDatabase.dbName)
                .queryList<CourseAuthTable>(bindDatabase.table, " type=\"questionset\" and province=\"${province}\"", null)
            // Seconds, so it can be compared with created and term.
            val currentTimeMillis = System.currentTimeMillis() / 1000
            // A question set counts as bought when an auth record for it is active (or unlimited) and belongs to the current province
            t.forEach {
                // Only the first record whose no matches counts; with no match, or a null result
                // from the query, buy keeps its parsed value.
                val courseAuthTable = courseAuthList?.firstOrNull { table -> table.no == it.no }
                courseAuthTable?.run {
                    // With now 1000, created 999 and term 2000, 1000 >= 1000 and 1000 < 2000, so
                    // buy is true when the province matches.
                    it.buy = ((currentTimeMillis >= created + 1 && currentTimeMillis < term) || courseAuthTable.term == 0L) && (courseAuthTable.province == province)
                }
            }
            return t
        }

    }
}
