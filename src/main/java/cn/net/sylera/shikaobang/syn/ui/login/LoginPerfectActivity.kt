/*
 * Collects a username and password to finish registration for a user who arrives with a phone and
 * verification code, or with a third-party login type and unionid. Callers open it through launch,
 * which writes each value as an intent extra under the companion keys, and the annotated fields
 * carry those same keys. initData ties the register button's state to isInputValid and pre-fills
 * the nickname; initView sends clicks to registerEvent and observes the view model's register
 * result. When a result carries cmd_next, that command runs and then the "Login" screen is closed.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder

/**
 * 注册信息完善页面：手机号，验证码 || 第三方登录（type，unionid）
 */
class LoginPerfectActivity : LeftClickCallback() {
    private val viewModel by lazy { createViewModel(LoginViewModel::class.java) }

    // 手机号、验证码、登录类型、unionid、头像、昵称信息需要绑定
    @BindKey(PHONE_KEY)
    var mRegisterPhone: String? = null

    /**
     * Launch accepts a null code, so this field may stay null; registerEvent then sends an empty
     * string.
     */
    @BindKey(CODE_KEY)
    var regCode: String? = null

    @BindKey(TYPE_KEY)
    var type: String? = null

    @BindKey(UNIONID_KEY)
    var unionid: String? = null

    @BindKey(PORTRAIT_KEY)
    var portrait: String? = null

    @BindKey(NICKNAME_KEY)
    var nickname: String? = null

    override fun initData() {
        val registerBtn = findViewById<TikuTextView>(R.id.btnRegister)
        val editTexts = arrayOf<EditText>(
            findViewById<CleanableEditText>(R.id.etUserName),
            findViewById<TikuPasswordEditText>(R.id.etLoginPassword)
        )
        // The binder receives isInputValid as a method reference together with both inputs, so the
        // enabling rule lives in one method.
        ButtonStateBinder.bind(this::isInputValid, registerBtn, editTexts)
        //显示用户昵称
        nickname?.let {
            findViewById<EditText>(R.id.etUserName).setText(it)
            findViewById<EditText>(R.id.etUserName).setSelection(it.length)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.login_perfect_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TikuTextView>(R.id.btnRegister).setOnClickListener {
            registerEvent()
        }
        viewModel.registerResult().observe(this, Observer {
            // A null result or a null cmd_next is ignored, so the page stays open and nothing is
            // closed.
            it?.cmd_next?.run {
                Cmd.run(this@LoginPerfectActivity, this)
                Cmd.close(this@LoginPerfectActivity, "Login").execute()
            }
        })
    }

    /**
     * Each nullable value falls back to an empty string, so a missing type, unionid, code or
     * portrait is sent as "" rather than null.
     */
    private fun registerEvent() {
        val username = findViewById<CleanableEditText>(R.id.etUserName).text.toString()
        val password = findViewById<TikuPasswordEditText>(R.id.etLoginPassword).text.toString()
        viewModel.register(
            type = type ?: "",
            unionid = unionid ?: "",
            phone = mRegisterPhone ?: "",
            code = regCode ?: "",
            password = password,
            username = username,
            portrait = portrait ?: ""
        )
    }

    override fun isTouchHideInput(): Boolean {
        return true
    }

    /**
     * True only when the username is non-empty and the password has at least 6 characters; a
     * 5-character password such as "abcde" keeps it false.
     */
    private fun isInputValid(): Boolean {
        return findViewById<CleanableEditText>(R.id.etUserName).text!!.isNotEmpty()
                && findViewById<TikuPasswordEditText>(R.id.etLoginPassword).text!!.length >= 6
    }

    companion object {
        const val PHONE_KEY = "phone"
        const val CODE_KEY = "code"
        const val TYPE_KEY = "type"
        const val UNIONID_KEY = "unionid"
        const val NICKNAME_KEY = "nickname"
        const val PORTRAIT_KEY = "portrait"

        /**
         * Of these parameters, only code is nullable; the others must be supplied even when they
         * are empty.
         */
        @JvmStatic
        fun launch(
            context: Context,
            phone: String,
            code: String?,
            type: String,
            unionid: String,
            portrait: String,
            nickname: String
        ) {
            val intent = Intent(context, LoginPerfectActivity::class.java)
            intent.putExtra(PHONE_KEY, phone)
            intent.putExtra(CODE_KEY, code)
            intent.putExtra(TYPE_KEY, type)
            intent.putExtra(UNIONID_KEY, unionid)
            intent.putExtra(PORTRAIT_KEY, portrait)
            intent.putExtra(NICKNAME_KEY, nickname)
            context.startActivity(intent)
        }
    }
}
