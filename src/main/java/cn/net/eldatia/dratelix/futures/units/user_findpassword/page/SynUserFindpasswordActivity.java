/*
 * Runs the password-reset screen, which takes a phone number, an SMS code and a new password. On
 * load, one request fetches the page setup, and labels, hints, colours and the back command are
 * then read from the stored "syn.u.user_findpassword" JSON. The resend button posts submit_1 and,
 * on success, starts a 60-second Handler countdown. The reset button posts submit_2, checks the
 * stored user appkey against the app list and starts one of two startup requests. The startup
 * reply's cmd_next command is rewritten, then run. MyWatcher keeps the clear buttons, resend
 * button and reset button in step with the three fields.
 */
package cn.net.eldatia.dratelix.futures.units.user_findpassword.page;

import android.content.Context;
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
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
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

public class SynUserFindpasswordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_authcode)
    MaterialEditText etAuthcode;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.password_clear)
    Button passwordClear;
    @BindView(R.id.phone_clear)
    Button phoneClear;
    @BindView(R.id.authcode_clear)
    Button authcodeClear;
    /**
     * These views, with tv_topbar_title below, are bound by ids from a second generated R class,
     * and onClick switches on the same ids, so both places must change together.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.btn_resend)
    StateButton btnResend;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(R.id.loging)
    StateButton loging;

    /**
     * Only message 2 of the handler reads this field, as the command type for the posted parameter
     * string.
     */
    private String cmdType;
    private InputMethodManager manager;
    /**
     * Back command type and parameter, taken from data.topbar.btn_left.cmd_click in the page
     * config. They stay null until the initial request succeeds, and both the back key and the
     * top-left button run them.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    /**
     * Sent as "nextaction" with submit_2. It is set from the page config and then overwritten in
     * onConstructUnitData.
     */
    private String nextaction;
    /**
     * Label of the resend button. It starts as "" rather than null so the equals() check in
     * MyWatcher works before the config arrives, and it doubles as the marker that no countdown is
     * running.
     */
    private String btn_submit1 = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_user_findpwd;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Views must be bound before anything below touches them, because every field above is
        // filled by ButterKnife from contentView.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setVisibility(View.INVISIBLE);
        llTopbarRight.setVisibility(View.INVISIBLE);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // One MyWatcher per field, each remembering its own EditText, so onTextChanged can tell
        // which field changed while sharing one set of visibility rules.
        etPhone.addTextChangedListener(new MyWatcher(etPhone));
        etAuthcode.addTextChangedListener(new MyWatcher(etAuthcode));
        etPassword.addTextChangedListener(new MyWatcher(etPassword));
        // The reset button starts disabled and is enabled only by MyWatcher, once all three fields
        // hold text.
        loging.setEnabled(false);
        etPhone.requestFocus();
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {

        // Page setup is fetched each time doBusiness runs, and the fields are filled only when the
        // response comes back.
        synfindpassword();

    }

    @Override
    public void reload(String param) {

    }

    private void synfindpassword() {
        // Empty action and parameters ask for the plain page setup. The reply is only checked to
        // be parseable JSON, and the values are read from the "syn.u.user_findpassword" entry in
        // Pdu.dp.
        Syn_Api api = new Syn_Api("syn_user_findpassword", "", "", new ApiCallBack() {
            @Override
            public void onResponse(String jsonResult, boolean isSuccess) {
                // 关闭进度浮层
                try {
                    // The progress overlay is closed before any other step, inside try/catch, so a
                    // failure there is logged and the response is still handled.
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                // Both an unparseable reply and a missing or bad stored config end in the same
                // busy alert, and the form is then left with its layout defaults.
                if (JsonUtil.toJSONObject(jsonResult) != null) {
                    String s =Pdu.dp.get("syn.u.user_findpassword");

                    JSONObject jsonObject = JsonUtil.toJSONObject(s);
                    LogUtil.e(" findpassword init: " + Pdu.dp.get("syn.u.user_findpassword"));
                    if (jsonObject != null) {
                        btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
                        btn_left_param = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.param");
                        String title = JsonUtil.getJsonData(jsonObject, "data.title");
                        String phone = JsonUtil.getJsonData(jsonObject, "data.default_mobile");
                        nextaction = JsonUtil.getJsonData(jsonObject, "data.nextaction");
                        // Stored in the field rather than a local, because the countdown restores
                        // this label when it finishes and MyWatcher compares against it.
                        btn_submit1 = JsonUtil.getJsonData(jsonObject, "data.form.btn_submit_1.text");
                        String btn_submit2 = JsonUtil.getJsonData(jsonObject, "data.form.btn_submit_2.text");
                        String authocTips = JsonUtil.getJsonData(jsonObject, "data.form.input_authcode.placeholder");
                        String inputmobtile = JsonUtil.getJsonData(jsonObject, "data.form.input_mobile.placeholder");
                        String inputpassword = JsonUtil.getJsonData(jsonObject, "data.form.input_password.placeholder");
                        tvTitle.setText(title);
                        tvTitle.setTextSize(SkbApp.style.fontsize(70, false));
                        tvTitle.setTextColor(Style.black1);
                        etPhone.setText(phone);
                        etPhone.setHint(inputmobtile);
                        etPhone.setTextSize(SkbApp.style.fontsize(32, false));
                        etPhone.setHintTextColor(Style.gray3);
                        etPhone.setTextColor(Style.black1);
                        etPhone.setPrimaryColor(Style.themeA1);
                        etPhone.setUnderlineColor(Style.gray3);

                        etAuthcode.setHint(authocTips);
                        etAuthcode.setTextSize(SkbApp.style.fontsize(32, false));
                        etAuthcode.setHintTextColor(Style.gray3);
                        etAuthcode.setTextColor(Style.black1);
                        etAuthcode.setPrimaryColor(Style.themeA1);
                        etAuthcode.setUnderlineColor(Style.gray3);
                        btnResend.setText(btn_submit1);

                        etPassword.setHint(inputpassword);
                        etPassword.setTextSize(SkbApp.style.fontsize(32, false));
                        etPassword.setHintTextColor(Style.gray3);
                        etPassword.setTextColor(Style.black1);
                        etPassword.setPrimaryColor(Style.themeA1);
                        etPassword.setUnderlineColor(Style.gray3);

                        loging.setText(btn_submit2);
                        loging.setTextSize(SkbApp.style.fontsize(36, false));
                        loging.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                        loging.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);

                        btnResend.setTextSize(SkbApp.style.fontsize(28, false));
                        btnResend.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
                        btnResend.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
                        // The resend button is enabled only for an 11-character default number.
                        // For example, "13800000000" enables it and an empty default disables it,
                        // matching the rule MyWatcher applies on later edits.
                        if (phone.length() == 11) {
                            btnResend.setEnabled(true);//可点击获取
                        } else {
                            btnResend.setEnabled(false);

                        }
                        CommonUtil.bindImgWithColor(SkbApp.style.icon("back"), Style.black2, ivTopbarLeft);


                        // Runs after every view is styled. onConstructUnitData below reads
                        // nextaction from the data it is given.
                        constructUnitData(BaseUnitActivity.LOCAL);

                    } else {
                        Alert.open("服务器忙");
                    }

                } else {
                    Alert.open("服务器忙");

                }


            }

            @Override
            public void onError(String errorInfo) {
                // 关闭进度浮层
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorInfo);
            }
        }, this);
        loading.start();
        api.request();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        // Replaces the nextaction read from the page config, so submit_2 sends this value if it
        // was set here.
        nextaction = JsonUtil.getJsonData(jsonObject, "data.nextaction");
        LogUtil.e(" nextaction " + nextaction);
    }

    @Override
    public void onBackPressed() {
        // Runs the configured back command instead of calling super, so the default back handling
        // of the activity does not run here.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
        // Zero animation resources turn off the transition animation for the command just run.
        overridePendingTransition(0, 0);//取消掉activity切换动画
    }

    @OnClick({R.id.loging, R.id.phone_clear, R.id.password_clear, R.id.btn_resend, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left,R.id.authcode_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            // The top-left button and the hardware back key both run the same configured command.
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
            case R.id.btn_resend:

                String phone = etPhone.getText().toString().toString();
                // Both checks run before any request. An empty or invalid number shows an alert
                // and returns, so no request is sent and no loading overlay starts.
                if (TextUtils.isEmpty(phone)) {
                    Alert.open("手机号不能为空");
                    return;
                }
                if (!CommonUtil.isChinaPhoneLegal(phone)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }

                JSONObject postParmsob = new JSONObject();
                postParmsob.put("mobile", phone);
                loading.start();
                // submit_1 sends only the mobile number, as JSON, and asks the server to send the
                // SMS code.
                Syn_Api api = new Syn_Api("syn_user_findpassword", "submit_1", postParmsob.toString(), new ApiCallBack() {
                    @Override
                    public void onResponse(String jsonResult, boolean isSuccess) {
                        loading.finish();
                        LogUtil.e("success_result=" + jsonResult);
                        JSONObject jsonObject = JsonUtil.toJSONObject(jsonResult);
                        String true_false = JsonUtil.getJsonData(jsonObject, "rt.s");
                        // The countdown starts only when rt.s is the string "true". The button is
                        // disabled first, and the first tick is queued one second later, so it
                        // shows "59s" after one second.
                        if ("true".equals(true_false)) {
                            btnResend.setEnabled(false);//disbale
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);

                        }
                        // rt.d.msg is shown whatever the result, so the server's text reports both
                        // success and failure.
                        String msg = JsonUtil.getJsonData(jsonObject, "rt.d.msg");

                        Alert.open(msg);
                        passivecmd();
                    }

                    @Override
                    public void onError(String errorInfo) {
                        loading.finish();
                        LogUtil.e("failed_result=" + errorInfo);
                        Alert.open(errorInfo);
                    }
                }, this);
                api.request();

                break;
            case  R.id.authcode_clear:
                etAuthcode.setText("");
                break;
            case R.id.phone_clear:
                etPhone.setText("");
                break;
            case R.id.password_clear:
                etPassword.setText("");
                break;
            case R.id.loging:
                // All three values are trimmed before checking. A field holding only spaces counts
                // as empty and stops the request with an alert.
                String code = etAuthcode.getText().toString().trim();
                String phone2 = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();

                if (TextUtils.isEmpty(phone2)) {
                    Alert.open("手机号不能为空");
                    return;
                }
                if (!CommonUtil.isChinaPhoneLegal(phone2)) {
                    Alert.open("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Alert.open("验证码不能为空");

                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Alert.open("密码不能为空");

                    return;

                }
                JSONObject syn_auth_user_resetpwdparm = new JSONObject();
                syn_auth_user_resetpwdparm.put("mobile", phone2);
                syn_auth_user_resetpwdparm.put("password", password);
                syn_auth_user_resetpwdparm.put("authcode", code);
                syn_auth_user_resetpwdparm.put("nextaction", nextaction);
                // submit_2 sends mobile, password, authcode and nextaction together. The overlay
                // is started just before the request is sent, after all checks have passed.
                Syn_Api api2 = new Syn_Api("syn_user_findpassword", "submit_2", syn_auth_user_resetpwdparm.toString(), new ApiCallBack() {
                    @Override
                    public void onResponse(String jsonResult, boolean isSuccess) {
                        loading.finish();
                        LogUtil.e("success_result=" + jsonResult);
                        JSONObject jsonObject = JsonUtil.toJSONObject(jsonResult);
                        String true_false = JsonUtil.getJsonData(jsonObject, "rt.s");
                        String msg = JsonUtil.getJsonData(jsonObject, "rt.d.msg");
                        // The server message is shown before the result is checked, so a failed
                        // reset shows only this alert and stays on the screen.
                        Alert.open(msg);
                        if ("true".equals(true_false)) {
                            LogUtil.e("  ucid: " + Pdu.dp.get("syn.p.user.ucid"));


                            LogUtil.e("  syn.p.user.appkey: " + Pdu.dp.get("syn.p.user.appkey"));
                            String user_appKey = Pdu.dp.get("syn.p.user.appkey");

                            JSONArray jsonArray = Pdu.dp.getJsonArray("syn.p.applist");
                            boolean userAppKey_yguse = false;

                            // Scans "syn.p.applist" for an entry whose status is "1" and whose
                            // appkey equals the stored user appkey. Any one match sets the flag,
                            // and entries with another status are ignored.
                            for (int j = 0; j < jsonArray.size(); j++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                if (jsonObject1.getString("status").equals("1")) {
                                    if (jsonObject1.getString("appkey").equals(user_appKey)) {
                                        userAppKey_yguse = true;
                                    }
                                }

                            }
                            // Nothing more happens when the user's appkey is empty or has no
                            // active entry in the list, and the screen stays open.
                            if (userAppKey_yguse && !TextUtils.isEmpty(user_appKey)) {

                                // If the user's appkey matches this app's own "c.app.appkey", the
                                // normal startup flow runs. Otherwise all of Pdu.dp is cleared
                                // first, and the first-startup flow runs on the emptied store.
                                if (user_appKey.equals(Pdu.dp.get("c.app.appkey"))) {
                                    starup();
                                } else {
                                    Pdu.dp.clear();
                                    startirst();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String errorInfo) {
                        loading.finish();
                        LogUtil.e("failed_result=" + errorInfo);
                        Alert.open(errorInfo);

                    }
                }, this);
                loading.start();
                api2.request();
                break;

        }
    }


    /**
     * Asks "startup_first" with an empty JSON body and runs the rt.cmd_next command of the reply.
     * Before running it, the command is rewritten so that subject or area units open the combined
     * area-subject unit. A reply without "rt" runs nothing.
     */
    private void startirst() {
        JSONObject jsonObject = new JSONObject();
        Api api = new Api("startup_first", "", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsonResult, boolean isSuccess) {


                // 关闭进度浮层
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonbject = JsonUtil.toJSONObject(jsonResult);
                JSONObject rtObject = jsonbject.getJSONObject("rt");
                if (rtObject != null) {
                    JSONObject paramObj = rtObject.getJSONObject("cmd_next");
                    LogUtil.e(" paramsObj " + paramObj);
                    String cmdType = paramObj.getString("cmdType");
                    // The param object is turned back into a JSON string. That lets the rename
                    // below and the Pdu.dp.updateNode calls work on text.
                    String cmdParam = paramObj.getJSONObject("param").toJSONString();
                    JSONObject cmdObject = JsonUtil.toJSONObject(cmdParam);
                    String unitKey = (String) cmdObject.get("unitKey");
                    if (!TextUtils.isEmpty(unitKey)) {


                        if (unitKey.equals("user_subject")) {
                            // String.replace renames every occurrence of "user_subject" in the
                            // whole JSON text, not only the unitKey value. For example,
                            // "unitKey":"user_subject" becomes "unitKey":"user_areasubject".
                            cmdParam = cmdParam.replace("user_subject", "user_areasubject");

                            // The text is checked after the rename, and "user_areasubject"
                            // contains neither "user_exam" nor "user_app", so only other parts of
                            // the param decide the branch.
                            if (cmdParam.contains("user_exam")) {
                                AreaSubjectGroupModel subjectgroup = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectgroup != null) {
                                    if (subjectgroup.subjectgroup != null) {
                                        // With one subject group the type is set to
                                        // "user_subject", and with two or more to "user_exam". If
                                        // the stored subject group is missing or has no list, the
                                        // type is left as the server sent it.
                                        if (subjectgroup.subjectgroup.size() == 1) {//地区只有一个考试类型
                                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_subject");
                                        } else {
                                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_exam");
                                        }
                                    }
                                }

                            } else if (cmdParam.contains("user_app")) {
                                cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_app");
                            } else {
                                // Any other user_subject command defaults the construct type to
                                // "user_subject".
                                cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_subject");
                            }
                            LogUtil.e(" param " + cmdParam);

                        } else if (unitKey.equals("user_area")) {
                            // A user_area command opens the same combined unit, with type
                            // "user_area" telling it which part to show.
                            cmdParam = cmdParam.replace("user_area", "user_areasubject");
                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam " + cmdParam);
                        }

                    }


                    // The command is run with the rewritten parameter whether or not any rewrite
                    // took place.
                    Pdu.cmd.run(SynUserFindpasswordActivity.this, cmdType, cmdParam);
                }
            }

            @Override
            public void onError(String errorInfo) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorInfo);

            }
        }, this);
        loading.start();
        api.request();
    }

    /**
     * Same routing as startirst, but it calls "startup" and leaves Pdu.dp untouched. It is used
     * when the user's appkey matches this app's own key.
     */
    private void starup() {
        JSONObject jsonObject = new JSONObject();
        Api api = new Api("startup", "", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsonResult, boolean isSuccess) {


                // 关闭进度浮层
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonbject = JsonUtil.toJSONObject(jsonResult);
                JSONObject rtObject = jsonbject.getJSONObject("rt");
                if (rtObject != null) {
                    JSONObject paramObj = rtObject.getJSONObject("cmd_next");
                    LogUtil.e(" paramsObj " + paramObj);
                    String cmdType = paramObj.getString("cmdType");
                    String cmdParam = paramObj.getJSONObject("param").toJSONString();
                    JSONObject cmdObject = JsonUtil.toJSONObject(cmdParam);
                    String unitKey = (String) cmdObject.get("unitKey");
                    if (!TextUtils.isEmpty(unitKey)) {


                        // The same rewrite as in startirst: subject units become user_areasubject,
                        // with the type chosen from the param text and the stored subject groups.
                        if (unitKey.equals("user_subject")) {
                            cmdParam = cmdParam.replace("user_subject", "user_areasubject");

                            if (cmdParam.contains("user_exam")) {
                                AreaSubjectGroupModel subjectgroup = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectgroup != null) {
                                    if (subjectgroup.subjectgroup != null) {
                                        if (subjectgroup.subjectgroup.size() == 1) {//地区只有一个考试类型
                                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_subject");
                                        } else {
                                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_exam");
                                        }
                                    }
                                }

                            } else if (cmdParam.contains("user_app")) {
                                cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_app");
                            } else {
                                cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_subject");
                            }
                            LogUtil.e(" param " + cmdParam);

                        } else if (unitKey.equals("user_area")) {
                            cmdParam = cmdParam.replace("user_area", "user_areasubject");
                            cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam " + cmdParam);
                        }

                    }


                    // Runs the final command against this activity, whose own state is not changed
                    // here.
                    Pdu.cmd.run(SynUserFindpasswordActivity.this, cmdType, cmdParam);
                }
            }

            @Override
            public void onError(String errorInfo) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorInfo);

            }
        }, this);
        loading.start();
        api.request();
    }



    /**
     * Seconds left in the resend countdown. It is reset to 60 when the countdown ends, so the next
     * run starts from a full minute again.
     */
    private int timeCount = 60;//时间计数
    /**
     * Built during field setup on the UI thread, so its messages are handled on the main looper
     * and may touch views directly.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each tick lowers the count and then shows it. Counting from 60, the label
                    // reads "59s" down to "1s". At the tick that reaches 0, "0s" is replaced at
                    // once by btn_submit1, and the button is enabled again.
                    timeCount--;
                    btnResend.setText(timeCount + "s");
                    if (timeCount > 0) {
                        // Each tick queues the next one second ahead, so only one tick is pending
                        // at a time, and the chain ends when the count reaches zero.
                        Message msg_continue = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg_continue, 1000);
                    } else {
                        timeCount = 60;
                        btnResend.setText(btn_submit1);
                        btnResend.setEnabled(true);//可以点击
                    }
                    break;
                case 2:
                    String cmdParam = (String) msg.obj;
                    // The message carries the command parameter as its obj, and it runs with the
                    // cmdType field.
                    Pdu.cmd.run(SynUserFindpasswordActivity.this, cmdType, cmdParam);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        // Removes any pending tick so the countdown does not touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One watcher class serves all three fields. Every edit re-checks every field, so the clear
     * buttons and the reset button stay right whichever field changed.
     */
    public class MyWatcher implements TextWatcher {
        private EditText editText;

        public MyWatcher(EditText et) {
            this.editText = et;

        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each clear button is shown only while its own field holds text, and it is hidden
            // with GONE so it takes no room.
            phoneClear.setVisibility(etPhone.getText().length() == 0 ? View.GONE : View.VISIBLE);
            passwordClear.setVisibility(etPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
            authcodeClear.setVisibility(etAuthcode.getText().length() == 0 ? View.GONE : View.VISIBLE);
            if (editText == etPhone) {
                // Phone edits change the resend button only while it shows btn_submit1, meaning no
                // countdown is running, so editing the number during a countdown cannot enable it
                // early.
                if (btn_submit1.equals(btnResend.getText().toString().trim())) {

                    // The length is checked, not the format. For example, typing the 11th digit
                    // enables the button and deleting one digit disables it, while full checking
                    // is left to the click handler.
                    if (etPhone.getText().length() == 11) {//电话号码改变时，验证码按钮恢复可点击
                        btnResend.setEnabled(true);
                    } else {
                        btnResend.setEnabled(false);

                    }
                }
            }
            // Only empty checks happen here, because content rules are checked again when the
            // reset button is clicked.
            if (etPhone.getText().length() > 0 && etPassword.getText().length() > 0 && etAuthcode.getText().length() > 0) {//在有手机号、密码和验证码的情况，登录高亮


                loging.setEnabled(true);
            } else {

                loging.setEnabled(false);
            }
            if (editText == etPassword && !TextUtils.isEmpty(etPassword.getText().toString())) {//处理etPassword的情况
                // Spaces are stripped by splitting on " " and joining the parts. For example, "ab
                // c" gives ["ab","c"] and then "abc". The setText call runs this watcher again,
                // but the new text has no space, so the branch does not repeat.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    etPassword.setText(str2);
                    // Puts the cursor back at the offset where the edit began, so after a space is
                    // typed at the end of "ab" (start 2), it sits at 2, right after "ab".
                    etPassword.setSelection(start);
                }

            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
