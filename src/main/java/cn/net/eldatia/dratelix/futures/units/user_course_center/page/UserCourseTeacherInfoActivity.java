/*
 * Shows one teacher's profile and the courses that list that teacher among their referral
 * teachers. initData stores the teacher ID from the extras, and initView binds and styles the
 * views and attaches the list adapter; onConstructUnitData uses both. onConstructUnitData reads
 * the page's top bar and list-click commands from the "u.user_course_center" node and fills the
 * profile from "p.teacher". It then filters "p.course" in "p.course_order" sequence on an IO
 * thread and hands the result to the adapter on the main thread. Tapping the back area or a course
 * row runs the command configured for it through Pdu.cmd.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserTeacherCourseListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserCourseTeacherInfoActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.uc_teacher_headicon)
    ImageView teahead;
    @BindView(R.id.uc_teacher_name)
    TextView teaname;
    @BindView(R.id.uc_teacher_info)
    TextView teainfo;
    @BindView(R.id.uc_teacher_text)
    TextView teatext;
    @BindView(R.id.uc_teacher_line)
    View tv_line;
    @BindView(R.id.uc_teacher_cyetitle)
    TextView cyctitle;
    @BindView(R.id.uc_teacher_recycler)
    EasyRecyclerView ervBtn;
    @BindView(R.id.uc_teacher_scroll)
    ScrollView scroll;
    @BindView(R.id.uc_teacher_clinear)
    LinearLayout clinear;

    /**
     * Command type and parameter for the top bar back button. They are filled in
     * onConstructUnitData, used by onClick, and null until then.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    /**
     * Command for tapping a course row. The parameter is rewritten with the tapped course number
     * on each click, so it keeps the last number written.
     */
    private String cmdListClickCmdType;
    private String cmdListClickParam;

    private UserTeacherCourseListAdapter adapter;

    /**
     * Result of the filter. After a filter pass this field refers to the same list object as
     * tempCourseBeanList, because the loop assigns one to the other.
     */
    private List<CourseBean> courseBeanList;
    private List<CourseBean> tempCourseBeanList;
    private String teacherid;
    /**
     * Course records keyed by course number, read by the background filter.
     */
    JSONObject courseObj;
    String teacherinfo;

    @Override
    public void initData(Bundle extras) {

        Bundle bundle = extras;
        // Read with no default. When the key is missing, teacherid is null: the profile block is
        // skipped and no course matches in the filter.
        teacherid = bundle.getString("teacherid");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(36, false));
        topbarUnderline.setBackgroundColor(Style.gray4);
        llTopbarLeft.setVisibility(View.VISIBLE);
        teaname.setTextColor(Style.black1);
        teaname.setTextSize(SkbApp.style.fontsize(30, false));
        teainfo.setTextColor(Style.gray2);
        teainfo.setTextSize(SkbApp.style.fontsize(28, false));
        teatext.setTextColor(Style.gray3);
        teatext.setTextSize(SkbApp.style.fontsize(24, false));
        cyctitle.setTextColor(Style.black1);
        cyctitle.setTextSize(SkbApp.style.fontsize(28, false));
        // Profile texts start blank and are filled only when a teacher ID was passed to
        // onConstructUnitData.
        teaname.setText("");
        teainfo.setText("");
        teatext.setText("");
        cyctitle.setText("在授课程");
        scroll.smoothScrollTo(0,1);
        // Vertical scrolling is turned off so the list lays out all its rows and moves with the
        // surrounding ScrollView instead of scrolling on its own.
        ervBtn.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Zero-dp spacing, so rows sit flush against each other.
        ervBtn.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 0)));
        ervBtn.setBackgroundColor(Style.gray4);
        courseBeanList = new ArrayList<>();
        tempCourseBeanList = new ArrayList<>();
        adapter = new UserTeacherCourseListAdapter(this);
        ervBtn.setAdapter(adapter);
        // Row taps arrive in onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    /**
     * Subject filter key. While it holds "sall", the subject check in the filter is skipped and
     * every course of the teacher is kept.
     */
    String subjectKey="sall";

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        // Page config for this unit; the teacher page's top bar and list settings are read from it
        // by dotted path.
        JSONObject data = JsonUtil.toJSONObject(Pdu.dp.getJsonObject("u.user_course_center").toJSONString());
        btn_left_cmdType = JsonUtil.getJsonData(data, "data.pages.teacher.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(data, "data.pages.teacher.topbar.btn_left.cmd_click.param");

        String title = JsonUtil.getJsonData(data, "data.pages.teacher.topbar.title");
        tvTopbarTitle.setText(title);

        String ivTopbarLeftIcon = JsonUtil.getJsonData(data, "data.pages.teacher.topbar.btn_left.icon");
        // The configured icon name is mapped through style.iconStr before it is drawn tinted gray.
        ivTopbarLeftIcon = SkbApp.style.iconStr(ivTopbarLeftIcon);
        CommonUtil.bindImgWithColor(ivTopbarLeftIcon, Style.gray2, ivTopbarLeft);

        cmdListClickCmdType = JsonUtil.getJsonData(data, "data.pages.teacher.area_list.cmd_listclick.cmdType");
        cmdListClickParam = JsonUtil.getJsonData(data, "data.pages.teacher.area_list.cmd_listclick.param");

        // The profile header is filled only when a teacher ID was passed; the record is taken from
        // "p.teacher" under that ID.
        if (!TextUtils.isEmpty(teacherid)) {
            UserCourseCenterTeacherBean usercenterteacher = JsonUtil.toJSONObject(Pdu.dp.getJsonObject("p.teacher").getJSONObject(teacherid), UserCourseCenterTeacherBean.class);
            teaname.setText(usercenterteacher.getName());
            teainfo.setText(usercenterteacher.getTitle());
            teatext.setText(usercenterteacher.getSummary());
            cyctitle.setText("在授课程");
            Picasso.with(this).load(usercenterteacher.getPortrait()).into(teahead);
        }

        // Course order is a JSON array of course numbers. Without it the method returns after the
        // header, and the list keeps whatever rows it had.
        String order = Pdu.dp.get("p.course_order");
        teacherinfo = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher")).toString();
        final JSONArray jsOrder = JsonUtil.toJSONArray(order);
        if (jsOrder == null)
            return;

        LogUtil.e("总大小:::  "+jsOrder.size());
        // Cleared first so that a repeated call does not append the order a second time.
        courselist.clear();
        for (int i = 0; i < jsOrder.size(); i++) {
            courselist.add(jsOrder.get(i).toString());
        }
        courseObj = JsonUtil.toJSONObject(Pdu.dp.get("p.course"));
        // 在子线程中筛选出该老师的课程
        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {

                courseBeanList.clear();
                tempCourseBeanList.clear();
                // Walks the courses in course order, so the shown list keeps that order. For
                // example, order [c1, c2, c3] where only c1 and c3 name the teacher gives [c1,
                // c3], with c1 flagged to draw the line.
                for (int i = 0; i < courselist.size(); i++) {
                    String itemNo = courselist.get(i).toString();
                    //返回数据
                    CourseBean course = JsonUtil.toJSONObject(courseObj.getJSONObject(itemNo), CourseBean.class);
                    // A course whose conversion yields null is skipped but still goes through the
                    // flag and assignment steps below.
                    if(course!=null){
                        //分类筛选
                        boolean needFilter = course.subject_key != null && !subjectKey.equals("sall");
                        if (needFilter && !course.subject_key.contains(subjectKey)) {
                                continue;
                            }
                        if(course.referral_teachers!=null){
                            for(int j=0,tsize = course.referral_teachers.size();j < tsize;j++){
                                // The course is added once per matching entry, so a course that
                                // lists the teacher twice appears twice.
                                if(course.referral_teachers.get(j).equals(teacherid)){
                                    tempCourseBeanList.add(course);
                                }
                            }
                            }

                    }
                    //第一个元素显示分割线
                    if(tempCourseBeanList.size()>0){
                        // The flag goes on whichever course is first in the list. It is set again
                        // on later passes, but the first element only ever changes from absent to
                        // the first match.
                        tempCourseBeanList.get(0).isshowline=true;
                    }
                    // Makes courseBeanList the same object as tempCourseBeanList, so the clears at
                    // the start of the next run empty both.
                    courseBeanList=tempCourseBeanList;
                }
                // The whole list is emitted once, after the loop.
                subscriber.onNext(courseBeanList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseBean>>() {
                    @Override
                    public void call(List<CourseBean> commonListItemBeans) {
                        LogUtil.e("最后大小:::  "+commonListItemBeans.size());
                        // With no courses, the course section container is hidden; the adapter is
                        // still cleared and refilled with the empty list.
                        if (commonListItemBeans.size() < 1) {
                            clinear.setVisibility(View.GONE);
                        }

                        // Clearing before adding replaces any rows from an earlier run instead of
                        // appending to them.
                        adapter.clear();
                        adapter.addAll(commonListItemBeans);
                    }
                });
    }

    /**
     * Course numbers in display order, rebuilt by onConstructUnitData and read by the background
     * filter.
     */
    List<String> courselist = new ArrayList<>();
    @Override
    public void reload(String param) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_course_teacherinfo;
    }

    /**
     * Runs the configured back command. Its type and parameter are null if this is tapped before
     * onConstructUnitData has read them.
     */
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    /**
     * 列表点击
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // A position of -1 is ignored, so no command runs for it.
        if (position == -1) {
            return;
        }
        CourseBean item = adapter.getItem(position);
        // Writes the tapped course number into options.constructParam.no of the stored parameter
        // and keeps the updated string, so each click overwrites the previous number before the
        // command runs.
        cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", item.no);
        LogUtil.e("cmdListClickParam"+cmdListClickParam);
        Pdu.cmd.run(this, cmdListClickCmdType, cmdListClickParam);
    }
}
