/*
 * Shows a full-screen entry page driven by a JSON layout, loaded through a syn_portal request,
 * with an agreement checkbox and notice text. doBusiness starts a loading indicator and the
 * request. On a parseable reply the layout is read from Pdu.dp under syn.u.portal; it fills the
 * logo, labels, link and notice and caches each control's command pair for onClick to pass to
 * Pdu.cmd.run. Failures show the refresh panel with an alert. builderText turns the agreement's
 * cmd tags into colored, clickable spans, and the checkbox enables or disables the login and
 * register buttons.
 */
package cn.net.eldatia.dratelix.futures.units.portal.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SynPortalActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

  @BindView(R.id.image)
  ImageView image;

  @BindView(R.id.btn_login)
  StateButton btnLogin;

  @BindView(R.id.btn_register)
  StateButton btnRegister;

  @BindView(R.id.tv_user_try)
  TextView tvUserTry;

  @Override
  public int bindLayout() {
    return R.layout.activity_portal;
  }

  @Override
  public void initData(Bundle bundle) {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void initView(Bundle savedInstanceState, View contentView) {
    ButterKnife.bind(this, contentView);

    // Start on the content panel; each failure path below swaps to the refresh panel.
    linearlayout.setVisibility(View.VISIBLE);
    shuaxinLinear.setVisibility(View.GONE);
    //入口页面 样式
    int primary_color_val = Style.themeA1;
    int activied_color_val = Style.gray3;
    int unable_color_val = Style.gray3;


    //登录 按钮
    btnLogin.setTextSize(SkbApp.style.fontsize(32, false));
    btnLogin.setStateStrokeColor(primary_color_val, activied_color_val, unable_color_val);
    btnLogin.setStateTextColor(primary_color_val, activied_color_val, unable_color_val);

    //注册 按钮
    btnRegister.setTextSize(SkbApp.style.fontsize(32, false));
    btnRegister.setStateStrokeColor(primary_color_val, activied_color_val, unable_color_val);
    btnRegister.setStateTextColor(primary_color_val, activied_color_val, unable_color_val);
    tvUserTry.setTextSize(SkbApp.style.fontsize(28, false));
    notice.setTextSize(SkbApp.style.fontsize(24, false));
    notice.setTextColor(Style.gray3);
    notice.setMovementMethod(LinkMovementMethod.getInstance());// 如果想让文字中的超链接起作用，需要setMovementMethod方法，
    notice.setHighlightColor(Color.parseColor("#00000000"));//设置点击长按文字出现背景高亮色修改成透明色
    // The listener fires only on a change, so until the box is first toggled the buttons keep the
    // enabled state the layout gives them.
    check.setOnCheckedChangeListener(this);
  }

  @Override
  public void doBusiness() {
    synprotal();
  }
  private void synprotal(){
    Syn_Api ginseng_api = new Syn_Api( "syn_portal","" , "", new ApiCallBack() {
      @Override
      public void onResponse(String response, boolean isSuccess) {
        try {
          // loading.finish is wrapped so a failure to close the indicator is logged and does not
          // stop the reply from being shown.
          loading.finish();
        } catch (Exception e) {
          LogUtil.e("loading finish 失败");
        }
        // The reply only needs to parse as JSON; the layout itself is read from Pdu.dp under
        // syn.u.portal, and a missing or unparseable entry is handled like a failed reply.
        JSONObject globalDataJson = JsonUtil.toJSONObject(response);
        if (globalDataJson != null) {
          JSONObject  portJson= JsonUtil.toJSONObject(Pdu.dp.get("syn.u.portal"));
          if(portJson != null) {
            String logo_url = JsonUtil.getJsonData(portJson, "data.layout.logo");//图标链接

            // As in onClick, login uses btn2 and register uses btn1.
            String btn_1_txt = JsonUtil.getJsonData(portJson, "data.layout.btn2.text");//登录 text
            String btn_2_txt = JsonUtil.getJsonData(portJson, "data.layout.btn1.text");//注册 text
            String link_1_txt = JsonUtil.getJsonData(portJson, "data.layout.link1.text");//体验


            btn1cmdType = JsonUtil.getJsonData(portJson, "data.layout.btn1.cmd_click.cmdType");
            btn1param = JsonUtil.getJsonData(portJson, "data.layout.btn1.cmd_click.param");

            btn2cmdType = JsonUtil.getJsonData(portJson, "data.layout.btn2.cmd_click.cmdType");
            btn2param = JsonUtil.getJsonData(portJson, "data.layout.btn2.cmd_click.param");

            link1cmdType = JsonUtil.getJsonData(portJson, "data.layout.link1.cmd_click.cmdType");
            link1param = JsonUtil.getJsonData(portJson, "data.layout.link1.cmd_click.param");
            String agreement = JsonUtil.getJsonData(portJson, "data.layout.agreement");

            // A cmd chunk without 《 or a closing tag makes builderText throw on a substring index
            // of -1, and a null agreement fails in split; either error is logged and the notice
            // keeps its previous text.
            try {
              SpannableStringBuilder builder = builderText(agreement);
              notice.setText(builder);
            }catch (Exception e){
              LogUtil.e("转换错误："+e.toString());
            }

            String logo_retru = Pdu.dp.str(logo_url);

            Glide.with(SkbApp.getmContext()).load(logo_retru)
                    .into(image);
            btnLogin.setText(btn_1_txt);//登录
            btnRegister.setText(btn_2_txt);//注册
            if (TextUtils.isEmpty(link_1_txt)) {
              tvUserTry.setVisibility(View.INVISIBLE);
            } else {
              tvUserTry.setVisibility(View.VISIBLE);
              tvUserTry.setText(link_1_txt);
            }
          }else{
            // Both failure branches show the refresh panel and the same fixed busy message.
            linearlayout.setVisibility(View.GONE);
            shuaxinLinear.setVisibility(View.VISIBLE);
            Alert.open("服务器忙");
          }
        }else{
          linearlayout.setVisibility(View.GONE);
          shuaxinLinear.setVisibility(View.VISIBLE);
          Alert.open("服务器忙");}

      }
      @Override
      public void onError(String error_msg) {
        // Network errors show the refresh panel and the error text passed to the callback.
        linearlayout.setVisibility(View.GONE);
        shuaxinLinear.setVisibility(View.VISIBLE);
        try {
          loading.finish();
        } catch (Exception e) {
          LogUtil.e("loading finish 失败");
        }
        Alert.open(error_msg);
      }
    },this);
    loading.start();
    ginseng_api.request();
  }

  @Override
  protected void setStatusBar() {
    StatusBarUtil.setTranslucent(this, 0);
  }

  @Override
  public void reload(String param) {
  }


  /**
   * Unit data is ignored here; the page is filled from the syn_portal reply instead.
   */
  @Override
  public void onConstructUnitData(String unitDataJson, boolean isSuccess, String originData) {
  }

  /**
   * Command type and parameter per control, filled from the syn_portal layout and read by onClick;
   * null until that reply arrives.
   */
  private String btn1cmdType;
  private String btn1param;
  private String btn2cmdType;
  private String btn2param;
  private String link1cmdType;
  private String link1param;

  @Override
  public void failInfo(String msg) {
    linearlayout.setVisibility(View.GONE);
    shuaxinLinear.setVisibility(View.VISIBLE);
  }

  @BindView(R.id.linearlayout)
  LinearLayout linearlayout;
  @BindView(R.id.shuaxin_text)
  TextView shuaxinText;

  @BindView(R.id.shuaxin_button)
  Button shuaxinButton;

  @BindView(R.id.shuaxin_linear)
  LinearLayout shuaxinLinear;

  @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_user_try,R.id.shuaxin_button})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_login:
        Pdu.cmd.run(this, btn2cmdType, btn2param); //登录
        break;
      case R.id.btn_register:
        Pdu.cmd.run(this, btn1cmdType, btn1param); //注册
        break;
      case R.id.tv_user_try:
        Pdu.cmd.run(this, link1cmdType, link1param);//体验
        break;
      case R.id.shuaxin_button:
        constructUnitData();
        break;
      default:
        break;
    }
  }

  //tourist_reg 临时账号注册
  public void tourist_reg(Activity activity) {
    // The cast throws ClassCastException if the activity passed in is not a SynPortalActivity.
    SynPortalActivity pa = (SynPortalActivity) activity;
    pa.postTouristReg();
  }


  private void postTouristReg() {
    // Unlike the non-syn page, a request error is shown in an alert.
    Syn_Api api = new Syn_Api( unit.unitKey, "tourist_reg", "", new ApiCallBack() {
      @Override
      public void onError(String error_msg) {
        Alert.open(error_msg);
      }

      @Override
      public void onResponse(String data, boolean isSuccess) {
        // Expects {rt:{s, d}}: on success d.cmd_next names the next command and its param object,
        // otherwise d.msg is shown.
        JSONObject dataObject = JsonUtil.toJSONObject(data);
        if (dataObject != null) {
          JSONObject rtObject = dataObject.getJSONObject("rt");
          boolean s = rtObject.getBooleanValue("s");
          JSONObject dObject = rtObject.getJSONObject("d");

          if (s) {
            // 如果成功
            JSONObject cmd_next = dObject.getJSONObject("cmd_next");

            String cmdType = cmd_next.getString("cmdType");
            JSONObject param = cmd_next.getJSONObject("param");

            // A missing param object becomes an empty string.
            String paramString = "";
            if (param != null) {
              paramString = param.toJSONString();
            }

            Pdu.cmd.run(SynPortalActivity.this, cmdType, paramString);
          } else {
            // 如果失败
            String msg = dObject.getString("msg");
            Alert.open(msg);
          }
        }
      }
    },this);

    api.request();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Reads the checkbox directly, which matches isChecked; login and register are usable only
    // while the agreement box is ticked.
    if(check.isChecked()) {
      btnLogin.setEnabled(true);
      btnRegister.setEnabled(true);
    }else{

      btnLogin.setEnabled(false);
      btnRegister.setEnabled(false);
    }
  }
  @BindView(R.id.portal_notice)
  TextView notice;
  @BindView(R.id.portal_check)
  CheckBox check;
  //解析协议文本中的<cmd>标签，生成可点击的链接
  @NonNull
  private SpannableStringBuilder builderText(String snp_html) {
    // Splits the text at each "<cmd" and rebuilds it chunk by chunk. For example "Read <cmd
    // attr='{"a":1}'>《Terms》</cmd> now" splits into "Read " and " attr='{"a":1}'>《Terms》</cmd>
    // now"; the first is appended as is, and from the second {"a":1} becomes the openUnit
    // parameter, 《Terms》 becomes a clickable colored span and " now" follows as plain text.
    List<String> snpbefore;
    snpbefore=trimTextContent(snp_html);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for(int i=0;i<snpbefore.size();i++) {
      String snp_before = snpbefore.get(i);
      if (snp_before.startsWith(" attr='")) {
        int mStart = builder.length();
        // The parameter runs from the first '{' in the chunk to the first "'>" after it.
        String cmdtype = snp_before.substring(snp_before.indexOf("{"));
        final String finalWeburl = cmdtype.substring(0, cmdtype.indexOf("'>"));
        // The link text starts at the first 《 and ends before the first "</", so it keeps the
        // closing 》 when present.
        String notice = snp_before.substring(snp_before.indexOf("《"));
        notice = notice.substring(0, notice.indexOf("</"));
        // Text after the closing tag is appended unstyled right behind the link.
        String other = snp_before.substring(snp_before.indexOf("</cmd>")).replace("</cmd>", "");
        builder.append(notice+other);
        // Both spans cover only the link text, from mStart to mStart plus its length, not the
        // trailing text appended with it; EXCLUSIVE_INCLUSIVE lets text inserted at the span's end
        // join it.
        builder.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            // Each span captures its own parameter, so every link opens its own unit.
            Pdu.cmd.run(SynPortalActivity.this,"openUnit",finalWeburl);
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);//去掉下划线
          }
        }, mStart, mStart + notice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Style.themeA7), mStart, mStart + notice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      } else if (snp_before.contains("</cmd>")) {
        // A chunk with a closing tag but no attr, such as ">《Privacy》</cmd> end" from
        // "<cmd>《Privacy》</cmd> end", is colored but not clickable, and text after its closing tag
        // is not appended.
        int mStart = builder.length();
        String notice = snp_before.substring(snp_before.indexOf("《"));
        notice = notice.substring(0, notice.indexOf("</cmd>"));
        builder.append(notice);
        builder.setSpan(new ForegroundColorSpan(Style.themeA7), mStart, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      } else {
        // Text before the first tag is appended unchanged.
        builder.append(snp_before);
      }
    }
    return builder;
  }

  private List<String> trimTextContent(String text){
    // split drops trailing empty strings but keeps a leading empty one when the text starts with
    // "<cmd", which builderText appends as nothing; a null text throws here.
    List<String> list =new ArrayList<>();
    final String [] mTemp=text.split("<cmd");
    for(int i=0;i<mTemp.length;i++){
      list.add(mTemp[i]);
    }
    return  list;
  }
}
