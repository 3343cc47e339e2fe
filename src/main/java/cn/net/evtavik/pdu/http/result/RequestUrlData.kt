package cn.net.evtavik.pdu.http.result

/**
 * Where one action is sent: the full url and the HTTP method ("POST" or "GET").
 */
data class RequestUrlData(val action: String, val url: String, val method: String, val params: String)
