/*
 * Shows the user's course list and lets them open a course or hide it from the list. initData may
 * read live course numbers and per-course participant, seat and halt-sale maps from the "listdata"
 * bundle JSON. doBusiness requests unit data, and onConstructUnitData reads three label texts
 * before it hands the "mycourse" page config to setPageData. setPageData sets up the top bar and
 * list texts, then takes the stored course numbers minus the deleted ones and builds one
 * CourseBean per number on an IO thread. It then refills the adapter on the main thread. Taps run
 * a configured command with the course number; a swipe delete asks for confirmation and then calls
 * a hide API.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.app.Dialog;
import android.os.Bundle;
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
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserMyCourseCenterAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.SwipeItemLayout;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的课程
 */

public class MyCourseActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.erv_my_course)
    EasyRecyclerView ervMyCourse;
    @BindView(R.id.activity_my_course)
    LinearLayout activityMyCourse;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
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
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    /**
     * Created in initView. It is used by the click handlers, by the async list refill, and by
     * removal after a successful hide.
     */
    private UserMyCourseCenterAdapter adapter;
    private String btn_left_cmdType;
    /**
     * This label, icon and text state is filled by setPageData, or by onConstructUnitData for the
     * participants, seats and halt-sales labels. It is then copied onto every CourseBean built in
     * setPageData.
     */
    String course_tag;
    String courselistspricelabel;
    String grouped;
    private String btn_left_param;
    private String cmdListClickCmdType;
    /**
     * Rewritten on each list click with the clicked course number. Each click therefore overwrites
     * the number set by the one before.
     */
    private String cmdListClickParam;
    private String listdata;
    private String teacherinfo;
    JSONObject partic;
    String couponIcon;
    String couponLabel;
    String expressIcon;
    /**
     * Course numbers that count as live. Each entry is compared with a course number through its
     * toString form.
     */
    JSONArray liveJsonArr;
    String expressLabel;
    String participantsLabel;
    String seatsLabel;
    String halt_salesLabel;
    String liveLabel;
    String statusText1;
    String statusText2;
    String statusText3;
    /**
     * Like partic and halt_sales, this is a JSON object keyed by course number and read with
     * getString(no).
     */
    JSONObject seats;
    JSONObject halt_sales;
    private String mycourse;

    /**
     * Shared by the background builder and the hide callback. It is cleared before each rebuild,
     * so repeated setPageData calls do not stack duplicates.
     */
    List<CourseBean> courseBeanList = new ArrayList<>();

    @Override
    public  void initData(Bundle bundle) {

        // The bundle value is optional. Without it, or when it is not a JSON object, liveJsonArr,
        // partic, seats and halt_sales stay null, and courses get no live flag or counts.
        listdata = bundle.getString("listdata");
        if (!TextUtils.isEmpty(listdata)) {

            JSONObject jsonObject = JsonUtil.toJSONObject(listdata);
         if (jsonObject!=null) {
             liveJsonArr = jsonObject.getJSONArray("live");
             partic = jsonObject.getJSONObject("participants");
             seats = jsonObject.getJSONObject("seats");
             halt_sales = jsonObject.getJSONObject("halt_sales");
         }

        }

    }

    @Override
    public  void initView(Bundle savedInstanceState, final View contentView) {
        // Binds the annotated view fields. This must come before any view below is touched.
        ButterKnife.bind(this, contentView);

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);

        llTopbarLeft.setVisibility(View.VISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);

        activityMyCourse.setBackgroundColor(Style.gray5);
        ervMyCourse.setBackgroundColor(Style.gray5);

        ervMyCourse.setLayoutManager(new LinearLayoutManager(this));
        ervMyCourse.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        ervMyCourse.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // The same unit.unitKey is also passed to the hide API request in Courcehide.
        adapter = new UserMyCourseCenterAdapter(this, unit.unitKey);
        ervMyCourse.setAdapter(adapter);
        adapter.setOnClickListener(new UserMyCourseCenterAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                CourseBean courseBean = adapter.getItem(position);
                // updateNode returns the parameter with options.constructParam.no set to the
                // clicked course's number, and the command runs with it.
                cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", courseBean.no);
                Pdu.cmd.run(MyCourseActivity.this, cmdListClickCmdType, cmdListClickParam);
            }
        });
        adapter.setOnItemClickListener(this);
        // A swipe delete only opens a confirmation; the row is removed later, and only if the
        // server accepts the hide.
        adapter.setOnItemDeleteListener(new UserMyCourseCenterAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, final int position) {
                RemoveDialog(position);
            }
        });
    }

    @Override
    public  void doBusiness() {
        // Results arrive in onConstructUnitData, which drives setPageData.
        constructUnitData(LOCAL);
    }

    @Override
    public  void onConstructUnitData(String data, boolean isSuccess,String originData) {
        JSONObject dataObj = JsonUtil.toJSONObject(data);
        // These labels are read from the main page's area_list before setPageData runs, so its
        // empty checks see them. Its built-in text is used only when they are missing.
        JSONObject maindata = JsonUtil.toJSONObject(JsonUtil.getJsonData(dataObj, "data.pages.main"));
        JSONObject arealist = JsonUtil.toJSONObject(JsonUtil.getJsonData(maindata, "area_list"));
        participantsLabel = JsonUtil.getJsonData(arealist, "participants.text");
        seatsLabel = JsonUtil.getJsonData(arealist, "seats.text");
        halt_salesLabel = JsonUtil.getJsonData(arealist, "halt_sales.text");
        mycourse = JsonUtil.getJsonData(dataObj, "data.pages.mycourse");
        // Only the "mycourse" subtree, as a string, configures this page.
        this.setPageData(mycourse);

    }

    @Override
    public void reload(String param) {

    }

    /**
     * Touches views directly, so it runs on the main thread. Only the course-bean building is
     * moved to the IO thread.
     */
    public void setPageData(String dataset) {
        JSONObject dataObj = JsonUtil.toJSONObject(dataset);
        btn_left_cmdType = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.param");
        String toptitle = JsonUtil.getJsonData(dataObj, "topbar.title");
        tvTopbarTitle.setText(toptitle);

        String btn_lefticon = JsonUtil.getJsonData(dataObj, "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(btn_lefticon), Style.black2, ivTopbarLeft);

        JSONObject arealistjson = JsonUtil.toJSONObject(JsonUtil.getJsonData(dataObj, "area_list"));
        // EasyRecyclerView shows this view while the adapter holds no items, for example when
        // every stored course was deleted.
        View emptyView = CommonUtil.getEmptyView(JsonUtil.getJsonData(arealistjson, "noitem"));
        ervMyCourse.setEmptyView(emptyView);

        cmdListClickCmdType = JsonUtil.getJsonData(arealistjson, "cmd_listclick.cmdType");
        cmdListClickParam = JsonUtil.getJsonData(arealistjson, "cmd_listclick.param");
        liveLabel = JsonUtil.getJsonData(arealistjson, "live.label");
        statusText1 = JsonUtil.getJsonData(arealistjson, "status_text.text1");
        statusText2 = JsonUtil.getJsonData(arealistjson, "status_text.text2");
        statusText3 = JsonUtil.getJsonData(arealistjson, "status_text.text3");

        couponIcon = JsonUtil.getJsonData(arealistjson, "tags.coupon.icon");
        couponIcon =SkbApp.style.iconStr(couponIcon);
        couponLabel = JsonUtil.getJsonData(arealistjson, "tags.coupon.label");

        expressIcon = JsonUtil.getJsonData(arealistjson, "tags.express.icon");
        expressIcon =SkbApp.style.iconStr(expressIcon);
        expressLabel = JsonUtil.getJsonData(arealistjson, "tags.express.label");
        //价格
        courselistspricelabel = JsonUtil.getJsonData(arealistjson, "price.text");
        //组
        grouped =JsonUtil.getJsonData(arealistjson, "grouped.text");
        course_tag =JsonUtil.getJsonData(arealistjson, "course_tag.text");

        // Built-in label text for when the server config gives none.
        if (TextUtils.isEmpty(participantsLabel)) {
            participantsLabel = "已有-人学习";
        }
        if (TextUtils.isEmpty(seatsLabel)) {
            seatsLabel = "还剩-席位";
        }
        if (TextUtils.isEmpty(halt_salesLabel)) {
            halt_salesLabel = "距离停售-天";
        }
        //获取删除的隐藏的课程
        String coursedelete = Pdu.dp.get("p.user.virtual_goods.course_delete");
        // If nothing is stored, an empty array is used and the loop below runs zero times.
        JSONArray storedCourseArr = JsonUtil.toJSONArray(Pdu.dp.get("p.user.virtual_goods.course"));
        final JSONArray courseJsonArr = storedCourseArr != null ? storedCourseArr : new JSONArray();
        JSONArray Deletearr =JsonUtil.toJSONArray(coursedelete);
        if (Deletearr!=null){
            // removeAll matches by equals, so stored ["101","102","103"] minus deleted ["102"]
            // leaves ["101","103"]. Entries must match in type as well as value.
            courseJsonArr.removeAll(Deletearr);
        }

        JSONObject teacherObj = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher"));
        // The teacher JSON is copied as a string onto each bean, or an empty string if none is
        // stored.
        teacherinfo = teacherObj != null ? teacherObj.toString() : "";

        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                courseBeanList.clear();
                for (int i = 0; i < courseJsonArr.size(); i++) {
                    String no = courseJsonArr.getString(i);
                    String coursebean = Pdu.dp.get("p.course." + no);
                    // Course numbers with an empty stored detail string are skipped, so the list
                    // can be shorter than the number array.
                    if (coursebean.equals("")){
                        continue;
                    }
                    CourseBean courseBean = JsonUtil.toJSONObject(coursebean, CourseBean.class);
                    courseBean.liveLabel = liveLabel;

                    courseBean.couponIcon = couponIcon;
                    courseBean.couponLabel = couponLabel;
                    courseBean.expressIcon = expressIcon;
                    courseBean.expressLabel = expressLabel;
                    courseBean.teacherinfo = teacherinfo;
                    // Every bean gets status 4 and statusText2 here; statusText1 and statusText3
                    // are read but not applied in this loop.
                    courseBean.status = 4;
                    courseBean.statusText = statusText2;
                    courseBean.participantsLabel = participantsLabel;
                    courseBean.seatsLabel = seatsLabel;
                    courseBean.halt_salesLabel = halt_salesLabel;
                    courseBean.teacherinfo = teacherinfo;
                    courseBean.courselistspricelabel = courselistspricelabel;
                    courseBean.grouped = grouped;
                    courseBean.course_tag = course_tag;
                    if (liveJsonArr!=null){
                        // isLive becomes true if any live entry equals this number. Nothing here
                        // sets it back to false.
                        for (int j = 0; j < liveJsonArr.size(); j++) {
                            String trim = liveJsonArr.get(j).toString();

                            if (trim.equals(no)) {
                                courseBean.isLive = true;
                            }
                        }
                    }
                    // The count maps are looked up by course number; a number missing from a map
                    // leaves that count null.
                    if (partic != null) {
                        courseBean.particNum = partic.getString(no);
                    }
                    if (seats != null) {
                        courseBean.seatsNum = seats.getString(no);
                    }
                    if (halt_sales != null) {
                        courseBean.halt_salesNum = halt_sales.getString(no);
                    }

                    courseBeanList.add(courseBean);
                }
                // Emits the whole list once; the subscriber below only handles onNext.
                subscriber.onNext(courseBeanList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseBean>>() {
                    @Override
                    public void call(List<CourseBean> datas) {
                        LogUtil.e("最后大小:::  "+ datas.size());
                        // Clearing and then adding replaces the adapter's contents instead of
                        // appending to them.
                        adapter.clear();
                        adapter.addAll(datas);
                    }
                });
    }


    /**
     * The top-left button and the back key both run the same configured left-button command.
     */
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(MyCourseActivity.this, btn_left_cmdType, btn_left_param);
    }
    /**
     * The position is captured when the swipe happens, and the item at that position is looked up
     * only when the user confirms.
     */
    private void RemoveDialog( final int postion) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    CourseBean item = adapter.getItem(postion);
                    Courcehide(item.no,postion);
                }
            }
        });
        confirmDialog.setTitle("从我的课程中移除？");
        confirmDialog.setDesc("移除后您仍保留课程权限，可从课程列表中进入学习\n");
        confirmDialog.setPositiveButton("确定");
        confirmDialog.setNegativeButton("取消");
        confirmDialog.show();
    }

    /**
     * Sends {"no": no, "status": "0"} to "submit_hide_course". A reply whose rt.s is "true"
     * removes the entry at position from both courseBeanList and the adapter.
     */
    private void Courcehide(String no, final int position){
        loading.start();
        final JSONObject deb = new JSONObject();
        deb.put("no", no);
        deb.put("status", "0");
        new Api(unit.unitKey, "submit_hide_course", deb.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                // The loading indicator is closed before parsing, so it ends on any reply.
                loading.finish();
                JSONObject jsonObject = JsonUtil.toJSONObject(body);
                if (jsonObject != null) {
                    String s = JsonUtil.getJsonData(jsonObject, "rt.s");
                    if (s.equals("true")) {
                        courseBeanList.remove(position);
                        adapter.remove(position);
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }
            @Override
            public void onError(String message) {
                // Finishing the loader is guarded here so that the error alert is still shown if
                // it throws.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(message);
            }
        }, MyCourseActivity.this).request();
    }


    @Override
    public void onItemClick(int position) {
        CourseBean courseBean = adapter.getItem(position);
        // Same path as the adapter's onClick: set the course number in the click parameter, then
        // run the list-click command.
        cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", courseBean.no);
        Pdu.cmd.run(MyCourseActivity.this, cmdListClickCmdType, cmdListClickParam);
    }
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(MyCourseActivity.this, btn_left_cmdType, btn_left_param);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_course;
    }
}
