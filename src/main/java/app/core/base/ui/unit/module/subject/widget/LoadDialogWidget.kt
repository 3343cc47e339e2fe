package app.core.base.ui.unit.module.subject.widget

import android.content.Context
import cn.net.eldatia.dratelix.futures.pdu.widget.MYProgressDialog
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject

/**
 * "loadDialog": the app's loading dialog (MYProgressDialog) over the calling screen, with the
 * param "message" as its text; back closes it.
 */
@UnitRoute(key = LoadDialogWidget.KEY, pager = MYProgressDialog::class)
class LoadDialogWidget : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val message = JsonUtil.fromJson(params, JsonObject::class.java).get("message")
        MYProgressDialog(cxt).apply {
            setMessage(if (message == null || message.isJsonNull) "" else message.asString)
            show()
        }
    }

    companion object {
        const val KEY = "loadDialog"
    }
}
