/*
 * Builds a settings screen from a JSON page description. initData reads the "pages_setting" string
 * from the launch bundle, initView styles the top bar and sets up the button list, and doBusiness
 * passes that string to setPageData, which fills in the title, the left icon and the grouped
 * button rows. reload asks for LOCAL unit data, and onConstructUnitData sends its
 * "data.pages.setting" value through the same setPageData. A tap on a row acts on the button's
 * type: it runs a command, flips a stored config flag, or sends a logout request. The top-bar left
 * button and the back key both run the left-button command that setPageData stored.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.net.eldatia.dratelix.futures.units.user_center.adapter.UserCenterSettingAdapter;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.qiyu.QiyuPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;

public class UserCenterSettingActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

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
    @BindView(R.id.erv_btn)
    EasyRecyclerView ervBtn;
    @BindView(R.id.activity_user_center_setting)
    LinearLayout activityUserCenterSetting;
    Activity activity;
    /**
     * The left-button command type and parameter are filled by setPageData and run by onClick and
     * onBackPressed, so both stay null until page data has been applied.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String pages_setting;
    private UserCenterSettingAdapter btnAdapter;
    private int sp36;
    /**
     * Blocks repeat logout requests. It is cleared before the request is sent and set back in
     * onError or when the server reports failure.
     */
    boolean isload = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_center_setting;
    }

    @Override
    public void initData(Bundle bundle) {
        // This is the style-scaled size for base size 36; the title below uses base size 34.
        sp36= SkbApp.style.fontsize(36,false);
        pages_setting = bundle.getString("pages_setting");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first, because every bound view field is dereferenced in the lines
        // after it.
        ButterKnife.bind(this, contentView);
        activity = this;
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCenterSetting.setBackgroundColor(Style.gray6);
        ervBtn.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 0.5dp tall and inset 12dp from each side; with the last-item divider
        // turned off, the list ends without a trailing line.
        DividerDecoration dividerDecoration=new DividerDecoration(Style.gray4, DensityUtil.dp2px(this,0.5f), DensityUtil.dp2px(this,12f),DensityUtil.dp2px(this,12f));
        dividerDecoration.setDrawLastItem(false);
        ervBtn.addItemDecoration(dividerDecoration);
        btnAdapter = new UserCenterSettingAdapter(this);
        ervBtn.setAdapter(btnAdapter);
        // Row taps come back to onItemClick with the adapter position.
        btnAdapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {
        setPageData(pages_setting);
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The settings page sits under data.pages.setting in the unit response, so only that
        // subtree reaches setPageData.
        String setting = JsonUtil.getJsonData(JsonUtil.toJSONObject(data),
                "data.pages.setting");
        setPageData(setting);

    }

    private void setPageData(String pagedata) {
        JSONObject jsonObject = JsonUtil.toJSONObject(pagedata);
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(jsonObject, "topbar.title");
        tvTopbarTitle.setText(title);
        String icon = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon),Style.black2,ivTopbarLeft);

        // btnlist is an array of groups, and each group is an array of button objects. For
        // [[a,b],[c]] the flat list becomes a, b(isEnd), "", c(isEnd): an empty-string separator
        // goes between groups but not after the last one.
        JSONArray btnlist = JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject, "btnlist"));
        ArrayList<Object> buttons = new ArrayList<>();
        for (int i = 0; i < btnlist.size(); i++) {
            JSONArray jsonArray = btnlist.getJSONArray(i);
            for (int j = 0; j < jsonArray.size(); j++) {
                UserCenterBtnBean btnbean = jsonArray.getJSONObject(j).toJavaObject(UserCenterBtnBean.class);
                if (j == jsonArray.size() - 1) {//每组结尾的item标记一下，为了给结尾的item设置margin
                    btnbean.isEnd = true;
                }
                buttons.add(btnbean);
            }
            if (i < btnlist.size() - 1) {
                buttons.add("");
            }
        }
        // Clearing before addAll makes each call replace the rows instead of appending, so reloads
        // don't duplicate buttons.
        btnAdapter.clear();
        btnAdapter.addAll(buttons);
    }

    @Override
    public void reload(String param) {
        // The param argument is not used; reload always refetches LOCAL data.
        constructUnitData(LOCAL);
    }


    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }

    @Override
    public void onItemClick(int position) {
        Object object = btnAdapter.getItem(position);
        // Separator rows are plain strings, so the instanceof check makes taps on them do nothing.
        if (object instanceof UserCenterBtnBean) {
            UserCenterBtnBean btnbean = (UserCenterBtnBean) object;

            // A "normal" button runs its cmd_click. A missing param becomes an empty string, and
            // any other param is passed as its toString form.
            if ("normal".equals(btnbean.type)) {
                if (btnbean.cmd_click != null) {
                    String cmdType = btnbean.cmd_click.cmdType;
                    String param = btnbean.cmd_click.param != null ? btnbean.cmd_click.param.toString() : "";
                    Pdu.cmd.run(this,cmdType,param);
                }
            } else {
                // Only the cases below act; "user_fontsize" and any unlisted type fall through
                // doing nothing.
                switch (btnbean.type) {
                    case "pattern"://深色模式
                        // The current "isDark" flag from the "config" preferences (default false)
                        // is read and its inverse passed on. notifyItemChanged then rebinds just
                        // this row so it can show the new state.
                        ScreenUtils.setDarkMode(this,!getSharedPreferences("config", 0).getBoolean("isDark", false));
                        btnAdapter.notifyItemChanged(position);
                        break;
                    case "play_live"://后台播放直播
                        // This is the same toggle-and-redraw pattern, applied to the "isPlayer"
                        // flag.
                        ScreenUtils.setPlayer(this,!getSharedPreferences("config", 0).getBoolean("isPlayer", false));
                        btnAdapter.notifyItemChanged(position);
                        break;
                    case "user_fontsize"://设置字体
                        break;
                    case "logout"://退出登录
                        if (isload) {
                            isload = false;
							// On success (rt.s true), the session cleanup below runs, then the
							// command in rt.d.cmd_next. When rt.s is false, the server's
							// message is shown and isload is set back to true.
							new Api(unit.unitKey, "logout", "", new ApiCallBack() {
                                @Override
                                public void onResponse(String response, boolean isSuccess) {
                                    // fastjson's getBooleanValue yields false when "s" is absent,
                                    // so a response without it takes the failure branch.
                                    JSONObject rt = JsonUtil.toJSONObject(response).getJSONObject("rt");
                                    boolean s=rt.getBooleanValue("s");
                                    if (s){
                                        // JgExittagandalias runs on its own thread instead of the
                                        // callback's thread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SkbApp.getInstance().JgExittagandalias();
                                            }
                                        }).start();
										// 七鱼退出
										Unicorn.logout();
										Unicorn.clearCache();
										// The stored Unicorn user id is cleared along with the
										// logout and cache clear above it.
										QiyuPreferences.saveYsfUserId(null);
										JSONObject d = rt.getJSONObject("d");
										JSONObject cmd_next = d.getJSONObject("cmd_next");
										String cmdType = cmd_next.getString("cmdType");
										// The next command's param must be a JSON object; it is
										// re-serialized to a string for Pdu.cmd.run.
										String param = cmd_next.getJSONObject("param").toJSONString();
										// Inside the callback, this is the ApiCallBack, so the
										// stored activity field supplies the Activity.
										Pdu.cmd.run(activity,cmdType,param);
                                    } else {
                                        isload = true;
                                        Alert.open(JsonUtil.getJsonData(rt, "d.msg"));
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    isload=true;
                                    Alert.open(message);
                                }
                            },this).request();
                        }
                        break;
                    case "subject"://考试班次
                        if (btnbean.cmd_click != null) {
                            String cmdType = btnbean.cmd_click.cmdType;
                            String param = btnbean.cmd_click.param != null ? btnbean.cmd_click.param.toString() : "";
                            String packName= CommonUtil.getRunningActivityName(SkbApp.getmContext());
                            // When the running activity name contains "gpjiaoshi.syn", every
                            // "user_subject" in the param string is replaced by
                            // "user_areasubject". For example, "{page:user_subject}" becomes
                            // "{page:user_areasubject}".
                            if (packName.contains("gpjiaoshi.syn")){
                                param=param.replace("user_subject","user_areasubject");

                            }
                            Pdu.cmd.run(this,cmdType,param);
                        }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key does only what the left-button
        // command does.
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }
}
