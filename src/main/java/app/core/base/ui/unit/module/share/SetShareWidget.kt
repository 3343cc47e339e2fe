package app.core.base.ui.unit.module.share

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.net.eldatia.dratelix.futures.R
import cn.net.eldatia.dratelix.futures.widgets.dialog.BottomShareDialog
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.share.data.ShareData

/**
 * "setShare": the share sheet (BottomShareDialog) over the calling screen. It shares what the
 * params give (the fields of [ShareData]), else what the screen put into its [ShareViewModel].
 */
@UnitRoute(key = SetShareWidget.KEY, pager = BottomShareDialog::class)
class SetShareWidget : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val activity = cxt as? Activity ?: return
        val given = JsonUtil.fromJson(params, ShareData::class.java)
        val screen = (activity as? ViewModelStoreOwner)?.let {
            ViewModelProvider(it)[ShareViewModel::class.java].shareLiveData.value
        } ?: ShareData()
        val dialog = BottomShareDialog(activity, R.style.bottom_dialog)
        dialog.setDes(
            given.shareTitle ?: screen.shareTitle,
            given.shareDescription ?: screen.shareDescription,
            given.shareImage ?: screen.shareImage,
            given.shareUrl ?: screen.shareUrl
        )
        dialog.show()
        // As BaseUnitActivity's "share_page": the sheet spans the screen's width once shown.
        dialog.window?.let { win ->
            win.attributes = win.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {
        const val KEY = "setShare"
    }
}
