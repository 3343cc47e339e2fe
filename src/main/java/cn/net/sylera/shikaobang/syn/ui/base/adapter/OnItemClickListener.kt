package cn.net.sylera.shikaobang.syn.ui.base.adapter

/** A click on an item of a [CommonAdapter]. */
interface OnItemClickListener<T> {
    fun onClick(data: T, position: Int)
}
