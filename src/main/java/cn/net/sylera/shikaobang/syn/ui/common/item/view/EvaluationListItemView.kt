/*
 * Fills one evaluation row for a CommonAdapter. It loads the writer's head image, then sets the
 * name, score and text, and hides the edit area and the course-count area. The binder keeps no
 * state, so one instance can bind every row.
 */
package cn.net.sylera.shikaobang.syn.ui.common.item.view

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CourseEvaluationListItemBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaShoppingListDataResponse.EvaluationData

/** One evaluation of a course: who wrote it, the score (stars) and the text; no edit area. */
class EvaluationListItemView : CommonItemView<EvaluationData, CourseEvaluationListItemBinding>() {

    /**
     * Inflated without attaching, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseEvaluationListItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseEvaluationListItemBinding, data: EvaluationData) {
        bind.ivEvaItemHead.loadImage(data.head)
        bind.tvEvaItemName.text = data.name
        // The rating bar and the label both read the same score, so the stars and the number
        // match.
        bind.rbEvaItemStore.rating = data.score.toFloat()
        bind.tvEvaItemStore.text = data.score.toString()
        bind.tvEvaItemNotice.text = data.content
        // Hidden again on every bind, so a recycled row can never show these areas.
        bind.tvEvaItemEditArea.gone()
        bind.llEvaItemCourseNum.gone()
    }
}
