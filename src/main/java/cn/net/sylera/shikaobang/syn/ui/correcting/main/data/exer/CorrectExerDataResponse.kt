package cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of an essay paper's detail or of saving its answers. */
class CorrectExerDataResponse : BaseResponse() {
    val data: CorrectExerData = CorrectExerData()
}
