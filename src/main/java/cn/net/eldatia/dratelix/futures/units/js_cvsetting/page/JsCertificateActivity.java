/*
 * Runs a screen where the user picks certificates from a server catalog or types one in by hand,
 * then adds or deletes them on the server. onConstructUnitData reads the page texts and icons from
 * the "js.u.js_cvsetting" config and creates the two shared lists, the list adapter and the picker
 * popup. It then starts the "get_credential" request, which fills the catalog (cerbean) and the
 * added list (getlistbean). Choosing a type and then a name in the shared popup sets typeid and
 * nametext, which the add button sends through "add_credential". A manual entry from the dialog in
 * the clickable hint text sends only a name. Both back paths finish with result code 2, the count
 * of added certificates and the first one's name.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.JsGetCentificateListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvCertificateBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvGetCertificateBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;
import cn.net.eldatia.dratelix.futures.widgets.dialog.JsCvcertificateDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each list, adapter and popup field below stays null until onConstructUnitData has run with a
 * config that parses, so click and back handlers must tolerate that state.
 */
public class JsCertificateActivity extends BaseActivity {
  @BindView(R.id.jsll_topbar_ebomybg) LinearLayout ivTopbarbg;
  @BindView(R.id.jsll_topbar_llparent) RelativeLayout ivTopbarrebg;
  @BindView(R.id.jsiv_topbar_left) ImageView ivTopbarLeft;
  @BindView(R.id.jstv_topbar_title) TextView tvTopbarTitle;
  @BindView(R.id.jscvcertifi_ll) LinearLayout barLayout;
  //顶部
  @BindView(R.id.jscvcertifi_icon) ImageView icon;
  @BindView(R.id.jscvcertifi_line) View line;
  @BindView(R.id.jscvcertifi_addlabel) TextView label;
  @BindView(R.id.jscvcertifi_addllinear) LinearLayout addll;
  @BindView(R.id.jscvcertifi_geticon) ImageView geticon;
  @BindView(R.id.jscvcertifi_line2) View line2;
  @BindView(R.id.jscvcertifi_getlabel) TextView getlabel;
  //证书 list
  @BindView(R.id.jscvcertifi_getlist) ListView mlist;
  /**
   * Holds this activity as the Context passed to Api, DensityUtil and the manual-entry dialog,
   * including from inside anonymous callbacks.
   */
  Activity activity;
  /**
   * Built on the same getlistbean instance the requests mutate, so every change to that list needs
   * notifyDataSetChanged before it shows.
   */
  JsGetCentificateListAdapter adapter;
  @BindView(R.id.jscvcertifi_line3) View line3;
  @BindView(R.id.jscvcertifi_line4) View line4;
  //类型
  @BindView(R.id.jscvcertifi_typeicon) ImageView typeicon;
  @BindView(R.id.jscvcertifi_type) TextView type;
  @BindView(R.id.jscvcertifi_typeedit) TextView typeedit;

  //名称
  @BindView(R.id.jscvcertifi_nameicon) ImageView nameicon;
  @BindView(R.id.jscvcertifi_name) TextView name;
  @BindView(R.id.jscvcertifi_nameedit) TextView nameedit;

  /**
   * One popup serves both the type and the name picker; checktype decides which index its
   * callbacks write.
   */
  private PolisticalPickerPopWin polisPopWin;
  /**
   * Index reported by the picker while in type mode; it selects the catalog entry whose child list
   * feeds the name picker.
   */
  private int typeindex;
  private int nameindex;
  @BindView(R.id.jscvcertifi_texticon) ImageView texticon;
  @BindView(R.id.jscvcertifi_text) TextView text;
  @BindView(R.id.jscvcertifi_add) TextView add;
  /**
   * Either "type" or "name"; onClick sets it before PolisShow so the picker callbacks know which
   * selection they are updating.
   */
  private String checktype = "type";

  /**
   * Catalog from "get_credential"; each entry's child list holds the selectable names for that
   * type.
   */
  List<JsCvCertificateBean> cerbean;
  /**
   * Certificates already added on the server; this is the adapter's backing list and the source
   * for the back result.
   */
  List<JsCvGetCertificateBean> getlistbean;

