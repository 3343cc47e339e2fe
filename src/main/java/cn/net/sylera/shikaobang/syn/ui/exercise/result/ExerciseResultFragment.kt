/*
 * Shows the end-of-exercise report and sends the exercise's answers to the server. onCreateView
 * builds a one-row list whose only row is the report header. onResume calls submit, which counts
 * the answered questions, waits for the cached answers to reach that count, posts them, and fills
 * the header through show. The ExerciseState.submitted flag prevents a second post and is cleared
 * on failure, so a later resume tries again.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import com.google.gson.JsonArray
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import cn.net.sylera.shikaobang.syn.databinding.ExerciseResultFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseResultHeadLayoutBinding
import cn.net.sylera.shikaobang.syn.manager.CacheManager
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseState
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseUnit
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseResultItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseSubmitData
import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseSubmitResponse
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.exerciseModel
import cn.net.sylera.shikaobang.syn.ui.subject.SubjectStore

/**
 * The end of an exercise: submits the answers kept for it (once) to exercise/exercise/submit-answer
 * and shows the server's count: questions done, right, wrong, the correct rate, and the next
 * chapter to go on with.
 */
class ExerciseResultFragment : Fragment() {

    /**
     * Looked up on first use, which happens in onCreateView or later, when the fragment is already
     * attached.
     */
    private val viewModel by lazy { exerciseModel() }
    /**
     * Kept so that show and the error handler can write into the header once the request ends. It
     * is null before the view exists, and show then returns without doing anything.
     */
    private var head: ExerciseResultHeadLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExerciseResultFragmentBinding.inflate(inflater, container, false)
        binding.rvResultList.layoutManager = LinearLayoutManager(requireContext())
        val headView = ExerciseResultHeadLayoutBinding.inflate(inflater, binding.rvResultList, false)
        head = headView
        // An inline adapter with exactly one item, whose holder wraps the header view. Reusing
        // that single view in onCreateViewHolder works only because the count is 1.
        binding.rvResultList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(headView.root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        binding.tvToolbarTitle.text = viewModel.resultTitle.value ?: ""
        binding.btnClose.text = "完成"
        binding.btnClose.setOnClickListener { activity?.finish() }
        binding.ivBack.setOnClickListener { activity?.finish() }
        headView.tvExerciseResultTitle.text = "练习报告"
        return binding.root
    }

    /** The pager resumes only the page on screen: the answers go in once the result is shown. */
    override fun onResume() {
        super.onResume()
        submit()
    }

    /**
     * Posts the cached answers once per exercise. It polls the cache every 50 ms, up to 60 times
     * (about 3 s), and stops at the first snapshot whose answer array holds at least as many
     * entries as were counted. If that count is never reached, lastElement sends the final
     * snapshot polled.
     */
    private fun submit() {
        // Set before the request starts, so a resume that arrives while the request is running
        // does not post the answers a second time.
        if (ExerciseState.submitted) return
        ExerciseState.submitted = true
        // The cache key for this exercise's answers; an empty string when the view model has none.
        val no = viewModel.questionNo ?: ""
        // The target count for the poll. A question page counts 1 if answered, and a data group
        // counts its answered questions. For example, [answered question, group with 2 of 3
        // answered, result item] gives 3. With 0, the first poll already meets the target.
        val answered = viewModel.exerciseList.value.orEmpty().sumOf {
            when (it) {
                is QuestionItem -> if (it.isAnswered) 1 else 0
                is QuestionDataGroupItem -> it.questionList.count { q -> q.isAnswered }
                else -> 0
            }
        }
        // the answers are kept off the main thread: wait (up to 3 s) until the last one is in
        val disposable = Flowable.interval(0, 50, TimeUnit.MILLISECONDS).take(60)
            .map { cachedAnswers(no) }
            .takeUntil { JsonUtil.fromJson(it["answer"].toString(), JsonArray::class.java).size() >= answered }
            .lastElement().toFlowable()
            .flatMap { Api.request<ExerciseSubmitResponse>("exercise/exercise/submit-answer", it) }
            .map(ApiFun())
            .compose(RxUtil.io())
            .subscribe({ it.data?.let { data -> show(data) } }, {
                // Clearing the flag lets the next onResume submit again. Any exception in the
                // chain, including a failed JSON parse, arrives here.
                ExerciseState.submitted = false
                head?.tvResultHint?.text = "提交失败"
            })
        // The subscription is handed to the shared view model's addLife rather than kept by this
        // fragment.
        viewModel.addLife(disposable)
    }

    /** The exercise's answers as kept (key, province, ucid, answer), with the subject and exam. */
    private fun cachedAnswers(no: String): ArrayMap<String, Any?> {
        // The request body: the cached fields first, then the fields written below.
        val params = ArrayMap<String, Any?>()
        // A cache entry that is not a Map is ignored, and only the fields set below are sent.
        @Suppress("UNCHECKED_CAST")
        (CacheManager.get("s", "exercise_answer_table", no) as? Map<String, Any?>)?.let { params.putAll(it) }
        // These fields are written after putAll, so they replace any cached values under the same
        // names.
        params["key"] = no
        params["subject"] = SubjectStore.currentKey()
        params["exam"] = SubjectStore.examKey()
        // An empty JSON array as the default, so the count in submit parses to 0 entries.
        if (params["answer"] == null) params["answer"] = "[]"
        return params
    }

    /**
     * Fills the header from the server's count and turns the card into a link to the next chapter
     * when the server names one.
     */
    private fun show(data: ExerciseSubmitData) {
        val h = head ?: return
        h.tvAllResult.text = "共答${data.total}题"
        h.tvErrorResult.text = "答错${data.wrong}题"
        h.tvResultProgress.text = "答对${data.right}题"
        // A missing rate is shown as "0%".
        h.tvResultRightRate.text = "${data.correct_rate ?: "0"}%"
        (viewModel.exerciseList.value?.lastOrNull() as? ExerciseResultItem)?.continueExercise = data.continue_exercise
        val next = data.continue_exercise
        // Only a next chapter with a number makes the card clickable.
        if (next?.no != null) {
            h.tvResultCard.text = "继续练习：${next.title ?: ""}"
            h.tvResultCard.setOnClickListener {
                // Reopens an exercise with the current model, or "new" when none is set, using
                // source "chapter" and the next chapter's number.
                ExerciseUnit.open(requireContext(), viewModel.exerciseModel ?: "new", SOURCE, next.no!!)
            }
        } else {
            h.tvResultCard.text = ""
        }
    }

    private companion object {
        /**
         * The source passed to ExerciseUnit.open for the continue link.
         */
        const val SOURCE = "chapter"
    }
}
