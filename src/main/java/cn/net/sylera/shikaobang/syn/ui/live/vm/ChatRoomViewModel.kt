/*
 * Runs the chat side of a live class on the Tencent IM SDK. It joins one group conversation, keeps
 * only incoming group messages for that room, and turns them into ChatBean or ChatGiftBean items.
 * New items are published as a batch through roomMessageList and appended to chatList. Outgoing
 * text, question and gift messages use the same two-element shape the receive path parses: a text
 * element followed by a custom JSON element with a type and a data.msg. Replay records from
 * ChatRecordLoader feed the same list and LiveData. applyRoom must run first, because sending goes
 * through the conversation it creates, and onCleared undoes the join and the listener.
 */
package cn.net.sylera.shikaobang.syn.ui.live.vm

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.lib.common.utils.JsonConvertUtils
import app.core.lib.common.utils.LogUtils
import app.core.main.module.shared.config.AppConfig
import app.core.main.module.shared.manager.im.sdk.ImSdkConfig
import app.core.main.module.shared.manager.live.LiveGroupManager
import app.core.main.module.shared.manager.live.record.ChatRecordLoader
import app.core.main.module.shared.manager.live.stat.UMStatisticsHelper
import app.core.main.module.shared.manager.user.account.UserManager
import app.core.main.module.shared.widget.ToastUtils
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.live.data.ChatBean
import cn.net.sylera.shikaobang.syn.ui.live.data.ChatExtendData
import cn.net.sylera.shikaobang.syn.ui.live.data.ChatGiftBean
import cn.net.sylera.shikaobang.syn.ui.live.data.CourseLiveRePlayData
import cn.net.sylera.shikaobang.syn.ui.live.data.LiveGiftData
import cn.net.sylera.shikaobang.syn.ui.user.data.UserInfo
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered as the SDK message listener in applyRoom and unregistered in onCleared.
 */
class ChatRoomViewModel(app: Application) : BaseViewModel(app), TIMMessageListener {

    //上次发礼物时间
    private var lastSendGiftTime = 0L

    companion object {
        const val TAG = "ChatRoomViewModel"
    }

    /**
     * Minimum number of seconds between gifts, read once; it falls back to 3 when the config
     * returns null.
     */
    private val intervalTimeConstant by lazy {
        AppConfig.getString("courselive.main_v2", "live.gift.intervalTime")?.toInt()
            ?: 3
    }
    private val intervalTimeTip by lazy {
        AppConfig.getString("courselive.main_v2", "live.gift.intervalTimeTip")
            ?: "您送的太频繁了~"
    }
    /**
     * Captured the first time it is used, so a later change of nickname is not reflected in
     * locally echoed messages.
     */
    private val userName by lazy {
        (UserManager.getInstance().userInfoLiveData.value as UserInfo?)?.nickname ?: ""
    }

    /**
     * 房间
     */
    private var roomId: String? = null
    private var conversation: TIMConversation? = null

    /**
     * Carries only the newest batch of items, while chatList holds everything accumulated so far.
     */
    val roomMessageList = MutableLiveData<List<Any>>()
    val chatList = mutableListOf<Any>()

    val progressTimeLiveData = MutableLiveData(-1)
    val messageTypeLiveData = MutableLiveData(0)
    val checkQuestionLiveData = MutableLiveData(false)

    /**
     * If parsing the app id fails, the exception is swallowed and the room is still joined with
     * the existing SDK app id.
     */
    fun applyRoom(appid: String?, roomId: String) {
        try {
            appid?.also { ImSdkConfig.setSdkAppId(it.toInt()) }
        } catch (e: Exception) {
        }

        applyRoom(roomId)
    }


    /**
     * 清除弹幕
     */
    fun clearChatModel(video: CourseLiveRePlayData) {
        chatList.clear()
        roomMessageList.value = arrayListOf<Any>()
        ChatRecordLoader.clear()
    }

