package cn.net.sylera.shikaobang.syn.ui.course.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/** The reply of a course's evaluation list: {error, data: one page of evaluations}. */
class CourseEvaShoppingListDataResponse : Result<CourseEvaShoppingListDataResponse.CourseEvaListData>() {

    /** One page of evaluations: [list], [total] evaluations in all. */
    class CourseEvaListData {
        var list: MutableList<EvaluationData> = ArrayList()
        var total: Int = 0
    }

    /** One evaluation: the user's [name] and [head] picture, the [score] (1 to 5) and [content]. */
    class EvaluationData {
        var name: String? = null
        var head: String? = null
        var score: Int = 0
        var content: String? = null
    }
}
