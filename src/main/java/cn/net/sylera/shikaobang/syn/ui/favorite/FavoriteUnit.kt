package cn.net.sylera.shikaobang.syn.ui.favorite

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = FavoriteUnit.KEY, pager = FavoriteActivity::class)
class FavoriteUnit : BaseUnit() {
    companion object {
        const val KEY = "Favorite"
        const val SUBJECT = "subject"
        /**
         * Routes to the unit registered under KEY, passing subject under the SUBJECT parameter
         * name.
         */
        fun open(context: Context, subject:String){
            Cmd.open(context, KEY)
                .setParams(arrayMapOf(SUBJECT to subject))
                .execute()
        }
    }
}
