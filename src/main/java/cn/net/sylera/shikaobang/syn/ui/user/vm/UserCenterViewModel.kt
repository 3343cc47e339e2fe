/*
 * Gives the user-center screen its LiveData by passing on the objects held by the
 * UserCenterViewDataSource singleton instead of creating its own, so observers of this view model
 * watch the same menu list, header menu list and user info objects that the data source returns.
 */
package cn.net.sylera.shikaobang.syn.ui.user.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.user.data.UserCenterMenu
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo

import com.app.common.base.core.ui.data.source.UserCenterViewDataSource

class UserCenterViewModel(app: Application) : BaseViewModel(app) {
    fun getMenuListLiveData(): MutableLiveData<List<Any>> {
        return UserCenterViewDataSource.instance.getMenuListLiveData()
    }

    /**
     * user center 顶部菜单
     */
    fun getHeaderMenuList(): MutableLiveData<List<UserCenterMenu>> {
        return UserCenterViewDataSource.instance.headerMenuList
    }

    /**
     * user center header
     */
    fun getUserInfoLiveData(): MutableLiveData<UserInfo> {
        return UserCenterViewDataSource.instance.getUserInfoLiveData()
    }
}
