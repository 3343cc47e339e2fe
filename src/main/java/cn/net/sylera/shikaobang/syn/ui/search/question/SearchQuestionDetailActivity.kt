/*
 * Loads one question by the "id" extra when the view is created. On success it installs a one-item
 * adapter that shows the question's HTML content at full size. On failure, the start view shows
 * its load-failure state.
 */
package cn.net.sylera.shikaobang.syn.ui.search.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.databinding.SearchQuestionDetailActivityBinding
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionData
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

/** A question found by a search, read from the server by its id: its content, one page. */
class SearchQuestionDetailActivity : LeftClickCallback() {

    @BindKey(ID)
    var questionId: String? = null

    private val binding by ActivityViewBindingDelegate(SearchQuestionDetailActivityBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        // The id is sent as the string the extra held, or null if the extra is absent.
        val params = ArrayMap<String, Any?>().apply { put("id", questionId) }
        bindToLifecycle(
            Api.request("trainingapp/search/question-detail", params, Response::class.java)
                .map(ApiFun()).map { it.data!! }.compose(RxUtil.io())
        ).subscribe({ show(it) }, { binding.startView.showLoadFail() })
    }

    private fun show(question: SearchQuestionData) {
        // The adapter is set only after the response arrives, so the pager stays empty until then.
        binding.viewPageExercise.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page is a plain TextView sized -1 by -1, which is MATCH_PARENT in both
            // directions.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = Html.fromHtml(question.content ?: "", Html.FROM_HTML_MODE_LEGACY)
            }

            // There is always exactly one page: the fetched question.
            override fun getItemCount() = 1
        }
    }

    /**
     * A concrete subclass gives the request a class to parse into, since the generic Result type
     * has no class literal of its own.
     */
    class Response : Result<SearchQuestionData>()

    companion object {
        const val ID = "id"
        const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, id: String, type: Int) {
            // Writes both the id and type extras.
            context.startActivity(Intent(context, SearchQuestionDetailActivity::class.java).putExtra(ID, id).putExtra(TYPE, type))
        }
    }
}
