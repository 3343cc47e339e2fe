package cn.net.sylera.shikaobang.syn.ui.user.manager

import androidx.lifecycle.MutableLiveData
import cn.net.dratelix.pdu.Pdu
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo

/** The logged-in user's profile, as the server keeps it in the dp ("p.user.profile"). */
class UserManager private constructor() {

    val userInfoLiveData = MutableLiveData<UserInfo>()

    /** Reads the profile again into [userInfoLiveData]. */
    fun loadUserInfoData() {
        val profile = Pdu.dp.get("p.user.profile")
        userInfoLiveData.postValue(if (profile.isNullOrEmpty()) UserInfo() else JsonUtil.fromJson(profile, UserInfo::class.java))
    }

    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
