/*
 * Handles the chat side of a live room through the TIM SDK: it joins a group conversation, listens
 * for incoming messages and sends text, gift and custom messages into it. Incoming batches and
 * loaded replay records are added to chatList and posted as the newest batch through
 * roomMessageList. Messages sent from here are echoed the same way once the SDK reports success.
 * Call setChatTRTCCallback before applyRoom, because applyRoom(appid, roomId) hands the current
 * ChatMessageDispose to ChatMessageHelper.setup and the join callback goes to mChatTRTCCallback.
 * onCleared quits the room, drops the callback and removes the message listener.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import android.app.Application
import android.text.TextUtils

import cn.net.common.base.log.LogUtil
import cn.net.sylera.shikaobang.syn.data.account.UserSession
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.live.LiveChatRoomManager
import cn.net.sylera.shikaobang.syn.ui.live.chat.MessageSendNotifier
import cn.net.sylera.shikaobang.syn.ui.live.data.ChatBean
import cn.net.sylera.shikaobang.syn.ui.live.data.ChatGiftBean
import cn.net.sylera.shikaobang.syn.ui.live.data.CourseLiveRePlayData
import cn.net.sylera.shikaobang.syn.ui.live.data.LiveGiftData
import cn.net.sylera.shikaobang.syn.ui.live.replay.ChatRecordLoader
import cn.net.sylera.shikaobang.syn.ui.trtc.listener.ChatTRTCCallback
import cn.net.sylera.shikaobang.syn.ui.user.manager.UserManager
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.vod.chat.TICManagerImpl

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMValueCallBack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class ChatTRTCViewModel(app: Application) : BaseViewModel(app), TIMMessageListener {
    companion object {
        private const val TAG = "ChatRoomViewModel"
    }

    /**
     * Epoch milliseconds of the last gift that passed the throttle; starting at 0 lets the first
     * gift through.
     */
    private var lastSendGiftTime = 0L
    /**
     * Stays null until applyRoom runs, and every send is skipped without a message while it is
     * null.
     */
    private var conversation: TIMConversation? = null

    /**
     * Set once by applyRoom; once it is non-null, later applyRoom calls do nothing.
     */
    private var roomId: String? = null
    private var appId: String? = null

    /**
     * 是否开始发送消息
     */
    var isSendMessage: Boolean = false

    private var mChatTRTCCallback: ChatTRTCCallback? = null

    /**
     * Built from the callback in setChatTRTCCallback and stays null until then.
     */
    private var chatMessageDispose: ChatMessageDispose? = null

    /**
     * Read from config on first use and then kept for the life of this view model.
     */
    private val intervalTimeConstant by lazy { IntervalTimeReader.readIntervalTime() }

    private val intervalTimeTip by lazy { IntervalTimeTipReader() }

    private val sendBlacklistText by lazy { BlacklistTipReader() }

    private val userName by lazy { UserNameReader() }

    /**
     * Carries only the latest batch of messages, not the whole history; chatList holds the
     * accumulated list.
     */
    val roomMessageList: MutableLiveData<List<Any>> = MutableLiveData()

    val chatList = mutableListOf<Any>()

    val messageTypeLiveData: MutableLiveData<Int> = MutableLiveData(0)

    val checkQuestionLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Receives the room ids, the callback and every raw incoming batch before parsing.
     */
    private val timLoginListener = TIMLoginListener()

    private fun sendMessageError(code: Int, message: String?) {
        LogUtil.log(TAG, "sendMessageError:$code >> $message ")
        // Error code 10017 shows the configured blacklist tip; any other code shows a generic
        // failure toast.
        when (code) {
            10017 -> {
                ToastUtil.showTip(sendBlacklistText)
            }
            else -> {
                ToastUtil.show("发送消息失败，请重新发送")
            }
        }
    }

    /**
     * Used only by sendCustom: success is not echoed into chatList, and errors skip the code check
     * in sendMessageError.
     */
    private inner class SendResultCallback : TIMValueCallBack<TIMMessage> {
        override fun onError(i: Int, s: String?) {
            ToastUtil.show("发送消息失败，请重新发送")
        }

        override fun onSuccess(timMessage: TIMMessage) {}
    }

    fun setChatTRTCCallback(callback: ChatTRTCCallback) {
        mChatTRTCCallback = callback
        // applyRoom(appid, roomId) passes this instance to ChatMessageHelper.setup, so calling
        // that first gives setup a null.
        chatMessageDispose = ChatMessageDispose(callback)
        timLoginListener.setChatTRTCCallback(callback)
    }

    /**
     * Null is ignored and an empty list clears chatList. Any other list is appended, so [a, b]
     * adds two entries to what is already there.
     */
    private fun updateChatList(list: List<Any>?) {
        list?.let {
            if (it.isEmpty()) {
                chatList.clear()
            }
            chatList.addAll(it)
        }
    }

    fun setTRTCRoomId(trtcRoomId: String) {
        timLoginListener.setTRTCRoomId(trtcRoomId)
    }

    /**
     * 进入房间
     */
    fun applyRoom(roomId: String) {
        // Guard so that one view model joins at most one room.
        if (this.roomId != null) return
        timLoginListener.setRoomId(roomId)
        this.roomId = roomId
        UserManager.getInstance().refresh()
        LiveChatRoomManager.getInstance().joinRoom(roomId) {
            RoomLogger.log(
                roomId,
                "  ${TIMManager.getInstance().loginUser} apply room to : $roomId"
            )
            mChatTRTCCallback?.onRoomJoined()
        }

        LogUtil.log(
            TAG,
            "applyRoom:${UserSession.current()}>> $roomId"
        )
        // The conversation is opened right after joinRoom is requested and does not wait for the
        // join callback.
        conversation = TIMManager.getInstance()
            .getConversation(TIMConversationType.Group, this.roomId)
        // Matched by removeMessageListener in onCleared.
        TIMManager.getInstance().addMessageListener(this)
    }

    /**
     * 进入房间
     */
    fun applyRoom(appid: String?, roomId: String) {
        this.appId = appid
        appid?.let {
            // A non-numeric appid such as "abc" throws here and is swallowed, so setup is skipped
            // but the room is still joined.
            try {
                val appId = it.toInt()
                ChatMessageHelper.setup(appId, chatMessageDispose)
            } catch (e: Exception) {
                // appId 无法解析时忽略
            }
        }
        // The appId and setup above still run even when a room was already joined and this call
        // returns early.
        applyRoom(roomId)
    }


    /**
     * Resets the live list, posts an empty batch and clears the replay record loader.
     */
    fun clearChatModel(video: CourseLiveRePlayData) {
        chatList.clear()
        roomMessageList.value = mutableListOf()
        ChatRecordLoader.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Logged while roomId is still set, before the room is quit.
        RoomLogger.log(
            roomId,
            " ${TIMManager.getInstance().loginUser} exit room: $roomId"
        )
        TICManagerImpl.destroy()
        mChatTRTCCallback = null
        chatMessageDispose = null
        // Quits only if applyRoom ran.
        roomId?.let {
            LiveChatRoomManager.getInstance().quitRoom(it)
        }
        TIMManager.getInstance().removeMessageListener(this)
    }

    override fun onNewMessages(msgList: List<TIMMessage>?): Boolean {
        LogUtil.log("ChatTRTCViewModel", "onNewMessages: $msgList")
        // The listener sees the raw batch, including messages that parsing may drop.
        timLoginListener.handleMessages(msgList)
        // Null entries are dropped, and an empty or null result posts nothing.
        val result = ChatMessageHelper.parseMessages(roomId, msgList)?.filterNotNull()
        if (result?.isNotEmpty() == true) {
            updateChatList(result)
            roomMessageList.value = result
        }
        return false
    }

    fun loadChatRecordList(progress: Long, video: CourseLiveRePlayData) {
        // Replays without a message URL load no chat records.
        if (video.msg_url.isNullOrEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            ChatRecordLoader.getInstance()
                .load(progress.toInt(), video.fileid!!, video.msg_url ?: "") {
                    // Switch to the main thread, because this callback may run off it.
                    viewModelScope.launch(Dispatchers.Main) {
                        updateChatList(it)
                        roomMessageList.value = it
                    }
                }
        }
    }

    /**
     * 自定义消息
     */
    fun sendCustom(custom: TIMCustomElem) {
        val message = TIMMessage()
        message.addElement(custom)
        // Does nothing when the conversation has not been opened yet.
        conversation?.sendMessage(message, SendResultCallback())
    }

    /**
     * 发送礼物 文本消息
     */
    fun sendGiftMessage(gift: LiveGiftData) {
        val time = System.currentTimeMillis()
        // Whole seconds by integer division. With the default of 3 and a last send at 10000 ms, a
        // send at 12999 ms gives 2 and is blocked, while 13000 ms gives 3 and is allowed.
        val intervalS = (time - lastSendGiftTime) / 1000
        if (intervalS < intervalTimeConstant) {
            ToastUtil.showTip(intervalTimeTip)
            return
        }
        // Recorded before sending, so a failed send still starts a new waiting window.
        lastSendGiftTime = time
        val message = ChatMessageHelper.createGiftMessage(gift)
        conversation?.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
            // The local echo is built only after the SDK confirms the send.
            override fun onSuccess(timMessage: TIMMessage) {
                val bean =
                    ChatGiftBean()
                bean.type = gift.key
                bean.label = gift.format.toString()
                bean.userName = userName
                chatList.add(bean)
                roomMessageList.value = mutableListOf(bean)
            }

            override fun onError(code: Int, desc: String?) {
                sendMessageError(code, desc)
            }
        })
    }

    /**
     * 发送 文本消息
     */
    fun sendMessage(content: String, isQuestion: Boolean = false): MutableLiveData<Boolean> {
        // Set to true only on success; it never receives a value when the send is rejected or
        // fails.
        val isSend = MutableLiveData<Boolean>()
        // Allows only one text send in flight at a time.
        if (isSendMessage) {
            ToastUtil.show("发送太频繁了,请稍后~")
            return isSend
        }
        // Content that is only whitespace is rejected.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.show("内容不能为空")
            return isSend
        }
        val message =
            ChatMessageHelper.createTextMessage(content, isQuestion)
        // Stays false when there is no conversation, so the flag cannot get stuck while
        // sendMessage is skipped.
        isSendMessage = conversation != null
        conversation?.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
            override fun onSuccess(timMessage: TIMMessage) {
                MessageSendNotifier.onMessageSent()
                isSend.value = true
                val bean =
                    ChatBean()
                bean.nickName = userName
                bean.text = content
                bean.isQuestion = isQuestion
                chatList.add(bean)
                roomMessageList.value = mutableListOf(bean)
                // Cleared on success and on error so that the next send is allowed.
                isSendMessage = false
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.log(
                    TAG,
                    "onError: $desc ${conversation?.peer}"
                )
                sendMessageError(code, desc)
                isSendMessage = false
            }
        })
        return isSend
    }
}
