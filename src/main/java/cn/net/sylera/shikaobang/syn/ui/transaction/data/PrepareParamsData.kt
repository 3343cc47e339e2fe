package cn.net.sylera.shikaobang.syn.ui.transaction.data

/** One product handed to the transaction screen (TransactionUnit's product_list). */
class PrepareParamsData {
    var product_no: String? = null
    var case_id: String? = null
    var count: Int = 0
}
