/*
 * Binds the count row that heads page one of an image-search result. Any Int in the list is taken
 * by this binder and formatted into the total string.
 */
package cn.net.sylera.shikaobang.syn.ui.search.question

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseHotItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

/** The head of a question search's first page: the total number of questions found. */
class SearchQuestionExtraBinder : CommonItemView<Int, CourseHotItemBinding>() {

    /**
     * Matching on Int lets a plain number sit among SearchQuestionData rows and still reach this
     * binder.
     */
    override fun accepts(data: Any?): Boolean = data is Int

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseHotItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseHotItemBinding, data: Int) {
        // For example, a total of 37 is passed as the format argument of search_question_total.
        bind.text.text = vh.context.getString(R.string.search_question_total, data)
    }
}
