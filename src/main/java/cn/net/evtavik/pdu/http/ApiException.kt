package cn.net.evtavik.pdu.http

/**
 * A reply whose "error" carries a code other than 0.
 */
class ApiException(val code: Int, message: String?) : RuntimeException(message)