  @Override public int bindLayout() {
    return R.layout.activity_js_certificate;
  }

  /**
   * Only styles the views here; texts, icons and data are filled later in onConstructUnitData.
   */
  @Override public void initView(Bundle savedInstanceState, View contentView) {
    ButterKnife.bind(this, contentView);
    activity = this;
    ivTopbarrebg.setBackgroundColor(Style.white1);
    // 200 of 255 leaves the top bar background slightly see-through.
    ivTopbarbg.getBackground().setAlpha(200);
    barLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
    tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
    tvTopbarTitle.setTextColor(JsStyle.black1);
    line.setBackgroundColor(Style.gray13);
    line2.setBackgroundColor(Style.gray13);
    line3.setBackgroundColor(Style.gray13);
    line4.setBackgroundColor(Style.gray13);

    label.setTextColor(JsStyle.black1);
    label.setTextSize(SkbApp.style.fontsize(36, false));
    getlabel.setTextColor(JsStyle.black1);
    getlabel.setTextSize(SkbApp.style.fontsize(36, false));

    type.setTextSize(SkbApp.style.fontsize(30, false));
    type.setTextColor(Style.gray1);
    name.setTextSize(SkbApp.style.fontsize(30, false));
    name.setTextColor(Style.gray1);

    text.setTextSize(SkbApp.style.fontsize(26, false));
    text.setTextColor(Style.gray2);

    add.setTextSize(SkbApp.style.fontsize(30, false));
    add.setTextColor(Style.white1);

    typeedit.setTextSize(SkbApp.style.fontsize(32, false));
    typeedit.setTextColor(Style.gray3);

    nameedit.setTextSize(SkbApp.style.fontsize(32, false));
    nameedit.setTextColor(Style.gray3);
    // The add section starts hidden, and nothing in this class makes it visible again.
    addll.setVisibility(View.GONE);
  }

