/*
 * Runs a résumé settings screen as one flat list of rows. The rows are built from page config: a
 * score row, then each group row followed by its child rows, then a closing tips row. Row values
 * come from the loaded résumé. Tapping a typed row opens one of three bottom pop-ups (date, option
 * list or area) or another activity. Each pop-up confirmation or RxBus event writes into the row
 * at `clickindex`. Saving walks every row and stops at the first required empty one. Otherwise it
 * turns displayed names back into ids and sends the map through the view model. The save result
 * refreshes the score row, and at 100 it closes the screen.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter.JsCvSettingPageAdapter
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.DomicileData
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsAreaListBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvSettingResponse
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.PoliticsBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.utils.JsAreaDataPopWin
import cn.net.eldatia.dratelix.futures.widgets.JsCvDataPopWin
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.vm.JobCvSettingModel
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import com.jude.easyrecyclerview.EasyRecyclerView
import android.util.Log
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.event.CredentialEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.event.TextEvent
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.utils.StatusBarUtils
import java.util.Calendar
import io.reactivex.rxjava3.core.Flowable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

/**
 * Holds the row list, the option lists and the pending pop-up selections. `clickindex` ties a
 * pop-up result back to the row that opened it.
 */
class JobSearchCvSettingActivity : LeftClickCallback() {

    /**
     * Created on first access through the base class's `createViewModel`. Its load and save calls
     * report back through the two LiveData observed in `initData`.
     */
    private val viewModel by lazy {
        createViewModel(JobCvSettingModel::class.java)
    }
    var adapter: JsCvSettingPageAdapter? = null //简化条目Adapter
    private var dataPopWin: JsCvDataPopWin? = null //日期选择POP
    private var polisPopWin: PolisticalPickerPopWin? = null //列表选项选择POP
    private var areaPopWin: JsAreaDataPopWin? = null //地区选择POP
    /**
     * Row order here matches adapter positions because the adapter is filled from this list in the
     * same order. That is why `clickindex` is used both as an adapter position and as an index
     * into this list.
     */
    private val tiplist = mutableListOf<JsCvListBean>() //条目列表数据
    private var arealist = mutableListOf<JsAreaListBean>() //地区列表数据
    private var sexlist = mutableListOf<PoliticsBean>() //性别列表数据
    private var politicslist = mutableListOf<PoliticsBean>() //政治面貌列表数据
    private var highestlist = mutableListOf<PoliticsBean>() //最高学历列表数据
    private var propertylist = mutableListOf<PoliticsBean>() //学历层次列表数据
    private var timelist = mutableListOf<PoliticsBean>() //毕业时间列表数据
    private var degreelist = mutableListOf<PoliticsBean>() //学位等级列表数据
    private var serviceWorklist = mutableListOf<PoliticsBean>() //工作年限列表数据
    private var joblist = mutableListOf<PoliticsBean>() //期望岗位列表数据
    private var basicWorklist = mutableListOf<PoliticsBean>() //基础工作年限列表数据

    /**
     * Every pop-up confirmation and RxBus event writes into `tiplist[clickindex]`. So the value
     * must still point at the tapped row when the callback fires, since a later tap moves it.
     */
    private var clickindex: Int = 0 //当前点击列表item positon
    /**
     * Only copied into the row when the date pop-up is confirmed. An empty value leaves the row's
     * text unchanged.
     */
    private var selectedData = ""  //日期pop选择数据
    private var selectedArea = ""   //地区POP数据

    /**
     * `cityid`, `sid` and `qid` are shared by the whole screen, not kept per row. They are set
     * only when an area path with "-" is confirmed. On save, a non-empty `sid` makes these values
     * win over the row's `cityids`.
     */
    private var cityid = ""  //省id

    private var sid = ""  //市id

    private var qid = ""  //县id

    /**
     * The last position reported by the option pop-up. On confirmation it is read as an index into
     * whichever option list matches the tapped row's type.
     */
    private var checkindex: Int = 0
    /**
     * Template whose "-" is replaced by a certificate count. For example, the default "等 - 个" with
     * count 3 becomes "等 3 个".
     */
    private var credentialShow = "" //证书showtips
    private val rightText =
        PageConfig.getText("jobsearchcvsetting.main", "main.topbar.btn_right.text") ?: "保存"

