package cn.net.sylera.shikaobang.syn.data

import cn.net.evtavik.pdu.cmd.CmdPacket

/**
 * The data of a login / registration reply: the session, and either the next command or, for a
 * third-party account not bound yet (result 2), what the binding screens need.
 */
class LoginResponse {
    var token: String? = null
    var ucid: String? = null
    var nickname: String? = null
    var result: Int = 0
    var regcode: String? = null
    var type: String? = null
    var cmd_next: CmdPacket? = null
}
