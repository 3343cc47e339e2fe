/*
 * Error callback for getLiveInfo that prints the failure's stack trace.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取直播信息 - 数据异常返回
 */
object LiveInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
