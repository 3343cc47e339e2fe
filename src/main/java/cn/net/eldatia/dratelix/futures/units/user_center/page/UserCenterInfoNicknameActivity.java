/*
 * Lets the user edit a nickname. initData reads a JSON page description from the launching Bundle
 * and takes the top-bar settings from it. initView binds the views, styles them, and fills the
 * title, hint and submit-button text from the same JSON, so it relies on the fields initData sets.
 * Typing toggles the clear and complete buttons through MyWatcher. Tapping complete sends the
 * trimmed text as a "submit_userinfo" request with this activity as callback. onResponse or
 * onError then stops the loading indicator and shows a message, and on success runs the next
 * command from the response.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.os.Bundle;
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
 * @desc 修改昵称页, 点击左上角执行返回命令, 点击完成才请求接口
 * 业务是: 如果接口成功, 按接口返回的命令跳转, 如果接口失败, 在该页toast
 */
public class UserCenterInfoNicknameActivity extends BaseActivity implements ApiCallBack {
    //通用
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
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
    @BindView(R.id.activity_user_center_info_nickname)
    LinearLayout activityUserCenterInfoNickname;

    private int sp36;
    //私有
    @BindView(R.id.met_nickname)
    MaterialEditText metNickname;
    @BindView(R.id.btn_complete)
    StateButton btnComplete;
    @BindView(R.id.nickname_clear)
    Button nicknameClear;
    /**
     * Font size that the app style gives for 32, applied to the nickname input in initView.
     */
    private int sp32;
    /**
     * Raw page JSON string; initView parses it again to read the form fields the top-bar reads
     * here do not cover.
     */
    private String pages_userinfo_nickname;

