/*
 * Error callback for getApplyMicrophoneUserList that prints the failure's stack trace.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取直播连麦用户列表 - 数据异常返回
 */
object ApplyMicUserListErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
