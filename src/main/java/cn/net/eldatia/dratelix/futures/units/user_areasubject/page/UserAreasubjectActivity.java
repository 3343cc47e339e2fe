/*
 * Shows the user's area, exam and subject settings page and keeps the user's chosen subject list
 * in step with the server. When the construct parameters carry a picker type, initData opens that
 * picker at once; otherwise onResume starts a sync, and onConstructUnitData then reads page config
 * and user settings from Pdu.dp to fill the rows, the area breadcrumb and the subject list.
 * Tapping a subject posts change_subject and runs the command the server returns, while deleting
 * one posts the remaining list and rebuilds the list from storage. While the subject list is
 * empty, both the topbar button and Back show a dialog instead of leaving.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.Tool;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter.UserMySubListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaMenuBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectExtendModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife fills the view fields in initView, and onConstructUnitData fills most of the rest.
 * The status strings gapp, areaapp, examapp and subapp set row visibility, and the first three
 * also decide in onClick whether a row opens its picker.
 */
public class UserAreasubjectActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.activity_user_areasubject)
    RelativeLayout activityUserSubject;
    @BindView(R.id.ll_subject_areakey)
    RelativeLayout cityrelat;
    @BindView(R.id.ll_subject_areaname)
    RelativeLayout llSubjectBottom;
    @BindView(R.id.ll_subject_areasub)
    RelativeLayout examlat;
    @BindView(R.id.ll_subject_areasbts)
    RelativeLayout sbtslat;

    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.ll_bottom_areaarea)
    LinearLayout llBottomArea; //地区
    @BindView(R.id.ll_bottom_areachoose)
    LinearLayout keychoose;


    @BindView(R.id.ll_subject_areatobg)
    LinearLayout topbg; // 大小背景
    @BindView(R.id.ll_subject_areasubscroll)
    ScrollView scroll;
    @BindView(R.id.ll_subject_areasublinear)
    LinearLayout scrolinear;

    @BindView(R.id.ll_subject_areatextt)
    TextView areaname; //地区
    @BindView(R.id.ll_subject_areamark)
    ImageView areamark;
    @BindView(R.id.ll_subject_areasublabel)
    TextView arealabel; // 地区下label
    @BindView(R.id.ll_subject_areasubtext)
    TextView areasub; //地区
    @BindView(R.id.ll_subject_areachoose)
    LinearLayout areachoose; //地区choose
    @BindView(R.id.ll_subject_areamarks)
    ImageView amarks;
    @BindView(R.id.ll_subject_areactext)
    TextView citytext;  //地区
    @BindView(R.id.ll_subject_citymark)
    ImageView citymark; // 城市icon
    @BindView(R.id.ll_subject_cityname)
    TextView cityname; // 城市label
    @BindView(R.id.ll_subject_citymarks)
    ImageView cmarks;
    @BindView(R.id.ll_subject_exammark)
    ImageView exammark;
    @BindView(R.id.ll_subject_examname)
    TextView examname; // 考试label
    @BindView(R.id.ll_subject_examtext)
    TextView examtext;
    @BindView(R.id.ll_subject_examchoose)
    LinearLayout examchoose; //考试choose
    @BindView(R.id.ll_subject_exammarks)
    ImageView emarks;
    @BindView(R.id.ll_subject_sbtsmark)
    ImageView sbsmark; // 科目icon
    @BindView(R.id.ll_subject_sbtsname)
    TextView sbtsname; // 科目label
    @BindView(R.id.ll_subject_sbtstext)
    TextView sbtstext; // 科目label
    @BindView(R.id.ll_subject_sbtschoose)
    LinearLayout sbtschoose; // 科目choose

    @BindView(R.id.rv_subject_mylist)
    MyListView mylist;


    @BindView(R.id.rv_subject_menulinear)
    LinearLayout menulinear; // 菜单linear

    @BindView(R.id.rv_subject_addmark)
    ImageView addmark; //添加按钮
    @BindView(R.id.rv_subject_addmark2)
    ImageView addmark2;
    @BindView(R.id.rv_subject_addlabel)
    TextView addlabel; //添加label
    @BindView(R.id.rv_subject_addlabel2)
    TextView addlabel2;
    @BindView(R.id.rv_subject_addlinear)
    LinearLayout addlinear; //添加科目linear
    @BindView(R.id.rv_subject_addlinear2)
    LinearLayout addlinear2;

    @BindView(R.id.ll_subject_line1)
    View subline1; //第一根线
    @BindView(R.id.ll_subject_line2)
    View subline2;
    @BindView(R.id.ll_subject_line3)
    View subline3;

    private String nextaction;
    /**
     * Pixel size used by getSpannableString for the highlighted count, converted from the style's
     * font size for 40.
     */
    private int px20;

    String apparea;
    private int sujectGroupPosition = 0, subGroupExpandPos = 0;
    /**
     * Subjects shown in the list. Subaddlist clears and refills this same instance, so the adapter
     * built from it only needs notifyDataSetChanged afterwards.
     */
    List<UserSubMenulistBean> menulist = new ArrayList<>();
    /**
     * Flattened catalogue of the current subject group, rebuilt by each Subaddlist call and used
     * only to look up names and order for menulist.
     */
    List<UserSubMenulistBean>  strlist = new ArrayList<>();
    UserMySubListAdapter adapter;
    private Map<String, Object> subject_process_map;


    private String btn_right_cmdType, btn_right_param;
    String user_app, mapp, gapp, areaapp, examapp, subapp;
    String btnlabel,btnlabel2;
    String sublisticon,Strcity;
    String menuicon;
    String boxtitle, boxbtn, boxcontent; //弹窗
    private AreaSubjectModel subjectModel; //地区科目model

    private String subjectgroupKey_orgin;
    private String subjectKey;
    private String subject;
    private String subjectgroupKey;

    private String subject_extend, setting; //科目标签
    private AreaSubjectGroupModel subjectGroupModel;
    private AreaSubjectExtendModel subjectExtendModel;
    /**
     * Saved extend option keys, one per extend group by position; initSubExKeys overwrites them
     * but never clears them, so slots not in the latest setting keep earlier values.
     */
    private String[] subExKeys = new String[5];
    /**
     * Display label for each extend slot, reset to lable_no_extend on each build and then replaced
     * by setSubExSubtitle when a saved key matches an option.
     */
    private String[] subExSubtitle = new String[subExKeys.length];
    private String lable_no_extend;
    /**
     * Area key captured once in initData, so the topbar click can tell whether the user's area
     * changed while this page was open.
     */
    private String tempAreaKey;
    String appkey;

    /**
     * Rounded background with a 1px theme-colour stroke, built in initView and shared by both add
     * buttons.
     */
    GradientDrawable  gd;
    JSONObject areasubobj ;
    boolean isfirst =true;
    /**
     * Reads the construct parameters. When "type" names one of four pickers, it starts that picker
     * for result with code 1, passing the unit, a "sub" marker and nextaction. Any other or
     * missing type leaves the page to be built by the sync in onResume.
     */
    @Override
    public void initData(Bundle bundle) {
        // Converts the style's font size for 40 from sp to pixels, because AbsoluteSizeSpan in
        // getSpannableString takes pixels.
        px20 = DensityUtil.sp2px(this, SkbApp.style.fontsize(40, false));
        tempAreaKey = Pdu.dp.get("p.user.setting.area");
        areasubobj = JsonUtil.toJSONObject(unit.constructParam);
        LogUtil.e("" + areasubobj);

        // A missing or unparsable constructParam leaves nextaction and user_app null, which makes
        // onResume sync on every resume.
        if (areasubobj != null) {
            nextaction = areasubobj.getString("nextaction");
            user_app = areasubobj.getString("type");

           if (!TextUtils.isEmpty(user_app)){
               if (user_app.equals("user_app")) {
                   Intent intent = new Intent(this, UserAreaKeysListActivity.class);
                   intent.putExtra("unit", unit);
                   intent.putExtra("sub", "sub");
                   intent.putExtra("nextaction",nextaction);
                   startActivityForResult(intent, 1);
               }else if (user_app.equals("user_area")){
                   Intent intent = new Intent(this, AreaUserAreaActivity.class);
                   intent.putExtra("sub", "sub");
                   intent.putExtra("unit", unit);
                   intent.putExtra("nextaction",nextaction);
                   startActivityForResult(intent, 1);
               }else if (user_app.equals("user_exam")){
                   Intent intent = new Intent(this, UserAreaExamListActivity.class);
                   intent.putExtra("sub", "sub");
                   intent.putExtra("unit", unit);
                   intent.putExtra("nextaction",nextaction);
                   startActivityForResult(intent, 1);
               }else if (user_app.equals("user_subject")){
                   Intent intent = new Intent(this, UserAreaNewsublistActivity.class);
                   intent.putExtra("unit", unit);
                   intent.putExtra("sub", "sub");
                   intent.putExtra("nextaction",nextaction);
                   startActivityForResult(intent, 1);
               }
           }
        }

    }

    /**
     * Binds the views first, because every later call here and in onConstructUnitData uses the
     * bound fields. After binding it applies the fixed colours and font sizes that do not depend
     * on server config.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ButterKnife.bind(this, v);
        menulinear.setVisibility(View.VISIBLE);
        activityUserSubject.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        topbg.setBackgroundColor(Style.white1);
        llSubjectBottom.setBackgroundColor(Style.white1);
        cityname.setTextColor(Style.themeA7);
        citytext.setTextColor(Style.black2);
        examtext.setTextColor(Style.black2);
        sbtstext.setTextColor(Style.black2);
        areaname.setTextColor(Style.themeA7);
        examname.setTextColor(Style.themeA7);
        sbtsname.setTextColor(Style.themeA7);
        addlabel.setTextColor(Style.themeA7);
        addlabel2.setTextColor(Style.themeA7);

        areasub.setTextColor(Style.black2);
        arealabel.setTextColor(Color.parseColor("#9EA4AB"));
        subline1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        subline2.setBackgroundColor(Color.parseColor("#EEEEEE"));
        subline3.setBackgroundColor(Color.parseColor("#EEEEEE"));

        cityname.setTextSize(SkbApp.style.fontsize(32, false));
        areaname.setTextSize(SkbApp.style.fontsize(32, false));
        examname.setTextSize(SkbApp.style.fontsize(32, false));
        sbtsname.setTextSize(SkbApp.style.fontsize(32, false));
        addlabel.setTextSize(SkbApp.style.fontsize(32, false));
        addlabel2.setTextSize(SkbApp.style.fontsize(32, false));

        citytext.setTextSize(SkbApp.style.fontsize(32, false));
        examtext.setTextSize(SkbApp.style.fontsize(32, false));
        sbtstext.setTextSize(SkbApp.style.fontsize(32, false));

        areasub.setTextSize(SkbApp.style.fontsize(60, false));
        arealabel.setTextSize(SkbApp.style.fontsize(26, false));

        // One tinted arrow drawable is set on all three row arrows, so changing it changes all
        // three.
        Drawable right = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(),R.drawable.rightmark,null);
        Drawable finalRight = DrawableUtil.tintDrawable(right, Style.gray1) ;
         cmarks.setImageDrawable(finalRight);
         amarks.setImageDrawable(finalRight);
         emarks.setImageDrawable(finalRight);

        int solidcolor = Style.white1;
        int stroke = Style.themeA7;
        gd = new GradientDrawable();
        gd.setColor(solidcolor);
        gd.setCornerRadius(100);
        gd.setStroke(1, stroke);

    }

    /**
     * appkey is refreshed from storage on every resume. The page only syncs when no picker type
     * was given; in that case reload is the other path that syncs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appkey = Pdu.dp.get("syn.p.user.appkey");
        if (TextUtils.isEmpty(user_app)){
            synsubject();
        }
    }

    /**
     * Requests the user_areasubject sync with the current nextaction. A response that parses as a
     * JSON object only triggers constructUnitData with the LOCAL source, and its content is not
     * read here. An unparsable response shows a busy alert, and onError shows the error text.
     */
    private void synsubject() {
        JSONObject paramObj = new JSONObject();
        paramObj.put("nextaction", nextaction);
        Syn_Api syn_api = new Syn_Api("user_areasubject", "", paramObj.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                // Failures while closing the loading view are only logged, so the response is
                // still handled.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonObject1 = JsonUtil.toJSONObject(response);
                if (jsonObject1 != null) {
                    constructUnitData(BaseUnitActivity.LOCAL);
                } else {
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String err_msg) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(err_msg);
            }
        }, this);
        // The loading view is started before the request so that both callbacks have something to
        // finish.
        loading.start();
        syn_api.request();
    }

    /**
     * Builds the whole page. Page config comes from the cached "syn.u.user_areasubject" entry, and
     * the subject group, extend labels, area breadcrumb and subject list come from Pdu.dp. The
     * response supplies nextaction only when none came from construct parameters. Steps run in
     * order and later ones override earlier ones: status flags override menu visibility, a single
     * subject group hides the exam row, and an empty subject key replaces the exam text.
     */
    @Override
    public void onConstructUnitData(String response, boolean isSuccess, String originData) {
        JSONObject jsonObj;
        // The page config is read from storage rather than from the response argument, so it
        // reflects whatever the last sync stored.
        String jsonstr = Pdu.dp.get("syn.u.user_areasubject");
        jsonObj = JsonUtil.toJSONObject(jsonstr);
        LogUtil.e(" pbUnitDataJsonObj " + jsonObj);
        if (jsonObj != null) {
            String title1 = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.title");
            String subtitle = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.subtitle");
            String chooseicon = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.btn_right");
            btn_right_cmdType = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.btn_right.cmd_click.cmdType");
            btn_right_param = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.btn_right.cmd_click.param");
            boxtitle = JsonUtil.getJsonData(jsonObj, "data.pages.main.box.title");
            boxbtn = JsonUtil.getJsonData(jsonObj, "data.pages.main.box.btn");
            boxcontent = JsonUtil.getJsonData(jsonObj, "data.pages.main.box.content");
            String menu = JsonUtil.getJsonData(jsonObj, "data.pages.main.menu"); //菜单
            List<AreaMenuBean> astbeanList = JsonUtil.toJSONArray(menu, AreaMenuBean.class);
            mapp = JsonUtil.getJsonData(jsonObj, "data.global.config.main.status"); //默认
            gapp = JsonUtil.getJsonData(jsonObj, "data.global.config.user_app.status");
            areaapp = JsonUtil.getJsonData(jsonObj, "data.global.config.user_area.status");
            examapp = JsonUtil.getJsonData(jsonObj, "data.global.config.user_exam.status");
            subapp = JsonUtil.getJsonData(jsonObj, "data.global.config.user_subject.status");

            String btnicon = JsonUtil.getJsonData(jsonObj, "data.pages.main.btn.icon");
            btnicon = SkbApp.style.iconStr(btnicon);
            btnlabel = JsonUtil.getJsonData(jsonObj, "data.pages.main.btn.label");
            btnlabel2 = JsonUtil.getJsonData(jsonObj, "data.pages.main.btn.label2");
            sublisticon = JsonUtil.getJsonData(jsonObj, "data.pages.main.subject_list.icon");
            sublisticon = SkbApp.style.iconStr(sublisticon);
            // Without a btn_right entry the topbar button is hidden here, but the nextaction check
            // further down sets its visibility again in every case.
            if (TextUtils.isEmpty(chooseicon)) {
                llTopbarRight.setVisibility(View.INVISIBLE);
            } else {
                llTopbarRight.setVisibility(View.VISIBLE);
                String cicon = JsonUtil.getJsonData(jsonObj, "data.pages.main.topbar.btn_right.icon");
                cicon = SkbApp.style.iconStr(cicon);
                Glide.with(SkbApp.getmContext())
                        .load(cicon).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable cicons = DrawableUtil.bitmap2drawable(resource);
                        Drawable newdrawble = DrawableUtil.tintDrawable(cicons, Style.black2) ;
                        ivTopbarRight.setImageDrawable(newdrawble);
                    }
                });
            }

            areasub.setText(title1);
            arealabel.setText(subtitle);

            // Each menu entry's type picks the row it labels and shows. The status flags read
            // above set the same rows' visibility again below, so config has the last word; menu
            // types other than these four are ignored.
            for (int i =0; i<astbeanList.size();i++){
                if (astbeanList.get(i).getType().equals("user_app")){
                    cityrelat.setVisibility(View.VISIBLE);
                    cityname.setText(astbeanList.get(i).getLabel());
                    menuicon =astbeanList.get(i).getIcon();
                    menuicon = SkbApp.style.iconStr(menuicon);
                    Glide.with(SkbApp.getmContext())
                            .load(menuicon).into(citymark);

                }else if (astbeanList.get(i).getType().equals("user_area")){
                    llSubjectBottom.setVisibility(View.VISIBLE);
                    areaname.setText(astbeanList.get(i).getLabel());
                    menuicon = astbeanList.get(i).getIcon();
                    menuicon = SkbApp.style.iconStr(menuicon);
                    Glide.with(SkbApp.getmContext())
                            .load(menuicon).into(areamark);
                }else if (astbeanList.get(i).getType().equals("user_exam")){
                    examlat.setVisibility(View.VISIBLE);
                    examname.setText(astbeanList.get(i).getLabel());
                    menuicon = astbeanList.get(i).getIcon();
                    menuicon = SkbApp.style.iconStr(menuicon);
                    Glide.with(SkbApp.getmContext())
                            .load(menuicon).into(exammark);
                }else if (astbeanList.get(i).getType().equals("user_subject")){
                    sbtslat.setVisibility(View.VISIBLE);
                    sbtsname.setText(astbeanList.get(i).getLabel()); //label
                    sbtstext.setText(astbeanList.get(i).getText());
                    // subnumtext is set only here; without a user_subject entry it keeps its value
                    // from an earlier build or stays null.
                    subnumtext = astbeanList.get(i).getSubtext();
                    menuicon = astbeanList.get(i).getIcon();
                    menuicon = SkbApp.style.iconStr(menuicon);
                    Glide.with(SkbApp.getmContext())
                            .load(menuicon).into(sbsmark);
                }
            }

            addlinear.setBackground(gd);
            addlinear2.setBackground(gd);


            // This local appkey hides the field of the same name within this method.
            String appkey = Pdu.dp.get("syn.p.user.appkey");
            JSONArray json = Pdu.dp.getJsonArray("syn.p.applist");
            // Takes the area name from the applist entry whose status is "1" and whose appkey
            // matches the user's. If several entries match, the last one wins; if none match,
            // Strcity keeps its earlier value.
            for (int i = 0; i < json.size(); i++) {
               JSONObject areajson = json.getJSONObject(i);
              if (areajson.getString("status").equals("1") && areajson.getString("appkey").equals(appkey)){
                  citytext.setText(areajson.getString("area_name")); //地区
                  Strcity = areajson.getString("area_name");
              }
            }

            //首次进入
            Glide.with(SkbApp.getmContext())
                    .load(btnicon).into(addmark);
            Glide.with(SkbApp.getmContext())
                    .load(btnicon).into(addmark2);
            addlabel.setText(btnlabel);
            addlabel2.setText(btnlabel);
            sbtstext.setTextColor(Style.gray3);

            scroll.smoothScrollTo(0, 1);

            // Only the exact string "1" shows a row; null or any other value hides it.
            if ("1".equals(gapp)) {
                cityrelat.setVisibility(View.VISIBLE);
            } else {
                cityrelat.setVisibility(View.GONE);
            }
            if ("1".equals(areaapp)) {
                llSubjectBottom.setVisibility(View.VISIBLE);
            } else {
                llSubjectBottom.setVisibility(View.GONE);
            }
            if ("1".equals(examapp)) {
                examlat.setVisibility(View.VISIBLE);
            } else {
                examlat.setVisibility(View.GONE);
            }
            if ("1".equals(subapp)) {
                sbtslat.setVisibility(View.VISIBLE);
            } else {
                sbtslat.setVisibility(View.GONE);
            }
        }


        // jsonObj is reused here for the response, so the page config above is no longer reachable
        // through it.
        jsonObj = JsonUtil.toJSONObject(response);
        if (TextUtils.isEmpty(nextaction)) {
            nextaction = JsonUtil.getJsonData(jsonObj, "data.nextaction");
        }
        // For the "login" flow the topbar button is invisible but still takes up layout space.
        if ("login".equals(nextaction)) {
            llTopbarRight.setVisibility(View.INVISIBLE);
        } else {
            llTopbarRight.setVisibility(View.VISIBLE);
        }

        //重置科目标签默认提示文字
        for (int i = 0; i < subExSubtitle.length; i++) {
            subExSubtitle[i] = lable_no_extend;
        }

        // Subject progress is only parsed when present, so subject_process_map keeps its earlier
        // value when storage has none.
        String subjectgroupstr = Pdu.dp.get("p.subjectgroup");
        subject_extend = Pdu.dp.get("p.subject_extend");
        String subject_process = Pdu.dp.get("p.user.process.exercise.chapter.subject"); //获取科目进度
         if (!TextUtils.isEmpty(subject_process)) {
            subject_process_map = JsonUtil.toJSONObject(subject_process, Map.class);
        }
        setting = Pdu.dp.get("p.user.setting");
        initSubExKeys();
        subjectKey = Pdu.dp.get("p.user.setting.subject");
        subject = Pdu.dp.get("p.subject");
        subjectgroupKey_orgin = CommonUtil.getSubjectgroupKey();
        subjectgroupKey = subjectgroupKey_orgin;
        // A null or unparsable subject group entry skips all of the group and extend handling
        // below.
        subjectGroupModel = JsonUtil.toJSONObject(subjectgroupstr, AreaSubjectGroupModel.class);

        /*subjectgroup*/
        if (subjectGroupModel != null) {
            if (subjectGroupModel.subjectgroup != null) {
                // With exactly one group, its key replaces the stored group key and the exam row
                // and its divider are hidden, overriding the examapp flag applied above.
                if (subjectGroupModel.subjectgroup.size() == 1) { //如果 就一个 我没有考试分组
                    subjectgroupKey = subjectGroupModel.subjectgroup.get(0).key;
                    examlat.setVisibility(View.GONE);
                    subline2.setVisibility(View.GONE);
                }

                for (int i = 0; i < subjectGroupModel.subjectgroup.size(); i++) {
                    AreaSubjectGroupModel.SubjectgroupBean bean = subjectGroupModel.subjectgroup.get(i);
                    // Marks only the group whose key equals subjectgroupKey as selected and
                    // remembers its index. With no match, every bean ends up unselected and
                    // sujectGroupPosition keeps its earlier value.
                    if (subjectgroupKey.equals(bean.key)) {
                        bean.isSelected = true;
                        sujectGroupPosition = i;
                    } else {
                        bean.isSelected = false;
                    }
                }
            }

            // With no group key, extend labels are refreshed only when the group list has at most
            // one entry; with several groups and no key they are left as they were.
            if (TextUtils.isEmpty(subjectgroupKey)) {
                if ((subjectGroupModel.subjectgroup != null) && subjectGroupModel.subjectgroup.size() <= 1) {
                    /*没有分组或者 只有一个分组的时候 也刷新*/
                    refreshSubExAndSub();
                }
            } else {
                if (subjectGroupModel != null) {
                    for (AreaSubjectGroupModel.SubjectgroupBean bean : subjectGroupModel.subjectgroup) {
                        if (subjectgroupKey.equals(bean.key)) {
                            // The exam row shows the selected group's name only when an area name
                            // was found in the app list.
                            if (!TextUtils.isEmpty(Strcity)) {
                                examtext.setText(bean.name); //本地切换考试 但是没有切换地区
                            }
                        }
                    }
                }
                refreshSubExAndSub();
            }
        }
        /*地区*/
        List<Tool.AreaGroup> areas = Tool.getCurAreaGroup();
        if (areas.size() > 0) {
            areas.remove(0);
        }
        llBottomArea.removeAllViews();
        apparea = "";//地区
        // The breadcrumb is rebuilt only when an area name is known, so with no Strcity it stays
        // empty and apparea stays "".
        if (!TextUtils.isEmpty(Strcity)){
            for (int i = 0; i < areas.size(); i++) {
                Tool.AreaGroup area = areas.get(i);
                TextView textView = new TextView(this);
                textView.setText(area.getLabel());
                textView.setTextSize(SkbApp.style.fontsize(32, false));
                textView.setTextColor(Style.black2);
                // With more than one area, labels equal to the app's area name or to "全国" are left
                // out. With exactly one area it is always shown. A " - " separator follows each
                // shown label whose index is not the last.
                if (areas.size()>1){
                    if (!area.getLabel().equals(Strcity) ){
                        if (!area.getLabel().equals("全国") ){
                            llBottomArea.addView(textView);
                            if (i != areas.size() - 1) {
                                TextView textView1 = new TextView(this);
                                textView1.setText( " - ");
                                textView1.setTextSize(SkbApp.style.fontsize(32, false));
                                textView1.setTextColor(Style.black2);
                                llBottomArea.addView(textView1);
                            }
                            // apparea collects each shown label followed by "-". For example, kept
                            // labels A and B give "A-B-".
                            apparea =apparea+ area.getLabel()+"-";
                        }
                    }
                }else {
                    llBottomArea.addView(textView);
                    if (i != areas.size() - 1) {
                        TextView textView1 = new TextView(this);
                        textView1.setText( " - ");
                        textView1.setTextSize(SkbApp.style.fontsize(32, false));
                        textView1.setTextColor(Style.black2);
                        llBottomArea.addView(textView1);
                    }
                    apparea =apparea+ area.getLabel()+"-";
                }

            }

            // An empty list after dropping the first entry shows a gray placeholder and hides the
            // row arrow.
            if (areas.size() == 0) {
                TextView textView = new TextView(this);
                textView.setText("请选择地区");
                textView.setTextSize(SkbApp.style.fontsize(32, false));
                textView.setTextColor(Style.gray3);
                llBottomArea.addView(textView);
                amarks.setVisibility(View.INVISIBLE);
            }else if (areas.size() >= 1){
                // When every label was filtered out, the first remaining area is shown alone so
                // the row is never blank.
                if (TextUtils.isEmpty(apparea)){
                    Tool.AreaGroup area = areas.get(0);
                    TextView textView = new TextView(this);
                    textView.setText(area.getLabel());
                    textView.setTextSize(SkbApp.style.fontsize(32, false));
                    textView.setTextColor(Style.black2);
                    llBottomArea.addView(textView);
                    apparea =apparea+ area.getLabel()+"-";
                }
            }
        }
        
        // No saved subject key means no exam is chosen yet. This overrides any group name set
        // above and hides the arrow.
        if (TextUtils.isEmpty(subjectKey)){
            examtext.setText("请选择考试");
            examtext.setTextColor(Style.gray3);
            emarks.setVisibility(View.INVISIBLE);
        }
        //用户科目列表
        Subaddlist();
        // The adapter is created once. Later builds only refresh it, because menulist is the same
        // list object.
        if (adapter == null) {
            adapter = new UserMySubListAdapter(this, menulist,sublisticon);
            mylist.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // With at least one subject, the count text and the second button label are used. With
        // none, the first label and the gray text from above remain.
        if ( menulist.size()>=1){
            // subnumtext is set only when the menu has a "user_subject" entry. Without that entry
            // the count label is left as it is.
            if (subnumtext != null) {
                // The {num} placeholder is replaced by the list size, and that number is then
                // highlighted. For example, 3 subjects give "...3..." with the "3" coloured and
                // sized.
                String text = subnumtext.replace("{num}",""+menulist.size()+"");
                SpannableStringBuilder builder = getSpannableString(text, "" + menulist.size());
                sbtstext.setText(builder);
            }
            addlabel.setText(btnlabel2);
            addlabel2.setText(btnlabel2);
            sbtstext.setTextColor(Style.black2);
        }
        // Listeners are set again on each build, replacing the earlier ones, and read menulist at
        // click time.
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                submitSubject(menulist.get(position).getKey());
            }
        });
        // Builds the key list without the tapped row and posts it only when more than one subject
        // exists, so the last subject can never be removed from here.
        adapter.setOnDeleteClickLitener(new UserMySubListAdapter.OnDeleteClickLitener() {
            @Override
            public void onDeleteClick(View view, int position) {
                JSONArray sbtlist = new JSONArray();
                for (int i=0;i<menulist.size();i++){
                    if (i!=position){
                        sbtlist.add(menulist.get(i).getKey());
                    }
                }
                if (menulist.size()>1){
                    DeleteSubject(sbtlist,position);
                }
            }
        });
        isshwodown(true);
        passivecmd();
    }

    /**
     * Chooses between the two add buttons by measuring content height. The parameter is not read.
     */
    private void isshwodown(boolean isfirst) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int scrheight = displayMetrics.heightPixels;
        // UNSPECIFIED specs measure each view at its own preferred size, independent of the
        // screen.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        addlinear.measure(widthMeasureSpec, heightMeasureSpec);
        int buttom = addlinear.getMeasuredHeight();

        scrolinear.measure(widthMeasureSpec, heightMeasureSpec);
        int scrolineart = scrolinear.getMeasuredHeight();

        mylist.measure(widthMeasureSpec, heightMeasureSpec);
        int listHeight = mylist.getMeasuredHeight();

        barLayout.measure(widthMeasureSpec, heightMeasureSpec);
        int headheight = barLayout.getMeasuredHeight();

        // Sum of content, list, add button and topbar heights. For example, 800 + 900 + 120 + 150
        // = 1970 on a 1920px screen exceeds 1920 - 120 = 1800, so addlinear2 is shown and
        // addlinear is hidden.
        int high = scrolineart+listHeight+buttom+headheight;
        if (high > (scrheight-buttom)) {
            addlinear.setVisibility(View.GONE);
            addlinear2.setVisibility(View.VISIBLE);
        } else {
            addlinear2.setVisibility(View.GONE);
            addlinear.setVisibility(View.VISIBLE);
        }
    }

  /**
   * Count template containing "{num}", taken from the user_subject menu entry.
   */
  String subnumtext;
    /**
     * Fills menulist with the user's saved subjects that exist in the current group's catalogue.
     * The catalogue is looked up by CommonUtil.getSubjectgroupKey(), not by the subjectgroupKey
     * field, which may have been replaced by the single group's key.
     */
    private void Subaddlist() {

        JSONObject subjecobj1  = JsonUtil.toJSONObject(Pdu.dp.get("p.subject"));
        List<UserSubMenulistBean> userzonebeaninf = JsonUtil.toJSONArray(JsonUtil.getJsonData(subjecobj1, CommonUtil.getSubjectgroupKey()), UserSubMenulistBean.class); // 根据科目分组获取对应的科目列表

        // strlist is cleared before the null check, so a missing catalogue leaves it empty and no
        // subject can match.
        strlist.clear();

        if (userzonebeaninf != null) {
            for (int i =0;i<userzonebeaninf.size();i++) {
                if (userzonebeaninf.get(i)!=null){
                    // An entry with children is replaced by its children, and one without children
                    // is kept as is. For example, [A, B{B1,B2}, C] flattens to [A, B1, B2, C];
                    // getChild() must not be null.
                    if (userzonebeaninf.get(i).getChild().size()>0){
                        for (int j=0;j<userzonebeaninf.get(i).getChild().size();j++){
                            strlist.add( userzonebeaninf.get(i).getChild().get(j));
                        }
                    }else {
                        strlist.add(userzonebeaninf.get(i));
                    }
                }
            }
        }

        JSONArray slist_arr = 
        Pdu.dp.getJsonArray("p.user.setting.subject_list"); //获取自己的科目列表
        LogUtil.e(" subject_list " + slist_arr);
        String listsub = Pdu.dp.get("p.user.setting.subject");
        menulist.clear();
        // With no saved list, menulist stays empty, and the topbar button and Back then show the
        // dialog.
        if (slist_arr != null) {
            // The outer loop runs over the catalogue, so menulist follows catalogue order, not
            // saved order. For example, saved ["C","B1"] against [A,B1,B2,C] gives [B1, C]. A key
            // saved twice appears twice, and saved keys missing from the catalogue are dropped.
            for (int i=0;i<strlist.size();i++) {
                for (int j = 0; j < slist_arr.size(); j++) {
                    String skey = "" + slist_arr.get(j);
                    if (strlist.get(i).getKey().equals(skey)){
                        UserSubMenulistBean userSubMenulistBean = new UserSubMenulistBean();
                        // Only the entry equal to the current subject setting is marked checked.
                        if (skey.equals(listsub)){
                            userSubMenulistBean.setIscheck(true);
                        }
                        userSubMenulistBean.setKey(skey);
                        userSubMenulistBean.setName(strlist.get(i).getName());
                        menulist.add(userSubMenulistBean);
                    }
                }
            }
        }

    }

    // 选择科目
    private void submitSubject(String skey) {
        // Switches the current subject on the server, with nextaction fixed to "back".
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subject", skey);
        hashMap.put("nextaction", "back");
        JSONObject paramObj = new JSONObject(hashMap);
        loading.start();
        Api api = new Api(unit.unitKey,
                "change_subject",
                paramObj.toJSONString(),
                new ApiCallBack() {
                    @Override
                    public void onResponse(String success_result, boolean isSuccess) {
                        try {
                            if (loading.isShow()) {
                                loading.finish();
                            }
                        } catch (Exception e) {
                            LogUtil.e("user Subject loading.finish error");
                        }

                        JSONObject obj = JsonUtil.toJSONObject(success_result);
                        // Success is the string "true" at rt.s. On success the server's cmd_next
                        // decides what happens next, and this page does not change the list
                        // itself.
                        boolean s = "true".equals(JsonUtil.getJsonData(obj, "rt.s"));
                        if (s) {
                            String cmdType = JsonUtil.getJsonData(obj, "rt.d.cmd_next.cmdType");
                            String param = JsonUtil.getJsonData(obj, "rt.d.cmd_next.param");
                            Pdu.cmd.run(UserAreasubjectActivity.this, cmdType, param);
                        } else {
                            LogUtil.e("选择科目失败,success_result=" + success_result);
                        }
                    }

                    // Errors only close the loading view and log, so the user sees no message.
                    @Override
                    public void onError(String failed_result) {
                        loading.finish();
                        LogUtil.e("选择科目失败,failed_result=" + failed_result);
                    }
                },
                this);
        api.request();
    }

    /**
     * The position argument is not read.
     */
    private void DeleteSubject(JSONArray skey, int position) {
        // 提交删除后剩余的科目列表
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subject_list", skey);
        hashMap.put("subjectgroup", subjectgroupKey);
        hashMap.put("nextaction", nextaction);
        JSONObject paramObj = new JSONObject(hashMap);
        loading.start();
        Api api = new Api(unit.unitKey,
                "submit_subject_list",
                paramObj.toJSONString(),
                new ApiCallBack() {
                    @Override
                    public void onResponse(String success_result, boolean isSuccess) {
                        try {
                            if (loading.isShow()) {
                                loading.finish();
                            }
                        } catch (Exception e) {
                            LogUtil.e("user Subject loading.finish error");
                        }

                        JSONObject obj = JsonUtil.toJSONObject(success_result);
                        boolean s = "true".equals(JsonUtil.getJsonData(obj, "rt.s"));
                        // On success the list is rebuilt from stored settings rather than by
                        // removing the row, so the row disappears only if the stored subject_list
                        // no longer contains that key.
                        if (s) {
                            Subaddlist();
                            adapter.notifyDataSetChanged();
                            if ( menulist.size()>=1){
                                if (subnumtext != null) {
                                    String text = subnumtext.replace("{num}",""+menulist.size()+"");
                                    SpannableStringBuilder builder = getSpannableString(text, "" + menulist.size());
                                    sbtstext.setText(builder);
                                }
                                addlabel.setText(btnlabel2);
                                addlabel2.setText(btnlabel2);
                                sbtstext.setTextColor(Style.black2);
                                // Removing a row can shrink the content enough to switch back to
                                // the first add button.
                                isshwodown(true); //重新判断size
                            }
                        } else {
                            LogUtil.e("选择科目失败,success_result=" + success_result);
                        }
                    }

                    @Override
                    public void onError(String failed_result) {
                        loading.finish();
                        LogUtil.e("选择科目失败,failed_result=" + failed_result);
                    }
                },
                this);
        api.request();
    }


    /**
     * subExKeys holds at most five entries: settings without "subject_extend" leave them unset, and
     * values past the fifth are not kept.
     */
    private void initSubExKeys() {
        // A null or unparsable setting leaves subExKeys untouched.
        JSONObject setting_jsonObj = JsonUtil.toJSONObject(setting);
        if (setting_jsonObj != null) {
            JSONArray user_subject_extend = setting_jsonObj.getJSONArray("subject_extend");
            for (int i = 0; user_subject_extend != null && i < user_subject_extend.size() && i < subExKeys.length; i++) {
                subExKeys[i] = user_subject_extend.getString(i);
            }
        }
    }

    /**
     * Takes the extend config of the current group key from the subject_extend map and wraps it
     * under "subject_extend". It then parses that into the model so setSubExSubtitle can match
     * saved keys.
     */
    private void refreshSubExAndSub() {
        Map extend_map = JsonUtil.toJSONObject(subject_extend, Map.class);
        Map extend_map1 = new HashMap();
        if (extend_map != null) {
            extend_map1.put("subject_extend", extend_map.get(subjectgroupKey));
        }
        // When the map is null, the model is parsed from an empty object.
        subjectExtendModel = JsonUtil.toJSONObject(new JSONObject(extend_map1).toJSONString(), AreaSubjectExtendModel.class);
        setSubExSubtitle();
    }

    private void setSubExSubtitle() {
        if (subjectExtendModel != null) {
            if (subjectExtendModel.subject_extend != null) {
                for (int i = 0; i < subjectExtendModel.subject_extend.size(); i++) {
                    AreaSubjectExtendModel.SubjectExtendBean bean = subjectExtendModel.subject_extend.get(i);
                    for (int j = 0; j < bean.options.size(); j++) {
                        AreaSubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean = bean.options.get(j);
                        // Extend groups are matched to user keys by position. A group without a saved
                        // key keeps its default label.
                        if (subExKeys[i] != null && subExKeys[i].equals(optionsBean.key)) {
                            subExSubtitle[i] = optionsBean.label;
                        }
                    }
                }
            }
        }
    }

    /*高亮显示数字部分*/
    public SpannableStringBuilder getSpannableString(String mystring, String id) {
        // Highlights the number inside the text by position, assuming exactly three characters
        // follow it. For example, a 10-character text with id "5" gives end=10, start=10-3-1=6,
        // and colour and pixel size are applied to index 6 up to 7.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mystring);
        int end = spannableStringBuilder.length();
        int idlength = id.length();
        int start = (end-3)-idlength;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Style.themeA7);
        spannableStringBuilder.setSpan(foregroundColorSpan, start, end-3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(px20),start,end-3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Rows for app, area and exam open their pickers only when their status flag is "1". Both add
     * buttons always open the subject picker, and the topbar button leaves the page. All pickers
     * start for result with code 1.
     */
    @OnClick({R.id.ll_subject_areakey, R.id.ll_subject_areaname, R.id.ll_topbar_right,R.id.ll_subject_areasub,R.id.rv_subject_addlinear,R.id.rv_subject_addlinear2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_subject_areakey: //app key
                if ("1".equals(gapp)) {
                    Intent intent = new Intent(this, UserAreaKeysListActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("nextaction",nextaction);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_subject_areaname: //area 选择地区
                if ("1".equals(areaapp)) {
                    Intent intent = new Intent(this, AreaUserAreaActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("nextaction",nextaction);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_subject_areasub://考试
                if ("1".equals(examapp)) {
                    Intent intent = new Intent(this, UserAreaExamListActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("nextaction",nextaction);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.rv_subject_addlinear://添加科目
            case R.id.rv_subject_addlinear2://添加科目
                Intent intent1 = new Intent(this, UserAreaNewsublistActivity.class);
                intent1.putExtra("unit", unit);
                intent1.putExtra("nextaction",nextaction);
                startActivityForResult(intent1, 1);
                break;
            case R.id.ll_topbar_right:
                // An empty subject list shows the configured box title, content and button;
                // closing it does nothing, so the user stays here.
                if (menulist.size() == 0) {
                    new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle(boxtitle)
                            .setDesc(boxcontent)
                            .setNegativeButton(boxbtn)
                            .show();
                } else {
                    // Compares the area at the time this page was opened with the area now stored.
                    // If it changed, the same command runs with a generated "reload" param instead
                    // of the configured one.
                    String new_user_areaKey = Pdu.dp.get("p.user.setting.area");
                    if (TextUtils.equals(tempAreaKey, new_user_areaKey)) {
                        // 没有更换用户登录的区域, 走原来的cmd
                        Pdu.cmd.run(this, btn_right_cmdType, btn_right_param);
                    } else {
                        // 区域已更换, 带reload参数执行
                        String param = CommonUtil.genClickEventJson("", null, "reload");
                        Pdu.cmd.run(this, btn_right_cmdType, param);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Syncs again only when a user appkey is stored.
     */
    @Override
    public void reload(String data) {
        appkey = Pdu.dp.get("syn.p.user.appkey");
        if (!TextUtils.isEmpty(appkey)) {
            synsubject();
        }
    }

    /**
     * Back mirrors the topbar button: a dialog while no subject is chosen, otherwise the
     * configured topbar command. Unlike the topbar button it ignores area changes and always uses
     * the original param.
     */
    @Override
    public void onBackPressed() {
        if (menulist.size() == 0) {
            new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                }
            }).setTitle(boxtitle)
                    .setDesc(boxcontent)
                    .setNegativeButton(boxbtn)
                    .show();
        } else {
            Pdu.cmd.run(this, btn_right_cmdType, btn_right_param);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_areasubject;
    }

    @Override
    public void doBusiness() {

    }
}
