package cn.net.sylera.shikaobang.syn.ui.contact.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.contact.data.ContactData
import cn.net.sylera.shikaobang.syn.ui.contact.data.ContactResponse
import lib.common.base.core.http.Api
import lib.common.base.core.http.ApiFun
import lib.common.base.core.store.AppStore
import lib.common.base.core.utils.JsonConvertUtils
import lib.common.base.core.utils.SettingUtils
import lib.common.base.core.utils.applySchedulers
import lib.common.biz.app.module.feature.feedback.FeedbackApi
import vendor.cache.lib.core.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactViewModel(app: Application) : BaseViewModel(app) {

    val contactListLiveData: MutableLiveData<MutableList<ContactData>> by lazy { MutableLiveData<MutableList<ContactData>>() }

    val lazyLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun addFeedback(content: String): MutableLiveData<Boolean> {
        //通知提交问题反馈
        val liveData = MutableLiveData<Boolean>()
        // Only success posts a value (true). On failure the returned LiveData never receives one.
        Api.create<FeedbackApi>(FeedbackApi::class.java)
            .submit(content)
            .applySchedulers()
            .subscribe({ liveData.postValue(true) }, { })
        return liveData
    }

    /*
     获取联系方式数据
      */
    fun loadContactList() {
        viewModelScope.launch(Dispatchers.Main) {
            val province =
                SettingUtils.getValue(AppStore.settingTable, "p", "setting", "province", "value")
            // The cache is keyed per province, so each province keeps its own list.
            val key = "contact_$province"
            // A cached list for this province is shown at once, then replaced by the network
            // result. An empty or missing cache leaves both LiveData untouched.
            CacheUtils.get(key)?.let { cache ->
                JsonConvertUtils.parseList(cache, ContactData::class.java)
                    .let {
                        if (it.isNotEmpty()) {
                            lazyLiveData.value = true
                            contactListLiveData.value = it.toMutableList()
                        }
                    }
            }

            val params = ArrayMap<String, String>()
            params["province"] = province
            Api.request<ContactResponse>("trainingapp/contact", params)
                .map(ApiFun())
                .subscribe(
                    {
                        // Each successful response overwrites the cache for this province, so the
                        // next call starts from it.
                        CacheUtils.put(key, JsonConvertUtils.toJson(it.list))
                        lazyLiveData.value = true
                        contactListLiveData.value = it.list
                    },
                    { it.printStackTrace() })
                .addLife()
        }
    }

}
