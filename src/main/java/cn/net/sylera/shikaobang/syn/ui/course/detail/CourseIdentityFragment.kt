package cn.net.sylera.shikaobang.syn.ui.course.detail

/**
 * The page of a course sold with an identity (arguments "no" and "isidentitylist"): the same
 * course, series and evaluations as the buy page.
 */
class CourseIdentityFragment : CourseBuyFragment()
