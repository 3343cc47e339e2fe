package cn.net.sylera.shikaobang.syn.ui.download

/** A video of the download choice list was checked or unchecked. */
interface OnChoiceChangeListener {
    fun onChangeChoiceVideo()
}
