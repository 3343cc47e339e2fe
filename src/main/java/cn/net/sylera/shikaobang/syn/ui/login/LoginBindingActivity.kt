/*
 * Binds a third-party account to a phone number and password. launch() writes type, unionid,
 * portrait and nickname as extras, which are read back into the fields tagged with the same keys.
 * initData() ties the login button to checkLoginStatus(), and a click sends bindLogin to the view
 * model. When the result arrives, the screen moves to LoginPerfectActivity if result is 2;
 * otherwise it runs the returned next command and closes the Login unit.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.data.LoginResponse
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.BindingActivityBinding
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * 登录 activity
 *
 */
class LoginBindingActivity : LeftClickCallback(),CodeTextView.OnFetchInputPhoneListener2 {

    /**
     * Binds the existing first child of the content view instead of inflating one, so it must not
     * be read before the layout from getLayoutId() is in place.
     */
    private val binding by lazy { BindingActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val btnLogin get() = binding.btnLogin
    private val cbAgreement get() = binding.cbAgreement
    private val etLoginAccount get() = binding.etLoginAccount
    private val etLoginPassword get() = binding.etLoginPassword
    private val tvAgreement get() = binding.tvAgreement
    private val tvPhoneCode get() = binding.tvPhoneCode

    @BindKey(TYPE)
    private var type: String? = null
    @BindKey(UNIONID)
    private var unionid: String? = null
    @BindKey(PORTRAIT)
    private var portrait: String? = null
    @BindKey(NICKNAME)
    private var nickname: String? = null


    private val loginViewModel: LoginViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    /**
     * True only for an 11-character account, a password of at least 4 characters and a checked
     * agreement; e.g. a 10-digit account gives false whatever the password is.
     */
    private fun checkLoginStatus(): Boolean {
        return !(etLoginAccount.text!!.length != 11 || etLoginPassword.text!!.length < 4) && cbAgreement.isChecked
    }


    private fun loginEvent() {
        val userName = etLoginAccount.text.toString()
        // An empty field shows its own hint as the toast message and returns before any request is
        // sent.
        if (userName.isEmpty()) {
            ToastUtil.show(etLoginAccount.hint.toString())
            return
        }

        val userPwd = etLoginPassword.text.toString()
        if (userPwd.isEmpty()) {
            ToastUtil.show(etLoginPassword.hint.toString())
            return
        }

        // Missing type or unionid extras are sent as empty strings.
        loginViewModel.bindLogin(type ?: "", unionid ?: "", userName, userPwd)


    }

    override fun getLayoutId() = R.layout.binding_activity

    override fun isTouchHideInput() = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        ButtonStateBinder.bind({ checkLoginStatus() }, btnLogin, etLoginAccount, etLoginPassword)

        tvPhoneCode.setSmsType("login")
        tvPhoneCode.setOnFetchInputPhoneListener(this)

        // Only the two text fields are passed to ButtonStateBinder, so clicks on the checkbox
        // refresh the button here.
        cbAgreement.setOnClickListener {
            btnLogin.isEnabled = checkLoginStatus()
        }

        tvAgreement.setOnClickListener {
            // Setting isChecked in code does not fire the checkbox click listener, so the button
            // state is recomputed here as well.
            cbAgreement.isChecked = !cbAgreement.isChecked
            btnLogin.isEnabled = checkLoginStatus()
        }

        btnLogin.setOnClickListener {
            loginEvent()
        }

        loginViewModel.getLoginResult().observe(this, Observer<LoginResponse> {
            if (it == null) return@Observer

            // The phone is read from the field when the result arrives, not taken from the value
            // that was submitted.
            val phone = etLoginAccount.text.toString()

            val regcode = it.regcode

            if (it.result == 2) { //跳转完善信息页
                LoginPerfectActivity.launch(this, phone,  regcode, it.type ?: "", unionid?: "", portrait?:"", nickname?:"")
            } else {
                // If cmd_next is null, nothing happens and this screen stays open.
                it.cmd_next?.also { cmd ->
                    Cmd.run(this, cmd)
                    Cmd.close(this, "Login").execute()
                }
            }

        })

    }

    override fun getInputPhone(): String {
        return etLoginAccount.text.toString()
    }

    override fun getPhoneEditText(): EditText? {
        return etLoginAccount
    }

    companion object {
        const val TYPE = "type"
        const val UNIONID = "unionid"
        const val NICKNAME = "nickname"
        const val PORTRAIT = "portrait"

        @JvmStatic
        fun launch(context: Context, type:String? = "wx_unionid", unionid: String, portrait: String, nickname: String) {
            context.startActivity(Intent(context, LoginBindingActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(UNIONID, unionid)
                putExtra(PORTRAIT, portrait)
                putExtra(NICKNAME, nickname)
            })
        }
    }
}
