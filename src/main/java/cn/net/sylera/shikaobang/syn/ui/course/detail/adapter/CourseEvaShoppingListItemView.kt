/*
 * Binds a course-detail section that shows a title, an entry count, a short nested list of
 * EvaluationItemView rows and a "view all" button. Each bind refills mlist, formats the title and
 * count, then hands the list to a nested RecyclerView whose adapter is built on the first bind and
 * reused on later binds. The list's size decides how many rows show and whether the button is
 * visible. Texts come from ConfigManager, with fixed fallbacks when a key is absent.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailCommonListItemBinding
import cn.net.sylera.shikaobang.syn.ext.applyStyle
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.common.decoration.SpaceItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.item.evaluation.EvaluationItemView
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseEvaluationListActivity

/**
 * @ClassName CourseEvaShoppingListItemView详情-学员评价
 */
class CourseEvaShoppingListItemView : CommonItemView<Int, CourseDetailCommonListItemBinding>() {
    private val evaluation: String by lazy {
        ConfigManager.getString("coursedetail.shopping", "menu[4].text") ?: "学员评价"
    }
    private val countFormat: String by lazy {
        // Swaps the "{1}" token for "%d" so String.format can insert the count; with the fallback,
        // 7 entries becomes "7条".
        ConfigManager.getString("coursedetail.shopping", "common.article")?.replace("{1}", "%d") ?: "%d条"
    }
    /**
     * Unlike the lazy texts above, this is read when the item view is constructed.
     */
    private val btnText: String = ConfigManager.getString("coursedetail.shopping", "common.evamore") ?: "查看全部"
    val mlist = mutableListOf<String>()
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int)=
            CourseDetailCommonListItemBinding.inflate(inflater,root,false)

    override fun onBindViewHolder(
        vh: CommonViewHolder,
        bind: CourseDetailCommonListItemBinding,
        data: Int
    ) {
        // Cleared first so rebinding the same view does not keep appending entries.
        mlist.clear()
        mlist.add("")
        mlist.add("")
        mlist.add("")
        mlist.add("")
        mlist.add("")
        mlist.add("")
        mlist.add("")
        bind.tvGroupTitle.text = evaluation
        bind.tvGroupCount.text = String.format(countFormat,mlist.size)
        bind.rvCommonList.apply {
            // The first bind sets up the adapter, decoration and layout manager; later binds only
            // replace the data.
            if (bind.rvCommonList.adapter == null){
                val adapter = CommonAdapter().register(EvaluationItemView::class)
                // Lists over five entries are cut to their last four; here 7 entries show 4 rows.
                adapter.setData(if (mlist.size > 5) mlist.takeLast(4) else mlist)
                // The guard keeps repeated setup from stacking spacing decorations.
                if (bind.rvCommonList.itemDecorationCount == 0){
                    bind.rvCommonList.addItemDecoration(SpaceItemDecoration(dp2px(-4)))
                }
                bind.rvCommonList.isNestedScrollingEnabled = false
                bind.rvCommonList.layoutManager = object :LinearLayoutManager(vh.context){}
                bind.rvCommonList.adapter = adapter
            }else{
                val adapter = bind.rvCommonList.adapter as CommonAdapter
                adapter.setData(if (mlist.size > 5) mlist.takeLast(4) else mlist)
                adapter.notifyDataSetChanged()
            }
        }
        bind.btnMoreList.applyStyle()
        bind.btnMoreList.text = btnText
        // The button shows only at five or more entries, so the 7 entries here make it visible.
        bind.btnMoreList.visibility = if (mlist.size < 5) View.GONE else View.VISIBLE
        bind.btnMoreList.onClick{
            CourseEvaluationListActivity.start(vh.context,"cr000037")
        }
    }
}
