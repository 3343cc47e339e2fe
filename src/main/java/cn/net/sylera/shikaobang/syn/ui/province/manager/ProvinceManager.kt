package cn.net.sylera.shikaobang.syn.ui.province.manager

import androidx.lifecycle.MutableLiveData
import cn.net.dratelix.pdu.Pdu
import cn.net.evtavik.pdu.db.Db
import cn.net.sylera.shikaobang.syn.table.ProvinceTable

/**
 * The question bank's province the user works in: the one the user set (row "province" of the
 * settings table "setting" in database "p"), else the app key the app runs on.
 */
class ProvinceManager private constructor() {

    val selectedProvince = MutableLiveData<ProvinceTable?>(current())

    private fun current(): ProvinceTable = ProvinceTable().apply {
        key = Db.queryOne("p", "setting", "province")?.get("value")?.toString()?.takeIf { it.isNotEmpty() }
            ?: Pdu.app.getAppkey()
    }

    companion object {
        @JvmStatic
        val instance by lazy { ProvinceManager() }
    }
}
