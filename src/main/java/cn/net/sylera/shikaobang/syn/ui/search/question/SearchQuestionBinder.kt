/*
 * Binds a found question to a text row by parsing its content as HTML, so the markup around the
 * hits shows as styled text.
 */
package cn.net.sylera.shikaobang.syn.ui.search.question

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CourseHotItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionData

/** A found question: its content, the hits in the colour the search gave them. */
class SearchQuestionBinder : CommonItemView<SearchQuestionData, CourseHotItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseHotItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseHotItemBinding, data: SearchQuestionData) {
        // Null content gives an empty row. Legacy mode separates block elements with blank lines.
        bind.text.text = Html.fromHtml(data.content ?: "", Html.FROM_HTML_MODE_LEGACY)
    }
}
