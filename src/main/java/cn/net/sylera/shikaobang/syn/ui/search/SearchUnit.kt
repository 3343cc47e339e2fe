/*
 * Registers the "Search" unit, tied to SearchActivity, and gives callers a static start that packs
 * the unit name, search type and table name into a parameter map and opens the unit through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.search

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "Search", pager = SearchActivity::class)
class SearchUnit : BaseUnit() {
    companion object {

        const val UNIT = "Search"

        @JvmStatic
        fun start(
            context: Context,
            unitName: String = "course",
            searchType: Int = 2,
            tableName: String? = "search"
        ) {
            // Defaults give course, 2 and "search"; passing a null tableName still stores the key.
            val params = ArrayMap<String, Any?>().apply {
                put("unit_name", unitName)
                put("search_type", searchType)
                put("TABLE_NAME", tableName)
            }
            Cmd.open(context, UNIT).setParams(params).execute()
        }
    }


}
