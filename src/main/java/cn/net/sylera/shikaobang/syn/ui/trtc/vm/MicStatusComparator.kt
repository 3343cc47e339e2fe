/*
 * Orders mic entries by status with the highest first, so status 1 entries sort before status 0
 * ones.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc.vm

import cn.net.sylera.shikaobang.syn.ui.trtc.data.CourseLiveTRTCMicData

/**
 * 按状态倒序排序
 */
object MicStatusComparator : Comparator<CourseLiveTRTCMicData> {
    override fun compare(o1: CourseLiveTRTCMicData, o2: CourseLiveTRTCMicData): Int {
        return o2.status.compareTo(o1.status);
    }
}
