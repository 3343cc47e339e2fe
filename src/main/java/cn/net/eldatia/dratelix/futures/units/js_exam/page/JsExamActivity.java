/*
 * Shows one exam's page: a configurable top bar, a three-tab ViewPager and a bottom bar with
 * follow, share and QQ-group buttons. initData takes the exam id from the unit's construct
 * parameter, and initView binds and styles the views. doBusiness starts the inherited unit-data
 * load, and onConstructUnitData then reads the page config stored under "js.u.js_exam" to fill
 * labels and icons and to build the pager. SetTabData and SetDetailBean are public, so other code
 * can push badge counts and the exam detail in. The stored DetailBean then feeds the QQ, share and
 * second-tab paths, while GetFollow toggles follow state on the server.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsExamPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.DetailBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JoinQQUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.dialog.JsExamDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class JsExamActivity extends BaseActivity
{

    @BindView(R.id.jsll_lefttopbar_Left)
    LinearLayout llTopbarLeft;

    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;

    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle2;

    @BindView(R.id.jstv_lefttopbar_title)
    TextView tvTopbarTitle;

    @BindView(R.id.jsfootmark_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jshexam_ll)
    LinearLayout barLayout;
    @BindView(R.id.jshexam_bomrr)
    RelativeLayout jsbomrr;
    @BindView(R.id.jshexam_ebomybg)
    LinearLayout jsnotice_bombg;

    @BindView(R.id.jshomeexam_qqqun)
    LinearLayout jsnoticeqqqun;
    @BindView(R.id.jshomeexam_qqicon)
    ImageView jsnoticeqicon;
    @BindView(R.id.jshomeexam_qqlabel)
    TextView jsnoticeqlabel;
    @BindView(R.id.jshomeexam_bshare)
    LinearLayout jsnoticeshare;
    @BindView(R.id.jshomeexam_bsicon)
    ImageView jsnoticesicon;
    @BindView(R.id.jshomeexam_bslabel)
    TextView jsnoticeslabel;
    @BindView(R.id.jshomeexam_bfocus)
    LinearLayout jsnoticefocus;
    @BindView(R.id.jshomeexam_bficon)
    ImageView jsnoticeficon;
    @BindView(R.id.jshomeexam_bflabel)
    TextView jsnoticeflabel;
    @BindView(R.id.jshomeexam_line)
    View jsnoticefline;
    @BindView(R.id.jshomeexam_line2)
    View jsnoticefline2;
    @BindView(R.id.jshexam_jobtext)
    TextView jobtext;
    @BindView(R.id.jshexam_noticetext)
    TextView noticetext;
    @BindView(R.id.jshexam_jobsize)
    TextView jobsize;
    @BindView(R.id.jshexam_noticesize)
    TextView noticesize;
    @BindView(R.id.jshexam_viewpager)
    ViewPager viewpager;
    @BindView(R.id.jshexam_tablabel)
    SmartTabLayout tabbaer;
    /**
     * The command type and parameter for the top-left button, read from config in
     * onConstructUnitData; onClick and onBackPressed both run them, so they are null if the config
     * could not be parsed.
     */
    private String btnLeftCmdType;

    private String btnLeftParam;
    JsExamPageAdapter pageradapter;
    Activity activity;
    private String exam_id;
    /**
     * The icon for the not-followed state; followicon1 is the followed-state icon. Both are passed
     * through iconStr before use and swapped in SetDetailBean and GetFollow.
     */
    private String followicon;
    private String followicon1;
    JsExamDialog followdialog;
    /**
     * Set only through SetDetailBean and null until then, so every reader here checks it for null
     * first.
     */
    DetailBean detailBean;
    private String tab1;
    private String tab2;
    private String tab3;
    /**
     * The tab titles in the order tab1, tab2, tab3; its size drives the offscreen page limit, the
     * tab typeface loops and the last-page check.
     */
    List<String> exammenubean;
    /**
     * Taken from the adapter after it is built; both may be null, so each use is null-checked.
     */
    JsJoblistFragment examlistFragment;
    JsExamDetialFragment examFragment;
    @Override
    public void initData(Bundle savedInstanceState) {
        // If constructParam does not parse as JSON, exam_id stays null and is passed to the pager
        // adapter and the follow request as null.
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);
        if (jsonObject!=null){
            exam_id = jsonObject.getString("id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this,view);
        activity = this;
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        jsnotice_bombg.getBackground().setAlpha(200);
        tvTopbarTitle2.setVisibility(View.VISIBLE);
        tvTopbarTitle.setVisibility(View.GONE);
        tvTopbarTitle2.setTextSize(SkbApp.style.fontsize(40,false));
        tvTopbarTitle2.setTextColor(JsStyle.black1);
        jsnoticefline.setBackgroundColor(Style.gray13);
        jsnoticefline2.setBackgroundColor(Style.gray13);
        jsnoticeflabel.setTextSize(SkbApp.style.fontsize(22,false));
        jsnoticeflabel.setTextColor(Style.gray2);
        jsnoticeslabel.setTextSize(SkbApp.style.fontsize(22,false));
        jsnoticeslabel.setTextColor(Style.gray2);
        jsnoticeqlabel.setTextSize(SkbApp.style.fontsize(22,false));
        jsnoticeqlabel.setTextColor(Style.gray2);
        jobsize.setTextColor(Style.white1);
        jobsize.setTextSize(SkbApp.style.fontsize(20,false));
        noticesize.setTextColor(Style.white1);
        noticesize.setTextSize(SkbApp.style.fontsize(20,false));
        // The default tab text colors, built from the gray #9599A2 and JsStyle.black1; the
        // indicator uses the theme color.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbaer.setSelectedIndicatorColors(Style.themeA7);
        tabbaer.setDefaultTabTextColor(colorStateList);
        // Clears a tapped tab's background to transparent, but only when the tab view is a
        // TextView.
        tabbaer.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                View v = tabbaer.getTabAt(position);
                if (v != null && v instanceof TextView) {
                    ((TextView) v).setBackgroundResource(R.color.transparent);
                }
            }
        });
    }


    @Override
    public void doBusiness() {
         // Starts the inherited unit-data load; the pager and the bottom bar are only set up
         // later, in onConstructUnitData.
         constructUnitData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData)
    {
        // This method ignores all three of its arguments and reads the page config from Pdu.dp
        // instead. If that config does not parse, nothing below runs: the top bar, the bottom bar
        // and the pager stay empty.
        String pageJson =  Pdu.dp.get("js.u.js_exam");
        JSONObject jsonObject1 = JsonUtil.toJSONObject(pageJson);
        if (jsonObject1 !=null ){
            // Every config path is rooted at "data.pages.main."; for example, "topbar.title"
            // resolves to data.pages.main.topbar.title.
            String topbar_title = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"topbar.title");
            String topbar_icon = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"topbar.btn_left.icon");
            // Icon values from config are converted by iconStr before Glide loads them; each icon
            // below goes through the same step.
            topbar_icon = SkbApp.jsstyle.iconStr(topbar_icon);
             btnLeftCmdType = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"topbar.btn_left.cmd_click.cmdType");
             btnLeftParam = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"topbar.btn_left.cmd_click.param");
            String followlabel = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.follow.text");
                followicon = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.follow.icon");
            followicon1 = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.follow.icon1");
            followicon = SkbApp.jsstyle.iconStr(followicon);
            followicon1 = SkbApp.jsstyle.iconStr(followicon1);
            String sharelabel = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.share.text");
            String shareicon = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.share.icon");
            shareicon = SkbApp.jsstyle.iconStr(shareicon);
            String qqlabel = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.qq.text");
            String qqicon = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"bottom.qq.icon");
            qqicon = SkbApp.jsstyle.iconStr(qqicon);
            String followdialogstr = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"follow_success");
            followdialog = new JsExamDialog(activity, R.style.AlertDialogStyle,followdialogstr);
             tab1 = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"switchbar.text1");
             tab2 = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"switchbar.text2");
             tab3 = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"switchbar.text3");
            String joblabel = JsonUtil.getJsonData(jsonObject1,"data.pages.main."+"switchbar.icon");
            joblabel = SkbApp.jsstyle.iconStr(joblabel);
            Glide.with(activity).load(topbar_icon).into(ivTopbarLeft);
            tvTopbarTitle2.setText(topbar_title);
            Glide.with(activity).load(followicon).into(jsnoticeficon);
            jsnoticeflabel.setText(followlabel);
            Glide.with(activity).load(shareicon).into(jsnoticesicon);
            jsnoticeslabel.setText(sharelabel);
            Glide.with(activity).load(qqicon).into(jsnoticeqicon);
            jsnoticeqlabel.setText(qqlabel);
            if (!TextUtils.isEmpty(joblabel)) {
            }
            // The job and notice labels reuse the second and third tab titles.
            jobtext.setText(tab2);
            noticetext.setText(tab3);
            exammenubean = new ArrayList<>();
            exammenubean.add(tab1);
            exammenubean.add(tab2);
            exammenubean.add(tab3);
            // The adapter receives the exam id and the whole page JSON, so the fragments can read
            // their own parts of the config.
            pageradapter = new JsExamPageAdapter(getSupportFragmentManager(),exammenubean,exam_id,pageJson);
            viewpager.setAdapter(pageradapter);
            // With three titles the limit is 3, which keeps all pages alive, so the fragment
            // references taken below stay attached while the user switches tabs.
            viewpager.setOffscreenPageLimit(exammenubean.size());
            tabbaer.setViewPager(viewpager);
            examlistFragment = pageradapter.getExamListFragment();
            examFragment = pageradapter.getexamFragment();
            // Starts at index 1, so tabs 1 and 2 get a normal typeface and tab 0, the page shown
            // first, keeps its default.
            for (int i = 1; i < exammenubean.size(); i++) {
                View v = tabbaer.getTabAt(i);
                if (v != null && v instanceof TextView) {
                    ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
            }
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // Resets every tab to normal and then bolds only the selected tab; with three
                    // tabs, selecting index 2 leaves tabs 0 and 1 normal.
                    for (int i = 0; i < exammenubean.size(); i++) {
                        View v = tabbaer.getTabAt(i);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }
                    View v1 = tabbaer.getTabAt(position);
                    if (v1 != null && v1 instanceof TextView) {
                        ((TextView) v1).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                    // Only the last page (index 2 with three titles) gets the gray14 bar
                    // background; every other page gets white.
                    if (position == exammenubean.size() -1){
                        barLayout.setBackgroundColor(Style.gray14);
                    }
                    else {
                        barLayout.setBackgroundColor(Style.white1);
                    }
                    // Each time the second tab is selected, its fragment receives the current
                    // detailBean, which may still be null if SetDetailBean has not been called
                    // yet.
                    if (position==1){
                        if (examlistFragment!=null){
                            examlistFragment.SetData(detailBean);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Both badges start hidden and are shown only for non-empty values other than "0". Any value
     * of three or more characters shows "99+": "120" shows "99+", "45" shows "45", and "100" also
     * shows "99+".
     */
    public void SetTabData(String job,String noticet){
        jobsize.setVisibility(View.GONE);
        noticesize.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(job) && !job.equals("0")) {
            jobsize.setVisibility(View.VISIBLE);
            if (job.length()>=3){
                jobsize.setText("99+");
            }
            else {
                jobsize.setText(job);
            }
        }
        if (!TextUtils.isEmpty(noticet) && !noticet.equals("0")) {
            noticesize.setVisibility(View.VISIBLE);
            if (noticet.length()>=3){
                noticesize.setText("99+");
            }
            else {
                noticesize.setText(noticet);
            }
        }
    }

    /**
     * Stores the bean even when it is null. The icon switches to the followed state only when
     * is_follow is exactly "1"; any other value leaves the current icon in place.
     */
    public void SetDetailBean(DetailBean detailBean){
        this.detailBean = detailBean;
        if (detailBean!=null){
            if (!TextUtils.isEmpty(detailBean.is_follow) && detailBean.is_follow.equals("1")){
                    Glide.with(activity).load(followicon1).into(jsnoticeficon);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends {"type":"1","id":exam_id} as the "add_or_del" action under this unit's key. The
     * returned is_follow decides the new state, so the same call both follows and unfollows.
     */
    private void GetFollow(){
        JSONObject json = new JSONObject();
        json.put("type","1");
        json.put("id",exam_id);
        Api api = new Api(Config.serverkey, unit.unitKey, "add_or_del",json.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                if (jsonObject!=null){
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");
                    if (s){
                        // "1" means now followed; any other non-empty value is treated as
                        // unfollowed, and an empty value changes neither the toast nor the icon.
                        String is_follow = d.getString("is_follow");
                        if (!TextUtils.isEmpty(is_follow)) {
                            if (is_follow.equals("1")){
                                Alert.open("关注成功");
                                Glide.with(activity).load(followicon1).into(jsnoticeficon);
                            }
                            else {
                                Alert.open("已取消关注");
                                Glide.with(activity).load(followicon).into(jsnoticeficon);
                            }
                        }
                    }
                    else {
                        // On failure, the server's message from rt.d.msg is shown as the toast.
                        Alert.open(d.getString("msg"));
                    }
                }
                else {
                    // A response body that does not parse as JSON gets a generic server-busy
                    // toast.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String errMsg) {
                Alert.open(errMsg);
            }
        },activity);
        api.request();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled, and only the first grant result is checked before the
        // detail fragment starts its download.
        if (requestCode == 0){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (examFragment!=null) {
                    examFragment.StartDown();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them for share flows that it launched
        // through other activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.jshomeexam_bfocus, R.id.jshomeexam_qqqun, R.id.jshomeexam_bshare, R.id.jsll_lefttopbar_Left})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.jshomeexam_bfocus://关注/取消关注
                GetFollow();
                break;
            case R.id.jshomeexam_qqqun:
                // Only android_key is used to join the group; the bean's ios_key and qq fields are
                // not read here.
                if (detailBean!=null) {
                    if (!TextUtils.isEmpty(detailBean.android_key)) {
                        JoinQQUtril.joinQQGroup(activity, detailBean.android_key);
                    }
                }
                break;
            case R.id.jshomeexam_bshare:
                // Maps the share bean into the options of the "share_page" widget: title, content
                // as description, img as thumbUrl and url as shareUrl.
                if (detailBean!=null ) {
                    if (detailBean.share!=null){
                        JSONObject options = new JSONObject();
                        options.put("title", detailBean.share.title);
                        options.put("description", detailBean.share.content);
                        options.put("thumbUrl", detailBean.share.img);
                        options.put("shareUrl", detailBean.share.url);
                        JSONObject param = new JSONObject();
                        param.put("widget", "share_page");
                        param.put("options", options);
                        Pdu.cmd.run(this, "openWidget", param.toJSONString());
                    }
                }
                break;
            case R.id.jsll_lefttopbar_Left:
                // Runs whatever command the config defined for the top-left button; onBackPressed
                // runs the same one.
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is never called, so the activity closes only if the configured
        // command does that.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public int bindLayout() {
        // The layout inflated for this activity, whose view is then passed to initView for
        // binding.
        return R.layout.activity_js_exam;
    }
}
