/*
 * Shows the reminder-subscription intro page and decides where its start button leads. Page text,
 * icons and the list of SettingBean rows come from the JSON that Pdu.dp holds under
 * "js.u.js_remindersetting", read in onConstructUnitData. resume_completeness is shared state:
 * initData takes it from the unit's construct parameters, and reload replaces it with a server
 * value. onClick reads it to choose between opening JsReminderSettingActivity and first showing a
 * confirm dialog. Leaving through the top-bar left view or the back key returns result code 2 with
 * the extra "finishlist".
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter.JsSettingFirstListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettingBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewBomSpacesItemDecoration;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅设置页（首页）
 */
public class JsReminderSettingFirstActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in initView and must not be used before it runs.
     */
    @BindView(R.id.jsivfirst_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstvfirst_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsseting_ll)
    RelativeLayout barLayout;
    @BindView(R.id.jsseting_title)
    TextView sf_title;
    @BindView(R.id.jsseting_icon)
    ImageView sf_icon;
    @BindView(R.id.jsseting_recyc)
    EasyRecyclerView easyrecyc;
    @BindView(R.id.jsseting_startbtn)
    TextView sf_btn;
    Activity activity;
    /**
     * resume_completeness controls the start button: "0" shows the confirm dialog, and any other
     * value, or none, opens the setting page directly. The open* strings are the dialog's title
     * and its negative and positive button texts.
     */
    private String resume_completeness, opentitle, opentext1, opentext2;
    /**
     * btnCmdType and btnParam are run through Pdu.cmd.run when the confirm dialog is accepted.
     */
    private String btnCmdType, btnParam, btnLeftCmdType, btnLeftParam;
    JsSettingFirstListAdapter adapter;
    /**
     * Static handle to the current instance. It is set in initView and cleared in onDestroy only
     * while it still points at this instance, so an older page being destroyed cannot clear a
     * newer one's reference.
     */
    public static JsReminderSettingFirstActivity JsReActivity;
    List<SettingBean> beans;

    @Override
    public void initData(Bundle bundle) {
        // With empty construct parameters, resume_completeness stays null and the start button
        // opens the setting page without a dialog.
        if (!TextUtils.isEmpty(unit.constructParam)) {
            resume_completeness = JsonUtil.toJSONObject(unit.constructParam).getString("resume_completeness");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_js_remindersetting_first;
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        activity = this;
        JsReActivity = this;

        // Font sizes pass a base size through SkbApp.style.fontsize, and the colours come from the
        // theme classes rather than the layout.
        barLayout.setBackgroundColor(JsStyle.themeA1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(Style.white1);
        sf_title.setTextSize(SkbApp.style.fontsize(48, false));
        sf_title.setTextColor(Style.white1);
        sf_btn.setTextSize(SkbApp.style.fontsize(36, false));
        sf_btn.setTextColor(JsStyle.themeA1);

        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.addItemDecoration(new RecyclerViewBomSpacesItemDecoration(DensityUtil.dp2px(activity, 20)));
        // This second call replaces the manager set above, which keeps the item decoration but
        // makes the list unable to scroll vertically on its own.
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's static reference if one has already replaced
        // this one.
        if (JsReActivity == this) {
            JsReActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Every value comes from the data.pages.no_setting section of this JSON. If the JSON
        // cannot be parsed, nothing is filled in and the page keeps its layout defaults.
        String jsstr = Pdu.dp.get("js.u.js_remindersetting");
        JSONObject json = JsonUtil.toJSONObject(jsstr);
        if (json != null) {
            String topbartitle = JsonUtil.getJsonData(json, "data.pages.no_setting." + "topbar.title");
            String leftimg = JsonUtil.getJsonData(json, "data.pages.no_setting." + "topbar.btn_left.icon");
            String lefticon = SkbApp.jsstyle.iconStr(leftimg);
            btnLeftCmdType = JsonUtil.getJsonData(json, "data.pages.no_setting." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(json, "data.pages.no_setting." + "topbar.btn_left.cmd_click.param");
            String op_title = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.title");
            String op_icon = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.icon");
            String op_iconstr = SkbApp.jsstyle.iconStr(op_icon);
            String op_list = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.list");
            // The list is parsed into SettingBean rows; a null result is handled below by adding
            // nothing.
            List<SettingBean> listsetting = JsonUtil.toJSONArray(op_list, SettingBean.class);
            String op_btn_text = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.text");
            btnCmdType = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.cmd_click.cmdType");
            btnParam = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.cmd_click.param");
            opentitle = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.alert.text");
            opentext1 = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.alert.btn_text1");
            opentext2 = JsonUtil.getJsonData(json, "data.pages.no_setting." + "open_setting.btn.alert.btn_text2");
            setTopStatusBar(Config.jstheme);
            Glide.with(activity).load(lefticon).into(ivTopbarLeft);
            tvTopbarTitle.setText(topbartitle);
            sf_title.setText(getSpannableString(op_title));
            Glide.with(activity).load(op_iconstr).into(sf_icon);
            // A fresh adapter is made on each call, so running this again replaces the rows
            // instead of appending to old ones.
            adapter = new JsSettingFirstListAdapter(activity, "");
            easyrecyc.setAdapter(adapter);
            sf_btn.setText(op_btn_text);

            beans = new ArrayList<>();
            if (null != listsetting) {
                beans.addAll(listsetting);
            }
            adapter.clear();
            adapter.addAll(beans);
        }
    }

    /**
     * Highlights part of the title with a fixed colour. The span runs from index 2 to the length
     * of the text before the full-width comma, and only when exactly one such comma splits the
     * text. Example: "ABCDE，FG" gives index 5 and index2 2, so "CDE" is coloured. A first part of
     * one character gives index 1, index2 drops to 1, and the span is empty. Text with no comma,
     * or with more than one, gives an empty span at 0.
     */
    private SpannableStringBuilder getSpannableString(String topString) {
        SpannableStringBuilder fromHtml;
        int index = 0;
        int index2 = 2;
        if (!TextUtils.isEmpty(topString)) {
            String[] strs = topString.split("，");
            if (strs.length == 2) {
                index = strs[0].length();
            }
        }
        fromHtml = new SpannableStringBuilder();
        if (index < index2)
            index2 = index;
        fromHtml.append(topString);
        fromHtml.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE887")), index2, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fromHtml;
    }

    @Override
    public void reload(String param) {
        // Reloading only refreshes resume_completeness from the server; the page's text and list
        // stay as they are.
        Homegetinfo();
    }

    private void Homegetinfo() {
        JSONObject taskObj = new JSONObject();
        // Calls "get_resume_completeness" for this unit with an empty JSON object as the task
        // body.
        Api api = new Api(Config.serverkey, unit.unitKey, "get_resume_completeness", taskObj.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                LogUtil.e("  success_result " + result);
                JSONObject object = JsonUtil.toJSONObject(result);
                if (object != null) {
                    JSONObject object1 = object.getJSONObject("rt");
                    if (object1 != null) {
                        try {
                            // A true "rt.s" stores "rt.d" as the new resume_completeness. A false
                            // one shows "rt.d.msg". Any exception, such as "d" not being an
                            // object, shows the fixed busy message. A missing "rt" does nothing.
                            if (object1.getBooleanValue("s")) {
                                resume_completeness = JsonUtil.getJsonData(object1, "d");
                            } else {
                                Alert.open(object1.getJSONObject("d").getString("msg"));
                            }
                        } catch (Exception e) {
                            Alert.open("服务器忙");
                        }
                    }
                } else {
                    // A response that is not parseable JSON gets the same busy message as a failed
                    // parse inside rt.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        }, activity);
        api.request();
    }

    @OnClick({R.id.jsllfirst_topbar_Left, R.id.jsseting_startbtn})
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves with result code 2 and "finishlist" set, the same as onBackPressed, so the
            // caller sees one outcome for both exits.
            case R.id.jsllfirst_topbar_Left:
                Intent intent = new Intent();
                intent.putExtra("finishlist", "11");
                setResult(2, intent);
                finish();
                break;
            case R.id.jsseting_startbtn:
                // Only an exact "0" shows the dialog. Null, empty and any other value all open the
                // setting page.
                if (!TextUtils.isEmpty(resume_completeness)) {
                    if (resume_completeness.equals("0")) {
                        ConfirmDialog dialog = new ConfirmDialog(activity, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Only the positive button runs the configured command;
                                    // cancelling just closes the dialog.
                                    Pdu.cmd.run(activity, btnCmdType, btnParam);
                                }
                            }
                        });
                        dialog.setTitle(opentitle);
                        dialog.setNegativeButton(opentext1);
                        dialog.setPositiveButton(opentext2);
                        dialog.setPosColor("#61C288");
                        dialog.show();
                    } else {
                        intent = new Intent(activity, JsReminderSettingActivity.class);
                        // Passes the same unit on, so the setting page works with this page's unit
                        // data.
                        intent.putExtra("unit", unit);
                        startActivity(intent);
                    }

                } else {
                    intent = new Intent(activity, JsReminderSettingActivity.class);
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key returns the same result as the top-bar left view instead of the default
        // cancelled result.
        Intent intent = new Intent();
        intent.putExtra("finishlist", "11");
        setResult(2, intent);
        finish();
    }
}
