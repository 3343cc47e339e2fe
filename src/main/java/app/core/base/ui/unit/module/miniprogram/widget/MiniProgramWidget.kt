package app.core.base.ui.unit.module.miniprogram.widget

import android.content.Context
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.gpjiaoshi.syn.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * "miniProgram": launches the WeChat mini program of the params "userName" (its original id) and
 * "path" through the WeChat SDK; what the mini program sends back arrives at WXEntryActivity.
 */
@UnitRoute(key = MiniProgramWidget.KEY, pager = WXEntryActivity::class)
class MiniProgramWidget : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val p = JsonUtil.fromJson(params, JsonObject::class.java)
        val req = WXLaunchMiniProgram.Req()
        req.userName = p.get("userName")?.takeIf { !it.isJsonNull }?.asString
        req.path = p.get("path")?.takeIf { !it.isJsonNull }?.asString
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WXAPIFactory.createWXAPI(cxt, WX_APP_ID).sendReq(req)
    }

    companion object {
        const val KEY = "miniProgram"

        /** The app's WeChat id, as CommonUtil.isWeChatAppInstalled names it. */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
