package cn.net.sylera.shikaobang.syn.ui.address.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** One address of the user, as transaction/address/detail gives it. */
class AddressDetailResponse : BaseResponse() {
    var data: AddressData? = null

    class AddressData {
        var id: String? = null
        var consignee: String? = null
        var phone: String? = null
        /** The region, as the picker wrote it. */
        var text: String? = null
        var address: String? = null
        var default: Int = 0
    }
}
