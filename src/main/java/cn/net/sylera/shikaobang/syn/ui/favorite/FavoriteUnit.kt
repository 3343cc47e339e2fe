/*
 * Registers the "Favorite" route key for the favorites screen. open sends the subject through the
 * command builder. startActivity then hands the serialized params to the futures command runner as
 * the unit's constructParam.
 */
package cn.net.sylera.shikaobang.syn.ui.favorite

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_favorite.page.UserFavoriteActivity
import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = FavoriteUnit.KEY, pager = UserFavoriteActivity::class)
class FavoriteUnit : BaseUnit() {

    /** The screen is the futures unit "user_favorite" (UserFavoriteActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // An empty params string becomes {}, so the embedded constructParam still forms valid
        // JSON. Any other text is spliced in unescaped.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_favorite\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "Favorite"
        const val SUBJECT = "subject"
        fun open(context: Context, subject:String){
            Cmd.open(context, KEY)
                .setParams(arrayMapOf(SUBJECT to subject))
                .execute()
        }
    }
}
