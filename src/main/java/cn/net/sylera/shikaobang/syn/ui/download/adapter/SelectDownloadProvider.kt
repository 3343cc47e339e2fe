/*
 * Binds one group of the download choice list: the header shows the group title and how many
 * videos it has, and a nested vertical list shows each video. Each bind gives the nested list a
 * new adapter over the group's own list. A tap flips isCheck on that shared SelectDownloadData
 * object, redraws the row and then calls listener, so the listener reads choices that already
 * include the change. Taps on videos that are already downloaded do nothing.
 */
package cn.net.sylera.shikaobang.syn.ui.download.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil
import cn.net.sylera.shikaobang.syn.databinding.DownVideoChoiceItemBinding
import cn.net.sylera.shikaobang.syn.databinding.DownloadSelectGroupItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.download.OnChoiceChangeListener
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadData
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadGroupData

/**
 * A group of the download choice list: its title and count, and its videos (name, size); a tap
 * checks or unchecks a video not yet downloaded and tells [listener]. A downloaded video's box is
 * disabled, a checked one's selected.
 */
class SelectDownloadProvider(private val listener: OnChoiceChangeListener) :
    CommonItemView<SelectDownloadGroupData, DownloadSelectGroupItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        DownloadSelectGroupItemBinding.inflate(inflater, root, false)

    /**
     * This runs every time a group row is bound. Setting a new layout manager and adapter replaces
     * whatever a recycled row showed before, so no videos from another group stay on screen.
     */
    override fun onBindViewHolder(vh: CommonViewHolder, bind: DownloadSelectGroupItemBinding, data: SelectDownloadGroupData) {
        bind.tvGroupTitle.text = data.title
        bind.tvGroupCount.text = data.list.size.toString()
        bind.rvCommonList.layoutManager = LinearLayoutManager(vh.context)
        bind.rvCommonList.adapter = VideoAdapter(data.list)
    }

    private inner class VideoAdapter(private val list: List<SelectDownloadData>) :
        RecyclerView.Adapter<VideoAdapter.Holder>() {

        inner class Holder(val item: DownVideoChoiceItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DownVideoChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = list[position]
            holder.item.tvName.text = video.name
            // content_size is in bytes, and FileUtil.formatFileSize turns it into the size text
            // the row shows.
            holder.item.tvContent.text = FileUtil.formatFileSize(video.content_size)
            // Both the enabled and selected states are set again on every bind, so a recycled row
            // never keeps another video's box state.
            holder.item.ivChoice.isEnabled = !video.isDownload
            holder.item.ivChoice.isSelected = video.isCheck
            holder.item.root.setOnClickListener {
                if (!video.isDownload) {
                    video.isCheck = !video.isCheck
                    // Only this row is redrawn so its box shows the flipped isCheck. The listener
                    // is called after the flag has changed.
                    notifyItemChanged(holder.bindingAdapterPosition)
                    listener.onChangeChoiceVideo()
                }
            }
        }
    }
}
