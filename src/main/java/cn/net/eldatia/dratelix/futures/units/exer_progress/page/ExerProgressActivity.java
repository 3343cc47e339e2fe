/*
 * Hosts the exercise-progress screen: a top bar and a tabbed ViewPager with one
 * ExerProgressListFragment page per subject the user chose. doBusiness asks for unit data, and so
 * does onResume once the first load has finished. onConstructUnitData reads the top bar from that
 * data, rebuilds the subject lists on the main thread, creates or refreshes the pager adapter and
 * starts loading on the selected page. reset_data asks the server to reset the current subject
 * and, on success, reloads and clears every page. A two-second timer, restarted by starttime,
 * tells the current page to call its API when it ends.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.page;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_progress.adapter.UserProtfolioNewAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExerProgressActivity extends BaseActivity {

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.stl_label)
    SmartTabLayout stlLabel;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.news_banner_view_pager)
    BGABanner newsbanner;
    @BindView(R.id.news_banner_view_linear)
    LinearLayout newslinear;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;

    UserProtfolioNewAdapter pagerAdapter;

    /**
     * Holds only the subjects found in the user's subject_list setting, in strlist order. The
     * pager adapter receives this same list object, so Subaddlist's clear and refill change the
     * adapter's data in place.
     */
    List<UserSubMenulistBean> menulist = new ArrayList<>();
    /**
     * The flattened subject groups: the children of a group stand in for it, and a group with no
     * children is kept as it is.
     */
    List<UserSubMenulistBean> strlist = new ArrayList<>();
    /**
     * subkeyindex is the tab shown on load and pagerindex is the page currently selected;
     * Subaddlist sets both to the selected subject's index.
     */
    int subkeyindex = 0;
    int pagerindex = 0;
    /**
     * Turns true after the first load finishes; it picks refresh over first load and turns on
     * reloading in onResume.
     */
    boolean isfirst = false;
    /**
     * Set by a successful reset so the next load clears every page once.
     */
    boolean isclean = false;

    private String btnLeftCmdType;
    private String btnLeftParam;


    /**
     * Runs for two seconds and does nothing on its one-second ticks; when it ends it calls
     * startapi on the fragment at pagerindex. starttime restarts it, and the click, back and
     * destroy paths cancel it.
     */
    CountDownTimer timer = new CountDownTimer(2000,1000){
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            LogUtil.e(" 计时完成 ");
            ExerProgressListFragment fragment = (ExerProgressListFragment) pagerAdapter.getItem(pagerindex);
            fragment.startapi();

        }
    };


    @Override
    public void initView(Bundle saveInstanceState, View view) {
        ButterKnife.bind(this, view);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));

        newslinear.setVisibility(View.GONE);

        stlLabel.setBackgroundColor(Style.white1);
        // Unselected tabs use gray2 text and the selected tab themeA7, the same color as the
        // indicator.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(
                Style.gray2,
                 Style.themeA7
        );
        stlLabel.setSelectedIndicatorColors(Style.themeA7);
        stlLabel.setDefaultTabTextColor(colorStateList);
    }


    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_shop_newproductlist;
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isfirst){
            constructUnitData(LOCAL);
        }

    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(final String localData, boolean isSuccess, String originData) {
        JSONObject ob = JsonUtil.toJSONObject(localData);

        // Both values come from the right top-bar button's click command, which onClick and
        // onBackPressed run.
        btnLeftCmdType = JsonUtil.getJsonData(ob,"data.topbar.btn_right.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(ob,"data.topbar.btn_right.cmd_click.param");

        String title = JsonUtil.getJsonData(ob, "data.topbar.title");
         String icon2 = JsonUtil.getJsonData(ob, "data.topbar.btn_right.icon");

        tvTopbarTitle.setText(title);
        tvTopbarTitle.getPaint().setFakeBoldText(true);

        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon2), Style.black2, ivTopbarRight);

        // The emitted list is always empty and only signals completion. Subaddlist fills strlist
        // and menulist on the main thread, where the adapter reads them, and view work follows.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                List<String> strlists = new ArrayList<>();
                subscriber.onNext(strlists);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> strings) {
                        Subaddlist();
                        if(pagerAdapter == null){
                            // The adapter is built once from menulist and the raw local data;
                            // later loads reuse it and only notify it.
                            pagerAdapter = new UserProtfolioNewAdapter(getSupportFragmentManager(), menulist, unit.unitKey, localData);
                            vpContent.setAdapter(pagerAdapter);
                        }else {
                            pagerAdapter.notifyDataSetChanged();
                        }
                        vpContent.setCurrentItem(subkeyindex);
                        // The offscreen limit equals the tab count, so the pager keeps every page
                        // alive, not only those beside the current one.
                        vpContent.setOffscreenPageLimit(menulist.size());
                        // Attaching the pager makes the tab layout build its tabs from
                        // getPageTitle.
                        stlLabel.setViewPager(vpContent);


                        // Runs only when subkeyindex lies inside menulist. The first
                        // load calls startfirstload, and later loads call refreshdata.
                        if(subkeyindex < menulist.size()){
                            ExerProgressListFragment fragment = (ExerProgressListFragment) pagerAdapter.getItem(subkeyindex);
                            if(isfirst){
                                fragment.refreshdata();
                            } else {
                                fragment.startfirstload();
                            }
                        }


                        // After a successful reset every page runs clearrefreshdata, and the flag
                        // is cleared so this happens once per reset.
                        if(isclean){

                            for (int i = 0; i < menulist.size(); i++) {
                                ExerProgressListFragment f = (ExerProgressListFragment) pagerAdapter.getItem(i);
                                f.clearrefreshdata();
                            }
                            isclean = false;
                        }


                        //设置字体大小
                      View  stlLabels = stlLabel.getTabAt(subkeyindex);
                        if(stlLabels != null  && stlLabels instanceof TextView){
                            ((TextView)stlLabels).setTextSize(SkbApp.style.fontsize(36,false));
                        }
                        isfirst = true;
                    }
                });


        stlLabel.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

            View  stlLabels = stlLabel.getTabAt(position);

                if(stlLabels != null  && stlLabels instanceof TextView){
                    ((TextView)stlLabels).setBackgroundResource(R.color.transparent);

                }

            }
        });


        stlLabel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerindex = position;

                // Selecting a page stores its index for the timer and makes that page's fragment
                // start loading.
                ExerProgressListFragment fragment = (ExerProgressListFragment) pagerAdapter.getItem(position);
                fragment.startload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Reads the subject tree stored under p.subject, picks the group named by getSubjectgroupKey
     * and flattens it into strlist. menulist then gets one new bean for each match between strlist
     * and subject_list, so a key listed twice gives two tabs. If subject_list is missing, menulist
     * stays empty and subkeyindex keeps its earlier value.
     */
    private void Subaddlist(){

        JSONObject subListArry = JsonUtil.toJSONObject(Pdu.dp.get("p." + "subject"));
        String str = JsonUtil.getJsonData(subListArry, CommonUtil.getSubjectgroupKey());
        List<UserSubMenulistBean> lists = JsonUtil.toJSONArray(str, UserSubMenulistBean.class);
        strlist.clear();
        for (int i=0; i < lists.size(); i++){
            // Example: group A with children a1 and a2, and group B with none, give strlist a1,
            // a2, B.
            if(lists.get(i).getChild().size()>0){
                for (int i1 =0; i1 < lists.get(i).getChild().size(); i1++ ){

                    strlist.add(lists.get(i).getChild().get(i1));
                }
            }else {
                strlist.add(lists.get(i));
            }
        }


        JSONArray subjectList = Pdu.dp.getJsonArray("p.user.setting.subject_list");
        String selSubKey = Pdu.dp.get("p.user.setting.subject");
        menulist.clear();
        if(subjectList != null ){
            for (int i=0; i< strlist.size(); i++){
                for (int i1 =0; i1 <subjectList.size(); i1++ ){
                    String subjectKey = subjectList.get(i1) +"";
                    if(strlist.get(i).getKey().equals(subjectKey)){
                        UserSubMenulistBean bean = new UserSubMenulistBean();
                        bean.setKey(subjectKey);
                        bean.setName(strlist.get(i).getName());
                        menulist.add(bean);
                    }
                }
            }

            // If several beans share the selected key, the last one sets subkeyindex and
            // pagerindex, and each of them is marked checked.
            for (int i=0; i<menulist.size(); i++){
                UserSubMenulistBean bean = menulist.get(i);
                if(bean.getKey().equals(selSubKey)){
                    subkeyindex = i;
                    pagerindex = i;
                    bean.setIscheck(true);
                }
            }
        }
    }
    /**
     * Cancelling first makes every call restart the countdown from two seconds.
     */
    public void starttime(){
      timer.cancel();
      timer.start();
    };

    /**
     * Passes the work to submitAnswer on the given activity, which must be an ExerProgressActivity
     * or the cast throws ClassCastException.
     */
    public void reset_data(Activity activity) {
        ExerProgressActivity exerProgressActivity = (ExerProgressActivity) activity;
        exerProgressActivity.submitAnswer();
    }

    /**
     * Sends reset_data with clear_type all for the subject in the user settings and shows the
     * loading indicator until either callback ends it.
     */
    private void submitAnswer(){
        String selSubKey = Pdu.dp.get("p.user.setting.subject");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("clear_type","all");
        paramMap.put("subject_key", selSubKey);
        String param = new JSONObject(paramMap).toJSONString();
        Api api = new Api(unit.unitKey, "reset_data", param, new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                loading.finish();
                JSONObject json = JsonUtil.toJSONObject(data);
                // A reply that is not JSON shows an alert with the raw data and ends the callback.
                if(json == null){
                    Alert.open("服务器忙" + data);
                    return;
                }
                JSONObject rt = json.getJSONObject("rt");
                boolean success = rt.getBooleanValue("s");
                // isclean is set before the reload so that onConstructUnitData clears every page
                // afterwards; the message in rt.d is shown whether or not the reset succeeded.
                if(success){
                    isclean = true;
                    constructUnitData();

                }

                JSONObject d = rt.getJSONObject("d");
                String msg = d.getString("msg");
                Alert.open(msg);
            }

            @Override
            public void onError(String err) {
                loading.finish();
                Alert.open(err);
            }
        }, this);
        loading.start();
        api.request();
    }

    @OnClick({R.id.ll_topbar_right})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_topbar_right:
                // The timer is stopped before the right button's configured command runs.
                timer.cancel();
                Pdu.cmd.run(this,btnLeftCmdType,btnLeftParam);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        timer.cancel();
        // super is not called, so the default back handling does not run here; back runs the same
        // command as the right button.
        Pdu.cmd.run(this,btnLeftCmdType,btnLeftParam);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending onFinish from reaching a fragment after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
