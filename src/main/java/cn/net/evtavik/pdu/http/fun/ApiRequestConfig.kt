/*
 * Supplies a fixed RequestConfig: every action maps to a GET on the test host's testcase path, and
 * no extra headers are added.
 */
package cn.net.evtavik.pdu.http.`fun`

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.http.result.RequestUrlData

internal class ApiRequestConfig : RequestConfig {
    override fun getRequestUrl(action: String): RequestUrlData {
        return RequestUrlData(action, "http://api.test.example/testcase/${action}", "GET", "")
    }

    override fun getRequestHeads(action: String): ArrayMap<String, String> {
        return ArrayMap();
    }
}