  @Override public void reload(String param) {

  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override public void initData(Bundle savedInstanceState) {

  }

  /**
   * Starts building the unit data; the page itself is filled in onConstructUnitData.
   */
  @Override public void doBusiness() {
    //construct unit data
    constructUnitData();
  }

  /**
   * Ignores the data argument and reads the page config straight from Pdu.dp; if it does not
   * parse, the method returns before any list, adapter or popup is created.
   */
  @Override public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    String sd = Pdu.dp.get("js.u.js_cvsetting");
    JSONObject page = JsonUtil.toJSONObject(sd);
    if (page == null) {
      return;
    }
    //顶部
    String topbar_title = JsonUtil.getJsonData(page, "data.pages.credential." + "topbar.title");
    String lefticon = JsonUtil.getJsonData(page, "data.pages.credential." + "topbar.btn_left.icon");
    String lefticonUrl;
    lefticonUrl = SkbApp.jsstyle.iconStr(lefticon);
    btnLeftCmdType = JsonUtil.getJsonData(page,
        "data.pages.credential." + "topbar.btn_left.cmd_click.cmdType");
    btnLeftParam = JsonUtil.getJsonData(page,
        "data.pages.credential." + "topbar.btn_left.cmd_click.param");
    //内容
    String addcertificate =
        JsonUtil.getJsonData(page, "data.pages.credential." + "add_credential.title");
    String addIcon = JsonUtil.getJsonData(page, "data.pages.credential." + "add_credential.icon");
    String addIconUrl = SkbApp.jsstyle.iconStr(addIcon);
    String typetext = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_type.text");
    String typetext1 = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_type.text1");
    String typeiconData = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_type.icon");
    String typeiconUrl = SkbApp.jsstyle.iconStr(typeiconData);

    String nametitle = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_name.text");
    String nametext1 = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_name.text1");
    String nameiconData = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.list.credential_name.icon");
    String nameiconUrl = SkbApp.jsstyle.iconStr(nameiconData);
    String addtext = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.add_manual.text");
    String addtexticon = JsonUtil.getJsonData(page,
        "data.pages.credential." + "add_credential.add_manual.icon");
    String addtexticonUrl = SkbApp.jsstyle.iconStr(addtexticon);
    String addbtntext =
        JsonUtil.getJsonData(page, "data.pages.credential." + "add_credential.add_btn.text");
    String hasaddtitle =
        JsonUtil.getJsonData(page, "data.pages.credential." + "has_added_credential.title");
    String hasaddicon =
        JsonUtil.getJsonData(page, "data.pages.credential." + "has_added_credential.icon");
    String hasaddiconUrl = SkbApp.jsstyle.iconStr(hasaddicon);

    // Both lists are created fresh here, and the adapter holds this getlistbean instance, so later
    // requests must mutate it rather than replace it.
    cerbean = new ArrayList<>();
    getlistbean = new ArrayList<>();
    adapter = new JsGetCentificateListAdapter(this, getlistbean, sd);
    mlist.setAdapter(adapter);
    // Maps the tapped row to its server id and asks the server to delete that certificate.
    adapter.setOnDeleteListener(new JsGetCentificateListAdapter.OnDeleteListener() {
      @Override public void onDeleteListener(View v, int position) {
        String id = getlistbean.get(position).id;
        GetDeleteList(id, position);
      }
    });

    // Runs asynchronously; the labels and icons below are set without waiting for the reply.
    GetAreaList();
    Glide.with(this).load(lefticonUrl).into(ivTopbarLeft);
    tvTopbarTitle.setText(topbar_title);

    Glide.with(this).load(addIconUrl).into(icon);
    label.setText(addcertificate);
    Glide.with(this).load(typeiconUrl).into(typeicon);
    type.setText(typetext);
    typeedit.setHint(typetext1);

    Glide.with(this).load(nameiconUrl).into(nameicon);
    name.setText(nametitle);
    nameedit.setHint(nametext1);
    // The hint text is split on the full-width question mark and the part after the first one
    // becomes a coloured, clickable tail. For "A？B", mtext[1] is "B", so getSpannableString styles
    // the last character only.
    if (!TextUtils.isEmpty(addtext)) {
      text.setMovementMethod(LinkMovementMethod.getInstance());
      text.setHighlightColor(Color.parseColor("#00000000"));
      String[] mtext = addtext.split("？");
      text.setText(getSpannableString(addtext, mtext[1]));
      Glide.with(this).load(addtexticonUrl).into(texticon);
    }
    add.setText(addbtntext);
    // The theme-coloured shadow gives the enabled look; the grey variant used elsewhere goes with
    // setClickable(false).
    ShadowUtils.GetShaDow(add, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor),
        DensityUtil.dp2px(activity, 19), 0, 0);

