/*
 * Fetches the job-search home payload over HTTP and publishes it through jobSearchData, reloading
 * when the observed province changes. loadJobSearch posts to the jobsearch/home path through
 * JobSearchApiFun, and JobDataMapper turns the reply into a JobDataResponse. Failures go to
 * ErrorLogger. Province updates reach onChanged after registerProvinceLive, and onCleared detaches
 * them. setActivity should run first: inside MainActivity a reload needs a JobSearchHome tab in
 * the tab bar config, elsewhere every update reloads.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome.vm

import android.app.Activity
import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.net.evtavik.pdu.cmd.CmdPacket
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.table.TableName
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchhome.data.JobDataResponse
import cn.net.sylera.shikaobang.syn.ui.main.MainActivity
import cn.net.sylera.shikaobang.syn.ui.main.data.NavigationData

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import framework.core.app.base.http.ApiService
import framework.core.app.base.http.HttpManager
import framework.core.app.base.http.HttpResultFunc
import framework.core.app.base.http.request.RequestBodyFactory
import framework.core.app.base.table.TableHelper
import framework.core.app.base.util.JsonUtil
import framework.core.app.base.util.LogUtil
import framework.core.app.base.util.RxUtil
import framework.core.biz.app.base.module.main.data.live.ProvinceLiveManager

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobSearchItemModel(app: Application) : BaseViewModel(app),
	Observer<ProvinceTable> {
	companion object {
		const val TAG = "JobSearchItemModel"
	}

	val jobSearchData: MutableLiveData<JobDataResponse> = MutableLiveData()
	/**
	 * Stays false until setActivity runs, so earlier province updates always reload.
	 */
	private var inMainActivity = false

	fun loadJobSearch() {
		val params = ArrayMap<String, Any?>()
		val extras = ArrayMap<String, Any?>()
		// Fails fast with IllegalStateException before building the chain, since JobSearchApiFun
		// dereferences the same Retrofit instance with !!.
		check(HttpManager.getRetrofit() != null) { "Http未初始化" }
		// The emitted path string only triggers the flatMap; JobSearchApiFun ignores it and uses
		// its own path, with the empty params serialized as the request body.
		val flowable = Flowable.just("jobsearch/home")
			.flatMap(JobSearchApiFun<JobDataResponse, Any>(params, "jobsearch/home", extras))
		bindToLifecycle(RxUtil.applySchedulers(flowable))
			.subscribe(Consumer<JobDataResponse>{
				jobSearchData.postValue(it)
			}, ErrorLogger)
	}

	override fun onChanged(t: ProvinceTable?) {
		// Table lookups and JSON parsing run on the IO dispatcher, and loadJobSearch is started
		// from there.
		viewModelScope.launch(Dispatchers.IO) {
			var refresh = false
			if (inMainActivity) {
				val test: Boolean = TableName.isTest()
				var selfTabBarPage =
					TableHelper.queryTable(
						"p",
						"tabbar",
						t?.key ?: ""
					)
				// A province with no tabbar row falls back to the default row; if both are
				// missing, refresh stays false and nothing loads.
				if (selfTabBarPage == null) {
					selfTabBarPage =
						TableHelper.queryTable("p", "tabbar", "default")
				}
				if (selfTabBarPage != null) {
					try {
						val tabBarJsonStr = selfTabBarPage[if (test) "tabbar_tester" else "tabbar"].toString()
						val selfTabBarList = JsonUtil.fromJson(tabBarJsonStr, JsonArray::class.java)
						for (item in selfTabBarList) {
							val o = item.asJsonObject
							val data = NavigationData()
							// The cmd value may be a nested JSON object or a JSON-encoded string;
							// both forms are parsed into the same CmdPacket.
							val ele: JsonElement = o.get("cmd")
							if (ele is JsonObject) {
								val deleJson = JsonUtil.toJson(ele)
								data.cmdClick = JsonUtil.fromJson(deleJson, CmdPacket::class.java)
							} else {
								val deleJson = ele.asString
								data.cmdClick = JsonUtil.fromJson(deleJson, CmdPacket::class.java)
							}

							// The loop keeps going after a match, but any number of matches still
							// leads to one load.
							if (data.cmdClick?.option?.unitKey == "JobSearchHome") {
								refresh = true
							}

						}
					} catch (e: Exception) {
						// A parse error stops the scan, yet a match found before it still triggers
						// the reload.
						e.printStackTrace()
					}
				}
			}else{
				refresh = true
			}
			if (refresh) {
				loadJobSearch()
			}
		}


	}


	class JobSearchApiFun<T, R>(
		private val params: ArrayMap<String, Any?>?,
		private val path: String,
		private val extras: ArrayMap<String, Any?>?,
	) :
		Function<String, Flowable<T>> {
		/**
		 * Posts the JSON body and extras to path, then maps the raw JsonObject to the response
		 * type before HttpResultFunc.
		 */
		override fun apply(s: String): Flowable<T> {
			val encodeString = RequestBodyFactory.create(JsonUtil.toJson(params))
			return HttpManager.getRetrofit()!!.create(ApiService::class.java)
				.post<Any>(
					path,
					encodeString,
					if (extras != null) extras else null
				).map(JobDataMapper()).map(HttpResultFunc())
		}
	}

	object ErrorLogger: Consumer<Throwable>{
		override fun accept(t: Throwable?) {
			t!!.printStackTrace()
			LogUtil.log("TAG", "getCouponListApi   报错: $t")
		}
	}
	fun registerProvinceLive(){
		// observeForever is not tied to a lifecycle, so onCleared must remove this observer.
		ProvinceLiveManager.getInstance().getProvinceLive().observeForever(this)
	}
	fun setActivity(activity: Activity){
		inMainActivity = activity is MainActivity
	}
	override fun onCleared() {
		super.onCleared()
		ProvinceLiveManager.getInstance().getProvinceLive().removeObserver(this);
	}
	/**
	 * 映射
	 */
	private class JobDataMapper: Function<JsonObject, JobDataResponse> {
		/**
		 * Converts by serializing the object back to text and parsing it as JobDataResponse.
		 */
		override fun apply(t: JsonObject): JobDataResponse {
			return JsonUtil.fromJson(t.toString(), JobDataResponse::class.java)
		}
	}
}
