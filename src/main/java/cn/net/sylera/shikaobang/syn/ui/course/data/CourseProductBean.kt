package cn.net.sylera.shikaobang.syn.ui.course.data

/** The specifications an item is sold in: each [case] a term at a price; [CaseBean.default] 1 is the one shown first. */
class CourseProductBean {
    var case: MutableList<CaseBean>? = null

    class CaseBean {
        var id: String? = null
        var name: String? = null
        var price: Double = 0.0
        var default: Int = 0
    }
}
