/*
 * Sets up a subject-picking screen: a tab strip over a ViewPager of subject lists, a header built
 * from stored page configuration, and a "choose" button that submits the chosen subjects.
 * doBusiness either builds the page straight from local data or first syncs the "user_areasubject"
 * unit and then builds it; onConstructUnitData then fills the header, builds one tab per subject
 * tag plus a leading "全部" tab, and wires up the pager. The stored key "uasublist" in the "common"
 * preferences is shared state: initView seeds it from the user's subject settings, and the choose
 * click reads it back, keeps only subjects found in the current subject group, and posts them to
 * "submit_subject_list". The server's cmd_next command then decides where the user goes next.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter.UserareaNewsubAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class UserAreaNewsublistActivity extends BaseActivity {
    @BindView(R.id.areasub_tab)
    SmartTabLayout stlLabel;

    @BindView(R.id.areasub_viewpager)
    ViewPager vpContent;

    UserareaNewsubAdapter pagerAdapter;

    /**
     * Taken from the start extras; if empty it is later filled from the unit data's
     * data.nextaction. "login" hides the back button, and the value is sent with the submission.
     */
    private String nextaction;
    /**
     * When non-empty this forces a sync in doBusiness and makes submitSubject send "home" as
     * nextaction.
     */
    private String again;
    private String sub;
    /**
     * Whether a back press runs the left-button command; false on the login path or when the page
     * config has no left button.
     */
    private boolean isshow;

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.stl_tvline)
    View tvline;

    @BindView(R.id.fragarea_subchoose)
    public TextView choose;

    /**
     * Tab list; after onConstructUnitData its first entry is a bean with only the name "全部" set,
     * followed by the stored subject tags.
     */
    List<UserSubMenulistBean> menulist = new ArrayList<>();
    JSONArray qduarray;
    /**
     * Rebuilt on each choose click from the stored "uasublist" text, so earlier contents never
     * carry over.
     */
    JSONArray subcheckedjson = new JSONArray();

    /**
     * JSON text of the current subject group's entry in "p.subject"; subjects are matched against
     * it as text by containsToken.
     */
    String menulists;
    private String subjectgroupKey;
    private String btnLeftCmdType;
    private String btnLeftParam;
    private SharedPreferencesHelper sp;
    private AreaSubjectGroupModel subjectGroupModel;

    @Override
    public int bindLayout() {
        return R.layout.fragment_user_areasub;
    }

    @Override
    public void initData(Bundle bundle) {
        nextaction = bundle.getString("nextaction");
        sub = bundle.getString("sub");
        again = bundle.getString("again");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvline.setBackgroundColor(Style.gray5);

        choose.setTextColor(Style.white1);
        choose.setTextSize(SkbApp.style.fontsize(36, false));
        stlLabel.setBackgroundColor(Style.white1);
        // Unselected tabs use gray2 and the selected tab uses themeA7, the same color as the
        // indicator.
        ColorStateList tabcolor = DrawableUtil.createColorStateListSelected(Style.gray2, Style.themeA7);
        stlLabel.setSelectedIndicatorColors(Style.themeA7);
        stlLabel.setDefaultTabTextColor(tabcolor);

        int normalBackgroundColor = Style.themeA7;
        int normalStroke = Style.themeA7;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalBackgroundColor);//背景颜色
        // Fill and 1 px stroke share one color, so the rounded 70 px corners give a solid
        // pill-shaped button.
        drawable.setCornerRadius(70);//圆角
        drawable.setStroke(1, normalStroke);//边宽
        choose.setBackground(drawable);

        // The string form of this setting is the starting value of "uasublist", which the choose
        // click reads back.
        qduarray = Pdu.dp.getJsonArray("p.user.setting.subject_list");
        sp = new SharedPreferencesHelper(this, "common");
        sp.put("uasublist", qduarray + "");
    }

    @Override
    public void doBusiness() {
        // Syncs whenever sub or again is non-empty; only when both are empty is the page built
        // from local data without a request.
        if (TextUtils.isEmpty(sub)) {
            if (!TextUtils.isEmpty(again)) {
                synsubject();
            } else {
                constructUnitData(LOCAL);
            }
        } else {
            synsubject();
        }
    }

    /**
     * Requests the "user_areasubject" unit with the current nextaction and shows the loading
     * indicator until a callback arrives.
     */
    private void synsubject() {
        JSONObject jsObj = new JSONObject();
        jsObj.put("nextaction", nextaction);

        Syn_Api api;
        api = new Syn_Api("user_areasubject", "", jsObj.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                try {
                    // Finishing is wrapped so that a failure to close the indicator cannot stop
                    // the response from being handled.
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                // Only whether the response parses as JSON decides the outcome; the page is then
                // rebuilt from local data, not from this response.
                JSONObject j = JsonUtil.toJSONObject(response);
                if (j != null) {
                    constructUnitData(LOCAL);
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String errorStr) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorStr);
            }

        }, UserAreaNewsublistActivity.this);
        // The indicator is started before the request so that either callback can finish it.
        loading.start();
        api.request();
    }

    /**
     * May run more than once, so menulist is cleared before refilling and the adapter is created
     * once and afterwards only notified.
     */
    @Override
    public void onConstructUnitData(final String data, boolean isSuccess, String originData) {
        // All page texts and the left button's command come from the synced "user_areasubject"
        // unit data, not from data.
        JSONObject pages = JsonUtil.toJSONObject(Pdu.dp.get("syn.u.user_areasubject"));
        LogUtil.e(" user_subject " + JsonUtil.getJsonData(pages, "data.pages.user_subject"));
        btnLeftCmdType = JsonUtil.getJsonData(pages, "data.pages.user_subject.topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(pages, "data.pages.user_subject.topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(pages, "data.pages.user_subject.topbar.title");
        String left = JsonUtil.getJsonData(pages, "data.pages.user_subject.topbar.btn_left");
        String btnLabel = JsonUtil.getJsonData(pages, "data.pages.user_subject.btn.lable");
        tvTopbarTitle.setText(title);
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        choose.setText(btnLabel);

        if (TextUtils.isEmpty(left)) {
            llTopbarLeft.setVisibility(View.INVISIBLE);
        } else {
            llTopbarLeft.setVisibility(View.VISIBLE);
            // The icon loads asynchronously and is tinted black2 when ready, so the left button
            // can show before its image appears.
            final String icon = JsonUtil.getJsonData(pages, "data.pages.user_subject.topbar.btn_left.icon");
            String strUrl = SkbApp.style.iconStr(icon);
            Glide.with(SkbApp.getmContext())
                    .load(strUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Drawable leftback = DrawableUtil.tintDrawable(DrawableUtil.bitmap2drawable(resource), Style.black2);
                            ivTopbarLeft.setImageDrawable(leftback);
                        }
                    });
        }
        JSONObject Obj1 = JsonUtil.toJSONObject(data);
        // A nextaction from the start extras takes precedence; the unit data only supplies one
        // when none was passed.
        if (TextUtils.isEmpty(nextaction)) {
            nextaction = JsonUtil.getJsonData(Obj1, "data.nextaction");
        }
        // This overrides the visibility set above: on the login path the left button stays hidden
        // even if the page config defines one.
        if ("login".equals(nextaction)) {
            isshow = false;
            llTopbarLeft.setVisibility(View.INVISIBLE);
        } else {
            isshow = !TextUtils.isEmpty(left);
            llTopbarLeft.setVisibility(isshow ? View.VISIBLE : View.INVISIBLE);
        }

        subjectgroupKey = CommonUtil.getSubjectgroupKey();

        String tagsList = Pdu.dp.get("p.subject_tags");
        menulist.clear();
        List<UserSubMenulistBean> mlist = JsonUtil.toJSONArray(tagsList, UserSubMenulistBean.class);
        // Extra leading tab for all subjects; it is added even when no subject tags are stored, so
        // the list never becomes empty.
        UserSubMenulistBean qbean = new UserSubMenulistBean();
        qbean.setName("全部");
        menulist.add(qbean);
        menulist.addAll(mlist);

        String allsublist = Pdu.dp.get("p.subject");
        JSONObject alljo = JsonUtil.toJSONObject(allsublist);
        // The group key chooses which part of the subject catalogue later filters the selection; a
        // missing key leaves menulists null.
        menulists = JsonUtil.getJsonData(alljo, subjectgroupKey);

        if (pagerAdapter == null) {
            pagerAdapter =
                    new UserareaNewsubAdapter(getSupportFragmentManager(), menulist, unit.unitKey, pages.toJSONString(), subjectgroupKey);
            vpContent.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // Keeping as many offscreen pages as there are tabs stops the ViewPager from destroying
        // any subject page while the user swipes.
        vpContent.setOffscreenPageLimit(menulist.size());
        stlLabel.setViewPager(vpContent);
        // A size of 1 means only the "全部" tab exists, so the strip is hidden and the single page
        // is shown alone.
        if (menulist.size() <= 1) {
            stlLabel.setVisibility(View.GONE);
        } else {
            stlLabel.setVisibility(View.VISIBLE);
        }
        stlLabel.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Clears the clicked tab's background, but only when the tab view is a TextView.
                View tabnow = stlLabel.getTabAt(position);
                if (tabnow != null && tabnow instanceof TextView) {
                    ((TextView) tabnow).setBackgroundResource(R.color.transparent);
                }
            }
        });
        stlLabel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Every tab keeps the same size (32 style units); only the selected one is bold,
                // so selection changes weight without moving the layout.
                for (int i = 0; i < menulist.size(); i++) {
                    View tab = stlLabel.getTabAt(i);
                    if (i == arg0) {
                        if (tab != null && tab instanceof TextView) {
                            TextView tvTab = (TextView) tab;
                            tvTab.setTextSize(SkbApp.style.fontsize(32, false));
                            tvTab.getPaint().setFakeBoldText(true);
                        }
                    } else {
                        if (tab != null && tab instanceof TextView) {
                            TextView tvTab = (TextView) tab;
                            tvTab.setTextSize(SkbApp.style.fontsize(32, false));
                            tvTab.getPaint().setFakeBoldText(false);
                        }
                    }
                }
                // The adapter must return a UserareasubListFragment for every position, or this
                // cast throws; the selected page is refreshed each time it becomes current.
                UserareasubListFragment ueplf = (UserareasubListFragment) pagerAdapter.getItem(arg0);
                ueplf.refresh();
            }
        });


    }

    @Override
    public void reload(String param) {
        // Rebuilds the page through constructUnitData, which reuses the existing adapter.
        constructUnitData();
    }

    /**
     * Posts the filtered subjects with the group key and nextaction, then runs the server's
     * cmd_next command if the reply reports success.
     */
    private void submitSubject() {
        Map<String, Object> map = new HashMap<>();
        map.put("subject_list", subcheckedjson);
        map.put("nextaction", nextaction);
        // On the again path the next action is forced to "home", replacing whatever nextaction
        // holds.
        if (!TextUtils.isEmpty(again)) {
            map.put("nextaction", "home");
        }
        map.put("subjectgroup", subjectgroupKey);
        JSONObject jsonObj = new JSONObject(map);
        loading.start();
        new Api(unit.unitKey, "submit_subject_list", jsonObj.toJSONString(), new ApiCallBack() {
            public void onError(String failed_result) {
                loading.finish();
                LogUtil.e("选择科目失败,failed_result=" + failed_result);
                Alert.open(failed_result);
            }

            public void onResponse(String success_result, boolean isSuccess) {
                try {
                    if (loading.isShow()) {
                        loading.finish();
                    }
                } catch (Exception exp) {
                    LogUtil.e("user Subject loading.finish error");
                }

                JSONObject jsonObj = JsonUtil.toJSONObject(success_result);
                // Success means rt.s is the text "true"; any other reply, including one that fails
                // to parse, only gets logged.
                if ("true".equals(JsonUtil.getJsonData(jsonObj, "rt.s"))) {
                    LogUtil.e("选择科目成功,success_result=" + success_result);
                    String cmdType = JsonUtil.getJsonData(jsonObj, "rt.d.cmd_next.cmdType");
                    String param = JsonUtil.getJsonData(jsonObj, "rt.d.cmd_next.param");
                    Pdu.cmd.run(UserAreaNewsublistActivity.this, cmdType, param);
                } else {
                    LogUtil.e("选择科目失败,success_result=" + success_result);
                }
            }
        }, this).request();
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.fragarea_subchoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Runs whatever command the page config gave the left button; both values are null
                // until onConstructUnitData has run.
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
            case R.id.fragarea_subchoose:
                subcheckedjson.clear();
                // "0" is the default for a missing key, so it means the setting list was never
                // stored, and nothing is submitted.
                String sharedPreference = (String) sp.getSharedPreference("uasublist", "0");
                if (sharedPreference.equals("0")) {
                    Alert.open("数据获取失败");
                    return;
                }
                subcheckedjson = JsonUtil.toJSONArray(sharedPreference);
                LogUtil.e(" json " + subcheckedjson);
                // 去掉不属于当前科目组的科目
                for (int i = subcheckedjson.size() - 1; i >= 0; i--) {
                    // The loop runs backwards so removals do not shift the unvisited indexes; if
                    // menulists is null every entry is dropped, and the check below then stops the
                    // submission.
                    if (menulists == null || !containsToken(menulists, subcheckedjson.get(i).toString())) {
                        subcheckedjson.remove(i);
                    }
                }
                // If nothing is left after filtering, the user is asked to pick a subject and no
                // request is sent.
                if (subcheckedjson.size() < 1) {
                    Alert.open("请选择科目");
                    return;
                }
                submitSubject();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A back press only runs the left-button command when isshow is true; otherwise it does
        // nothing and the screen stays open.
        if (isshow) {
            Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
        }
    }

    private void refreshSubExAndSub() {
    }

    /**
     * Finds the token as a whole value: the characters next to it must be quotes, brackets,
     * braces, commas, colons, whitespace or the text boundary. In ["12","123"] the token 12
     * matches the first entry, because a quote follows it, but not the start of 123, because 3
     * follows it; the token 2 never matches, because 1 comes before it.
     */
    private static boolean containsToken(String text, String token) {
        String delim = "[^\"\\[\\]{},:\\s]";
        return Pattern.compile("(?<!" + delim + ")" + Pattern.quote(token) + "(?!" + delim + ")").matcher(text).find();
    }
}
