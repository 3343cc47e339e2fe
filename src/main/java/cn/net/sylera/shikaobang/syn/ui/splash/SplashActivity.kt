/*
 * Entry screen that hands off to a startup unit through Cmd.run once privacy consent is in place,
 * then finishes. initData first exits if the activity was only brought to the front, and hides the
 * system bars. It then proceeds at once when consent is already recorded, or shows PrivacyDialog.
 * The dialog's consent callback initializes the App before continuing.
 */
package cn.net.sylera.shikaobang.syn.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.App
import common.modules.core.base.config.AppConfig
import common.modules.core.base.ui.activity.BaseActivity
import common.modules.feature.app.main.ui.privacy.PrivacyDialog
import g.s.a.h
import kotlin.jvm.JvmStatic

class SplashActivity : BaseActivity(), PrivacyDialog.Listener {
    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initData() {
        //判断是否重新启动
        val intent = intent
        // This flag marks an existing task being brought to the front. Returning here skips the
        // startup flow entirely.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        try {
            //隐藏状态栏
            val decorView = window.decorView
            // Any exception from setting these flags is swallowed so startup still continues.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
        } catch (ignore: Exception) {
        }

        //是否已同意隐私协议
        val privacyDone: Boolean = h.h("privacy_key", false)
        // Without the consent flag, startup waits for onPrivacyConsent.
        if (privacyDone) {
            runStartUpUnit()
        } else {
            PrivacyDialog.create().show(supportFragmentManager, "PrivacyFragmentDialog")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onPrivacyConsent() {
        val app: App = App.instance()
        // App initialization is completed before the startup unit is opened.
        app.initAfterPrivacyConsent()
        runStartUpUnit()
    }

    private fun runStartUpUnit() {
        //api列表不为空时打开Startup，否则打开startup_first
        val apiStorageList = AppConfig.queryList("c", "api")
        // A non-empty stored api list opens "Startup"; a null or empty one opens "startup_first".
        if (apiStorageList != null && !apiStorageList.isEmpty()){
            Cmd.run(this,"openUnit", "Startup", null, "")
        }else{
            Cmd.run(this, "openUnit", "startup_first", null, "")
        }
        finish()
    }

    companion object {
        private const val startupKey = "startup"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }
}
