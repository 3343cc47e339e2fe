/*
 * Returns the current user's nickname, or an empty string when no user info has been loaded yet;
 * the stored value is cast to UserInfo.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo
import cn.net.sylera.shikaobang.syn.ui.user.manager.UserManager

internal object UserNameReader {
    operator fun invoke(): String {
        return UserManager.getInstance().userInfo.value?.let {
            (it as UserInfo).nickname
        } ?: ""
    }
}
