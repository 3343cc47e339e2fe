package com.tencent.liteav.video.chat

/**
 * 直播间消息监听對象
 */
interface LiveChatMessageListener {

}
