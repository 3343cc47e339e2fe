/*
 * Resets a password from a phone number, an SMS code and a new password. initData does all of the
 * setup. It gates the reset button on checkLoginStatus and sends the three inputs to resetPassword
 * on click. It also gives the code view the "reset_password" SMS type and makes this activity the
 * view's phone source. Any non-null resetResult value closes the screen, and so does the right
 * title button.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder

/**
 * 重置密码页面
 */
class LoginResetPasswordActivity : LeftClickCallback(),
    CodeTextView.OnFetchInputPhoneListener2 {
    private val loginViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.login_reset_pw_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // 数据绑定
        val button = findViewById<TikuTextView>(R.id.btnRestPassword)
        val edits = arrayOf<EditText>(
            findViewById<CleanableEditText>(R.id.etLoginAccount),
            findViewById<CleanableEditText>(R.id.etRestPwCode),
            findViewById<TikuPasswordEditText>(R.id.etRestPassword)
        )
        ButtonStateBinder.bind(this::checkLoginStatus, button, edits)
        findViewById<TikuTextView>(R.id.btnRestPassword).setOnClickListener {
            val phone = findViewById<CleanableEditText>(R.id.etLoginAccount).text.toString()
            val code = findViewById<CleanableEditText>(R.id.etRestPwCode).text.toString()
            val password = findViewById<TikuPasswordEditText>(R.id.etRestPassword).text.toString()
            // The field texts are passed as typed, with no trimming, so the view model receives
            // exactly what the user entered.
            loginViewModel.resetPassword(phone, code, password)
        }
        findViewById<CodeTextView>(R.id.tvRestPwCode).setSmsType("reset_password")
        // The code view reads the number through getPhoneEditText and getInputPhone, and both are
        // backed by the same account field.
        findViewById<CodeTextView>(R.id.tvRestPwCode).setOnFetchInputPhoneListener(this)
        findViewById<TikuTextView>(R.id.tvRightTitle).setOnClickListener {
            finish()
        }
        // Only a non-null result finishes the page; a null value leaves it open so the user can
        // try again.
        loginViewModel.resetResult().observe(this, Observer {
            it?.run {
                finish()
            }
        })
    }

    override fun getPhoneEditText(): EditText? {
        return findViewById<CleanableEditText>(R.id.etLoginAccount)
    }

    override fun getInputPhone(): String {
        return findViewById<CleanableEditText>(R.id.etLoginAccount).text.toString()
    }

    override fun isTouchHideInput(): Boolean {
        return true
    }

    /**
     * Enables the button only for a phone of exactly 11 characters, a code of at least 4
     * characters and a password of at least 6; for example, a 10-digit phone keeps it disabled
     * whatever the other fields hold.
     */
    private fun checkLoginStatus(): Boolean {
        return findViewById<CleanableEditText>(R.id.etLoginAccount).text!!.length == 11 && findViewById<CleanableEditText>(
            R.id.etRestPwCode
        ).text!!.length >= 4 && findViewById<TikuPasswordEditText>(R.id.etRestPassword).text!!.length >= 6
    }

    companion object {
        /**
         * No extras are attached, because this screen reads nothing from its intent.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginResetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
