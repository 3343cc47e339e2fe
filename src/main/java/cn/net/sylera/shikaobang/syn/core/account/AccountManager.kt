package cn.net.sylera.shikaobang.syn.core.account

import cn.net.dratelix.pdu.Pdu

/** The logged-in account the syn screens use: its token and ids under dp "syn.p.user". */
object AccountManager {

    /** Forgets the account: the next request goes without a token, as before a login. */
    @JvmStatic
    fun clear() {
        Pdu.dp.set("syn.p.user", null)
    }
}
