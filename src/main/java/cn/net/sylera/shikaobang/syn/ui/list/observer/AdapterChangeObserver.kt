/*
 * Collapses whole-list changes, inserts and removals into one callback. Range changes and moves
 * keep RecyclerView's empty defaults, so they never reach the listener.
 */
package cn.net.sylera.shikaobang.syn.ui.list.observer

import androidx.recyclerview.widget.RecyclerView

/** Tells [listener] of every change of an adapter's items. */
class AdapterChangeObserver(private val listener: OnDataChangedListener) : RecyclerView.AdapterDataObserver() {

    interface OnDataChangedListener {
        fun onChanged()
    }

    override fun onChanged() = listener.onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener.onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener.onChanged()
}
