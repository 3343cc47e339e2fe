package cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import f.c.b.a.a.m.c.LeftClickCallback
import f.c.b.a.a.n.StatusBarUtils
import kotlinx.android.synthetic.main.practiceexamdoweb_activity.*

/**
 * 练习题，进入Web
 */
class PracticeExamDoWebActivity : LeftClickCallback() {

    // Bound by the name "webUrl", which must equal WEBURL, the extra name start() uses.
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

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        // Posted so dark mode is turned off only after super's toolbar setup has returned.
        ivBack.post {
            StatusBarUtils.setDarkMode(this, false)
        }
    }

    override fun initData() {
        // An empty or missing URL leaves the page blank instead of loading.
        if (!TextUtils.isEmpty(webUrl)) {
            wvPracticeWeb.loadUrl(webUrl)
        }
        wvPracticeWeb.setOnLongClickListener(ConsumeLongClickListener)
    }


    // Returning true consumes the long press, so the WebView's own long-press handling never runs.
    object ConsumeLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }

}
