/*
 * Shows one notice page: `initData` reads `notice_id` from the unit's construct parameter, and
 * `initView` binds and styles the views. `doBusiness` then starts `constructUnitData`.
 * `onConstructUnitData` fills the top bar and bottom bar from the page config stored in `Pdu.dp`,
 * then fetches the notice and loads its content into the web view. `jsnotice` stays null until
 * that fetch succeeds, and the click handlers read it. The `w*` fields carry a pending web
 * download across the storage permission request until `StartDown` runs it. Back presses and
 * top-bar taps run the same configured command through `Pdu.cmd`.
 */
package cn.net.eldatia.dratelix.futures.units.js_notice.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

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
import cn.net.eldatia.dratelix.futures.pdu.utils.JsUrlActionWebView;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_notice.model.JsNoticeBean;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

/**
 * Implements the `BaseActivity` lifecycle hooks: `bindLayout`, `initData`, `initView` and
 * `doBusiness`. Views are injected by ButterKnife, so the fields below stay null until `initView`
 * binds them.
 */
public class JsNoticeActivity extends BaseActivity {

    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;
    @BindView(R.id.jshomeexam_detail2)
    TextView detail;
    @BindView(R.id.jshexam_ebomybg)
    LinearLayout jsnotice_bombg;
    @BindView(R.id.jshexam_bomrr)
    RelativeLayout jsnotice_bomll;
    @BindView(R.id.jshomeexam_bficon)
    ImageView jsnoticeficon;
    @BindView(R.id.jshomeexam_bflabel)
    TextView jsnoticeflabel;
    @BindView(R.id.jshomeexam_bsicon)
    ImageView jsnoticesicon;
    @BindView(R.id.jshomeexam_bslabel)
    TextView jsnoticeslabel;
    @BindView(R.id.jshomeexam_bfocus)
    LinearLayout jsnoticefocus;
    @BindView(R.id.jshomeexam_qqqun)
    LinearLayout jsnoticeqqqun;
    @BindView(R.id.jshomeexam_qqicon)
    ImageView jsnoticeqicon;
    @BindView(R.id.jshomeexam_qqlabel)
    TextView jsnoticeqlabel;
    @BindView(R.id.jshomeexam_line)
    View jsnoticefline;
    @BindView(R.id.jshomeexam_line2)
    View jsnoticefline2;
    @BindView(R.id.jshomeexam_bshare)
    LinearLayout jsnoticeshare;
    @BindView(R.id.jsnotice_labelll)
    LinearLayout labelll;
    @BindView(R.id.jsnotice_label)
    TextView label;
    @BindView(R.id.jsnotice_content)
    TextView dcontent;
    @BindView(R.id.jsnotice_title)
    TextView dtitle;
    @BindView(R.id.jsnotice_scroll)
    ScrollView mscroll;
    @BindView(R.id.jsnotice_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsattach_ll)
    LinearLayout jsattach_ll;
    @BindView(R.id.jsattach_openll)
    LinearLayout openll;
    @BindView(R.id.jsattach_openicon)
    ImageView attachopenicon;
    @BindView(R.id.jsattach_label)
    TextView attachlabel;
    @BindView(R.id.jsattach_open)
    TextView attachopen;
    @BindView(R.id.jsattach_list)
    MyListView attachlist;

    /**
     * Holds this activity once `initView` runs; used as the context for Glide, the `Api` call and
     * the permission request.
     */
    Activity activity;
    @BindView(R.id.jsnotice_webview)
    JsUrlActionWebView urlActionWebView;

    /**
     * Null until `GetNotice` parses a successful response, so detail and share taps made before
     * then do nothing.
     */
    JsNoticeBean jsnotice;

