package cn.net.sylera.shikaobang.syn.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.ext.dp2px

/** Space of [space] dp below each search result row; question results are cards with 10 dp between them. */
class SearchItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    private var questionStyle = false

    fun setQuestionStyle(question: Boolean) {
        questionStyle = question
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dp2px(if (questionStyle) 10 else space)
    }
}
