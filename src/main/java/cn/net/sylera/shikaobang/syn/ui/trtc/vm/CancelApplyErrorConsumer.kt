/*
 * Error callback for the cancel-application request sent by cancelApplyTRTCRoom.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import io.reactivex.rxjava3.functions.Consumer

/**
 * 取消申请连麦 - 数据异常返回
 */
object CancelApplyErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }
}
