/*
 * Shows a list of practice exams, built from a JSON unit description. onConstructUnitData reads
 * the top bar's back command, icon and title, plus the list's click command, from that JSON, then
 * attaches the adapter and starts a load through onRefresh. GetExamListData sends the user's
 * subject group to the getItemList endpoint and either replaces the adapter's items or shows the
 * message from the response's error object. Item clicks write the chosen exam id into listParam
 * before running the list command. The top bar's left button and the system back key both run the
 * back command.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.page

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.net.dratelix.pdu.Pdu
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.eldatia.dratelix.futures.R
import cn.net.eldatia.dratelix.futures.SkbApp
import cn.net.eldatia.dratelix.futures.pdu.utils.Style
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.adapter.PracticeexamListAdapter
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ExamListBean
import cn.net.eldatia.dratelix.futures.utils.CommonUtil
import cn.net.eldatia.dratelix.futures.utils.DensityUtil
import cn.net.eldatia.dratelix.futures.utils.JsonUtil
import cn.net.eldatia.dratelix.futures.utils.LogUtil

import com.alibaba.fastjson.JSONObject
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.SpaceDecoration
import com.trello.lifecycle4.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.rxjava3.functions.Consumer

class PracticeexamListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used by the click listeners and onBackPressed when running commands; it is assigned in
     * initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private var adapter: PracticeexamListAdapter? = null

    /**
     * Null until onConstructUnitData runs, so a back press before that passes null command and
     * param to Pdu.cmd.run.
     */
    private var backCmdtype: String? = null
    private var backParam: String? = null
    private var backIcon: String? = null

    /**
     * listParam is rewritten on each item click, so the id stored at options.constructParam.id
     * replaces the one from the previous click rather than adding to it.
     */
    private var listCmdtype: String? =null
    private var listParam: String? = null

    // The views of activity_exam_item_list, found by id (the kotlinx synthetic properties are gone).
    private val tv_topbar_title: TextView by lazy { findViewById<TextView>(R.id.tv_topbar_title) }
    private val iv_topbar_left: ImageView by lazy { findViewById<ImageView>(R.id.iv_topbar_left) }
    private val ll_topbar_Left: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_topbar_Left) }
    private val erc_examlist: EasyRecyclerView by lazy { findViewById<EasyRecyclerView>(R.id.erc_examlist) }
    override fun bindLayout(): Int {
      return  R.layout.activity_exam_item_list
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {

          activity = this

        bindStyle()
      }

    override fun initData(bundle: Bundle?) {
    }

    override fun doBusiness() {
        constructUnitData()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onConstructUnitData(curUnitData: String, isServer: Boolean, serverResData: String) {
        val unitJson = JsonUtil.toJSONObject(curUnitData)

        //顶部 返回按钮
        backCmdtype =
            JsonUtil.getJsonData(unitJson, "data.topbar.btn_left." + "cmd_click.cmdType")
        backParam =
            JsonUtil.getJsonData(unitJson, "data.topbar.btn_left." + "cmd_click.param")
        backIcon =
            JsonUtil.getJsonData(unitJson, "data.topbar.btn_left." + "icon")
        // The raw icon value is mapped through the app style before bindImgWithColor tints it with
        // Style.black2.
        backIcon = SkbApp.style.iconStr(backIcon)
        //列表
        listCmdtype =
            JsonUtil.getJsonData(unitJson, "data.area_list.cmd_click.cmdType")
        listParam =
            JsonUtil.getJsonData(unitJson, "data.area_list.cmd_click.param")
        //设置数据 title
        val titleStr =
            JsonUtil.getJsonData(unitJson, "data.topbar.title")
        tv_topbar_title.text = titleStr

        // 返回图标着色
        CommonUtil.bindImgWithColor(backIcon, Style.black2, iv_topbar_left!!)


        erc_examlist.setRefreshListener(this)
        // The spinner is shown at once; onRefresh sets page to 1, so either the result handler or
        // the error handler hides it when the request ends.
        erc_examlist.setRefreshing(true)

        // The adapter is built only once, from the first unit JSON; a later reload only notifies
        // the existing adapter and keeps the JSON it was created with.
        if(adapter==null) {
            adapter = PracticeexamListAdapter(this,curUnitData )
            erc_examlist.setAdapter(adapter)
        }else{
            adapter!!.notifyDataSetChanged();
        }

        //数据请求
        onRefresh();

        adapter!!.setOnItemClickListener { position -> // 取出item对象
            val examListBean: ExamListBean = adapter!!.getItem(position)
            // The id is turned into a string by concatenating it with an empty string.
            listParam = Pdu.dp.updateNode(listParam,"options.constructParam.id","" + examListBean.id)
            LogUtil.e("listParam: $listParam" )
            Pdu.cmd.run(activity, listCmdtype, listParam)
        }

    }
     /**
      * Only onRefresh assigns this, always to 1; both subscriber branches compare it to 1 before
      * hiding the spinner.
      */
     internal var page = 1

    override fun onRefresh() {
          page = 1
          GetExamListData()
      }

    private fun GetExamListData() {
        //获取科目组
        val subjectgroup = Pdu.dp["p.user.setting.subjectgroup"]

        val paramsData = ArrayMap<String, Any?>()
        // The subject group may be null when the user setting is absent, since the map's values
        // are nullable; no headers are sent.
        paramsData["exam_key"] = subjectgroup
        val headersData = ArrayMap<String, Any>()

        Api.request<JSONObject>("practiceexam/getItemList", paramsData, headersData)
            .compose(RxUtil.io())
            .bindToLifecycle(this)
            .subscribe(
                Consumer { result ->
                    LogUtil.e("获取结果：$result")

                    if (page == 1) {
                        erc_examlist.setRefreshing(false);
                    }

                    val resJson = JsonUtil.toJSONObject(result.toString());
                    val jsonOBJError = JsonUtil.getJSONObject(resJson, "error");
                    // A response without an error object counts as success. Clearing before addAll
                    // replaces the list instead of appending to it, and a null parse result leaves
                    // the current items in place.
                    if (jsonOBJError == null) {
                        val dataListBean = JsonUtil.toJSONArray(
                            JsonUtil.getJsonData(resJson, "data"),
                            ExamListBean::class.java
                        )
                        if (dataListBean != null) {
                            adapter?.clear()
                            adapter?.addAll(dataListBean)
                        }

                    } else {
                        val errorBean = JsonUtil.toJSONObject(
                            jsonOBJError.toJSONString(),
                            ErrorBean::class.java
                        );
                        // An error object that cannot be parsed into ErrorBean shows no alert.
                        if (errorBean != null) {
                            Alert.open(errorBean.message)
                        }
                    }
                },
                Consumer<Throwable> { e ->
                    if (page == 1) {
                        erc_examlist.setRefreshing(false);
                    }
                    e.printStackTrace()
                    LogUtil.e("获取出错" + e)
                    // Any thrown failure, whether network or parsing, shows the same generic
                    // busy-server alert.
                    Alert.open("服务器忙")
                },

            )

    }

     /**
      * Rebuilds the screen from the unit data; the options argument is not used.
      */
     override fun reload(options: String) {
          constructUnitData();
      }

    /**
     * super is not called, so the back key only runs the configured back command, and leaving the
     * screen depends on what that command does.
     */
    override fun onBackPressed() {
        Pdu.cmd.run(activity, backCmdtype, backParam)
    }
    @SuppressLint("ResourceAsColor")
    private fun bindStyle() {
        tv_topbar_title!!.setTextColor(Style.black2)
        tv_topbar_title!!.textSize = SkbApp.style.fontsize(36, false).toFloat()
        tv_topbar_title!!.paint.isFakeBoldText = true


        val context = this;
        // The list needs this layout manager before the adapter in onConstructUnitData can lay out
        // its items.
        erc_examlist.setLayoutManager(LinearLayoutManager(context))
        erc_examlist!!.setBackgroundColor(Color.parseColor("#F2F2F5"))
        // A spacing of 15 dp is converted to pixels for the current screen density.
        erc_examlist.addItemDecoration(SpaceDecoration(DensityUtil.dp2px(context, 15f)))

        ll_topbar_Left.setOnClickListener {
            Pdu.cmd.run(activity, backCmdtype, backParam)
        }

    }
}