    getlabel.setText(hasaddtitle);
    Glide.with(this).load(hasaddiconUrl).into(geticon);
    polisPopWin = new PolisticalPickerPopWin(this);
    // Undoes the 0.7 window dimming that PolisShow applies once the popup is up.
    polisPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
      }
    });
    polisPopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
      // Called as the picker position changes, so the stored index is the last one reported, not
      // only a confirmed one.
      @Override public void onCheckPosition(int index) {
        if (checktype.equals("type")) {
          //类型数组下标
          typeindex = index;
        } else {
          //名字数组下标
          nameindex = index;
        }
      }

      // A true value means the selection was confirmed. Picking a type clears the name and both
      // typeid and nametext, so the add button refuses until a name is picked again.
      @Override public void onDarkSelected(boolean darkSelect) {
        if (darkSelect) {
          if (checktype.equals("type")) {
            typeedit.setTextColor(Style.gray1);
            if (cerbean.size() > 0) {
              typeedit.setText(cerbean.get(typeindex).name);
              nameedit.setText("");
              typeid = null;
              nametext = null;
            }
          } else {
            nameedit.setTextColor(Style.gray1);
            // typeid is taken from the chosen child, not from the type entry, and that child id is
            // what "add_credential" receives as credential_id. The button is re-enabled first,
            // then disabled if an added certificate has both the same credential_id and the same
            // name.
            if (cerbean.size() > 0
                && cerbean.get(typeindex).child != null
                && cerbean.get(typeindex).child.size() > 0) {
              nameedit.setText(cerbean.get(typeindex).child.get(nameindex).name);
              nametext = cerbean.get(typeindex).child.get(nameindex).name;
              typeid = cerbean.get(typeindex).child.get(nameindex).id;
              add.setText("添加证书");
              add.setClickable(true);
              ShadowUtils.GetShaDow(add, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor),
                  DensityUtil.dp2px(activity, 19), 0, 0);

              for (int i = 0; i < getlistbean.size(); i++) {
                if (!TextUtils.isEmpty(getlistbean.get(i).credential_id)) {
                  if (getlistbean.get(i).credential_id.equals(typeid) && nametext.equals(
                      getlistbean.get(i).name)) {
                    ShadowUtils.GetShaDow(add, Color.parseColor(Config.jsshadowcolor), 0,
                        DensityUtil.dp2px(activity, 19), 0, 0);
                    add.setClickable(false);
                  }
                }
              }
            }
          }
        }
      }
    });
  }

  /**
   * Sends "get_credential" with an empty JSON body; the reply carries a success flag at rt.s and
   * its payload or error text at rt.d.
   */
  private void GetAreaList() {
    JSONObject sendData = new JSONObject();
    Api api = new Api(Config.serverkey, unit.unitKey, "get_credential", sendData.toString(),
        new ApiCallBack() {
          @Override public void onResponse(String rt, boolean isSuccess) {
            LogUtil.e(" 资格证书： " + rt);
            JSONObject res = JsonUtil.toJSONObject(rt);
            if (res != null) {
              JSONObject rtObj = res.getJSONObject("rt");
              boolean s = rtObj.getBooleanValue("s");
              JSONObject d = rtObj.getJSONObject("d");
              if (s) {
                // The catalog is cleared before refilling, while getlistbean is only appended to
                // here.
                cerbean.clear();
                List<JsCvCertificateBean> cerbean2 = JsonUtil.toJSONArray(
                    JsonUtil.getJsonData(d, "certificate_list"), JsCvCertificateBean.class);
                if (cerbean2 != null && cerbean2.size() > 0) {
                  cerbean.addAll(cerbean2);
                }
                List<JsCvGetCertificateBean> getlist2 = JsonUtil.toJSONArray(
                    JsonUtil.getJsonData(d, "added_credential"), JsCvGetCertificateBean.class);
                // The adapter is refreshed only when "added_credential" parsed into a list, even
                // an empty one.
                if (getlist2 != null) {
                  if (getlist2.size() > 0) {
                    getlistbean.addAll(getlist2);
                  }
                  adapter.notifyDataSetChanged();
                }
              } else {
                // On a failed status, the server's msg from rt.d is shown.
                Alert.open(
                    d.getString("msg")
                );
              }
            } else {
              Alert.open("服务器忙");
            }
          }

          @Override public void onError(String errorMsg) {
            Alert.open(errorMsg);
          }
        }, activity);
    api.request();
  }

  /**
   * Deletes one added certificate by id. The name is read now, while position still points at the
   * tapped row, because the list can change before the reply arrives.
   */
  private void GetDeleteList(String id, int position) {
    JSONObject sendData = new JSONObject();
    sendData.put("id", id);
    final String delname = getlistbean.get(position).name;
    Api api = new Api(Config.serverkey, unit.unitKey, "del_credential", sendData.toString(),
        new ApiCallBack() {
          @Override public void onResponse(String rt, boolean isSuccess) {
            JSONObject res = JsonUtil.toJSONObject(rt);
            if (res != null) {
              JSONObject rtObj = res.getJSONObject("rt");
              boolean s = rtObj.getBooleanValue("s");
              if (s) {
                // If the deleted certificate is the one currently picked, the add button returns
                // to its enabled state so it can be added again.
                String trim = nameedit.getText().toString().trim();
                try {
                  if (trim.equals(delname)) {
                    add.setText("添加证书");
                    add.setClickable(true);
                    ShadowUtils.GetShaDow(add, JsStyle.themeA1,
                        Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(activity, 19), 0,
                        0);
                  }
                } catch (Exception e) {
                }
                // Walks backwards so that removing an entry does not shift the ones still to be
                // checked; every row with this id is removed, not just the tapped one.
                for (int i = getlistbean.size() - 1; i >= 0; i--) {
                  if (TextUtils.equals(id, getlistbean.get(i).id)) {
                    getlistbean.remove(i);
                  }
                }
                adapter.notifyDataSetChanged();
              } else {
                Alert.open(
                    rtObj.getJSONObject("d").getString("msg")
                );
              }
            } else {
              Alert.open("服务器忙");
            }
          }

          @Override public void onError(String errorMsg) {
            Alert.open(errorMsg);
          }
        }, activity);
    api.request();
  }

  /**
   * The caller sets ismanual first. A manual entry sends only the typed name, while a picked one
   * sends the chosen child's id and name.
   */
  private void UpData() {
    JSONObject sendData = new JSONObject();
    if (ismanual) {

      sendData.put("name", getmanual);
    } else {
      sendData.put("credential_id", typeid);
      sendData.put("name", nametext);
    }
    Api api = new Api(Config.serverkey, unit.unitKey, "add_credential", sendData.toString(),
        new ApiCallBack() {
          @Override public void onResponse(String rt, boolean isSuccess) {
            JSONObject res = JsonUtil.toJSONObject(rt);
            if (res != null) {
              JSONObject rtObj = res.getJSONObject("rt");
              boolean s = rtObj.getBooleanValue("s");
              if (s) {
                // On success, rt.d is the whole updated list, so it replaces getlistbean instead
                // of being appended.
                List<JsCvGetCertificateBean> getlist2 =
                    JsonUtil.toJSONArray(JsonUtil.getJsonData(rtObj, "d"),
                        JsCvGetCertificateBean.class);
                if (getlist2 != null) {
                  Alert.open("添加成功");
                  getlistbean.clear();
                  if (getlist2.size() > 0) {
                    getlistbean.addAll(getlist2);
                  }
                  // Only a picked certificate changes the button text; a manual add leaves it as
                  // it was.
                  if (!ismanual) {
                    add.setText("已添加");
                  }
                  // Unlike the picker check, this match uses credential_id alone. Any added entry
                  // with the current typeid greys out and disables the button.
                  for (int i = 0; i < getlistbean.size(); i++) {
                    if (!TextUtils.isEmpty(getlistbean.get(i).credential_id)) {
                      if (getlistbean.get(i).credential_id.equals(typeid)) {
                        try {
                          ShadowUtils.GetShaDow(add, Color.parseColor(Config.jsshadowcolor), 0,
                              DensityUtil.dp2px(activity, 19), 0, 0);
                        } catch (Exception e) {
                        }
                        add.setClickable(false);
                      }
                    }
                  }
                }
                // Refreshes the list after any successful status, even when rt.d did not parse.
                adapter.notifyDataSetChanged();
              } else {
                Alert.open(
                    rtObj.getJSONObject("d").getString("msg")
                );
              }
            } else {
              Alert.open("服务器忙");
            }
          }

          @Override public void onError(String errorMsg) {
            Alert.open(errorMsg);
          }
        }, activity);
    api.request();
  }

  /**
   * Loads the list and the current selection text into the popup, then toggles it. A second call
   * while it is showing dismisses it, and the dismiss listener restores full window alpha.
   */
  public void PolisShow(List<JsCvCertificateBean> listdata, String currentSex) {
    polisPopWin.SetJlZgData(listdata, currentSex);
    if (polisPopWin.isShowing()) {
      polisPopWin.dismiss();
    } else {
      // The popup is anchored to the bottom centre of the page's root layout.
      polisPopWin.showAtLocation(
          (View) findViewById(R.id.jscvcertifi_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      // Dims the window 200 ms after showing, on the main thread, and only if the popup is still
      // open by then.
      Observable.timer(200l, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Long>() {
            @Override public void call(Long aLong) {
              if (polisPopWin.isShowing()) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
              }
            }
          });
    }
  }

  /**
   * Colours and makes clickable the last showtext.length() characters of wholetext, assuming
   * showtext is its tail. For wholetext "AB？CD" and showtext "CD", start is 5 - 2 = 3 and the span
   * covers "CD".
   */
  private SpannableStringBuilder getSpannableString(String wholetext, String showtext) {
    SpannableStringBuilder spanstr = new SpannableStringBuilder();
    int start = wholetext.length() - showtext.length();
    spanstr.append(wholetext);
    spanstr.setSpan(new ForegroundColorSpan(JsStyle.themeA1), start, wholetext.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanstr.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        // Sets manual mode before the dialog opens, so the UpData called on confirm sends only the
        // typed name.
        ismanual = true;
        JsCvcertificateDialog dialog =
            new JsCvcertificateDialog(activity, R.style.AlertDialogStyle,
                new JsCvcertificateDialog.OnAddCvListener() {
                  // Stores each reported input in getmanual, which UpData reads when the dialog
                  // confirms.
                  @Override public void onCheckPosition(String input) {
                    getmanual = input;
                  }

                  @Override public void onDarkSelected(boolean darkSelect) {
                    if (darkSelect) {
                      UpData();
                    }
                  }
                });
        dialog.show();
      }

      // Keeps the link colour from ForegroundColorSpan but drops the default underline of a
      // ClickableSpan.
      @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }       //去掉下划线
    }, start, wholetext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    return spanstr;
  }

  /**
   * Returns result code 2 with the added count and the first added name; the null check covers the
   * case where the config never parsed.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent();
    intent.putExtra("certisize", getlistbean == null ? 0 : getlistbean.size());
    if (getlistbean != null && getlistbean.size() > 0) {
      intent.putExtra("certiname", getlistbean.get(0).name);
    }
    setResult(2, intent);
    finish();
  }

  /**
   * One handler serves the top-bar back area, the add button and the type and name rows.
   */
  @OnClick({ R.id.jsll_topbar_Left,R.id.jscvcertifi_add, R.id.jscvcertifi_typelinear, R.id.jscvcertifi_namelinear })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.jsll_topbar_Left:
        // Same result as onBackPressed, so both ways out report the same data.
        Intent intent = new Intent();
        intent.putExtra("certisize", getlistbean == null ? 0 : getlistbean.size());
        if (getlistbean != null && getlistbean.size() > 0) {
          intent.putExtra("certiname", getlistbean.get(0).name);
        }
        setResult(2, intent);
        finish();
        break;
      case R.id.jscvcertifi_typelinear:
        // Switches the popup into type mode and passes the current type text as the preselection;
        // nothing opens while the catalog is empty.
        checktype = "type";
        String typetext = typeedit.getText().toString().trim();
        if (cerbean != null && cerbean.size() > 0) {
          PolisShow(cerbean, typetext);
        }
        break;
      case R.id.jscvcertifi_namelinear:
        // The name picker needs a type first. An empty field and the literal "请选择" both count as
        // no type selected.
        String typetext2 = typeedit.getText().toString().trim();
        if (TextUtils.isEmpty(typetext2)) {
          Alert.open("请先选择证书类型");
          return;
        }
        if (typetext2.equals("请选择")) {
          Alert.open("请先选择证书类型");
          return;
        }
        // Opens names only when the catalog entry at typeindex has children; otherwise the tap
        // does nothing.
        if (cerbean != null && cerbean.size() > 0 && cerbean.get(typeindex).child != null
            && cerbean.get(typeindex).child.size() > 0) {
          checktype = "name";
          String currentname = nameedit.getText().toString().trim();
          PolisShow(cerbean.get(typeindex).child, currentname);
        }
        break;
      case R.id.jscvcertifi_add:
        //发送数据
        if (TextUtils.isEmpty(typeid)) {
          Alert.open("请选择证书类型");
          return;
        }
        if (TextUtils.isEmpty(nametext)) {
          Alert.open("请选择证书名称");
          return;
        }
        // Clears manual mode left over from the dialog path, so UpData sends the picked id and
        // name.
        ismanual = false;
        UpData();
        break;
    }
  }

  /**
   * Id of the confirmed child certificate; it is cleared whenever a new type is confirmed.
   */
  private String typeid;
  private String nametext;
  /**
   * Last text reported by the manual-entry dialog; it is used only when ismanual is true.
   */
  private String getmanual;
  /**
   * Picks which body UpData sends; the dialog link sets it to true and the add button sets it to
   * false.
   */
  private boolean ismanual = false;
  private String btnLeftCmdType;
  private String btnLeftParam;
}
