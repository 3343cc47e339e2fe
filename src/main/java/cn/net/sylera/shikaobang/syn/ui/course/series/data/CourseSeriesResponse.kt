package cn.net.sylera.shikaobang.syn.ui.course.series.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/** The reply of a course's series: {error, data: the series}. */
class CourseSeriesResponse : Result<CourseSeriesData>()
