package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/**
 * 退出连麦房间返回数据
 */
object ExitRoomResultMapper : Function<Result<String>, Flowable<Result<String>>> {
    override fun apply(result: Result<String>): Flowable<Result<String>> {
        // Hands the same result to Flowable.just without reading or changing it.
        return Flowable.just(result)
    }
}
