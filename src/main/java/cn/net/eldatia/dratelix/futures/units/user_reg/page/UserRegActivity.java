/*
 * A form that collects a nickname, a mobile number, a verification code and a password, and
 * submits them through two server actions. Its texts, hints and top-left command come from a JSON
 * result handed to onConstructUnitData. One MyWatcher per field recomputes the clear buttons and
 * the enabled state of the send-code and submit buttons on every edit. Send-code posts the phone
 * as "submit_1" and, when the server replies with success, starts a Handler countdown that
 * re-enables the button after sixty ticks. Submit posts all four fields as "submit_2" and runs the
 * command the reply names.
 */
package cn.net.eldatia.dratelix.futures.units.user_reg.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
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

/**
 * The views, the countdown counter and btn_submit_1 are shared by the click handler, the watchers
 * and the Handler callback, all of which run on the main thread.
 */
public class UserRegActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_authcode)
    MaterialEditText etAuthcode;
    @BindView(R.id.et_nick)
    MaterialEditText etNick;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(R.id.loging)
    StateButton loging;
    @BindView(R.id.authcode_clear)
    Button authcodeClear;
    @BindView(R.id.phone_clear)
    Button phoneClear;
    @BindView(R.id.nick_clear)
    Button nickClear;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.btn_resend)
    StateButton btnResend;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;

    /**
     * Filled from the config JSON. Both the top-left button and the back key run this command, so
     * they stay null until onConstructUnitData has run.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    private InputMethodManager manager;
    /**
     * Seconds left on the send-code countdown. It is decremented once per Handler tick and reset
     * to 60 when it reaches zero.
     */
    private int timeCount = 60;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_reg;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first, since every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setVisibility(View.INVISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        etNick.addTextChangedListener(new MyWatcher(etNick));
        etPhone.addTextChangedListener(new MyWatcher(etPhone));
        etPassword.addTextChangedListener(new MyWatcher(etPassword));
        etAuthcode.addTextChangedListener(new MyWatcher(etAuthcode));
        // Submit stays off until MyWatcher sees text in all four fields.
        loging.setEnabled(false);
        etNick.requestFocus();
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
    }

    @Override
    public void initData(Bundle bundle) {


    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String result, boolean success, String originData) {
        // Each value is read by a dotted path into the parsed result. The success flag and
        // originData are not consulted here.
        JSONObject jo = JsonUtil.toJSONObject(result);
        btn_left_cmdType = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(jo, "data.title");
        String input_authcode_placeholder = JsonUtil.getJsonData(jo, "data.form.input_authcode.placeholder");
        String input_nickname_placeholder = JsonUtil.getJsonData(jo, "data.form.input_nickname.placeholder");
        String input_mobile_placeholder = JsonUtil.getJsonData(jo, "data.form.input_mobile.placeholder");
        String input_password_placeholder = JsonUtil.getJsonData(jo, "data.form.input_password.placeholder");
        // Kept in a field because MyWatcher compares the button label against it, and the
        // countdown restores the label from it.
        btn_submit_1 = JsonUtil.getJsonData(jo, "data.form.btn_submit_1.text");
        String btn_submit_2_text = JsonUtil.getJsonData(jo, "data.form.btn_submit_2.text");
        tvTitle.setText(title);
        tvTitle.setTextSize(SkbApp.style.fontsize(70, false));
        tvTitle.setTextColor(Style.black1);
        etNick.setHint(input_nickname_placeholder);
        etNick.setTextSize(SkbApp.style.fontsize(32, false));
        etNick.setHintTextColor(Style.gray3);
        etNick.setTextColor(Style.black1);
        etNick.setPrimaryColor(Style.themeA1);
        etNick.setUnderlineColor(Style.gray3);
        etPhone.setHint(input_mobile_placeholder);
        etPhone.setTextSize(SkbApp.style.fontsize(32, false));
        etPhone.setHintTextColor(Style.gray3);
        etPhone.setTextColor(Style.black1);
        etPhone.setPrimaryColor(Style.themeA1);
        etPhone.setUnderlineColor(Style.gray3);
        etAuthcode.setHint(input_authcode_placeholder);
        etAuthcode.setTextSize(SkbApp.style.fontsize(32, false));
        etAuthcode.setHintTextColor(Style.gray3);
        etAuthcode.setTextColor(Style.black1);
        etAuthcode.setPrimaryColor(Style.themeA1);
        etAuthcode.setUnderlineColor(Style.gray3);
        // Setting this label is what lets MyWatcher's label comparison match, so phone edits can
        // toggle the button from here on.
        btnResend.setText(btn_submit_1);
        etPassword.setHint(input_password_placeholder);
        etPassword.setTextSize(SkbApp.style.fontsize(32, false));
        etPassword.setHintTextColor(Style.gray3);
        etPassword.setTextColor(Style.black1);
        etPassword.setPrimaryColor(Style.themeA1);
        etPassword.setUnderlineColor(Style.gray3);
        loging.setText(btn_submit_2_text);
        loging.setTextSize(SkbApp.style.fontsize(36, false));
        loging.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        loging.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);
        btnResend.setTextSize(SkbApp.style.fontsize(28, false));
        btnResend.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
        btnResend.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
        // Send-code starts disabled. MyWatcher turns it on once the phone field holds exactly 11
        // characters.
        btnResend.setEnabled(false);
        CommonUtil.bindImgWithColor(SkbApp.style.icon("back"), Style.black2, ivTopbarLeft);
    }

    /**
     * Starts empty rather than null so the equals call in MyWatcher has a receiver even before the
     * config arrives.
     */
    private String btn_submit_1 = "";

    @OnClick({R.id.authcode_clear, R.id.phone_clear, R.id.nick_clear, R.id.loging, R.id.password_clear, R.id.btn_resend, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_resend:
                // The phone is checked for emptiness first and then for format, and each failure
                // shows an alert and sends nothing.
                String phone = etPhone.getText().toString().toString();
                if (TextUtils.isEmpty(phone)) {
                    Alert.open("手机号不能为空");
                    return;
                }

                if(!CommonUtil.isChinaPhoneLegal(phone)){
                    Alert.open("请输入正确的手机号");
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobile", phone);
                loading.start();
                // The request body is just {"mobile": phone}, sent as the "submit_1" action of
                // this unit. The spinner was started just before.
                Api resendApi = new Api(unit.unitKey, "submit_1", jsonObject.toString(), new ApiCallBack() {

                    @Override
                    public void onResponse(String result, boolean successed) {
                        UserRegActivity.this.loading.finish();
                        LogUtil.e("success_result=" + result);
                        JSONObject jo = JsonUtil.toJSONObject(result);
                        String s = JsonUtil.getJsonData(jo, "rt.s");
                        // Only the literal string "true" at rt.s counts as success. The button is
                        // disabled and the first tick is posted one second later.
                        if ("true".equals(s)) {
                            btnResend.setEnabled(false);
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                        // The server message is shown whether or not the send succeeded, and
                        // passivecmd runs in both cases.
                        String msg = JsonUtil.getJsonData(jo, "rt.d.msg");
                        Alert.open(msg);
                        UserRegActivity.this.passivecmd();
                    }

                    // A transport error ends the spinner and shows the error. The button state
                    // stays as it was.
                    @Override
                    public void onError(String error) {
                        UserRegActivity.this.loading.finish();
                        LogUtil.e("failed_result=" + error);
                        Alert.open(error);
                    }
                }, this);
                resendApi.request();
                break;
            case R.id.loging:
                // Values are trimmed here while MyWatcher checks raw lengths. A nickname of only
                // spaces therefore enables the button but is rejected by the first check.
                String nick = etNick.getText().toString().trim();
                String phone2 = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String authcode = etAuthcode.getText().toString().trim();
                if(TextUtils.isEmpty(nick)){
                    Alert.open("昵称不能为空");
                    return;
                }

                if(!CommonUtil.isChinaPhoneLegal(phone2)){
                    Alert.open("请输入正确的手机号");
                    return;
                }

                if(TextUtils.isEmpty(password)){
                    Alert.open("密码不能为空");
                    return;
                }

                if(TextUtils.isEmpty(authcode)){
                    Alert.open("验证码不能为空");
                    return;
                }

                // Sent as the "submit_2" action with mobile, password, nickname and authcode keys.
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("mobile", phone2);
                jsonObject2.put("password", password);
                jsonObject2.put("nickname", nick);
                jsonObject2.put("authcode", authcode);
                Api regApi = new Api(unit.unitKey, "submit_2", jsonObject2.toString(), new ApiCallBack() {

                    @Override
                    public void onResponse(String result, boolean successed) {
                        UserRegActivity.this.loading.finish();
                        LogUtil.e("success_result=" + result);
                        JSONObject jo = JsonUtil.toJSONObject(result);
                        String s = JsonUtil.getJsonData(jo, "rt.s");
                        // On success the reply supplies the next command (cmdType plus param),
                        // which Pdu.cmd.run executes. Otherwise only the server message is shown.
                        if ("true".equals(s)) {
                            String cmdType = JsonUtil.getJsonData(jo, "rt.d.cmd_next.cmdType");
                            String param = JsonUtil.getJsonData(jo, "rt.d.cmd_next.param");
                            Pdu.cmd.run(UserRegActivity.this, cmdType, param);
                        }else{
                            String msg = JsonUtil.getJsonData(jo, "rt.d.msg");
                            Alert.open(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        UserRegActivity.this.loading.finish();
                        LogUtil.e("failed_result=" + error);
                        Alert.open(error);
                    }
                });
                // The spinner starts after the Api is built and right before the request. Both
                // callbacks finish it.
                loading.start();
                regApi.request();
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // The top-left button runs the same configured command as the back key.
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
            // Clearing a field fires that field's watcher, which then hides its clear button and
            // re-disables submit.
            case R.id.authcode_clear:
                etAuthcode.setText("");
                break;
            case R.id.phone_clear:
                etPhone.setText("");
                break;
            case R.id.nick_clear:
                etNick.setText("");
                break;
            case R.id.password_clear:
                etPassword.setText("");
                break;
        }
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does only what the configured command does.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    /**
     * Each of the four fields gets its own instance. All the logic sits in onTextChanged, and it
     * recomputes state from every field, not only from the one that changed.
     */
    public class MyWatcher implements TextWatcher {

        /**
         * Identifies which field fired, so that the phone-only and password-only branches run just
         * for their own field.
         */
        private EditText editText;

        public MyWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each clear button is visible only while its field has text. All four are refreshed
            // on every edit.
            authcodeClear.setVisibility(etAuthcode.getText().length() == 0 ? View.GONE : View.VISIBLE);
            phoneClear.setVisibility(etPhone.getText().length() == 0 ? View.GONE : View.VISIBLE);
            nickClear.setVisibility(etNick.getText().length() == 0 ? View.GONE : View.VISIBLE);
            passwordClear.setVisibility(etPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
            // The check applies only while the button shows its original label. During a countdown
            // the label reads, for example, "45s", so phone edits cannot re-enable it early.
            if (editText == etPhone && btn_submit_1.equals(btnResend.getText().toString().trim())) {
                // The length is checked exactly: 10 or 12 characters leave the button disabled.
                // The format itself is validated later on click.
                if (etPhone.getText().length() == 11) {
                    btnResend.setEnabled(true);
                } else {
                    btnResend.setEnabled(false);
                }
            }
            // Submit is enabled only when all four fields are non-empty by raw length, spaces
            // included.
            if (etPhone.getText().length() > 0 && etPassword.getText().length() > 0 && etNick.getText().length() > 0 && etAuthcode.getText().length() > 0) {
                loging.setEnabled(true);
            } else {
                loging.setEnabled(false);
            }
            // Strip spaces typed into the password
            if(editText == etPassword && !TextUtils.isEmpty(etPassword.getText().toString())){
                // The password is rebuilt without spaces. The setText call re-enters this watcher,
                // and that second pass finds no space, so the recursion stops after one level.
                if(s.toString().contains(" ")){
                    String text = "";
                    String[] tem = s.toString().split(" ");
                    for (int i = 0; i< tem.length; i++){
                        text+=tem[i];
                    }
                    etPassword.setText(text);
                    // Places the cursor where the edit began. For example, typing a space after
                    // "abc" gives start 3 and text "abc", so the cursor lands at the end again.
                    etPassword.setSelection(start);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // Counts down the resend button once per second
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The first tick turns 60 into 59 and shows "59s". Each tick reposts itself
                    // one second later while the count is above zero, so about sixty seconds pass
                    // before the button returns.
                    --timeCount;
                    btnResend.setText(timeCount + "s");
                    if (timeCount > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        // At zero the "0s" label is replaced right away. The counter is reset for
                        // the next send, and the button becomes usable again.
                        timeCount = 60;
                        btnResend.setText(btn_submit_1);
                        btnResend.setEnabled(true);
                    }
                    break;
                }
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown stops touching the views once the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
