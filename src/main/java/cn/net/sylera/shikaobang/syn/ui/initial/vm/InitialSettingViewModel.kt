/*
 * Builds the first-run region and exam picker and sends the chosen pair to the server.
 * getRegionListLiveData loads provinces on a background thread into one list of section titles and
 * regions, with hot provinces first and then every province, and preselects a province already
 * saved in the local setting store. setSelectRegion records the region key, loads the exams linked
 * to it and publishes them, and a region with a single exam is submitted at once. initialSetting
 * posts the province and exam, and on success saves the province locally and makes it the current
 * one.
 */
package cn.net.sylera.shikaobang.syn.ui.initial.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.table.ExamRelationTable
import cn.net.sylera.shikaobang.syn.table.ExamTable
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import cn.net.sylera.shikaobang.syn.ui.initial.data.InitialRegion
import cn.net.sylera.shikaobang.syn.ui.initial.data.InitialRegionTitle
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function as RxFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitialSettingViewModel(app: Application) : BaseViewModel(app) {
    private val TAG = "InitialSettingViewModel"
    /**
     * Holds the exams of the most recently selected region, ordered by their position in that
     * region's relation rows. It is written from a background coroutine with postValue.
     */
    private val examLiveData = MutableLiveData<List<ExamTable?>?>()

    fun getExamLiveData(): MutableLiveData<List<ExamTable?>?> {
        return examLiveData
    }

    private val regionsListLiveData = MutableLiveData<List<Any>?>()

    /**
     * Each call starts a fresh load, so calling it again rebuilds and republishes the whole list.
     * Nothing is published if the province query returns null.
     */
    fun getRegionListLiveData(): MutableLiveData<List<Any>?> {
        getExamLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            val regionList = mutableListOf<Any>()
            val annotation = checkNotNull(ProvinceTable::class.java.getAnnotation(BindDatabase::class.java))
            Db.getDatabase(annotation.dbName).queryList<ProvinceTable>(
                annotation.table, null, null
            )?.run {
                // 添加热门地区
                regionList.add(
                    InitialRegionTitle(
                        PageConfig.getText("initialsetting.province", "hotprovince.title") ?: "",
                        "theme1".themeColor()
                    )
                )
                // The hot list is a JSON array of province keys from page config. A missing entry
                // falls back to an empty array, which leaves the hot section with only its title.
                val hotProvince =
                    (PageConfig.getText("initialsetting.province", "hotprovince.list") ?: "[]")
                        .let {
                            JsonUtil.fromJsonList(it, String::class.java)
                        }
                // Keeps the provinces whose key is in the hot list and passes each one's index
                // there. For a hot list ["b","a"], "a" gets 1 and "b" gets 0. The comparator then
                // orders by the region's short value.
                this.filter {
                    hotProvince.contains(it.key)
                }.map {
                    // 按热门列表中的顺序
                    InitialRegion(it.name, it.key, hotProvince.indexOf(it.key), false)
                }.toList().sortedWith(InitialRegionComparator()).let {
                    regionList.addAll(it)
                }
                // 添加一组热门城市over
                // 添加省份标题
                regionList.add(
                    InitialRegionTitle(
                        PageConfig.getText("initialsetting.province", "province.title") ?: "",
                        "assist1".themeColor()
                    )
                )
                // This maps every province, so a hot province appears twice, once in each section.
                regionList.addAll(this.map { InitialRegion(it.name, it.key) })
                // 添加省份over
                withContext(Dispatchers.Main) {
                    // The list is set on the main thread before checkUserRegion runs, because
                    // checkUserRegion reads it back from regionsListLiveData.value.
                    regionsListLiveData.value = regionList
                }
                checkUserRegion()
            }
        }
        return regionsListLiveData
    }
    // 监听到选择地区
    var selectRegion = MutableLiveData<InitialRegion?>()
    /**
     * setSelectRegion writes this before starting its coroutine, and initialSetting sends it as
     * the province parameter. It stays null until a region is chosen.
     */
    var selectRegionKey: String? = null
    fun getSelectRegionLiveData(): MutableLiveData<InitialRegion?> {
        getExamLiveData()
        return selectRegion
    }

    // 设置all over
    val settingLiveData = MutableLiveData<BaseResponse?>()

    // 检查用户所记录的地区
    private fun checkUserRegion(){
        // Reads the province key saved by an earlier successful initialSetting. If none is stored,
        // no region is preselected.
        Db.queryOne("p", "setting", "province")?.get("value")?.toString()?.run{
            regionsListLiveData.value?.apply {
                // find returns the first match, so a saved hot province marks its entry in the hot
                // section rather than the one in the full list.
                this.filterIsInstance(InitialRegion::class.java).find {
                    it.regionKey == this@run
                }?.let {
                    it.check = true
                    setSelectRegion(it)
                }
            }
        }
    }

    /**
     * Retrofit must be set up first, or check throws IllegalStateException before any request is
     * made. A failed request is shown as a toast and leaves the stored settings as they were.
     */
    fun initialSetting(exam: String) {
        ArrayMap<String, String?>().apply {
            this["province"] = selectRegionKey
            this["exam"] = exam
        }.let { params ->
            val headers = ArrayMap<String, String>()
            check(Api.retrofit != null) { "Http未初始化" }
            // ExamSettingRequest ignores the emitted path and uses the one it was built with.
            Flowable.just("trainingapp/account/initialsetting")
                .flatMap(ExamSettingRequest(params, "trainingapp/account/initialsetting", headers))
                .compose(RxUtil.io())
                .subscribe({ response ->
                    // The chosen region is kept as the user's, and becomes the current province,
                    // before settingLiveData is posted, so observers of the response see it.
                    Db.set("p", "setting", "province", arrayMapOf<String, Any>("value" to (selectRegionKey ?: "")))
                    // The new ProvinceTable carries only the key, and its other fields keep their
                    // defaults.
                    ProvinceManager.instance.selectedProvince.value = ProvinceTable().apply { key = selectRegionKey }
                    settingLiveData.postValue(response)
                }, { ToastUtil.show(it.message) })
        }
    }

    /**
     * Both arguments are cast, so this may only sort lists of InitialRegion. Any other element
     * throws ClassCastException.
     */
    class InitialRegionComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as InitialRegion).short.compareTo((o2 as InitialRegion).short)
        }
    }

    fun setSelectRegion(region: InitialRegion) {
        selectRegionKey = region.regionKey
        viewModelScope.launch(Dispatchers.IO) {
            // 加载对应考试
            val relationAnnotation =
                checkNotNull(ExamRelationTable::class.java.getAnnotation(BindDatabase::class.java))
            // Relation rows for the region come back in ascending indexid order. Their exam keys,
            // in this order, decide which exams are offered and how they are ordered.
            val relationTables = Db.getDatabase(relationAnnotation.dbName)
                .queryList<ExamRelationTable>(
                    relationAnnotation.table,
                    " province=\"${region.regionKey}\" ",
                    " indexid ASC "
                )
            val relationMap = (relationTables?.map {
                it.exam
            })
            val examAnnotation = checkNotNull(ExamTable::class.java.getAnnotation(BindDatabase::class.java))
            val examTables = Db.getDatabase(examAnnotation.dbName)
                .queryList<ExamTable>(examAnnotation.table, null, null)
            // 只保留有简称的关联记录
            val shortnameTables = ArrayMap<String?, ExamRelationTable>()
            // When several rows with a shortname share an exam key, the last one wins.
            relationTables?.forEach { relationTable ->
                if (relationTable.shortname.isNotEmpty()) {
                    shortnameTables[relationTable.exam] = relationTable
                }
            }
            // Only exams named by a relation row are kept, and the ExamTable objects are changed
            // in place. Each gets its first position in the relation key list as indexid, so keys
            // ["x","y"] give exam "y" indexid 1. Its name and shortname are then replaced from the
            // matching row, if there is one.
            val examList = examTables
                ?.filter {
                    relationMap?.contains(it.key)!!
                }?.map {
                    it.apply {
                        indexid = relationMap?.indexOf(key) ?: 0
                        shortnameTables[key]?.let { relationTable ->
                            shortname = relationTable.shortname
                            name = relationTable.name
                        }
                    }
                }?.sortedWith(ExamIndexComparator())
            examLiveData.postValue(examList)
            // 只有一个考试时直接提交设置
            if (!examList.isNullOrEmpty() && examList.size == 1) {
                // With exactly one exam, the setting is submitted at once and selectRegion is not
                // posted. So observers of selectRegion only receive regions with zero or several
                // exams.
                examList.first().key?.let {
                    initialSetting(it)
                }
            } else {
                selectRegion.postValue(region)
            }
        }
    }

    /**
     * Follows the same cast rule as InitialRegionComparator, but for ExamTable, ordering by
     * indexid.
     */
    class ExamIndexComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as ExamTable).indexid.compareTo((o2 as ExamTable).indexid)
        }

    }

    // 用于设置考试的网络请求实现
    class ExamSettingRequest(
        private val params: ArrayMap<String, String?>,
        private val path: String,
        private val headers: ArrayMap<String, String>
    ) : RxFunction<String, Flowable<BaseResponse>> {
        /**
         * Serializes params into a JSON body and posts it to path with the given headers. It then
         * parses the string form of the raw result as BaseResponse and passes it through ApiFun.
         */
        override fun apply(action: String): Flowable<BaseResponse> {
            val body = RequestJsonBody(JsonUtil.toJson(params))
            return Api.retrofit!!.create(ApiService::class.java)
                .post(path, body, headers)
                .map { JsonUtil.fromJson(it.toString(), BaseResponse::class.java) }
                .map(ApiFun())
        }
    }

}
