/*
 * Runs the password login screen, which keeps the login button enabled only while the form passes
 * isFormValid and sends the account and password to LoginViewModel. Its observers run the
 * response's cmd_next and then close "Login". WeChat login asks UMShareAPI for platform info,
 * stores the returned unionid, icon and nickname in fields, and calls thirdLogin. Its observer
 * then either opens the binding screen (result 2) or follows the same next-command path. A
 * FinishEvent posted on the default RxBus finishes the screen.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.data.LoginResponse
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import androidx.lifecycle.Observer

import cn.net.evtavik.pdu.utils.L

import android.view.View
import android.widget.TextView
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.event.FinishEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder
import cn.net.sylera.shikaobang.syn.util.ToastUtil

import io.reactivex.rxjava3.functions.Consumer

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.LoginPwActivityBinding

class LoginPasswordActivity : LeftClickCallback() {

    /**
     * Binds the first child of the content view, so it works only after the layout from
     * getLayoutId is in place; lazy defers that until first use.
     */
    private val binding by lazy { LoginPwActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val btnLogin get() = binding.btnLogin
    private val cbAgreement get() = binding.cbAgreement
    private val etLoginAccount get() = binding.etLoginAccount
    private val etLoginPassword get() = binding.etLoginPassword
    private val tvAgreement get() = binding.tvAgreement
    private val tvFindPw get() = binding.tvFindPw
    /**
     * Unlike the binding getters, these two are looked up by id on every access.
     */
    private val tvRightTitle get() = findViewById<TextView>(R.id.tvRightTitle)
    private val llWechatLogin get() = findViewById<View>(R.id.llWechatLogin)

    companion object {
        const val PHONE_KEY = "PHONE"

        @JvmStatic
        fun start(context: Context, phone: String? = null) {
            val intent = Intent(context, LoginPasswordActivity::class.java)
            phone?.let { intent.putExtra(PHONE_KEY, it) }
            context.startActivity(intent)
        }
    }
    private val TAG = "skblogin"

    private val toast: String = ConfigManager.getString("login.login_password", "check_toast") ?: "请勾选协议"
    /**
     * The same value goes to thirdLogin and to LoginBindingActivity.launch.
     */
    private val thirdType = "wx_unionid"

    private val loginViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    /**
     * Annotated with the same key that start() uses for its extra.
     */
    @BindKey(PHONE_KEY) private var phone: String? = null

    override fun isTouchHideInput(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.login_pw_activity
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Requires exactly 11 account characters, at least 6 password characters and a checked
     * agreement; for example, 11 and 6 give true, while 12 and 6 give false.
     */
    private fun isFormValid(): Boolean {
        return etLoginAccount.text!!.length == 11
                && etLoginPassword.text!!.length >= 6
                && cbAgreement.isChecked
    }

    override fun initData() {
        // Errors from the event stream go to IgnoreErrorConsumer, so they are dropped instead of
        // reaching RxJava's global error handler.
        bindToLifecycle(RxBus.getDefault().toObservable(FinishEvent::class.java))
                .subscribe(Consumer { finish() }, IgnoreErrorConsumer)

        tvFindPw.setOnClickListener { LoginResetPasswordActivity.start(this@LoginPasswordActivity)}

        ButtonStateBinder.bind(
                { isFormValid() },
                btnLogin,
                etLoginAccount, etLoginPassword)

        // The checkbox is not one of the views passed to ButtonStateBinder, so its clicks must
        // refresh the button here.
        cbAgreement.setOnClickListener {
            btnLogin.isEnabled = isFormValid()
        }
        tvAgreement.setOnClickListener {
            // Setting isChecked in code does not fire the checkbox's click listener, so the button
            // state is recomputed here as well.
            cbAgreement.isChecked = !cbAgreement.isChecked
            btnLogin.isEnabled = isFormValid()
        }

        tvRightTitle.setOnClickListener { finish() }

        btnLogin.setOnClickListener {
            loginViewModel.login("password", etLoginAccount.text.toString(),etLoginPassword.text.toString())
        }
        llWechatLogin?.onClick {
            loginWithWechat()
        }

        // A null response or a missing cmd_next does nothing, and the screen stays open.
        loginViewModel.loginResult().observe(this, Observer<LoginResponse>{
            it?.let {
                // run the next command and close the login screens
                it.cmd_next?.let { cmd ->
                    Cmd.run(this, cmd)
                    Cmd.close(this, "Login").execute()
                }
            }
        })

        phone?.let {
            if (!it.isNullOrEmpty()) {
                etLoginAccount.setText(it)
                // The cursor moves to the end only for values up to 11 characters; an 11-character
                // phone puts it at position 11.
                if (it.length <= 11) {
                    etLoginAccount.setSelection(it.length)
                }
            }
        }
        loginViewModel.thirdLoginResult().observe(this, Observer<LoginResponse> {

            // Re-enables the WeChat entry on every result, even a null one, undoing the disable in
            // onComplete.
            llWechatLogin.isEnabled = true
            it?.let {
                // Result 2 opens the binding screen with the stored WeChat values, and any null
                // value becomes an empty string.
                if (it.result == 2){
                    LoginBindingActivity.launch(this,thirdType,wxUnionid?:"",wxIconurl?:"",wxNickname?:"")
                }else{
                    // run the next command and close the login screens
                    it.cmd_next?.let { cmd ->
                        Cmd.run(this, cmd)
                        Cmd.close(this, "Login").execute()
                    }
                }
            }
        })

    }

    private fun loginWithWechat() {
        if(!UMShareAPI.get(this).isInstall(this,SHARE_MEDIA.WEIXIN)){
            ToastUtil.show("请先安装微信")
            return
        }
        // The outcome arrives later through authListener's callbacks, not as a return value.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            L.d(TAG, "skblogin   onStart: " + platform)
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
            L.d(TAG, "skblogin   授权成功: " + platform?.name + "   " + platform.toString() + "  action:  " + action + "   data:  " + data?.keys.toString())
            if (platform?.name == "WEIXIN") {
                // Disabled so that repeated taps cannot start another third-party login before
                // thirdLoginResult answers.
                llWechatLogin.isEnabled = false
                if (data != null) {
                    // A missing key yields null; a null unionid is sent to thirdLogin as an empty
                    // string.
                    wxUnionid = data["unionid"]
                    wxIconurl = data["iconurl"]
                    wxNickname = data["screen_name"]
                    // This string is built only for the debug log.
                    val sb = data["iconurl"] + "," +
                            data["unionid"] + "," + data["name"] + ","
                    L.d(TAG, "onComplete: " + sb)
                    loginViewModel.thirdLogin(thirdType, wxUnionid ?: "")
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable) {
            ToastUtil.show("授权失败")
            L.d(TAG, "skblogin   onError: " + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            ToastUtil.show("取消了")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UMShareAPI after the base class has handled them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * These fields hold the WeChat profile from onComplete until the thirdLoginResult observer
     * reads it.
     */
    private var wxUnionid : String? = null
    private var wxNickname : String? = null
    private var wxIconurl : String? = null

}
