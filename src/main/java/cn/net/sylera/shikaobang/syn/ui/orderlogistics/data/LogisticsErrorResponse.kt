/*
 * Holds just the status and message read from every tracking reply.
 */
package cn.net.sylera.shikaobang.syn.ui.orderlogistics.data

class LogisticsErrorResponse {
    var status: String? = null
    var msg: String? = null
}
