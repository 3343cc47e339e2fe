/*
 * Unwraps the mic-user response from its Result for getApplyMicrophoneUserList; a null data field
 * throws NullPointerException at !!, which reaches ApplyMicUserListErrorConsumer as a stream
 * error.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.trtc.data.LiveTRTCRoomResponse
import io.reactivex.rxjava3.functions.Function

/**
 * 获取直播连麦用户列表
 */
object ApplyMicUserListMapper : Function<Result<LiveTRTCRoomResponse>, LiveTRTCRoomResponse> {
    override fun apply(result: Result<LiveTRTCRoomResponse>): LiveTRTCRoomResponse {
        return result.data!!
    }
}
