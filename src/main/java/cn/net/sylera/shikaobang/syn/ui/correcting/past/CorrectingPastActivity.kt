/*
 * Shows a refreshable, paged list of past essay corrections for one id and opens the exercise
 * screen for a tapped entry. start puts the id under EXTRA_ID, the same key that @BindKey names on
 * orderNo. initView registers the activity as the list's refresh callback, and getPageList passes
 * each requested page with orderNo to the view model's loadList. Results come back through the
 * partList observer set in initData, which hands each response's data to the list.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.past

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.correcting.main.exer.CorrectExerActivity
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.EssayMarkingViewModel
import cn.net.sylera.shikaobang.syn.ui.correcting.past.data.CorrectPartListData
import cn.net.sylera.shikaobang.syn.ui.correcting.past.data.CorrectPartListDataResponse
import cn.net.sylera.shikaobang.syn.ui.module.correct.binder.CorrectingPastBinder
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CorrectPastActivityBinding

/**
 * @Description 往期批改
 */
class CorrectingPastActivity : LeftClickCallback(), CommonRefreshRecyclerView.OnCommonRefreshCallBack {

    /**
     * Binds the first child of the content view, so the layout from getLayoutId must already be
     * set before this is first read.
     */
    private val binding by lazy { CorrectPastActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val rvCorrectPast get() = binding.rvCorrectPast
    @BindKey(EXTRA_ID)
    private var orderNo = ""
    private val emptyIcon = PageConfig.getIcon("correcting.past", "no_content.icon")
    /**
     * Falls back to an empty string when no text is configured, so the empty view never gets a
     * null text.
     */
    private val emptyText = PageConfig.getText("correcting.past", "no_content.text") ?: ""
    val viewModel: EssayMarkingViewModel by lazy {
        createViewModel(EssayMarkingViewModel::class.java)
    }

    /**
     * This single adapter instance, registered with CorrectingPastBinder, is what getAdapter
     * returns.
     */
    private val menuAdapter = CommonAdapter()
        .register(CorrectingPastBinder::class.java)

    override fun getLayoutId(): Int {
        return R.layout.correct_past_activity
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        return menuAdapter
    }

    override fun getPageList(page: Int) {
        // Loading is asynchronous: this call returns nothing, and the page's results arrive later
        // through the partList observer.
        viewModel.loadList(orderNo, page)
    }

    override fun initData() {
        viewModel.partList.observe(this, Observer<CorrectPartListDataResponse> { response ->
            rvCorrectPast.setList(response.data)
        })
        menuAdapter.setOnItemClickListener(object : OnItemClickListener<CorrectPartListData> {
            override fun onClick(t: CorrectPartListData, position: Int) {
                // An entry with no user is ignored on tap, because the exercise screen is started
                // with the user's id.
                t.user?.let {
                    CorrectExerActivity.start(this@CorrectingPastActivity, t.id, it.id, t.type)
                }
            }

        })
    }

    override fun initView(bundle: Bundle?) {
        rvCorrectPast.setOnRefreshDataCallBack(this)
        rvCorrectPast.loadView.setEmptyView(EmptyViewHelper.createEmptyView(this, emptyIcon, emptyText))
    }

    companion object {
        const val EXTRA_ID = "ID"

        @JvmStatic
        fun start(context: Context, id: String?) {
            val intent = Intent(context, CorrectingPastActivity::class.java)
                .putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
}
