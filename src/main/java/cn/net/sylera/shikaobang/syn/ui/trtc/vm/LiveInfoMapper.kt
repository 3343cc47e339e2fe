/*
 * Unwraps live info from its Result for getLiveInfo; null data throws NullPointerException at !!,
 * which the stream delivers to LiveInfoErrorConsumer.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.live.data.CourseLiveData
import io.reactivex.rxjava3.functions.Function

/**
 * 获取直播信息
 */
object LiveInfoMapper : Function<Result<CourseLiveData>, CourseLiveData> {
    override fun apply(result: Result<CourseLiveData>): CourseLiveData {
        return result.data!!
    }
}
