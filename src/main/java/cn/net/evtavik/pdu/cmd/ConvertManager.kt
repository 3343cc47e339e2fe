/*
 * Maps open-platform unit keys to internal page names through a fixed table and returns any
 * unlisted key unchanged. For the course-center key whose params mark type courseAggregate, it
 * also writes into the params map when that map is an ArrayMap.
 */
package cn.net.evtavik.pdu.cmd

import androidx.collection.ArrayMap

/**
 * 转换管理
 *
 */
object ConvertManager {

    /**
     * 转换开放平台命令或者单元key
     */
    fun convertV2UnitKey(unitKey: String, unitParams: Map<String, Any>?): String {
        var r = unitKey

        // For example, "user_course_center" with type "courseAggregate" and no=7 yields
        // "CourseCollection" and adds collection_no=7 to an ArrayMap; any other type gives
        // "Course", and an unlisted key such as "foo" falls through unchanged.
        when (unitKey) {
            "shop_productlist" -> r = "Store"
            "shop_product" -> r = "StoreDetail"
            "user_news" -> r = "News"
            /*用户中心*/
            "user_webview" -> r = "Web"
            "user_question_set_list" -> r = "QuestionSetTag"
            "user_question_set" -> r = "QuestionSetDetail"
            "user_identity" -> r = "IdentityDetail"

            /*课程中心*/
            "user_course_center" -> r = if (unitParams?.get("type")?.toString() == "courseAggregate") {
                // 只有可修改的 ArrayMap 才写入合集编号
                if (unitParams is ArrayMap) {
                    (unitParams as MutableMap<String, Any?>)["collection_no"] = unitParams["no"]
                }
                "CourseCollection"
            } else {
                "Course"
            }
            "user_course" -> r = "CourseDetail"

            /*考试*/
            "practiceexam_itemlist" -> r = "PracticeExamItemList"
            "practiceexam_item" -> r = "PracticeExamItem"

            else -> {
            }
        }

        return r
    }

}
