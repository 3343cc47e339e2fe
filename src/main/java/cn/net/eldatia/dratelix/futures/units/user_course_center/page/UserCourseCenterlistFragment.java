/*
 * Shows a course list for one subject with a horizontal tag menu above it. The arguments carry a
 * subject key and a page configuration JSON. After the activity is created, the fragment reads
 * that configuration and the tag catalogue. It takes the full course list from its parent fragment
 * and calls `refreshcalculate`. That method keeps the subject's top-level courses, hides courses
 * that appear as children of a bundle, and prices bundles from their children. It builds the tag
 * menu once and then hands off to `initdata` to fill the list for the selected tag.
 * `startfirstload`/`startload` store the subject globally and trigger the parent. `startapi` posts
 * a subject change and recalculates on success when `isrefresh` is set.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.HorizontalCouseListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserCouseListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseTaglistBean;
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
import java.util.Iterator;
import java.util.List;

public class UserCourseCenterlistFragment extends BaseFragment implements View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.usercoursecenter_list)
    EasyRecyclerView ervCourse;
    @BindView(R.id.usercoursecenter_recyclerView)
    RecyclerView typemenu;
    /**
     * Built from the configuration's `noitem` entry; shown whenever a filtered list comes out
     * empty.
     */
    private View emptyView;
    /**
     * Set by `startfirstload` and read in the API callback to decide whether a successful subject
     * change recalculates the list.
     */
    private boolean isrefresh;
    /**
     * Page configuration JSON from `ARG_PARAM2`. `initView` walks it down `data.pages.main` then
     * `area_list`.
     */
    String pb_unitData;
    /**
     * Obtained from the parent's `getUnity()`; passed to the list adapter and into the group-list
     * intent.
     */
    Parcelable baseunit;
    UserCourseCenterFragment fragment;
    /**
     * Top-level courses of the current subject after child courses are removed; source for every
     * displayed list.
     */
    private List<CourseBean> courseBeanList;
    /**
     * Holds every catalogue column at first. After the first `refreshcalculate` it holds only the
     * columns used by shown courses, led by an "all" entry.
     */
    private List<UserCourseTaglistBean> taglist;
    /**
     * Unfiltered course list from the parent; also used to resolve the course numbers listed in a
     * bundle's `courselistchild`.
     */
    private List<CourseBean>  courselistbean;
    /**
     * Courses matching the selected tag; rebuilt on each filter.
     */
    private List<CourseBean> tagBeanlist;
    String subjectkey;
    HorizontalCouseListAdapter horizadapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private UserCouseListAdapter adapter;
    /**
     * Numbers of courses found inside a kept bundle; may contain repeats when several bundles
     * share a child.
     */
    private List<String> childno = new ArrayList<>();
    /**
     * Command type and parameter from `cmd_listclick`; the parameter is rewritten with the course
     * number on each item click.
     */
    private String cmdListClickCmdType;
    private String cmdListClickParam;
    /**
     * While true, `refreshcalculate` rebuilds the tag menu. It goes false once a menu exists and
     * stays true when no tag matches, so the next refresh retries.
     */
    private boolean istopdata = true;
    /**
     * Key of the selected tag; the value "all" means no column filter in `initdata`.
     */
    private String checklabel = "all";
    private Activity activity;
    /**
     * Parent's map from course number to course JSON. When it is null, bundle prices come from
     * `courselistbean` instead.
     */
    JSONObject courseObj;
    private View view;

    /**
     * `param1` becomes `subjectkey` and `param2` the page configuration JSON, as read back in
     * `onCreate`.
     */
    public static UserCourseCenterlistFragment newInstance(String param1, String param2) {
        UserCourseCenterlistFragment fragment = new UserCourseCenterlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subjectkey = getArguments().getString(ARG_PARAM1);
            pb_unitData = getArguments().getString(ARG_PARAM2);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_coursecenter_list, null);
        // Fills the `@BindView` fields; `initView` relies on them, so binding must precede
        // `onActivityCreated`.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The casts require the parent fragment to be a `UserCourseCenterFragment`; otherwise a
        // `ClassCastException` is thrown here.
        fragment = (UserCourseCenterFragment) getParentFragment();
        baseunit = ((UserCourseCenterFragment) getParentFragment()).getUnity();
        initView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initView() {
        courseBeanList = new ArrayList<>();
        taglist = new ArrayList<>();
        tagBeanlist = new ArrayList<>();
        // Each step replaces `unity_data` with the next nested object: root, then
        // `data.pages.main`, then its `area_list`.
        JSONObject unity_data = JsonUtil.toJSONObject(pb_unitData);
        unity_data = JsonUtil.toJSONObject(JsonUtil.getJsonData(unity_data, "data.pages.main"));
        unity_data = JsonUtil.toJSONObject(JsonUtil.getJsonData(unity_data, "area_list"));
        emptyView = CommonUtil.getEmptyView(JsonUtil.getJsonData(unity_data, "noitem"));
        cmdListClickCmdType = JsonUtil.getJsonData(unity_data, "cmd_listclick.cmdType");
        cmdListClickParam = JsonUtil.getJsonData(unity_data, "cmd_listclick.param");

        // Each key of `p.course_column` is read again through `Pdu.dp.get` as
        // `p.course_column.<key>`, and its `key` and `name` become one menu tag.
        JSONObject courseColumns = Pdu.dp.getJsonObject("p.course_column");
        if (courseColumns != null) {
            Iterator<String> it = courseColumns.keySet().iterator();
            taglist.clear();
            while (it.hasNext()) {
                String n = it.next();
                JSONObject tagobj = JsonUtil.toJSONObject(JsonUtil.toJSONObject(Pdu.dp.get("p.course_column." + n)).toString());
                UserCourseTaglistBean tagbean = new UserCourseTaglistBean();
                tagbean.setKey(JsonUtil.getJsonData(tagobj, "key"));
                tagbean.setName(JsonUtil.getJsonData(tagobj, "name"));
                taglist.add(tagbean);
            }

        }
        // `activity` comes from `onAttach`, which runs before this point.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typemenu.setLayoutManager(layoutManager);
        horizadapter = new HorizontalCouseListAdapter(getActivity(), taglist);
        typemenu.setAdapter(horizadapter);
        ervCourse.setBackgroundColor(Style.gray5);
        ervCourse.setLayoutManager(new LinearLayoutManager(activity));
        // Items are spaced 10 dp apart, converted to pixels for the current display.
        ervCourse.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(activity, 10)));
        adapter = new UserCouseListAdapter(activity, baseunit, cmdListClickCmdType, cmdListClickParam);
        ervCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // `refreshcalculate` reads both values, so they must be fetched first.
        courselistbean = fragment.getdatalist();
        courseObj = fragment.getallcourseObj();
        refreshcalculate();
    }

    /**
     * Stores the current subject globally and asks the parent to start its timer; it does not call
     * the API itself.
     */
    public void startload() {
        setSubjectkey(subjectkey);
        if(fragment!=null){
            fragment.starttime();
        }

    }

    public void startfirstload(boolean isrefresh) {
        this.isrefresh = isrefresh;
        // An empty key falls back to the subject stored in the global setting.
        if (TextUtils.isEmpty(subjectkey)) {
            subjectkey = Pdu.dp.get("p.user.setting.subject");
            LogUtil.e(" subjectkey "+ subjectkey);
        }
        setSubjectkey(subjectkey);
        if(fragment!=null){
            fragment.starttime();
        }

    }

    /**
     * Sends the current `subjectkey` to the server through `SetData`.
     */
    public void startapi() {
        SetData(subjectkey);
    }

    //全局赋值
    private void setSubjectkey(String row_subjectkey) {
        Pdu.dp.set("p.user.setting.subject", row_subjectkey, false);
    }

    //接口调用
    private void SetData(String row_subjectkey) {
        // The request body is `{"subject": <key>}`, sent as `change_subject` of
        // `user_course_center`.
        final JSONObject obj = new JSONObject();
        obj.put("subject", row_subjectkey);
        String data = obj.toString();
        new Api("user_course_center", "change_subject", data, new ApiCallBack() {
            @Override
            public void onResponse(String content, boolean isSuccess) {
                JSONObject rt = JsonUtil.toJSONObject(content);
                // When the content parses into an object, success is read from `rt.s`. Unparsable
                // content shows an alert with the raw text.
                if (rt != null) {
                    // 服务器响应
                    boolean isS = rt.getJSONObject("rt").getBooleanValue("s");
                    if (isS) {
                        // Only a load started by `startfirstload(true)` recalculates the list
                        // after a successful change.
                        if (isrefresh) {
                            refreshcalculate();
                        }

                    } else {
                        LogUtil.e("success_result" + content);
                    }
                } else {
                    LogUtil.e("success_result" + content);
                    Alert.open("服务器忙" + content);
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        }, getActivity()).request();
    }

    /**
     * Steps run in a fixed order: filter by subject, drop child courses, price bundles, build the
     * tag menu once, then display through `initdata`.
     */
    private void refreshcalculate() {
        horizadapter.notifyDataSetChanged();
        courseBeanList.clear();
        childno.clear();
        for (int i = 0; i < courselistbean.size(); i++) {
            CourseBean bean = courselistbean.get(i);
            // This is a substring test: subject key "math" keeps a course whose `subject_key` is
            // "math,physics".
            if (bean.subject_key.contains(subjectkey)) {
                courseBeanList.add(bean);
                if (!TextUtils.isEmpty(bean.courselistchild)) {
                    // `courselistchild` is a JSON array of course numbers. Every number that
                    // matches a course in the full list is recorded as a child.
                    JSONArray childs_duplicate = JsonUtil.toJSONArray(bean.courselistchild);
                    for (int k = 0; k < childs_duplicate.size(); k++) {
                        for (int j = 0; j < courselistbean.size(); j++) {
                            if (childs_duplicate.get(k).equals(courselistbean.get(j).no)) {
                                childno.add(courselistbean.get(j).no);
                            }
                        }
                    }
                }
            }
        }//删选数据
        // Child courses are removed from the top level so they appear only inside their bundle. If
        // A lists ["B","C"], `childno` is [B, C] and only A remains.
        for (int i = 0; i < childno.size(); i++) {
            for (int j = 0; j < courseBeanList.size(); j++) {
                if (childno.get(i).equals(courseBeanList.get(j).no)) {
                    courseBeanList.remove(j);
                }
            }
        }

        //二级课程处理（处理价格显示）
        try {
            // "#.##" drops trailing zeros and keeps at most two decimals: 10.0 prints "10" and
            // 12.5 prints "12.5".
            NumberFormat df=new DecimalFormat("#.##");
            String status = "";
            float minPrice = 0f;
            for (int i = 0; i < courseBeanList.size(); i++) {
               CourseBean bean = courseBeanList.get(i);
                if (!TextUtils.isEmpty(bean.courselistchild)) {
                  try {
                    status = "";
                    minPrice = 0f;
                    JSONArray ja = JsonUtil.toJSONArray(bean.courselistchild);
                    List<Float> pricelist = new ArrayList<>();
                    // Without the course map, each child is found in the full list. The status is
                    // the live label of the last live child, and prices come from each non-empty
                    // `price` string.
                    if (courseObj == null) {
                        for (int j = 0; j < ja.size(); j++) {
                            for (int k = 0; k < courselistbean.size(); k++) {
                                if (ja.get(j).equals(courselistbean.get(k).no)) {
                                    if (courselistbean.get(k).isLive) {
                                        status = courselistbean.get(k).liveLabel;
                                    }
                                    if (!TextUtils.isEmpty(courselistbean.get(k).price)){
                                        pricelist.add(Float.parseFloat(courselistbean.get(k).price));
                                    }

                                }
                            }
                        }
                    }else{
                        // With the map, each child's JSON is parsed into a `CourseBean`. Its price
                        // is the amount of the first case marked `defaultX`. A child with no cases
                        // counts as 0, and one whose cases have no default adds nothing.
                        for (int j = 0; j < ja.size(); j++) {
                            String childcourse = ja.get(j).toString();
                            JSONObject course = courseObj.getJSONObject(childcourse);
                            CourseBean m = JsonUtil.toJSONObject(course, CourseBean.class);
                            if (m != null && m.subject_key != null) {
                                if (m.case_list.size() >0){
                                    for (int k=0;k<m.case_list.size();k++){
                                        CourseBean.CaseListBean childbean =  m.case_list.get(k);
                                        if (childbean.defaultX){
                                            pricelist.add(Float.parseFloat(childbean.amount));
                                            break;
                                        }
                                    }
                                }else{
                                    pricelist.add(Float.parseFloat("0"));
                                }
                            }
                        }
                    }
                    // Takes the lowest price: [30, 19.9, 45] gives 19.9. With no prices the
                    // minimum stays 0.
                    if (pricelist.size() > 0) {
                        minPrice = pricelist.get(0);
                        for (int j = 0; j < pricelist.size(); j++) {
                            if (minPrice > pricelist.get(j)) {
                                minPrice = pricelist.get(j);
                            }
                        }
                    }
                    // Every "-" in the label becomes "¥ " plus the formatted minimum, so "from -"
                    // turns into "from ¥ 19.9".
                    bean.courselistprict=bean.courselistspricelabel.replace("-", "¥ "+df.format(minPrice));
                    bean.courseliststatus=status+"";
                  } catch (Exception e) {
                    LogUtil.e(" 合辑出错 ");
                  }
                }
            }
        } catch (Exception e) {
            LogUtil.e(" 合辑出错 ");
        }


        //顶部类别数据处理
        if (istopdata) {
            // Collects the tags named in any kept course's `column` array, in catalogue order and
            // without repeats.
            List<UserCourseTaglistBean> beans = new ArrayList<>();
            for (int i = 0; i < taglist.size(); i++) {
                for (int j = 0; j < courseBeanList.size(); j++) {
                    if (!TextUtils.isEmpty(courseBeanList.get(j).column)) {
                        JSONArray ja = JsonUtil.toJSONArray(courseBeanList.get(j).column);
                        if(ja!=null){
                            for (int k = 0; k < ja.size(); k++) {
                                if (ja.get(k).equals(taglist.get(i).getKey())) {
                                    if (!beans.contains(taglist.get(i))) {
                                        beans.add(taglist.get(i));
                                    }

                                }
                            }
                        }

                    }
                }
            }
            // The catalogue list is replaced in place, so the adapter built on `taglist` sees the
            // new entries. A checked "all" tag is prepended only when some tag matched.
            taglist.clear();
            if (beans.size() > 0) {
                UserCourseTaglistBean bean = new UserCourseTaglistBean();
                bean.setKey("all");
                bean.setName("全部");
                bean.setIscheck(true);

                taglist.add(bean);// 默认选中全部
            }
            taglist.addAll(beans);
            horizadapter.notifyDataSetChanged();
            istopdata = false;
            // With no tags the menu is hidden and `istopdata` stays true, so a later refresh
            // builds it again.
            if (taglist.size() == 0) {
                istopdata = true;
                typemenu.setVisibility(View.GONE);
            }
        }
        initdata();

    }



    /**
     * Fills the list adapter from `courseBeanList`, filtered by `checklabel` unless it is "all".
     * It installs the tag click handler on each call, replacing the previous one.
     */
    public void initdata() {
        if (courseBeanList.size() == 0) {
            ervCourse.setEmptyView(emptyView);
            ervCourse.showEmpty();
        }
        adapter.clear();
        if (!checklabel.equals("all")) {
            tagBeanlist.clear();
            for (int i = 0; i < courseBeanList.size(); i++) {
                if (!TextUtils.isEmpty(courseBeanList.get(i).column)) {
                    if (hasColumn(courseBeanList.get(i), checklabel)) {
                        tagBeanlist.add(courseBeanList.get(i));
                    }
                }

            }
            adapter.addAll(tagBeanlist);

        } else {
            adapter.addAll(courseBeanList);
        }

        if (horizadapter != null) {
            horizadapter.setOnItemClickLitener(new HorizontalCouseListAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int p) {
                    tagBeanlist.clear();
                    // The tapped tag becomes `checklabel` either way. Tapping a checked tag only
                    // unchecks it; tapping another unchecks every tag and then checks the tapped
                    // one.
                    UserCourseTaglistBean bean = taglist.get(p);
                    checklabel = bean.getKey();
                    boolean ischeck = bean.ischeck();
                    if (ischeck) {
                        bean.setIscheck(false);
                    } else {
                        for (int i = 0; i < taglist.size(); i++) {
                            UserCourseTaglistBean cl = taglist.get(i);
                            cl.setIscheck(false);
                        }
                        bean.setIscheck(true);
                    }
                    horizadapter.notifyDataSetChanged();
                    // The "all" tag shows the whole subject list; any other key keeps courses
                    // whose `column` array contains it.
                    if (bean.getKey().equals("all")) {
                        tagBeanlist.addAll(courseBeanList);
                    } else {
                        for (int i = 0; i < courseBeanList.size(); i++) {
                            if (!TextUtils.isEmpty(courseBeanList.get(i).column)) {

                                if (hasColumn(courseBeanList.get(i), bean.getKey())) {
                                    tagBeanlist.add(courseBeanList.get(i));
                                }
                            }
                        }
                    }

                    if (tagBeanlist.size() == 0) {
                        ervCourse.setEmptyView(emptyView);
                        ervCourse.showEmpty();
                    }
                    adapter.clear();
                    adapter.addAll(tagBeanlist);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }


    /**
     * 跳转到课程详情
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // A negative position rebuilds the list through `initdata` instead of opening a course.
        if (position < 0) {
            initdata();
        } else {
            getParentFragment();
            final CourseBean bean = adapter.getItem(position);
            // A `course_type` of "list" opens the group list screen with request code 1. Any other
            // type, or none, puts the course number into `options.constructParam.no` and runs the
            // configured click command.
            if(!TextUtils.isEmpty(bean.course_type)){
                if ((bean.course_type).equals("list")) {
                    Intent intent = new Intent(activity, CourseGroupListActivity.class);
                    intent.putExtra("unit",baseunit);
                    intent.putExtra("title", bean.name);
                    intent.putExtra("courseno", bean.no);
                    activity.startActivityForResult(intent, 1);
                } else {
                    cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", bean.no);
                    LogUtil.e("cmdListClickParam"+cmdListClickParam);
                    Pdu.cmd.run(activity, cmdListClickCmdType, cmdListClickParam);
                }
            }else {
                cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", bean.no);
                LogUtil.e("cmdListClickParam"+cmdListClickParam);
                Pdu.cmd.run(activity, cmdListClickCmdType, cmdListClickParam);
            }

        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an `Activity`; later navigation and layout setup use this
        // reference.
        activity = (Activity) context;
    }
    public void setData(String funcname,String json){
        LogUtil.e("执行:" + funcname);
    }

    /**
     * Parses `column` as a JSON array and tests for the key: `["a","b"]` with key "b" gives true.
     * An unparsable value gives false.
     */
    private boolean hasColumn(CourseBean course, String key) {
        JSONArray ja = JsonUtil.toJSONArray(course.column);
        return ja != null && ja.contains(key);
    }
}
