package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.core.Flowable as s
import io.reactivex.rxjava3.functions.Function

/**
 * 退出连麦房间返回数据
 */
object ExitRoomResultMapper : Function<Result<String>, s<Result<String>>> {
    override fun apply(result: Result<String>): s<Result<String>> {
        // Hands the same result to s.N3 without reading or changing it.
        return s.just(result)
    }
}
