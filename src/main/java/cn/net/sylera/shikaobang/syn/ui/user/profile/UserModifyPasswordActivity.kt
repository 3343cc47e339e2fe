/*
 * Lets the signed-in user set a new password after proving ownership of their phone with an SMS
 * code. initData copies the mobile number from the view model's user info into mPhone. The code
 * widget reads that number through getInputPhone when it requests a code of type reset_password. A
 * click sends the code and new password through userProfileEdit and closes the screen only on a
 * true result.
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.user.vm.UserProfileViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView

import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.UserProfileModfiyPwActivityBinding

class UserModifyPasswordActivity : LeftClickCallback(), CodeTextView.OnFetchInputPhoneListener2 {

    /**
     * Binds the first child of the content frame, so it only works once the layout has been
     * inflated; lazy defers the lookup to the first field access.
     */
    private val binding by lazy { UserProfileModfiyPwActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val btnModifyPassword get() = binding.btnModifyPassword
    private val etNewPassword get() = binding.etNewPassword
    private val etPhoneCode get() = binding.etPhoneCode
    private val tvPhoneCode get() = binding.tvPhoneCode
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserModifyPasswordActivity::class.java))
        }
    }

    private val userProfileViewModel by lazy {
        createViewModel(UserProfileViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.user_profile_modfiy_pw_activity
    override fun isTouchHideInput() = true

    /**
     * Stays null until user info arrives, and getInputPhone falls back to an empty string until
     * then.
     */
    private var mPhone: String? = null

    override fun initData() {
        // Null emissions are skipped, so a number stored earlier is kept.
        userProfileViewModel.userInfoLiveData.observe(this) {
            it?.apply {
                mPhone = mobile
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvPhoneCode.setSmsType("reset_password")
        tvPhoneCode.setOnFetchInputPhoneListener(this)
        // The button is enabled only with a code of at least 4 and a password of at least 6 characters
        ButtonStateBinder.bind({
            etPhoneCode.text!!.length >= 4 && etNewPassword.text!!.length >= 6
        }, btnModifyPassword, etNewPassword, etPhoneCode)
        btnModifyPassword.setOnClickListener {
            modifyPassword()
        }
    }

    private fun modifyPassword() {
        val phoneCode = etPhoneCode.text.toString()
        val newPw = etNewPassword.text.toString()

        userProfileViewModel.userProfileEdit(
            code = phoneCode,
            new_password = newPw
        ).observe(this) {
            // A false result keeps the screen open with both inputs intact; only true shows the
            // toast and finishes.
            if (it) {
                ToastUtil.show("修改成功")
                finish()
            }
        }
    }

    override fun getInputPhone() = mPhone ?: ""
}
