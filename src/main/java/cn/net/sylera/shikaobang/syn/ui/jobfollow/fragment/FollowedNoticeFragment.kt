package cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment

import android.os.Bundle

/** The footmark's notice tab: the exam notices the user opened, last opened first. */
class FollowedNoticeFragment : FollowNoticeFragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = FollowedNoticeFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }

    override val path = "jobsearch/footmark/list"
}
