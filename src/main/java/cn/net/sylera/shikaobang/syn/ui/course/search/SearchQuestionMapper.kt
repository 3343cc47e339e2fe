/*
 * Extracts the question search payload from a response; a null data field throws, and the view
 * model then posts an empty list.
 */
package cn.net.sylera.shikaobang.syn.ui.course.search

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionResponse

import io.reactivex.rxjava3.functions.Function

internal object SearchQuestionMapper :
    Function<Result<SearchQuestionResponse>, SearchQuestionResponse> {
    override fun apply(t: Result<SearchQuestionResponse>) = t.data!!
}
