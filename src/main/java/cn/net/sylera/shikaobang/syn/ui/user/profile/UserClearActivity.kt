/*
 * Shows an account-cancellation screen whose texts and app grid come from a theme JSON object.
 * initData loads that object off the main thread. Its fields fill the labels, its appList array
 * feeds a four-column grid drawn by AppItemView, and the clear button is wired to showClearDialog.
 * That method watches the view model's clear request and, when the reply carries a next command,
 * runs it, clears the stored account and closes this screen and the one named "main".
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.core.account.AccountManager
import cn.net.sylera.shikaobang.syn.databinding.UserClearActivityBinding
import cn.net.sylera.shikaobang.syn.databinding.UserClearItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ui.user.vm.UserProfileViewModel
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserClearActivity : LeftClickCallback() {

    val binding by ActivityViewBindingDelegate(UserClearActivityBinding::class.java, this)

    private val userProfileViewModel by lazy {
        createViewModel(UserProfileViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UserClearActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_clear_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The block waits until the activity is at least CREATED, reads the JSON on the IO
        // dispatcher and then returns to the main thread, so the view updates below run on the UI
        // thread.
        lifecycleScope.launchWhenCreated {
            val json =
                withContext(Dispatchers.IO) { ThemeJsonUtils.getJsonObject("userprofile", "unsubscribe") }
            // If the lookup yields null, the layout keeps its own texts and the button gets no
            // click listener, so the clear action cannot be reached.
            json?.apply {
                // Each of these keys must be present with a string value, because get returns null
                // for a missing key and asString is then called on that null.
                binding.btnClear.text = this["btnText"].asString
                binding.tvUnsubscribeTitle.text = this["title"].asString
                binding.tvUnsubscribeTitle1.text = this["title1"].asString
                binding.tvUnsubscribeTitle2.text = this["title2"].asString
                binding.tvUnsubscribeContent1.text = this["content1"].asString
                binding.tvUnsubscribeContent2.text = this["content2"].asString
                binding.tvUnsubscribeAppTitle.text = this["appTitle"].asString
                // appList must be an array of objects, and each object becomes one grid cell.
                val appList = this["appList"].asJsonArray.map { it.asJsonObject }
                val listAdapter =
                    CommonAdapter(appList).register(AppItemView::class)
                // Four columns per row: six apps, for example, give one row of four and one row of
                // two.
                binding.tvUnsubscribeApList.layoutManager = GridLayoutManager(this@UserClearActivity, 4)
                binding.tvUnsubscribeApList.adapter = listAdapter

                // mainTitle is optional, and the safe calls keep the toolbar's default title when
                // it is absent.
                this["mainTitle"]?.asString?.let {
                    binding.normalToolbar.setTitle(it)
                }

                binding.btnClear.setOnClickListener {
                    showClearDialog()
                }
            }
        }

    }

    // Runs the follow-up command of the unsubscribe response, then clears the account and closes the main screen
    private fun showClearDialog() {
        // Each click calls accountClear again and attaches an observer tied to this activity's
        // lifecycle.
        userProfileViewModel.accountClear().observe(this, Observer {
            it?.run {
                // With a null reply or no cmd_next, nothing happens: the account stays and the
                // screen stays open.
                this.cmd_next?.let { cmd ->
                    Cmd.run(this@UserClearActivity, cmd)
                    AccountManager.clear()
                    Cmd.close(this@UserClearActivity, "main").execute()
                    finish()
                    ToastUtil.show("请登录")
                }
            }
        })
    }

    /**
     * Renders one app cell from its JsonObject, and both the icon and name keys are required.
     */
    class AppItemView : CommonItemView<JsonObject, UserClearItemBinding>() {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            root: ViewGroup,
            viewType: Int
        ): UserClearItemBinding {
            // Passing false leaves attaching the cell to the RecyclerView.
            return UserClearItemBinding.inflate(inflater, root, false)
        }

        override fun onBindViewHolder(
            vh: CommonViewHolder,
            bind: UserClearItemBinding,
            data: JsonObject
        ) {
            bind.ivIcon.loadImage(data["icon"].asString)
            bind.tvName.text = data["name"].asString
        }
    }
}
