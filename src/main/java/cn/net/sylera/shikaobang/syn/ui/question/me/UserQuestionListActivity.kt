/*
 * Shows the user's own question sets for the selected province as a paged, refreshable list.
 * getPageList posts the province and page number to the list-my endpoint and parses the JSON into
 * a QuestionSetRequest. It then takes that request's list, and UserQuestionMap labels each item
 * with its remaining term from the local CourseAuthTable before the list reaches the refresh view.
 * onRestart reruns only the local term step over the items already shown, so the labels update
 * without a network call.
 */
package cn.net.sylera.shikaobang.syn.ui.question.me

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.databinding.QuestionMeListActivityBinding
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetRequest
import cn.net.sylera.shikaobang.syn.ui.questionset.binder.QuestionSetItemBinder
import cn.net.sylera.shikaobang.syn.ui.view.decoration.ListItemDecoration
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.util.TimeUtils
import androidx.collection.ArrayMap
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * 我的题集
 */
class UserQuestionListActivity: LeftClickCallback(), CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    override fun getAdapter(): RecyclerView.Adapter<*>? = mQuestionAdapter

    /**
     * The index goes straight into the request's page field. On error the view shows its failed
     * state and the adapter is redrawn.
     */
    override fun getPageList(index: Int) {
        bindToLifecycle(Flowable.just("")
                .flatMap(PageRequest(index))
                .map(ListExtractor)
                .map(UserQuestionMap())
                .compose(RxUtil.io()))
                .subscribe( { list ->
                    binding.rvCollectionList.setList(list)
                },{
                    binding.rvCollectionList.loadFail()
                    mQuestionAdapter.notifyDataSetChanged()
                })
    }


    /**
     * Both values come from config; a missing text falls back to an empty string for the empty
     * view.
     */
    private val emptyIcon = ConfigManager.getString("userquestionset.main","no_content.icon")
    private val emptyText = ConfigManager.getText("userquestionset.main","no_content.text") ?: ""

    private val binding by ActivityViewBindingDelegate(QuestionMeListActivityBinding::class.java, this)

    private val mQuestionAdapter = CommonAdapter().addItemView(QuestionSetItemBinder(true))

    override fun getLayoutId(): Int = R.layout.question_me_list_activity

    /**
     * Registering this activity as the callback is what lets the refresh view call getPageList and
     * getAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCollectionList.setOnRefreshDataCallBack(this)
        binding.rvCollectionList.loadView.setEmptyView(EmptyViewHelper.createEmptyView(this, emptyIcon,emptyText))
    }

    override fun initData() {
        binding.rvCollectionList.recyclerView.addItemDecoration(ListItemDecoration(0))
    }

    override fun onRestart() { //返回重新刷新
        super.onRestart()
        // The shown items come back untyped and are cast back to QuestionSetData, then relabelled.
        // initPageIndex runs before setList, and any error, such as a failed cast, is swallowed by
        // IgnoreError.
        val realList = Flowable.fromIterable(binding.rvCollectionList.getList())
                .map(QuestionSetCast)
                .toList()
                .toFlowable()
                .map(UserQuestionMap())
        bindToLifecycle(realList.compose(RxUtil.io()))
                .subscribe({list->
                    binding.rvCollectionList.initPageIndex()
                    binding.rvCollectionList.setList(list)
                }, IgnoreError)
    }


    /**
     * 补充取期限
     */
    inner class UserQuestionMap: Function<List<QuestionSetData>, List<QuestionSetData>> {
        override fun apply(list: List<QuestionSetData>): List<QuestionSetData> {
            val pv = ProvinceManager.instance.selectedProvince.value //获取当前题库省份标识
            val prefix = pv?.key
            val where = " type=\"questionset\" and province=\"${prefix}\""
            // The annotation supplies the database name and table; checkNotNull throws
            // IllegalStateException if CourseAuthTable lacks it.
            val annotation = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
            val authList = Db.getDatabase(annotation.dbName)
                    .queryList<CourseAuthTable>(annotation.table, where, null)
            val now = TimeUtils.currentTime()
            list.forEach({data->
                val auth = authList?.firstOrNull({ it.no == data.no })
                auth?.let {
                    val capacity = TimeUtils.reminderDuration() + now
                    // With now=1000 and reminderDuration=500: term 1200 gives termDay from 200,
                    // while term 1600 or term 900 clears it to null.
                    if (it.term != 0L && it.term >= now &&it.term < capacity) {
                        val day = (it.term - now)
                        data.termDay = TimeUtils.formatDays(day)
                    } else {
                        data.termDay = null
                    }
                }
            })
            return list
        }
    }

    /**
     * Builds the body from the province key and the page number; the incoming string is ignored.
     * error() throws IllegalStateException, failing the stream before any request if Retrofit is
     * not set up.
     */
    class PageRequest(private val page:Int): Function<String, Flowable<QuestionSetRequest>> {
        override fun apply(sourceText: String): Flowable<QuestionSetRequest> {
            val pv = ProvinceManager.instance.selectedProvince.value //获取当前题库省份标识
            val prefix = pv?.key
            val map = ArrayMap<String,String?>().apply {
                put("province",prefix)
                put("page",page.toString())
            }
            val headers = ArrayMap<String,String>()
            if (Api.retrofit == null) {
                error("Http未初始化")
            }
            return Flowable.just("question-set/qs/list-my")
                    .flatMap(PostCall(map,"question-set/qs/list-my",headers))
        }

        class PostCall(private val map:ArrayMap<String,String?>
                       ,private val path:String
                       ,private val headers:ArrayMap<String,String>):Function<String,Flowable<QuestionSetRequest>>{
            /**
             * The map is serialized to a JSON body and posted with the empty header map. The
             * JsonObject reply is reparsed through its string form into QuestionSetRequest, then
             * passed to ApiFun.
             */
            override fun apply(jsonString: String): Flowable<QuestionSetRequest> {
                val body= RequestJsonBody(JsonUtil.toJson(map))
                return Api.retrofit!!.create(ApiService::class.java).post(path
                        , body,headers).map(ResponseParser).map(ApiFun())
            }

            object ResponseParser: Function<JsonObject,QuestionSetRequest> {
                override fun apply(response: JsonObject): QuestionSetRequest {
                    return JsonUtil.fromJson(response.toString(),QuestionSetRequest::class.java)
                }
            }
        }
    }


    object ListExtractor:Function<QuestionSetRequest, List<QuestionSetData>> {
        override fun apply(request: QuestionSetRequest): List<QuestionSetData> {
            return request.list
        }
    }

    /**
     * A non-QuestionSetData item throws here and fails the whole onRestart stream.
     */
    object QuestionSetCast: Function<Any?, QuestionSetData> {
        override fun apply(item: Any?): QuestionSetData = item as QuestionSetData
    }

    /**
     * Discards every error so a failed relabel leaves the current list as it is.
     */
    object IgnoreError: Consumer<Throwable> {
        override fun accept(error: Throwable) {}
    }

}