    fun deleteOldChatList(progress: Int) {
        progressTimeLiveData.value = progress

    }

    /**
     * A null list is ignored and an empty list acts as a reset; otherwise the items are appended.
     * For example, 3 items plus [] gives 0, and 3 items plus two new ones gives 5.
     */
    private fun updateChatList(list: List<Any>?) {
        if (list == null) return
        if (list.isEmpty()) {
            chatList.clear()
        }
        chatList += list
    }

    /**
     * The user refresh runs on every call, but only the first roomId is taken; later calls, even
     * with a different id, return early.
     */
    fun applyRoom(roomId: String) {
        UserManager.getInstance().refresh()
        if (this.roomId != null) return
        this.roomId = roomId
        LiveGroupManager.getInstance().joinGroup(roomId)

        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, this.roomId)
        TIMManager.getInstance().addMessageListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Quits the group only when applyRoom actually stored a room.
        roomId?.also {
            LiveGroupManager.getInstance().quitGroup(it)
        }

        TIMManager.getInstance().removeMessageListener(this)
    }

    override fun onNewMessages(msgList: MutableList<TIMMessage>?): Boolean {

        // 只处理当前房间的群消息
        val list = msgList?.filter {
            val conv = it.conversation
            conv?.peer == roomId && it.conversation.type == TIMConversationType.Group
        }

        val messageList = list?.map {
            // Only the first element decides the item; a message that does not start with a text
            // element maps to null and is dropped by filterNotNull.
            val x = it.getElement(0)
            if (x.type == TIMElemType.Text) {
                x as TIMTextElem

                ChatBean().apply {
                    nickName = it.senderNickname
                    text = x.text
                    // The optional second element carries the custom JSON that sendMessage and
                    // sendGiftMessage attach.
                    val element = it.getElement(1)
                    if (element != null && element.type == TIMElemType.Custom) {
                        try {
                            element as TIMCustomElem

                            val data = element.data
                            val str = String(data, Charsets.UTF_8)

                            val ext = JsonConvertUtils.fromJson<ChatExtendData>(str, ChatExtendData::class.java)
                            // "gift" replaces the ChatBean with a ChatGiftBean. "question" and
                            // "teacher" override the text only when msg is non-empty, then set
                            // their flag. Any other type, such as the "text" that sendMessage
                            // writes, keeps the plain ChatBean. If parsing fails, the ChatBean
                            // keeps the text element's text.
                            when (ext.type) {
                                "gift" -> {
                                    // Leaves the map lambda with the gift item, so the ChatBean
                                    // built so far is discarded.
                                    return@map ChatGiftBean().apply {
                                        type = ext.data?.gift_type
                                        label = ext.data?.msg.toString()
                                        userName = it.senderNickname
                                    }
                                }
                                "question" -> {
                                    val msg = ext.data?.msg
                                    if (msg.isNullOrEmpty()) {
                                    } else {
                                        text = msg
                                    }
                                    isQuestion = true
                                }
                                "teacher" -> {
                                    val msg = ext.data?.msg
                                    if (msg.isNullOrEmpty()) {
                                    } else {
                                        text = msg
                                    }
                                    isManager = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            } else {
                null
            }
        }?.filterNotNull()

        // The batch is appended to chatList, and only this batch is published, for observers to
        // add.
        if (messageList != null) {
            updateChatList(messageList)
            roomMessageList.value = messageList
        }

        return false
    }

    /**
     * Does nothing when the replay has no message URL. The Long progress is narrowed to Int, and
     * exceptions thrown while starting the load, including a null fileid, are swallowed.
     */
    fun loadChatRecordList(progress: Long, video: CourseLiveRePlayData) {
        if (video.msg_url.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.Main) {
            try {
                ChatRecordLoader.getInstance().load(progress.toInt(), video.fileid!!, video.msg_url ?: "") { list ->
                    updateChatList(list)
                    // postValue is used because it can be called from any thread, unlike setting
                    // value.
                    roomMessageList.postValue(list)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 是否正在发送消息，防止太频繁
     */
    var isSendMessage = false

    /**
     * The returned LiveData receives true only on success; when a check fails or the send fails,
     * it never emits.
     */
    fun sendMessage(content: String, isQuestion: Boolean = false): MutableLiveData<Boolean> {

        val sendLiveData = MutableLiveData<Boolean>()

        if (isSendMessage) {
            ToastUtils.showError("发送太频繁了,请稍后~")
            return sendLiveData
        }

        // Content made only of whitespace is rejected, but the untrimmed content is what gets
        // sent.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showError("内容不能为空")
            return sendLiveData
        }

        val message = TIMMessage()
        // 添加文本或表情
        val c = TIMTextElem()
        c.text = content
        message.addElement(c)

        val custom = TIMCustomElem()
        val data = ArrayMap<String, Any>()
        // Produces JSON such as {"type":"question","data":{"msg":" hi "}}. The receive path then
        // uses the padded msg as the text, because it is not empty.
        data["type"] = if (isQuestion) "question" else "text"
        val dataItem = arrayMapOf<String, String>()
        dataItem["msg"] = " ${content} "
        data["data"] = dataItem
        val dataStr = JsonConvertUtils.toJson(data)
        custom.data = dataStr.toByteArray(Charsets.UTF_8)
        message.addElement(custom)
        isSendMessage = true
        conversation?.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
            override fun onSuccess(p0: TIMMessage) {
                UMStatisticsHelper.sendChatEvent()
                sendLiveData.value = true
                val msg = ChatBean().apply {
                    nickName = userName
                    text = c.text
                    this.isQuestion = isQuestion
                }
                chatList.add(msg)
                // The sender's own message is added locally and published as a one-item batch, the
                // same way as an incoming batch.
                roomMessageList.value = mutableListOf(msg)
                isSendMessage = false
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.log(TAG, "onError: $desc ${conversation?.peer}")
                ToastUtils.showError("发送消息失败，请重新发送")
                isSendMessage = false
            }

        })
        return sendLiveData
    }

    fun sendGiftMessage(gift: LiveGiftData) {

        val now = System.currentTimeMillis()
        // Integer seconds since the last gift. With an interval of 3 and the last gift at 10000
        // ms, a gift at 12500 ms gives 2 and is refused, while one at 13000 ms gives 3 and passes.
        if ((now - lastSendGiftTime) / 1000 < intervalTimeConstant) {
            ToastUtils.showTip(intervalTimeTip)
            return
        }
        // Recorded before sending, so a gift that fails to send still starts a new interval.
        lastSendGiftTime = now

        val message = TIMMessage()
        // 添加文本或表情
        val c = TIMTextElem()
        c.text = " ${gift.format}${gift.label}"
        message.addElement(c)

        val custom = TIMCustomElem()
        val data = ArrayMap<String, Any>()
        data["type"] = "gift"
        val dataItem = arrayMapOf<String, String>()
        // The gift key travels as a string in gift_type, which the receive path copies into
        // ChatGiftBean.type.
        dataItem["gift_type"] = gift.key.toString()
        dataItem["msg"] = " ${gift.format} "
        data["data"] = dataItem
        val dataStr = JsonConvertUtils.toJson(data)
        custom.data = dataStr.toByteArray(Charsets.UTF_8)
        message.addElement(custom)

        conversation?.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
            override fun onSuccess(p0: TIMMessage) {
                // The local echo of a gift uses gift.key directly and the unpadded format as its
                // label.
                val msg = ChatGiftBean().apply {
                    type = gift.key
                    label = gift.format.toString()
                    userName = this@ChatRoomViewModel.userName
                }
                chatList.add(msg)
                roomMessageList.value = mutableListOf(msg)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showError("发送消息失败，请重新发送")
            }
        })
    }
}
