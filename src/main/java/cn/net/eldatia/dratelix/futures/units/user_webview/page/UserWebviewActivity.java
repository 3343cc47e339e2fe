/*
 * Shows a web page or inline HTML described by the unit's construct param, with a top bar whose
 * title follows the page and an optional chatroom bar. initData unwraps and parses the construct
 * param into wv, and initView then reads wv to load the content, set up the chatroom bar and wire
 * up downloads. doBusiness asks for unit data, and the topbar icons and click command arrive in
 * onConstructUnitData. The back key, the back handler and the left bar button first step back
 * through web history and run the stored topbar command only when there is none. Downloads pass
 * through the storage permission check and are saved into the public Downloads folder, and
 * onDestroy tears the web view down and sets it to null, which several handlers check.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatInfoBean;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;
import cn.net.eldatia.dratelix.futures.units.user_webview.model.WebviewBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The BaseActivity hooks split the work: bindLayout supplies the layout, initData builds wv,
 * initView binds views and starts loading, and doBusiness requests the unit data that fills the
 * topbar.
 */
public class UserWebviewActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Set to null in onDestroy, so the handlers that test it for null stop touching the destroyed
     * view.
     */
    @BindView(R.id.url_action_web_view)
    URLActionWebView urlActionWebView;
    @BindView(R.id.activity_user_webview)
    LinearLayout activityUserWebview;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;
    @BindView(R.id.chatmenu_topline)
    View topline;
    /**
     * The whole chatroom bar; it is the click target that opens the chatroom, and it is hidden
     * with its top line when no chatroom id is given.
     */
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    /**
     * Filled from the unit data in onConstructUnitData and run by Pdu.cmd whenever a back action
     * finds no web history, or when the right button is pressed on a page whose URL lacks "news".
     */
    private String topbarCmdType;
    private String topbarParam;
    /**
     * Parsed in initData from the unwrapped construct param; initView dereferences it, so it must
     * already be set by then.
     */
    private WebviewBean wv;
    /**
     * Null when the parsed object has no inner wv; an empty or null id hides the chatroom bar and
     * blocks opening the chatroom.
     */
    String chatroom_id;
    /**
     * Replaced by the message list from get_msg_list; its size against minnum decides whether the
     * flipper is shown.
     */
    List<ChatInfoBean> chatbean = new ArrayList<>();
    /**
     * Stays 0 unless min_num is given, so by default any non-empty message list switches the bar
     * to the flipper.
     */
    int minnum;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_webview;
    }

    @Override
    public void initData(Bundle bundle) {
        // The construct param can carry a nested object encoded as a JSON string. These replaces
        // turn it into a real object so it parses into WebviewBean. For example,
        // {"wv":"{\"url\":\"a\"}"} becomes {"wv":{"url":"a"}}. One level of escaping is removed from
        // such an unwrapped object (:{\") only, so escapes inside nested values stay valid, and so do
        // the escaped quotes of a plain object's values, as in markup with quoted attributes.
        String construct = unit.constructParam;
        // Only a value that opens with a quoted brace is unwrapped; a construct param without one
        // skips both steps and is parsed as it is.
        if (construct.contains(":\"{")) {
            construct = construct.replace(":\"{", ":{");
        }
        // The escaped-quote test runs on the string after the first replace, so it sees the braces
        // that step has just exposed.
        if (construct.contains(":{\\\"")) {
            construct = unescapeOnce(construct);
            // This only matches after the unescaping, so it must stay after the previous
            // step.
            construct = construct.replace("}\"}", "}}");
        }

        // The result depends on the replaces above; if they are skipped, a nested value stays a
        // plain string.
        wv = JsonUtil.toJSONObject(construct, WebviewBean.class);
    }

    /**
     * Removes one backslash from each escape pair by copying the character that follows it and
     * skipping the backslash. For example, a\"b becomes a"b, and two backslashes become one. A
     * backslash at the very end has no follower and is copied as it is.
     */
    static String unescapeOnce(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        barLayout.setBackgroundColor(Style.white1);
        activityUserWebview.setBackgroundColor(Style.gray5);
        topbarUnderline.setBackgroundColor(Style.gray4);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);

        llTopbarRight.setVisibility(View.INVISIBLE);
        ///聊天室相关
        chatlinear.setVisibility(View.VISIBLE);
        chatlinear.setBackgroundColor(Style.white1);
        topline.setVisibility(View.VISIBLE);
        topline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        chatlabel.setTextSize(SkbApp.style.fontsize(30, false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);
        // The chatroom id comes from the parsed inner object; when that object is absent the id
        // stays null and the else branch hides the chatroom bar.
        chatroom_id = wv.getWv() != null ? wv.getWv().getChatroom_id() : null;
        LogUtil.e(" 群聊id " + chatroom_id);
        if (!TextUtils.isEmpty(chatroom_id)) {
            // The chatroom bar's icon, label, entry text and minimum message count are all read
            // from the object stored under u.chatroom.
            JSONObject chatroom = Pdu.dp.getJsonObject("u.chatroom");
            chatlinear.setVisibility(View.VISIBLE);
            topline.setVisibility(View.VISIBLE);
            String iconStr = JsonUtil.getJsonData(chatroom, "data.inlet.icon");
            String icon = SkbApp.style.iconStr(iconStr);
            String chatiicon1 = JsonUtil.getJsonData(chatroom, "data.inlet.icon1");
            SkbApp.style.iconStr(chatiicon1);
            String chatlabelstr = JsonUtil.getJsonData(chatroom, "data.inlet.text");
            String chatstr = JsonUtil.getJsonData(chatroom, "data.inlet.text1");
            String min = JsonUtil.getJsonData(chatroom, "data.inlet.min_num");
            chatlabel.setText(chatlabelstr);
            chatinto.setText(chatstr);
            Glide.with(this).load(icon).into(labelmark);
            // The arrow beside the entry text is the courserightmark drawable tinted gray2.
            Drawable courseRightDrawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2);
            chatmark.setImageDrawable(courseRightDrawable);
            // min_num is parsed only when present. For example, "3" sets minnum to 3, and the
            // flipper then needs at least 4 messages.
            if (!TextUtils.isEmpty(min)) {
                minnum = Integer.parseInt(min);
            }
            // The message list is fetched only after minnum is set, because the response handler
            // compares against it.
            get_msg_list();
        } else {
            chatlinear.setVisibility(View.GONE);
            topline.setVisibility(View.GONE);
        }
        // Replaces the "加载中" title set in onPageStarted with the page's own title once the page
        // reports it.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTopbarTitle.setText(title);
            }
        };

        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        WebSettings settings = urlActionWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        urlActionWebView.setWebChromeClient(webChromeClient);
        urlActionWebView.requestFocus();
        urlActionWebView.setLoadListener(new URLActionWebView.LoadListener() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tvTopbarTitle.setText("加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The right button is set only on the first page of history, and it is judged by
                // the configured URL rather than the URL that just finished loading; after in-page
                // navigation its state is left unchanged.
                if (urlActionWebView == null || !urlActionWebView.canGoBack()) {
                    if (wv.getWv().getUrl() != null && wv.getWv().getUrl().contains("news")) {
                        llTopbarRight.setVisibility(View.VISIBLE);
                    } else {
                        llTopbarRight.setVisibility(View.INVISIBLE);
                    }
                }
            }


        });

        urlActionWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // The download details are kept in fields because, when permission must be asked
                // first, StartDown runs later from onRequestPermissionsResult and reads them
                // there.
                wurl = url;
                wcontentDisposition = contentDisposition;
                wmimetype = mimetype;
                // Runtime permission exists from API 23 on; below that the download starts at
                // once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        StartDown();
                    } else {
                        // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                        ActivityCompat.requestPermissions(UserWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                        ActivityCompat.shouldShowRequestPermissionRationale(UserWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                } else {
                    StartDown();

                }
            }
        });

        LogUtil.e(wv.toString());
        // The model selects the source: "url" loads the URL, and "html" loads the inline markup
        // with a null base URL. Any other model, an empty model or a missing inner object loads
        // nothing.
        if (wv.getWv() != null && !TextUtils.isEmpty(wv.getWv().getModel())) {
            if (wv.getWv().getModel().equals("url")) {
                // For coupon pages the client code is appended with "&", which extends the query
                // string that already holds type=coupon; for example, ...?type=coupon becomes
                // ...?type=coupon&clientcode=<code>.
                if (wv.getWv().getUrl().contains("type=coupon")) {
                    wv.getWv().setUrl(wv.getWv().getUrl() + "&clientcode=" + CommonUtil.getclientcode(UserWebviewActivity.this));
                }
                urlActionWebView.loadUrl(wv.getWv().getUrl());
            } else if (wv.getWv().getModel().equals("html")) {
                urlActionWebView.loadDataWithBaseURL(null, wv.getWv().getHtml(), "text/html", "utf-8", null);
            }
        }
        passivecmd();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Both topbar icons are resolved through SkbApp.style.iconStr and tinted black2; the click
        // command type and param are stored for the back and button handlers.
        JSONObject webviewjson = JsonUtil.toJSONObject(data);
