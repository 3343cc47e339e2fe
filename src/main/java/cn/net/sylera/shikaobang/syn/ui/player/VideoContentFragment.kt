/*
 * Lists the chapters of the course that is playing, read from the VideoViewModel it shares with
 * the hosting activity. Each time the video data changes, the list gets a new adapter built on
 * that data. The playing chapter is marked selected, and tapping another chapter starts the course
 * video unit for it. The binding exists only between onCreateView and onDestroyView.
 */
package cn.net.sylera.shikaobang.syn.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.databinding.CourseVodFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.CourseVodItemBinding
import cn.net.sylera.shikaobang.syn.ui.video.CourseVideoUnit
import cn.net.sylera.shikaobang.syn.ui.video.data.VideoData
import cn.net.sylera.shikaobang.syn.ui.video.vm.VideoViewModel
import cn.net.sylera.shikaobang.syn.util.TimeUtils

/**
 * The play page's content below the player: the chapters of the course (its videos, from the
 * page's [VideoViewModel]); a chapter other than the one playing opens in the play page.
 */
class VideoContentFragment : Fragment() {

    /**
     * Null outside the view's lifetime, so the fragment holds no views after they are destroyed.
     */
    private var binding: CourseVodFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CourseVodFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already set the binding before this runs.
        val list = binding!!.rvVodList
        list.layoutManager = LinearLayoutManager(requireContext())
        // Using requireActivity as the owner gives the same VideoViewModel instance as the
        // activity. viewLifecycleOwner stops updates once the view is gone. A null video keeps the
        // current adapter.
        ViewModelProvider(requireActivity())[VideoViewModel::class.java].videoData.observe(viewLifecycleOwner) { video ->
            video?.let { list.adapter = ChapterAdapter(it) }
        }
    }

    override fun onDestroyView() {
        // Dropped before super so nothing reaches the destroyed views through the binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * Wraps one VideoData: its list gives the rows, and its id identifies the playing chapter.
     */
    private class ChapterAdapter(private val video: VideoData) : RecyclerView.Adapter<ChapterAdapter.Holder>() {

        class Holder(val item: CourseVodItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CourseVodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = video.list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val chapter = video.list[position]
            holder.item.tvName.text = chapter.name
            holder.item.tvCourseTime.text = TimeUtils.formatDuration(chapter.times)
            // The row whose chapter id equals the video's id is marked selected.
            holder.item.root.isSelected = chapter.id == video.id
            holder.item.root.setOnClickListener {
                // Tapping the playing chapter does nothing. Any other chapter starts
                // CourseVideoUnit for the same course with that chapter's id, and a null id is
                // sent as "".
                if (chapter.id != video.id) CourseVideoUnit.start(it.context, video.course_no, chapter.id ?: "")
            }
        }
    }
}
