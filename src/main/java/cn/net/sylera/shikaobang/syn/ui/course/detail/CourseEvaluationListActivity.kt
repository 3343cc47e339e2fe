/*
 * Shows a refreshable, paged list of evaluations for one centre, chosen by the centre number that
 * start puts in the intent. The refresh widget implements the paging through
 * OnCommonRefreshCallBack: getPageList passes the page number and centralNo to
 * CourseDetailViewModel. The LiveData observed in initData then hands each loaded page's list to
 * the widget through setList. initView must run for the widget to know this activity as its
 * callback.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseEvaluationXylistActivityBinding
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.item.view.EvaluationListItemView
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaShoppingListDataResponse
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView.OnCommonRefreshCallBack
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import kotlin.jvm.JvmStatic

class CourseEvaluationListActivity : LeftClickCallback(),
    OnCommonRefreshCallBack {

    private val evaAdapter = CommonAdapter()
        .register(EvaluationListItemView::class.java)

    private val binding by ActivityViewBindingDelegate(CourseEvaluationXylistActivityBinding::class.java, this)

    private val evaViewModel by lazy {
        createViewModel(CourseDetailViewModel::class.java)
    }

    /**
     * This uses the same key that start uses for the intent extra. The value may be null and is
     * passed unchanged to getEvaluationList.
     */
    @BindKey(CENTRAL_NO_KEY)
    private var centralNo: String? = null

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
        return evaAdapter
    }

    override fun getPageList(page: Int) {
        evaViewModel.getEvaluationList(centralNo, page)
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed. Each emission forwards only its list field.
        evaViewModel.getEvaluationListData().observe(this, Observer<CourseEvaShoppingListDataResponse.CourseEvaListData> {
            binding.rvEvaluList.setList(it.list)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spacing value is -4 dp converted to pixels, so the decoration gets a negative
        // number.
        binding.rvEvaluList.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                dp2px(-4)
            )
        )
        // This makes the activity the widget's callback, which is how getAdapter and getPageList
        // are reached.
        binding.rvEvaluList.setOnRefreshDataCallBack(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_evaluation_xylist_activity
    }


    companion object {

        const val CENTRAL_NO_KEY = "central_no"

        /**
         * @param centralNo 中心编号
         */
        @JvmStatic
        fun start(context: Context, centralNo: String?) {
            context.startActivity(
                Intent(context, CourseEvaluationListActivity::class.java)
                    .putExtra(CENTRAL_NO_KEY, centralNo)
            )
        }
    }
}
