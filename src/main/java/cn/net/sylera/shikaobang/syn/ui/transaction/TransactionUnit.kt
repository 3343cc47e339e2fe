/*
 * Routes the Transaction key to a page that opens the futures user_transaction unit. start packs
 * the product list and type into a map and opens the route through Cmd. startActivity does not
 * launch the given class: it parses params as JSON, marks it with action transaction, and runs the
 * openUnit command with it as constructParam.
 */
package cn.net.sylera.shikaobang.syn.ui.transaction

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_transaction.page.UserTransactionActivity
import android.content.Context
import com.alibaba.fastjson.JSON

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(
    key = TransactionUnit.TRANSACTION_KEY,
    pager = UserTransactionActivity::class
)
class TransactionUnit : BaseUnit() {

    /** The screen is the futures unit "user_transaction" (UserTransactionActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // the page reads the constructParam's action: what is bought here is a transaction
        val constructParam = JSON.parseObject(params.ifEmpty { "{}" }).fluentPut("action", "transaction")
        // The JSON object is spliced in unquoted, so it arrives as a nested object; empty params
        // give {"action":"transaction"}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_transaction\",\"options\":{\"constructParam\":$constructParam}}")
    }

    companion object {
        const val TRANSACTION_KEY = "Transaction"
        const val PRODUCT_LIST = "product_list"
        const val TYPE = "type"

        @JvmStatic
        fun start(
            context: Context,
            list: List<PrepareParamsData>,
            type: String? = ""
        ) {
            val params = ArrayMap<String, Any?>()
            params[PRODUCT_LIST] = list
            params[TYPE] = type
            // type defaults to an empty string but may be passed as null.
            Cmd.open(context, TRANSACTION_KEY)
                .setParams(params).execute()
        }
    }
}
