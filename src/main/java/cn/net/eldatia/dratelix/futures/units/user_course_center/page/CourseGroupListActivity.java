/*
 * Shows the courses of one course group as a list. The group's course number and an optional title
 * come from the launch bundle. The page config supplies the top bar, the labels and the list-click
 * command. The group's member course numbers are read through Pdu.dp under p.course_order_grouped
 * plus that number. initdata turns each number into a CourseBean on an IO thread, adds the shared
 * labels and a purchase status and price, and then hands the list to the adapter on the main
 * thread. setLiveStatus then asks the get_in_live_info API for live flags and participant, seat
 * and halt-sales counts, writes them onto the same bean objects and refreshes the list.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserMyCourseCenterAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements OnItemClickListener so that the adapter's item clicks land in onItemClick.
 */
public class CourseGroupListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * The first three view ids come from cn.net.sylera.gpjiaoshi.syn.R and the rest from this
     * app's R. The generated binding looks up every one of them.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.erv_my_course)
    EasyRecyclerView ervMyCourse;
    @BindView(R.id.activity_my_course)
    LinearLayout activityMyCourse;

    /**
     * Built again from the config's noitem text on each initdata, but only attached when the
     * worker returns an empty list.
     */
    private View emptyView;

    /**
     * Run by both the top-left button and the back key. These stay null until onConstructUnitData
     * reads them from the config.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    /**
     * Every list click rewrites this param with the clicked course's no and stores it back, so it
     * always carries the last clicked number.
     */
    private String cmdListClickCmdType;
    private String cmdListClickParam;

    private UserMyCourseCenterAdapter adapter;
    /**
     * The list the adapter currently shows. It is replaced on the main thread with the worker's
     * result and read by the live-info callback, which changes these same beans.
     */
    private List<CourseBean> courseBeanList;

    /**
     * Config labels and icons copied onto every bean that has a subject_key. statusText1 marks
     * status 2, statusText2 marks status 4, and statusText3 follows identity_name for status 3.
     */
    String courselistspricelabel;
    String liveLabel;
    String participantsLabel;
    String seatsLabel;
    String halt_salesLabel;
    String statusText1;
    String statusText2;
    String statusText3;
    String couponIcon;
    String couponLabel;
    String expressIcon;
    String expressLabel;
    String teacherinfo;
    String grouped;
    String course_tag;

    private List<CourseBean> tempCourseBeanList;
    /**
     * The group's raw course numbers as strings. It is cleared at each initdata and copied before
     * the worker starts.
     */
    List<String> courselist = new ArrayList<>();
    private Subscription courseSubscription;

    private String courseno; // 课程编号
    private String title; // 标题
    private Parcelable keys;

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 30.0 prints as 30 and 12.5 as
     * 12.5.
     */
    NumberFormat nf = new DecimalFormat("#.##");

    @Override
    public int bindLayout() {
        return R.layout.activity_my_course;
    }

    @Override
    public void initData(Bundle bundle) {

        // The bundle is dereferenced directly, so it must not be null. courseno selects the group.
        courseno = bundle.getString("courseno");
        title = bundle.getString("title");
        keys = bundle.getParcelable("unit");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);
        llTopbarLeft.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the right area still takes up space in the top bar.
        llTopbarRight.setVisibility(View.INVISIBLE);

        tvTopbarTitle.getPaint().setFakeBoldText(true);
        activityMyCourse.setBackgroundColor(Style.gray5);
        ervMyCourse.setBackgroundColor(Style.gray5);
        ervMyCourse.setLayoutManager(new LinearLayoutManager(this));
        ervMyCourse.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));

        // The adapter gets the same unitKey that setLiveStatus passes to its Api.
        adapter = new UserMyCourseCenterAdapter(this, unit.unitKey);
        ervMyCourse.setAdapter(adapter);
        adapter.setOnClickListener(new UserMyCourseCenterAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                CourseBean item = adapter.getItem(position);
                // updateNode writes item.no into options.constructParam.no of the JSON param
                // string. The result is kept, so the next click starts from this updated string.
                cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", item.no);
                Pdu.cmd.run(CourseGroupListActivity.this, cmdListClickCmdType, cmdListClickParam);
            }
        });

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject object = JsonUtil.toJSONObject(data);
        // Top-bar settings are read from data.pages.course_grouped, while initdata reads the list
        // area from data.pages.main.
        String title = JsonUtil.getJsonData(object, "data.pages.course_grouped.topbar.title");
        btn_left_cmdType = JsonUtil.getJsonData(object, "data.pages.course_grouped.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(object, "data.pages.course_grouped.topbar.btn_left.cmd_click.param");
        String btn_left_icon = JsonUtil.getJsonData(object, "data.pages.course_grouped.topbar.btn_left.icon");
        String btn_left_icon_char = SkbApp.style.iconStr(btn_left_icon);

        // The bundle title wins. The config title is applied only when the bundle title is null or
        // empty.
        tvTopbarTitle.setText(this.title);
        if (TextUtils.isEmpty(this.title)) {
            tvTopbarTitle.setText(title);
        }

        CommonUtil.bindImgWithColor(btn_left_icon_char, Style.black2, ivTopbarLeft);
        // Both lists are created fresh on every construct. The worker in initdata builds into its
        // own lists.
        courseBeanList = new ArrayList<>();
        tempCourseBeanList = new ArrayList<>();
        initdata(data);
    }

    @Override
    public void reload(String param) {
        // param is ignored; the page is rebuilt through constructUnitData with LOCAL.
        constructUnitData(LOCAL);
    }

    /**
     * Reads the labels into fields first, because the worker copies them onto beans from another
     * thread.
     */
    public void initdata(String out) {
        JSONObject sonDat = JsonUtil.toJSONObject(JsonUtil.getJsonData(JsonUtil.toJSONObject(out), "data.pages.main"));
        JSONObject dat = JsonUtil.toJSONObject(JsonUtil.getJsonData(sonDat, "area_list"));

        String noitem = JsonUtil.getJsonData(dat, "noitem");
        emptyView = CommonUtil.getEmptyView(noitem);

        cmdListClickCmdType = JsonUtil.getJsonData(dat, "cmd_listclick.cmdType");
        cmdListClickParam = JsonUtil.getJsonData(dat, "cmd_listclick.param");

        liveLabel = JsonUtil.getJsonData(dat, "live.label");
        participantsLabel = JsonUtil.getJsonData(dat, "participants.text");
        seatsLabel = JsonUtil.getJsonData(dat, "seats.text");
        halt_salesLabel = JsonUtil.getJsonData(dat, "halt_sales.text");
        statusText1 = JsonUtil.getJsonData(dat, "status_text.text1");
        statusText2 = JsonUtil.getJsonData(dat, "status_text.text2");
        statusText3 = JsonUtil.getJsonData(dat, "status_text.text3");
        couponIcon = JsonUtil.getJsonData(dat, "tags.coupon.icon");
        // Icon names are converted with iconStr once here, so every bean receives the converted
        // string.
        couponIcon = SkbApp.style.iconStr(couponIcon);
        couponLabel = JsonUtil.getJsonData(dat, "tags.coupon.label");
        expressIcon = JsonUtil.getJsonData(dat, "tags.express.icon");
        expressIcon = SkbApp.style.iconStr(expressIcon);
        expressLabel = JsonUtil.getJsonData(dat, "tags.express.label");
        courselistspricelabel = JsonUtil.getJsonData(dat, "price.text");
        grouped = JsonUtil.getJsonData(dat, "grouped.text");
        course_tag = JsonUtil.getJsonData(dat, "course_tag.text");

        // 获取老师数据
        JSONObject teacherObj = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher"));
        // Every bean gets the teacher data as one JSON string, or an empty string when p.teacher
        // does not parse to an object.
        teacherinfo = teacherObj != null ? teacherObj.toString() : "";
        // Captured by the worker, which looks up each course's JSON using its number as the key.
        final JSONObject courseObj = JsonUtil.toJSONObject(Pdu.dp.get("p.course"));
        // Cleared before the null check, so a group with no stored order leaves courselist empty.
        courselist.clear();

        JSONArray jsonArray = JsonUtil.toJSONArray(Pdu.dp.get("p.course_order_grouped." + courseno));
        // Without a stored order the method returns before touching the adapter, so a previous
        // list stays on screen and the empty view is not shown.
        if (jsonArray == null) {
            return;
        }

        //获取 jsonarray 的数据  存入 courselist
        for (int i = 0; i < jsonArray.size(); i++) {
            String obj = jsonArray.get(i).toString();
            courselist.add(obj);
        }
        // A snapshot for the worker, so a later initdata that clears courselist on the main thread
        // cannot change the numbers being iterated.
        final List<String> nosList = new ArrayList<>(courselist);
        // Cancels an earlier load that is still running, so its result cannot overwrite a newer
        // one.
        if (courseSubscription != null) {
            courseSubscription.unsubscribe();
        }
        // Builds the beans on an IO thread and delivers them on the main thread, where the views
        // and adapter are touched.
        courseSubscription = Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                // DecimalFormat is not synchronized, so the worker uses its own instance instead
                // of the field nf.
                NumberFormat nf = new DecimalFormat("#.##");
                List<CourseBean> tempCourseBeanList = new ArrayList<>();
                List<CourseBean> courseBeanList = tempCourseBeanList;
                for (int i = 0; i < nosList.size(); i++) {
                    String nos = nosList.get(i).toString();
                    CourseBean bean = JsonUtil.toJSONObject(courseObj.getJSONObject(nos), CourseBean.class);

                    // A null bean is skipped. A bean without subject_key is still listed but gets
                    // no labels or status.
                    if (bean != null) {
                        if (bean.subject_key != null) {
                            bean.liveLabel = liveLabel;
                            bean.participantsLabel = participantsLabel;
                            bean.seatsLabel = seatsLabel;
                            bean.halt_salesLabel = halt_salesLabel;
                            bean.couponIcon = couponIcon;
                            bean.couponLabel = couponLabel;
                            bean.expressIcon = expressIcon;
                            bean.expressLabel = expressLabel;
                            bean.teacherinfo = teacherinfo;
                            bean.courselistspricelabel = courselistspricelabel;
                            bean.grouped = grouped;
                            bean.course_tag = course_tag;

                            //判断是否是套课
                            if (bean.course_type.equals("list")) {

                                // A list-type course gets its own child order, read under its own
                                // no from the same key family as this group.
                                bean.courselistchild = Pdu.dp.get("p.course_order_grouped." + bean.no);

                            }

                            String usability = bean.usability;
                            // A null usability becomes an empty string, so switching on it does
                            // not throw. Any value other than free, identity or product leaves
                            // status and statusText unset.
                            switch (usability == null ? "" : usability) {
                                case "free":
                                    // free: status 4 with statusText2 when checkVirtualGoods
                                    // passes for this course, otherwise status 2 with statusText1.
                                    if (CommonUtil.checkVirtualGoods("course", bean.no)) {
                                        bean.status = 4;
                                        bean.statusText = statusText2;
                                    } else {
                                        bean.status = 2;
                                        bean.statusText = statusText1;
                                    }
                                    break;
                                case "identity":
                                    // identity: status 4 only when both checks pass. Every other
                                    // case gets status 3 with identity_name followed by
                                    // statusText3.
                                    if (CommonUtil.checkQualification("course", bean.no)) {
                                        if (CommonUtil.checkVirtualGoods("course", bean.no)) {
                                            bean.status = 4;
                                            bean.statusText = statusText2;
                                        } else {
                                            bean.status = 3;
                                            bean.statusText = bean.identity_name + statusText3;
                                        }
                                    } else {
                                        bean.status = 3;
                                        bean.statusText = bean.identity_name + statusText3;
                                    }
                                    break;
                                case "product":
                                    // product: an unqualified course gets status 1 and takes its
                                    // price from the first case_list entry with defaultX. If no
                                    // entry has defaultX, statusText and both prices stay unset. A
                                    // qualified course gets status 4 with statusText2.
                                    if (!CommonUtil.checkQualification("course", bean.no)) {
                                        bean.status = 1;
                                        for (int iii = 0; iii < bean.case_list.size(); iii++) {
                                            CourseBean.CaseListBean caseListBean = bean.case_list.get(iii);
                                            if (caseListBean.defaultX) {
                                                try {
                                                    Double price = Double.parseDouble(caseListBean.amount);
                                                    Double priceOld = Double.parseDouble(caseListBean.amount_original);

                                                    // Example: amount 199.50 and amount_original 299
                                                    // give statusText ¥ 199.5 and oldpriceText ¥ 299.
                                                    // price becomes 199.5 and oldprice becomes 299.0,
                                                    // because these keep Double's own string form.
                                                    bean.statusText = "¥ " + nf.format(price);
                                                    bean.oldpriceText = "¥ " + nf.format(priceOld);
                                                    bean.price = price + "";
                                                    bean.oldprice = priceOld + "";
                                                } catch (Exception e) {
                                                    // If either amount fails to parse, e.g. it is null
                                                    // or non-numeric, both raw strings are shown
                                                    // unformatted.
                                                    bean.statusText = "¥ " + caseListBean.amount;
                                                    bean.oldpriceText = "¥ " + caseListBean.amount_original;
                                                    bean.price = caseListBean.amount + "";
                                                    bean.oldprice = caseListBean.amount_original + "";
                                                }

                                                // Only the first default case is used.
                                                break;
                                            }
                                        }

                                    } else {
                                        bean.status = 4;
                                        bean.statusText = statusText2;
                                    }
                                    break;
                            }
                        }
                        //加入循环courseList
                        tempCourseBeanList.add(bean);
                    }

                    courseBeanList = tempCourseBeanList;
                }
                // Each run emits a single onNext carrying the non-null beans in the group's order.
                subscriber.onNext(courseBeanList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseBean>>() {
                    @Override
                    public void call(List<CourseBean> courseBeans) {
                        LogUtil.e("最后大小:::  " + courseBeans.size());
                        // Storing the result in the field lets setLiveStatus update the same beans
                        // that the adapter holds.
                        courseBeanList = courseBeans;
                        // An empty result switches the view to the empty view. The adapter is
                        // still cleared below.
                        if (courseBeans.size() == 0) {
                            ervMyCourse.setEmptyView(emptyView);
                            ervMyCourse.showEmpty();
                        }
                        adapter.clear();
                        adapter.addAll(courseBeans);
                        // Live info is requested after every delivered list.
                        setLiveStatus(true);
                    }
                });
    }

    private void setLiveStatus(boolean isspecial) {
        if (isspecial) {
            // When rt.s is true, the handler reads from rt.d: live as an array of course numbers,
            // plus participants, seats and halt_sales objects keyed by course no.
            Api api = new Api(unit.unitKey, "get_in_live_info", "", new ApiCallBack() {
                @Override
                public void onResponse(String body, boolean isSuccess) {
                    JSONObject object = JsonUtil.toJSONObject(body);
                    // A body that does not parse ends here, without refreshing the list or calling
                    // passivecmd.
                    if (object == null) return;
                    JSONObject result = object.getJSONObject("rt");
                    boolean s = result.getBooleanValue("s");
                    if (s) {
                        JSONArray live_nos = result.getJSONObject("d").getJSONArray("live");
                        JSONObject participants_nums = result.getJSONObject("d").getJSONObject("participants");
                        JSONObject seats_nums = result.getJSONObject("d").getJSONObject("seats");
                        JSONObject halt_sales_nums = result.getJSONObject("d").getJSONObject("halt_sales");

                        // Each live number marks every bean with that no. Numbers that are not in
                        // the list are ignored.
                        for (int i = 0; i < live_nos.size(); i++) {
                            String no = live_nos.getString(i);
                            for (int j = 0; j < courseBeanList.size(); j++) {
                                CourseBean bean = courseBeanList.get(j);
                                if (bean.no.equals(no)) {
                                    bean.isLive = true;
                                }
                            }
                        }

                        for (int i = 0; i < courseBeanList.size(); i++) {
                            CourseBean bean = courseBeanList.get(i);
                            bean.particNum = participants_nums.getString(bean.no);
                            // seats and halt_sales may be absent, and then those counts are left
                            // as they were.
                            if (seats_nums != null) {
                                bean.seatsNum = seats_nums.getString(bean.no);

                            }
                            if (halt_sales_nums != null) {
                                bean.halt_salesNum = halt_sales_nums.getString(bean.no);
                            }
                        }
                    }
                    LogUtil.e(" courseBeanList " + courseBeanList.size());
                    // The refresh and passivecmd run whether rt.s was true or false.
                    adapter.notifyDataSetChanged();
                    passivecmd();
                }

                // On error nothing is refreshed and passivecmd is not called.
                @Override
                public void onError(String msg) {

                }
            }, this);
            api.request();
        }
    }


    /**
     * The top-left button and the back key both run the config's btn_left command.
     */
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {

        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);

    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored.
        if (position >= 0) {
            CourseBean item = adapter.getItem(position);
            cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", item.no);
            Pdu.cmd.run(this, cmdListClickCmdType, cmdListClickParam);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only runs btn_left's command.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

}
