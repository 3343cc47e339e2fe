/*
 * Collects a user name and password for a phone number passed in the launch intent, and sends them
 * with that phone and the optional registration code to LoginViewModel.register. The start helper
 * writes both extras under the same keys that tag the phone and regCode fields. Setup runs in two
 * hooks: initData gates the register button, and initView wires the click and watches the view
 * model's login response. That response ends the flow by running the returned next command and
 * then closing the Login unit.
 */
package cn.net.sylera.shikaobang.syn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ButtonStateBinder
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.LoginUserInfoActivityBinding

class LoginUserInfoActivity :
        LeftClickCallback() {

    /**
     * Bound lazily to the first child of the content view, so it is only valid once the layout
     * from getLayoutId is in place.
     */
    private val binding by lazy { LoginUserInfoActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val btnRegister get() = binding.btnRegister
    private val etLoginPassword get() = binding.etLoginPassword
    private val etUserName get() = binding.etUserName
    companion object {
        const val PHONE_EXTRA = "REGISTER_PHONE"
        const val REGCODE_EXTRA = "REGISTER_REGCODE"

        @JvmStatic
        fun start(context: Context, phone: String,regCode: String?) {
            Intent(context, LoginUserInfoActivity::class.java)
                    .apply {
                        putExtra(PHONE_EXTRA, phone)
                        putExtra(REGCODE_EXTRA, regCode)
                    }.also {
                        context.startActivity(it)
                    }
        }
    }

    @BindKey(PHONE_EXTRA)
    var phone: String? = null

    @BindKey(REGCODE_EXTRA)
    var regCode: String? = null

    private val viewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    override fun isTouchHideInput() = true

    override fun getLayoutId() = R.layout.login_user_info_activity

    override fun initData() {
        // The register button is enabled once a user name and a password of at least 6 characters are entered
        ButtonStateBinder.bind({
            etUserName.text!!.isNotEmpty() && etLoginPassword.text!!.length >= 6
        }, btnRegister, etUserName, etLoginPassword)
    }

    override fun initView(savedInstanceState: Bundle?) {
        btnRegister.setOnClickListener { submitLogin() }

        // A null response, or one without cmd_next, does nothing and the screen stays open;
        // otherwise the next command runs before the Login unit is closed.
        viewModel.getLoginResponse().observe(this, Observer { loginResponse ->
            loginResponse?.cmd_next?.let {
                Cmd.run(this, it)
                Cmd.close(this, LoginUnit.unitKey).execute()
            }
        })
    }

    /**
     * The fields are read at click time; phone and regCode may still be null here and are passed
     * on unchanged.
     */
    private fun submitLogin() {
        viewModel.register(phone,
                etUserName.text.toString(), etLoginPassword.text.toString(), regCode)
    }
}
