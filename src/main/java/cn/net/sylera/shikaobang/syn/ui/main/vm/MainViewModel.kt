/*
 * Runs the main screen's state: it loads the bottom navigation tabs, picks one home popup, counts
 * courses that are about to expire, and saves a new subject order to the server. Each change of
 * the current province reaches onChanged once queryNavigationList has registered this class as an
 * observer. That change first re-counts expiring courses, then rebuilds the tab list from the
 * local database, then runs the popup selection. Results go out through LiveData fields posted
 * from IO coroutines. ConfigRepository and SubjectRepository are the shared singletons that supply
 * the current province, exam and subjects.
 */
package cn.net.sylera.shikaobang.syn.ui.main.vm

import android.app.Application
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.net.evtavik.base.db.DbHelper
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.base.utils.Http2Observable
import cn.net.evtavik.pdu.utils.JsonUtil as JsonConvertUtils
import cn.net.evtavik.base.utils.LogUtils
import cn.net.evtavik.pdu.cmd.CmdPacket
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.databinding.VideoFragmentBinding
import cn.net.sylera.shikaobang.syn.event.MainEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.sync.SyncRepository
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.table.ExamTable
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.table.SubjectTable
import cn.net.sylera.shikaobang.syn.table.TableName
import cn.net.sylera.shikaobang.syn.ui.App
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.common.AppHelper
import cn.net.sylera.shikaobang.syn.ui.home.vm.ConfigRepository
import cn.net.sylera.shikaobang.syn.ui.main.data.NavigationData
import cn.net.sylera.shikaobang.syn.ui.main.data.PopupData
import cn.net.sylera.shikaobang.syn.ui.popup.vm.DataRepo
import cn.net.sylera.shikaobang.syn.ui.user.vm.SubjectRepository

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.bugly.Bugly

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.ArrayList

class MainViewModel(app: Application) : BaseViewModel(app), Observer<ProvinceTable> {

