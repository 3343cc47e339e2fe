/*
 * Success callback that receives the wrapped string result of the apply-for-mic request made by
 * applyMic.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.functions.Consumer

/**
 * 申请连麦接口返回
 */
object ApplyMicResultConsumer : Consumer<Result<String>> {
    override fun accept(result: Result<String>) {

    }
}