    private val requireTips =
        PageConfig.getText("jobsearchcvsetting.main", "main.require_tips")
            ?: "“*”号为必填项，若不填，系统无法为你推荐职位！"


    /**
     * Builds the rows, the list, the pop-ups and the click handling, and starts the résumé load.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initDataInfo()
    }

    /**
     * Wires the two RxBus event streams and the two view-model results. Every handler indexes
     * `tiplist`, so the rows must already exist when one of them fires.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        //文本选择回调
        bindToLifecycle(RxBus.instance.toFlowable(TextEvent::class.java)).subscribe {
            // Any `TextEvent` replaces the value of the row at `clickindex` with the event string.
            it?.let { i ->
                tiplist[clickindex].text2 = i.str
                adapter?.notifyItemChanged(clickindex)
            }
        }
        //证书选择回调
        bindToLifecycle(RxBus.instance.toFlowable(CredentialEvent::class.java)).subscribe {
            // Builds the certificate row text from name and count. With name "A", count 1 gives
            // "A". Count 3 with template "等 - 个" gives "A等 3 个". With no template it is just the
            // name. A count of 0 or less clears the row.
            it?.let { event ->
                if (event.count > 0) {
                    if (!TextUtils.isEmpty(credentialShow)) {
                        if (event.count == 1) {
                            tiplist[clickindex].text2 = event.name
                        } else {
                            tiplist[clickindex].text2 =
                                event.name + credentialShow.replace("-", "" + event.count, false)
                        }
                    } else {
                        tiplist[clickindex].text2 = event.name
                    }
                    adapter?.notifyItemChanged(clickindex)
                } else {
                    tiplist[clickindex].text2 = ""
                    adapter?.notifyItemChanged(clickindex)
                }

            }
        }

        // Load result: the level "0" row takes `completion_degree`, and each typed row takes the
        // field named by its type. The domicile row also keeps the id triple in `cityids`, used to
        // preselect the area pop-up and as the fallback on save.
        viewModel.getJobSearchResumeData()
            .observe(this, Observer<JsCvSettingResponse> { bean ->
                bean.data.let { result ->
                    for (item in tiplist) {
                        // Checked before the type test, so the score row is filled even though the
                        // `continue` below skips rows without a type.
                        if (item.level == "0") {
                            item.text2 = result.completion_degree
                        }
                        if (TextUtils.isEmpty(item.type)) {
                            continue
                        }
                        when (item.type) {
                            "sex" -> item.text2 = result.sex
                            "degree" -> item.text2 = result.degree
                            "politics_status" -> item.text2 = result.politics_status
                            "highest_edu" -> item.text2 = result.highest_edu
                            "major" -> item.text2 = result.major
                            "domicile_text" -> {
                                item.text2 = result.domicile_text
                                item.cityids = result.domicile
                            }
                            "job" -> item.text2 = result.job
                            "credential" -> item.text2 = result.credential
                            "edu_property" -> item.text2 = result.edu_property
                            "graduate_time" -> item.text2 = result.graduate_time
                            "service_work_year" -> item.text2 = result.service_work_year
                            "basic_work_experience" -> item.text2 = result.basic_work_experience
                            "birth_time" -> item.text2 = result.birth_time
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    // The area tree is reparsed from the bundled `ct.json` on every load result.
                    // Clearing first keeps repeated loads from stacking duplicates.
                    val province = getFromAssets("ct.json")
                    arealist.clear()
                    arealist.addAll(JsonUtil.parseList(province, JsAreaListBean::class.java))
                }
            })
        // Save result: the message is always toasted. Only a non-empty, positive
        // `completion_degree` updates the first level "0" row and marks it to animate. For
        // example, "80" refreshes the list and "100" finishes the activity.
        viewModel.getJobSearchResumeSaveData()
            .observe(this, Observer<JsCvSettingResponse> { bean ->
                bean.data.let { result ->
                    ToastUtil.show(result.msg)
                    if (!TextUtils.isEmpty(result.completion_degree) && result.completion_degree.toInt() > 0) {
                        for (item in tiplist) {
                            if (item.level == "0") {
                                item.isannimate = true
                                item.text2 = result.completion_degree
                                break
                            }
                        }
                        // Scrolls the outer scroll view back to the top so the updated score row
                        // is in view.
                        findViewById<NestedScrollView>(R.id.jscvsetting_scrollview).scrollTo(0, 0)
                        if (result.completion_degree.toInt() == 100) {
                            finish()
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    //初始化条目信息
    private fun initDataInfo() {
        // Config texts fall back to built-in defaults when `PageConfig` has no value for the key.
        credentialShow =
            PageConfig.getText("jobsearchcvsetting.main", "main.credential_show")
                ?: "等 - 个"
        val list =
            PageConfig.getText("jobsearchcvsetting.main", "main.area_list") ?: ""
        // The config list yields the groups. Each group's `list` holds its child rows, which are
        // flattened right after it.
        val currentlist = JsonUtil.parseList(list, JsCvListBean::class.java)
        tiplist.clear()
        // Levels mark the row kind: "0" score, "1" group, "2" child, "4" tips. For example, two
        // groups where the first has three children give seven rows: score, g1, c1, c2, c3, g2,
        // tips.
        var listbean = JsCvListBean()
        listbean.level = "0" //默认简历综合指数
        tiplist.add(listbean)
        for (i in currentlist) {
            i.level = "1"
            tiplist.add(i)
            i.list?.let { newlist ->
                for (child in newlist) {
                    child.level = "2"
                    tiplist.add(child)
                }
            }
        }
        listbean = JsCvListBean()
        listbean.level = "4"
        listbean.text = requireTips
        tiplist.add(listbean)
        //设置Topbar高度
        val ph = dp(375) * 1.0f / dp(160)
        val bh = resources.displayMetrics.widthPixels / ph
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<ImageView>(R.id.jscvsetting_topbar_bgicon).layoutParams
        layoutParams.height = bh.toInt()
        findViewById<ImageView>(R.id.jscvsetting_topbar_bgicon).layoutParams = layoutParams
        findViewById<EasyRecyclerView>(R.id.jscvsetting_cardeasy).setLayoutManager(
            LinearLayoutManager(this)
        )
        // Vertical scrolling is turned off in the list so that the enclosing `NestedScrollView`
        // scrolls the whole page as one.
        findViewById<EasyRecyclerView>(R.id.jscvsetting_cardeasy).setLayoutManager(object :
            LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // The adapter is created and attached only once. `addAll` then appends the rows built
        // above.
        if (adapter == null) {
            adapter = JsCvSettingPageAdapter(this)
            findViewById<EasyRecyclerView>(R.id.jscvsetting_cardeasy).adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.addAll(tiplist)
        // Starts the résumé load. Its result arrives through the `getJobSearchResumeData` observer
        // set up in `initData`.
        viewModel.getJobSearchResumeApi()
        // Creates the pop-ups and fills the option lists before the click listener exists, so no
        // tap can reach `polisShow` with empty lists.
        initPop()

        // Records the tapped position first, because every later write-back uses `clickindex`. It
        // then opens the pop-up or activity for the row's type. Rows with an empty type, and types
        // not listed here, do nothing.
        adapter?.setOnItemClickListener { position ->
            clickindex = position
            val bean = adapter?.getItem(clickindex) as JsCvListBean
            val type = bean.type
            if (TextUtils.isEmpty(type)) {
                return@setOnItemClickListener
            } else {
                when (type) {
                    "sex" -> {
                        if (polisPopWin != null) {
                            polisShow(sexlist, bean.text2)
                        }
                    }
                    "domicile_text" -> {
                        // The area tree is loaded here on demand if the load result has not filled
                        // it yet.
                        if (arealist.size == 0) {
                            val province = getFromAssets("ct.json")
                            val provinceData =
                                JsonUtil.parseList(province, JsAreaListBean::class.java)
                            arealist.addAll(provinceData)
                        }
                        // Passes the row's stored id triple so the area pop-up can preselect the
                        // current domicile.
                        areaShow(arealist, bean.cityids)
                    }
                    "politics_status" -> {
                        if (polisPopWin != null) {
                            polisShow(politicslist, bean.text2)
                        }
                    }
                    "graduate_time" -> {
                        if (polisPopWin != null) {
                            polisShow(timelist, bean.text2)
                        }
                    }
                    "degree" -> {
                        if (polisPopWin != null) {
                            polisShow(degreelist, bean.text2)
                        }
                    }
                    "edu_property" -> {
                        if (polisPopWin != null) {
                            polisShow(propertylist, bean.text2)
                        }
                    }
                    "highest_edu" -> {
                        if (polisPopWin != null) {
                            polisShow(highestlist, bean.text2)
                        }
                    }
                    "service_work_year" -> {
                        if (polisPopWin != null) {
                            polisShow(serviceWorklist, bean.text2)
                        }
                    }
                    "job" -> {
                        if (polisPopWin != null) {
                            polisShow(joblist, bean.text2)
                        }
                    }
                    "basic_work_experience" -> {
                        if (polisPopWin != null) {
                            polisShow(basicWorklist, bean.text2)
                        }
                    }
                    "birth_time" -> {
                        // The row's current date text is handed to the date pop-up before it is
                        // shown.
                        dataPopWin?.SetIndex(bean.text2)
                        dataShow()
                    }
                    "major" -> {
                        // These rows open other screens and show no pop-up here. Any `TextEvent`
                        // or `CredentialEvent` received later writes into the row at `clickindex`.
                        JobSearchCvSettingMajorActivity.start(this)
                    }
                    "credential" -> {
                        JobSearchCvSettingCredentialActivity.start(this)
                    }
                }
            }
        }
    }


    /**
     * Each pop-up restores the window alpha to 1 on dismiss, undoing the 0.7 dim set by the show
     * methods. Each one copies its pending selection into the tapped row only when
     * `onDarkSelected` reports true.
     */
    private fun initPop() {
        dataPopWin = JsCvDataPopWin(this)
        dataPopWin?.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        dataPopWin?.setOnSettingPopWinListener(object : JsCvDataPopWin.OnSettingPopWinListener {
            // Only a "birth_time" row takes the date, and an empty pending date keeps the old
            // value. The row is redrawn either way.
            override fun onDarkSelected(bol: Boolean) {
                if (bol) {
                    val currentitem = tiplist[clickindex]
                    if (TextUtils.isEmpty(currentitem.type)) {
                        return
                    }
                    when (currentitem.type) {
                        "birth_time" -> {
                            if (!TextUtils.isEmpty(selectedData)) {
                                tiplist[clickindex].text2 = selectedData
                            }
                        }
                    }
                    adapter?.notifyItemChanged(clickindex)
                }
            }

            // Reports the current date choice, which is held until confirmation.
            override fun onCheckPosition(data: String?) {
                selectedData = data ?: ""
            }

        })


        // Every option list is cleared before it is refilled from config JSON, so calling this
        // again does not duplicate entries. The option names filled here are what save later
        // matches back to ids.
        val sexlistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.sex") ?: ""
        sexlist.clear()
        sexlist.addAll(JsonUtil.parseList(sexlistdata, PoliticsBean::class.java))

        val politicalistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.politics_status")
                ?: ""
        politicslist.clear()
        politicslist.addAll(JsonUtil.parseList(politicalistdata, PoliticsBean::class.java))

        val highestlistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.highest_edu") ?: ""
        highestlist.clear()
        highestlist.addAll(JsonUtil.parseList(highestlistdata, PoliticsBean::class.java))

        val propertylistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.edu_property") ?: ""
        propertylist.clear()
        propertylist.addAll(JsonUtil.parseList(propertylistdata, PoliticsBean::class.java))

        // Graduation years run from 1980 through the current year inclusive, one entry per year.
        // The entries have names only and no ids, which is why save sends `graduate_time` as plain
        // text.
        timelist.clear()
        for (i in 1980..Calendar.getInstance().get(Calendar.YEAR)) {
            val con = PoliticsBean()
            con.name = "" + i
            timelist.add(con)
        }
        val degreelistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.degree") ?: ""
        degreelist.clear()
        degreelist.addAll(JsonUtil.parseList(degreelistdata, PoliticsBean::class.java))

        val servicelistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.service_work_year")
                ?: ""
        serviceWorklist.clear()
        serviceWorklist.addAll(JsonUtil.parseList(servicelistdata, PoliticsBean::class.java))

        val joblistdata =
            PageConfig.getText("jobsearchcvsetting.main", "dialog.job") ?: ""
        joblist.clear()
        joblist.addAll(JsonUtil.parseList(joblistdata, PoliticsBean::class.java))

        val basickDatashowdata = PageConfig.getText(
            "jobsearchcvsetting.main",
            "dialog.basic_work_experience"
        ) ?: ""
        basicWorklist.clear()
        basicWorklist.addAll(JsonUtil.parseList(basickDatashowdata, PoliticsBean::class.java))

        // One option pop-up is shared by every list-type row. `polisShow` loads the matching list
        // into it before each showing.
        polisPopWin = PolisticalPickerPopWin(this)
        polisPopWin?.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        polisPopWin?.setOnSettingPopWinListener(object :
            PolisticalPickerPopWin.OnSettingPopWinListener {
            override fun onDarkSelected(bol: Boolean) {
                if (bol) {
                    val currentitem = tiplist[clickindex]
                    if (TextUtils.isEmpty(currentitem.type)) {
                        return
                    }
                    // `checkindex` is applied to the list that matches the row type. The size
                    // checks leave the row unchanged when that config list came back empty.
                    when (currentitem.type) {
                        "sex" -> {
                            if (sexlist.size > 0) {
                                tiplist[clickindex].text2 = sexlist[checkindex].name
                            }
                        }
                        "politics_status" -> {
                            if (politicslist.size > 0) {
                                tiplist[clickindex].text2 = politicslist[checkindex].name
                            }
                        }
                        "highest_edu" -> {
                            if (highestlist.size > 0) {
                                tiplist[clickindex].text2 = highestlist[checkindex].name
                            }
                        }

                        "edu_property" -> {
                            if (propertylist.size > 0) {
                                tiplist[clickindex].text2 = propertylist[checkindex].name
                            }
                        }
                        "graduate_time" -> {
                            if (timelist.size > 0) {
                                tiplist[clickindex].text2 = timelist[checkindex].name
                            }
                        }
                        "degree" -> {
                            if (degreelist.size > 0) {
                                tiplist[clickindex].text2 = degreelist[checkindex].name
                            }
                        }
                        "service_work_year" -> {
                            if (serviceWorklist.size > 0) {
                                tiplist[clickindex].text2 = serviceWorklist[checkindex].name
                            }
                        }
                        "job" -> {
                            if (joblist.size > 0) {
                                tiplist[clickindex].text2 = joblist[checkindex].name
                            }
                        }
                        "basic_work_experience" -> {
                            if (basicWorklist.size > 0) {
                                tiplist[clickindex].text2 = basicWorklist[checkindex].name
                            }
                        }

                    }
                    adapter!!.notifyItemChanged(clickindex)
                }
            }

            // Reports the current option position, which is held until confirmation.
            override fun onCheckPosition(data: Int) {
                checkindex = data
            }

        })
        areaPopWin = JsAreaDataPopWin(this)
        areaPopWin?.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        areaPopWin?.setOnSettingPopWinListener(object : JsAreaDataPopWin.OnSettingPopWinListener {
            // Receives the picked area as an index path in the form "province-city-district".
            override fun onCheckPosition(data: String?) {
                Log.d("TAG", "onCheckPosition:  datas $data")
                selectedArea = data ?: ""
            }

            override fun onDarkSelected(bol: Boolean) {
                if (bol) {
                    val currentitem = tiplist[clickindex]
                    if (TextUtils.isEmpty(currentitem.type)) {
                        return
                    }
                    // For example, "2-5-1" picks `arealist[2]`, then its city at 5, then that
                    // city's district at 1. The three names are joined with no separator and the
                    // three ids go into `cityid`, `sid` and `qid`. A value without "-" sets the
                    // row text to empty and keeps the previous ids.
                    if (currentitem.type == "domicile_text" && arealist.size > 0) {
                        var showdata = ""
                        if (selectedArea.contains("-")) {
                            // 省-市-区 在列表中的下标
                            val path =
                                selectedArea.split("-".toRegex()).toTypedArray()
                            cityid = arealist[path[0].toInt()].id
                            showdata = arealist[path[0].toInt()].area_name
                            arealist[path[0].toInt()].list?.let { outdata ->
                                outdata[path[1].toInt()].let { listdata ->
                                    sid = listdata.id
                                    showdata += listdata.area_name
                                    listdata.list?.let { qdata ->
                                        qdata[path[2].toInt()].let { qdata1 ->
                                            qid = qdata1.id
                                            showdata += qdata1.area_name
                                        }
                                    }
                                }
                            }
                        }
                        Log.d(
                            "TAG",
                            "onDarkSelected:   省市区id：$cityid  $sid  $qid\")"
                        )
                        currentitem.text2 = showdata
                        // A fresh id triple is stored on the row, so reopening the area pop-up
                        // preselects this choice.
                        var domicilejson = DomicileData()
                        domicilejson.province = cityid
                        domicilejson.city = sid
                        domicilejson.district = qid
                        tiplist[clickindex].cityids = domicilejson
                        Log.d("TAG", "onDarkSelected:    domicilejson  $domicilejson")
                    }
                    adapter?.notifyItemChanged(clickindex)
                }
            }
        })
    }


