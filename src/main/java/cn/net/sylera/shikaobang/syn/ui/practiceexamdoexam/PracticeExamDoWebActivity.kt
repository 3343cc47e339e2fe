/*
 * Shows a practice exercise as a web page. `start` puts the URL into the intent extra `webUrl`,
 * and the `BindKey`-annotated field reads that same key. `initData` then loads the URL into the
 * WebView and swallows long presses on it. The toolbar hook sets the status-bar font after the
 * toolbar is set up.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.utils.StatusBarUtils
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.PracticeexamdowebActivityBinding

/**
 * 练习题，进入Web
 */
class PracticeExamDoWebActivity : LeftClickCallback() {

    /**
     * The key string must stay equal to `WEBURL`, or the field keeps its empty default.
     */
    @BindKey("webUrl")
    @JvmField
    val webUrl: String = ""

    companion object {

        const val WEBURL = "webUrl"

        @JvmStatic
        fun start(
            context: Context,
            webUrl: String?
        ) {
            Intent(context, PracticeExamDoWebActivity::class.java)
                .putExtra(
                    WEBURL,
                    webUrl
                )
                .also {
                    context.startActivity(it)
                }
        }
    }

    override fun getLayoutId(): Int = R.layout.practiceexamdoweb_activity

    /**
     * Binds the first child of the content view, which is the layout from `getLayoutId`. Being
     * lazy, it must not be touched before that layout is set.
     */
    private val binding by lazy { PracticeexamdowebActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val wvPracticeWeb get() = binding.wvPracticeWeb
    private val ivBack get() = findViewById<View>(R.id.ivBack)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        // `post` queues the call, so it runs after the current setup work, not inside it.
        ivBack.post {
            StatusBarUtils.setDarkFont(this, false)
        }
    }

    override fun initData() {
        // With an empty URL nothing is loaded, and the WebView stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            wvPracticeWeb.loadUrl(webUrl)
        }
        wvPracticeWeb.setOnLongClickListener(ConsumeLongClickListener)
    }


    /**
     * Returning true marks the long press as handled, so the WebView's own long-press behaviour
     * does not run.
     */
    object ConsumeLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }

}
