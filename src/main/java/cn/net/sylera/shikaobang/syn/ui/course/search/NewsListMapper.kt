/*
 * Extracts the news rows from a search response; a null data field throws, which sends the stream
 * to its error handler.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.news.data.NewsListItemData

import io.reactivex.rxjava3.functions.Function

internal object NewsListMapper : Function<Result<List<NewsListItemData>>, List<NewsListItemData>> {
    override fun apply(t: Result<List<NewsListItemData>>) = t.data!!
}
