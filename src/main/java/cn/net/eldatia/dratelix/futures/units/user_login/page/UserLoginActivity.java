/*
 * Runs a login screen whose title, hints, button texts and leave command all come from unit data.
 * The phone and password fields drive a login button that is enabled only when both inputs
 * qualify. A single TextWatcher, the activity itself, watches both fields: it toggles their clear
 * buttons, gates the login button and strips spaces typed into the password. A login tap validates
 * the input, posts it through Api under the unit key while a loading indicator shows, and on
 * success runs the next command the server returns. Forgot-password opens another unit prefilled
 * with the typed phone.
 */
package cn.net.eldatia.dratelix.futures.units.user_login.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录
 */

public class UserLoginActivity extends BaseActivity implements TextWatcher {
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
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.phone_clear)
    Button phoneClear;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.ll_pager1)
    LinearLayout llPager1;
    @BindView(R.id.loging)
    StateButton loging;
    @BindView(R.id.forget_password)
    TextView forgetPassword;

    /**
     * The two command fields are filled by onConstructUnitData, so until that runs, back
     * navigation uses them as null. back_url is set in initData.
     */
    private String btn_left_cmdType, btn_left_param, back_url;
    private InputMethodManager manager;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initData(Bundle bundle) {
        // initView reads back_url to tint the back icon, so this must have run before initView.
        back_url = SkbApp.style.icon("back");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binds the annotated fields under contentView, and every field access below depends on
        // this having run first.
        ButterKnife.bind(this, contentView);
        //隐藏标题和右侧按钮
        tvTopbarTitle.setVisibility(View.INVISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);

        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);


        // Puts the cursor in the phone field when the screen opens.
        etPhone.requestFocus();


        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        tvTitle.setTextSize(SkbApp.style.fontsize(70, false));
        tvTitle.setTextColor(Style.black1);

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
        // The button starts disabled, and only onTextChanged enables it once the inputs qualify.
        loging.setEnabled(false);

        forgetPassword.setTextSize(SkbApp.style.fontsize(28, false));
        forgetPassword.setTextColor(Style.gray2);

        // Loads the back icon from back_url and tints it with the same color as the title.
        CommonUtil.bindImgWithColor(back_url, Style.black2, ivTopbarLeft);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String unitData, boolean isSuccess, String originData) {
        //解析数据
        JSONObject unitDataJson = JsonUtil.toJSONObject(unitData);

        // Dotted paths walk nested objects in the unit data. For example,
        // data.topbar.btn_left.cmd_click.cmdType reads data, then topbar, then btn_left, then
        // cmd_click, then cmdType. These two values are kept for the topbar's left button and the
        // back key.
        btn_left_cmdType = JsonUtil.getJsonData(unitDataJson, "data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(unitDataJson, "data.topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(unitDataJson, "data.title");
        String input_mobile_placeholder = JsonUtil.getJsonData(unitDataJson, "data.form.input_mobile.placeholder");
        String input_password_placeholder = JsonUtil.getJsonData(unitDataJson, "data.form.input_password.placeholder");
        String btn_submit_text = JsonUtil.getJsonData(unitDataJson, "data.form.btn_submit.text");
        String link_findpassword_text = JsonUtil.getJsonData(unitDataJson, "data.form.link_findpassword.text");


        //渲染数据
        tvTitle.setText(title);
        // The visible wording of the screen comes from the unit data rather than the layout.
        etPhone.setHint(input_mobile_placeholder);
        etPassword.setHint(input_password_placeholder);
        loging.setText(btn_submit_text);
        forgetPassword.setText(link_findpassword_text);
    }


    @OnClick({R.id.phone_clear, R.id.password_clear, R.id.loging, R.id.forget_password,
            cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left
    })
    public void onClick(View view) {
        // Dispatches on view id. The left topbar id comes from a different R class than the
        // others, matching how the views were bound.
        switch (view.getId()) {
            case R.id.forget_password://忘记密码
                // Opens the find-password unit and passes the typed phone so the next screen can
                // prefill it.
                String popupExecute = CommonUtil.genClickEventJson("user_findpassword", genParam(), "");
                Pdu.cmd.run(this, "openUnit", popupExecute);
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Runs the same command as the back key, both taken from the unit data.
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;

            case R.id.phone_clear:
                // Setting empty text fires onTextChanged, which hides this clear button and
                // disables login.
                etPhone.setText("");
                break;
            case R.id.password_clear:
                etPassword.setText("");
                break;
            //登录
            case R.id.loging:
                // Both values are trimmed, so leading or trailing spaces in the phone are ignored.
                // The password already has no spaces, because onTextChanged removes them.
                String phone = etPhone.getText().toString().trim();//当前只传这两个数据

                String password = etPassword.getText().toString().trim();

                // The button can be enabled by a phone made only of spaces, which trims to empty
                // and is caught here.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    Alert.open("用户名或密码不能为空");
                    return;
                }
                //校验手机号是否正确
                if (!CommonUtil.isChinaPhoneLegal(phone)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }
                // Only the mobile and password values are sent, serialized as a JSON object
                // string.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("password", password);

                JSONObject jobj = new JSONObject(map);
                // Submits the request under this unit's key with the action submit, passing the
                // activity as the last argument.
                Api loginApi = new Api(unit.unitKey, "submit", jobj.toJSONString(), new ApiCallBack() {
                    @Override
                    public void onResponse(String body, boolean isSuccess) {
                        // Hides the loading indicator started below, whatever the response says.
                        if (loading != null) {
                            loading.finish();
                        }
                        JSONObject jsonObject = JsonUtil.toJSONObject(body);
                        String result = JsonUtil.getJsonData(jsonObject, "rt.s");
                        // rt.s is compared against the string true. Any other value, including a
                        // missing one, counts as failure and shows rt.d.msg.
                        if ("true".equals(result)) {
                            String cmd_click_cmdType = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.cmdType");
                            String response_param = JsonUtil.getJsonData(jsonObject, "rt.d.cmd_next.param");
                            // On success the server decides the next step through rt.d.cmd_next,
                            // which runs like any other command.
                            Pdu.cmd.run(UserLoginActivity.this, cmd_click_cmdType, response_param);
                        } else {
                            //登录失败
                            String msg = JsonUtil.getJsonData(jsonObject, "rt.d.msg");
                            Alert.open(msg);
                            LogUtil.e("登录失败,success_result=" + body);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        loading.finish();
                        LogUtil.e("登录失败,failed_result=" + error);
                    }
                }, this);
                // The indicator starts before the request goes out, so it covers the whole round
                // trip.
                loading.start();
                loginApi.request();

                break;
        }

    }

    /**
     * 生成传递下个窗口的参数
     */
    private JSONObject genParam() {
        // The trimmed phone is used to prefill the find-password unit.
        String phone = etPhone.getText().toString().trim();
        // Builds a Local-construct parameter whose unitData is a list of k/v pairs.
        // data.default_mobile gets the trimmed phone, so a phone of 123 gives {"k":
        // "data.default_mobile","v": "123"}, and an empty phone gives an empty v. data.nextaction
        // is always login.
        String paramJson = "{\"construct\": \"Local\",\"unitData\": [{\"k\": \"data.default_mobile\",\"v\": \"" +
                (TextUtils.isEmpty(phone) ? "" : phone) + "\"},{\"k\": \"data.nextaction\",\"v\": \"login\"}]}";
        return JsonUtil.toJSONObject(paramJson, JSONObject.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves both fields, so each call re-derives both clear buttons from the
        // fields' current text rather than from s.
        phoneClear.setVisibility(etPhone.getText().length() == 0 ? View.GONE : View.VISIBLE);
        passwordClear.setVisibility(etPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Login needs a non-empty phone and a password of at least 6 characters. A phone of 1 with
        // password 12345 leaves the button disabled, while 123456 enables it.
        if (etPhone.getText().length() > 0 && 0 < etPassword.getText().length() && etPassword.getText().length() >= 6) {
            loging.setEnabled(true);
        } else {
            loging.setEnabled(false);
        }
        // Only the password field's own Editable triggers space removal; the identity check tells
        // it apart from the phone's.
        if (s == etPassword.getText() && !TextUtils.isEmpty(etPassword.getText().toString()) && s.toString().contains(" ")) {
            // Removes every space by splitting on it and joining the pieces, so a b c becomes abc.
            String[] str = s.toString().split(" ");
            String str1 = "";
            for (int i = 0; i < str.length; i++) {
                str1 += str[i];
            }
            // setText fires this method again, but with no spaces left this branch is skipped, so
            // the recursion stops after one level.
            etPassword.setText(str1);
            // Puts the cursor where the edit began. Typing a space after ab gives start 2, and the
            // cleaned ab has length 2.
            etPassword.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // Runs the same unit-data command as the topbar's left button instead of calling the
        // default back handling.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    @Override
    public void reload(String param) {
    }


    @Override
    protected void onDestroy() {
        // Ends the loading indicator after the base teardown has run.
        super.onDestroy();
        loading.finish();
    }

}
