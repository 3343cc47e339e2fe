package cn.net.sylera.shikaobang.syn.ui.orderlogistics.data

/** One tracking entry; the first one of the list carries the waybill's delivery status. */
class LogisticsListData {
    var time: String? = null
    var status: String? = null
    var deliverystatus: String? = null
}
