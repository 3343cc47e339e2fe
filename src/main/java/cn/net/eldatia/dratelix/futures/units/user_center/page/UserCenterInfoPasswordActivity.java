/*
 * Runs a password-change screen whose title, icons, hints, button labels and navigation commands
 * all come from a JSON page description passed in the launch extras. initData reads the top-bar
 * settings from that JSON, and initView styles the views and fills in the texts. The clear
 * buttons, resend button, confirm button and top-left button all go through onClick. A shared text
 * watcher on both inputs keeps the clear buttons, the button enabling and the space stripping in
 * step with what is typed. Sending a code starts a 60-tick countdown on the handler, and the
 * resend button's label tells the watcher whether a countdown is running.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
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

/**
 * 修改密码页面，包含验证码和新密码
 */
public class UserCenterInfoPasswordActivity extends BaseActivity {
    //region UI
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
    @BindView(R.id.met_authcode)
    MaterialEditText metAuthcode;
    @BindView(R.id.authcode_clear)
    Button authcodeClear;
    @BindView(R.id.btn_resend)
    StateButton btnResend;
    @BindView(R.id.met_password)
    MaterialEditText metPassword;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.btn_complete)
    StateButton btnComplete;
    @BindView(R.id.activity_user_center_info_password)
    LinearLayout activityUserCenterInfoPassword;
    //endregion
    //region data

    private String pages_userinfo_password;
    /**
     * Scaled font sizes from the app style. sp32 sizes both inputs and sp28 sizes the resend
     * button.
     */
    private int sp36;
    private int sp32;
    private int sp28;
    private String topbar_title;
    /**
     * Command type and parameter run by both the top-left button and the back key.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String btn_left_icon;
    /**
     * Idle resend label. The watcher compares the button's current text with it to tell idle from
     * counting down, and the handler puts it back when a countdown ends.
     */
    private String btn_submit_1_text = "";
    /**
     * Mobile number from form.input_mobile.value, after passing through Pdu.dp.str; it is the only
     * field sent when a code is requested.
     */
    private String input_mobile_value;
    //endregion

    //region DATA
    @Override
    public void initData(Bundle extras) {
        // extras must be non-null and carry the page JSON under pages_userinfo_password. Keys are
        // given as dotted paths into that JSON, such as topbar.title.
        sp36 = SkbApp.style.fontsize(36,false);
        sp32 = SkbApp.style.fontsize(32,false);
        sp28 = SkbApp.style.fontsize(28,false);
        pages_userinfo_password = extras.getString("pages_userinfo_password");
        JSONObject jsonObject = JsonUtil.toJSONObject(pages_userinfo_password);
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.param");
        //获取图标
        btn_left_icon = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.icon");
        // The raw icon value is replaced by what style.iconStr returns for it, and that value is
        // what initView binds with a colour.
        btn_left_icon = SkbApp.style.iconStr(btn_left_icon);
        topbar_title = JsonUtil.getJsonData(jsonObject, "topbar.title");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_center_info_password;
    }

    @Override
    public void initView(final Bundle savedInstanceState, View contentView) {
        // Must run before any view field is used, since it fills every @BindView field and wires
        // the @OnClick handler.
        ButterKnife.bind(this, contentView);
        //设置主题颜色
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCenterInfoPassword.setBackgroundColor(Style.white1);
        //设置密码输入框
        metPassword.setTextSize(sp32);
        metPassword.setHintTextColor(Style.gray3);
        metPassword.setTextColor(Style.black1);
        metPassword.setPrimaryColor(Style.themeA1);
        metPassword.setUnderlineColor(Style.gray3);
        metPassword.addTextChangedListener(new MyWatcher(metPassword));

        //验证码输入框
        metAuthcode.setTextSize(sp32);
        metAuthcode.setHintTextColor(Style.gray3);
        metAuthcode.setTextColor(Style.black1);
        metAuthcode.setPrimaryColor(Style.themeA1);
        metAuthcode.setUnderlineColor(Style.gray3);
        metAuthcode.addTextChangedListener(new MyWatcher(metAuthcode));

        //倒计时按钮
        btnResend.setTextSize(sp28);
        btnResend.setStateStrokeColor(Style.themeA1,Style.gray3,Style.gray3);
        btnResend.setStateTextColor(Style.themeA1,Style.gray3,Style.gray3);
        // Resend starts disabled. Only the watcher, or the end of a countdown, enables it again.
        btnResend.setEnabled(false);
        //确认按钮
        btnComplete.setStateBackgroundColor(Style.themeA1,Style.themeA2,Style.themeA2);
        btnComplete.setStateTextColor(Style.white1,Style.themeA3,Style.themeA3);
        // Confirm starts disabled, and only the watcher enables it.
        btnComplete.setEnabled(false);
        //设置标题
        tvTopbarTitle.setText(topbar_title);
        //设置左侧图标
        CommonUtil.bindImgWithColor(btn_left_icon,Style.black2,ivTopbarLeft);
        // Relies on initData having already stored pages_userinfo_password, because the JSON is
        // parsed again here.
        JSONObject jsonObject = JsonUtil.toJSONObject(pages_userinfo_password);

        //获取密码输入框提示字符
        String str_input_password_placeholder = JsonUtil.getJsonData(jsonObject, "form.input_password.placeholder");
        //获取手机号
        input_mobile_value = JsonUtil.getJsonData(jsonObject, "form.input_mobile.value");
        input_mobile_value = Pdu.dp.str(input_mobile_value);
        metPassword.setHint(str_input_password_placeholder);//提示文字

        //获取验证码输入框提示字符
        String str_input_authcode_placeholder = JsonUtil.getJsonData(jsonObject, "form.input_code.placeholder");
        metAuthcode.setHint(str_input_authcode_placeholder);//提示文字

        //获取Button1、btnResend文字
        btn_submit_1_text = JsonUtil.getJsonData(jsonObject, "form.btn_submit_1.text");
        // This is the same string the watcher compares against, so the button counts as idle until
        // a countdown replaces its text.
        btnResend.setText(btn_submit_1_text);
        //获取Button2、btnComplete文字
        String str_btn_submit_2_text = JsonUtil.getJsonData(jsonObject, "form.btn_submit_2.text");
        btnComplete.setText(str_btn_submit_2_text);
    }

    @Override
    public void doBusiness() {

    }
    //endregion
    //region View events

    /**
     * 按钮触发事件
     */
    @OnClick({R.id.authcode_clear, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.password_clear, R.id.btn_complete, R.id.btn_resend})
    public void onClick(View view) {
        // Both network branches start the loading animation before the request and stop it in both
        // onError and onResponse.
        switch (view.getId()) {
            case R.id.authcode_clear://清除验证码输入框
                metAuthcode.setText("");
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left://回退按钮
                // Same command that onBackPressed runs.
                Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
                break;
            case R.id.password_clear://清除密码输入框
                metPassword.setText("");
                break;
            case R.id.btn_complete://确认按钮
                // Both values are trimmed, so a password of only spaces counts as empty. The code
                // itself is not checked here; the watcher enables this button only when the code
                // field is non-empty and the password has 6 or more characters.
                String completePassword = metPassword.getText().toString().trim();
                String authCode = metAuthcode.getText().toString().trim();
                if (TextUtils.isEmpty(completePassword)) {
                    Alert.open("密码不能为空");
                } else {
                    //按下按钮发送提交请求
                    /**
                     * 请求参数示例：
                     * {"data":{"password":{"v":"新密码","vc":"验证码"}}}
                     */
                    Map<String,Object> data1 = new HashMap<>();
                    Map<String,Object> password = new HashMap<>();
                    Map<String,Object> v = new HashMap<>();
                    v.put("v", completePassword);
                    v.put("vc", authCode);
                    password.put("password", new JSONObject(v));
                    data1.put("data", new JSONObject(password));
                    String data = new JSONObject(data1).toJSONString();

                    // Posts the body under the submit_userinfo action. Errors only stop the
                    // animation, with no message shown.
                    Api api = new Api(unit.unitKey, "submit_userinfo", data, new ApiCallBack() {
                        @Override
                        public void onError(String errorMsg) {
                            loading.finish();
                        }

                        @Override
                        public void onResponse(String json, boolean isSuccess) {
                            loading.finish();
                            // Reads the reply as rt.s for the success flag and rt.d.msg for the
                            // text shown on every reply. On success, rt.d.cmd_next supplies the
                            // next command.
                            JSONObject jsonObject = JsonUtil.toJSONObject(json).getJSONObject("rt");
                            boolean s = jsonObject.getBooleanValue("s");
                            JSONObject d = jsonObject.getJSONObject("d");
                            Alert.open(d.getString("msg"));
                            if (s) {
                                JSONObject cmd_next = d.getJSONObject("cmd_next");
                                String cmdType = cmd_next.getString("cmdType");
                                JSONObject param1 = cmd_next.getJSONObject("param");
                                // A missing param becomes an empty string. For example, cmd_next
                                // {"cmdType":"x"} runs x with "".
                                String param = param1 != null ? param1.toJSONString() : "";
                                Pdu.cmd.run(UserCenterInfoPasswordActivity.this, cmdType, param);
                            }
                        }
                    });
                    loading.start();//开始执行动画
                    api.request();
                }
                break;
            case R.id.btn_resend://发送验证码按钮
                // Requesting a code still requires a non-empty password, even though the request
                // body carries only the mobile number.
                String resendPassword = metPassword.getText().toString().trim();
                if (TextUtils.isEmpty(resendPassword)) {
                    Alert.open("密码不能为空");
                } else {
                    //发送验证码请求
                    /**
                     * 请求参数示例：
                     * {"mobile":"手机号"}
                     */
                    Map<String,Object> data1 = new HashMap<>();
                    data1.put("mobile", input_mobile_value);
                    String data = new JSONObject(data1).toJSONString();
                    // Requests a code through the submit_2 action, with the same loading and error
                    // handling as the confirm branch.
                    Api api = new Api(unit.unitKey, "submit_2", data, new ApiCallBack() {
                        @Override
                        public void onError(String errorMsg) {
                            loading.finish();
                        }

                        @Override
                        public void onResponse(String json, boolean isSuccess) {
                            loading.finish();
                            JSONObject jsonObject = JsonUtil.toJSONObject(json).getJSONObject("rt");
                            boolean s = jsonObject.getBooleanValue("s");
                            JSONObject d = jsonObject.getJSONObject("d");
                            Alert.open(d.getString("msg"));
                            if (s) {//启动倒计时
                                // Disables resend and schedules the first tick one second later.
                                // The handler then takes over the label and the re-enabling.
                                btnResend.setEnabled(false);
                                Message message = handler.obtainMessage(1);
                                handler.sendMessageDelayed(message, 1000);
                            }
                        }
                    }, UserCenterInfoPasswordActivity.this);

                    loading.start();//开始执行动画
                    api.request();
                }
                break;
        }
    }

    @Override
    public void onConstructUnitData(String response, boolean isSuccess, String originData) {

    }

    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }


    @Override
    public void reload(String param) {

    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler never updates btnResend after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    //endregion
    //region events
    //计数器
    private int timeCount = 60;
    /**
     * Each what==1 message is one tick, one second apart. Starting from 60, the first tick shows
     * 59s and reschedules. The sixtieth tick reaches 0 and shows 0s, then at once resets to 60,
     * restores the idle label and re-enables the button, about 60 seconds after the send.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                timeCount--;
                btnResend.setText(timeCount + "s");
                if (timeCount > 0) {
                    Message message1 = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message1, 1000);
                }else {
                    timeCount = 60;
                    btnResend.setText(btn_submit_1_text);//倒计时耗尽，重置提示文字
                    btnResend.setEnabled(true);//倒计时耗尽，重置按钮可点击
                }
            }
            return false;
        }
    });
    //endregion
    public class MyWatcher implements TextWatcher {
        /**
         * The input this watcher is attached to, compared by identity to tell password edits from
         * code edits.
         */
        private EditText editText;

        public MyWatcher(EditText view) {
            this.editText = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Each edit in either field recomputes both clear-button visibilities and the confirm
            // state from both fields' current contents.
            passwordClear.setVisibility(metPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
            authcodeClear.setVisibility(metAuthcode.getText().length() == 0 ? View.GONE : View.VISIBLE);
            //监听密码输入框
            //如果是密码输入框输入字符，则监控密码字数
            if (editText == metPassword) {
                // Resend is touched only while its label equals the idle text. During a countdown
                // the label reads like 42s, so typing cannot enable it early.
                if (btn_submit_1_text.equals(btnResend.getText().toString().trim())){
                    if (metPassword.getText().length() >= 6) {
                        btnResend.setEnabled(true);
                    }else {
                        btnResend.setEnabled(false);
                    }
                }
            }
            // Confirm needs a password of 6 or more characters and any code. For example, a
            // 5-character password keeps it disabled whatever the code is.
            if (metPassword.getText().length() >= 6 && metAuthcode.getText().length() > 0){
                btnComplete.setEnabled(true);
            }else {
                btnComplete.setEnabled(false);
            }
            //验证密码输入空格
            if (editText == metPassword && !TextUtils.isEmpty(metPassword.getText().toString())){
                if (sequence.toString().contains(" ")){
                    String[] str = sequence.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++){
                        str1 += str[i];
                    }
                    metPassword.setText(str1);
                    metPassword.setSelection(start);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable sequence) {
        }
    }
}
