/*
 * Shows one job's detail page as a RecyclerView of section rows, with a bottom menu for follow,
 * job comparison and the exam notice. initJobData builds jobbean from PageConfig: each JobItemData
 * row carries a jobtype code and template items, and a section is added only when its configured
 * list parses non-empty. initView attaches the adapter, requests the job data and wires the menu.
 * The exam-data observer in initData merges the response into those templates by type key, drops
 * empty items and sections, and refreshes the adapter. Other observers update the follow icon, the
 * compare button and the comparison-count badge, and fill the JsContrastDialog.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.event.JobFollowEvent
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter.JobSearchJobView
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobDetailMatchData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobHotItemData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobItemData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.utils.JsContrastDialog
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.vm.JobSearchJobModel
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.util.LaunchUtil
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.util.shadow.ShadowHelper
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import com.umeng.socialize.UMShareAPI
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.JobsearchBtmenuBinding
import cn.net.sylera.shikaobang.syn.databinding.JobsearchJobdetailActivityBinding

class JobSearchJobActivity : LeftClickCallback() {

    /**
     * Binds to the first child of the content frame, so the layout from getLayoutId must already
     * be set as the content view before first use; lazy, so the lookup happens once.
     */
    private val binding by lazy { JobsearchJobdetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val llJobPk get() = binding.llJobPk
    private val normalToolbar get() = binding.normalToolbar
    private val rvJobDetail get() = binding.rvJobDetail
    private val tvJobPkSize get() = binding.tvJobPkSize
    /**
     * A second binding over the included bottom-menu view jobJobBom, bound lazily through the main
     * binding.
     */
    private val bottomMenu by lazy { JobsearchBtmenuBinding.bind(binding.jobJobBom) }
    private val jobbtmenu_ivfocus get() = bottomMenu.jobbtmenuIvfocus
    private val jobbtmenu_tvjobPk get() = bottomMenu.jobbtmenuTvjobPk
    private val jobbtmenu_qqqun get() = bottomMenu.jobbtmenuQqqun
    private val jobbtmenu_jobPk get() = bottomMenu.jobbtmenuJobPk
    private val jobbtmenu_examDetail get() = bottomMenu.jobbtmenuExamDetail
    private val jobbtmenu_examDetailText get() = bottomMenu.jobbtmenuExamDetailText
    private val jobbtmenu_tvfocus get() = bottomMenu.jobbtmenuTvfocus
    private val jobbtmenu_focus get() = bottomMenu.jobbtmenuFocus
    /**
     * Found by id on every access rather than through the binding, because it is read from
     * setNormalToolbar.
     */
    private val ivShare get() = findViewById<View>(R.id.ivShare)


    companion object {
        // Key used by @BindKey on jobId.
        const val JOBID = "id"
    }

    /**
     * Nullable; sent with the detail, follow and compare requests, compared in refreshData, and
     * copied into followId on unfollow.
     */
    @BindKey(JOBID)
    var jobId: String? = ""

    /**
     * Empty until the exam-data response arrives; used as the follow request's second argument and
     * as the format argument for the notice-detail command.
     */
    var examId = ""

    var jobName: String = ""
    var jobQQqun: String = ""
    /**
     * Ordered section rows handed to mlistAdapter; initJobData rebuilds it and the exam-data
     * observer mutates rows and removes sections from it in place.
     */
    val jobbean = mutableListOf<JobItemData>()

    /**
     * Adapter that renders every JobItemData row with JobSearchJobView.
     */
    val mlistAdapter = CommonAdapter().register(JobSearchJobView::class.java)
    private val viewModel by lazy {
        createViewModel(
            JobSearchJobModel::class.java
        )
    }

    //对比弹窗的图标
    var iconList: MutableList<String> = mutableListOf()
    /**
     * The five icon vals below are assigned in the init block; each falls back to an empty string,
     * so iconList always gets five entries.
     */
    val iconClose: String
    val checkboxDisabled: String
    val checkboxNocheck: String
    val checkboxChecked: String
    val iconDel: String

    /**
     * Format template for the notice-detail command; while null, tapping the notice-detail button
     * does nothing.
     */
    val cmdClick: String?
    val followText: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.bottom.follow.text"
        ) ?: "关注"

    //加入职位对比
    val addComparetext: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.bottom.add_compare.text"
        ) ?: "加入职位对比"
    /**
     * Label shown by pkBtnStatus(1), when the job is already in the comparison.
     */
    val addComparetext1: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.bottom.add_compare.text1"
        ) ?: "已加入职位对比"

    //公告详情
    val examDetail: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.bottom.exam_detail.text"
        ) ?: "公告详情"

    /**
     * Toasts for the follow response: this one when is_follow is "1", toastNo for every other
     * value.
     */
    val toastOk: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.toast.follow"
        ) ?: "关注成功"

    val toastNo: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.toast.cancel"
        ) ?: "已取消关注"

    val addToast: String = PageConfig.getText(
            "jobsearchjob.main",
            "main.toast.add_text"
        ) ?: "加入成功"
    /**
     * Icon for the not-followed state; followicon1 below is used for the followed state.
     */
    val followicon = PageConfig.getIcon(
            "jobsearchjob.main",
            "main.bottom.follow.icon"
        )
    val followicon1 = PageConfig.getIcon(
            "jobsearchjob.main",
            "main.bottom.follow.icon1"
        )
    /**
     * Share view model obtained through ActivityViewModelDelegate; setShareInfo is called on it
     * from the share button.
     */
    private val shareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)

    /**
     * A getter, so each read builds a new drawable: white stroke, gray fill at 30% alpha, corners
     * of 27.5dp.
     */
    private val shadowDrawable: Drawable
        get() {
            return ShadowHelper.createDrawable(
                strokeColor = themeColor("white"),
                fillColor = ColorStateDrawable.withAlpha(0.3f, themeColor("gray4")), cornerRadius = dp(27.5f)
            )
        }
    /**
     * Created once and reused on every pkBtnStatus call: main color when the job can be added,
     * gray4 once it is added.
     */
    private val jobPkBg: Drawable by lazy {
        GradientDrawable().apply { setColor(themeColor("main")) }
    }
    private val jobPkedBg: Drawable by lazy {
        GradientDrawable().apply { setColor(themeColor("gray4")) }
    }

    /**
     * Only 0 selects the not-followed icon; 1, any other number and null all select followicon1.
     * Example: followStatus() uses the default 0 and shows followicon.
     */
    private fun followStatus(status: Int? = 0) {
        when (status) {
            0 -> {
                jobbtmenu_ivfocus.loadImage(followicon)
            }
            else -> {
                jobbtmenu_ivfocus.loadImage(followicon1)
            }
        }
    }


    /**
     * Keep references to section rows so the exam-data observer can remove them by reference.
     * titlebean is reassigned for every section, so title rows are later found by comparing their
     * text instead.
     */
    var topareabeann: JobItemData = JobItemData()
    var titlebean: JobItemData = JobItemData()
    var listbean: JobItemData = JobItemData()
    var tiaojian: JobItemData = JobItemData()
    var hotbean: JobItemData = JobItemData()
    var baokaobean: JobItemData = JobItemData()
    var beikaobean: JobItemData = JobItemData()
    var notebean: JobItemData = JobItemData()
    /**
     * Created in initView; the compare-list observer uses a safe call, so while this is null a
     * list result is not shown.
     */
    var duibidialog: JsContrastDialog? = null
    /**
     * Row order is: header "0"; job info title plus "2"; conditions title plus "2" marked bk;
     * other info title plus "7"; heat title plus "3"; exam data title plus "4"; study row "5";
     * statement "6". Job info, conditions, other info, exam data and study are added only when
     * their configured list parses non-empty. Heat, header and statement are always added.
     */
    private fun initJobData() {
        // Cleared first so that a repeated call rebuilds the list instead of appending a second
        // copy.
        jobbean.clear()

        topareabeann = JobItemData()
        topareabeann.jobtype = "0"
        jobbean.add(topareabeann)

        val jobtext = PageConfig.getText("jobsearchjob.main", "main.job_info.text") ?: "职位信息"
        val jobico =
            PageConfig.getIcon("jobsearchjob.main", "main.job_info.left_icon")
        val jobli = PageConfig.getText("jobsearchjob.main", "main.job_info.list") ?: ""
        // A missing config value becomes an empty string before parsing; the isNotEmpty check
        // below then decides whether this section appears at all.
        var jobapibean: MutableList<JobHotItemData> = JsonUtil.parseList(jobli, JobHotItemData::class.java)

        titlebean = JobItemData()
        titlebean.jobtype = "1"
        titlebean.text = jobtext
        titlebean.left_icon = jobico
        listbean = JobItemData()
        listbean.jobtype = "2"
        if (jobapibean.isNotEmpty()) {
            listbean.list.addAll(jobapibean)
            jobbean.add(titlebean)
            jobbean.add(listbean)
        }

        //报考条件
        conditiontext = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_condition.text"
        ) ?: "报考条件"
        val tiaojianico = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_condition.left_icon"
        ) ?: ""
        val righticon = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_condition.right_icon"
        ) ?: ""
        val tipstext = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_condition.match_tips"
        ) ?: ""

        val tipsico = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_condition.match_icon"
        ) ?: ""
        val tiaojianli =
            PageConfig.getText("jobsearchjob.main", "main.job_condition.list") ?: ""
        // Same pattern as job info. The title's icon_list gets the match tips text, while the list
        // row's icon_list gets the match icon.
        var tiaojianbeanlist: MutableList<JobHotItemData> = JsonUtil.parseList(tiaojianli,JobHotItemData::class.java)
        titlebean = JobItemData()
        titlebean.jobtype = "1"
        titlebean.text = conditiontext
        titlebean.left_icon = tiaojianico
        titlebean.right_icon = righticon
        titlebean.icon_list = tipstext
        tiaojian = JobItemData()
        tiaojian.jobtype = "2"
        // Job info and conditions both use jobtype "2", so this bk marker is what lets the
        // observer rebuild and empty-check only the conditions list.
        tiaojian.bkindex = "bk"
        //报考条件为空不展示条件
        if (tiaojianbeanlist.isNotEmpty()) {
            jobbean.add(titlebean)
            tiaojian.list.addAll(tiaojianbeanlist)
            tiaojian.icon_list = tipsico
            jobbean.add(tiaojian)
        }

        //其他信息
        othertext = PageConfig.getText(
            "jobsearchjob.main",
            "main.other_info.text"
        ) ?: "其他信息"
        val qtico =
            PageConfig.getText("jobsearchjob.main", "main.other_info.left_icon") ?: ""
        val qtli = PageConfig.getText("jobsearchjob.main", "main.other_info.list") ?: ""
        // Other-info items go into a jobtype "7" row, which the observer fills from examination,
        // communal, profession_text and match_detail.
        var qtbeanlist: MutableList<JobHotItemData> =
            JsonUtil.parseList(qtli, JobHotItemData::class.java)
        titlebean = JobItemData()
        titlebean.jobtype = "1"
        titlebean.text = othertext
        titlebean.left_icon = qtico
        listbean = JobItemData()
        listbean.jobtype = "7"
        //其他信息为空不展示
        if (qtbeanlist.isNotEmpty()) {
            jobbean.add(titlebean)
            listbean.list.addAll(qtbeanlist)
            jobbean.add(listbean)
        }

        //职位热度
        hottext = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_hot.text"
        ) ?: "职位热度"
        val hotico = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_hot.left_icon"
        ) ?: ""
        val hottextt = PageConfig.getText(
            "jobsearchjob.main",
            "main.job_hot.hot_text"
        ) ?: ""
        titlebean = JobItemData()
        titlebean.jobtype = "1"
        titlebean.text = hottext
        titlebean.left_icon = hotico
        hotbean = JobItemData()
        hotbean.jobtype = "3"
        hotbean.hot_info = hottextt
        // The heat section is always added here. The observer removes it whenever any applicant
        // count is present.
        jobbean.add(titlebean)
        jobbean.add(hotbean)

        //报考数据
        examtext = PageConfig.getText(
            "jobsearchjob.main",
            "main.exam_data.text"
        ) ?: "报考数据"
        val baokaoico = PageConfig.getText(
            "jobsearchjob.main", "main.exam_data.left_icon"
        ) ?: ""
        val baokaotextli = PageConfig.getText(
            "jobsearchjob.main",
            "main.exam_data.part_apply_num"
        ) ?: ""
        // Secondary lines (source, update time) kept in applynum. They are attached only when the
        // main exam-data list is non-empty.
        var baokaoapinumbean: MutableList<JobHotItemData> =
            JsonUtil.parseList(baokaotextli, JobHotItemData::class.java)
        var baokaoapibean: MutableList<JobHotItemData> =
            JsonUtil.parseList(
                PageConfig.getText(
                    "jobsearchjob.main",
                    "main.exam_data.list"
                ) ?: "", JobHotItemData::class.java
            )
        titlebean = JobItemData()
        titlebean.jobtype = "1"
        titlebean.text = examtext
        titlebean.left_icon = baokaoico
        baokaobean = JobItemData()
        baokaobean.jobtype = "4"

        if (baokaoapibean.isNotEmpty()) {
            baokaobean.applynum.addAll(baokaoapinumbean)
            baokaobean.list.addAll(baokaoapibean)
            jobbean.add(titlebean)
            jobbean.add(baokaobean)
        }

        //备考推荐
        forexamtext = PageConfig.getText(
            "jobsearchjob.main",
            "main.for_exam.text"
        ) ?: "备考学习"
        val forexamico = PageConfig.getText(
            "jobsearchjob.main", "main.for_exam.left_icon"
        ) ?: ""
        val recommendbackjli = PageConfig.getText(
            "jobsearchjob.main",
            "main.for_exam.list"
        ) ?: ""
        var recommendbackbeanlist: MutableList<JobHotItemData> =
            JsonUtil.parseList(recommendbackjli, JobHotItemData::class.java)
        // The study section is one row that carries its own title text and icon, with no separate
        // title row. Removing it by matching forexamtext therefore finds this same row.
        beikaobean = JobItemData()
        beikaobean.jobtype = "5"
        beikaobean.text = forexamtext
        beikaobean.left_icon = forexamico
        //备考推荐为空不展示
        if (recommendbackbeanlist.isNotEmpty()) {
            beikaobean.list.addAll(recommendbackbeanlist)
            jobbean.add(beikaobean)
        }

        //底部声明
        val note = PageConfig.getText("jobsearchjob.main", "main.statement") ?: ""
        // The statement row is always added, last in the list, even when its text is empty.
        notebean = JobItemData()
        notebean.jobtype = "6"
        notebean.text = note
        jobbean.add(notebean)
        mlistAdapter.setData(jobbean)
    }

    /**
     * Section titles kept as fields because the exam-data observer finds title rows by equality
     * with these strings. If two sections share a title, the last match in the list wins.
     */
    var conditiontext: String = ""
    var othertext: String = ""
    var hottext: String = ""
    var examtext: String = ""
    var forexamtext: String = ""
    /**
     * Empty unless an unfollow response has arrived; onBackPressed posts it in JobFollowEvent.
     */
    var followId: String = ""
    /**
     * Called from the comparison dialog's delete callback; an empty selection sends no request.
     * The result comes back through jobSearchCompareDelData.
     */
    fun deleteDuibiData(list: MutableList<String> = mutableListOf()) {
        if (list.size > 0) {
            viewModel.getJobSearchCompareDelApi(list)
        }
    }

    // These vals have no initializer, so they must be assigned here. Initializers run in
    // declaration order, which means PageConfig is read during construction, before onCreate.
    init {
        iconClose = PageConfig.getIcon("jobsearchjob.main", "main.job_compare.icon_close") ?: ""
        checkboxDisabled =
            PageConfig.getIcon("jobsearchjob.main", "main.job_compare.checkbox_disabled") ?: ""
        checkboxNocheck =
            PageConfig.getIcon("jobsearchjob.main", "main.job_compare.checkbox_nocheck") ?: ""
        checkboxChecked =
            PageConfig.getIcon("jobsearchjob.main", "main.job_compare.checkbox_checked") ?: ""
        iconDel = PageConfig.getIcon("jobsearchjob.main", "main.job_compare.icon_del") ?: ""
        //cmd_click
        cmdClick =
            PageConfig.getText("jobsearchjob.main", "main.bottom.exam_detail.cmd_click")
    }


    /**
     * Registers the observers for the five view-model results. Every observer ignores a response
     * whose data is null.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Builds the row templates before the exam-data observer is registered, so the merge below
        // always has rows to fill.
        initJobData()
        //获取初始化数据详情
        viewModel.jobSearchJobExamData.observe(this, Observer {
            it.data?.let { d ->
                examId = d.exam_id ?: ""
                jobName = d.job_name ?: ""
                // An empty is_add_compare leaves the button as it is; "1" shows the added state,
                // and any other value shows the addable state.
                if (!TextUtils.isEmpty(d.is_add_compare)) {
                    if (d.is_add_compare.equals("1")) {
                        pkBtnStatus(1)
                    } else {
                        pkBtnStatus(0)
                    }
                }
                // The badge is only ever shown here, for a count that is non-empty and not "0".
                // Otherwise its current visibility is kept.
                if (!TextUtils.isEmpty(d.compare_num) && !(d.compare_num.equals("0"))) {
                    llJobPk.visibility = View.VISIBLE
                    tvJobPkSize.text = d.compare_num
                }
                // This only switches to followed; otherwise the not-followed icon set in initView
                // stays.
                if (!TextUtils.isEmpty(d.is_follow) && (d.is_follow.equals("1"))) {
                    followStatus(1)
                }
                //对数据进行查询赋值
                jobbean.forEach { j ->
                    if (!TextUtils.isEmpty(j.jobtype)) {
                        // Dispatches on the row's section code; codes "6" and any unknown codes
                        // get no data.
                        when (j.jobtype) {
                            "0" -> {
                                // The header row copies summary fields straight from the response;
                                // the unit_property row field gets exam_type.
                                j.job_name = d.job_name
                                j.work_unittext = d.work_unit
                                j.needed_numtext = d.needed_num
                                j.exam_area_show = d.exam_area_show
                                j.unit_property = d.exam_type
                                j.recommend_star = d.recommend_star
                                j.apply_status = d.apply_status
                                j.is_cal_recommend = d.is_cal_recommend
                            }
                            "1" -> {
                                j.is_cal_recommend = d.is_cal_recommend
                            }
                            "2" -> {
                                // Covers both the job-info and the conditions rows. Each item's
                                // content first comes from the response field named by its type,
                                // then a non-empty match_detail value for that type overrides it.
                                // Example: work_unit "A" with match_detail value "B" gives content
                                // "B".
                                j.is_cal_recommend = d.is_cal_recommend
                                if (j.list.size > 0) {
                                    for (jo in j.list) {
                                        if (!TextUtils.isEmpty(jo.type)) {
                                            when (jo.type) {
                                                "job_code" -> {
                                                    jo.content = d.job_code
                                                }
                                                "job_name" -> {
                                                    jo.content = d.job_name
                                                }
                                                "exam_area_text" -> {
                                                    jo.content = d.exam_area_text
                                                }
                                                "exam_type" -> {
                                                    jo.content = d.exam_type
                                                }
                                                "job_property" -> {
                                                    jo.content =
                                                        d.job_property
                                                }
                                                "contact_phone" -> {
                                                    jo.content =
                                                        d.contact_phone
                                                }
                                                "parent_unit" -> {
                                                    jo.content = d.parent_unit
                                                }
                                                "work_unit" -> {
                                                    jo.content = d.work_unit
                                                }
                                            }

                                            val value: String? =
                                                d.match_detail.get(jo.type)?.value
                                            if (!TextUtils.isEmpty(value)) {
                                                jo.content = value
                                            }
                                            // Overwritten on every typed item, so an item with no
                                            // match_detail entry gets null.
                                            jo.right_icon_status =
                                                d.match_detail.get(jo.type)?.match
                                        }
                                    }
                                }
                                //报考条件重新组装
                                if (!TextUtils.isEmpty(j.bkindex) && "bk" == j.bkindex) {
                                    val tempList = mutableListOf<JobHotItemData>()
                                    for (jo in j.list) {
                                        if (!TextUtils.isEmpty(jo.type)) {
                                            val get: JobDetailMatchData? =
                                                d.match_detail.get(jo.type)
                                            if (get != null) {
                                                if ("2" == get.show_status || "3" == get.show_status) {
                                                    val beangjbean = JobHotItemData()
                                                    beangjbean.name = get.name
                                                    beangjbean.content = get.value
                                                    beangjbean.right_icon_status = get.match
                                                    tempList.add(beangjbean)
                                                }
                                            }
                                        }
                                    }
                                    if (tempList.size > 0) {
                                        j.list.clear()
                                        j.list.addAll(tempList)
                                    }
                                }
                            }
                            "3" -> {
                                // The heat row gets only the hot field; its label was set from
                                // config in initJobData.
                                j.hot_status = d.hot
                            }
                            "4" -> {
                                // Fills exam-data counts by type; types not listed here keep their
                                // configured content.
                                if (!j.list.isEmpty()) {
                                    for (jo in j.list) {
                                        if (!TextUtils.isEmpty(jo.type)) {
                                            when (jo.type) {
                                                "needed_num" -> {
                                                    jo.content = d.needed_num
                                                }
                                                "pay_num" -> {
                                                    jo.content = d.pay_num
                                                }
                                                "audit_num" -> {
                                                    jo.content = d.audit_num
                                                }
                                                "exam_num" -> {
                                                    jo.content = d.exam_num
                                                }

                                            }
                                        }
                                    }
                                }
                                // Fills source and update time, then keeps only typed entries
                                // whose content is non-empty. Example: an empty source drops that
                                // line, and an entry with no type is dropped too.
                                if (j.applynum.size > 0) {
                                    val tlist = mutableListOf<JobHotItemData>()
                                    for (smallj in j.applynum) {
                                        if (!TextUtils.isEmpty(smallj.type)) {
                                            when (smallj.type) {
                                                "source" -> {
                                                    smallj.content = d.source
                                                }
                                                "data_update_time" -> {
                                                    smallj.content = d.data_update_time
                                                }
                                            }
                                            if (!TextUtils.isEmpty(smallj.content)) {
                                                tlist.add(smallj)
                                            }
                                        }
                                    }
                                    j.applynum.clear()
                                    j.applynum.addAll(tlist)
                                }
                            }

                            "5" -> {
                                // Each server item takes cmd_click, text and icon from the
                                // template item of the same type. Then the server list replaces
                                // the template list, so template types the server didn't return
                                // disappear.
                                if (d.recommend != null) {
                                    if (!j.list.isEmpty()) {
                                        d.recommend?.forEach { l ->
                                            j.list.forEach {
                                                if (l.type == it.type) {
                                                    l.cmd_click = it.cmd_click
                                                    l.text = it.text
                                                    l.icon = it.icon
                                                }
                                            }
                                        }
                                        j.list.clear()
                                        j.list.addAll(d.recommend!!)
                                    }
                                }
                            }
                            "7" -> {
                                // Same merge as the "2" rows, but the fields come from
                                // examination, communal and profession_text before the
                                // match_detail override.
                                if (!j.list.isEmpty()) {
                                    for (jo in j.list) {
                                        if (!TextUtils.isEmpty(jo.type)) {
                                            when (jo.type) {
                                                "examination" -> {
                                                    jo.content = d.examination
                                                }
                                                "communal" -> {
                                                    jo.content = d.communal
                                                }
                                                "profession_text" -> {
                                                    jo.content = (d.profession_text)
                                                }
                                            }
                                            val get: JobDetailMatchData? =
                                                d.match_detail.get(jo.type)
                                            val type = if(get!=null)get.value else null
                                            if (!TextUtils.isEmpty(type)) {
                                                jo.content = type
                                            }
                                            jo.right_icon_status =
                                                d.match_detail.get(jo.type)?.match
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                //处理显示数据
                var tiaojianisnull = 0
                // Removes items whose content is empty or equals the fixed placeholder string,
                // from the list-type rows 2, 4 and 7. It uses the iterator's remove so that the
                // list can shrink while it is being walked. It also flags an emptied conditions
                // list.
                jobbean.forEach {
                    if (!TextUtils.isEmpty(it.jobtype)) {
                        if (it.jobtype.equals("7") || it.jobtype.equals("2") || it.jobtype.equals(
                                "4"
                            )
                        ) {
                            if (it.list.isNotEmpty()) {
                                var itbeanlist = it.list.iterator()
                                while (itbeanlist.hasNext()) {
                                    var jobHotItemData = itbeanlist.next()
                                    if (!TextUtils.isEmpty(jobHotItemData.content) && "未发布" != jobHotItemData.content) {

                                    } else {
                                        itbeanlist.remove()
                                    }

                                }
                            }
                        }
                        if ("bk" == it.bkindex) {
                            if (it.list.size == 0) {
                                tiaojianisnull = 1
                            }
                        }
                    }
                }
                //查看其他信息中只要有数据返回则展示，没有则隐藏
                if (TextUtils.isEmpty(d.examination)) {
                    // Empty fields get the placeholder here, after the merge, so the check below
                    // treats empty and placeholder the same. The placeholder never reaches the
                    // rows.
                    d.examination = "未发布"
                }
                if (TextUtils.isEmpty(d.communal)) {
                    d.communal = "未发布"
                }
                // Only when both fields are missing is the whole other-info section removed: its
                // title row, found by text, and the jobtype "7" row.
                if (d.examination.equals("未发布") && d.communal.equals("未发布")) {
                    var remove1 = JobItemData()
                    var remove2 = JobItemData()
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.text)&&it.text.equals(othertext)) {
                            remove1 = it
                        }
                    }
                    jobbean.remove(remove1)
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.jobtype)&&it.jobtype.equals("7")) {
                            remove2 = it
                        }
                    }
                    jobbean.remove(remove2)
                }
                //报考条件list没数据不展示
                if (tiaojianisnull != 0) {
                    var remove1 = JobItemData()
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.text)&&it.text.equals(conditiontext)) {
                            remove1 = it
                        }
                    }
                    jobbean.remove(remove1)
                    jobbean.remove(tiaojian)
                    mlistAdapter.setData(jobbean)
                }
                //有报考人数数据时不展示职位热度
                if (!TextUtils.isEmpty(d.exam_num) || !TextUtils.isEmpty(d.audit_num) || !TextUtils.isEmpty(
                        d.pay_num
                    )
                ) {
                    // This condition and the one below are exact opposites, so each response
                    // removes exactly one of heat and exam data. Example: exam_num "120" with
                    // audit_num and pay_num empty removes heat and keeps exam data. needed_num
                    // plays no part in this choice.
                    var remove1 = JobItemData()
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.text)&&it.text.equals(hottext)) {
                            remove1 = it
                        }
                    }
                    jobbean.remove(remove1)
                    jobbean.remove(hotbean)
                    mlistAdapter.setData(jobbean)
                }
                //报考数据如果有需要的数据接口全部没有数据，则说明接口都未返回，不展示
                if (TextUtils.isEmpty(d.exam_num) && TextUtils.isEmpty(d.audit_num) && TextUtils.isEmpty(
                        d.pay_num
                    )
                ) {
                    var remove1 = JobItemData()
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.text)&&it.text.equals(examtext)) {
                            remove1 = it
                        }
                    }
                    jobbean.remove(remove1)
                    jobbean.remove(baokaobean)
                    mlistAdapter.setData(jobbean)
                }
                //备考返回为空直接不展示
                if (d.recommend == null) {
                    // Only a null recommend removes the study section. An empty list keeps the
                    // row, although the merge above may already have emptied it.
                    var remove1 = JobItemData()
                    jobbean.forEach {
                        if (!TextUtils.isEmpty(it.text)&&it.text.equals(forexamtext)) {
                            remove1 = it
                        }
                    }
                    jobbean.remove(remove1)
                    jobbean.remove(beikaobean)
                    mlistAdapter.setData(jobbean)
                }
                // A final refresh, so that merged field values show even when no section was
                // removed.
                mlistAdapter.notifyDataSetChanged()
            }
        })
        //加入职位对比
        viewModel.jobSearchAddCompareData.observe(this, Observer {
            // Only a result of "true" counts; any other result changes nothing on screen.
            it.data?.let { d ->
                if ("true" == d.result) {
                    ToastUtil.show(addToast)
                    pkBtnStatus(1)
                    // Hidden first, so that a returned count of "0" leaves the badge hidden.
                    llJobPk.visibility = View.GONE
                    if (d.num != "0") {
                        llJobPk.visibility = View.VISIBLE
                        tvJobPkSize.text = d.num
                    }
                }


            }
        })
        //关注与取消关注
        viewModel.jobSearchFollowData.observe(this, Observer {
            // One request serves both follow and unfollow, and is_follow in the response picks the
            // state. followId is set only on the unfollow branch and is not cleared here.
            it.data?.let { d ->
                if (d.is_follow == "1") {
                    ToastUtil.show(toastOk)
                    followStatus(1)
                } else {
                    followId = jobId ?: ""
                    ToastUtil.show(toastNo)
                    followStatus()
                }

            }
        })
        //对比列表
        viewModel.jobSearchCompareListData.observe(this, Observer {
            // The dialog is filled and shown only when this result arrives, which a tap on the
            // badge triggers.
            duibidialog?.apply {
                SetData(it.data)
                show()
            }
        })
        //删除对比
        viewModel.jobSearchCompareDelData.observe(this, Observer {
            // Same badge rule as adding: hide the badge, then show it with the remaining count
            // unless that count is "0".
            val d = it.data ?: return@Observer
            llJobPk.visibility = View.GONE
            if (d.num != "0") {
                llJobPk.visibility = View.VISIBLE
                tvJobPkSize.text = d.num
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.jobsearch_jobdetail_activity
    }

    /**
     * 1 shows the added look (gray text and background, not clickable); 0, null and any other
     * value restore the clickable add button.
     */
    fun pkBtnStatus(status: Int?) {
        when (status) {
            1 -> {//已加入对比
                jobbtmenu_tvjobPk.setTextColor(themeColor("gray3"))
                jobbtmenu_tvjobPk.text = addComparetext1
                jobbtmenu_tvjobPk.background = jobPkedBg
                jobbtmenu_tvjobPk.isClickable = false
            }
            else -> {//添加到对比
                jobbtmenu_tvjobPk.setTextColor(themeColor("white"))
                jobbtmenu_tvjobPk.background = jobPkBg
                jobbtmenu_tvjobPk.isClickable = true
                jobbtmenu_tvjobPk.text = addComparetext
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        rvJobDetail.apply {
            // The adapter is attached only once; later calls just refresh the adapter already
            // attached.
            if (recyclerView.adapter == null) {
                setAdapter(mlistAdapter)
            } else {
                mlistAdapter.notifyDataSetChanged()
            }
        }

        // Starts the detail request; the result is handled by the jobSearchJobExamData observer.
        viewModel.getJobSearchJobExamApi(jobId)
        //QQ
        jobbtmenu_qqqun.apply {
            // The QQ entry is hidden, and the compare and notice-detail entries are shown.
            gone()
        }
        jobbtmenu_jobPk.apply {
            visible()
        }
        jobbtmenu_examDetail.apply {
            visible()
        }

        jobbtmenu_tvfocus.text = followText
        jobbtmenu_examDetailText.text = examDetail

        // Starts as not followed; the exam-data observer switches to followed only when is_follow
        // is "1".
        followStatus(0)

        ShadowHelper.setupShadow(llJobPk)
        // The shadow setup is applied before the new background is assigned.
        llJobPk.background = shadowDrawable
        //对比的数据图标
        iconList.clear()
        //头部关闭按钮
        iconList.add(iconClose)
        //头部三种对比按钮
        iconList.add(checkboxDisabled)//第一项，未选中
        iconList.add(checkboxNocheck)//第二项，可选中
        iconList.add(checkboxChecked)//第三项，选中
        //对比列表的删除按钮
        iconList.add(iconDel)
        // The dialog gets iconList in a fixed order: close, the three checkbox states, then
        // delete.
        duibidialog = JsContrastDialog(this, R.style.AlertDialogStyle, iconList)
        duibidialog?.apply {
            setOnAddCvListener(object : JsContrastDialog.OnAddCvListener {
                override fun onDelete(list: MutableList<String>) {
                    deleteDuibiData(list)
                }
            })
        }
        jobbtmenu_tvjobPk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // jobName stays empty until the exam-data response has arrived.
                viewModel.getJobSearchAddCompareApi(jobId, jobName)
            }

        })
        jobbtmenu_examDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (cmdClick != null) {
                    // cmdClick is used as a String.format template with examId as its only
                    // argument; a template without a format specifier ignores it.
                    Cmd.run(this@JobSearchJobActivity, String.format(cmdClick, examId))
                }
            }

        })
        /**
         * 加关注
         */
        jobbtmenu_focus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.getJobSearchFollowApi(jobId, examId)
            }

        })
        /**
         * QQqun
         */
        jobbtmenu_qqqun.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(jobQQqun)) {
                    return
                }
                LaunchUtil.joinQQGroup(this@JobSearchJobActivity, jobQQqun)
            }
        })

        // Tapping the badge requests the comparison list; its observer then fills and shows the
        // dialog.
        llJobPk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.getJobSearchCompareListApi()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards activity results to UMShareAPI before the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Posts the follow event before finishing; followId is empty unless an unfollow happened
        // on this screen.
        JobFollowEvent(followId).post()
        super.onBackPressed()
    }

    /**
     * The toolbar's left button goes through onBackPressed so that the follow event is posted on
     * that path too.
     */
    override fun onClickLeft() {
        onBackPressed()
    }

    /**
     * Resets the compare button to addable only when the given id equals jobId; a null id matches
     * only a null jobId.
     */
    fun refreshData(string: String?) {
        if (jobId == string) {
            pkBtnStatus(0)
        }
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        // Shares from the current exam-data value. Before that value has loaded with data, the tap
        // does nothing; after it loads, the share info is set and the setShare widget command
        // runs.
        ivShare.onClick {
            val credit = viewModel.jobSearchJobExamData.value
            val job = credit?.data
            if (job != null) {
                shareViewModel.setShareInfo(
                    "jobDetail",
                    job.job_name,
                    bannerId = jobId
                )
                Cmd.widget(this@JobSearchJobActivity, "setShare").execute()
            }
        }
    }
}
