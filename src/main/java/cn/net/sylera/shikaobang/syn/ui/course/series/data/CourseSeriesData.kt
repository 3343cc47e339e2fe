package cn.net.sylera.shikaobang.syn.ui.course.series.data

/** The courses of a course's series ([course_list]), each with its product when sold alone. */
class CourseSeriesData {
    var no: String? = null
    var name: String? = null
    var course_list: MutableList<ListBean> = ArrayList()

    /** A course of the series: [isbuy] when the user has it; [isclick] when chosen to buy. */
    class ListBean {
        var no: String? = null
        var name: String? = null
        var teacher: String? = null
        var times: Int = 0
        var isbuy: Boolean = false
        var isclick: Boolean = false
        var product: Product? = null
    }

    class Product {
        var price: Double = 0.0
    }
}
