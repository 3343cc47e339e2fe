/*
 * Shows a refreshable list of exam items and opens the detail unit for whichever item is tapped. A
 * refresh calls getPageList, which asks ExamItemListModel for the list. The model's LiveData then
 * delivers the response to the observer set up in initData, and that observer hands the data to
 * the refresh list. Load-more is turned off, so each request replaces the whole list. The item
 * spacing comes from the nested MenuItemDecoration.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.toColor
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.exam.item.ExamListItemView
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.PracticeExamItemUnit
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListData
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListResponse
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.vm.ExamItemListModel
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView

import androidx.lifecycle.Observer

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.RefreshlistActivityBinding

class PracticeExamItemListActivity : LeftClickCallback(), CommonRefreshRecyclerView.OnCommonRefreshCallBack
{

    // Binds to the first child of the content view, so it works only after the layout from
    // getLayoutId is in place; being lazy, it is first resolved in initView.
    private val binding by lazy { RefreshlistActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val rvrefreshList get() = binding.rvrefreshList


    // ExamListItemView is registered as the view type for list items, and the refresh list
    // receives this adapter through getAdapter.
    private val adapters = CommonAdapter().register(ExamListItemView::class.java)
    override fun getLayoutId(): Int = R.layout.refreshlist_activity
        // Read once when the activity is constructed; a missing title becomes an empty string.
        private val titleStr = PageConfig.getText("practiceexamitemlist.main", "topbar.title").orEmpty()
    private val lazyViewModel: ExamItemListModel by lazy { this.createViewModel(ExamItemListModel::class.java) }
    override fun initView(bundle: Bundle?) {
        normalToolbar.setTitle(titleStr)

        rvrefreshList.setBackgroundColor("gray6".toColor())
        rvrefreshList.recyclerView.addItemDecoration(MenuItemDecoration())
        rvrefreshList.setOnRefreshDataCallBack(this)

        // With load-more off, getPageList is reached only through refresh, so one request supplies
        // the entire list.
        rvrefreshList.setMoreEnable(false)


        // emptyIcon and emptyText are declared further down, but property initializers run at
        // construction, before initView, so both are set by this point.
        rvrefreshList.loadView.setEmptyView(EmptyViewHelper.createEmptyView(this, emptyIcon, emptyText))

    }


    override fun initData() {
        // Bound to this activity's lifecycle, so updates stop once the activity is destroyed.
        getViewModel().getListLiveData().observe(
            this,
            Observer<ExamListResponse> {
                // A null response sets an empty list, which clears the old items instead of
                // leaving them on screen.
                if (null == it) {
                    rvrefreshList.setList(ArrayList<ExamListData>())
                }
                it?.let {
                    rvrefreshList.setList(it.data)
                }
            })
        adapters.setOnItemClickListener(object : OnItemClickListener<ExamListData> {
            override fun onClick(item: ExamListData, position: Int) {
                // Only the item's id is passed on; the detail unit loads the rest by itself.
                PracticeExamItemUnit.start(this@PracticeExamItemListActivity, item.id)
            }
        })
    }

    private fun getViewModel(): ExamItemListModel {
        return lazyViewModel
    }

    private val emptyIcon   =   PageConfig.getIcon("practiceexamitemlist.main","no_content.icon")
    private val emptyText = PageConfig.getText("practiceexamitemlist.main", "no_content.text")
        .orEmpty()

    override fun getAdapter(): RecyclerView.Adapter<*>? = adapters

    // index is ignored; every call reloads the full list.
    override fun getPageList(index: Int) {
        getViewModel().requestList()
    }

    // Gives every item a 20dp margin; only the last item also gets one at the bottom
    class MenuItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapter = parent.adapter as CommonAdapter
            val size = adapter.itemCount
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The bottom offset is non-zero only when the view's layout position equals itemCount - 1. For example, with
            // 5 items that is 4. itemCount is read on each call, so the check follows the current
            // list size.
            if (layoutParams.viewLayoutPosition == size - 1) {
                outRect.set(dp2px(20), dp2px(20), dp2px(20), dp2px(20))
            } else {
                outRect.set(dp2px(20), dp2px(20), dp2px(20), 0)
            }
        }
    }


    // Issues the same request as a refresh, and the result arrives through the observer registered
    // in initData.
    fun reloadList() {
        getViewModel().requestList()
    }
}
