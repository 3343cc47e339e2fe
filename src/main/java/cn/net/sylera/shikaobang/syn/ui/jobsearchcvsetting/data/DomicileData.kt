package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data

/**
 * The ids of a CV's domicile: province, city and district, as the server sends them (`domicile`).
 */
data class DomicileData(
    var province: String? = "",
    var city: String? = "",
    var district: String? = ""
)
