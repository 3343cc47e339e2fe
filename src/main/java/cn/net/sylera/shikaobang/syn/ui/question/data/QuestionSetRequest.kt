package cn.net.sylera.shikaobang.syn.ui.question.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** A page of question sets as the server lists them ({error, data: [sets]}). */
class QuestionSetRequest : BaseResponse() {
    var data: List<QuestionSetData>? = null

    val list: List<QuestionSetData>
        get() = data ?: emptyList()
}
