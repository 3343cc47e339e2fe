/*
 * Shows the results of a search made from an uploaded image. The image comes from uploadResult and
 * is shown as a preview, with an 8 dp value passed to the loader. Pages are fetched through
 * UploadFileViewModel.loadSearchResult, which publishes searchList. The observer set up in
 * initView then pushes searchList into the refreshing list. The adapter renders course items and
 * two kinds of question items. Tapping the preview sends its path to the "setImage" widget, and
 * tapping a question opens its detail screen.
 */
package cn.net.sylera.shikaobang.syn.ui.search.question

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.SearchQuestionImageActivityBinding
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ext.ImageLoaderUtils
import cn.net.sylera.shikaobang.syn.ui.common.course.CourseItemBinder
import cn.net.sylera.shikaobang.syn.ui.course.search.CourseSearchViewModel
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionData
import cn.net.sylera.shikaobang.syn.ui.search.data.UploadResult
import cn.net.sylera.shikaobang.syn.ui.search.vm.UploadFileViewModel
import cn.net.sylera.shikaobang.syn.ui.view.decoration.ListItemDecoration
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import kotlin.jvm.JvmStatic

class SearchQuestionImageActivity : LeftClickCallback(), CommonRefreshRecyclerView.OnCommonRefreshCallBack {


    /**
     * Bound under the same key that start uses for the intent extra. When null, no preview or
     * click handler is set, and null is still passed to loadSearchResult.
     */
    @BindKey("uploadResult")
    private var uploadResult: UploadResult? = null


    private val binding by ActivityViewBindingDelegate(SearchQuestionImageActivityBinding::class.java, this)
    private val uploadViewModel by ActivityViewModelDelegate(UploadFileViewModel::class.java, this)

    private val viewModel by ActivityViewModelDelegate(CourseSearchViewModel::class.java, this)

    override fun initData() {
        // Falls back to the literal title when the config lookup returns null.
        binding.tvSearchResult.text = TextConfig.getText("search.main", "searchPic.resultTitle") ?: "搜索结果"
        uploadResult?.let {
            ImageLoaderUtils.loadImage(binding.ivSearchImg, it.filePath, dp2px(8).toFloat())
            binding.ivSearchImg.onClick {
                Cmd.widget(
                    this@SearchQuestionImageActivity,
                    "setImage"
                ).setParams(
                    ArrayMap<String, Any?>().apply {
                        // Reads uploadResult again at click time instead of using the captured
                        // value.
                        put("image", uploadResult?.filePath)
                    }
                ).execute()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rvSearchResultList.recyclerView.addItemDecoration(
            ListItemDecoration(
                0
            )
        )
        //列表监听
        uploadViewModel.searchList.observe(this) {
            binding.rvSearchResultList.setList(
                it
            )
        }
        // Makes this activity the source of pages, so the list calls getPageList with a page index
        // and uses getAdapter.
        binding.rvSearchResultList.setOnRefreshDataCallBack(this)
        searchAdapter.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onClick(item: Any, position: Int) {
                // Only SearchQuestionData items open a detail screen, and taps on other item types
                // are ignored. The id is passed as a string together with the item's type.
                if (item is SearchQuestionData) {
                    SearchQuestionDetailActivity.start(
                        this@SearchQuestionImageActivity,
                        item.id.toString(),
                        item.type
                    )
                }
            }
        })
    }

    /**
     * Set up during construction, so it already exists when initView attaches the click listener,
     * even though it is declared later.
     */
    private val searchAdapter = CommonAdapter().register(
        CourseItemBinder::class.java
    ).register(
        SearchQuestionBinder()
    ).register(
        SearchQuestionExtraBinder()
    )
    override fun getAdapter(): RecyclerView.Adapter<*> = searchAdapter

    /**
     * Sends the current upload result and the requested page index; results come back through
     * searchList.
     */
    override fun getPageList(index: Int) {
        uploadViewModel.loadSearchResult(
            uploadResult,
            index
        )
    }

    override fun getLayoutId(): Int = R.layout.search_question_image_activity

    companion object {

        const val UPLOAD_RESULT = "uploadResult"

        @JvmStatic
        fun start(context: Context, result: UploadResult) {
            val intent = Intent(
                context, SearchQuestionImageActivity::class.java
            )
                .putExtra(
                    UPLOAD_RESULT,
                    result
                )
            context.startActivity(
                intent
            )
        }
    }
}
