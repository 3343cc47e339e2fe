/*
 * Loads the contact list for the current app key and offers a one-shot feedback submit.
 * loadContactList first shows a cached list from Hawk, if there is one, and then always asks the
 * server. A server reply replaces both the cache and the shown list. contactLoadedLiveData turns
 * true as soon as either source delivers a non-empty list, and nothing shown here sets it back to
 * false.
 */
package cn.net.sylera.shikaobang.syn.ui.contact.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.contact.data.ContactData
import cn.net.sylera.shikaobang.syn.ui.contact.data.ContactResponse
import cn.net.dratelix.pdu.Pdu
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.http.response.Result
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Can be set twice per load: first from the cache, then from the server reply.
     */
    val contactListLiveData: MutableLiveData<MutableList<ContactData>> by lazy { MutableLiveData<MutableList<ContactData>>() }

    val contactLoadedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Each call returns a new LiveData, so observers see only the result of their own submission.
     */
    fun addFeedback(content: String): MutableLiveData<Boolean> {
        //通知提交问题反馈
        val liveData = MutableLiveData<Boolean>()
        // Success posts true; failure posts false.
        Api.request("trainingapp/feedback", arrayMapOf("content" to content), BaseResponse::class.java)
            .map(ApiFun())
            .compose(RxUtil.io())
            .subscribe({ liveData.postValue(true) }, { liveData.postValue(false) })
        return liveData
    }

    /*
     获取联系方式数据
      */
    fun loadContactList() {
        // Runs on Main so the cached values can be set with .value directly.
        viewModelScope.launch(Dispatchers.Main) {
            // A null app key falls back to an empty string, so the cache lookup and the request
            // still go ahead.
            val province = Pdu.app.getAppkey() ?: ""
            val key = "contact_$province"
            Hawk.get<String>(key)?.let { cache ->
                JsonUtil.fromJsonList(cache, ContactData::class.java)
                    .let {
                        // An empty cached list is ignored and leaves both LiveData values
                        // untouched.
                        if (it.isNotEmpty()) {
                            contactLoadedLiveData.value = true
                            contactListLiveData.value = it.toMutableList()
                        }
                    }
            }

            val params = ArrayMap<String, String>()
            params["province"] = province
            // The request is sent even after a cache hit, so the screen may refresh a second time.
            bindToLifecycle(Api.request("trainingapp/contact", params, ContactResult::class.java))
                .map(ApiFun())
                .map { it.data ?: ContactResponse() }
                .compose(RxUtil.io())
                .subscribe(
                    {
                        // Stores the fresh list under the same per-province key, e.g. contact_abc,
                        // for the next load to show at once.
                        Hawk.put(key, JsonUtil.toJson(it.list))
                        contactLoadedLiveData.value = true
                        contactListLiveData.value = it.list
                    },
                    { it.printStackTrace() })
        }
    }

}

/** The reply of trainingapp/contact. */
class ContactResult : Result<ContactResponse>()
