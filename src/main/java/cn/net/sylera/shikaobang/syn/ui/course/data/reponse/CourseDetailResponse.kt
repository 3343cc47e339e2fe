package cn.net.sylera.shikaobang.syn.ui.course.data.reponse

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData

/** The reply of the course detail: {error, data: the course}. */
class CourseDetailResponse : Result<CourseDetailData>()
