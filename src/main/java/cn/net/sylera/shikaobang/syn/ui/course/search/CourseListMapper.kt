/*
 * Extracts the course rows from a search response; a null data field throws, so the stream's error
 * path posts an empty list.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData

import io.reactivex.rxjava3.functions.Function

internal object CourseListMapper : Function<Result<List<CourseData>>, List<CourseData>> {
    override fun apply(t: Result<List<CourseData>>) = t.data!!
}
