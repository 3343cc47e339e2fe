/*
 * Receives deep-link intents, pulls a URL-encoded JSON command packet from the URI text after
 * "params=", and then runs it, saves it, or falls back to the launch screen. onCreate decodes the
 * packet and checks its unit key against whiteList. It also checks its appkey against the stored
 * province setting. It dispatches through Cmd.run only when the main page is open and a token
 * exists. Otherwise it may store the decoded text in Hawk and calls startSplash. Every path ends
 * by finishing this activity.
 */
package cn.net.sylera.shikaobang.syn.ui.splash

import android.content.Intent
import android.os.Bundle
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.cmd.CmdPacket
import cn.net.eldatia.dratelix.futures.LaunchActivity
import cn.net.eldatia.dratelix.futures.container.MainPage
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.http.ApiUrl
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import java.net.URLDecoder

class SchemeActivity : AppCompatActivity() {
    /**
     * Unit keys a deep link may target. The packet's param.unitKey, or option.unitKey when param
     * is null, must match one of these exactly, or the link only takes the splash path.
     */
    private val whiteList = arrayOf(
        //首页、新闻、个人中心
        "Home", "News", "UserCenter",
        "Course", //课程中心
        "JobSearchHome", //求职首页
        //H5模块
        "user_webview", "Web",
        //新闻相关
        "user_news", "News",
        //课程相关
        "user_course_center", "Course",
        "user_course","CourseDetail",
        "user_course_center", "CourseCollection", //课程收藏
        //试题相关
        "user_question_set", "QuestionSetDetail",
        "user_question_set_list", "QuestionSetTag",
        "user_identity", "IdentityDetail",
        //商城相关
        "shop_productlist", "Store",
        "shop_product", "StoreDetail",
        //做题相关
        "practiceexam_item", "PracticeExamItem",
        "practiceexam_itemlist", "PracticeExamItemList",
        "PracticeExamDoExam"
    )

    /**
     * Starts LaunchActivity only when MainPage.IS_OPEN is false, so a running main screen does not
     * get a new launch flow stacked on it. It finishes this activity in both cases.
     */
    private fun startSplash() {
        if (!MainPage.IS_OPEN) {
            //说明主界面未打开，打开闪屏
            L.d("SchemeActivity","startSplash: ")
            startActivity(Intent(this, LaunchActivity::class.java))
        }
        finish()
    }

    companion object {
        /**
         * Hawk key under which the decoded JSON text of a deferred packet is saved.
         */
        private const val schemeKey = "scheme"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //接收scheme跳转参数
        val uri = intent.data
        L.d("SchemeActivity","onCreate: $uri")
        if (uri != null) {
            try {
                var uriStr = uri.toString()
                // Everything after the first "params=" is treated as the encoded packet, e.g.
                // "...?params=%7B%22a%22%7D" keeps "%7B%22a%22%7D", which decodes to {"a"}.
                val paramsIndex = uriStr.indexOf("params=") + "params=".length
                uriStr = uriStr.substring(paramsIndex)
                uriStr = URLDecoder.decode(uriStr, "utf-8")
                if (uriStr != null) {
                    var back = true
                    val token = ApiUrl.token()
                    val packet: CmdPacket = JsonUtil.fromJson(
                        uriStr,
                        CmdPacket::class.java
                    )
                    val option = packet.option
                    var appkey: String? = null
                    if (option != null) {
                        appkey = option.param?.get("appkey")?.toString()
                    }
                    // param takes precedence: when it is present, option.unitKey is not checked at
                    // all.
                    if (packet.param != null) {
                        back = whiteList.contains(packet.param?.unitKey)
                    } else {
                        back = whiteList.contains(option?.unitKey)
                    }
                    //不在白名单内的模块不处理
                    if (!back) {
                        startSplash()
                        return
                    }
                    //按省份过滤推送
                    val userSetProvince = Db.queryOne("p", "setting", "province")?.get("value")?.toString()
                    L.d(
                        "SchemeActivity",
                        "onNotifyMessageOpened: appk$appkey province $userSetProvince "
                    )
                    // A link carrying an appkey is filtered unless the appkey starts with the
                    // stored province value, or with "push" when none is stored. For example,
                    // province "gd" lets "gd_news" through and filters "bj_news". A null appkey is
                    // never filtered.
                    val filterPush =
                        appkey != null && !appkey.startsWith(if (userSetProvince == null) "push" else userSetProvince)
                    if (filterPush && back) {
                        L.d("SchemeActivity","onCreate: 2222")
                        startSplash()
                        return
                    }
                    // Both conditions are needed to run now. Otherwise the packet is saved only
                    // when a token exists, so with no token the link is not kept, and the splash
                    // path starts either way.
                    if (MainPage.IS_OPEN && token.isNotEmpty()) {
                        //已登录且主界面已打开，直接执行
                        Cmd.run(this@SchemeActivity, packet)
                    } else {
                        if (token.isNotEmpty()) {
                            //token存在,保存意图
                            L.d("SchemeActivity","checkSchemeRun: 保存scheme")
                            Hawk.put(schemeKey, uriStr)
                        }
                        startSplash()
                    }
                }
            } catch (e: Exception) {
                // Malformed URIs or JSON that fails to parse end up here and fall back to the
                // splash path.
                e.printStackTrace()
                startSplash()
                L.d("SchemeActivity","onCreate: 报错 ")
            }
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        L.d("SchemeActivity","onNewIntent: 222222")
    }
}
