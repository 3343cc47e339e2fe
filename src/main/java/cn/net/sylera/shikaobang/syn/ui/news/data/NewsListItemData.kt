/*
 * Holds one news list entry as nullable strings, including the time and view count, all set after
 * construction.
 */
package cn.net.sylera.shikaobang.syn.ui.news.data

class NewsListItemData {

    /*id*/
    var id: String? = null
    /*标题*/
    var title: String? = null
    /*更新时间*/
    var issue_time: String? = null
    /*插图*/
    var new_illustration: String? = null
    /*配图*/
    var new_img: String? = null
    /*阅读数*/
    var view_counts: String? = null
}
