/*
 * Builds a local course search page for one unit: the page layout text and icons come from the
 * unit's config JSON, and the course catalogue comes from the data store. getAllCourse expands the
 * grouped course order into a flat list of course numbers. A background job turns each number into
 * a CourseBean with status and price text, then the main thread merges live, participant, seat and
 * halt-sales data from the "listdata" extra into the same beans. A search, started from the
 * keyboard or a history tag, filters those beans by name and shows the matches. Each query is also
 * saved to a stored history array, which holds at most nine entries.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.TagsAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserCouseListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserCourseSearchActivity extends BaseActivity implements
        TextView.OnEditorActionListener, View.OnTouchListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_lable)
    TextView tvSearchLable;
    @BindView(R.id.flow_hot)
    TagFlowLayout flowHot;
    @BindView(R.id.view)
    View View;
    @BindView(R.id.tv_history_lable)
    TextView tvHistoryLable;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.flow_history)
    TagFlowLayout flowHistory;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Corner radius, in pixels, of the rounded gray background drawn behind the search box in
     * initView.
     */
    int roundRadius = 60;

    private Activity activity;
    /**
     * Path prefix inside the unit config for the search top bar's icons and placeholder text.
     */
    private String topbarStr="data.pages.search.topbar";
    private String hintStr;
    private TagsAdapter hotAdapter, historyAdapter;
    /**
     * The same list object is handed to historyAdapter, so code that changes the tags refills it
     * in place and then notifies the adapter.
     */
    private List<String> list_history = new ArrayList<>();
    private UserCouseListAdapter adapter;
    /**
     * Receives a copy of the finished bean list on the main thread; the search itself filters
     * tempCourseBeanList, which holds the same bean objects.
     */
    private List<CourseBean> allcourseList;
    /**
     * Filled by the background job in getAllCourse and passed as-is to onNext, so the main-thread
     * merge and later searches work on these exact bean objects.
     */
    private List<CourseBean> tempCourseBeanList;

    /**
     * Text sizes from the shared style for nominal sizes 24 and 28; they are used for the labels
     * and the search box.
     */
    private int sp24,sp28;

    /**
     * listCmdType and listParam are the command run when a non-group result is tapped; onItemClick
     * rewrites listParam with the tapped course number on each click.
     */
    private String listdata,noitem,listCmdType,listParam,noimg;
    /**
     * 所有课程的字符串数组，有所有课程的编号组成
     * SearchBeanList 所有搜索出来的课程 根据搜索关键字得到
     */
    List<String> allcourselist = new ArrayList<>();
    /**
     * Results of the latest search, rebuilt from scratch by each getcourselist call.
     */
    private List<CourseBean> SearchBeanList;
    /**
     *列表样式的维护属性
     */
    /**
     * 直播
     */
    String liveLabel;
    /**
     * 账号已参与
     */
    String participantsLabel;
    /**
     * %s位额满
     */
    String seatsLabel;
    /**
     * 在售结束
     */
    String halt_salesLabel;
    /**
     * 未领取
     */
    String statusText1;
    /**
     * 已在购物车
     */
    String statusText2;
    /**
     * %s会员免费
     */
    String statusText3;
    /**
     * 优惠券图标
     */
    String couponIcon;
    /**
     * 优惠券标签
     */
    String couponLabel;
    /**
     * 快递标签
     */
    String expressIcon;
    String expressLabel;

    String teacherinfo;
    String courselistspricelabel;//多课程列表的+多课程
    String grouped;//多课程列表的几门
    String course_tag;//多课程列表的标签


    /**
     * Top-level course numbers, in the order stored under p.course_order_grouped.root.
     */
    List<String> courselist = new ArrayList<>();
    /**
     * Drops trailing zeros and keeps at most two decimals, so 12.50 prints as "12.5" and 30.0
     * prints as "30".
     */
    NumberFormat nf = new DecimalFormat("#.##");
    /**
     * Map from course number to course JSON, read both during list expansion and inside the
     * background job.
     */
    JSONObject courseObj;
    @Override
    public int bindLayout() {
        return R.layout.activity_product_search;
    }

    @Override
    public void initData(Bundle bundle) {
        // Optional JSON with live, participants, seats and halt_sales data; it is merged into the
        // beans once they are built.
        listdata=bundle.getString("listdata");
    }

    @Override
    public void initView(Bundle bundle, View view) {
        // Binds to the passed view, so every @BindView field is null until this line runs.
        ButterKnife.bind(this, view);
        activity=this;
        sp24= SkbApp.style.fontsize(24,false);
        sp28= SkbApp.style.fontsize(28,false);

        tvSearchLable.setTextSize(sp28);
        tvSearchLable.setTextColor(Style.black1);
        tvHistoryLable.setTextSize(sp28);
        tvHistoryLable.setTextColor(Style.black1);
        etSearch.setTextSize(sp24);
        etSearch.setTextColor(Style.gray1);
        etSearch.setHintTextColor(Style.gray2);
        // The field named View shadows the View class in this method; View.GONE on the next lines
        // still resolves to the static constant.
        View.setBackgroundColor(Style.gray4);
        // Results stay hidden until a search runs; llView, with the history tags, is what shows
        // first.
        recyclerView.setVisibility(View.GONE);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setColor(Style.gray4);
        gradient.setCornerRadius(roundRadius);
        llSearch.setBackground(gradient);
        etSearch.setOnEditorActionListener(this);
        etSearch.setOnTouchListener(this);
        // Creates the stored history node before any code reads or writes history.label.
        creatHistorySearchLocal();//判断历史搜索node是否存在
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The recycler is set up and the course load started before the top bar is bound, so list
        // labels are in place before any bean is built.
        JSONObject allData = JsonUtil.toJSONObject(data);
        initRecyclerView(allData);//渲染课程列表
        String vis = JsonUtil.getJsonData(allData, topbarStr+".btn_left.icon");
        String search = SkbApp.style.iconStr(vis);
        String vis1 = JsonUtil.getJsonData(allData, topbarStr+".input_search.icon_search");
        String search1 = SkbApp.style.iconStr(vis1);
        String vis2 = JsonUtil.getJsonData(allData, topbarStr+".input_search.icon_reset");
        String search2 = SkbApp.style.iconStr(vis2);
        CommonUtil.bindImgWithColor(search,Style.black2,ivBack);
        CommonUtil.bindImgWithColor(search1,Style.gray2,ivTopbarLeft);
        CommonUtil.bindImgWithColor(search2,Style.gray2,ivDelete);
        hintStr=JsonUtil.getJsonData(allData, topbarStr+".input_search.placeholder");
        etSearch.setHint(hintStr);

        // The hot-search block is always hidden here; only the history block can show.
        tvSearchLable.setVisibility(View.GONE);
        flowHot.setVisibility(View.GONE);
        //历史搜索
        JSONObject jsonObject1 = JsonUtil.toJSONObject(JsonUtil.getJsonData(allData, "data.pages.search.area_history"));
        // With no area_history config, historyAdapter stays null; getHistoryDp and the clear
        // button check for that and only update storage.
        if (jsonObject1!=null){
            String label= jsonObject1.getString("label");
            String histortSearch=jsonObject1.getJSONObject("btn_right").getString("icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(histortSearch),Style.gray2,ivClear);
            tvHistoryLable.setText(label);
            initHistoryAdapter();
        }
    }
    /**
     * 渲染课程列表
     * @param allData
     */
    private void initRecyclerView(JSONObject allData) {
        String main_area_list=JsonUtil.getJsonData(allData, "data.pages.main");
        // The list labels come from the main page's area_list, not from the search page, so
        // results share the main list's wording.
        JSONObject jsonObject = JsonUtil.toJSONObject(JsonUtil.getJsonData(JsonUtil.toJSONObject(main_area_list), "area_list"));
        liveLabel = JsonUtil.getJsonData(jsonObject, "live.label");
        participantsLabel = JsonUtil.getJsonData(jsonObject, "participants.text");
        seatsLabel = JsonUtil.getJsonData(jsonObject, "seats.text");
        halt_salesLabel = JsonUtil.getJsonData(jsonObject, "halt_sales.text");
        statusText1 = JsonUtil.getJsonData(jsonObject, "status_text.text1");
        statusText2 = JsonUtil.getJsonData(jsonObject, "status_text.text2");
        statusText3 = JsonUtil.getJsonData(jsonObject, "status_text.text3");
        couponIcon = JsonUtil.getJsonData(jsonObject, "tags.coupon.icon");
        // Config gives icon keys; iconStr converts each key into the string the image binder
        // needs.
        couponIcon= SkbApp.style.iconStr(couponIcon);
        couponLabel = JsonUtil.getJsonData(jsonObject, "tags.coupon.label");
        expressIcon = JsonUtil.getJsonData(jsonObject, "tags.express.icon");
        expressIcon= SkbApp.style.iconStr(expressIcon);
        expressLabel = JsonUtil.getJsonData(jsonObject, "tags.express.label");
        courselistspricelabel=JsonUtil.getJsonData(jsonObject,"price.text");
        grouped=JsonUtil.getJsonData(jsonObject,"grouped.text");
        course_tag=JsonUtil.getJsonData(jsonObject,"course_tag.text");


        listParam = JsonUtil.getJsonData(allData, "data.pages.search.list.cmd_listclick.param");
        listCmdType = JsonUtil.getJsonData(allData, "data.pages.search.list.cmd_listclick.cmdType");

        recyclerView.setBackgroundColor(Style.gray5);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 5dp spacing between items, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(activity, 5f)));
        adapter=new UserCouseListAdapter(activity,unit,listCmdType,listParam);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        noitem = JsonUtil.getJsonData(allData, "data.pages.search.list.noitem");
        // The empty view is built from the noitem text; getcourselist shows it only when noitem is
        // not null.
        View emppurView = CommonUtil.getEmptyView(noitem);
        recyclerView.setEmptyView(emppurView);
        // Starts the asynchronous course load, so tempCourseBeanList may still be empty when the
        // page first appears.
        getAllCourse();
    }

    /**
     * 获取所有的课程信息List<CourseBean> allcourseList，并且获取到在线人数
     */
    private void getAllCourse(){
        // Clears all the lists first, so a repeated call rebuilds the catalogue instead of adding
        // to it.
        courselist.clear();
        allcourselist.clear();
        tempCourseBeanList = new ArrayList<>();
        allcourseList=new ArrayList<>();

        //获取现在的老师信息 用于显示老师信息
        teacherinfo = JsonUtil.toJSONObject(Pdu.dp.get(("p.teacher"))).toString();
        //所有的到这个方法里面 JSONObject即可
        courseObj = JsonUtil.toJSONObject(Pdu.dp.get(("p.course")));
        JSONArray ja =new JSONArray();
        // Root order of course numbers; each entry is either a course or the number of a group
        // whose members sit under its own key.
        JSONArray ja2 = JsonUtil.toJSONArray(Pdu.dp.get(("p.course_order_grouped.root")));
        for (int i = 0; i < ja2.size(); i++) {
            courselist.add(ja2.get(i).toString());
        }
        allcourselist.clear();
        //全部课程的循环 从group中加载
        for (int i = 0; i < courselist.size(); i++) {
            String no = courselist.get(i).toString();
            allcourselist.add(no);
            JSONObject j = courseObj.getJSONObject(no);
            CourseBean courseBean = JsonUtil.toJSONObject(j, CourseBean.class);
            if (courseBean != null && !TextUtils.isEmpty(courseBean.course_type)) {
                if (courseBean.course_type.equals("list")) {
                    // The group's own number is removed before its members are added, so groups
                    // never show as search results.
                    allcourselist.remove(no);
                    String one = Pdu.dp.get("p.course_order_grouped." + courseBean.no);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = JsonUtil.toJSONArray(one);
                    if (jsonArray != null) {
                        for (int t = 0; t < jsonArray.size(); t++) {
                            allcourselist.add(jsonArray.get(t).toString());
                        }
                    }
                }
            }
        }
        //在后台线程中为每门课程计算状态
        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                tempCourseBeanList.clear();
                allcourseList.clear();
                for (int i = 0; i < allcourselist.size(); i++) {
                    String no = allcourselist.get(i).toString();
                    JSONObject j = courseObj.getJSONObject(no);
                    CourseBean courseBean = JsonUtil.toJSONObject(j, CourseBean.class);
                    // Beans without subject_key are still added to the list, but with no labels,
                    // status or change to course_type.
                    if (courseBean != null){
                        if (courseBean.subject_key == null){

                        }else {
                            courseBean.liveLabel=liveLabel;
                            courseBean.participantsLabel=participantsLabel;
                            courseBean.seatsLabel=seatsLabel;
                            courseBean.halt_salesLabel=halt_salesLabel;
                            courseBean.couponIcon=couponIcon;
                            courseBean.couponLabel=couponLabel;
                            courseBean.expressIcon=expressIcon;
                            courseBean.expressLabel=expressLabel;
                            courseBean.teacherinfo = teacherinfo;
                            courseBean.courselistspricelabel=courselistspricelabel;
                            courseBean.grouped=grouped;
                            courseBean.course_tag=course_tag;
                            // course_type is blanked so that tapping such a result in onItemClick
                            // runs the list command instead of opening a group page.
                            courseBean.course_type="";
                            String usability = courseBean.usability;
                            //为课程状态赋值
                            switch (usability == null ? "" : usability) {
                                case "free"://免费的
                                    if (CommonUtil.checkVirtualGoods("course", courseBean.no)) {
                                        courseBean.status = 4;
                                        courseBean.statusText = statusText2;
                                    } else {
                                        courseBean.status = 2;
                                        courseBean.statusText = statusText1;
                                    }
                                    break;
                                case "identity"://限定身份
                                    // Status 3 is shown whether or not the identity check passes;
                                    // only a qualified user who also holds the course gets status
                                    // 4.
                                    if (CommonUtil.checkQualification("course", courseBean.no)) {
                                        //有购买资格
                                        if (CommonUtil.checkVirtualGoods("course", courseBean.no)) {
                                            courseBean.status = 4;
                                            courseBean.statusText = statusText2;
                                        } else {
                                            courseBean.status = 3;
                                            courseBean.statusText = courseBean.identity_name + statusText3;
                                        }
                                    } else {
                                        //没有购买资格
                                        courseBean.status = 3;
                                        courseBean.statusText = courseBean.identity_name + statusText3;
                                    }
                                    break;
                                case "product":
                                    boolean isContain = CommonUtil.checkQualification("course", courseBean.no);
                                    if (!isContain) {//判断是否已经拥有
                                        courseBean.status = 1;
                                        // Only the first case marked defaultX sets the price. If
                                        // no case is marked, the course keeps status 1 but no
                                        // price text.
                                        for (int j2 = 0; j2 < courseBean.case_list.size(); j2++) {
                                            CourseBean.CaseListBean case_bean = courseBean.case_list.get(j2);
                                            if (case_bean.defaultX) {
                                                try {
                                                    // For amount "12.50" and original "20", statusText
                                                    // becomes "¥ 12.5", oldpriceText "¥ 20", price
                                                    // "12.5" and oldprice "20.0".
                                                    Double a = Double.parseDouble(case_bean.amount);
                                                    Double b = Double.parseDouble(case_bean.amount_original);
                                                    courseBean.statusText = "\u00A5" + " " + nf.format(a);
                                                    courseBean.oldpriceText = "\u00A5" + " " + nf.format(b);
                                                    courseBean.price = a + "";
                                                    courseBean.oldprice = b + "";
                                                } catch (Exception e) {
                                                    // A value that cannot be parsed as a number is shown
                                                    // as the raw string after the yuan sign.
                                                    courseBean.statusText = "\u00A5" + " " + case_bean.amount;
                                                    courseBean.oldpriceText = "\u00A5" + " " + case_bean.amount_original;
                                                    courseBean.price = case_bean.amount + "";
                                                    courseBean.oldprice = case_bean.amount_original + "";
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        courseBean.status = 4;
                                        courseBean.statusText = statusText2;
                                    }
                                    break;
                            }
                        }
                        tempCourseBeanList.add(courseBean);
                    }
                }
                subscriber.onNext(tempCourseBeanList);
            }
        })  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseBean>>() {
                    @Override
                    public void call(List<CourseBean> list) {
                        // With no listdata, the beans keep their built values and only the copy
                        // into allcourseList happens.
                        if (!TextUtils.isEmpty(listdata)) {
                            JSONObject object = JsonUtil.toJSONObject(listdata);
                            if (object != null) {
                                JSONArray live=object.getJSONArray("live");
                                JSONObject participants=object.getJSONObject("participants");
                                JSONObject seats=object.getJSONObject("seats");
                                JSONObject halt_sales=object.getJSONObject("halt_sales");

                                // live is an array of course numbers; every bean whose number
                                // matches is flagged, and this is a nested scan over both lists.
                                for (int i=0;i<live.size();i++){
                                    String no=live.getString(i);
                                    for (int j=0;j<list.size();j++){
                                        CourseBean courseBean=list.get(j);
                                        if (courseBean.no.equals(no)){
                                            courseBean.isLive=true;
                                        }
                                    }
                                }
                                // participants, seats and halt_sales are objects keyed by course
                                // number; a course missing from a map gets a null count.
                                for (int i=0;i<list.size();i++){
                                    CourseBean courseBean=list.get(i);
                                    courseBean.particNum=participants.getString(courseBean.no);
                                    if(seats!=null){
                                        courseBean.seatsNum=seats.getString(courseBean.no);
                                    }
                                    if (halt_sales!=null){
                                        courseBean.halt_salesNum=halt_sales.getString(courseBean.no);
                                    }
                                }
                            }
                        }
                        // The beans were changed in place, so tempCourseBeanList, which search
                        // uses, already carries the merged live and count data.
                        allcourseList.addAll(list);
                        LogUtil.e("总课程大小:::  "+list.size());
                    }
                });
    }

    /**
     * 历史搜索,需要根据后台返回的数据进行判断
     */
    private void initHistoryAdapter() {
        // Reads the stored history, which getHistoryDp writes newest first, so the tags show the
        // most recent query first.
        JSONArray histortyStr = getHistoryArr();
        list_history = new ArrayList<>();
        for (int i=0;i<histortyStr.size();i++){
            list_history.add(histortyStr.getString(i));
        }
        historyAdapter = new TagsAdapter(list_history,UserCourseSearchActivity.this);
        flowHistory.setAdapter(historyAdapter);
        flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Putting the tag text into the box first keeps the box and the results in step;
                // the returned true marks the click as handled.
                etSearch.setText(list_history.get(position));
                getResult(etSearch.getText().toString());
                return true;
            }
        });
    }

    private void getResult(String s) {
        // The order matters: history is saved before filtering, so even a query with no results is
        // recorded.
        etSearch.setCursorVisible(false);
        getHistoryDp(s);//记录搜索历史
        getcourselist(s);//搜索课程/

    }

    /**
     * 根据关键字，搜索课程
     * @param s
     */
    private void getcourselist(String s) {
        recyclerView.setVisibility(View.VISIBLE);
        llView.setVisibility(View.GONE);
        SearchBeanList=new ArrayList<>();
        // Matching is a case-sensitive substring test on the name; an empty string would match
        // every course, but onEditorAction never sends one.
        for (int i=0;i<tempCourseBeanList.size();i++){
           if (tempCourseBeanList.get(i).name.contains(s)){
               SearchBeanList.add(tempCourseBeanList.get(i));
           }
        }
        // Clearing before addAll replaces the previous results instead of adding to them.
        adapter.clear();
        adapter.addAll(SearchBeanList);
        if (SearchBeanList.size()==0&&noitem!=null){
            recyclerView.showEmpty();
        }
        LogUtil.e("搜索后的大小："+SearchBeanList.size());
    }

    /**
     * 记录历史搜索
     * @param s
     */
    private void getHistoryDp(String s) {
        JSONArray jsonArray = getHistoryArr();
        JSONArray jsonArray1 = new JSONArray();
        // A query already in history is neither moved nor duplicated; the array is saved back
        // unchanged.
        if (!jsonArray.contains(s)) {
            jsonArray.add(0, s);
            // list_history is the list handed to historyAdapter, so it is refilled in place before
            // notifyDataChanged. Without area_history there is no adapter: the history is only stored.
            list_history.clear();
            // The new query goes first and the list is cut to nine: with nine stored entries, the
            // tenth, oldest one is dropped.
            for (int j = 0, num = jsonArray.size() < 9 ? jsonArray.size() : 9; j < num; j++) {
                jsonArray1.add(jsonArray.get(j));
                list_history.add(jsonArray.getString(j));
            }
            if (historyAdapter != null) {
                historyAdapter.notifyDataChanged();
            }
            jsonArray = jsonArray1;
        }
        String listStr = jsonArray.toJSONString();
        // Always writes the array back, trimmed or not, to the same path getHistoryArr reads.
        Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label", listStr);
    }

    /**
     * 得到当前存储的jsonArr
     */
    private JSONArray getHistoryArr() {
        String pathStr = "l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label";
        return Pdu.dp.getJsonArray(pathStr);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left,R.id.iv_delete,R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes with a fade, the same as the back key.
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.iv_clear:
                // Stores an empty array instead of removing the node, so later reads still find a
                // valid label array.
                Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label", "[]");
                list_history.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataChanged();
                }

                break;
            case R.id.iv_delete:
                // Resets the box and switches back to the history panel; the old results stay in
                // the adapter until the next search replaces them.
                etSearch.setText("");
                etSearch.setHint(hintStr);
                etSearch.setCursorVisible(false);
                recyclerView.setVisibility(View.GONE);
                llView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action is consumed even when the box is empty, so empty text does nothing and
        // does not fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = etSearch.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                getResult(s);
            }
            return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the page closes with the same fade as the back
        // button.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 历史搜索相关的代码创建
     */
    private void creatHistorySearchLocal() {
        String hiStr = "history";
        // The history node sits under the app key's local object at <unitKey>.history, with a
        // label array inside it.
        String pathStr = "l." + Pdu.app.getAppkey();
        JSONObject oAppkey = Pdu.dp.getJsonObject(pathStr);
        String sting = JsonUtil.getJsonData(oAppkey, unit.unitKey + "." + hiStr);
        // An empty string from getJsonData means the node is missing; it is then created with an
        // empty label array.
        if (sting.equals("")) {
            String path = Pdu.dp.newLocalQueue(unit.unitKey, hiStr);
            Map<String, Object> sMap = new HashMap<>();
            sMap.put("label", new JSONArray());
            JSONObject sObject = new JSONObject(sMap);
            Pdu.dp.set(path, sObject);
        } else {
            String strHistory = JsonUtil.getJsonData(oAppkey, unit.unitKey + ".history.label");
            // Also rebuilds the node when history exists but its label is missing, so later reads
            // always find an array.
            if (strHistory.equals("")) {
                String path = Pdu.dp.newLocalQueue(unit.unitKey, hiStr);
                Map<String, Object> sMap = new HashMap<>();
                sMap.put("label", new JSONArray());
                JSONObject sObject = new JSONObject(sMap);
                Pdu.dp.set(path, sObject);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Showing the cursor only on touch pairs with getResult and the delete button hiding it;
        // returning false lets the EditText still take focus and open the keyboard.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            etSearch.setCursorVisible(true);
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {

        CourseBean item = adapter.getItem(position);

       // A bean of type "list" opens the group page with its number and name. Built beans with
       // subject_key have a blank course_type here, so they run the configured command.
       if(!TextUtils.isEmpty(item.course_type)){//判断为多门还是单例课程
               if(item.course_type.equals("list")){
                   Intent intent = new Intent(activity, CourseGroupListActivity.class);
                   intent.putExtra("unit",unit);
                   intent.putExtra("title",item.name);
                   intent.putExtra("courseno",item.no);

                   // Started with request code 1 for a result.
                   activity.startActivityForResult(intent,1);
               }else {
                   // Sets options.constructParam.no to the tapped course number before running the
                   // configured command; the updated param is kept for the next click.
                   listParam=Pdu.dp.updateNode(listParam,"options.constructParam.no",item.no);
                   LogUtil.e("cmdListClickParam"+listParam);
                   Pdu.cmd.run(activity,listCmdType,listParam);
               }
       }else {
           listParam=Pdu.dp.updateNode(listParam,"options.constructParam.no",item.no);
           LogUtil.e("cmdListClickParam"+listParam);
           Pdu.cmd.run(activity,listCmdType,listParam);
       }
    }
}
