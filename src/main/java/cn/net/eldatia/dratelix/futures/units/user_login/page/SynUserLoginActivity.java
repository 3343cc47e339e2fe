/*
 * Runs a phone-and-password login screen whose title, hints, button labels and agreement notice
 * come from server-supplied configuration rather than from the layout. doBusiness calls synlogin,
 * which requests that configuration. Its callback fills the views and turns the agreement markup
 * into coloured, partly clickable spans through builderText and trimTextContent. A shared
 * TextWatcher and the agreement checkbox keep the login button enabled only while the phone field
 * is non-empty, the password has at least six characters and the box is ticked. Pressing login
 * submits the credentials, then compares the stored appkey against the app list to choose between
 * the server's next command, starup and startirst. starup and startirst each fetch a next command
 * and rewrite its unit key before running it.
 */
package cn.net.eldatia.dratelix.futures.units.user_login.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynUserLoginActivity extends BaseActivity implements  TextWatcher, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.loging)
    StateButton loging;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.login_notice)
    TextView notice;
    @BindView(R.id.login_check)
    CheckBox check;
    @BindView(R.id.phone_clear)
    Button phoneClear;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_pager1)
    LinearLayout llPager1;


    /**
     * Icon reference resolved in initData and tinted into ivTopbarLeft in initView, so initData
     * has to run first for the back icon to be bound.
     */
    private String back_url;

    //软键盘
    private InputMethodManager manager;
    /**
     * Top-left command type and its parameter, filled only when the configuration response
     * arrives; until then onClick and onBackPressed pass null values to Pdu.cmd.run.
     */
    private String btn_left_cmdType;
    private String btn_left_param;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initData(Bundle bundle) {
        back_url = SkbApp.style.icon("back");
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Binding must come first because every following line dereferences the annotated view
        // fields.
        ButterKnife.bind(this, v);

        tvTopbarTitle.setVisibility(View.INVISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);

        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Both fields share one watcher, so any keystroke in either field recomputes both
        // clear-button visibilities and the login button state in onTextChanged.
        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPhone.requestFocus();

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        tvTitle.setTextSize(SkbApp.style.fontsize(70, false));
        tvTitle.setTextColor(Style.black1);

        notice.setTextSize(SkbApp.style.fontsize(24, false));
        notice.setTextColor(Style.gray3);
        // LinkMovementMethod is what lets the ClickableSpan built in builderText receive taps; the
        // fully transparent highlight colour stops the tapped range from flashing a background.
        notice.setMovementMethod(LinkMovementMethod.getInstance());
        notice.setHighlightColor(Color.parseColor("#00000000"));

        etPhone.setTextSize(SkbApp.style.fontsize(32, false));
        etPhone.setHintTextColor(Style.gray3);
        etPhone.setTextColor(Style.black1);
        etPhone.setPrimaryColor(Style.themeA1);
        etPhone.setUnderlineColor(Style.gray3);

        etPassword.setTextSize(SkbApp.style.fontsize(32, false));
        etPassword.setHintTextColor(Style.gray3);
        etPassword.setTextColor(Style.black1);
        etPassword.setPrimaryColor(Style.themeA1);
        etPassword.setUnderlineColor(Style.gray3);

        loging.setTextSize(SkbApp.style.fontsize(36, false));
        loging.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        loging.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);
        // Starts disabled; only onTextChanged and onCheckedChanged turn it back on once the phone,
        // password-length and checkbox conditions all hold.
        loging.setEnabled(false);

        forgetPassword.setTextSize(SkbApp.style.fontsize(28, false));
        forgetPassword.setTextColor(Style.gray2);

        CommonUtil.bindImgWithColor(back_url, Style.black2, ivTopbarLeft);

        check.setOnCheckedChangeListener(this);
    }

    @Override
    public void doBusiness() {
        // Fetches the screen configuration as soon as the base class starts the business phase.
        synlogin();
    }

    @Override
    public void reload(String param) {
    }

    /**
     * Requests the screen configuration with an empty action and an empty body. The loading
     * indicator is started before the request, and each callback finishes it inside a try block so
     * that a failure there cannot stop the rest of the handling.
     */
    private void synlogin()
    {
        Syn_Api synlogin = new Syn_Api("syn_user_login", "", "", new ApiCallBack() {
            @Override
            public void onResponse(String res, boolean isSuccess) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                // Parsing res only decides between filling the views and showing the busy alert;
                // the values themselves are read from the Pdu.dp entry under syn.u.user_login, not
                // from res.
                JSONObject jsonObject=JsonUtil.toJSONObject(res);
                if (jsonObject!=null)
                {
                    JSONObject data=JsonUtil.toJSONObject(Pdu.dp.get("syn.u.user_login"));
                    LogUtil.e(" login init: "+Pdu.dp.get("syn.u.user_login"));
                    if (data!=null)
                    {
                         // Each value is looked up by a dotted path into the configuration object;
                         // the phone field's hint comes from input_mobile.placeholder and the
                         // password hint from input_password.placeholder.
                         btn_left_cmdType=JsonUtil.getJsonData(data,"data.topbar.btn_left.cmd_click.cmdType");
                         btn_left_param=JsonUtil.getJsonData(data,"data.topbar.btn_left.cmd_click.param");
                         String title=JsonUtil.getJsonData(data,"data.title");
                         String password_hint=JsonUtil.getJsonData(data,"data.form.input_mobile.placeholder");
                         String pass_hint=JsonUtil.getJsonData(data,"data.form.input_password.placeholder");
                         String loging_text=JsonUtil.getJsonData(data,"data.form.btn_submit.text");
                         String forget_password=JsonUtil.getJsonData(data,"data.form.link_findpassword.text");
                         String agreement=JsonUtil.getJsonData(data,"data.agreement");

                         tvTitle.setText(title);
                         etPhone.setHint(password_hint);
                         etPassword.setHint(pass_hint);
                         loging.setText(loging_text);
                         forgetPassword.setText(forget_password);

                        // builderText uses indexOf results directly in substring, so malformed
                        // agreement markup (for example a tag without "《", where indexOf gives -1)
                        // or a null agreement throws; the catch logs it and the notice keeps its
                        // previous text.
                        try {
                            SpannableStringBuilder spannableString = builderText(agreement);
                            notice.setText(spannableString);
                        }catch (Exception e)
                        {
                            LogUtil.e("转换错误："+e.toString());
                        }

                    }else
                    {
                        Alert.open("服务器忙");
                    }

                }else
                {
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String err_res) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(err_res);
            }
        }, this);
        loading.start();
        synlogin.request();
    }


    /**
     * Rebuilds the agreement string with spans. Example: "Agree <cmd attr='{u}'>《Terms》</cmd> now"
     * splits into "Agree " and " attr='{u}'>《Terms》</cmd> now". The first piece is appended plain.
     * For the second, url becomes "{u}" and title becomes "《Terms》". " now" is then appended after
     * it, and only the title's characters get the click and colour spans.
     */
    @NonNull
    private SpannableStringBuilder builderText(String agreement) {
        List<String> slist=trimTextContent(agreement);
        SpannableStringBuilder stringBuilder=new SpannableStringBuilder();
        for (int i=0;i<slist.size();i++)
        {
            String text=slist.get(i);
            final String finalWeburl;
            // Only a segment beginning with exactly one space followed by attr=' becomes
            // clickable; the URL is the JSON-like text from the first "{" up to the first "'>".
            if (text.startsWith(" attr='"))
            {
                int start=stringBuilder.length();
                String s=text.substring(text.indexOf("{"));
                String url=s.substring(0,s.indexOf("'>"));

                // The title runs from the first "《" up to the first "</", so it includes the
                // closing "》"; whatever follows "</cmd>" is appended after it without spans.
                String t=text.substring(text.indexOf("《"));
                String title=t.substring(0,t.indexOf("</"));
                String str=title+text.substring(text.indexOf("</cmd>")).replace("</cmd>","");
                finalWeburl=url;
                stringBuilder.append(str);
                // start was captured before the append, so the span covers exactly the title's
                // characters within the builder.
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the unit described by the captured URL text; finalWeburl is
                        // effectively final so the anonymous span can capture it.
                        Pdu.cmd.run(SynUserLoginActivity.this, "openUnit", finalWeburl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super also skips the default link colour,
                        // which is why the separate ForegroundColorSpan supplies the themeA7
                        // colour.
                        ds.setUnderlineText(false); //去掉下划线
                    }
                },start,start+title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new ForegroundColorSpan(Style.themeA7),start,start+title.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if (text.contains("</cmd>"))
            {
                int start=stringBuilder.length();
                String t=text.substring(text.indexOf("《"));
                String title=t.substring(0,t.indexOf("</cmd>"));
                stringBuilder.append(title+text.substring(text.indexOf("</cmd>")).replace("</cmd>",""));
                stringBuilder.setSpan(new ForegroundColorSpan(Style.themeA7),start,start+title.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else
            {
                stringBuilder.append(text);
            }
        }


        return stringBuilder;
    }


    /**
     * Splits on the literal "<cmd", so each piece after the first starts with the remainder of one
     * tag. Content that begins with "<cmd" yields a leading empty piece, which builderText appends
     * as nothing. A null content throws, and builderText's caller catches it.
     */
    private List<String> trimTextContent(String content)
    {
        List<String> strings=new ArrayList<>();
       String[] s= content.split("<cmd");
       for (int i=0;i<s.length;i++)
       {
           strings.add(s[i]);
       }
        return strings;
    }

    /**
     * Single handler for the back area, the find-password link, both clear buttons and the login
     * button, dispatched by view id.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.forget_password,R.id.loging,R.id.phone_clear,R.id.password_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(SynUserLoginActivity.this, btn_left_cmdType, btn_left_param);
                break;
            case R.id.forget_password:
                // Opens the find-password unit with genParam, so the phone number typed so far is
                // carried over as the default.
                String event = CommonUtil.genClickEventJson("user_findpassword", genParam(), "");
                Pdu.cmd.run(SynUserLoginActivity.this, "openUnit", event);
                break;
            case R.id.password_clear:
                // Clearing triggers onTextChanged, which hides this clear button again and
                // disables the login button.
                etPassword.setText("");
                break;
            case R.id.phone_clear:
                etPhone.setText("");
                break;
            case R.id.loging:
                // The inputs are trimmed here, while the enabling rule counts untrimmed length, so
                // surrounding spaces in the phone field can enable the button but are removed
                // before validation and submission.
                String phone_text = etPhone.getText().toString().trim();
                String password_text = etPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(phone_text) && !TextUtils.isEmpty(password_text)) {
                    if (!CommonUtil.isChinaPhoneLegal(phone_text)) {
                        Alert.open("请输入正确的手机号");
                        return;
                    }
                    // The submitted body holds mobile, password and the channel reported by
                    // UMUtils.getChannel.
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", phone_text);
                    map.put("password", password_text);
                    JSONObject jsonObject = new JSONObject(map);
                    jsonObject.put("channel", UMUtils.getChannel(this));
                    Syn_Api api = new Syn_Api("syn_user_login", "submit", jsonObject.toJSONString(), new ApiCallBack() {
                        @Override
                        public void onResponse(String success_result, boolean isSuccess) {
                            if (loading != null) {
                                loading.finish();
                            }
                            JSONObject jsonObject = JsonUtil.toJSONObject(success_result);
                            LogUtil.e(" jsonobject " + jsonObject);
                            // Success is decided only by the string "true" at rt.s; anything else
                            // shows the server message at rt.d.msg.
                            if ("true".equals(JsonUtil.getJsonData(jsonObject, "rt.s"))) {
                                LogUtil.e("  ucid: " + Pdu.dp.get("syn.p.user.ucid"));
                                LogUtil.e("  syn.p.user.appkey: " + Pdu.dp.get("syn.p.user.appkey"));
                                String cmdType = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.cmdType");
                                String param = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.param");
                                String appkey = Pdu.dp.get("syn.p.user.appkey");
                                // has_appkey becomes true only if some entry with status "1"
                                // carries the stored appkey. Example: entries {a, status 0} and
                                // {a, status 1} with stored appkey "a" give true, while a single
                                // inactive {a, status 0} gives false.
                                JSONArray applist = Pdu.dp.getJsonArray("syn.p.applist");
                                boolean has_appkey = false;
                                for (int i = 0; i < applist.size(); i++) {
                                    JSONObject jsonData = applist.getJSONObject(i);
                                    if (jsonData.getString("status").equals("1")) {
                                        if (jsonData.getString("appkey").equals(appkey)) {
                                            has_appkey = true;
                                        }

                                    }

                                }
                                // A null or empty appkey never matches an entry, so it always
                                // takes this first branch; the appkey.equals call below is reached
                                // only with a non-empty appkey.
                                if (has_appkey == false || TextUtils.isEmpty(appkey)) {

                                    // Rewrites the server's next-command parameter before running
                                    // it. String.replace changes every occurrence in the whole
                                    // JSON text, not only the unitKey value. user_subject becomes
                                    // user_areasubject with type user_app, user_area becomes
                                    // user_areasubject with type user_area, and user_app is logged
                                    // but left unchanged.
                                    JSONObject jsonobject = JsonUtil.toJSONObject(param);
                                    String unitKey = (String) jsonobject.get("unitKey");
                                    if (!TextUtils.isEmpty(unitKey)) {
                                        if (unitKey.equals("user_subject")) {
                                            param = (param.replace("user_subject", "user_areasubject"));
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_app");
                                            LogUtil.e(" user_subject 转换 " + param);
                                        } else if (unitKey.equals("user_app")) {
                                            LogUtil.e(" user_app 转换 " + param);
                                        } else if (unitKey.equals("user_area")) {
                                            param = param.replace("user_area", "user_areasubject");
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                                            LogUtil.e(" user_area 转换 " + param);
                                        }
                                    }
                                    Pdu.cmd.run(SynUserLoginActivity.this, cmdType, param);
                                } else if (appkey.equals(Pdu.dp.get("c.app.appkey"))) {
                                    starup();
                                } else {
                                    // The appkey belongs to another active app, so Pdu.dp is
                                    // cleared before the first-start request runs.
                                    Pdu.dp.clear();
                                    startirst();
                                }

                            } else {
                                Alert.open(JsonUtil.getJsonData(jsonObject, "rt.d.msg"));
                                LogUtil.e("登录失败,success_result=" + success_result);
                            }
                        }

                        @Override
                        public void onError(String err_result) {
                            loading.finish();
                            Alert.open("服务器忙");
                            LogUtil.e("登录失败,failed_result=" + err_result);
                        }
                    }, this);
                    loading.start();
                    api.request();
                } else {
                    Alert.open("用户名或密码不能为空");
                }
                break;
        }
    }

    /**
     * Sends the startup_first request with the channel. On response it starts Jgtagandalias on a
     * separate thread, reads rt.cmd_next, adjusts the unit key and type in its param, and runs the
     * resulting command. rt being absent skips the command entirely.
     */
    private void startirst() {
        JSONObject content = new JSONObject();
        content.put("channel", UMUtils.getChannel(SynUserLoginActivity.this));

        Api keyapi = new Api("startup_first", "", content.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SkbApp.getInstance().Jgtagandalias();
                    }
                }).start();
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                if (rt != null) {
                    JSONObject jsonObject = rt.getJSONObject("cmd_next");
                    String cmdType = jsonObject.getString("cmdType");

                    String param = jsonObject.getJSONObject("param").toJSONString();
                    LogUtil.e(" param "+param);
                    JSONObject jsonobject = JsonUtil.toJSONObject(param);
                    String unitKey = (String) jsonobject.get("unitKey");
                    if (!TextUtils.isEmpty(unitKey)) {
                        if (unitKey.equals("user_subject")) {
                            param = (param.replace("user_subject", "user_areasubject"));
                            // These contains checks look at the whole parameter text after the
                            // user_subject replacement. With a subject-group list of size one the
                            // type becomes user_subject, any other size gives user_exam, and a
                            // missing model or list leaves the type unchanged.
                            if (param.contains("user_exam")) {
                                AreaSubjectGroupModel areaSubjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (areaSubjectGroupModel != null && areaSubjectGroupModel.subjectgroup != null) {
                                    if (areaSubjectGroupModel.subjectgroup.size() == 1) {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                    } else {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");
                                    }
                                }
                            } else if (param.contains("user_app")) {
                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_app");
                            } else {
                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                            }
                            LogUtil.e(" param "+param);
                        } else if (unitKey.equals("user_area")) {
                            param = param.replace("user_area", "user_areasubject");
                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam "+param);
                        }
                    }

                    // The command runs even when unitKey is empty or unrecognised, with the
                    // parameter passed through unchanged.
                    Pdu.cmd.run(SynUserLoginActivity.this, cmdType, param);
                }


            }

            @Override
            public void onError(String err_result) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(err_result);
            }
        }, this);
        loading.start();
        keyapi.request();
    }

    /**
     * Same response handling as startirst, including the unit-key rewriting, but it calls the
     * startup endpoint and is reached without Pdu.dp being cleared first.
     */
    private void starup() {
        JSONObject content = new JSONObject();
        content.put("channel", UMUtils.getChannel(this));

        Api keyapi = new Api("startup", "", content.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SkbApp.getInstance().Jgtagandalias();
                    }
                }).start();
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                if (rt != null) {
                    JSONObject jsonObject = rt.getJSONObject("cmd_next");

                    LogUtil.e(" paramsObj " + jsonObject);
                    String cmdType = jsonObject.getString("cmdType");

                    String param = jsonObject.getJSONObject("param").toJSONString();
                    JSONObject jsonobject = JsonUtil.toJSONObject(param);
                    String unitKey = (String) jsonobject.get("unitKey");
                    LogUtil.e(" param "+param);
                    if (!TextUtils.isEmpty(unitKey)) {
                        if (unitKey.equals("user_subject")) {
                            param = (param.replace("user_subject", "user_areasubject"));
                            // The user_exam and user_app tests run on the already rewritten text;
                            // a parameter containing neither falls through to type user_subject.
                            if (param.contains("user_exam")) {
                                AreaSubjectGroupModel areaSubjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (areaSubjectGroupModel != null && areaSubjectGroupModel.subjectgroup != null) {
                                    if (areaSubjectGroupModel.subjectgroup.size() == 1) {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                    } else {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");
                                    }
                                }

                            } else if (param.contains("user_app")) {
                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_app");
                            } else {
                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                            }
                            LogUtil.e(" param "+param);
                        } else if (unitKey.equals("user_area")) {
                            param = param.replace("user_area", "user_areasubject");
                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam "+param);
                        }
                    }

                    Pdu.cmd.run(SynUserLoginActivity.this, cmdType, param);
                }
            }

            @Override
            public void onError(String err_result) {
                try {
                    loading.finish();
                }catch (Exception e)
                {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(err_result);
            }
        }, this);
        loading.start();
        keyapi.request();

    }

    /**
     * Builds the find-password unit data as a Local construct with two key/value pairs:
     * data.default_mobile set to the trimmed phone text and data.nextaction set to login. The
     * phone text is concatenated straight into the JSON source before parsing.
     */
    private JSONObject genParam() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        return JsonUtil.toJSONObject("{\"construct\": \"Local\",\"unitData\": [{\"k\": \"data.default_mobile\",\"v\": \"" + phone + "\"},{" + "\"k\": \"data.nextaction\",\"v\": \"login\"" + "}]}", JSONObject.class);
    }

    /**
     * Reapplies the same enabling rule as onTextChanged when the agreement box toggles; both
     * copies must stay identical. Example: phone "138" with password "12345" stays disabled, and a
     * sixth password character with the box ticked enables it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (etPhone.getText().length() > 0 && etPassword.getText().length() >= 6 && check.isChecked()) {
            loging.setEnabled(true);
        } else {
            loging.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence textcontextent, int start, int before, int count) {
        // Each clear button is visible only while its own field has text.
        phoneClear.setVisibility(etPhone.getText().length() == 0 ? View.GONE : View.VISIBLE);
        passwordClear.setVisibility(etPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
        if (etPhone.getText().length() > 0 && etPassword.getText().length() >= 6 && check.isChecked()) {
            loging.setEnabled(true);
        } else {
            loging.setEnabled(false);
        }
        // strip spaces from the entered text and write it back into the password field
        if (textcontextent == etPassword.getText() && !TextUtils.isEmpty(etPassword.getText().toString()) && textcontextent.toString().contains(" ")) {
            String content = textcontextent.toString();
            String[] split = content.split(" ");
            String feifakey = "";
            for (int i = 0; i < split.length; i++) {
                feifakey += split[i];
            }

            // setText calls this watcher again, but the new text has no spaces, so the nested call
            // skips this block and the recursion stops after one level.
            etPassword.setText(feifakey);
            // start is where the edit began, so the cursor stays where the space was typed.
            // Example: typing a space inside "ab|cd" gives start 2 and "abcd", and the cursor
            // returns to position 2; min guards against start exceeding the shorter text.
            etPassword.setSelection(Math.min(start, feifakey.length()));
        }
    }


    @Override
    public void onBackPressed() {
        // Back runs the configured top-left command instead of the default behaviour; super is not
        // called, so the activity does not finish on its own.
        Pdu.cmd.run(SynUserLoginActivity.this, btn_left_cmdType, btn_left_param);
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

    }

    @Override
    protected void onDestroy() {
        // Ends any loading indicator still shown when the activity is destroyed while a request is
        // pending.
        super.onDestroy();
        loading.finish();
    }
}
