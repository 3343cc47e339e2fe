/*
 * Routes the profile key to the user centre's info screen and replaces how the base unit starts an
 * activity. The intent carries the usual unit key and params, plus a new user centre unit object
 * and that unit's page configurations.
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_center.User_center
import cn.net.eldatia.dratelix.futures.units.user_center.page.UserCenterInfoActivity
import cn.net.eldatia.dratelix.futures.utils.JsonUtil
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "UserProfile": the screen is the futures screen UserCenterInfoActivity, opened with this unit's params
 * and, as the user centre opens it, the user centre's unit and its pages ("pages_<page>" of u.user_center).
 */
@UnitRoute(key = UserProfileUnit.KEY, pager = UserCenterInfoActivity::class)
class UserProfileUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // Parses the stored user centre JSON and takes its data.pages object; each page name below
        // is looked up in it.
        val pages = JsonUtil.getJSONObject(JsonUtil.toJSONObject(Pdu.dp.get("u.user_center")), "data.pages")
        val intent = Intent(cxt, classz)
        intent.putExtra(UNIT_KEY, key)
        intent.putExtra(UNIT_PRAMS, params)
        intent.putExtra("unit", User_center())
        // Exactly these five pages are passed, each under an extra named pages_ plus the page
        // name, for example pages_setting.
        for (page in arrayOf("setting", "userinfo", "userinfo_mobile", "userinfo_nickname", "userinfo_password")) {
            intent.putExtra("pages_$page", JsonUtil.getJsonData(pages, page))
        }
        // Android refuses to start an activity from a non-Activity context, such as the
        // application context, unless the new task flag is set.
        if (cxt !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        cxt.startActivity(intent)
    }

    companion object {
        const val KEY = "UserProfile"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
