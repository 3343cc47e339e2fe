/*
 * Shows an essay-correction introduction screen in a web view. The view first loads the URL it was
 * started with. When the id field is non-empty, it also asks the view model for correction data,
 * and the observer then loads that data's intro URL. As the page scrolls, the back icon switches
 * between its white and black versions, with a status field stopping repeat loads. Tapping the
 * intro text opens the correction flow for that id, if one is present, and closes this screen.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.correcting.CorrectingUnit
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.CorrectDataResponse
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.EssayMarkingViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.evtavik.pdu.db.Db
import cn.net.dratelix.pdu.Pdu
import cn.net.sylera.shikaobang.syn.utils.StatusBarUtils
import cn.net.evtavik.pdu.utils.L
import com.orhanobut.hawk.Hawk
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CorrectIntroActivityBinding
import kotlin.jvm.JvmStatic

class CorrectingIntroActivity : LeftClickCallback() {

    /**
     * Binds to the first child of the content view, so it only works once the layout from
     * getLayoutId has been inflated.
     */
    private val binding by lazy { CorrectIntroActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val tvCorrectIntro get() = binding.tvCorrectIntro
    private val webCorrectIntro get() = binding.webCorrectIntro
    private val ivBack get() = findViewById<android.widget.ImageView>(R.id.ivBack)
    val viewModel by lazy { createViewModel(EssayMarkingViewModel::class.java) }

    @BindKey(URL)
    private var url: String? = ""

    @BindKey("id")
    private var no: String? = ""

    private var savaStr = ""

    private val topbarHeight: Int = dp2px(48)

    private val blackIcon = ThemeJsonUtils.getIconUrl("back")

    private val whiteIcon = ThemeJsonUtils.getIconUrl("back_white")

    override fun getLayoutId(): Int {
        return R.layout.correct_intro_activity
    }

    /**
     * 0 means loadIcon has not picked an icon yet, 1 is black and 2 is white. initView loads white
     * without touching this field, so the first scroll near the top calls loadIcon(true, 2) and
     * loads white once more.
     */
    private var nowStatus = 0//当前图标状态

    /*
    isUp 为 true 时加载白色返回图标，否则加载黑色返回图标
    status 与当前状态相同时不重复加载
     */

    private fun loadIcon(isUp: Boolean = false, status: Int = 1) {
        if (nowStatus != status) {
            if (isUp)
                ivBack.loadImage(whiteIcon)
            else {
                ivBack.loadImage(blackIcon)
            }
            nowStatus = status
        }
    }

    @RequiresApi(23)
    override fun initData() {
        tvCorrectIntro.onClick {
            // The correction flow starts only when the id is non-empty, but the screen finishes
            // either way.
            if (!TextUtils.isEmpty(no))
                CorrectingUnit.start(this, no)
            finish()
        }

        viewModel.correctData.observe(this, Observer<CorrectDataResponse> {
            it?.let {
                webCorrectIntro.loadUrl(it.data.info.intro)
            }
        })

        // View.setOnScrollChangeListener needs API 23, which is why initData carries
        // RequiresApi(23).
        webCorrectIntro.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 滑动超过顶栏高度时切换为黑色返回图标，否则为白色
            if (scrollY > topbarHeight) {
                loadIcon()
            } else {
                loadIcon(true, 2)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        L.d("TAG", "initView:  okh  介绍地址： $url")
        ivBack.loadImage(whiteIcon)
        if (!TextUtils.isEmpty(url)) {
            webCorrectIntro.loadUrl(url)
        }
        if (!TextUtils.isEmpty(no)) {
            viewModel.loadCorrectData(no)
            // The key joins the stored province setting value, the user value and the id; if a
            // lookup returns null, the template inserts the text "null". Hawk stores the key as
            // its own value.
            savaStr = "${Db.queryOne("p", "setting", "province")?.get("value")}" + "${Pdu.dp.get("syn.p.user.ucid")}" + no
            Hawk.put(savaStr, savaStr)
        }
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        // Posted to the back icon's message queue, so it runs after this method and the base
        // toolbar setup have returned.
        ivBack.post { StatusBarUtils.setDarkFont(this, false) }
    }

    companion object {
        const val URL = "url"

        /**
         * Only the url extra is set, so a screen started this way gets no id from this call.
         */
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, CorrectingIntroActivity::class.java)
                .putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
