package cn.net.evtavik.pdu.unit.base

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.utils.JsonUtil

/**
 * A unit shown as a Fragment inside the screen of its container unit: opening it opens the
 * container with this unit's key under "unit".
 */
open class BaseFragmentUnit : BaseUnit() {

    /** The key of the container unit, bound by Cmd. */
    var containerKey: String? = null

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val map = if (params.isEmpty()) ArrayMap<String, Any?>() else JsonUtil.fromJson(params, ArrayMap::class.java) as ArrayMap<String, Any?>
        map[UNIT] = key
        Cmd.open(cxt, containerKey ?: return).setParams(map).execute()
    }

    companion object {
        const val UNIT = "unit"
    }
}
