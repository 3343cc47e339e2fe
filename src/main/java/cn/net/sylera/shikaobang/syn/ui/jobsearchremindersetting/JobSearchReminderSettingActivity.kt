/*
 * Screen for editing a job search reminder setting: an on/off checkbox, one exam area chosen in a
 * popup picker, any number of exam-type tags and one push period. The tag and period choices come
 * from a config JSON parsed in initData. The saved setting is requested by viewModel.loadSetting
 * in initView, and the settingLiveData observer applies it by setting the checkbox, the area label
 * and the items' isclick flags. Current choices live in areastr and in those isclick flags. The
 * top-bar right button turns them into strings, checks them and calls saveSetting; a successful
 * saveLiveData result posts ReminderEvent, shows a toast and finishes.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.net.evtavik.pdu.http.result.ErrorData
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.event.ReminderEvent
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.jobsearch.holder.MajorItemHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data.GetReminderSettingResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data.SaveReminderSettingResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data.SettingData
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.vm.ReminderSettingModel
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.ext.dp
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class JobSearchReminderSettingActivity : LeftClickCallback(){

    companion object{
        /**
         * Opens this screen from any Context; no extras are passed.
         */
        @JvmStatic
        fun start(context: Context) {
            var toolBarIntent = Intent(context, JobSearchReminderSettingActivity::class.java)
            context.startActivity(toolBarIntent)
        }
    }
    /**
     * Created in areaInit, which initView calls last, so it is null until then; polisShow and the
     * area click handler check for null.
     */
    private var polisPopWin: PolisticalPickerPopWin? = null
    /**
     * Last position reported by the picker's onCheckPosition; onDarkSelected uses it to index
     * areabean.
     */
    private var index = 0
    /**
     * Id of the chosen area; stays null until the loaded setting matches an area or the picker
     * confirms one. The save button is blocked while it is null or empty.
     */
    private var areastr : String?= null
    /**
     * Multi-select list of exam-type tags; each MajorQueryBean's isclick flag marks a selection.
     */
    private val moreAdapter = CommonAdapter().register(MajorItemHolder::class)
    /**
     * Single-select list of push periods; the tap handler keeps at most one item flagged.
     */
    private  val timeAdapter = CommonAdapter().register(MajorItemHolder::class)
    /**
     * Null when the config key is absent; both lists then stay empty and the save checks for tags
     * and period always fail.
     */
    private val jsonData = ConfigManager.getConfig(
        "jobsearchremindersetting.main",
        "setting.content"
    )
    private val toastMore = ConfigManager.getConfig(
        "jobsearchremindersetting.main",
        "toast.more"
    ) ?:"请选择感兴趣的考试类型"
    private val toastTime = ConfigManager.getConfig(
        "jobsearchremindersetting.main",
        "toast.time"
    ) ?:"请选择消息推送时间段"
    /**
     * Area choices, replaced by the loaded setting's areas; the picker opens only when this list
     * is not empty.
     */
    var areabean : MutableList<JsAreaListBean> = ArrayList()
    private var statusstr : String = ""
    private var morestr : String = ""
    private var periodstr : String = ""

    private val viewModel by lazy{createViewModel(ReminderSettingModel::class.java)}

    private fun areaInit() {
        polisPopWin = PolisticalPickerPopWin(this)
        polisPopWin?.setOnDismissListener(object: PopupWindow.OnDismissListener{
            override fun onDismiss() {
                // Resets the window alpha to 1, undoing the 0.7 dim applied in polisShow.
                val lp = window.attributes
                lp.alpha = 1f
                window.attributes = lp
            }

        })
        polisPopWin?.setOnSettingPopWinListener(object : PolisticalPickerPopWin.OnSettingPopWinListener{
            override fun onCheckPosition(index: Int) {
                this@JobSearchReminderSettingActivity.index = index
            }
            override fun onDarkSelected(dark: Boolean) {
                // Cleared first, so a callback with dark false leaves no area chosen and saving is
                // blocked until one is picked again.
                areastr = ""
                if (dark){
                    findViewById<TikuTextView>(R.id.jsmajor_record).text =areabean[index].name
                    areastr = areabean[index].id
                }
            }
        })
        findViewById<TikuLineLayout>(R.id.llSettingArea).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // This local shadows the areastr field and holds the label text shown now, which
                // is passed to the picker as its current content.
                val areastr = findViewById<TikuTextView>(R.id.jsmajor_record).text.toString().trim()
                if (polisPopWin != null && areabean.size >0 ){
                    polisShow(areabean, areastr)
                }
            }
        })
    }

    private fun polisShow(
        majorlist: List<JsAreaListBean?>,
        content: String?
    ) {
        // Toggles the picker: it loads the list and the current text, then dismisses if open or
        // shows it at the bottom of clSetting.
        if (polisPopWin != null) {
            var darkEDU = majorlist as List<JsAreaListBean>
            polisPopWin!!.SetAreaData(darkEDU, content)
            if (polisPopWin!!.isShowing) {
                polisPopWin!!.dismiss()
            } else {
                polisPopWin!!.showAtLocation(findViewById<View>(R.id.clSetting), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                //延迟200毫秒后调暗背景
                Flowable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.io())
                    .subscribe(object :Consumer<Long>{
                        override fun accept(t: Long) {
                            if (polisPopWin!!.isShowing) {
                                val lp = window.attributes
                                lp.alpha = 0.7f
                                window.attributes = lp
                            }
                        }
                    })
            }
        }
    }


    override fun initData() {
        if (jsonData != null) {
            // Each entry whose type is "interested_exam_tag" fills the tag list and each
            // "push_period" entry fills the period list; other types are ignored. If a type
            // repeats, the later entry replaces the earlier list.
            var dataList = JsonUtil.parseList(jsonData, SettingData::class.java)
            for (i in dataList){
                if (i.type == "interested_exam_tag"){
                    moreAdapter.setDataList(i.list)
                    moreAdapter.notifyDataSetChanged()
                }else if (i.type == "push_period"){
                    timeAdapter.setDataList(i.list)
                    timeAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.settingLiveData().observe(this,object : Observer<GetReminderSettingResponse?>{
            override fun onChanged(settingresult: GetReminderSettingResponse?) {
                if (settingresult != null){
                    var setting = settingresult.data
                    // The checkbox is checked for any status other than "1", which mirrors the
                    // save path: checked sends "2", unchecked sends "1".
                    findViewById<CheckBox>(R.id.cbSettingCheck).isChecked = !"1".equals(setting.setting_status)
                    val areas = setting.areas
                    // The area whose id equals exam_area sets the label and areastr. areabean is
                    // replaced with all areas even when none match, in which case areastr keeps
                    // its earlier value.
                    if (areas != null && areas.size >0) {
                        for (i in 0 until areas.size){
                            if (areas.get(i).id == setting.exam_area){
                                findViewById<TikuTextView>(R.id.jsmajor_record).text = areas[i].name
                                areastr = areas[i].id
                                break
                            }
                        }
                        areabean.clear()
                        areabean.addAll(areas)
                    }

                    val interested_tags = setting.interested_tag
                    // Marks tag items whose id appears in interested_tag. Flags are only set,
                    // never cleared, so selections made earlier remain. Nothing happens if the
                    // config list is still empty.
                    if (interested_tags != null && moreAdapter.getDataList().size > 0){
                        moreAdapter.getDataList().forEach {
                            if (it is MajorQueryBean){
                                for(j in 0 until interested_tags.size){
                                    if ( interested_tags[j] ==  it.id)
                                        it.isclick = true
                                }
                            }
                        }
                        moreAdapter.notifyDataSetChanged()
                    }
                    // Flags the period whose id equals push_time; any other flag already set is
                    // not cleared.
                    if (timeAdapter.getDataList().size > 0){
                        timeAdapter.getDataList().forEach {
                            if (it is MajorQueryBean){
                                if ( it.id ==  setting.push_time)
                                    it.isclick = true
                            }
                        }
                        timeAdapter.notifyDataSetChanged()
                    }
                }
            }

        })

        viewModel.saveLiveData().observe(this,object : Observer<SaveReminderSettingResponse?>{
            override fun onChanged(settingresult: SaveReminderSettingResponse?) {
                settingresult?.let{
                    val code: ErrorData? = it.error
                    if (code != null) {
                        // Code 0 means success; other codes show the server message, or an empty
                        // toast if there is none.
                        if (code.code == 0){
                            ReminderEvent().post()
                            // Uses the message from the response, or a built-in success text when
                            // it is null.
                            ToastUtil.show(settingresult.data.msg ?:"保存成功")

                            finish()
                        }else{
                            ToastUtil.show(code.message?:"")
                        }
                    }
                }
            }

        })


    }


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter check keeps a repeated initView from adding a second decoration; on a repeat
        // call it only refreshes.
        if (findViewById<RecyclerView>(R.id.rvSettingArea).adapter == null) {
            val decoration = ToolItemDecoration()
            findViewById<RecyclerView>(R.id.rvSettingArea).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.rvSettingArea).addItemDecoration(decoration)

            findViewById<RecyclerView>(R.id.rvSettingArea).adapter = moreAdapter
        }else{
            moreAdapter.notifyDataSetChanged()
        }
        if (findViewById<RecyclerView>(R.id.rvSettingTime).adapter == null) {
            val timedecoration = TimeItemDecoration()
            findViewById<RecyclerView>(R.id.rvSettingTime).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.rvSettingTime).addItemDecoration(timedecoration)

            findViewById<RecyclerView>(R.id.rvSettingTime).adapter = timeAdapter
        }else{
            timeAdapter.notifyDataSetChanged()
        }

        // The result arrives through settingLiveData, which initData observes.
        viewModel.loadSetting()

        moreAdapter.setOnItemClickListener(object : OnItemClickListener<MajorQueryBean> {
            override fun onClick(t: MajorQueryBean, position: Int) {
                // Multi-select: a tap only flips the tapped item's flag.
                t.isclick = !t.isclick
                moreAdapter.notifyDataSetChanged()
            }

        })
        timeAdapter.setOnItemClickListener(object : OnItemClickListener<MajorQueryBean> {
            override fun onClick(t: MajorQueryBean, position: Int) {
                // Single-select: every other item is cleared and the tapped one is flipped, so
                // tapping the selected period again leaves none chosen.
                timeAdapter.getDataList().forEach {
                    if (it is MajorQueryBean){
                        if (it.id != t.id)
                            it.isclick = false
                        else{
                            t.isclick = !t.isclick
                        }
                    }
                }
                timeAdapter.notifyDataSetChanged()
            }

        })

        findViewById<LinearLayout>(R.id.llTopBarRight).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                statusstr = ""
                val cbSettingCheck = findViewById<CheckBox>(R.id.cbSettingCheck)
                // Checked sends "2", unchecked sends "1".
                statusstr = if (cbSettingCheck.isChecked) "2" else "1"
                morestr = ""
                // Joins the selected tag ids with a trailing comma, for example ids 3 and 7 give
                // "3,7,". No selection leaves the string empty, which fails the check below.
                if (moreAdapter.getDataList().size > 0)
                   moreAdapter.getDataList().forEach {
                       if (it is MajorQueryBean){
                           if (it.isclick)
                            morestr = morestr + it.id + ","
                       }
                   }
                periodstr = ""
                // Builds the period string the same way; because the list is single-select, it
                // holds at most one id, such as "2,".
                if (timeAdapter.getDataList().size > 0)
                    timeAdapter.getDataList().forEach {
                        if (it is MajorQueryBean){
                            if (it.isclick)
                                periodstr = periodstr + it.id + ","
                        }
                    }
                // Checks run in order: area, then tags, then period. The first one that fails
                // shows its toast; the area case shows the label's hint text.
                if (TextUtils.isEmpty(areastr)) {
                    ToastUtil.show( findViewById<TikuTextView>(R.id.jsmajor_record).hint.toString())
                }else if (TextUtils.isEmpty(morestr)) {
                    ToastUtil.show( toastMore )
                }else if (TextUtils.isEmpty(periodstr)) {
                    ToastUtil.show( toastTime )
                }else{
                    // areastr is known to be non-empty here, so the fallback value is never used.
                    viewModel.saveSetting(statusstr, areastr?:"", morestr, periodstr)
                }
            }

        })

        areaInit()

    }

    override fun getLayoutId(): Int {
        return R.layout.jobsearch_setting_activity
    }

    /**
     * Gives each tag item a 16 dp left offset and a 12 dp top offset.
     */
    class ToolItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = dp(16)
            outRect.top = dp(12)
        }
    }
    /**
     * Period items use the same 12 dp top offset but a smaller 11 dp left offset.
     */
    class TimeItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = dp(11)
            outRect.top = dp(12)
        }
    }

}
