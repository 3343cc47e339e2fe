/*
 * Arranges one LiveTRTCUserView per room member in a wrapping grid: five tiles per row in normal
 * mode, fixed-size tiles in full-screen mode. onMemberEnter creates a view, places it among the
 * children and records it in mVideoViewList. Leave, close, volume and audio callbacks find views
 * by userId in that list. mPlayerModel is shared state: onStartFullPlay and onStopFullPlay switch
 * it and reapply tile sizes, and getChildLayoutParams and onMeasure read it. onMeasure and
 * onLayout both start a new row when the next child would pass the right edge.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import cn.net.base.common.utils.LogUtil
import cn.net.sylera.shikaobang.syn.ui.trtc.data.LiveTRTCGuestUser
import cn.net.sylera.shikaobang.syn.ui.trtc.listener.OnTRTCRoomGuestListener
import cn.net.sylera.shikaobang.syn.ui.trtc.utils.currentUserId
import cn.net.sylera.shikaobang.syn.utils.dp2px
import cn.net.sylera.shikaobang.syn.utils.getScreenWidth
import cn.net.sylera.shikaobang.syn.utils.removeAllChildren
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef

/**
 * 将多个View添加组合在一起加入直播间
 */
class LiveTRTCRootView : ViewGroup {
    /**
     * Views created by onMemberEnter; onMemberLeave and removeAllUser remove entries here together
     * with the matching child view.
     */
    private var mVideoViewList = arrayListOf<LiveTRTCUserView>()
    // 1:普通模式 2:全屏模式
    private var mPlayerModel = 1
    private var windowsWidth = 0
    private val mVerticalSpacing = dp2px(1)
    private val mHorizontalSpacing = dp2px(1)
    private var selfUserId: String? = null
    private var mContext: Context? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    companion object{
        const val TAG = "LiveTRTCRootView"
    }

    /**
     * Children whose guest has srot == 1 are kept at the front, ordered by indexid; every other
     * view is appended at the end. Example: with sorted guests of indexid 2 and 5 at positions 0
     * and 1, a new guest with indexid 3 is inserted at 1, and one with indexid 7 goes to position
     * 2.
     */
    private fun addUserView(renderView: LiveTRTCUserView, userId: String?) {
        renderView.screenModel = mPlayerModel
        val guestList = getLiveGuestList()
        val find = guestList.find { it.im_identifier == userId }
        renderView.guestData = find
        renderView.userId = userId
        val layoutParams = getChildLayoutParams()

        // find is null when the context supplies no guest list or the user is not in it, so such
        // users take the append branch.
        if (find?.srot == 1) {
            val map = ArrayMap<LiveTRTCGuestUser, Int>()
            for (i in 0 until this.childCount) {
                val child = this.getChildAt(i) as LiveTRTCUserView
                val childData = child.guestData
                if (childData?.srot == 1) {
                    // The parent check makes only the first child with an equal or larger indexid
                    // decide the slot; later matches are skipped once the view is attached.
                    if (childData.indexid >= find.indexid && renderView.parent == null) {
                        this.addView(renderView, i, layoutParams)
                    }
                    map[childData] = i
                }
            }
            // No sorted guest is present yet, so this one starts the front group.
            if (map.isEmpty()) {
                this.addView(renderView, 0, layoutParams)
            } else {
                LogUtil.d("LiveTRTCRootView","onMemberEnter:未查找到对应的数据 ")
                // Every sorted guest has a smaller indexid, so the view goes right after them at
                // index map.size.
                if (renderView.parent == null) {
                    this.addView(renderView, map.size, layoutParams)
                }
            }
        } else {
            this.addView(renderView, layoutParams)
        }
    }

    private fun initView(context: Context) {
        windowsWidth = getScreenWidth(context)
        this.mContext = context
    }

    /**
     * 普通模式下每行放5个视图，全屏模式使用固定尺寸
     */
    private fun getChildLayoutParams(): LayoutParams {
        return if (mPlayerModel == 1) {
            // The 4dp leaves room for the gaps between five tiles. Example: a 1080px screen where
            // dp2px(4) is 12 gives width (1080 - 12) / 5 = 213 and height 213 * 0.767 = 163.
            val width = (windowsWidth - dp2px(4)) / 5
            val height = (width * 0.767f).toInt()
            LinearLayout.LayoutParams(width, height)
        } else {
            LinearLayout.LayoutParams(dp2px(82), dp2px(62))
        }
    }

    /**
     * Returns an empty list unless the hosting Context implements OnTRTCRoomGuestListener, so
     * guest data depends on the Activity the view lives in.
     */
    private fun getLiveGuestList(): List<LiveTRTCGuestUser> {
        val data = arrayListOf<LiveTRTCGuestUser>()
        if (context is OnTRTCRoomGuestListener) {
            (context as OnTRTCRoomGuestListener).getGuestList()?.forEach {
                data.add(it)
            }
        }
        return data
    }

