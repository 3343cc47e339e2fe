/*
 * Puts a news item's title into the hot-course row layout for a CommonAdapter, which uses this
 * binder for NewsListItemData items through accepts.
 */
package cn.net.sylera.shikaobang.syn.ui.article.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CourseHotItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListItemData

/** A news row of a list: its title. */
class NewsItemBinder : CommonItemView<NewsListItemData, CourseHotItemBinding>() {

    /**
     * Inflated without attaching, because the RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseHotItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseHotItemBinding, data: NewsListItemData) {
        bind.text.text = data.title
    }
}
