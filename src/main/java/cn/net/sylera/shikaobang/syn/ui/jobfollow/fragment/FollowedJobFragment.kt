package cn.net.sylera.shikaobang.syn.ui.jobfollow.fragment

import android.os.Bundle

/** The footmark's job tab: the jobs the user opened, last opened first. */
class FollowedJobFragment : FollowPositionFragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = FollowedJobFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }

    override val path = "jobsearch/footmark/list"
}
