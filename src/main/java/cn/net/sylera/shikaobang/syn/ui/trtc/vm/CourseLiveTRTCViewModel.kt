/*
 * Keeps the state of a course live session with TRTC co-hosting for the UI. getLiveInfo fills
 * videoLiveData, then either picks a replay file (live_status 3) or derives the IM user id and
 * guest flag and calls changeTRTCRoomConfig (live_status 1). Server fetches replace the mic-user
 * list in micUserListLiveData, and the apply/cancel and enter/exit handlers edit it in place, with
 * restSortUserList sorting by status and dropping repeated user ids. changeTRTCRoomConfig stores a
 * fallback in cacheLiveTRTCStatus that cancel and close write back to liveStatusLiveData. Requests
 * read live_no, appid and room id from videoLiveData, so getLiveInfo must have delivered before
 * they run.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.App
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.live.data.CourseLiveData
import cn.net.sylera.shikaobang.syn.ui.live.data.CourseLiveRePlayData
import cn.net.sylera.shikaobang.syn.ui.trtc.data.CourseLiveTRTCMicData
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import core.shared.base.kit.config.AppConfig
import core.shared.base.kit.http.Api
import core.shared.base.kit.http.ApiResultFun
import core.shared.base.kit.util.LogUtil
import core.shared.base.kit.util.applyIoMain
import core.shared.base.kit.util.getConfigValue
import core.shared.biz.app.feature.api.course.CourseLiveApi
import core.shared.biz.app.feature.live.trtc.annotation.LiveRoomStatus
import core.shared.biz.app.feature.live.trtc.func.HasLiveDataFun
import core.shared.biz.app.feature.live.trtc.func.LiveTRTCRoomUserFun
import core.shared.biz.app.feature.live.trtc.func.VodFileIdProgressFun
import core.shared.biz.app.feature.live.trtc.im.LiveIMManager
import core.shared.biz.app.feature.live.trtc.im.LiveRoomLogger
import core.shared.biz.app.feature.live.trtc.room.TRTCCallbacks
import core.shared.biz.app.feature.live.trtc.room.TRTCCloudManager
import core.shared.biz.app.feature.rx.bindLiveEvent
import core.shared.biz.app.feature.rx.catchError
import core.shared.biz.app.feature.text.TextConfig
import core.shared.biz.app.feature.toast.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class CourseLiveTRTCViewModel(
    app: Application
) : BaseViewModel(app) {

    /**
     * Set by changeTRTCRoomConfig: true when auto_connect is 2, or when it is 3 for a guest.
     */
    var isAutoConnect = false
    /**
     * Fallback live status, 1 or 0, computed by changeTRTCRoomConfig from apply_status and written
     * back on cancel, on close and on this user's cancel notification.
     */
    var cacheLiveTRTCStatus = 0
    /**
     * True when mImUserId matches a guest im_identifier in trtc_info; set only in the live_status
     * 1 branch of getLiveInfo.
     */
    var isGuest = false
    /**
     * Cleared by onChangeAudioStatus action 2 and set by action 1; while it is false,
     * switchMicrophone shows a tip and leaves the microphone state alone.
     */
    var isMicStatus = true
    var mCourseNo: String? = null
    /**
     * Created from appid in the live_status 1 branch of getLiveInfo and null before that; sent
     * with the apply, cancel and exit requests and compared with incoming identities.
     */
    var mImUserId: String? = null

    /**
     * Source of live_no, appid, room id, chatroom_id and trtc_info for the requests and status
     * decisions below.
     */
    var videoLiveData: MutableLiveData<CourseLiveData> = MutableLiveData()
    var replayLiveData: MutableLiveData<CourseLiveRePlayData> = MutableLiveData()

    val startCameraPreviewLiveData = MutableLiveData<Int>()
    /**
     * Live UI state; the values written here include 0, 1, 3 after entering the room,
     * cacheLiveTRTCStatus, and anything passed to upLiveRoomStatus.
     */
    val liveStatusLiveData = MutableLiveData<Int>(0)
    /**
     * True after the enter-room callback and false after the exit-room callback.
     */
    val mLiveTRTCStatusLiveData = MutableLiveData<Boolean>()
    /**
     * 0 or 1, toggled by switchMicrophone and forced to 0 when audio is disabled for this user or
     * the room is exited.
     */
    val microphoneStatusLiveData = MutableLiveData<Int>(0)
    val cameraStatusLiveData = MutableLiveData<Int>(0)

    /**
     * Mic entries with status 1 for users in the room and 0 for applicants; restSortUserList keeps
     * higher status first and one entry per userId.
     */
    val micUserListLiveData = MutableLiveData<MutableList<CourseLiveTRTCMicData>>()

    var masterSubStatus = false

    /**
     * Points the shared TRTCCloudManager at the live appid and enters the room, using 0 when no
     * room id is known; the result listener sets the TRTC flag to true and the live status to 3.
     */
    fun joinTRTCRoom(privatemapkey: String? = null) {
        val trtcCloudManager = TRTCCloudManager.getInstance(App.getContext())
        trtcCloudManager.setAppId(videoLiveData.value?.live_info?.appid)
        trtcCloudManager.enterRoom(
            videoLiveData.value?.live_info?.trtc_info?.roomid ?: 0,
            privatemapkey,
            object : TRTCCallbacks.ResultListener {
                override fun onResult(code: Int, msg: String) {
                    LogUtil.debug("CourseLiveTRTCViewModel", "applyMic: 申请连麦")
                    mLiveTRTCStatusLiveData.q(true)
                    liveStatusLiveData.q(3)
                }
            })
    }

    /**
     * 增加连麦成员数据
     */
    private fun onAddConnectUser(id: String, user: V2TIMUserFullInfo?) {
        val list = micUserListLiveData.value
        val data = CourseLiveTRTCMicData().apply {
            status = 1
            userName = user?.nickName ?: id
            userProfile = user?.faceUrl ?: AppConfig.getConfigValue(
                "m",
                "user",
                "default_portrait",
                "value"
            )
            userId = id
        }
        list?.add(data)
        restSortUserList()
    }

    /**
     * 重新排序申请列表
     */
    private fun restSortUserList() {
        val list = micUserListLiveData.value
        if (list != null && list.size > 1) {
            list?.sortWith(MicStatusComparator)
        }

        if (list != null) {
            val set = HashSet<String?>()
            val temp: MutableList<CourseLiveTRTCMicData> = ArrayList()
            list.forEach {
                if (set.add(it.userId)) {
                    temp.add(it)
                }
            }
            list.clear()
            list.addAll(temp)
        }
        micUserListLiveData.q(list)
    }

    /**
     * 处理自动进入连麦场景
     */
    private fun userAutoTRTC() {
        // Runs only after getApplyMicrophoneUserList: when this user's entry has status 1, it
        // applies that entry's audio_status, as a string, and joins the room with the entry's
        // privatemapkey.
        val findUser = micUserListLiveData.value?.find { it.userId == LiveIMManager.getImUserId() }
        if (findUser != null && findUser.status == 1) {
            onChangeAudioStatus(findUser.audio_status.toString(), findUser.userId)
            joinTRTCRoom(findUser.privatemapkey)
        }
    }

    /**
     * Tells the server that mImUserId leaves the room for this live_no; closeTRTCRoom calls it
     * together with the TRTC exit.
     */
    private fun executeExitRoom() {
        LiveRoomLogger.log(
            videoLiveData.value?.live_info?.chatroom_id,
            " exit trtc room ： " + LiveIMManager.getImUserId()
        )
        val request =
            Api.request(CourseLiveApi::class.java)
                .exitTRTCRoom(videoLiveData.value?.live_info?.live_no, mImUserId)
                .map(ApiResultFun())
                .flatMap(ExitRoomResultMapper)
        applyIoMain(request)
            .subscribe(ExitRoomResultConsumer, ExitRoomErrorConsumer)
    }

    /**
     * 获取连麦列表数据
     */
    fun getApplyMicrophoneUserList(isAutoAddTRTC: Boolean = true) {
        val request =
            Api.request(CourseLiveApi::class.java)
                .getTRTCRoomUsers(videoLiveData.value?.live_info?.live_no)
                .map(ApiResultFun())
                .map(ApplyMicUserListMapper)
                .flatMap(LiveTRTCRoomUserFun())
        addLife(
            applyIoMain(request).subscribe(object :
                Consumer<List<CourseLiveTRTCMicData>> {
                override fun accept(list: List<CourseLiveTRTCMicData>) {
                    micUserListLiveData.q(list.toMutableList())
                    changeTRTCRoomConfig()
                    if (isAutoAddTRTC) userAutoTRTC()
                }
            }, ApplyMicUserListErrorConsumer)
        )
    }

    /**
     * 获取连麦列表数据 - 无返回连麦对象
     */
    fun getApplyUserList() {
        val request =
            Api.request(CourseLiveApi::class.java)
                .getTRTCRoomUsers(videoLiveData.value?.live_info?.live_no)
                .map(ApiResultFun())
                .map(ApplyUserListMapper)
                .flatMap(LiveTRTCRoomUserFun())
        addLife(
            applyIoMain(request).subscribe(object :
                Consumer<List<CourseLiveTRTCMicData>> {
                override fun accept(list: List<CourseLiveTRTCMicData>) {
                    micUserListLiveData.q(list.toMutableList())
                    changeTRTCRoomConfig()
                }
            }, ApplyUserListErrorConsumer)
        )
    }

    /**
     * 获取直播信息
     */
    fun getLiveInfo(videoId: String?, mCourseNo: String?, selectFileId: String? = null) {
        this.mCourseNo = mCourseNo
        val request =
            Api.request(CourseLiveApi::class.java)
                .getLiveInfo(videoId, mCourseNo)
                .map(ApiResultFun())
                .map(LiveInfoMapper)
                .map(HasLiveDataFun())
                .flatMap(VodFileIdProgressFun())
        addLife(
            bindToLifecycle(applyIoMain(request)).subscribe(object : Consumer<CourseLiveData> {
                override fun accept(data: CourseLiveData) {
                    videoLiveData.q(data)
                    val liveInfo = data.live_info
                    when (liveInfo?.live_status) {
                        // Status 3 shows a replay: the file matching selectFileId, otherwise the
                        // last replay; an empty replay list leaves replayLiveData unchanged.
                        // Example: a selectFileId not found among three replays selects the third.
                        3 -> {
                            liveStatusLiveData.q(0)
                            val replayList = data.replay_list
                            if (replayList.isNotEmpty()) {
                                if (selectFileId != null) {
                                    val selectData =
                                        replayList.find { it.fileid == selectFileId }
                                    replayLiveData.q(selectData ?: replayList.last())
                                } else {
                                    replayLiveData.q(replayList.last())
                                }
                            }
                        }
                        // Status 1 derives this user's IM id, flags guests from trtc_info.guest,
                        // then sets the co-host status; matching 1 means liveInfo was non-null, so
                        // the !! cannot throw.
                        1 -> {
                            mImUserId = LiveIMManager.createImUserId(liveInfo!!.appid)
                            val guestList = liveInfo.trtc_info?.guest ?: ArrayList()
                            val find = guestList.find { it.im_identifier == mImUserId }
                            isGuest = find != null
                            LogUtil.debug(
                                "CourseLiveTRTCViewModel",
                                "getLiveInfo: 是否是嘉宾${isGuest}"
                            )
                            changeTRTCRoomConfig()
                        }
                        else -> {
                        }
                    }
                }
            }, LiveInfoErrorConsumer)
        )
    }

    /**
     * 直播相机状态监听
     */
    fun getLiveInfoStatus(videoId: String?, courseNo: String?): MutableLiveData<Int> {
        return startCameraPreviewLiveData
    }

    /**
     * 变更音频状态
     * action -> [1:开启;2:关闭]
     */
    fun onChangeAudioStatus(action: String?, imIdentity: String?) {
        when (action) {
            "1" -> {
                if (imIdentity.isNullOrEmpty() || imIdentity == mImUserId) {
                    isMicStatus = true
                }
            }
            "2" -> {
                if (imIdentity.isNullOrEmpty() || imIdentity == mImUserId) {
                    isMicStatus = false
                    microphoneStatusLiveData.q(0)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 变更申请连麦状态
     * action -> [apply:申请;cancel:取消]
     */
    fun onChangeUserApplyRoom(action: String?, userId: String?) {
        LiveRoomLogger.log(
            videoLiveData.value?.live_info?.chatroom_id,
            " apply room ：$action >> $userId"
        )
        val user = micUserListLiveData.value?.find { it.userId == userId }
        when (action) {
            "apply" -> {
                if (user == null) {
                    // Unknown applicants are looked up in IM first; the profile callback appends
                    // them, with name and avatar both falling back to the user id.
                    LiveIMManager.getUserInfo(userId) { id, info ->
                        val applyUser = CourseLiveTRTCMicData().apply {
                            status = 0
                            userName = info?.nickName ?: userId
                            userProfile = info?.faceUrl ?: userId
                            this.userId = userId
                        }
                        micUserListLiveData.value?.add(applyUser)
                        // Duplicates are dropped into a new list, which is not re-sorted, unlike
                        // the result of restSortUserList.
                        micUserListLiveData.value?.let { list ->
                            val set = HashSet<String?>()
                            val temp: MutableList<CourseLiveTRTCMicData> = ArrayList()
                            list.forEach {
                                if (set.add(it.userId)) {
                                    temp.add(it)
                                }
                            }
                            micUserListLiveData.q(temp)
                        }
                    }
                } else {
                    user.status = 0
                    restSortUserList()
                }
            }
            "cancel" -> {
                // remove(null) leaves the list unchanged when the user was not present.
                micUserListLiveData.value?.remove(user)
                micUserListLiveData.q(micUserListLiveData.value)
                if (userId == mImUserId) {
                    liveStatusLiveData.q(cacheLiveTRTCStatus)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 用户登录/离开TRTC连麦的通知
     */
    fun onUserJoinExitAction(action: String, userId: String?) {
        synchronized(this) {
            LiveRoomLogger.log(
                videoLiveData.value?.live_info?.chatroom_id,
                " join trtc room ：" + action + " >> " + userId
            )
            synchronized(this) {
                val list = micUserListLiveData.value
                val user = list?.find { it.userId == userId }
                when (action) {
                    "enter" -> {
                        if (user == null) {
                            LiveIMManager.getUserInfo(userId) { id, info ->
                                onAddConnectUser(id ?: "", info)
                            }
                        } else {
                            user?.status = 1
                            restSortUserList()
                        }
                    }
                    "exit" -> {
                        list?.remove(user)
                        restSortUserList()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 刷新直播状态
     */
    fun upLiveRoomStatus(@LiveRoomStatus status: Int) {
        liveStatusLiveData.q(status)
    }

    /**
     * 申请连麦
     */
    fun applyMic() {
        LiveRoomLogger.log(
            videoLiveData.value?.live_info?.chatroom_id,
            " apply microphone： ${mImUserId}"
        )
        val request =
            Api.request(CourseLiveApi::class.java)
                .changeTRTCApply(videoLiveData.value?.live_info?.live_no, "enter", mImUserId)
                .map(ApiResultFun())
                .flatMap(ApplyMicResultMapper)
        addLife(
            catchError(
                bindLiveEvent(
                    applyIoMain(request),
                    liveEvent
                )
            ).subscribe(ApplyMicResultConsumer, ApplyMicErrorConsumer)
        )
    }

    /**
     * 取消申请连麦
     */
    fun cancelApplyTRTCRoom() {
        LiveRoomLogger.log(
            videoLiveData.value?.live_info?.chatroom_id,
            " cancel apply room ： " + LiveIMManager.getImUserId()
        )
        val request =
            Api.request(CourseLiveApi::class.java)
                .changeTRTCApply(videoLiveData.value?.live_info?.live_no, "exit", mImUserId)
                .map(ApiResultFun())
                .flatMap(CancelApplyResultMapper)
        addLife(
            catchError(
                bindLiveEvent(
                    applyIoMain(request),
                    liveEvent
                )
            ).subscribe(object : Consumer<Result<String>> {
                override fun accept(result: Result<String>) {
                    // 执行取消申请操作
                    val remove = micUserListLiveData.value?.find { it.userId == LiveIMManager.getImUserId() }
                    micUserListLiveData.value?.remove(remove)
                    micUserListLiveData.q(micUserListLiveData.value)
                    liveStatusLiveData.q(cacheLiveTRTCStatus)
                }
            }, CancelApplyErrorConsumer)
        )
    }

    /**
     * 变更用户的连麦状态
     */
    fun changeTRTCRoomConfig() {
        val live_info = videoLiveData.value?.live_info
        // && binds tighter than ||, so auto-connect means auto_connect 2, or 3 for a guest, and
        // apply_status is read the same way below.
        isAutoConnect = live_info?.trtc_info?.auto_connect == 2
                || isGuest && live_info?.trtc_info?.auto_connect == 3
        val trtcUser = micUserListLiveData.value?.find { it.userId == LiveIMManager.getImUserId() }
        var mType = live_info?.trtc_info?.apply_status
        // Example: apply_status 3 gives cache 0 for a non-guest and 1 for a guest. The live status
        // is overwritten only when this user has no mic entry, so a joined user's state stays as
        // it is.
        if (mType == 2 || mType == 3 && isGuest) {
            cacheLiveTRTCStatus = 1
            if (trtcUser == null) {
                liveStatusLiveData.q(1)
            }
        } else {
            cacheLiveTRTCStatus = 0
            if (trtcUser == null) {
                liveStatusLiveData.q(0)
            }
        }
    }

    /**
     * 退出TRTC连麦
     */
    fun exitTRTCRoom() {
        // Leaves the TRTC room; the callback removes this user's entry through the exit path and
        // resets the flag, microphone and camera states.
        TRTCCloudManager.getInstance(App.getContext())
            .exitRoom(object : TRTCCallbacks.ResultListener {
                override fun onResult(code: Int, msg: String) {
                    onUserJoinExitAction("exit", LiveIMManager.getImUserId())
                    mLiveTRTCStatusLiveData.q(false)
                    microphoneStatusLiveData.q(0)
                    cameraStatusLiveData.q(0)
                }
            })
    }

    /**
     * 清除TRTC连麦的所有状态
     */
    fun clearTRTCRoomConfig() {
        // Empties the list, closes the room, then forces status 0, which overrides the cached
        // status that closeTRTCRoom writes first.
        micUserListLiveData.value?.clear()
        restSortUserList()
        closeTRTCRoom()
        upLiveRoomStatus(0)
    }

    fun closeTRTCRoom() {
        // Restores the cached status, then tells both the server and TRTCCloudManager that this
        // user leaves.
        liveStatusLiveData.q(cacheLiveTRTCStatus)
        executeExitRoom()
        exitTRTCRoom()
    }

    fun switchCameraStatus() {
        // A null value counts as 0; 0 becomes 1 and any other value becomes 0.
        val cameraStatus = cameraStatusLiveData.value ?: 0
        if (cameraStatus == 0) {
            cameraStatusLiveData.q(1)
        } else {
            cameraStatusLiveData.q(0)
        }
    }

    fun switchMicrophone() {
        // When speaking is not allowed, it shows the configured tip text, or an empty string if
        // there is none, and keeps the microphone state.
        if (!isMicStatus) {
            ToastUtil.show(
                TextConfig.getText(
                    "courselivetrtc.main",
                    "live.lianmai.notAllowSpeakTip"
                )
                    ?: ""
            )
            return
        }
        val microphoneStatus = microphoneStatusLiveData.value ?: 0
        if (microphoneStatus == 0) {
            microphoneStatusLiveData.q(1)
        } else {
            microphoneStatusLiveData.q(0)
        }
    }
}