    /**
     * 更新子视级的布局视图
     */
    private fun updateChildViewLayoutParams() {
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                // Assigning new layout params requests a new layout, so a mode switch re-measures
                // and re-wraps every tile.
                layoutParams = getChildLayoutParams()
                if (this is LiveTRTCUserView) {
                    screenModel = mPlayerModel
                }
            }
        }
    }

    fun closeVideo(userId: String?) {
        for (i in mVideoViewList) {
            if(i.userId ==userId){
                i.closeVideo()
                return
            }
        }
    }

    fun findUserView(userId: String): LiveTRTCUserView? {
        for (i in mVideoViewList) {
            if (i.userId == userId) {
                return i
            }
        }
        return null
    }

    /**
     * 新成员进入
     */
    fun onMemberEnter(
        userId: String?,
        push:Boolean = false,
        roomId:String? =null,
        appid:String? = null
    ): TXCloudVideoView? {
        // Null or empty ids are ignored and produce no view.
        if (TextUtils.isEmpty(userId)) {
            return null
        }

        // For a user who already has a view, the video is restarted and its video view returned. A
        // newly created view returns null instead.
        for(i in mVideoViewList){
            if(i.userId ==userId){
                i.startVideo(push,roomId,appid)
                return i.videoView
            }
        }
        // The view is attached and given its userId before startVideo runs.
        val userView = LiveTRTCUserView(mContext)
        addUserView(userView, userId)
        userView.startVideo(push,roomId,appid)
        mVideoViewList.add(userView)
        return null
    }

    fun onMemberLeave(userId: String?) {
        var userView: LiveTRTCUserView? = null
        for (i in mVideoViewList) {
            if (i.userId == userId) {
                userView = i
                break
            }
        }
        userView?.let {
            it.release()
            // Clearing userId first keeps lookups by id from matching the released view.
            it.userId = null
            removeAllChildren(it)
            mVideoViewList.remove(it)
            removeView(it)
        }
    }

    fun onStartFullPlay() {
        mPlayerModel = 2
        updateChildViewLayoutParams()
    }

    fun onStopFullPlay() {
        mPlayerModel = 1
        updateChildViewLayoutParams()
    }


    fun onUpdateUserVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>
    ) {
        if (selfUserId == null) {
            selfUserId = currentUserId()
        }
        var userView: LiveTRTCUserView?
        val volume = ArrayMap<String, Int>()
        // Entries without a userId are stored under currentUserId(). The whole map is handed to
        // every child, and each view picks out its own value.
        userVolumes.forEach {
            it.userId?.apply {
                volume[it.userId] = it.volume
            } ?: run {
                volume[currentUserId()] = it.volume
            }

        }
        for (i in 0 until childCount) {
            userView = getChildAt(i) as? LiveTRTCUserView
            userView?.updateUserVolumes(volume)
        }

    }

    /**
     * 音量改变回调
     */
    fun updateUserVolume(user: String?, volume: Int) {
        // Only the first view with a matching userId is updated; unknown users are ignored.
        mVideoViewList.find { it.userId == user }?.updateVolume(volume)
    }

    /**
     * 远端音频开关回调
     */
    fun onUserAudioAvailable(
        userId: String,
        available: Boolean
    ) {
        mVideoViewList.find { it.userId == userId }?.setAudioAvailable(userId, available)
    }


    /**
     * 移除所有用户
     */
    fun removeAllUser() {
        // Only views tracked in mVideoViewList are removed; other children stay attached.
        mVideoViewList.forEach {
            removeView(it)
        }
        mVideoViewList.clear()
    }

    /**
     * Children are placed left to right with 1dp gaps and wrap when their right edge plus right
     * padding passes the width. Example: with 213px tiles and 3px gaps, five tiles sit at 0, 216,
     * 432, 648 and 864; the sixth would end at 1293 > 1080, so it starts a new row at the left.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        var childLeft = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        val cCount = childCount

        for (i in 0 until cCount) {
            val child = getChildAt(i)
            // GONE children take no space and do not affect row height.
            if (child.visibility == View.GONE) {
                continue
            }
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            lineHeight = Math.max(childHeight, lineHeight)

            val childRight = childLeft + childWidth + paddingRight
            if (childRight > parentWidth) {
                childLeft = paddingLeft
                top += mVerticalSpacing + lineHeight
                lineHeight = childHeight
            }

            child.layout(childLeft, top, childLeft + childWidth, top + childHeight)

            childLeft += childWidth + mHorizontalSpacing

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        LogUtil.d("LiveTRTCRootView", "onMeasure: width$width")
        var cHeight = 0

        var totalHeight = 0
        val cCount = childCount
        var cWidth = paddingLeft
        var cHeight2 = paddingTop

        // Sums row heights by the same wrap rule as onLayout, but without the horizontal and
        // vertical spacing. cHeight2 collects the rows already closed, and cHeight holds the
        // current row.
        for (i in 0 until cCount) {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val childHeight = childView.measuredHeight
            val childWidth = childView.measuredWidth
            cHeight = childHeight.coerceAtLeast(cHeight)
            cWidth = cWidth + childWidth
            //换行
            if (cWidth + paddingRight > width) {
                cWidth = paddingLeft + childWidth
                cHeight2 += childHeight
                cHeight = childHeight
            }
        }
        // In full-screen mode the last row's height is counted twice.
        if(mPlayerModel ==2){
            totalHeight += cHeight
        }
        // Example: six 163px tiles with no padding and a 12px dp2px(4) give 163 + 163 + 0 + 12 =
        // 338. An EXACTLY height spec overrides this total.
        totalHeight += cHeight2 + cHeight + paddingBottom + dp2px(4)
        setMeasuredDimension(
            width,
            if (heightMode == MeasureSpec.EXACTLY) height else totalHeight
        )

    }

}
