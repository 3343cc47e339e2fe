/*
 * Lets the user replace their phone number, checked by an SMS code of type reset_phone. Unlike the
 * password screen it loads no user info: the number for the code request and for the change is
 * read straight from etNewPhone. ButtonStateBinder gates the submit button on both inputs. A click
 * passes new_phone and code to userProfileEdit and finishes only on success.
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.user.vm.UserProfileViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView

import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.UserProfileModfiyPhoneActivityBinding

class UserModifyPhoneActivity : LeftClickCallback(), CodeTextView.OnFetchInputPhoneListener2 {

    /**
     * Reads the first child of the content frame, so it must not be touched before the layout is
     * in place.
     */
    private val binding by lazy { UserProfileModfiyPhoneActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val btnModifyPhone get() = binding.btnModifyPhone
    private val etNewPhone get() = binding.etNewPhone
    private val etPhoneCode get() = binding.etPhoneCode
    private val tvPhoneCode get() = binding.tvPhoneCode
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserModifyPhoneActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.user_profile_modfiy_phone_activity
    override fun isTouchHideInput() = true

    private val userProfileViewModel by lazy {
        createViewModel(UserProfileViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        tvPhoneCode.setSmsType("reset_phone")
        // Registering this activity as the listener gives the code widget access to getInputPhone
        // and getPhoneEditText below.
        tvPhoneCode.setOnFetchInputPhoneListener(this)

        // The button is enabled only with a code of at least 4 characters and an 11-digit phone number
        ButtonStateBinder.bind({
            etPhoneCode.text!!.length >= 4 && etNewPhone.text!!.length == 11
        }, btnModifyPhone, etNewPhone, etPhoneCode)

        btnModifyPhone.setOnClickListener {
            modifyPhone()
        }
    }

    private fun modifyPhone() {
        val newPhone = etNewPhone.text.toString()
        val phoneCode = etPhoneCode.text.toString()

        userProfileViewModel.userProfileEdit(
            new_phone = newPhone,
            code = phoneCode
        ).observe(this) {
            // A false result leaves the screen open so the user can retry.
            if (it) {
                ToastUtil.show("修改成功")
                finish()
            }
        }
    }

    override fun getPhoneEditText(): EditText? = etNewPhone

    override fun getInputPhone(): String {
        // Read at call time, so a code request uses whatever is typed then, even before it reaches
        // 11 digits; the length check only gates the submit button.
        return etNewPhone.text.toString()
    }
}
