/*
 * Shows one web page or inline HTML block in a hosted WebView, as described by the unit's
 * construct parameters, and surrounds it with a top bar, an optional chatroom strip and a share
 * button. initData parses the parameters into webviewBean and reads the is_share and is_header
 * flags. initView then binds the views, builds the chatroom strip, installs the chrome, load and
 * download listeners, and starts loading. doBusiness asks for unit data, and the
 * onConstructUnitData callback fills in the top bar icons and the command that the back actions
 * run. After a page finishes loading, injected script sends the page markup back through the
 * local_obj bridge, and the share meta tags found there change both the title and what the share
 * button sends.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview.page;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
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

import cn.jpush.android.api.JPushInterface;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Depends on initData running before initView, because initView reads webviewBean and headeropen,
 * which initData fills.
 */
public class SynUserWebviewActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.url_action_web_view)
    cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView urlActionWebView;
    @BindView(R.id.activity_user_webview)
    LinearLayout activityUserWebview;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;
    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;
    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    @BindView(R.id.chatmenu_topline)
    View topline;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser and handed its result by onActivityResultAboveL. The result is
     * delivered once, even when it is null, and the field is then cleared so a later chooser
     * request starts fresh.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Tells chooser results apart from the other activity results that onActivityResult also
     * forwards to the share API.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Filled by onConstructUnitData and run by the back key, the left button and, for
     * non-shareable pages, the right button. Until that callback arrives, both values are null.
     */
    private String topbarCmdType;
    private String topbarParam;
    private WebviewBean webviewBean;
    /**
     * Raw is_share value. "1" shows the share button and builds the share from the page title. Any
     * other non-empty value keeps the button hidden. A null or empty value falls back to checking
     * whether the URL contains "news".
     */
    private String shareopen;
    private String sharetitle;
    private String sharedescription;
    private String tiku_share_title; //分享的标题
    private String tiku_share_description;//分享描述
    private String tiku_share_imgurl;//图片url
    private String tiku_share_url;//重新定义分享url
    /**
     * Set to true by getHtmlContent when the matching meta tag exists. Each flag decides whether
     * its tiku_share_* value replaces the default title, description, thumbnail or share URL.
     */
    private boolean is_tiku_share_title;   //分享的标题
    private boolean is_tiku_share_description;//分享描述
    private boolean is_tiku_share_imgurl;//图片url
    private boolean is_tiku_share_url;//重新定义分享url
    /**
     * Saved from onDownloadStart because a permission prompt may come between the request and the
     * download. StartDown reads them after access is granted.
     */
    public  String wurl;
    public  String wcontentDisposition;
    public  String wmimetype;
    ClipboardManager cm;
    String chatroom_id;
    List<ChatInfoBean> chatbean = new ArrayList<ChatInfoBean>();
    /**
     * Threshold for the message flipper: it appears once more than minnum messages arrive. The
     * default of 0 means a single message is enough.
     */
    int minnum;
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;
    /**
     * When this is "1", the URL is loaded with extra headers. Because initData overwrites it with
     * getString, it can end up null, which is why callers test it with TextUtils.isEmpty.
     */
    private String headeropen = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_user_webview;
    }

    @Override
    public void reload(String s) {

    }

    @Override
    public void initData(Bundle bundle) {
        // Starts from the unit's raw parameter string. The rewrites below change only this local
        // copy, not unit.constructParam.
        String constructParam = unit.constructParam;
        // Unwraps a nested object that arrives as a quoted string. For example
        // {"wv":"{\"url\":\"a\"}"} becomes {"wv":{\"url\":\"a\"}"} here, then {"wv":{"url":"a"}"}
        // once one level of escaping is removed, then {"wv":{"url":"a"}} after }"} becomes }}.
        // Escapes inside nested values stay valid. Only such an unwrapped object (:{\") is unescaped:
        // the escaped quotes of a plain object's values, as in markup with quoted attributes, stay.
        if (constructParam.contains(":\"{")) {
            constructParam = constructParam.replace(":\"{", ":{");
        }
        if (constructParam.contains(":{\\\"")) {
                    //操作替换
            constructParam = UserWebviewActivity.unescapeOnce(constructParam).replace("}\"}", "}}");
        }
        // Only the bean is parsed from the rewritten text. The flags below are read from the
        // untouched original.
        webviewBean = JsonUtil.toJSONObject(constructParam,WebviewBean.class);

        // is_share and is_header are top-level keys, so the raw parameter is enough. A missing key
        // gives null.
        JSONObject json = JsonUtil.toJSONObject(unit.constructParam);
        if (json != null) {
            shareopen = json.getString("is_share");
            headeropen = json.getString("is_header");
        }
        LogUtil.e("  是否显示分享： " + shareopen+" 是否设置header： "+headeropen);


    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binding has to happen before any bound view is touched. Every view reference below
        // relies on it.
        ButterKnife.bind(this, view);
        barLayout.setBackgroundColor(Style.white1);
        activityUserWebview.setBackgroundColor(Style.gray5);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        // Hidden at first. onPageFinished decides whether the share button appears.
        llTopbarRight.setVisibility(View.INVISIBLE);

        // The strip starts visible and is hidden at the else branch when there is no chatroom id.
        chatlinear.setVisibility(View.VISIBLE);
        chatlinear.setBackgroundColor(Style.white1);
        topline.setVisibility(View.VISIBLE);
        topline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        chatlabel.setTextSize(SkbApp.style.fontsize(30, false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);
        // An exception at any step here, such as a null bean or a non-numeric min_num, silently
        // ends the strip setup at that step. Whatever was configured before it stays as it is.
        try {
            chatroom_id = webviewBean.getWv().getChatroom_id();
            LogUtil.e(" 群聊id "+chatroom_id);
            if (!TextUtils.isEmpty(chatroom_id)) {
                // The entry text, icons and threshold come from the data-store entry "u.chatroom",
                // under the keys data.inlet.*.
                JSONObject dp = Pdu.dp.getJsonObject("u.chatroom");

                chatlinear.setVisibility(View.VISIBLE);
                topline.setVisibility(View.VISIBLE);
                String icon_url = JsonUtil.getJsonData(dp, "data.inlet.icon");
                icon_url = SkbApp.style.iconStr(icon_url);//快速设置色值
                String icon_url1 = JsonUtil.getJsonData(dp, "data.inlet.icon1");
                icon_url1 = SkbApp.style.iconStr(icon_url1);//快速设置色值
                String text = JsonUtil.getJsonData(dp, "data.inlet.text");
                String text1 = JsonUtil.getJsonData(dp, "data.inlet.text1");
                String min_num = JsonUtil.getJsonData(dp, "data.inlet.min_num");

                chatlabel.setText(text);
                chatinto.setText(text1);
                Glide.with(this).load(icon_url).into(labelmark);
                Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null);
                Drawable mDrawable = DrawableUtil.tintDrawable(drawable, Style.gray2);
                chatmark.setImageDrawable(mDrawable);
                // For example, a min_num of "3" sets minnum to 3, so the flipper appears only when
                // the list has 4 or more messages.
                if (!TextUtils.isEmpty(min_num)) {
                    minnum = Integer.parseInt(min_num);
                }
                // Called after minnum is set, because the response handler compares the message
                // count against it.
                get_msg_list();
            } else {
                chatlinear.setVisibility(View.GONE);
                topline.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        WebChromeClient webChromeClient=new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Once a page has supplied a tiku_share_title meta tag, that title replaces the
                // document title. sharetitle follows whatever is displayed, and the share click
                // reads it.
                if (is_tiku_share_title) {
                    tvTopbarTitle.setText(tiku_share_title);
                    sharetitle = tiku_share_title;
                } else {
                    tvTopbarTitle.setText(title);
                    sharetitle=title;
                }
            }

            // For Android Above 5.0
            @Override
            public boolean onShowFileChooser (WebView webView, ValueCallback<Uri[]> filePathCallback , WebChromeClient.FileChooserParams fileChooserParams)
            {
                // Returning true tells the WebView that the app will answer through
                // filePathCallback. The answer arrives in onActivityResult after the chooser
                // closes.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        };

        WebSettings settings = urlActionWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        urlActionWebView.requestFocus();
        // The bridge name local_obj must match the window.local_obj call in the script run from
        // onPageFinished.
        urlActionWebView.addJavascriptInterface(new InJavaScriptLocalObj(),"local_obj");//调用

        //2 单独解决 JS 无法弹框
        urlActionWebView.setWebChromeClient(webChromeClient);

        //5 添加页面加载监听
        urlActionWebView.setLoadListener(new URLActionWebView.LoadListener() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // This placeholder stays until onReceivedTitle or getHtmlContent replaces it.
                tvTopbarTitle.setText("加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The share button's visibility is decided only while there is no back history,
                // that is, on the first page. Pages reached by navigation keep whatever was
                // decided there.
                if (urlActionWebView == null || !urlActionWebView.canGoBack()) {

                    if (!TextUtils.isEmpty(shareopen)) {
                        if (shareopen.equals("1")) {
                            llTopbarRight.setVisibility(View.VISIBLE);
                        }
                    } else {
                        try {
                            // Fallback used when is_share is absent. A URL such as ".../news?id=1"
                            // shows the button, while any other URL hides it.
                            if (webviewBean.getWv().getUrl().contains("news")) { //通过判断url判断分享

                                llTopbarRight.setVisibility(View.VISIBLE);
                            } else {
                                llTopbarRight.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }

                }
                // Runs after every finished page. It passes the document's html innerHTML, wrapped
                // in head tags, to showSource, which parses it for share meta tags.
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        });
        // 处理网页中的文件下载
        urlActionWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Stored in fields so StartDown can use them, either right away or after the
                // permission callback.
                wurl = url;
                wcontentDisposition = contentDisposition;
                wmimetype = mimetype;
                // Runtime permission is needed from Android 6.0 on. On older versions the
                // permission is granted at install, so the download starts immediately.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        StartDown();
                    } else {
                        // The answer arrives in onRequestPermissionsResult under
                        // REQUEST_WRITE_EXTERNAL_STORAGE, and StartDown runs there once access is
                        // granted.
                        ActivityCompat.requestPermissions(SynUserWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                        ActivityCompat.shouldShowRequestPermissionRationale(SynUserWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    StartDown();
                }

            }
        });
        try {
            LogUtil.e(webviewBean.toString());
            // The model chooses the source: "url" loads a URL and "html" loads inline markup. Any
            // other value loads nothing.
            if (webviewBean.getWv() != null && !TextUtils.isEmpty(webviewBean.getWv().getModel())) {
                if (webviewBean.getWv().getModel().equals("url")) {

                    // Coupon URLs get the client code appended. For example, ".../p?type=coupon"
                    // becomes ".../p?type=coupon&clientcode=X".
                    if (webviewBean.getWv().getUrl().contains("type=coupon")) {
                        webviewBean.getWv().setUrl(webviewBean.getWv().getUrl()+"&clientcode="+CommonUtil.getclientcode(this));
                    }
                    // Only "1" loads with the headers from urlActionWebView.getheader. Any other
                    // value, null included, uses a plain load.
                    if (!TextUtils.isEmpty(headeropen)) {
                        if ("1".equals(headeropen)) {
                            urlActionWebView.headeridshow(headeropen);
                            urlActionWebView.loadUrl(webviewBean.getWv().getUrl(), urlActionWebView.getheader(this));
                        } else {
                            urlActionWebView.loadUrl(webviewBean.getWv().getUrl());
                        }
                    } else {
                        urlActionWebView.loadUrl(webviewBean.getWv().getUrl());
                    }

                } else if (webviewBean.getWv().getModel().equals("html")) {
                    // With a null base URL, the markup is loaded without a base URL, so its
                    // relative links have no base to resolve against.
                    urlActionWebView.loadDataWithBaseURL(null, webviewBean.getWv().getHtml(), "text/html", "utf-8", null);
                }
            }
        } catch (Exception e) {
        }

        passivecmd();
    }

    @Override
    public void doBusiness() {
        // The data arrives in onConstructUnitData, which sets the top bar icons and the back
        // command.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String s, boolean success, String originData) {
        // The left icon and the back command come from the data-store entry "syn.u.user_webview".
        // The right icon comes from the response s passed in.
        JSONObject dp = Pdu.dp.getJsonObject("syn.u.user_webview");

        String icon_url = JsonUtil.getJsonData(dp, "data.topbar.btn_left.icon");
        icon_url = SkbApp.style.iconStr(icon_url);//快速设置色值
        topbarCmdType = JsonUtil.getJsonData(dp, "data.topbar.cmd_click.cmdType");
        topbarParam = JsonUtil.getJsonData(dp, "data.topbar.cmd_click.param");
        CommonUtil.bindImgWithColor(icon_url, Style.black2, ivTopbarLeft);

        JSONObject rt = JsonUtil.toJSONObject(s);
        String icon_url_right = JsonUtil.getJsonData(rt, "data.topbar.btn_right.icon");
        icon_url_right = SkbApp.style.iconStr(icon_url_right);//快速设置色值
        CommonUtil.bindImgWithColor(icon_url_right, Style.black2, ivTopbarRight);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // grantResults can be empty when the prompt is cancelled, so its length is checked first.
        // If access is denied, the pending download does not start.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {//點了Allow
                StartDown();
            }
        }
    }

    private void StartDown() {
        // The file name is guessed from the URL, the content disposition and the MIME type, and
        // the file goes in the public Downloads directory.
        String fileName = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);
        String downloadfile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + File.separator + fileName;
        DownloadTask task = new DownloadTask(SynUserWebviewActivity.this);
        // DownloadTask receives three arguments in this order: source URL, target path and display
        // file name.
        task.execute(wurl, downloadfile, fileName);
    }

    /**
     * 不同颜色的SpannableString
     *
     * @param s
     * @param start
     * @param end
     * @return
     */
    public SpannableStringBuilder getSpannableString(String s, int text, int start, int end) {
        // The characters from start up to, but not including, end get the fixed color, plus a text
        // size of `text` sp converted to pixels. For example, "abc" with start 0 and end 2 styles
        // "ab".
        SpannableStringBuilder ss = new SpannableStringBuilder(s);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), text)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void get_msg_list() {
        // The request parameters are the unit's original construct parameters plus chatroom_id.
        JSONObject paramJson = JsonUtil.toJSONObject(unit.constructParam);
        paramJson.put("chatroom_id", chatroom_id);
        String params = paramJson.toJSONString();
        Api api = new Api("chatroom", "get_msg_list", params, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean success) {
                LogUtil.e("s" + "  " + s);
                JSONObject result = JsonUtil.toJSONObject(s);
                if (result == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = result.getJSONObject("rt");
                // Success is read from rt.s, and the messages from the array rt.d.
                if (rt != null && rt.getBoolean("s")) {
                    chatbean = rt.getJSONArray("d").toJavaList(ChatInfoBean.class);
                    // When the count is not above minnum, the flipper stays hidden and the entry
                    // text from initView remains.
                    if (chatbean.size() > minnum) {
                        chatinto.setVisibility(View.GONE);
                        chatflipper.setVisibility(View.VISIBLE);
                        for (int i = 0; i < chatbean.size(); i++) {
                            ChatInfoBean chatInfoBean = chatbean.get(i);
                            // One flipper page is inflated per message, showing the sender's
                            // avatar cropped to a circle and the message content.
                            View view = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                            ImageView itemflip_imageview = (ImageView) view.findViewById(R.id.itemflip_imageview);
                            TextView itemflip_textview = (TextView) view.findViewById(R.id.itemflip_textview);
                            Glide.with(SkbApp.getmContext()).load(chatInfoBean.getHeadimg())
                                    .transform(new GlideCircleTransform(itemflip_imageview.getContext())).into(itemflip_imageview);//头像

                            itemflip_textview.setText(chatInfoBean.getContent());
                            chatflipper.addView(view);
                        }
                        // Animations are set before startFlipping so the first transition already
                        // uses them.
                        chatflipper.setInAnimation(getApplicationContext(), R.anim.in_viewflipper);
                        chatflipper.setOutAnimation(getApplicationContext(), R.anim.out_viewflipper);
                        chatflipper.startFlipping();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open("网络错误");
            }
        }, this);
        api.request();
    }

    /**
     * Each key is taken from the first meta tag with that name, when the page has one. The flags
     * are never reset. A value found on one page therefore stays in effect for later pages in this
     * activity.
     */
    private void getHtmlContent(String html) {
        // Markup arrives through the JavaScript bridge after each finished page and is parsed from
        // scratch each time.
        Document doc = Jsoup.parse(html);
        if (!doc.select("meta[name=" + "tiku_share_title" + "]").isEmpty()) {
            is_tiku_share_title = true;
            Elements links1 = doc.select("meta[name=" + "tiku_share_title" + "]");
            // A matching tag with no content attribute still sets the flag and yields an empty
            // string.
            tiku_share_title = links1.get(0).attr("content");

        }
        if (!doc.select("meta[name=" + "tiku_share_description" + "]").isEmpty()) {
            is_tiku_share_description = true;
            Elements links2 = doc.select("meta[name=" + "tiku_share_description" + "]");
            tiku_share_description = links2.get(0).attr("content");
        }
        if (!doc.select("meta[name=" + "tiku_share_imgurl" + "]").isEmpty()) {
            is_tiku_share_imgurl = true;
            Elements links3 = doc.select("meta[name=" + "tiku_share_imgurl" + "]");
            tiku_share_imgurl = links3.get(0).attr("content");
        }
        if (!doc.select("meta[name=" + "tiku_share_url" + "]").isEmpty()) {
            is_tiku_share_url = true;
            Elements links4 = doc.select("meta[name=" + "tiku_share_url" + "]");
            tiku_share_url = links4.get(0).attr("content");
        }
        // Applies the meta title at once, in case onReceivedTitle has already shown the document
        // title.
        if (is_tiku_share_title) {
            tvTopbarTitle.setText(tiku_share_title);
        }
        LogUtil.e("   tiku_share_title  " + tiku_share_title + "     是否显示 " + is_tiku_share_title);
        LogUtil.e("   tiku_share_description  " + tiku_share_description + "     是否显示 " + is_tiku_share_description);
        LogUtil.e("   tiku_share_imgurl  " + tiku_share_imgurl + "     是否显示 " + is_tiku_share_imgurl);
        LogUtil.e("   tiku_share_url  " + tiku_share_url + "     是否显示 " + is_tiku_share_url);
    }

    // injected JS
    final class InJavaScriptLocalObj {
        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        public void showSource(final String html) {
            // The bridge calls in on its own thread; the page's views change on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getHtmlContent(html);
                }
            });
        }
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right,R.id.chatmenu_labellinear})
    public void onClick(View view) {
        // Handles three views: the chatroom entry, the top bar's left button and its right button.
        switch (view.getId()) {
            case R.id.chatmenu_labellinear:
                // Opens the chatroom screen only when initView found a chatroom id, passing along
                // the unit and that id.
                if (!TextUtils.isEmpty(chatroom_id)) {
                    Intent intent = new Intent(this, ChatroomActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("chatroom_id", chatroom_id);
                    startActivity(intent);
                }
                break;

            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Steps back through page history first. When there is no history left, it runs
                // the configured top bar command instead.
                if (urlActionWebView != null && urlActionWebView.canGoBack()) {
                    urlActionWebView.goBack();
                } else {
                    Pdu.cmd.run(SynUserWebviewActivity.this, topbarCmdType, topbarParam);
                }
                break;
            case R.id.ll_topbar_right:
                // With is_share "1", the share uses the displayed title, the meta description or a
                // fixed default text, the meta image or the configured image, and the meta URL or
                // the loaded URL. Nothing happens when the share_news config is missing.
                if ("1".equals(shareopen)) {
                    try {
                        String url = webviewBean.getWv().getUrl();
                        if (is_tiku_share_url) {
                            url = tiku_share_url;
                        }
                        JSONObject share_config = Pdu.dp.getJsonObject("c.other.share_config.share_news");
                        if (share_config != null) {
                            if (TextUtils.isEmpty(sharetitle)) {
                                sharetitle = "";
                            }
                            String title = sharetitle;

                            if (is_tiku_share_description) {
                                sharedescription = tiku_share_description;
                            }
                            if (TextUtils.isEmpty(sharedescription)) {
                                sharedescription = "考教师，用国培";
                            }
                            String content = sharedescription;
                            JSONObject invite_share_param = new JSONObject();
                            invite_share_param.put("title", title);
                            invite_share_param.put("description", content);
                            if (is_tiku_share_imgurl) {
                                invite_share_param.put("thumbUrl", tiku_share_imgurl);
                            } else {
                                invite_share_param.put("thumbUrl", share_config.getString("img"));
                            }
                            invite_share_param.put("shareUrl", url);

                            JSONObject invite_share = new JSONObject();
                            invite_share.put("widget", "share_page");
                            invite_share.put("options", invite_share_param);
                            // The share sheet is opened as the "share_page" widget, with the
                            // assembled options as its parameters.
                            Pdu.cmd.run(SynUserWebviewActivity.this, "openWidget", invite_share.toJSONString());
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Without is_share "1", URLs containing "news" are shared using the config
                    // templates, and other URLs run the top bar command.
                    if (webviewBean.getWv().getUrl().contains("news")) {
                        String url = webviewBean.getWv().getUrl();
                        String wb_no = "";
                        // wb_no is taken from the text after the first "=" in the "&"-separated
                        // part that contains "wb_no". For example, "a?id=1&wb_no=77" gives "77",
                        // and so does "a?wb_no=77". A later matching part overwrites an earlier
                        // one.
                        String[] newurl = url.split("&");
                        for (int i = 0; i < newurl.length; i++) {
                            if (newurl[i].contains("wb_no")) {
                                wb_no = newurl[i].split("=")[1];
                            }
                        }

                        JSONObject share_config = Pdu.dp.getJsonObject("c.other.share_config.share_news");
                        if (share_config != null) {
                            String title1 = share_config.getString("title");
                            String content1 = share_config.getString("content");
                            // The "[title]" placeholder in the title and content templates is
                            // replaced with the top bar's current text.
                            title1 = title1.replace("[title]", tvTopbarTitle.getText().toString());
                            content1 = content1.replace("[title]", tvTopbarTitle.getText().toString());

                            String content2 = is_tiku_share_description ? tiku_share_description : content1;

                            JSONObject invite_share_param = new JSONObject();
                            invite_share_param.put("title", title1);
                            invite_share_param.put("description", content2);
                            if (is_tiku_share_imgurl) {
                                invite_share_param.put("thumbUrl", tiku_share_imgurl);
                            } else {
                                invite_share_param.put("thumbUrl", share_config.getString("img"));
                            }
                            if (is_tiku_share_url) {
                                invite_share_param.put("shareUrl", tiku_share_url);
                            } else {
                                // Without a meta URL, the share link is built by
                                // CommonUtil.spellShareUrl from the configured url and the
                                // extracted wb_no.
                                invite_share_param.put("shareUrl", CommonUtil.spellShareUrl(SynUserWebviewActivity.this, share_config.getString("url"), wb_no));
                            }

                            JSONObject invite_share = new JSONObject();
                            invite_share.put("widget", "share_page");
                            invite_share.put("options", invite_share_param);
                            Pdu.cmd.run(SynUserWebviewActivity.this, "openWidget", invite_share.toJSONString());
                        }
                    } else {
                        Pdu.cmd.run(SynUserWebviewActivity.this, topbarCmdType, topbarParam);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and clears cache, form data and history before pausing. The view is
        // detached from its parent before destroy, and the field is set to null so later null
        // checks see it is gone.
        if (urlActionWebView != null) {

            urlActionWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            urlActionWebView.clearCache(true);
            urlActionWebView.clearFormData();
            urlActionWebView.clearHistory();
            urlActionWebView.onPause();
            ((ViewGroup) urlActionWebView.getParent()).removeView(urlActionWebView);
            urlActionWebView.destroy();

            urlActionWebView = null;
        }
        super.onDestroy();
        // Share-API resources are released after the superclass teardown.
        UMShareAPI.get(this).release();
    }

    //新增webview返回上一页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches. The activity therefore closes only if the top
        // bar command closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (urlActionWebView != null && urlActionWebView.canGoBack()) {
                urlActionWebView.goBack();
                return true;
            } else {
                Pdu.cmd.run(SynUserWebviewActivity.this, topbarCmdType, topbarParam);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * open a chooser to select an image file
     */
    private void openImageChooserActivity() {
        // The chooser is limited to openable image content.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to the share API first, so its own callbacks run whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Ignored when no chooser callback is pending.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // The single-URI form gets null when the user cancels or no intent comes back.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel, which tells the page that nothing was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData items, one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, that single URI replaces the
                // ClipData list.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public void onBackPressed() {
        // Does the same as the left button: go back in history when possible, otherwise run the
        // top bar command.
        if (urlActionWebView.canGoBack()) {
            urlActionWebView.goBack();
        } else {
            Pdu.cmd.run(SynUserWebviewActivity.this, topbarCmdType, topbarParam);
        }
    }

    public void copyToken(Activity activity) {
        // The passed activity is cast to this class. The clipboard manager is fetched once and
        // reused afterwards.
        SynUserWebviewActivity context = (SynUserWebviewActivity) activity;
        if (cm == null) {
            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // What gets copied is the push registration ID from JPushInterface, under the clip label
        // "Label".
        ClipData mClipData = ClipData.newPlainText("Label", JPushInterface.getRegistrationID(context));
        cm.setPrimaryClip(mClipData);
        LogUtil.e("  复制完成 ");
    }

    public void update_dp(Activity activity) {
        SynUserWebviewActivity context = (SynUserWebviewActivity) activity;
        // Sends an "update_dp" request with empty parameters. The response is only logged, and
        // errors are ignored.
        Api api = new Api("update_dp", "", "", new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean success) {
                LogUtil.e(s);
            }

            @Override
            public void onError(String msg) {

            }
        }, context);
        api.request();
    }
}
