package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

/** The status row of the order detail: status text, amount, order number and time. */
class DetailTypeStatusData {
    var status_text: String? = null
    var amount: String? = null
    var no: String? = null
    var time: String? = null
}