    /**
     * Command fields are read from the page config in `onConstructUnitData`; they stay null if
     * that config is absent, and the click handlers pass them on as they are.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    private String followicon;
    private String followicon1;
    /**
     * Rewritten on every detail tap with the current notice's exam id before the command runs.
     */
    private String btnExamParam;
    private String btnExamCmdType;
    private String listCmdType;
    private String listParam;
    /**
     * Stays null when the construct parameter does not parse, and is then still sent as the
     * request key.
     */
    private String notice_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);
        if(jsonObject!=null){
            notice_id = jsonObject.getString("notice_id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Binding must come first, because every styling call below dereferences an injected view.
        ButterKnife.bind(this, rootView);
        activity = this;
        ivTopbarrebg.setBackgroundResource(R.color.transparent);
        // An alpha of 200 out of 255 makes the top bar background partly see-through over the
        // scrolled content; the same applies to the bottom bar two lines down.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
        jsnotice_bombg.getBackground().setAlpha(200);

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);

        jsnoticeflabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeflabel.setTextColor(Style.gray2);

        jsnoticeslabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeslabel.setTextColor(Style.gray2);
        jsnoticeqlabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeqlabel.setTextColor(Style.gray2);

        labelll.setBackgroundColor(Color.parseColor("#F7F7F7"));
        mscroll.setBackgroundColor(Style.white1);
        label.setTextColor(Color.parseColor("#B8B8B8"));
        label.setTextSize(SkbApp.style.fontsize(24, false));
        mscroll.smoothScrollTo(0, 1);
        dtitle.setTextSize(SkbApp.style.fontsize(40, false));
        dtitle.setTextColor(JsStyle.black1);
        dcontent.setTextSize(SkbApp.style.fontsize(24, false));
        dcontent.setTextColor(Color.parseColor("#9599A2"));

        jsnoticeflabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeflabel.setTextColor(Style.gray2);
        jsnoticeslabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeslabel.setTextColor(Style.gray2);
        jsnoticeqlabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeqlabel.setTextColor(Style.gray2);

        detail.setTextSize(SkbApp.style.fontsize(28, false));
        detail.setTextColor(Style.white1);

        attachlabel.setTextSize(SkbApp.style.fontsize(34, false));
        attachlabel.setTextColor(JsStyle.black1);
        attachopen.setTextSize(SkbApp.style.fontsize(28, false));
        attachopen.setTextColor(Color.parseColor("#61C288"));

        // The follow button, QQ group entry and second divider are hidden here, and nothing later
        // in this class makes them visible again.
        jsnoticefocus.setVisibility(View.GONE);
        jsnoticeqqqun.setVisibility(View.GONE);
        jsnoticefline2.setVisibility(View.GONE);

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebView timers are paused in `onPause` and resumed here, so page JavaScript timers stop
        // while the screen is not in front.
        urlActionWebView.resumeTimers();
        LogUtil.e(" onresume ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        urlActionWebView.pauseTimers();
        LogUtil.e(" onPause ");
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The callback's arguments are ignored; the page config is read from `Pdu.dp` by key. If
        // it does not parse, no labels are set, no fetch runs and no download listener is
        // installed.
        JSONObject jsonObject = JsonUtil.toJSONObject(Pdu.dp.get("js.u.js_notice"));
        if (jsonObject != null) {
            // Each key below is joined onto this prefix; for example, the title is read from
            // `data.pages.main.topbar.title`.
            String contentPath = "data.pages.main.";

            String topbar_title = JsonUtil.getJsonData(jsonObject, contentPath + "topbar.title");

            String topbar_left_icon = JsonUtil.getJsonData(jsonObject, contentPath + "topbar.btn_left.icon");
            // Config icon values pass through `iconStr` before Glide loads them.
            topbar_left_icon =  SkbApp.jsstyle.iconStr(topbar_left_icon);

            btnLeftCmdType = JsonUtil.getJsonData(jsonObject, contentPath + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(jsonObject, contentPath + "topbar.btn_left.cmd_click.param");

            String bottom_follow_text = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.follow.text");
            followicon = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.follow.icon");
            followicon = SkbApp.jsstyle.iconStr(followicon);

            followicon1 = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.follow.icon1");
            followicon1 = SkbApp.jsstyle.iconStr(followicon1);

            String bottom_share_text = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.share.text");
            String bottom_share_icon = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.share.icon");
            bottom_share_icon = SkbApp.jsstyle.iconStr(bottom_share_icon);

            String bottom_exam_detail_text = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.exam_detail.text");
            btnExamCmdType = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.exam_detail.cmd_click.cmdType");
            btnExamParam = JsonUtil.getJsonData(jsonObject, contentPath + "bottom.exam_detail.cmd_click.param");

            listCmdType = JsonUtil.getJsonData(jsonObject, contentPath + "content.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(jsonObject, contentPath + "content.cmd_click.param");
            String statement = JsonUtil.getJsonData(jsonObject, contentPath + "statement");

            Glide.with(activity).
                    load(topbar_left_icon)
                    .into(ivTopbarLeft);
            tvTopbarTitle.setText(topbar_title);
            Glide.with(activity).
                    load(bottom_share_icon)
                    .into(jsnoticesicon);
            jsnoticeslabel.setText(bottom_share_text);
            jsnoticefline.setBackgroundColor(Style.gray13);
            jsnoticefline2.setBackgroundColor(Style.gray13);
            // The exam-detail button is the one bottom action always shown once the config loads;
            // its tap is handled in `onClick`.
            detail.setVisibility(View.VISIBLE);
            detail.setText(bottom_exam_detail_text);
            detail.setBackgroundResource(R.drawable.jsbomgreenbg);

            label.setText(statement);

            jsattach_ll.setVisibility(View.GONE);

            // The request is asynchronous, so the web view setup below finishes before any notice
            // content arrives.
            GetNotice();
            urlActionWebView.requestFocus();
            // Links tapped in the content run the configured `content.cmd_click` command.
            urlActionWebView.InitClick(listCmdType, listParam);

            urlActionWebView.setDownloadListener(new DownloadListener() {//设置WebView下载监听

                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // The download details are kept in fields because the download may only start
                    // later, from `onRequestPermissionsResult`.
                    wurl = url;
                    wcontentDisposition = contentDisposition;
                    wmimetype = mimetype;
                    // Runtime permissions exist from API 23; on older versions the storage
                    // permission is granted at install, so the download starts at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            StartDown();
                        } else {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                            // The boolean result is discarded, so no rationale is ever shown.
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }
                    } else {
                        StartDown();
                    }
                }
            });

        }

    }

    /**
     * Written by the download listener and read by `StartDown`; a second download started before
     * permission is granted overwrites the first.
     */
    public String wurl;
    public String wcontentDisposition;
    public String wmimetype;

    private void StartDown() {
        String filename = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + filename;
        new DownloadTask(this).execute(wurl, path, filename);
    }

    /**
     * Request code that ties the storage permission result back to the pending download.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, since only one permission is requested. A denial or a
        // cancelled dialog (an empty result array) drops the download silently.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            StartDown();
        }
    }


    /**
     * A reload request does nothing on this page.
     */
    @Override
    public void reload(String param) {

    }


    /**
     * Posts `{"notice_id": ...}` with action `get` to this unit's key. A success response has the
     * shape `{"rt":{"s":true,"d":{...}}}`, and `d` is mapped onto `JsNoticeBean`.
     */
    private void GetNotice() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("notice_id", notice_id);
        Api api = new Api(Config.serverkey, unit.unitKey, "get", jsonParam.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                if (jsonObject != null) {
                    jsonObject = jsonObject.getJSONObject("rt");
                    // `getBooleanValue` returns false when `s` is missing, so that case takes the
                    // failure branch.
                    if (jsonObject.getBooleanValue("s")) {
                        String data = JsonUtil.getJsonData(jsonObject, "d");
                        jsnotice = JsonUtil.toJSONObject(data, JsNoticeBean.class);
                        if (jsnotice != null) {
                            dtitle.setText(jsnotice.title);
                            // This forms "organ · time"; `getSpannableString2` bolds the two
                            // characters right after the organ name.
                            dcontent.setText(getSpannableString2(jsnotice.release_organ, " · " + jsnotice.release_time));
                            // The notice `content` field is loaded as a URL, not as inline HTML.
                            urlActionWebView.loadUrl(jsnotice.content);

                        }
                    } else {
                        // On failure the message is read from `rt.d.msg`.
                        jsonObject = jsonObject.getJSONObject("d");
                        Alert.open(jsonObject.getString("msg"));
                    }
                } else {
                    // Shown when the response body is not JSON.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String s) {
                Alert.open(s);
            }
        }, activity);
        api.request();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the UMeng share SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Appends `string + string1` and bolds the two characters at index `string.length()`. For
     * example, "Org" and " · x" give "Org · x", with index 3 to 4 (the space and the dot) in bold.
     * If `string` is null, `length()` throws and the catch appends the text unstyled; Java
     * concatenation turns the null into "null".
     */
    private SpannableStringBuilder getSpannableString2(String string, String string1) {
        SpannableStringBuilder plan = new SpannableStringBuilder();
        int tmplen = 0;
        try {
            tmplen = string.length();
            plan.append(string + string1);
            plan.setSpan(new StyleSpan(Typeface.BOLD), tmplen, tmplen + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            plan.append(string + string1);
        }
        return plan;
    }

    /**
     * One handler serves the detail button, the top-bar back area and the share button, and
     * branches on the view id.
     */
    @OnClick({R.id.jshomeexam_detail2, R.id.jsll_topbar_Left, R.id.jshomeexam_bshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;

            case R.id.jshomeexam_detail2:
                if (jsnotice != null) {
                    // `updateNode` puts the notice's `exam_id` into `options.constructParam.id` of
                    // the command parameter, so the opened page receives this notice's exam.
                    btnExamParam = Pdu.dp.updateNode(btnExamParam, "options.constructParam.id", jsnotice.exam_id);
                    LogUtil.e("btnExamParam: "+btnExamParam);
                    Pdu.cmd.run(this, btnExamCmdType, btnExamParam);
                }
                break;

            case R.id.jshomeexam_bshare:
                // Share needs both the loaded notice and its share block; otherwise the tap is
                // ignored.
                if (jsnotice != null && jsnotice.share != null) {
                    JSONObject param = new JSONObject();
                    param.put("title", jsnotice.share.title);
                    param.put("description", jsnotice.share.content);
                    param.put("thumbUrl", jsnotice.share.img);
                    param.put("shareUrl", jsnotice.share.url);

                    JSONObject cmdParam = new JSONObject();
                    // The share details are wrapped as the options of an `openWidget` command for
                    // the `share_page` widget.
                    cmdParam.put("widget", "share_page");
                    cmdParam.put("options", param);

                    Pdu.cmd.run(this, "openWidget", cmdParam.toJSONString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // `super.onBackPressed` is not called, so the configured top-bar command alone decides
        // what back does. If that command does not navigate, back does nothing.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
