/*
 * Drives a user registration screen. doBusiness asks Syn_Api for the "syn_user_reg" page, then
 * reads the JSON stored under "syn.u.user_reg" in Pdu.dp to fill the hints, labels, styles and
 * agreement text. The user then requests a code with "submit_1" and registers with "submit_2". The
 * text watchers and the agreement checkbox share one rule: the submit button is enabled only when
 * all four inputs have text and the box is ticked. A Handler counts the resend button down one
 * message per second, and the field btn_submit_1 holds the label it restores. The back key and the
 * top-left area both run the command read from the page config.
 */
package cn.net.eldatia.dratelix.futures.units.user_reg.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.EditText;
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
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：用户注册
 */

public class SynUserRegActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Every view field below is injected by ButterKnife.bind in initView and stays null until
     * then, so no code may touch these views earlier. Three of the ids come from the
     * cn.net.sylera.gpjiaoshi.syn R class instead of this module's R.
     */
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.phone_clear)
    Button phoneClear;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.nick_clear)
    Button nickClear;
    @BindView(R.id.et_nick)
    MaterialEditText etNick;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(R.id.authcode_clear)
    Button authcodeClear;
    @BindView(R.id.et_authcode)
    MaterialEditText etAuthcode;
    @BindView(R.id.btn_resend)
    StateButton btnResend;
    @BindView(R.id.loging)
    StateButton loging;
    @BindView(R.id.regis_noticecheck)
    CheckBox check;
    @BindView(R.id.regis_notice)
    TextView notice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;

    /**
     * The command type and param for the top-left area, read from the page config in synreg's
     * response. They stay null until that response is parsed, so a back press before then passes
     * nulls to Pdu.cmd.run.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    private InputMethodManager manager;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding has to come first, because every later statement uses an injected view.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setVisibility(View.INVISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);

        //输入法
        manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Each watcher keeps its own EditText so that onTextChanged can tell which input changed.
        // Only the phone watcher toggles the resend button, and only the password watcher strips
        // spaces.
        etNick.addTextChangedListener(new MyWatcher(etNick));
        etPhone.addTextChangedListener(new MyWatcher(etPhone));
        etPassword.addTextChangedListener(new MyWatcher(etPassword));

        etAuthcode.addTextChangedListener(new MyWatcher(etAuthcode));

        // Starts disabled. The watchers and onCheckedChanged enable it only once all four inputs
        // have text and the agreement box is checked.
        loging.setEnabled(false);


        etNick.requestFocus();

        //公用样式
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));


        notice.setTextSize(SkbApp.style.fontsize(24, false));
        notice.setTextColor(Style.gray3);
        // LinkMovementMethod is needed for the ClickableSpans built by builderText to receive
        // taps. The fully transparent highlight colour hides the tap highlight.
        notice.setMovementMethod(LinkMovementMethod.getInstance());
        notice.setHighlightColor(Color.parseColor("#00000000"));


        // The checkbox shares the watchers' enable rule, so ticking it after the fields are filled
        // enables the submit button without any further typing.
        check.setOnCheckedChangeListener(this);


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_reg;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void doBusiness() {
        synreg();
    }

    /**
     * 初始化页面
     */
    private void synreg() {
        // With an empty action and empty params, this call fetches the page definition. The
        // response string is only checked to see whether it parses as JSON. The values actually
        // used are read from Pdu.dp under "syn.u.user_reg".
        Syn_Api syn_api = new Syn_Api("syn_user_reg", "", "", new ApiCallBack() {

            @Override
            public void onResponse(String s, boolean isSuccess) {
                // Closing the loading indicator is wrapped so that a failure there is only logged
                // and does not stop the page from being filled in.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                if (JsonUtil.toJSONObject(s) != null) {
                    String json = Pdu.dp.get("syn.u.user_reg");
                    JSONObject jsonObject = JsonUtil.toJSONObject(json);
                    LogUtil.e(" reg init: " + json);
                    if (jsonObject != null) {
                        // JsonUtil.getJsonData takes a dotted path into the nested object, for
                        // example data → topbar → btn_left → cmd_click → cmdType.
                        btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
                        btn_left_param = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.param");


                        String title = JsonUtil.getJsonData(jsonObject, "data.title");
                        String input_authcode = JsonUtil.getJsonData(jsonObject, "data.form.input_authcode.placeholder");
                        String input_nickname = JsonUtil.getJsonData(jsonObject, "data.form.input_nickname.placeholder");
                        String input_mobile = JsonUtil.getJsonData(jsonObject, "data.form.input_mobile.placeholder");
                        String input_password = JsonUtil.getJsonData(jsonObject, "data.form.input_password.placeholder");
                        // Stored in a field, not a local, because the countdown handler restores
                        // this label when it finishes. MyWatcher also compares the button text
                        // with it to tell whether a countdown is running.
                        btn_submit_1 = JsonUtil.getJsonData(jsonObject, "data.form.btn_submit_1.text");
                        String btn_submit_2 = JsonUtil.getJsonData(jsonObject, "data.form.btn_submit_2.text");

                        String agreement = JsonUtil.getJsonData(jsonObject, "data.agreement");

                        tvTitle.setText(title);
                        tvTitle.setTextSize(SkbApp.style.fontsize(70, false));
                        tvTitle.setTextColor(Style.black1);

                        etNick.setHint(input_nickname);
                        etNick.setTextSize(SkbApp.style.fontsize(32, false));
                        etNick.setHintTextColor(Style.gray3);
                        etNick.setTextColor(Style.black1);
                        etNick.setPrimaryColor(Style.themeA1);
                        etNick.setUnderlineColor(Style.gray3);

                        etPhone.setHint(input_mobile);
                        etPhone.setTextSize(SkbApp.style.fontsize(32, false));
                        etPhone.setHintTextColor(Style.gray3);
                        etPhone.setTextColor(Style.black1);
                        etPhone.setPrimaryColor(Style.themeA1);
                        etPhone.setUnderlineColor(Style.gray3);

                        etAuthcode.setHint(input_authcode);
                        etAuthcode.setTextSize(SkbApp.style.fontsize(32, false));
                        etAuthcode.setHintTextColor(Style.gray3);
                        etAuthcode.setTextColor(Style.black1);
                        etAuthcode.setPrimaryColor(Style.themeA1);
                        etAuthcode.setUnderlineColor(Style.gray3);

                        btnResend.setText(btn_submit_1);

                        etPassword.setHint(input_password);
                        etPassword.setTextSize(SkbApp.style.fontsize(32, false));
                        etPassword.setHintTextColor(Style.gray3);
                        etPassword.setTextColor(Style.black1);
                        etPassword.setPrimaryColor(Style.themeA1);
                        etPassword.setUnderlineColor(Style.gray3);

                        loging.setText(btn_submit_2);
                        loging.setTextSize(SkbApp.style.fontsize(36, false));
                        loging.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                        loging.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);

                        btnResend.setTextSize(SkbApp.style.fontsize(28, false));
                        btnResend.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
                        btnResend.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
                        // The resend button stays disabled until the phone watcher sees exactly 11
                        // characters.
                        btnResend.setEnabled(false);

                        CommonUtil.bindImgWithColor(SkbApp.style.icon("back"), Style.black2, ivTopbarLeft);
                        // builderText cuts segments at fixed markers. A segment missing one of
                        // them makes substring get -1 and throw. The catch only logs the error and
                        // leaves the notice without the agreement text.
                        try {
                            SpannableStringBuilder ssb = builderText(agreement);
                            notice.setText(ssb);
                        } catch (Exception e) {
                            LogUtil.e("转换错误：" + e.toString());
                        }


                    } else {
                        // Reached when the stored config is absent or cannot be parsed, even
                        // though the response itself was valid JSON.
                        Alert.open("服务器忙");
                    }

                } else {
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String msg) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                // The error message comes from the callback and is shown as it is, after the
                // loading indicator is closed.
                Alert.open(msg);
            }
        }, this);

        // The loading indicator starts before the request, and both callbacks close it.
        loading.start();
        syn_api.request();

    }

    @NonNull
    private SpannableStringBuilder builderText(String text) {
        List<String> strings = trimTextContent(text);
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int x = 0; x < strings.size(); x++) {
            final String s = strings.get(x);
            if (s.startsWith(" attr='")) {// segment shaped like: attr='{param}'>《title》</cmd>trailing text
                // The offset is taken before appending, so start to start+title.length() covers
                // exactly the title and not the trailing text.
                int start = builder.length();
                String substring = s.substring(s.indexOf("{"));
                // The param runs from the first "{" up to "'>", so it keeps both braces; "{x}"
                // stays "{x}".
                final String finalWeburl = substring.substring(0, substring.indexOf("'>"));
                String substring1 = s.substring(s.indexOf("《"));
                // The title includes the opening "《" and stops just before "</", so the closing
                // "》" is kept as well.
                String title = substring1.substring(0, substring1.indexOf("</"));
                String substring2 = s.substring(s.indexOf("</cmd>"));
                builder.append(title + substring2.replace("</cmd>", ""));
                // A tap runs the "openUnit" command with the extracted param. updateDrawState
                // turns off the underline, leaving only the colour span to mark the link.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Pdu.cmd.run(SynUserRegActivity.this, "openUnit", finalWeburl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Style.themeA7), start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (s.contains("</cmd>")) {
                int start = builder.length();
                String substring1 = s.substring(s.indexOf("《"));
                String title = substring1.substring(0, substring1.indexOf("</cmd>"));
                builder.append(title + s.substring(s.indexOf("</cmd>")).replace("</cmd>", ""));
                builder.setSpan(new ForegroundColorSpan(Style.themeA7), start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Plain segments are appended unchanged. This includes the text before the first
                // "<cmd", which is an empty string when the text starts with that marker.
                builder.append(s);
            }
        }
        return builder;
    }

    /**
     * String.split drops trailing empty strings. Text with no "<cmd" gives a list with one
     * element, and a null text throws before any list is built.
     */
    private List<String> trimTextContent(String text) {
        List<String> textpaarm = new ArrayList<String>();
        String[] split = text.split("<cmd");
        for (int x = 0; x < split.length; x++) {
            textpaarm.add(split[x]);
        }
        return textpaarm;
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

    }

    /**
     * Applies the same enable rule as MyWatcher. The lengths are raw, so an input holding only
     * spaces counts as filled here but fails the trimmed checks made on submit.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (etPhone.getText().length() > 0
                && etPassword.getText().length() > 0
                && etNick.getText().length() > 0 && etAuthcode.getText().length() > 0 && check.isChecked()) {
            loging.setEnabled(true);
        } else {
            loging.setEnabled(false);
        }
    }


    /**
     * ButterKnife sends taps on every id in this list to this one method. The switch then picks
     * the action by view id.
     */
    @OnClick({R.id.phone_clear, R.id.nick_clear, R.id.password_clear, R.id.btn_resend, R.id.loging, R.id.authcode_clear, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_clear:
                etPhone.setText("");
                break;
            case R.id.nick_clear:
                etNick.setText("");
                break;
            case R.id.password_clear:
                etPassword.setText("");
                break;
            case R.id.authcode_clear:
                etAuthcode.setText("");
                break;
            case R.id.btn_resend:
                // The phone number is not trimmed here, unlike in the submit branch, so leading or
                // trailing spaces reach isChinaPhoneLegal.
                String phoneEdit = etPhone.getText().toString().toString();
                if (TextUtils.isEmpty(phoneEdit)) {
                    Alert.open("手机号不能为空");
                    return;
                } else if (!CommonUtil.isChinaPhoneLegal(phoneEdit)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }

                JSONObject paramsJson = new JSONObject();
                paramsJson.put("mobile", phoneEdit);

                loading.start();
                // "submit_1" sends {"mobile": number}. When rt.s is the string "true", the button
                // is disabled and the first countdown tick is posted 1000 ms later. Otherwise the
                // server's rt.d.msg is shown.
                new Syn_Api("syn_user_reg", "submit_1", paramsJson.toString(), new ApiCallBack() {
                    @Override
                    public void onResponse(String result, boolean isSuccess) {
                        loading.finish();
                        LogUtil.e("success_result=" + result);
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        String rtS = JsonUtil.getJsonData(jsonObject, "rt.s");
                        if ("true".equals(rtS)) {
                            btnResend.setEnabled(false);
                            // Message what=1 is the only code handleMessage acts on; each tick
                            // re-posts the next one.
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            String msg = JsonUtil.getJsonData(jsonObject, "rt.d.msg");
                            Alert.open(msg);
                        }

                        // passivecmd runs after either branch, whether or not rt.s was "true".
                        passivecmd();
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows a fixed "server busy" message whatever the error is; the real msg
                        // only goes to the log.
                        Alert.open("服务器忙");
                        loading.finish();
                        LogUtil.e("failed_result=" + msg);
                    }
                }, this).request();

                break;
            case R.id.loging:
                // All four values are trimmed before the checks, so whitespace that passed the
                // enable rule is caught here in order: nickname, phone, password, then code.
                String nick = etNick.getText().toString().trim();
                String number = etPhone.getText().toString().trim();
                String pass = etPassword.getText().toString().trim();
                String code1 = etAuthcode.getText().toString().trim();

                if (TextUtils.isEmpty(nick)) {
                    Alert.open("昵称不能为空");
                    return;
                }

                if (!CommonUtil.isChinaPhoneLegal(number)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    Alert.open("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code1)) {
                    Alert.open("验证码不能为空");
                    return;
                }

                JSONObject paramsJson2 = new JSONObject();
                paramsJson2.put("mobile", number);
                paramsJson2.put("password", pass);
                paramsJson2.put("nickname", nick);
                paramsJson2.put("authcode", code1);
                // The install channel from UMUtils goes with the form so the server receives it
                // alongside the registration fields.
                paramsJson2.put("channel", UMUtils.getChannel(this));
                // Unlike the other two Syn_Api calls, this one uses the constructor without the
                // trailing this argument.
                Syn_Api syn_api = new Syn_Api("syn_user_reg", "submit_2", paramsJson2.toString(), new ApiCallBack() {
                    @Override
                    public void onResponse(String result, boolean isSuccess) {
                        loading.finish();
                        LogUtil.e("success_result=" + result);
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        String rtS = JsonUtil.getJsonData(jsonObject, "rt.s");
                        if ("true".equals(rtS)) {
                            String cmdType = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.cmdType");
                            String param = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.param");
                            // On success the server decides the next step: whatever cmdType and
                            // param it returns under rt.d.cmd_next are run directly.
                            Pdu.cmd.run(SynUserRegActivity.this, cmdType, param);
                        } else {
                            String msg = JsonUtil.getJsonData(jsonObject, "rt.d.msg");
                            Alert.open(msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Alert.open("服务器忙");
                        loading.finish();
                        LogUtil.e("failed_result=" + msg);
                    }
                });
                // The loading indicator starts after the request object is built but before the
                // request is sent, the same order as in synreg.
                loading.start();
                syn_api.request();

                break;

            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Runs the top-left command read from the config. It is null until the page config
                // has loaded.
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears all pending countdown ticks so that the handler does not update the resend button
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen with the back key depends
        // entirely on the configured top-left command.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    /**
     * The seconds left in the resend countdown. The first tick takes it from 60 to 59 and shows
     * "59s". At 0 it is reset to 60, the label returns to btn_submit_1 and the button is
     * re-enabled.
     */
    private int timeCount = 60;
    /**
     * Starts empty so that the equals call in MyWatcher has a receiver before the config arrives.
     */
    private String btn_submit_1 = "";

    /**
     * The handler is created on the thread that builds the activity. Returning false passes each
     * message on to Handler's own handleMessage after the callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                timeCount--;
                btnResend.setText(timeCount + "s");
                if (timeCount > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    timeCount = 60;
                    btnResend.setText(btn_submit_1);
                    btnResend.setEnabled(true);
                }
            }
            return false;
        }
    });

    /**
     * One instance is attached to each input, but every instance refreshes all four clear buttons
     * and the submit state, not just its own field.
     */
    public class MyWatcher implements TextWatcher {
        private EditText editText;

        public MyWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            phoneClear.setVisibility(etPhone.getText().length() == 0 ?
                    View.GONE : View.VISIBLE);
            nickClear.setVisibility(etNick.getText().length() == 0 ?
                    View.GONE : View.VISIBLE);
            passwordClear.setVisibility(etPassword.getText().length() == 0 ?
                    View.GONE : View.VISIBLE);
            authcodeClear.setVisibility(etAuthcode.getText().length() == 0 ?
                    View.GONE : View.VISIBLE);
            // The resend state changes only while the button shows its normal label. During a
            // countdown it shows something like "42s", so typing cannot re-enable it early.
            if (editText == etPhone && btn_submit_1.equals(btnResend.getText().toString().trim())) {
                if (etPhone.getText().length() == 11) {
                    btnResend.setEnabled(true);
                } else {
                    btnResend.setEnabled(false);
                }
            }
            // The same rule as onCheckedChanged; it must be kept in step with that method.
            if (etPhone.getText().length() > 0
                    && etPassword.getText().length() > 0
                    && etNick.getText().length() > 0 && etAuthcode.getText().length() > 0 && check.isChecked()) {
                loging.setEnabled(true);
            } else {
                loging.setEnabled(false);
            }
            // strip spaces from the password
            if (editText == etPassword && !TextUtils.isEmpty(etPassword.getText().toString())) {
                // Spaces are removed by splitting and joining again. setText calls this watcher
                // again, but the new text has no spaces, so it stops after one pass. The cursor
                // goes back to where the change began; typing a space after "abc" gives start=3,
                // and the text becomes "abc" with the cursor at 3.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPassword.setText(str1);
                    etPassword.setSelection(start);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
