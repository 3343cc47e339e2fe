package cn.net.sylera.shikaobang.syn.ui.orderlogistics.data

/** The logistics query's reply when its status is "0": the waybill and its tracking entries. */
class LogisticsResponse {
    var status: String? = null
    var msg: String? = null
    var result: LogisticsResultData? = null

    class LogisticsResultData {
        var number: String? = null
        var typename: String? = null
        var deliverystatus: String? = null
        var list: MutableList<LogisticsListData> = mutableListOf()
    }
}
