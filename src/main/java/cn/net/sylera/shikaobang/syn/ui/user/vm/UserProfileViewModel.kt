/*
 * Exposes the user's profile to the UI and sends the logout, account-cancel and profile-edit
 * requests. The profile comes from the shared UserManager LiveData, and reading it also loads the
 * account-cancel config into clearAccountLiveData. Each request method builds the same Rx chain:
 * it serialises a params map into a JSON body, posts it to a fixed path and parses the reply into
 * BaseResponse. Each call returns a fresh LiveData that gets a value only on success. Errors show
 * a toast and are then swallowed.
 */
package cn.net.sylera.shikaobang.syn.ui.user.vm

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.user.data.ClearAccountBean
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo

import io.reactivex.rxjava3.core.Flowable

import kotlinx.coroutines.launch

import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.ui.user.manager.UserManager
import cn.net.sylera.shikaobang.syn.util.ToastUtil

class UserProfileViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 获取个人信息
     */
    val userInfoLiveData: MutableLiveData<UserInfo>
        get() {
            // 获取销户信息
            loadClearAccountData()
            // Every read of this property starts a new config load before returning the shared
            // instance, so repeated reads cause repeated loads.
            return UserManager.getInstance().userInfoLiveData
        }

    /**
     * Logout management.
     * trainingapp/account/logout
     */
    fun loginOut(): MutableLiveData<BaseResponse> {
        val userEditLiveData = MutableLiveData<BaseResponse>()
        // Stays empty, so the request body is just the JSON of an empty map.
        val params = ArrayMap<String, String>()
        val query = ArrayMap<String, String>()
        // Throws IllegalStateException at call time, before any subscription, if the HTTP client
        // has not been set up.
        check(Api.retrofit != null) { "Http\u672a\u521d\u59cb\u5316" }
        Flowable.just("trainingapp/account/logout")
                .flatMap {
                    val body = RequestJsonBody(JsonUtil.toJson(params))
                    // The raw response is turned into text and parsed into BaseResponse before
                    // ApiFun is applied to it.
                    Api.retrofit!!.create(ApiService::class.java)
                            .post("trainingapp/account/logout", body, query)
                            .map { JsonUtil.fromJson(it.toString(), BaseResponse::class.java) }
                            .map(ApiFun())
                }
                .compose(RxUtil.io())
                .bindToLifecycle()
                .doOnError { ToastUtil.show(it.message) }
                .subscribe({ userEditLiveData.value = it }, { })
        // Callers must observe this per-call LiveData. It is never shared between calls.
        return userEditLiveData
    }

    /**
     * trainingapp/account/cancel
     * 销户
     */
    fun accountClear(): MutableLiveData<BaseResponse> {
        val userEditLiveData = MutableLiveData<BaseResponse>()
        val params = ArrayMap<String, String>()
        val query = ArrayMap<String, String>()
        // Same guard and chain as loginOut, but the request goes to the cancel path.
        check(Api.retrofit != null) { "Http\u672a\u521d\u59cb\u5316" }
        Flowable.just("trainingapp/account/cancel")
                .flatMap {
                    val body = RequestJsonBody(JsonUtil.toJson(params))
                    Api.retrofit!!.create(ApiService::class.java)
                            .post("trainingapp/account/cancel", body, query)
                            .map { JsonUtil.fromJson(it.toString(), BaseResponse::class.java) }
                            .map(ApiFun())
                }
                .compose(RxUtil.io())
                .bindToLifecycle()
                .doOnError { ToastUtil.show(it.message) }
                .subscribe({ userEditLiveData.value = it }, { })
        return userEditLiveData
    }

    /**
     * Filled only by loadClearAccountData. It stays empty if the config fails to parse.
     */
    val clearAccountLiveData = MutableLiveData<ClearAccountBean>()
    private fun loadClearAccountData() {
        viewModelScope.launch {
            // A null config is replaced by an empty string before parsing.
            val s = ConfigManager.getConfig("userprofile.main", "cancel")
            try {
                // postValue can be called from any thread. A parse exception is caught and
                // ignored, so the previous value is kept.
                clearAccountLiveData.postValue(JsonUtil.fromJson(s ?: "", ClearAccountBean::class.java))
            } catch (e: Exception) {

            }
        }
    }


    /**
     * trainingapp/userprofile/edit
     * 编辑个人信息
     */
    fun userProfileEdit(nickName: String? = null, portrait: String? = null,
                        phone: String? = null, new_password: String? = null,
                        code: String? = null, new_phone: String? = null): MutableLiveData<Boolean> {
        val userEditLiveData = MutableLiveData<Boolean>()
        // Only non-null arguments are added. For example, userProfileEdit(nickName = "a") sends
        // only the nickname key, and the server sees no other fields.
        val params = ArrayMap<String, String>()
        if (nickName != null) {
            params.put("nickname", nickName)
        }
        if (portrait != null) {
            params.put("portrait", portrait)
        }
        if (phone != null) {
            params.put("phone", phone)
        }
        if (new_password != null) {
            params.put("new_password", new_password)
        }
        if (code != null) {
            params.put("code", code)
        }
        if (new_phone != null) {
            params.put("new_phone", new_phone)
        }
        val query = ArrayMap<String, String>()
        check(Api.retrofit != null) { "Http\u672a\u521d\u59cb\u5316" }
        Flowable.just("trainingapp/userprofile/edit")
                .flatMap {
                    val body = RequestJsonBody(JsonUtil.toJson(params))
                    Api.retrofit!!.create(ApiService::class.java)
                            .post("trainingapp/userprofile/edit", body, query)
                            .map { JsonUtil.fromJson(it.toString(), BaseResponse::class.java) }
                            .map(ApiFun())
                }
                .compose(RxUtil.io())
                .bindToLifecycle()
                .doOnError { ToastUtil.show(it.message) }
                .subscribe({
                    // 编辑成功，重新获取用户信息
                    UserManager.getInstance().loadUserInfoData()
                    // Posts true only on success. On failure nothing is posted, so observers never
                    // receive false.
                    userEditLiveData.postValue(true)
                }, { })
        return userEditLiveData
    }


}
