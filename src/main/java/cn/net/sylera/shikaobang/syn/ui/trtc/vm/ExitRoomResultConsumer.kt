/*
 * Success callback that receives the wrapped string result of the exit-room request made by
 * executeExitRoom.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.functions.Consumer

/**
 * 退出连麦房间接口返回
 */
object ExitRoomResultConsumer : Consumer<Result<String>> {
    override fun accept(result: Result<String>) {

    }
}
