package cn.net.sylera.shikaobang.syn.ui.course.detail

/**
 * What the pages of a course (buy, live, identity) ask of the screen that holds them: hide or
 * show its toolbar, change its title, load the course again.
 */
interface CourseDetailCallback {
    fun onHideToolbar() {}

    fun onShowToolbar() {}

    fun onChangeTitle(title: String) {}

    fun onRetryEvent() {}
}
