/*
 * Lets the user change their nickname: user info from the view model's LiveData fills the text
 * field and is kept as the cached nickname, and a click on the toolbar's right-hand area starts
 * the save. Saving closes the screen if the text equals the cached value, shows a toast and stays
 * if the text is empty, and otherwise sends the new name, finishing only when the returned
 * LiveData emits true.
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.user.vm.UserProfileViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar

import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ToastUtil

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.UserProfileNicknameActivityBinding

/**
 * 昵称修改界面
 */
class UserNickNameEditActivity : LeftClickCallback() {

    /**
     * Binds to the first child of the content frame, which is the view already inflated from the
     * layout, rather than inflating a new one.
     */
    private val binding by lazy { UserProfileNicknameActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val etNickName get() = binding.etNickName
    private val normalToolbar get() = binding.normalToolbar
    /**
     * Stays null until user info arrives; while it is null no text matches it, so a non-empty edit
     * is always submitted.
     */
    private var cacheNickName: String? = null

    private val userProfileViewModel by lazy {
        createViewModel(UserProfileViewModel::class.java)
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        (normalToolbar.findViewCached(R.id.llTopBarRight) as LinearLayout).setOnClickListener {
            saveNickName()
        }
    }

    private fun saveNickName() {
        val newNickName = etNickName.text.toString()
        // This runs before the empty check, so if the cached nickname is "" an empty field just
        // closes the screen instead of showing the toast.
        if (newNickName == cacheNickName) {
            finish()
            return
        }
        if (newNickName.isEmpty()) {
            ToastUtil.show("昵称不能为空")
            return
        }
        // A false result leaves the screen open and shows no message.
        userProfileViewModel.userProfileEdit(newNickName).observe(this, Observer {
            if (it) {
                ToastUtil.show("修改成功")
                finish()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.user_profile_nickname_activity

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        userProfileViewModel.userInfoLiveData.observe(this, Observer {
            it?.let { user ->
                cacheNickName = user.nickname
                // A null nickname shows an empty field while the cache stays null.
                etNickName.setText(user.nickname ?: "")
            }
        })
    }

    override fun isTouchHideInput(): Boolean = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, UserNickNameEditActivity::class.java)
            context.startActivity(starter)
        }
    }
}
