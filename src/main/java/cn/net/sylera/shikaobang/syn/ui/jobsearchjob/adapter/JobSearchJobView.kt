/*
 * Renders each entry of a job detail list, picking one of eight layouts from the entry's jobtype.
 * getItemViewType turns the jobtype string into a view type. onCreateViewBinding inflates the
 * matching binding, and onBindViewHolder checks the binding's class to pick the method that fills
 * that section. Sections holding a nested list build a CommonAdapter on their first bind and on
 * later binds only swap its data. The status labels and lazy background drawables are fields of
 * this instance, so every bind on it shares the same objects.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailBaokaoBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailHotBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailListBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailPrepareBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailPromptBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailTitleBinding
import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailTopBinding
import cn.net.sylera.shikaobang.syn.databinding.NewslistBigitemBinding
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobItemData
import cn.net.sylera.shikaobang.syn.util.shadow.ShadowHelper

class JobSearchJobView : CommonItemView<JobItemData, ViewBinding>() {

    /**
     * Labels come from the "jobsearch.main" config section, and ifEmpty falls back to the built-in
     * text when the value is empty. topData shows status0 for apply_status "0", status1 for "1"
     * and status2 for any other non-empty value.
     */
    private val status0 = ConfigManager.getString("jobsearch.main", "apply_status.signing").ifEmpty { "正在报名" }
    private val status1 = ConfigManager.getString("jobsearch.main", "apply_status.tosign").ifEmpty { "即将报名" }
    private val status2 = ConfigManager.getString("jobsearch.main", "apply_status.endsign").ifEmpty { "结束报名" }

    /**
     * Lazy, so theme colours and dp are read on first use. After that each property returns the
     * same drawable instance to every view it is assigned to.
     */
    private val themeBg by lazy {
        ColorStateDrawable.create(ColorStateDrawable.withAlpha(0.1f, themeColor("green1")), dp(2))
    }
    private val orangeBg by lazy {
        ColorStateDrawable.create(ColorStateDrawable.withAlpha(0.1f, themeColor("orange1")), dp(2))
    }
    private val grayBg by lazy {
        ColorStateDrawable.create(themeColor("gray5"), dp(2))
    }

    private val heatBg by lazy {
        ColorStateDrawable.create(themeColor("orange1"), dp(2))
    }

    /**
     * The fourth heat bar uses maxGray by default and maxBg at heat level 4.
     */
    private val maxGray by lazy {
        ColorStateDrawable.create(themeColor("gray4"), dp(2))
    }

    private val maxBg by lazy {
        ColorStateDrawable.create(themeColor("orange1"), dp(2))
    }

    //报考模块
    private fun baokaoData(bind: JobJobdetailBaokaoBinding, data: JobItemData) {
        // A recycled view already holds its adapter, so only the first bind creates one. applynum
        // is passed to the item view only at that moment, and later binds replace just the list
        // data.
        if (bind.blocksjsjobDatalist.recyclerView.adapter == null) {
            val f = CommonAdapter().addItemView(JobBaokaoListItemView(data.applynum))
            f.setData(data.list)
            bind.blocksjsjobDatalist.setAdapter(f)
        } else {
            val adapter = bind.blocksjsjobDatalist.recyclerView.adapter
            // The cast throws ClassCastException if some other adapter type is set on this list.
            val f = adapter as CommonAdapter
            f.setData(data.list)
            f.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new drawable on every call: white fill, a gray4 stroke at 30% alpha and 7.5dp
     * corners.
     */
    private fun getShadowDrawable(): Drawable {
        return ShadowHelper.createDrawable(
            fillColor = themeColor("white"),
            strokeColor = ColorStateDrawable.withAlpha(0.3f, themeColor("gray4")),
            cornerRadius = 7.5f.dp
        )
    }

    /**
     * 将中间点及其后一个字符设为粗体
     */
    private fun getSpannableString2(contentText: String): SpannableStringBuilder {
        val spannableString: SpannableStringBuilder = SpannableStringBuilder()
        try {
            if (!TextUtils.isEmpty(contentText)) {
                spannableString.append("$contentText")
                // The bold span is set only when the text holds exactly one "·". With none, or
                // with two or more, the text is returned plain.
                val split = contentText.split("·")
                if (split.size == 2) {
                    val span = StyleSpan(Typeface.BOLD)
                    // start is the index of the dot, and end takes in one more character. For "A ·
                    // B" the parts are "A " and " B", so start is 2 and end is 4, and the dot and
                    // the space after it become bold.
                    val start = split[0].length
                    val end = start + 2
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                spannableString.append(contentText)
            }
        } catch (e: Exception) {
            spannableString.append(contentText)
        }
        return spannableString
    }

    //热度
    private fun hotData(bind: JobJobdetailHotBinding, data: JobItemData) {
        //默认的
        bind.blocksjsjobHeat.background = heatBg
        // heatBg is one shared drawable whose alpha an earlier bind may have lowered to 140, so it
        // is set back to full opacity before the level is applied.
        bind.blocksjsjobHeat.background.alpha = 255
        bind.blocksjsjobHeat4.background = maxGray
        // Bars 2 and 3 go back to gray so a recycled view keeps no orange from its last item. With
        // an empty or unknown hot_status only the first bar shows, at full opacity.
        bind.blocksjsjobHeat3.setBackgroundColor(themeColor("gray4"))
        bind.blocksjsjobHeat2.setBackgroundColor(themeColor("gray4"))
        if (!TextUtils.isEmpty(data.hot_status)) {
            when (data.hot_status) {
                "1" -> {
                    // Each level colours one more bar orange, with alphas rising from 140 through
                    // 179 to 217, or about 55%, 70% and 85% of 255.
                    bind.blocksjsjobHeat.background.alpha = 140
                }

                "2" -> {
                    bind.blocksjsjobHeat2.setBackgroundColor(themeColor("orange1"))
                    bind.blocksjsjobHeat.background.alpha = 140
                    bind.blocksjsjobHeat2.background.alpha = 179
                }

                "3" -> {
                    bind.blocksjsjobHeat3.setBackgroundColor(themeColor("orange1"))
                    bind.blocksjsjobHeat2.setBackgroundColor(themeColor("orange1"))
                    bind.blocksjsjobHeat.background.alpha = 140
                    bind.blocksjsjobHeat2.background.alpha = 179
                    bind.blocksjsjobHeat3.background.alpha = 217
                }

                "4" -> {

                    bind.blocksjsjobHeat3.setBackgroundColor(themeColor("orange1"))
                    bind.blocksjsjobHeat2.setBackgroundColor(themeColor("orange1"))
                    bind.blocksjsjobHeat.background.alpha = 140
                    bind.blocksjsjobHeat2.background.alpha = 179
                    bind.blocksjsjobHeat3.background.alpha = 217
                    // Level 4 also swaps the fourth bar to the shared orange maxBg. Its alpha is
                    // not set here.
                    bind.blocksjsjobHeat4.background = maxBg
                }
            }
        }
    }

    //岗位列表
    private fun listData(bind: JobJobdetailListBinding, data: JobItemData) {

        if (bind.blocksjsjobList.recyclerView.adapter == null) {
            // jobtype "2" and "7" both map to view type 3, so both reach this list. As in
            // baokaoData, is_cal_recommend is read only when the adapter is first made.
            val f = CommonAdapter().addItemView(JobListItemView(data.is_cal_recommend))
            f.setData(data.list)
            bind.blocksjsjobList.setAdapter(f)
        } else {
            val adapter = bind.blocksjsjobList.recyclerView.adapter
            val f = adapter as CommonAdapter
            f.setData(data.list)
            f.notifyDataSetChanged()
        }
    }


    //备考经验
    private fun prepareData(bind: JobJobdetailPrepareBinding, data: JobItemData) {
        bind.itemjsjobtypePrepareicon.loadImage(data.left_icon)
        bind.itemjsjobtypePreparelabel.text = data.text
        if (bind.itemjsjobtypePreparelist.recyclerView.adapter == null) {
            val f = CommonAdapter()
                .register(JobPrepareListItemView::class)
            f.setData(data.list)
            bind.itemjsjobtypePreparelist.setAdapter(f)
        } else {
            val adapter = bind.itemjsjobtypePreparelist.recyclerView.adapter
            val f = adapter as CommonAdapter
            f.setData(data.list)
            f.notifyDataSetChanged()
        }

    }

    //标题
    private fun titleData(bind: JobJobdetailTitleBinding, data: JobItemData) {
        bind.blocksjsjobTypelabel.text = data.text
        bind.blocksjsjobTypeicon.loadImage(data.left_icon)

        // right_icon decides only whether the note area shows. Its value is not loaded into any
        // view here.
        if (!TextUtils.isEmpty(data.right_icon)) {
            bind.blocksjsjobNotelinear.show()
        } else {
            bind.blocksjsjobNotelinear.hide()
        }
    }

    //上部分
    private fun topData(bind: JobJobdetailTopBinding, data: JobItemData) {
        bind.blocksjsjobLabel.text = data.job_name
        bind.blocksjsjobUnitname.text = data.work_unittext
        bind.blocksjsjobNumsize.text = data.needed_numtext

        var contentText: String? = ""

        // Joins the two fields with " · " only when both are non-empty, so getSpannableString2
        // finds one dot and bolds it. For example, "Beijing" and "Agency" give "Beijing · Agency".
        // One field alone is shown as is, and two empty fields give "".
        contentText=if (!TextUtils.isEmpty(data.exam_area_show)&&!TextUtils.isEmpty(data.unit_property)){
            data.exam_area_show+" · "+data.unit_property
        }else if (!TextUtils.isEmpty(data.exam_area_show) && TextUtils.isEmpty(data.unit_property)){
            data.exam_area_show
        }else if (TextUtils.isEmpty(data.exam_area_show)&& !TextUtils.isEmpty(data.unit_property)){
            data.unit_property
        }else{
            ""
        }
        // The not-null assertion holds because each branch yields either a field that TextUtils
        // found non-empty, and so non-null, or "".
        bind.blocksjsjobUnitlabel.text =getSpannableString2(contentText!!)

        // Both rating views are hidden first so a recycled view never keeps them from an earlier
        // item. They show again only when is_cal_recommend is 1 and recommend_star is non-empty.
        bind.blocksjsjobDegree.hide()
        bind.blocksjsjobDegreerating.hide()
        if (data.is_cal_recommend == 1 && !TextUtils.isEmpty(data.recommend_star)) {
            bind.blocksjsjobDegree.visibility = View.VISIBLE
            bind.blocksjsjobDegreerating.visibility = View.VISIBLE
            try {
                // A numeric string such as "4.5" gives a rating of 4.5. A non-numeric one throws,
                // and the catch hides both views again.
                bind.blocksjsjobDegreerating.rating = data.recommend_star!!.toFloat()
            } catch (e: Exception) {
                bind.blocksjsjobDegreerating.visibility = View.GONE
                bind.blocksjsjobDegree.visibility = View.GONE
            }
        }

        // A null or empty apply_status hides the badge. Any other value outside "0" and "1", such
        // as "2", falls to the gray "end" style.
        if (!TextUtils.isEmpty(data.apply_status)) {
            bind.blocksjsjobStatus.visibility = View.VISIBLE
            if (data.apply_status.equals("0")) {
                bind.blocksjsjobStatus.background = orangeBg
                bind.blocksjsjobStatus.text = status0
                bind.blocksjsjobStatus.setTextColor(themeColor("orange1"))
            } else if (data.apply_status.equals("1")) {
                bind.blocksjsjobStatus.background = themeBg
                bind.blocksjsjobStatus.text = status1
                bind.blocksjsjobStatus.setTextColor(themeColor("green1"))
            } else {
                bind.blocksjsjobStatus.background = grayBg
                bind.blocksjsjobStatus.text = status2
                bind.blocksjsjobStatus.setTextColor(themeColor("gray3"))
            }

        } else {
            bind.blocksjsjobStatus.visibility = View.GONE
        }

        ShadowHelper.setupShadow(bind.blocksjsjobLl)
        bind.blocksjsjobLl.background = getShadowDrawable()
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // View types outside 1 to 7, including the 10 that getItemViewType returns for unknown
        // jobtypes, inflate NewslistBigitemBinding.
        return when (viewType) {
            1 -> JobJobdetailTopBinding.inflate(inflater, root, false)
            2 -> JobJobdetailTitleBinding.inflate(inflater, root, false)
            3 -> JobJobdetailListBinding.inflate(inflater, root, false)
            4 -> JobJobdetailHotBinding.inflate(inflater, root, false)
            5 -> JobJobdetailBaokaoBinding.inflate(inflater, root, false)
            6 -> JobJobdetailPrepareBinding.inflate(inflater, root, false)
            7 -> JobJobdetailPromptBinding.inflate(inflater, root, false)
            else -> NewslistBigitemBinding.inflate(inflater, root, false)
        }
    }


    // 按岗位类型 jobtype 映射到条目布局类型
    override fun getItemViewType(position: Int, data: JobItemData): Int {
        // jobtype "0" to "6" map in order to view types 1 to 7, and "7" shares type 3 with "2". A
        // null or unrecognised jobtype gives 10.
        data.jobtype?.run {
            return when (data.jobtype) {
                "0" -> 1
                "1" -> 2
                "2" -> 3
                "3" -> 4
                "4" -> 5
                "5" -> 6
                "6" -> 7
                "7" -> 3
                else -> 10
            }

        }
        return 10
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(vh: CommonViewHolder, bind: ViewBinding, data: JobItemData) {

        // The binding's class, set by onCreateViewBinding, decides which section method runs.
        // NewslistBigitemBinding matches no branch and is left unfilled.
        if (bind is JobJobdetailTopBinding) {
            topData(bind, data)
        } else if (bind is JobJobdetailTitleBinding) {
            titleData(bind, data)
        } else if (bind is JobJobdetailListBinding) {
            listData(bind, data)
        } else if (bind is JobJobdetailHotBinding) {
            hotData(bind, data)
        } else if (bind is JobJobdetailBaokaoBinding) {
            baokaoData(bind, data)
        } else if (bind is JobJobdetailPrepareBinding) {
            prepareData(bind, data)
        } else if (bind is JobJobdetailPromptBinding) {
            // The prompt layout takes only the item's text, so it needs no helper method.
            bind.itemjsjobtypeStatetext.text = data.text
        }
    }

}
