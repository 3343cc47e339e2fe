/*
 * Shows a web page inside a zoomable web view, with its address read from the "exam_entrance" key
 * of the unit's construct parameter, and shows each page's document title in the top bar. initView
 * loads the url field that initData fills, so initData has to run first. onConstructUnitData reads
 * the top bar's left icon and click command from the "js.u.js_webview" layout data. The back key,
 * the system back press and a click on the top bar's left area all go through WebBack, which steps
 * back through the web view's history and otherwise runs that configured command. A download the
 * page starts waits for storage permission, where that is needed, and is then handed to
 * DownloadTask.
 */
package cn.net.eldatia.dratelix.futures.units.js_webview.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

public class JsWebviewActivity extends BaseActivity {

    /**
     * ButterKnife fills this in initView. It shows the left icon that onConstructUnitData loads.
     */
    @BindView(R.id.iv_topbar_jsicon)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jswebview)
    URLActionWebView urlActionWebView;

    /**
     * Read from the layout data in onConstructUnitData. WebBack runs this command once it stops
     * stepping back through history, so both stay null until the layout data has been parsed.
     */
    private String topbarCmdType, topbarParam;


    /**
     * wurl, wcontentDisposition and wmimetype hold the latest download request. When permission is
     * granted later, in a separate callback, StartDown reads them from here.
     */
    public String wurl;

    public String wcontentDisposition;

    public String wmimetype;


    /**
     * Request code that onRequestPermissionsResult matches before it starts the pending download.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    @Override
    public int bindLayout() {

        return R.layout.activity_js_webview;
    }

    /**
     * Entry address, loaded in initView. WebBack also compares against it so it never steps back
     * past the first page. It stays null when the construct parameter does not parse to a JSON
     * object.
     */
    String url;

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The null check below means an unparseable construct parameter leaves url unset instead
        // of throwing.
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);

        if (jsonObject != null) {
            url = jsonObject.getString("exam_entrance");
        }
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);

        ivTopbarLeft.setVisibility(View.VISIBLE);

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Color.parseColor("#2F2F2F"));

        // Replaces the loading text that onPageStarted sets with the page's own title once the web
        // view reports it.
        WebChromeClient chromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTopbarTitle.setText(title);
            }
        };


        WebSettings webSettings = urlActionWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        urlActionWebView.setWebChromeClient(chromeClient);
        urlActionWebView.requestFocus();
        urlActionWebView.setLoadListener(new URLActionWebView.LoadListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page load, redirects included, resets the title to the loading text until
                // onReceivedTitle fires.
                tvTopbarTitle.setText("加载中");
                LogUtil.e(" 加载中 ");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.e(" 加载完成 ");
            }
        });
        urlActionWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // Saved first, because the permission path finishes in onRequestPermissionsResult
                // and not here.
                wurl = url;
                wcontentDisposition = contentDisposition;
                wmimetype = mimetype;
                // Runtime permissions start at API 23. Below that the permission was granted at
                // install, so the download starts at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean hasPermission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasPermission) {
                        StartDown();
                    } else {
                        // If the user grants it, onRequestPermissionsResult starts the saved
                        // download. If the user refuses, nothing happens.
                        ActivityCompat.requestPermissions(JsWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);

                        ActivityCompat.shouldShowRequestPermissionRationale(JsWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        //has not been granted
                    }
                } else {
                    //system's version is lower than 23
                    StartDown();

                }
            }
        });
        urlActionWebView.loadUrl(url);
        passivecmd();
    }

    @Override
    public void reload(String param) {

    }

    /**
     * 业务处理
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }



    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

        // Layout data is looked up by dotted paths under data.pages.<pageId>.
        JSONObject layoutData = JsonUtil.toJSONObject(Pdu.dp.get("js.u.js_webview"));
        if (layoutData != null) {

            String pageId = "main";

            // With pageId "main", the prefix is "data.pages.main.", so the command type is read
            // from "data.pages.main.topbar.btn_left.cmd_click.cmdType".
            String pagePrefix = "data.pages." + pageId + ".";

            // 顶栏中间标题
            String topbarTitle = JsonUtil.getJsonData(layoutData, pagePrefix + "topbar.title");

            // 顶左按钮图标
            String topbarIconName = JsonUtil.getJsonData(layoutData, pagePrefix + "topbar.btn_left.icon");
            // 顶栏左按钮命令
            topbarCmdType = JsonUtil.getJsonData(layoutData, pagePrefix + "topbar.btn_left.cmd_click.cmdType");
            topbarParam = JsonUtil.getJsonData(layoutData, pagePrefix + "topbar.btn_left.cmd_click.param");

            // Turns the configured icon name into the string that Glide loads into the left image.
            topbarIconName = SkbApp.jsstyle.iconStr(topbarIconName);

            Glide.with(this).load(topbarIconName).into(ivTopbarLeft);

        }
    }


    private void StartDown() {

        // Android's guesser prefers the Content-Disposition filename and otherwise uses the last
        // URL path segment: ".../files/report.pdf" with no disposition gives "report.pdf".
        String filename = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);

        // Target is the public Downloads directory plus the guessed name, for example
        // ".../Download/report.pdf".
        String downfile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + filename;
        DownloadTask downloadTask = new DownloadTask(JsWebviewActivity.this);
        downloadTask.execute(wurl, downfile, filename);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so checking grantResults[0] is enough. The length
        // check covers a cancelled request, which returns empty results.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            StartDown();
        }
    }



    /**
     * Colours the characters from start (inclusive) to end (exclusive) orange and sizes them
     * textSize sp, converted to pixels. For "Score 90" with start 6 and end 8, only "90" changes.
     * Because the spans are exclusive-exclusive, text later inserted at either edge is not styled.
     */
    public SpannableStringBuilder getSpannableString(String msg, int textSize, int start, int end) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//关键字高亮
        spannable.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), textSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将第二个参数-该字符串在文本中的起始位置，以及第三个参数-终止位置
        return spannable;
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                WebBack();
                break;

            default:
                break;
        }
    }

    String lasturl = "";

    /**
     * Goes back only when a current history item exists, the web view can go back, the current
     * page is not the entry url, and its original URL differs from lasturl. Example: entry A, now
     * on B. Back at B sets lasturl to B and returns to A. Back at A matches url, so the top-bar
     * command runs. Landing on B again and pressing back matches lasturl, so the command runs as
     * well.
     */
    private void WebBack() {
        WebHistoryItem currentItem = urlActionWebView.copyBackForwardList().getCurrentItem();
        String originUrl = currentItem == null ? null : currentItem.getOriginalUrl();
        if (currentItem != null && urlActionWebView.canGoBack() && !originUrl.equals(url) && !lasturl.equals(originUrl)) {
            lasturl = originUrl;
            urlActionWebView.goBack();
            return;
        } else {
            // Reached at the entry page, with empty history, or on a repeat. What happens next
            // depends entirely on the configured command.
            Pdu.cmd.run(this, topbarCmdType,topbarParam);
        }

    }

    @Override
    protected void onDestroy() {
        // The field can already be null here, because this block and the binding's unbind both
        // clear it.
        if (urlActionWebView != null) {
            // Blanks the page and clears its cache, form data and history before teardown. The
            // view is then detached from its parent before destroy is called.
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
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns true to consume the key, so the default handling does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so its share flows receive what the launched activity
        // returned.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly. It goes through
        // WebBack instead.
        WebBack();
    }
}
