/*
 * Extracts the goods rows from a search response; a null data field throws, which ends the stream
 * on its error path.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemListData

import io.reactivex.rxjava3.functions.Function

internal object StoreItemListMapper :
    Function<Result<List<StoreItemListData>>, List<StoreItemListData>> {
    override fun apply(t: Result<List<StoreItemListData>>) = t.data!!
}
