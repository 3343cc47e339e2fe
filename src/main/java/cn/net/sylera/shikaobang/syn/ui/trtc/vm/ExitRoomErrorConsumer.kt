/*
 * Error callback for the exit-room request sent by executeExitRoom.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import io.reactivex.rxjava3.functions.Consumer

/**
 * 退出连麦房间 - 数据异常返回
 */
object ExitRoomErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }
}
