/*
 * Decides which screen opens when this unit is launched. start puts the given id into the
 * parameters and sends them through Cmd. startActivity then parses that JSON and builds a Hawk key
 * from the province setting, the user ucid and the id. The type "myCorrecting" goes straight to
 * the personal essay list. Otherwise the intro screen is shown until Hawk holds a non-empty value
 * under that key, and only then the routed pager.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting

import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.ui.correcting.intro.CorrectingIntroActivity
import cn.net.sylera.shikaobang.syn.ui.correcting.my.EssayMyActivity
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.ui.correcting.main.exer.CorrectExerActivity
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import com.orhanobut.hawk.Hawk
import cn.net.dratelix.pdu.Pdu

/**
 * 申论
 */
@UnitRoute(key = CorrectingUnit.UNIT_KEY, pager = CorrectExerActivity::class)
class CorrectingUnit : BaseUnit() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: String?) {
            val params = ArrayMap<String, String?>()
            // A null id is still stored, so the id entry is always present in the map.
            params[NO] = id

            Cmd.open(context, UNIT_KEY)
                .setParams(params)
                .execute()
        }

        const val NO = "id"

        const val UNIT_KEY = "Correcting"
    }

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {

        val map = JsonUtil.fromJson(params, ArrayMap::class.java) as ArrayMap<String, Any?>
        // The parts are joined with no separator, e.g. province 11, ucid u7, id 42 gives 11u742; a
        // missing setting row adds the text "null".
        val savaStr = "${Db.queryOne("p", "setting", "province")?.get("value")}${Pdu.dp.get("syn.p.user.ucid")}${map[NO]}"
        // A missing type becomes the text "null" and so takes the else branch.
        val type = map["type"].toString()

        L.d("TAG", "startActivity:      params:${params}  -savaStr   $savaStr   状态值： ${Hawk.get<Any?>(savaStr)}")
        if (type == "myCorrecting") {
            // This screen gets no parameters, so the id is not passed on.
            super.startActivity(cxt, EssayMyActivity::class.java, "")
        }else {
            // A key that is missing or holds an empty string counts as not yet stored, so the
            // intro screen opens.
            if (TextUtils.isEmpty(Hawk.get<String>(savaStr))) {
                super.startActivity(cxt, CorrectingIntroActivity::class.java, params)
            }else {
                super.startActivity(cxt, classz, params)
            }
        }
    }
}
