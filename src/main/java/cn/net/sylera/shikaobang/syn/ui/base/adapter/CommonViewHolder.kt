package cn.net.sylera.shikaobang.syn.ui.base.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The holder of one item of a [CommonAdapter], made from the item's view binding. */
open class CommonViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context
        get() = itemView.context

    fun setOnItemClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }
}
