package cn.net.sylera.shikaobang.syn.ui.main

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.container.MainPage
import cn.net.evtavik.pdu.cmd.ConvertManager
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil

/**
 * "main": the main screen is the futures container "main" (MainPage with its tabs). The tab is the
 * futures unit whose key ConvertManager turns into the syn key given under "unit" (News →
 * user_news, Course → user_course_center), or whose fragment the syn fragment unit shows (JobSearchHome →
 * js_home, UserCenter → user_center); otherwise the first tab, home.
 */
@UnitRoute(key = MainUnit.KEY, pager = MainPage::class)
class MainUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val map = if (params.isEmpty()) ArrayMap<String, Any?>() else JsonUtil.fromJson(params, ArrayMap::class.java)
        val unit = map.remove(BaseFragmentUnit.UNIT)?.toString()
        val tab = TABS.firstOrNull { ConvertManager.convertV2UnitKey(it, null) == unit } ?: FRAGMENT_TABS[unit] ?: TABS.first()
        val options = JsonUtil.toJson(map)
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"$tab\",\"options\":$options}")
    }

    companion object {
        const val KEY = "main"

        /** The futures units of the main container's tabs. */
        private val TABS = arrayOf("home", "user_course_center", "user_news", "js_home", "user_center")

        /** Syn fragment units whose pager is the fragment of a futures tab that ConvertManager doesn't name. */
        private val FRAGMENT_TABS = mapOf("JobSearchHome" to "js_home", "UserCenter" to "user_center")
    }
}
