/*
 * Shows course material in an embedded WebView and lets that page run in-app commands and start
 * file downloads. On the first view creation, initView reads a JSON record keyed by "p.course."
 * plus the second argument and takes its "material_download" URL. Only when that URL is non-empty
 * does it set up the WebView, a link interceptor, a download listener and a minimum-height layout
 * listener, and then load the URL. Links run commands through Pdu.cmd only when ownPage accepts
 * the page currently shown. Downloads store their details in fields, so StartDown can run at once
 * or later from onRequestPermissionsResult.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.ScrollConflictWebView;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.UserCourseExerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;

/**
 * The WebView callbacks, checkPermission and StartDown all use the activity field, which onAttach
 * sets before onCreateView runs.
 */
public class UserCourseProductFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    /**
     * The view is inflated once and then kept, so initView and the page load happen only once per
     * fragment instance. Later onCreateView calls reuse this view.
     */
    private View view;
    private Activity activity;
    private UserCourseExerAdapter adapter;
    @BindView(R.id.url_action_courseweb_view)
    ScrollConflictWebView web;
    List<QuestionExerBean> qvlistbean;
    /**
     * minheight is 50dp in pixels and is set in initView. webheight is measured again on every
     * global layout pass.
     */
    private  int webheight;
    private int minheight;

    /**
     * The four strings go into the arguments Bundle, so they survive fragment re-creation.
     * onCreate copies them back into the mParam fields.
     */
    public static UserCourseProductFragment newInstance(String param1, String param2, String param3,String param4) {
        UserCourseProductFragment fragment = new UserCourseProductFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, and initView then looks up the key
        // "p.course.null".
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_webview, null);
            ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            }
            CommonUtil.removewSelfFromParent(view);
            ButterKnife.bind(this, view);
        }
        return view;
    }


    @SuppressLint("ClickableViewAccessibility")
  private void initView() {

      // getActivity() is used here, while the callbacks use the activity field from onAttach.
      minheight = DensityUtil.dp2px(getActivity(), 50);
      String qvj = "p.course." + mParam2;
      JSONObject qvrtjson = JsonUtil.toJSONObject(Pdu.dp.get(qvj));

      String resulturl = JsonUtil.getJsonData(qvrtjson,"material_download");

      web.setVerticalScrollBarEnabled(false);
      web.setHorizontalScrollBarEnabled(false);

      WebSettings webSettings = web.getSettings();
      webSettings.setJavaScriptEnabled(true);
      if (Build.VERSION.SDK_INT >= 21) {
          // From API 21, HTTP resources may load inside HTTPS pages.
          webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
      //允许WebView使用File协议
      webSettings.setAllowFileAccess(true);

      LogUtil.e(" 课程资料： " +resulturl);
      // When material_download is missing or empty, the WebView gets no client, no listeners and
      // no URL.
      if (!TextUtils.isEmpty(resulturl)) {


          // API 24 and up use the WebResourceRequest overload, and older versions use the String
          // overload. Both clients route URLs the same way.
          if (Build.VERSION.SDK_INT >= 24) {

              web.setWebViewClient(new WebViewClient() {
                  @Override
                  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                      String url;
                      if (Build.VERSION.SDK_INT >= 21) {
                          url = request.getUrl().toString();
                      } else {
                          url = request.toString();
                      }
                      LogUtil.e(" shouldOverrideUrlLoading :  " + url);

                      // Encoded quotes become literal quotes. The first 23 characters stay as they
                      // are, and every slash after them becomes a backslash. A URL shorter than 23
                      // characters after the replacement makes substring throw.
                      if (url.contains("%22")) {
                          String preurl;
                          String fturl;
                          url = url.replaceAll("%22", "\"");
                          fturl = url.substring(23, url.length());
                          preurl = url.substring(0, 23);
                          url = preurl + fturl.replaceAll("/", "\\\\");
                      }
                      // URLs containing this fixed prefix are handed to an external handler with
                      // ACTION_VIEW instead of loading in the WebView.
                      if (url.contains("http://qm.qq.com/")) {
                          Uri uri = Uri.parse(url);
                          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                          activity.startActivity(intent);
                          return true;
                      } else if (url.startsWith("urlaction://")) {
                          String subUrl = url.substring(12);
                          String subStr[] = subUrl.split("/", 2);
                          String cmdType = "";
                          String param = "";
                          for (int i = 0; i < subStr.length; i++) {
                              if (i == 0) {
                                  cmdType = subStr[i];
                              } else {
                                  param = subStr[i];
                              }
                          }

                          if (ownPage(view)) {
                              Pdu.cmd.run(activity, cmdType, param);
                          }
                          // true is returned whether or not the command ran, so the WebView never
                          // tries to navigate to the custom scheme.
                          return true;
                      } else if (url.startsWith("gpjiaoshi://")) {
                          String subUrl = url.substring(12);
                          // The JSON text between the first "target=" and any second one supplies
                          // appkey, cmdType and param. The command runs when appkey is empty or
                          // equals Pdu.app.getAppkey(), and is skipped otherwise.
                          String subStr[] = subUrl.split("target=");
                          if (subStr.length > 1 && ownPage(view)) {
                              JSONObject data = JsonUtil.toJSONObject(subStr[1]);
                              String appkey = JsonUtil.getJsonData(data, "appkey");
                              String cmdType = JsonUtil.getJsonData(data, "cmdType");
                              String param = JsonUtil.getJsonData(data, "param");

                              LogUtil.e("  appkey " + appkey + "  Pdu.app.getAppkey() " + Pdu.app.getAppkey());

                              if (TextUtils.isEmpty(appkey)) {
                                  Pdu.cmd.run(activity, cmdType, param);
                              } else if (appkey.equals(Pdu.app.getAppkey())) {
                                  Pdu.cmd.run(activity, cmdType, param);
                              }
                          }
                          return true;
                      } else {
                          // Every other URL is loaded into the same WebView explicitly, so
                          // returning true still keeps navigation inside it.
                          view.loadUrl(url);
                          return true;
                      }
                  }

                  @Override
                  public void onPageStarted(WebView view, String url, Bitmap favicon) {
                      super.onPageStarted(view, url, favicon);

                  }


                  @Override
                  public void onPageFinished(WebView view, String url) {
                      super.onPageFinished(view, url);
                  }
              });
          } else {
              // This does the same routing as the branch above, for the String callback used below
              // API 24.
              web.setWebViewClient(new WebViewClient() {
                  @Override
                  public boolean shouldOverrideUrlLoading(WebView view, String url) {
                      LogUtil.e("《7.0 shouldOverrideUrlLoading :  " + url);
                      if (url.contains("%22")) {
                          String fturl;
                          String preurl;
                          url = url.replaceAll("%22", "\"");

                          fturl = url.substring(23, url.length());
                          preurl = url.substring(0, 23);

                          url = preurl + fturl.replaceAll("/", "\\\\");
                      }
                      if (url.contains("http://qm.qq.com/")) {
                          Uri uri = Uri.parse(url);
                          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                          activity.startActivity(intent);
                          return true;
                      } else if (url.startsWith("urlaction://")) {
                          String subUrl = url.substring(12);
                          String subStr[] = subUrl.split("/", 2);
                          String cmdType = "";
                          String param = "";
                          for (int i = 0; i < subStr.length; i++) {
                              if (i == 0) {
                                  cmdType = subStr[i];
                              } else {
                                  param = subStr[i];
                              }
                          }

                          if (ownPage(view)) {
                              Pdu.cmd.run(activity, cmdType, param);
                          }
                          return true;
                      } else if (url.startsWith("gpjiaoshi://")) {
                          String subUrl = url.substring(12);
                          String subStr[] = subUrl.split("target=");
                          if (subStr.length > 1 && ownPage(view)) {
                              JSONObject data = JsonUtil.toJSONObject(subStr[1]);
                              String appkey = JsonUtil.getJsonData(data, "appkey");
                              String cmdType = JsonUtil.getJsonData(data, "cmdType");
                              String param = JsonUtil.getJsonData(data, "param");

                              LogUtil.e("  appkey " + appkey + "  Pdu.app.getAppkey() " + Pdu.app.getAppkey());

                              if (TextUtils.isEmpty(appkey)) {
                                  Pdu.cmd.run(activity, cmdType, param);
                              } else if (appkey.equals(Pdu.app.getAppkey())) {
                                  Pdu.cmd.run(activity, cmdType, param);
                              }
                          }
                          return true;
                      } else {
                          view.loadUrl(url);
                          return true;
                      }

                  }

                  @Override
                  public void onPageStarted(WebView view, String url, Bitmap favicon) {
                      super.onPageStarted(view, url, favicon);


                  }


                  @Override
                  public void onPageFinished(WebView view, String url) {
                      super.onPageFinished(view, url);
                  }
              });
          }
          web.loadUrl(resulturl);
          // The download details are stored in the w fields first, because a permission request
          // finishes in onRequestPermissionsResult, which does not receive these arguments.
          web.setDownloadListener(new DownloadListener() {
              public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { //实现下载监听
                  wurl = url;
                  wcontentDisposition = contentDisposition;
                  wmimetype = mimetype;
                          if (Build.VERSION.SDK_INT >= 23) {
                              if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                  StartDown();
                              } else {
                                  // The result arrives in onRequestPermissionsResult with
                                  // REQUEST_WRITE_EXTERNAL_STORAGE, and a grant there starts the
                                  // stored download.
                                  requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                                  shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                              }
                          } else {
                              StartDown();
                          }
              }

          });

          // This runs on every layout pass and keeps the WebView at least minheight tall. While it
          // measures below minheight, its height is pinned to minheight. Once the content height,
          // treated as dp and converted to px, exceeds minheight, the height goes back to
          // WRAP_CONTENT. For example, if dp2px scales by 3, minheight is 150px: a 90px measure
          // pins the height at 150px, and 60dp of content (180px) releases it. The cast needs the
          // WebView's parent to be a FrameLayout.
          web.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                  webheight = web.getMeasuredHeight();
                  // Each branch checks the current params height, so the same params are not set
                  // again on every pass, which would request yet another layout.
                  if(webheight < minheight && web.getLayoutParams().height != minheight){
                      FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) web.getLayoutParams();
                      params.height = minheight;
                      web.setLayoutParams(params);
                  }else if(web.getLayoutParams().height == minheight && DensityUtil.dp2px(web.getContext(), web.getContentHeight()) > minheight){
                      FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) web.getLayoutParams();
                      params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                      web.setLayoutParams(params);
                  }
              }
          });
      }
    }

    /** Only a page of the app's own server (its scheme, host and port) may run a command. */
    private boolean ownPage(WebView view) {
        // A WebView with no URL parses as an empty Uri with a null scheme and host, so the
        // comparison fails. An unstated port parses as -1, so a page that states its port
        // explicitly does not match a server URL that omits it.
        Uri page = Uri.parse(view.getUrl() == null ? "" : view.getUrl());
        Uri own = Uri.parse(Api.serverUrl(activity));
        return own.getScheme().equals(page.getScheme()) && own.getHost().equalsIgnoreCase(page.getHost()) && page.getPort() == own.getPort();
    }

    /**
     * The request code links requestPermissions in the download listener to the case in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    /**
     * These fields hold only the most recent download, so a grant that arrives later starts
     * whichever download was requested last.
     */
    public String wurl;
    public String wcontentDisposition;
    public String wmimetype;

    public boolean checkPermission(String permission) {
        // This uses the activity from onAttach and would fail if called before the fragment is
        // attached.
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_EXTERNAL_STORAGE:
                // Exactly one permission is requested, so only the first result is checked. An
                // empty array, such as from a cancelled request, starts nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    StartDown();
                }
                break;
        }
    }

    public void StartDown() {

        // The file name is guessed from the URL, the Content-Disposition and the MIME type. The
        // file goes into the public Downloads directory, and DownloadTask receives the URL, the
        // full path and the bare name, in that order.
        if (TextUtils.isEmpty(wurl)) return;
                String filename = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);
                String fileN = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + filename;
                DownloadTask download = new DownloadTask(activity);
                download.execute(wurl, fileN, filename);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }
}
