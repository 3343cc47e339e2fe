/*
 * Handles requests that WeChat delivers to this entry activity. When a ShowMessageFromWX request
 * carries an extension string, the code either runs it at once as a command packet or saves it for
 * the launch flow, and then the activity finishes itself. Responses go straight to the callback
 * base class.
 */
package cn.net.sylera.gpjiaoshi.syn.wxapi

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.cmd.CmdPacket
import android.content.Intent
import cn.net.eldatia.dratelix.futures.LaunchActivity
import cn.net.eldatia.dratelix.futures.container.MainPage
import cn.net.evtavik.pdu.http.ApiUrl
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity

import com.orhanobut.hawk.Hawk

class WXEntryActivity : WXCallbackActivity() {
    /**
     * wx启动
     * @param req BaseReq
     */
    override fun onReq(req: BaseReq) {

        // Only message-show requests that have a non-null messageExt are acted on. Any other
        // request goes straight to the base class.
        if (req is ShowMessageFromWX.Req) {
            req.message.messageExt?.let {
                L.d("WXEntryActivity", "onReq: $it")

                val clipText = ApiUrl.token()
                ////查看是否能跳转至主页执行
                val canRun = MainPage.canRun()
                // The command runs directly only when MainPage.canRun() is true and a token is
                // present. Otherwise the app is started through LaunchActivity.
                if (!canRun || clipText.isEmpty()) {
                    if (clipText.isNotEmpty()) {
                        L.d("SchemeActivity", "checkSchemeRun: 保存scheme")
                        // The raw extension string is kept under "scheme" only when a token
                        // exists. With an empty token it is dropped.
                        Hawk.put("scheme", it)
                    }
                    startActivity(Intent(this, LaunchActivity::class.java))
                    finish()
                } else {
                    try {
                        // A string that cannot be parsed as a CmdPacket, or a command that throws,
                        // lands in the catch block. The activity is finished either way.
                        val interceptObj = JsonUtil.fromJson(it, CmdPacket::class.java)
                        Cmd.run(this, interceptObj)
                        finish()
                    } catch (e: Exception) {
                        L.d("WXEntryActivity", "onReq: run failed ${e.message}")
                        finish()

                    }
                }
            }

        }
        // This runs for every request, after the branches above, even when finish() has already
        // been called.
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)

    }
}
