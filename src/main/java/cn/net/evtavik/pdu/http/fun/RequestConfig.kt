/*
 * Lets a caller choose, for each action, the target URL, HTTP method and extra headers of a
 * request.
 */
package cn.net.evtavik.pdu.http.`fun`

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.http.result.RequestUrlData

interface RequestConfig {

    fun getRequestUrl(action: String): RequestUrlData

    fun getRequestHeads(action: String): ArrayMap<String, String>

}