    /**
     * Command type and parameter from topbar.btn_left.cmd_click, run by both the top-left button
     * and the system back key.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String topbar_title;
    private String btn_left_icon;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_center_info_nickname;
    }

    @Override
    public void initData(Bundle bundle) {
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        // Bundle.getString gives null when the key is absent, and that null is what
        // JsonUtil.toJSONObject and initView then receive.
        pages_userinfo_nickname = bundle.getString("pages_userinfo_nickname");

        JSONObject json = JsonUtil.toJSONObject(pages_userinfo_nickname);
        topbar_btn_left_cmdType = JsonUtil.getJsonData(json,"topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(json,"topbar.btn_left.cmd_click.param");
        topbar_title = JsonUtil.getJsonData(json,"topbar.title");
        btn_left_icon = JsonUtil.getJsonData(json,"topbar.btn_left.icon");
        // The raw icon value is replaced by what Style.iconStr maps it to, and initView draws that
        // with bindImgWithColor in black2.
        btn_left_icon = SkbApp.style.iconStr(btn_left_icon);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onConstructUnitData(String s, boolean isSuccess, String originData) {

    }

    @Override
    public void initView(Bundle bundle, View rootView) {
        // Binding must come first, because every field styled below stays null until ButterKnife
        // fills it from rootView.
        ButterKnife.bind(this, rootView);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCenterInfoNickname.setBackgroundColor(Style.white1);

        metNickname.setTextSize(sp32);
        metNickname.setHintTextColor(Style.gray3);
        metNickname.setTextColor(Style.black1);
        metNickname.setPrimaryColor(Style.themeA1);
        metNickname.setUnderlineColor(Style.gray3);
        metNickname.addTextChangedListener(new MyWatcher(metNickname));
        metNickname.requestFocus();

        btnComplete.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        btnComplete.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);
        // Starts disabled because the input starts empty; MyWatcher enables it once any character
        // is typed.
        btnComplete.setEnabled(false);

        tvTopbarTitle.setText(topbar_title);
        CommonUtil.bindImgWithColor(btn_left_icon, Style.black2, ivTopbarLeft);
        JSONObject json = JsonUtil.toJSONObject(pages_userinfo_nickname);
        String placeholder = JsonUtil.getJsonData(json,"form.input_nickname.placeholder");
        String nickname_new = JsonUtil.getJsonData(json,"form.input_nickname.value");
        // The current nickname goes into the hint, not the text, so the field stays empty and
        // complete stays disabled until the user types. When the nickname is empty, the form
        // placeholder becomes the hint instead.
        nickname_new = Pdu.dp.str(nickname_new);
        if (TextUtils.isEmpty(nickname_new)) {
            metNickname.setHint(placeholder);
        } else {
            metNickname.setHint(nickname_new);
        }

        String nextAcByBtnSubmit1 = JsonUtil.getJsonData(json,"form.btn_submit_1.text");
        btnComplete.setText(nextAcByBtnSubmit1);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.btn_complete, R.id.nickname_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left: //左上角返回
                // Back is handled by running the command from the page JSON; the activity does not
                // finish itself here.
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;
            case R.id.nickname_clear:
                metNickname.setText("");
                break;
            case R.id.btn_complete:
                // Trimming makes spaces-only input count as empty: MyWatcher enables the button
                // for "  ", but this branch then shows the prompt and sends nothing.
                String nickname = metNickname.getText().toString().trim();

                if (TextUtils.isEmpty(nickname)) {
                    Alert.open("请输入修改昵称");
                } else {
                    // Builds the body {"data":{"nickname":{"v":"<nickname>"}}}; for input " Tom "
                    // the value sent is "Tom".
                    Map<String, Object> json = new HashMap<>();
                    Map<String, Object> data = new HashMap<>();
                    Map<String, Object> nicknameMap = new HashMap<>();
                    nicknameMap.put("v", nickname);
                    data.put("nickname", new JSONObject(nicknameMap));
                    json.put("data", new JSONObject(data));
                    String put = new JSONObject(json).toJSONString();

                    // This activity is passed as both context and ApiCallBack, so the result comes
                    // back through onResponse or onError. Each of those finishes the loading
                    // indicator started just before the request.
                    Api api = new Api(unit.unitKey, "submit_userinfo", put, this, this);
                    loading.start();
                    api.request();
                }
                break;
        }
    }

    @Override
    public void onResponse(String res, boolean isSuccess) {
        loading.finish();
        // The response is read as rt.s for the outcome and rt.d for the payload of message and
        // next command.
        JSONObject jsonObject = JsonUtil.toJSONObject(res);
        JSONObject rt = jsonObject.getJSONObject("rt");
        boolean s = rt.getBooleanValue("s");
        // When s is false, a message is shown and the page stays open.
        if (s) {
            JSONObject d = rt.getJSONObject("d");
            String msg = d.getString("msg");

            // On success the server message is shown first, then cmd_next's cmdType and param are
            // run. When param is absent, it is passed as an empty string.
            Alert.open(msg);
            //根据接口返回的cmdType和param做下一步跳转
            String cmdType = d.getJSONObject("cmd_next").getString("cmdType");
            JSONObject paramObject = d.getJSONObject("cmd_next").getJSONObject("param");
            String param = paramObject != null ? paramObject.toJSONString() : "";
            Pdu.cmd.run(this, cmdType, param);//执行跳转操作
        } else {
            // Here d or its msg may be missing, and either case falls back to the fixed failure
            // text.
            JSONObject d = rt.getJSONObject("d");
            String msg = d != null ? d.getString("msg") : null;
            Alert.open(TextUtils.isEmpty(msg) ? "修改昵称失败" : msg);//在本页toast
        }

    }

    @Override
    public void onError(String error) {
        loading.finish();
        Alert.open(error);//在本页toast
    }

    @Override
    public void reload(String s) {

    }

    @Override
    public void onBackPressed() {
        // The system back key runs the same command as the top-left button, so both leave the page
        // the same way.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    /**
     * Keeps the clear button's visibility and the complete button's enabled state in step with
     * whether the input holds any characters.
     */
    public class MyWatcher implements TextWatcher {
        private EditText editText;

        public MyWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Length 0 hides the clear button and disables complete. Any other length, including
            // spaces only, shows the clear button and enables complete.
            nicknameClear.setVisibility(metNickname.getText().length() == 0 ? View.GONE : View.VISIBLE);

            if (metNickname.getText().length() > 0) {
                btnComplete.setEnabled(true);
            } else {
                btnComplete.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
