package cn.net.evtavik.pdu.cmd

import android.app.Activity
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.binder.UnitBinder
import cn.net.evtavik.pdu.unit.binder.UnitWidgetBinder
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L

/**
 * Runs commands on units: open (start the unit's pager with its params), close (finish the
 * unit's screens), widget (open a widget unit), and the packets the server, links and push send.
 * Units come from the registry UnitBindManager, widgets from UnitWidgetManager, both loaded by name.
 */
object Cmd {
    private const val TAG = "Cmd"

    /** The unit registry; UnitBindManager unless set. */
    @JvmStatic
    var unitBinder: UnitBinder? = load("cn.net.evtavik.pdu.unit.binder.UnitBindManager")

    /** The widget registry; UnitWidgetManager unless set. */
    @JvmStatic
    var widgetBinder: UnitWidgetBinder? = load("cn.net.evtavik.pdu.unit.binder.UnitWidgetManager")

    @Suppress("UNCHECKED_CAST")
    private fun <T> load(name: String): T? = try {
        Class.forName(name).newInstance() as T
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun open(cxt: Context, unitKey: String) = Builder(cxt, RunType.OPEN, unitKey)

    @JvmStatic
    fun close(cxt: Context, unitKey: String) = Builder(cxt, RunType.CLOSE, unitKey)

    @JvmStatic
    fun widget(cxt: Context, widgetKey: String) = Builder(cxt, RunType.OPEN_WIDGET, widgetKey)

    /** Runs a command packet given as JSON. */
    @JvmStatic
    fun run(cxt: Context, json: String) {
        try {
            run(cxt, JsonUtil.fromJson(json, CmdPacket::class.java))
        } catch (e: Exception) {
            L.e(TAG, "run: $json", e)
        }
    }

    @JvmStatic
    fun run(cxt: Context, packet: CmdPacket) {
        val option = packet.option ?: packet.param ?: return
        @Suppress("UNCHECKED_CAST")
        val params = option.param ?: when (val o = option.options) {
            is Map<*, *> -> ArrayMap<String, Any?>().apply { o.forEach { (k, v) -> put(k.toString(), v) } }
            is String -> if (o.isBlank()) null else JsonUtil.fromJson(o, ArrayMap::class.java) as ArrayMap<String, Any?>
            else -> null
        }
        run(cxt, packet.cmdType ?: RunType.OPEN, option.unitKey ?: return, params, option.function ?: "")
    }

    /**
     * @param action one of [RunType]
     * @param function the method that [RunType.FUNCTION] calls, with (Context, String params)
     */
    @JvmStatic
    fun run(cxt: Context, action: String, unitKey: String, params: Map<String, Any?>?, function: String) {
        @Suppress("UNCHECKED_CAST")
        val key = ConvertManager.convertV2UnitKey(unitKey, params as Map<String, Any>?)
        when (action) {
            RunType.OPEN -> open(cxt, key).setParams(params).execute()
            RunType.CLOSE -> close(cxt, key).setParams(params).execute()
            RunType.OPEN_WIDGET -> widget(cxt, key).setParams(params).execute()
            RunType.BACK -> (cxt as? Activity)?.finish()
            RunType.FUNCTION -> doFunction(cxt, key, function, JsonUtil.toJson(params ?: ArrayMap<String, Any?>()))
            else -> L.d(TAG, "run: unknown action $action")
        }
    }

    /**
     * Calls the public method [function](Context, String) of the unit, or else of its newest
     * screen.
     */
    private fun doFunction(cxt: Context, key: String, function: String, params: String) {
        val unit = unit(key, false) ?: return
        val targets = listOf<Any>(unit) + unit.groupActivityList.reversed()
        for (target in targets) {
            val method = target.javaClass.methods.firstOrNull { it.name == function && it.parameterTypes.size == 2 } ?: continue
            method.invoke(target, cxt, params)
            return
        }
        L.d(TAG, "doFunction: no $function in $key")
    }

    /** The unit or widget registered under [key], bound to its key and pager; null if none. */
    @JvmStatic
    fun unit(key: String, widget: Boolean): BaseUnit? {
        val clazz = (if (widget) widgetBinder?.bindWidget?.get(key) else unitBinder?.arrayMap?.get(key)) as? Class<*>
        if (clazz == null) {
            L.d(TAG, "no unit $key")
            return null
        }
        val unit = clazz.newInstance() as BaseUnit
        val route = clazz.getAnnotation(UnitRoute::class.java)
        unit.bind(key, route?.pager?.java)
        if (unit is BaseFragmentUnit && route != null) {
            unit.containerKey = unitBinder?.arrayMap?.entries?.firstOrNull { it.value == route.containerUnit.java }?.key
        }
        return unit
    }

    class Builder internal constructor(private val cxt: Context, private val action: String, private val key: String) {
        private var params: Map<String, *>? = null

        fun setParams(params: Map<String, *>?): Builder {
            this.params = params
            return this
        }

        fun execute() {
            Pdu.init(cxt)
            val unit = unit(key, action == RunType.OPEN_WIDGET) ?: return
            if (action == RunType.CLOSE) {
                unit.close(cxt)
            } else {
                unit.startActivity(cxt, unit.pager ?: return, JsonUtil.toJson(params ?: ArrayMap<String, Any?>()))
            }
        }
    }
}
