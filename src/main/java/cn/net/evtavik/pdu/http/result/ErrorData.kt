package cn.net.evtavik.pdu.http.result

/**
 * The "error" object of a reply: {"code": <int>, "message": <text>}.
 */
class ErrorData {
    val code: Int = 0
    val message: String? = null
}