//顶部信息绑定
        String iconStr_left = JsonUtil.getJsonData(webviewjson, "data.topbar.btn_left.icon");
        String webviewicon_left = SkbApp.style.iconStr(iconStr_left);
        CommonUtil.bindImgWithColor(webviewicon_left, Style.black2, ivTopbarLeft);
        String iconStr = JsonUtil.getJsonData(webviewjson, "data.topbar.btn_right.icon");
        String webviewicon = SkbApp.style.iconStr(iconStr);
        CommonUtil.bindImgWithColor(webviewicon, Style.black2, ivTopbarRight);
        topbarCmdType = JsonUtil.getJsonData(webviewjson, "data.topbar.cmd_click.cmdType");
        topbarParam = JsonUtil.getJsonData(webviewjson, "data.topbar.cmd_click.param");
    }

    //权限判断
    private final int REQUEST_WRITE_EXTERNAL_STORAGE =0;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The code 0 matches the one passed in the download listener; a denied or empty result
        // starts nothing.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                StartDown();
            }
        }
    }

    /**
     * Written by the download listener just before StartDown is called directly or after the
     * permission grant.
     */
    public String wurl, wcontentDisposition, wmimetype;

    private void StartDown() {
        // The file name is guessed from the URL, the Content-Disposition header and the MIME type,
        // and is then joined to the public Downloads directory path.
        String filename = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);
        String pathUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + filename;
        new DownloadTask(UserWebviewActivity.this).execute(wurl, pathUrl, filename);
    }

    /**
     * Colors the characters from prizestart up to prizeend, excluding prizeend, orange and sets
     * their size to size sp converted to pixels. For example, "Win 100" with 4 and 7 styles "100".
     * The exclusive flags keep text inserted at either edge unstyled.
     */
    public SpannableStringBuilder getSpannableString(String prize, int size, int
            prizestart, int prizeend) {
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(prize);
        mBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), prizestart, prizeend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), size)), prizestart, prizeend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }

    private void get_msg_list() {
        // Builds the request from the raw construct param rather than the string unwrapped in
        // initData, then adds chatroom_id to it.
        JSONObject chat_id = JsonUtil.toJSONObject(unit.constructParam);
        chat_id.put("chatroom_id", chatroom_id);
        String jsonjavabean = chat_id.toJSONString();
        new Api("chatroom", "get_msg_list", jsonjavabean, new ApiCallBack() {

            @Override
            public void onError(String errMsg) {
                Alert.open("网络错误");
            }

            @Override
            public void onResponse(String s, boolean isSuccess) {
                LogUtil.e("s  " + s);
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                // A body that does not parse as JSON shows "服务器忙"; a rt that is missing or not
                // successful leaves the bar as it is.
                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                if (rt != null && rt.getBoolean("s")) {
                    JSONArray d = rt.getJSONArray("d");
                    chatbean = d.toJavaList(ChatInfoBean.class);
                    // With more messages than minnum, the static entry text is hidden and each
                    // message becomes a flipper item with a round avatar and its content; with
                    // minnum at 2, for example, three messages show the flipper and two keep the
                    // text.
                    if (chatbean.size() > minnum) {
                        chatinto.setVisibility(View.GONE);
                        chatflipper.setVisibility(View.VISIBLE);
                        for (int i = 0; i < chatbean.size(); i++) {
                            ChatInfoBean chatInfoBean = chatbean.get(i);
                            View contentView = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                            ImageView image = (ImageView) contentView.findViewById(R.id.itemflip_imageview);
                            TextView textView = (TextView) contentView.findViewById(R.id.itemflip_textview);
                            Glide.with(SkbApp.getmContext())
                                    .load(chatInfoBean.getHeadimg())
                                    .transform(new GlideCircleTransform(image.getContext()))
                                    .into(image);
                            textView.setText(chatInfoBean.getContent());
                            chatflipper.addView(contentView);
                        }
                        // The animations are set after all items are added, and flipping then
                        // cycles through them.
                        chatflipper.setInAnimation(getApplicationContext(), R.anim.in_viewflipper);
                        chatflipper.setOutAnimation(getApplicationContext(), R.anim.out_viewflipper);
                        chatflipper.startFlipping();
                    }
                }
            }
        }, UserWebviewActivity.this).request();
    }

    @OnClick({R.id.chatmenu_labellinear, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chatmenu_labellinear:
                // The chatroom opens only with an id, and it receives both the unit and that id.
                if (!TextUtils.isEmpty(chatroom_id)) {
                    Intent intent = new Intent(this, ChatroomActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("chatroom_id",chatroom_id);
                    startActivity(intent);
                }
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Web history is consumed first, so the topbar command runs only from the first
                // page.
                if (urlActionWebView != null && urlActionWebView.canGoBack()) {
                    urlActionWebView.goBack();
                } else {
                    Pdu.cmd.run(this, topbarCmdType, topbarParam);
                }
                break;

            case R.id.ll_topbar_right:
                // For news pages the share uses wb_no from the configured URL; the URL is split on
                // "&" and the value after "=" is taken. For example, ...news?a=1&wb_no=42 gives
                // "42", and when no part holds wb_no the value stays empty.
                if (wv.getWv().getUrl().contains("news")) {
                    String[] wbNos = wv.getWv().getUrl().split("&");
                    String wb_no = "";
                    for (int i = 0; i < wbNos.length; i++) {
                        if (wbNos[i].contains("wb_no")) {
                            wb_no = wbNos[i].split("=")[1];
                        }

                    }


                    // Sharing happens only when the share_news config exists; [title] in its title
                    // and content is replaced with the current top bar title before the share_page
                    // widget is opened.
                    JSONObject share_news_config = Pdu.dp.getJsonObject("c.other.share_config.share_news");
                    if (share_news_config != null) {

                        String title = share_news_config.getString("title");
                        String content = share_news_config.getString("content");
                        title = title.replace("[title]", tvTopbarTitle.getText().toString());
                        content = content.replace("[title]", tvTopbarTitle.getText().toString());
                        JSONObject options = new JSONObject();
                        options.put("title", title);
                        options.put("description", content);
                        options.put("thumbUrl", share_news_config.getString("img"));
                        options.put("shareUrl", CommonUtil.spellShareUrl(this, share_news_config.getString("url"), wb_no));
                        JSONObject cmdParam = new JSONObject();
                        cmdParam.put("widget", "share_page");
                        cmdParam.put("options", options);
                        Pdu.cmd.run(UserWebviewActivity.this, "openWidget", cmdParam.toJSONString());
                    }
                } else {
                    Pdu.cmd.run(this, topbarCmdType, topbarParam);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The page is blanked, the caches and history are cleared and the view is paused, then it
        // is removed from its parent before destroy, since a WebView must be detached before it is
        // destroyed.
        if (urlActionWebView != null) {
            urlActionWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            urlActionWebView.clearCache(true);
            urlActionWebView.clearFormData();
            urlActionWebView.clearHistory();
            urlActionWebView.onPause();

            ViewGroup parent = (ViewGroup) urlActionWebView.getParent();
            parent.removeView(urlActionWebView);
            urlActionWebView.destroy();
            //注意：一定要设置为为null
            urlActionWebView = null;
        }
        super.onDestroy();
        // UMShareAPI is released after the activity's own teardown.
        UMShareAPI.get(UserWebviewActivity.this).release();
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // The back key is always consumed: it goes back in web history or runs the topbar command,
        // and it never falls through to the default handling.
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            if (urlActionWebView != null && urlActionWebView.canGoBack()) {
                urlActionWebView.goBack();
            } else {
                Pdu.cmd.run(this, topbarCmdType, topbarParam);
            }
            return true;
        }
        return super.onKeyDown(keyCoder, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that results of share flows started from this page
        // reach it.
        UMShareAPI.get(UserWebviewActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // This follows the same rule as the back key and the left button: web history first, then
        // the topbar command.
        if (urlActionWebView.canGoBack()) {
            urlActionWebView.goBack();
        } else {
            Pdu.cmd.run(this, topbarCmdType, topbarParam);
        }

    }

    /**
     * The context is cast to UserWebviewActivity, so any other Activity type throws
     * ClassCastException; the request has an empty method and param, and both callbacks ignore the
     * result.
     */
    public void update_dp(Activity context) {
        UserWebviewActivity mActivity = (UserWebviewActivity) context;
        new Api("update_dp", "", "", new ApiCallBack() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onResponse(String s, boolean isSuccess) {

            }
        }, mActivity).request();
    }
}
