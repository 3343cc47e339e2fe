package cn.net.sylera.shikaobang.syn.ui.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.share.data.ShareData

/** The screen's share content, which the "setShare" widget shares. */
class ShareViewModel(app: Application) : BaseViewModel(app) {

    val shareLiveData = MutableLiveData<ShareData>()

    /** Shares the object [no] / [bannerId] of [type] under [name], with [img] as its picture. */
    fun setShareInfo(type: String, name: String?, no: String? = null, img: String? = null, bannerId: String? = null) {
        shareLiveData.value = ShareData().also {
            it.type = type
            it.shareTitle = name
            it.no = no
            it.shareImage = img
            it.id = bannerId
        }
    }

    fun reportShareData(type: String, name: String?, no: String? = null, img: String? = null, goal_id: String? = null) =
        setShareInfo(type, name, no, img, goal_id)
}
