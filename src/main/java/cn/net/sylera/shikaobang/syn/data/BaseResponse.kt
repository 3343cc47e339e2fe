package cn.net.sylera.shikaobang.syn.data

import cn.net.evtavik.pdu.cmd.CmdPacket
import cn.net.evtavik.pdu.http.result.ErrorData

/**
 * A reply of the syn server: "error" is null on success; "cmd_next" is the command to run next,
 * when the server sends one.
 */
open class BaseResponse {
    val error: ErrorData? = null
    val cmd_next: CmdPacket? = null
}
