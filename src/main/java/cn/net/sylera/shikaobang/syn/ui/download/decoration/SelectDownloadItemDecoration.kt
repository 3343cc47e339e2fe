package cn.net.sylera.shikaobang.syn.ui.download.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ext.dp2px

/** The gap below each group of the download choice list (10dp). */
class SelectDownloadItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dp2px(10)
    }
}
