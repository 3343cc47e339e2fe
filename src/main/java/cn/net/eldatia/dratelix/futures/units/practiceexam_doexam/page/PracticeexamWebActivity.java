/*
 * Shows a ranking web page, given by URL, under a themed top bar. initData stores the URL from the
 * start bundle, initView binds the views and applies the theme colour, and doBusiness calls
 * constructUnitData. onConstructUnitData parses the unit JSON for the left icon and the back
 * command, sets up zoom, then loads the stored URL. Both the top-left button and the system back
 * key replay that back command.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

public class PracticeexamWebActivity extends BaseActivity {

  Activity activity;

  @BindView(cn.net.eldatia.dratelix.futures.R.id.url_action_web_view)
  URLActionWebView urlActionWebView;
  /**
   * Both values stay null until onConstructUnitData has run, and both back handlers pass them
   * unchanged to Pdu.cmd.run.
   */
  private String backCmdtype;
  private String backParam;
  private String rank_url;
  @BindView(R.id.iv_topbar_left)
  ImageView ivTopbarLeft;
  @BindView(R.id.tv_topbar_title)
  TextView tvTopbarTitle;
  @BindView(cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right)
  ImageView ivTopbarRight;
  @BindView(cn.net.eldatia.dratelix.futures.R.id.activity_user_webview)
  LinearLayout llparent;


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  public String spellShareUrl(String url) {
    StringBuilder sb = new StringBuilder(url);
    return sb.toString();
  }

  @Override
  public int bindLayout() {
    return cn.net.eldatia.dratelix.futures.R.layout.activity_user_webview;
  }

  @Override
  public void initData(Bundle bundle) {
    // rank_url is null if the bundle lacks the key; it is used only later, by loadUrl.
    rank_url = bundle.getString("rank_url");
    LogUtil.e(" 排名地址： "+rank_url);
  }

  @Override
  public void initView(Bundle savedInstanceState, View view) {
    // Binding goes through PracticeexamWebActivity_ViewBinding with view as the search root, so
    // the annotated fields are null before this line. Config.themecolor must be a colour string
    // that Color.parseColor accepts, or that call throws IllegalArgumentException.
    ButterKnife.bind(this, view);
    setTopStatusBar(Config.themecolor);
    llparent.setBackgroundColor(Color.parseColor(Config.themecolor));
    tvTopbarTitle.setTextColor(Style.black2);
    tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
    activity = this;
  }

  @Override
  public void doBusiness() {
    constructUnitData();
  }

  @Override
  public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
    // Paths are dot-separated keys into the parsed object. For example, data.topbar.btn_left.icon
    // reads jo.data.topbar.btn_left.icon. The left icon is tinted Style.white1 before it is shown.
    JSONObject jo = JsonUtil.toJSONObject(pb_unitData);
    String iconleft = JsonUtil.getJsonData(jo, "data.topbar.btn_left.icon");
    iconleft = SkbApp.style.iconStr(iconleft);
    String iconright = JsonUtil.getJsonData(jo, "data.topbar.btn_right.icon");
    iconright = SkbApp.style.iconStr(iconright);
    String icontopbar = JsonUtil.getJsonData(jo, "data.topbar.icon");
    icontopbar = SkbApp.style.iconStr(icontopbar);
    backCmdtype = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.cmdType");
    backParam = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.param");
    CommonUtil.bindImgWithColor(iconleft, Style.white1, ivTopbarLeft);
    WebSettings webSettings = urlActionWebView.getSettings();
    // Zoom works by pinch only: the built-in controls are on, but the on-screen buttons are
    // hidden.
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    urlActionWebView.loadUrl(rank_url);
  }

  @Override
  public void reload(String param) {

  }

  /**
   * Only the left top-bar container is wired; a click on it runs the same command as the back key.
   */
  @OnClick({R.id.ll_topbar_Left})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_topbar_Left:
        Pdu.cmd.run(this, backCmdtype, backParam);
        break;
    }
  }

  /**
   * super is not called, so the default finish does not happen; the activity closes only if the
   * command closes it.
   */
  @Override
  public void onBackPressed() {
    Pdu.cmd.run(this, backCmdtype, backParam);
  }
  
}
