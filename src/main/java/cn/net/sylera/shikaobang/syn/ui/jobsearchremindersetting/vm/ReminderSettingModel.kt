package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data.GetReminderSettingResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data.SaveReminderSettingResponse
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/** Loads and saves the user's job-search reminder setting. */
class ReminderSettingModel(app: Application) : BaseViewModel(app) {

    private val setting = MutableLiveData<GetReminderSettingResponse?>()
    private val save = MutableLiveData<SaveReminderSettingResponse?>()

    fun settingLiveData(): LiveData<GetReminderSettingResponse?> = setting

    fun saveLiveData(): LiveData<SaveReminderSettingResponse?> = save

    /** The setting; a failed request or an error reply shows its message and gives null. */
    fun loadSetting() {
        Api.request<GetReminderSettingResponse>("jobsearch/remindersetting/get", ArrayMap<String, Any?>())
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                if (it.error != null) ToastUtil.show(it.error.message)
                setting.value = if (it.error == null) it else null
            }, {
                ToastUtil.show(it.message)
                setting.value = null
            })
    }

    /** Saves [status] ("1" off, "2" on), the [area] id and the chosen tag and period ids (each followed by a comma). */
    fun saveSetting(status: String, area: String, more: String, period: String) {
        val params = ArrayMap<String, Any?>().apply {
            put("setting_status", status)
            put("exam_area", area)
            put("interested_tag", more)
            put("push_time", period)
        }
        Api.request<SaveReminderSettingResponse>("jobsearch/remindersetting/save", params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ save.value = it }, { ToastUtil.show(it.message) })
    }
}
