package cn.net.sylera.shikaobang.syn.ui.identity.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ext.dp

/** Spacing of the identity list: 15dp sides, 10dp between items. */
class IdentityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(dp(15), dp(10), dp(15), 0)
    }
}
