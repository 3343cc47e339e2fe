package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/**
 * 申请连麦返回数据
 */
object ApplyMicResultMapper : Function<Result<String>, Flowable<Result<String>>> {
    /**
     * Hands the same result to Flowable.just without reading or changing it.
     */
    override fun apply(result: Result<String>): Flowable<Result<String>> {
        return Flowable.just(result)
    }
}
