/*
 * Screen for changing the user's mobile number: its texts, icon and back command come from a JSON
 * string in the launching bundle, and the user types a number and a verification code. initData
 * parses that JSON into fields, and initView, which relies on those fields, styles and fills the
 * views. onClick sends either a code request ("submit_1") or the final change ("submit_userinfo")
 * through Api, showing the shared loading indicator until the callback arrives. A successful code
 * request starts a Handler loop that counts the resend button down once per second, while
 * MyWatcher on both inputs keeps the clear buttons and both action buttons in step with the text.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UserCenterInfoMobileActivity extends BaseActivity {
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.met_mobile)
    MaterialEditText metMobile;
    @BindView(R.id.mobile_clear)
    Button mobileClear;
    @BindView(R.id.met_authcode)
    MaterialEditText metAuthcode;
    @BindView(R.id.authcode_clear)
    Button authcodeClear;
    @BindView(R.id.btn_resend)
    StateButton btnResend;
    @BindView(R.id.btn_complete)
    StateButton btnComplete;
    @BindView(R.id.activity_user_center_info_mobile)
    LinearLayout activityUserCenterInfoMobile;
    /**
     * Raw page-config JSON taken from the bundle in initData and parsed again in initView, so
     * initData must run first.
     */
    private String pages_userinfo_mobile;

    private String topbar_btn_left_cmdType; // 回退
    private String topbar_btn_left_param;   // 回退
    private String topbar_title;            // 标题
    private String btn_left_icon;           // 图标
    /**
     * Starts as an empty string so the equals check in MyWatcher has a non-null receiver before
     * initView loads the real label; while the countdown runs, the button shows other text and
     * that check fails.
     */
    private String btn_submit_1_text = "";

    /**
     * Font sizes from SkbApp.style.fontsize for the nominal sizes 28, 32 and 36, computed once in
     * initData and reused in initView.
     */
    private int sp28;
    private int sp32;
    private int sp36;
    /**
     * Seconds left in the resend countdown; it is 60 whenever no countdown is running, because the
     * handler resets it when it reaches zero.
     */
    private int timeCount = 60;

    /**
     * Countdown driver on the looper of the thread that builds the activity; message what=1 is the
     * only one handled, and each one posts the next after 1000 ms. Example: starting from 60, the
     * first tick shows "59s" and the sixtieth shows "0s", then restores the label and re-enables
     * the button.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                timeCount--;
                btnResend.setText(timeCount + "s");
                if (timeCount > 0) {
                    Message msgTemp = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msgTemp, 1000);
                } else {
                    // Reset before restoring the label so the next countdown again starts from 60.
                    timeCount = 60;
                    btnResend.setText(btn_submit_1_text);
                    btnResend.setEnabled(true);
                }
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // extra here.
            return false;
        }
    });

    /**
     * Reads the back command and parameter, the title and the left icon from dotted paths in the
     * page JSON; the icon name is passed through style.iconStr before initView binds it.
     */
    @Override
    public void initData(Bundle bundle) {
        sp28 = SkbApp.style.fontsize(28, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);

        pages_userinfo_mobile = bundle.getString("pages_userinfo_mobile");
        JSONObject jsonObject = JsonUtil.toJSONObject(pages_userinfo_mobile);

        // 回退
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.param");
        // 标题
        topbar_title = JsonUtil.getJsonData(jsonObject, "topbar.title");
        // 图标
        btn_left_icon = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.icon");
        btn_left_icon = SkbApp.style.iconStr(btn_left_icon);
    }

    /**
     * Binds the views, applies theme colours and sizes, then sets hints and button labels from the
     * "form" section of the page JSON.
     */
    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

        activityUserCenterInfoMobile.setBackgroundColor(Style.white1);

        metMobile.setTextSize(sp32);
        metMobile.setHintTextColor(Style.gray3);
        metMobile.setTextColor(Style.black1);
        metMobile.setPrimaryColor(Style.themeA1);
        metMobile.setUnderlineColor(Style.gray3);
        metMobile.addTextChangedListener(new MyWatcher(metMobile));
        // Focusing the mobile field first puts the cursor where input starts.
        metMobile.requestFocus();

        metAuthcode.setTextSize(sp32);
        metAuthcode.setHintTextColor(Style.gray3);
        metAuthcode.setTextColor(Style.black1);
        metAuthcode.setPrimaryColor(Style.themeA1);
        metAuthcode.setUnderlineColor(Style.gray3);
        metAuthcode.addTextChangedListener(new MyWatcher(metAuthcode));

        btnResend.setTextSize(sp28);
        btnResend.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
        btnResend.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
        // Both action buttons start disabled; only MyWatcher enables them once the input is long
        // enough.
        btnResend.setEnabled(false);

        btnComplete.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        btnComplete.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);
        btnComplete.setEnabled(false);

        // 标题
        tvTopbarTitle.setText(topbar_title);
        // 图标
        CommonUtil.bindImgWithColor(btn_left_icon, Style.black2, ivTopbarLeft);

        JSONObject jsonObject = JsonUtil.toJSONObject(pages_userinfo_mobile);

        String mobile = JsonUtil.getJsonData(jsonObject, "form.input_mobile.placeholder");
        metMobile.setHint(mobile);
        String authcode = JsonUtil.getJsonData(jsonObject, "form.input_code.placeholder");
        metAuthcode.setHint(authcode);
        // Kept in a field, not a local, because the countdown restores this label and MyWatcher
        // compares against it.
        btn_submit_1_text = JsonUtil.getJsonData(jsonObject, "form.btn_submit_1.text");
        btnResend.setText(btn_submit_1_text);
        String btn_submit_2_text = JsonUtil.getJsonData(jsonObject, "form.btn_submit_2.text");
        btnComplete.setText(btn_submit_2_text);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_center_info_mobile;
    }

    /**
     * One handler for all five clickable views, switching on the view id.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.mobile_clear, R.id.authcode_clear, R.id.btn_resend, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Same command as onBackPressed, so the top-bar back and the system back act
                // alike.
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;
            case R.id.mobile_clear:
                metMobile.setText("");
                break;
            case R.id.authcode_clear:
                metAuthcode.setText("");
                break;
            case R.id.btn_resend:
                String mobile = metMobile.getText().toString().trim();
                // The number is trimmed and checked with isChinaPhoneLegal before any request; a
                // failing number only shows an alert.
                if (!CommonUtil.isChinaPhoneLegal(mobile)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }

                // Request body is {"mobile": number}, serialised to a JSON string for Api.
                Map<String, Object> params1 = new HashMap<>();
                params1.put("mobile", mobile);

                String param1_data = new JSONObject(params1).toJSONString();

                // The response is read as rt.s for success and rt.d.msg for the message; the
                // message is shown either way, and the countdown starts only when s is true.
                Api api = new Api(unit.unitKey, "submit_1", param1_data, new ApiCallBack() {
                    @Override
                    public void onResponse(String data, boolean isSuccess) {
                        loading.finish();
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        jsonObject = jsonObject.getJSONObject("rt");
                        boolean s = jsonObject.getBooleanValue("s");
                        jsonObject = jsonObject.getJSONObject("d");
                        String msg = jsonObject.getString("msg");
                        Alert.open(msg);
                        if (s) {
                            // Disabled again here so it stays off for the whole countdown;
                            // MyWatcher cannot re-enable it because the label no longer equals
                            // btn_submit_1_text.
                            btnResend.setEnabled(false);
                            Message msgTemp = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msgTemp, 1000);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        loading.finish();
                        Alert.open("验证码发送失败，请稍后重试");
                    }
                }, this);
                // Loading starts before the request and is finished in both callback paths.
                loading.start();
                api.request();
                break;
            case R.id.btn_complete:
                String mobile2 = metMobile.getText().toString().trim();
                String authcode2 = metAuthcode.getText().toString().trim();

                // Only the number is validated here; the code's presence is enforced by
                // btnComplete being enabled only when the code field is non-empty.
                if (!CommonUtil.isChinaPhoneLegal(mobile2)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }

                // "{\"data\":{\"mobile\":{\"v\":\"手机号\", \"vc\":\"验证码\"}}}"
                Map<String, Object> max = new HashMap<>();
                Map<String, Object> mdata = new HashMap<>();
                Map<String, Object> mmobile = new HashMap<>();

                mmobile.put("v", mobile2);
                mmobile.put("vc", authcode2);
                mdata.put("mobile", new JSONObject(mmobile));
                max.put("data", new JSONObject(mdata));

                // Nested maps are wrapped in JSONObject at each level so the serialised string has
                // the nesting shown in the comment above.
                String param2_data = new JSONObject(max).toJSONString();
                Api api2 = new Api(unit.unitKey, "submit_userinfo", param2_data, new ApiCallBack() {
                    @Override
                    public void onResponse(String data, boolean isSuccess) {
                        loading.finish();
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        jsonObject = jsonObject.getJSONObject("rt");
                        boolean s = jsonObject.getBooleanValue("s");
                        jsonObject = jsonObject.getJSONObject("d");
                        String msg = jsonObject.getString("msg");
                        Alert.open(msg);
                        // On success the response's d.cmd_next names the next command; its param
                        // object, when present, is passed on as a JSON string, otherwise an empty
                        // string.
                        if (s) {
                            String cmdType = jsonObject.getJSONObject("cmd_next").getString("cmdType");
                            JSONObject param = jsonObject.getJSONObject("cmd_next").getJSONObject("param");
                            String json = "";
                            if (param != null) json = param.toJSONString();
                            Pdu.cmd.run(UserCenterInfoMobileActivity.this, cmdType, json);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        loading.finish();
                        Alert.open("修改失败，请稍后重试");
                    }
                }, this);
                loading.start();
                api2.request();
                break;
        }
    }

    /**
     * Removing every pending message stops the countdown from touching views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Replaces the default back behaviour with the command configured for the top-bar back button.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

    }

    @Override
    public void reload(String param) {

    }


    /**
     * Text listener shared by both inputs; it remembers which field it watches so only mobile
     * edits affect the resend button.
     */
    public class MyWatcher implements TextWatcher {
        private EditText editText;

        public MyWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Recomputes every dependent view state from both fields' current text, whichever field
         * changed.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Each clear button shows only while its field has text; GONE also frees its layout
            // space.
            mobileClear.setVisibility(metMobile.getText().length() == 0 ? View.GONE : View.VISIBLE);
            authcodeClear.setVisibility(metAuthcode.getText().length() == 0 ? View.GONE : View.VISIBLE);

            if (editText == metMobile) {
                // The label equality test skips the length rule while a countdown is showing "Ns",
                // so typing cannot re-enable resend early.
                if (btn_submit_1_text.equals(btnResend.getText().toString().trim())) {
                    // Eleven characters is the only length that enables resend; format is checked
                    // later on click.
                    if (metMobile.getText().length() == 11) {
                        btnResend.setEnabled(true);
                    } else {
                        btnResend.setEnabled(false);
                    }
                }
            }

            // Complete needs an 11-character number and at least one character of code.
            if (metMobile.getText().length() == 11 && metAuthcode.getText().length() > 0)
                btnComplete.setEnabled(true);
            else
                btnComplete.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