    init {
        // Starts a subject refresh as soon as the view model exists; the work is done inside
        // SubjectRepository.
        SubjectRepository.getInstance().refresh()
        if (App.instance().getChannel() == "oppostore") {
            App.instance().initOppoStore()
        }
        /*设置 Bugly 用户标识，失败忽略*/
        GlobalScope.launch(Dispatchers.IO) {
            try {
                Bugly.setUserId(App.instance(), SubjectRepository.getInstance().getUserInfoLive().value?.mobile)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts at 0 and is replaced only by checkCourseExpireTip, which posts the number of matching
     * "course" rows.
     */
    val courseCountLive = MutableLiveData<Int>(0)

    private val TAG: String = "MainViewModel"

    val navigationLiveData: MutableLiveData<List<NavigationData>> = MutableLiveData<List<NavigationData>>()

    val selectSubjectLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val cacheSubjectKey: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /*   ------------dao-------------*/
    private val subjectRepository = ConfigRepository.getInstance()

    val popupDialogData: MutableLiveData<PopupData> = MutableLiveData<PopupData>()

    var videoFragmentBind: VideoFragmentBinding? = null
    var selectSubjectKey: String? = null
    var provinceKey: String? = null
    var homeProvinceKey: String? = null
    //当前模块key
    var currentUnitKey: String? = null

    /**
     * Sends the new subject order together with the current exam key. The returned LiveData
     * becomes true only when the request succeeds; on failure it is never set, so observers see
     * nothing. The subscription is tied to the view model's lifecycle and also registered through
     * addLife.
     */
    fun changeSubjectList(newSortList: List<String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val rawBody = ArrayMap<String, Any?>()
        rawBody["subject"] = newSortList
        rawBody["exam"] = ConfigRepository.getInstance().getCurrentExamLive().value?.key
        val ret = Api.request<BaseResponse>("trainingapp/account/setsubject", rawBody)
        val disp = bindToLifecycle(
            Http2Observable.create(ret)).subscribe({ response ->
            result.value = true
        }, { throwable ->
        })
        addLife(disp)
        return result
    }

    fun getExamLiveData(): MutableLiveData<ExamTable> {
        return subjectRepository.getCurrentExamLive()
    }

    fun getSubjectLiveData(): MutableLiveData<List<SubjectTable>> {
        return subjectRepository.getCurrentSubjects()
    }

    /*弹窗提示数据*/
    private fun popupDialog(){
        GlobalScope.launch(Dispatchers.IO) {
            val provinceKey = ConfigRepository.getInstance().getCurrentProvinceLive().value?.key
            val examKey = ConfigRepository.getInstance().getCurrentExamLive().value?.key
            // When no subject key is stored, the first subject of the current list is used. If
            // that list is empty as well, the key stays empty and only rows whose subject is "all"
            // can match.
            var subjectKey:String? = AppHelper.getSubjectKey()

            if (TextUtils.isEmpty(subjectKey)){
                ConfigRepository.getInstance().getCurrentSubjects().value?.let{
                    if (it.size > 0){
                        subjectKey = it[0].key
                    }
                }
            }

            LogUtils.d(TAG,"popupDialog:   当前省份： $provinceKey   当前考试：$examKey   当前科目：$subjectKey")

            val popupData23 = ArrayList<PopupData>()
            val data = DbHelper.queryAll("p","popup")
            LogUtils.d(TAG,"popupDialog:    首页弹窗数据：$data")

            if (data != null){
                data.forEach  {
                    val province = it.get("province")?.toString() ?:""
                    val exam = it.get("exam")?.toString() ?:""
                    val subject = it.get("subject")?.toString() ?:""

                    var supportExam = false
                    var supportSbject = false

                    /*省份一致*/
                    if (province == provinceKey){
                        /*考试匹配*/
                        if (!TextUtils.isEmpty(exam)){
                            if ("all".equals(exam)){
                                supportExam = true
                            }else if (exam.contains(",")){
                                val array = exam.split(",")

                                array.forEach {
                                    if (it.equals(examKey)){
                                        supportExam = true
                                    }
                                }
                            }else{
                                if (exam.equals(examKey)){
                                    supportExam = true
                                }
                            }
                        }

                        /*考试匹配，再匹配科目*/
                        if (supportExam){
                           if (!TextUtils.isEmpty(subject)){
                               if ("all".equals(subject)){
                                   supportSbject = true
                               }else if (subject.contains(",")){
                                   val array = subject.split(",")

                                   array.forEach {
                                       LogUtils.d(TAG,"popupDialog:   广告科目- $it" + "   当前科目：  $subjectKey")
                                       if (it.equals(subjectKey)){
                                           supportSbject = true
                                       }
                                   }
                               }else{
                                   if (subject.equals(subjectKey)){
                                       supportSbject = true
                                   }
                               }
                           }
                        }

                        /*两个都匹配，再做数据填充*/
                        if (supportSbject ){
                            val item = PopupData()
                            // A row whose endtime, priority or width does not parse as a number is
                            // skipped by returning from this forEach lambda. A missing starttime
                            // becomes 0.
                            item.endtime = (it.get("endtime") ?: "").toString().toLongOrNull() ?: return@forEach
                            item.starttime = (it.get("starttime") ?: 0).toString().toLong()
                            item.subject = subject
                            item.priority = (it.get("priority") ?: "").toString().toIntOrNull() ?: return@forEach
                            item.province = province
                            item.status = it.get("status")?.toString() ?: ""
                            item.frequency = it.get("frequency")?.toString() ?: ""
                            item.key = it.get("key")?.toString() ?: ""
                            item.exam = exam
                            item.type = it.get("type")?.toString() ?: ""
                            item.title = it.get("title")?.toString() ?: ""
                            item.width = (it.get("width") ?: "").toString().toIntOrNull() ?: return@forEach
                            item.unit = it.get("unit")?.toString() ?: ""
                            item.content = (it.get("content") ?:"").toString()

                            popupData23.add(item)
                        }
                    }
                }
            }

            /*频次筛选*/
            val popupData1 = ArrayList<PopupData>()
            if (popupData23.size > 0){
                popupData1.clear()
                // Times are compared in seconds, so the stored show times and the rows' start and
                // end times must also be in seconds.
                val currentTime = System.currentTimeMillis()/1000
                popupData23.forEach {
                    /*本地缓存的时间*/
                    val saveTime = DataRepo.getPopupShowTime(it.key)

                    LogUtils.d(TAG,"popupDialog:   弹窗频率   ${it.frequency}  保存的时间： $saveTime")

                    /*频次筛选*/
                    if (!TextUtils.isEmpty(it.frequency)){
                        when (it.frequency) {
                            "reboot" -> {
                                popupData1.add(it)
                            }
                            "once" -> { //一次性只弹出一次
                                if (saveTime == 0L){
                                    popupData1.add(it)
                                }

                            }
                            "1d" -> {
                                if (saveTime == 0L){
                                    popupData1.add(it)
                                }else if ((currentTime - saveTime) > 24*60*60){
                                    popupData1.add(it)
                                }
                            }
                            "2d" -> {
                                if (saveTime == 0L){
                                    popupData1.add(it)
                                }else if ((currentTime - saveTime) > 2*24*60*60){
                                    popupData1.add(it)
                                }
                            }
                            "3d" -> {
                                if (saveTime == 0L){
                                    popupData1.add(it)
                                }else if ((currentTime - saveTime) > 3*24*60*60){
                                    popupData1.add(it)
                                }
                            }
                        }
                    }
                }

                /*保存更新一下*/
                popupData23.clear()
                popupData23.addAll(popupData1)
                popupData1.clear()
            }


            /*按照优先级筛选*/
            if (popupData23.size > 0){
                /*筛选最大的优先级*/
                var maxPriority = 0
                popupData23.forEach {
                    if (it.priority!! > maxPriority){
                        maxPriority = it.priority!!
                    }
                }

                val currentTime = System.currentTimeMillis()/1000
                popupData1.clear()
                popupData23.forEach {
                    LogUtils.d(TAG,"popupDialog:   当前时间：：$currentTime   开始时间： ${it.starttime!!}  结束时间： ${it.endtime!!}" )
                    // The window includes starttime and excludes endtime.
                    if (it.priority != null && it.priority == maxPriority && currentTime >= it.starttime!! && currentTime < it.endtime!!){
                        popupData1.add(it)
                    }
                }

                popupData23.clear()
                popupData23.addAll(popupData1)
            }

            // Only the first surviving row is shown, and its show time is saved at once. That
            // saved time is what the "once" and "Nd" checks read on later runs.
            if (popupData23.size > 0){
                popupDialogData.postValue(popupData23[0])

                /*保存*/
                DataRepo.putPopupTime(popupData23[0].key)
            }else{
                popupDialogData.postValue(null)
            }
        }
    }

    /**
     * Removes the forever-observer that queryNavigationList added; without this the repository
     * LiveData would keep a reference to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        ConfigRepository.getInstance().getCurrentProvinceLive().removeObserver(this)
    }

    /**
     * Runs on every province change. The tabbar row keyed by the province key is used, or the
     * "default" row if there is none. If neither exists, the !! throws inside the try, the
     * exception is only printed, and no tabs or popup are produced.
     */
    override fun onChanged(t: ProvinceTable?) {
        checkCourseExpireTip(t)
        viewModelScope.launch(Dispatchers.IO) {
            val isTest = TableName.isTest()
            var map = DbHelper.queryOne("p", "tabbar", t?.key?:"")
            if (map == null){
                map = DbHelper.queryOne("p", "tabbar", "default")
            }

            try {
                LogUtils.d(TAG,"queryNavigationList: ${JsonConvertUtils.toJson(map!!)}")
                // The column is chosen by TableName.isTest(), so test users get a separate tab
                // list.
                val tabs = map.get(if (isTest) "tabbar_tester" else "tabbar").toString()

                /*解析底部导航数据*/
                val list = JsonConvertUtils.fromJson(tabs, JsonArray::class.java)

                val tabList = ArrayList<NavigationData>()
                list.forEachIndexed { _, it ->
                    val jobData = it.asJsonObject

                    val navigationData = NavigationData()
                    navigationData.name = jobData.get("name").asString
                    navigationData.icon1 = jobData.get("icon1").asString
                    navigationData.icon2 = jobData.get("icon2").asString

                    val navigationColor = LottieDrawable()
                    navigationColor.s0(0)
                    navigationData.drawable = navigationColor

                    // The cmd field can hold a nested JSON object or a string that contains JSON,
                    // and both forms end up parsed into CmdPacket.
                    val json = jobData.get("cmd")
                    /*cmd 可能是对象或字符串*/
                    if (json is JsonObject){
                        val json = JsonConvertUtils.toJson(json)
                        val cmd = JsonConvertUtils.fromJson(json, CmdPacket::class.java)
                        navigationData.cmdClick = cmd
                    }else{
                        val cm = JsonConvertUtils.fromJson(json.asString, CmdPacket::class.java)
                        navigationData.cmdClick = cm
                    }

                    val unitKey = navigationData.cmdClick?.option?.unitKey
                    // The tab's animation is loaded synchronously from an asset whose file name is
                    // the command's unitKey plus ".json". A null unitKey gives the name
                    // "null.json".
                    val bgJsonStr = LottieCompositionFactory.fromAssetSync(App.instance(), "$unitKey.json")
                    val jsonObject = bgJsonStr.value
                    navigationColor.setComposition(jsonObject)

                    tabList.add(navigationData)
                }

                // A copy of the list is posted, and the popup check runs only after the tabs have
                // been posted successfully.
                navigationLiveData.postValue(tabList.toList())

                /*弹窗处理*/
                popupDialog()

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /*监听省份改变，加载底部导航*/
    fun queryNavigationList(){
        ConfigRepository.getInstance().getCurrentProvinceLive().observeForever(this)
    }

    /*收到事件后重新检查课程到期提示*/
    fun refreshTime(){
        // Every MainEvent on the bus re-runs the expiry count with the province that is current at
        // that moment. Error events are ignored.
        bindToLifecycle(RxBus.getDefault().toObservable(MainEvent::class.java))
            .subscribe({
                checkCourseExpireTip(ConfigRepository.getInstance().getCurrentProvinceLive().value)
            },{
            })
    }

    private fun checkCourseExpireTip(t: ProvinceTable?) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentTerm = SyncRepository.getTerm()
            // The term range excludes both ends. For example, currentTerm 5 with getSubTermYears()
            // 3 selects terms 6 and 7 only.
            val subTerm = SyncRepository.getSubTermYears()+currentTerm
            //该省当前和以后的课程
            val bind = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
            var items = DbHelper.getDatabase(bind.dbName).query(
                bind.table,
                " province=\"${t?.key}\" and term>$currentTerm and term<$subTerm",
                null,
                CourseAuthTable::class.java
            ) ?: ArrayList<CourseAuthTable>()

            // Rows are split by type. Only the "course" count feeds courseCountLive, and both
            // counts are stored in SubjectRepository. Rows of any other type are ignored.
            val course = ArrayList<CourseAuthTable>()
            items ?.forEach {
                if (it.type=="course"){
                    course .add(it)
                }
            }

            val qs = ArrayList<CourseAuthTable>()
            items ?.forEach {
                if (it.type=="questionset"){
                    qs .add(it)
                }
            }

            courseCountLive.postValue(course.size)
            SubjectRepository.getInstance().setCourseExpireSize(course.size)
            SubjectRepository.getInstance().setQuestionSetExpireSize(qs.size)
        }
    }

}
