package cn.net.sylera.gpjiaoshi.syn.wxapi

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.cmd.CmdPacket
import cn.net.sylera.shikaobang.syn.ui.main.MainActivity
import cn.net.sylera.shikaobang.syn.ui.splash.SplashActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity

import g.s.a.h_2

import lib.common.app.base.core.account.Session
import lib.common.base.core.util.GsonHelper
import lib.common.base.core.util.d

class WXEntryActivity : WXCallbackActivity() {
    /**
     * wx启动
     * @param req BaseReq
     */
    override fun onReq(req: BaseReq) {

        if (req is ShowMessageFromWX.Req) {
            req.message.messageExt?.let {
                d("WXEntryActivity", "onReq: $it")

                val clipText = Session.token()
                ////查看是否能跳转至主页执行
                val canRun = MainActivity.canRun()
                if (!canRun || clipText.isEmpty()) {
                    if (clipText.isNotEmpty()) {
                        d("SchemeActivity", "checkSchemeRun: 保存scheme")
                        h_2.k("scheme", it)
                    }
                    SplashActivity.launch(this)
                    finish()
                } else {
                    try {
                        val interceptObj = GsonHelper.fromJson(it, CmdPacket::class.java)
                        Cmd.run(this, interceptObj)
                        finish()
                    } catch (e: Exception) {

                    }
                }
            }

        }
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)

    }
}
