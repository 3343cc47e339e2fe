/*
 * Shows a full-screen entry page whose logo, button labels and button actions come from a unit
 * JSON layout. initView styles the buttons and link, and doBusiness starts loading the unit data.
 * onConstructUnitData fills the views and caches each control's command type and parameter in
 * fields, which onClick later hands to Pdu.cmd.run. failInfo swaps in a refresh panel whose button
 * requests the data again, and postTouristReg sends a tourist_reg request and runs the command
 * named in a successful reply.
 */
package cn.net.eldatia.dratelix.futures.units.portal.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

public class PortalActivity extends BaseActivity {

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
        // FLAG_FULLSCREEN hides the status bar for this window; setStatusBar below also makes it
        // translucent with alpha 0.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);

        // Start on the content panel with the refresh panel hidden; failInfo is what swaps them.
        linearlayout.setVisibility(View.VISIBLE);
        shuaxinLinear.setVisibility(View.GONE);
        //入口页面 样式
        int primary_color_val = Style.themeA1;
        // Pressed and disabled states share gray3, so only the first color passed to the button
        // setters shows the theme color.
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
    }

    @Override
    public void doBusiness() {
        // Starts loading the unit's layout through the base class; onConstructUnitData and
        // failInfo below are the overrides that take its outcome.
        constructUnitData();
    }

    @Override
    public void reload(String param) {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucent(this, 0);
    }

    /**
     * Command type and parameter for each control, filled by onConstructUnitData and read by
     * onClick; they stay null if a control is tapped before the data arrives.
     */
    private String btn1cmdType;
    private String btn1param;
    private String btn2cmdType;
    private String btn2param;
    private String link1cmdType;
    private String link1param;


    @Override
    public void onConstructUnitData(String unitDataJson, boolean isSuccess, String originData) {
        // getJsonData takes dot-separated paths into the parsed object, e.g.
        // data.layout.btn1.text.
        JSONObject jsonObject = JsonUtil.toJSONObject(unitDataJson);

        String logo_url = JsonUtil.getJsonData(jsonObject, "data.layout.logo");//图标链接

        // The login button takes its text and command from btn2 and the register button from btn1;
        // onClick keeps the same crossed mapping, so change both together.
        String btn_1_txt = JsonUtil.getJsonData(jsonObject, "data.layout.btn2.text");//登录 text
        String btn_2_txt = JsonUtil.getJsonData(jsonObject, "data.layout.btn1.text");//注册 text
        String link_1_txt = JsonUtil.getJsonData(jsonObject, "data.layout.link1.text");//体验


        btn1cmdType = JsonUtil.getJsonData(jsonObject, "data.layout.btn1.cmd_click.cmdType");
        btn1param = JsonUtil.getJsonData(jsonObject, "data.layout.btn1.cmd_click.param");

        btn2cmdType = JsonUtil.getJsonData(jsonObject, "data.layout.btn2.cmd_click.cmdType");
        btn2param = JsonUtil.getJsonData(jsonObject, "data.layout.btn2.cmd_click.param");

        link1cmdType = JsonUtil.getJsonData(jsonObject, "data.layout.link1.cmd_click.cmdType");
        link1param = JsonUtil.getJsonData(jsonObject, "data.layout.link1.cmd_click.param");

        // The logo value goes through Pdu.dp.str before loading, and Glide is given the
        // application context rather than the activity.
        String logo_retru = Pdu.dp.str(logo_url);

        Glide.with(SkbApp.getmContext()).load(logo_retru)
                .into(image);
        btnLogin.setText(btn_1_txt);//登录
        btnRegister.setText(btn_2_txt);//注册
        // INVISIBLE rather than GONE keeps the link's space in the layout when no link text is
        // configured.
        if (TextUtils.isEmpty(link_1_txt)) {
            tvUserTry.setVisibility(View.INVISIBLE);
        } else {
            tvUserTry.setVisibility(View.VISIBLE);
            tvUserTry.setText(link_1_txt);
        }

    }

    @Override
    public void failInfo(String msg) {
        // Swaps to the refresh panel; its button calls constructUnitData again.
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

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_user_try, R.id.shuaxin_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Login runs the btn2 command pair and register the btn1 pair, matching how their
                // labels were assigned.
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
        // Takes the activity as a parameter; the cast throws ClassCastException if it is not a
        // PortalActivity.
        PortalActivity pa = (PortalActivity) activity;
        pa.postTouristReg();
    }

    private void postTouristReg() {
        // Sends action tourist_reg under this unit's key with an empty parameter; onError is
        // empty, so a failed request leaves the page unchanged.
        Api api = new Api(unit.unitKey, "tourist_reg", "", new ApiCallBack() {
            @Override
            public void onError(String error_msg) {
            }

            @Override
            public void onResponse(String data, boolean isSuccess) {
                // Expects {rt:{s, d}}: when s is true, d.cmd_next holds the next command's cmdType
                // and param object, otherwise d.msg holds the text shown in an alert. A reply that
                // does not parse is dropped without feedback.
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

                        // A missing param object becomes an empty string, so the command still
                        // runs with no argument.
                        String paramString = "";
                        if (param != null) {
                            paramString = param.toJSONString();
                        }

                        Pdu.cmd.run(PortalActivity.this, cmdType, paramString);
                    } else {
                        // 如果失败
                        String msg = dObject.getString("msg");
                        Alert.open(msg);
                    }
                }
            }
        }, this);

        api.request();
    }
}
