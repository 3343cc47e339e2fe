package cn.net.sylera.shikaobang.syn.ui.correcting.main.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of correcting/correcting/info: the essay-marking product with its intro page. */
class CorrectDataResponse : BaseResponse() {
    val data: CorrectData = CorrectData()

    class CorrectData {
        val info: CorrectInfoData = CorrectInfoData()
    }
}