    /**
     * Toggles the date pop-up: tapping while it is open only closes it. Otherwise it is shown
     * against `jscvsetting_ll`. After 200 ms the window dims to 0.7, but only if the pop-up is
     * still open, so one closed within the delay leaves the window undimmed.
     */
    private fun dataShow() {
        dataPopWin?.let { pop ->
            if (pop.isShowing) {
                pop.dismiss()
                return
            }
            pop.showAtLocation(findViewById<View>(R.id.jscvsetting_ll), 81, 0, 0)
            Flowable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.io())
                .subscribe({
                    val popIsShow = dataPopWin?.isShowing ?: false
                    if (popIsShow) {
                        val lp = window.attributes
                        lp.alpha = 0.7f
                        window.attributes = lp
                    }
                }, {

                })
        }
    }


    /**
     * Same toggle and delayed dim as `dataShow`. The list and current text are loaded into the
     * pop-up before the toggle check, even when the call only closes it.
     */
    private fun polisShow(majorlist: List<PoliticsBean?>?, content: String?) {
        polisPopWin?.let { pop ->
            pop.SetJlData(majorlist, content)
            if (pop.isShowing) {
                pop.dismiss()
                return
            }
            pop.showAtLocation(findViewById<View>(R.id.jscvsetting_ll), 81, 0, 0)
            Flowable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.io())
                .subscribe {
                    val popIsShow = polisPopWin?.isShowing ?: false
                    if (popIsShow) {
                        val lp = window.attributes
                        lp.alpha = 0.7f
                        window.attributes = lp
                    }

                }
        }
    }


    /**
     * Same toggle and delayed dim as `dataShow`. The area tree and the stored id triple are loaded
     * before the toggle check.
     */
    private fun areaShow(majorlist: List<JsAreaListBean>?, content: DomicileData?) {
        areaPopWin?.let { pop ->
            pop.setAreaData(majorlist, content)
            if (pop.isShowing) {
                pop.dismiss()
                return
            }
            pop.showAtLocation(findViewById<View>(R.id.jscvsetting_ll), 81, 0, 0)
            Flowable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.io())
                .subscribe {
                    val popIsShow = areaPopWin?.isShowing ?: false
                    if (popIsShow) {
                        val lp = window.attributes
                        lp.alpha = 0.7f
                        window.attributes = lp
                    }
                }
        }
    }

    /**
     * 读取 assets 目录下的文件内容并返回字符串
     */
    private fun getFromAssets(fileName: String?): String {
        // Joins the asset's lines with no line breaks. Any exception, including a null name, is
        // printed and the text read so far is returned, which may be "".
        var result = ""
        try {
            val inputReader = InputStreamReader(resources.assets.open(fileName!!))
            val bufReader = BufferedReader(inputReader)
            bufReader.forEachLine { line -> result += line }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    override fun getLayoutId(): Int {
        return R.layout.jobserach_cvsetting_activity
    }

    /**
     * Styles the toolbar and installs the save handler.
     */
    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)

        findViewById<TikuTextView>(R.id.tvSave).setTextColor(themeColor("white"))
        findViewById<TikuTextView>(R.id.tvSave).text = rightText
        findViewById<TikuTextView>(R.id.tvBarTitle).setTextColor(themeColor("white"))
        // Posted to the back button's queue, so the light status-bar font is set after the current
        // pass over the views.
        findViewById<ImageView>(R.id.ivBack).post {
            StatusBarUtils.setDarkFont(
                this@JobSearchCvSettingActivity,
                false
            )
        }
        findViewById<TikuTextView>(R.id.tvSave).run {
            onClick {
                val channeljson = ArrayMap<String, Any>()
                if (tiplist.size == 0) {
                    return@onClick
                }
                // Walks the adapter items by position up to `tiplist.size`. This relies on the
                // adapter holding the same rows in the same order.
                for (index in 0 until tiplist.size) {
                    val item = adapter?.getItem(index) as JsCvListBean
                    // A row whose `is_require` is "1" and whose value is empty ends the save with
                    // a prompt naming its `text`. Nothing is sent in that case, even if earlier
                    // rows were already collected.
                    if (!TextUtils.isEmpty(item.is_require) && item.is_require == "1" && TextUtils.isEmpty(
                            item.text2
                        )
                    ) {
                        ToastUtil.show("请选择${item.text}")
                        channeljson.clear()
                        return@onClick
                    }
                    if (TextUtils.isEmpty(item.type)) {
                        continue
                    }
                    // Option types send the id of the entry whose name equals the row text. If
                    // names repeat, the last match wins, and with no match the key is left out.
                    // "graduate_time", "major" and "birth_time" are sent as the text itself when
                    // it is not empty.
                    when (item.type) {
                        "degree" -> {
                            for (con in degreelist) {
                                if (con.name == item.text2) {
                                    channeljson["degree"] = con.id
                                }
                            }
                        }
                        "edu_property" -> {
                            for (con in propertylist) {
                                if (con.name == item.text2) {
                                    channeljson["edu_property"] = con.id
                                }
                            }
                        }
                        "graduate_time" -> {
                            if (!TextUtils.isEmpty(item.text2)) {
                                channeljson["graduate_time"] = item.text2
                            }
                        }
                        "highest_edu" -> {
                            for (con in highestlist) {
                                if (con.name == item.text2) {
                                    channeljson["highest_edu"] = con.id
                                }
                            }
                        }
                        "sex" -> {
                            for (con in sexlist) {
                                if (con.name == item.text2) {
                                    channeljson["sex"] = con.id
                                }
                            }
                        }
                        "major" -> {
                            if (!TextUtils.isEmpty(item.text2)) {
                                channeljson["major"] = item.text2
                            }
                        }
                        "politics_status" -> {
                            for (con in politicslist) {
                                if (con.name == item.text2) {
                                    channeljson["politics_status"] = con.id
                                }
                            }
                        }
                        "domicile_text" -> {
                            // The domicile is sent when a city id was picked or when the row shows
                            // text. Picked ids come from `cityid`, `sid` and `qid`; otherwise the
                            // ids come from the row's `cityids`.
                            if (!TextUtils.isEmpty(sid)) {
                                val areadata = ArrayMap<String, String>()
                                areadata["province"] = cityid
                                areadata["city"] = sid
                                areadata["district"] = qid
                                channeljson["domicile"] = areadata
                                channeljson["domicile_text"] = item.text2
                            } else {
                                if (!TextUtils.isEmpty(item.text2)) {
                                    val areadata = ArrayMap<String, String>()
                                    areadata["province"] = item.cityids?.province ?: ""
                                    areadata["city"] = item.cityids?.city ?: ""
                                    areadata["district"] = item.cityids?.district ?: ""
                                    channeljson["domicile"] = areadata
                                    channeljson["domicile_text"] = item.text2
                                }
                            }
                        }
                        "job" -> {
                            for (con in joblist) {
                                if (con.name == item.text2) {
                                    channeljson["job"] = con.id
                                }
                            }
                        }
                        "basic_work_experience" -> {
                            for (con in basicWorklist) {
                                if (con.name == item.text2) {
                                    channeljson["basic_work_experience"] = con.id
                                }
                            }
                        }
                        "service_work_year" -> {
                            for (con in serviceWorklist) {
                                if (con.name == item.text2) {
                                    channeljson["service_work_year"] = con.id
                                }
                            }
                        }
                        "birth_time" -> {
                            if (!TextUtils.isEmpty(item.text2)) {
                                channeljson["birth_time"] = item.text2
                            }
                        }
                    }
                }
                // The collected map is sent. The reply arrives through the
                // `getJobSearchResumeSaveData` observer in `initData`.
                viewModel.getJobSearchResumeSaveApi(channeljson)
                Log.d("TAG", "setNormalToolbar: channeljson $channeljson")
            }
        }
    }


    /**
     * Dismisses all three pop-ups so none stays attached to the window of the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataPopWin?.dismiss()
        polisPopWin?.dismiss()
        areaPopWin?.dismiss()
    }

}
