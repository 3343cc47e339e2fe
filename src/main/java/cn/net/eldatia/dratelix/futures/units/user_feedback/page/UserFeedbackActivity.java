/*
 * Runs the feedback screen, where the user types text and submits it through the unit's "submit"
 * API. bindLayout supplies the layout. initData records the screen height. initView binds and
 * styles the views, creates the button adapter and registers the activity as the text watcher.
 * doBusiness starts constructUnitData. onConstructUnitData reads that data's JSON for the top-bar
 * texts, back command and button list. The back command it stores is shared by the top-bar left
 * button, the system back key and a successful submit.
 */
package cn.net.eldatia.dratelix.futures.units.user_feedback.page;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import cn.net.eldatia.dratelix.futures.units.user_feedback.adapter.UserFeedbackAdapter;
import cn.net.eldatia.dratelix.futures.units.user_feedback.model.FeedbackBtnBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

/**
 * 意见反馈
 */
public class UserFeedbackActivity extends BaseActivity implements TextWatcher {

    /**
     * Like the generated binding, these fields take ids from two R classes. The left and title
     * views use cn.net.sylera.gpjiaoshi.syn.R, and the rest use the futures R.
     */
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
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.activity_user_feedback)
    LinearLayout activityUserFeedback;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.left_line)
    View leftLine;
    @BindView(R.id.right_line)
    View rightLine;
    @BindView(R.id.tv_submit)
    TextView tvsubmit;
    @BindView(R.id.erv_btn)
    EasyRecyclerView ervBtn;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;

    /**
     * Created once in initView. onConstructUnitData later clears and refills it, so initView must
     * run before the unit data arrives.
     */
    private UserFeedbackAdapter userFeedbackAdapter;
    /**
     * Filled from data.topbar.btn_left.cmd_click in onConstructUnitData, and null until then. They
     * are passed to Pdu.cmd.run for back and top-bar-left clicks and after a successful submit.
     */
    private String btn_left_cmdType, btn_left_param;
    private int screenHeight;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void initData(Bundle bundle) {
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must come first, because every styling call below uses a bound field.
        ButterKnife.bind(this,contentView);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserFeedback.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        //*******************************************topbar******************************************************
        ColorStateList topColorList = DrawableUtil.createColorStateList(Style.themeA1,Style.gray3,Style.gray3);
        tvTopbarRight.setTextColor(topColorList);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        ivTopbarRight.setVisibility(View.GONE);
        tvTopbarRight.setVisibility(View.GONE);
        tvTopbarRight.setTextSize(SkbApp.style.fontsize(32,false));
        llTopbarRight.setEnabled(false);
        tvTopbarRight.setEnabled(false);
        tvDescription.setTextSize(SkbApp.style.fontsize(28,false));
        tvDescription.setTextColor(Style.gray2);
        leftLine.setBackgroundColor(Style.gray3);
        rightLine.setBackgroundColor(Style.gray3);
        tvsubmit.setTextColor(Style.white1);
        tvsubmit.setTextSize(SkbApp.style.fontsize(32,false));
        // A corner radius of 25 dp, converted to pixels, gives the submit button its rounded
        // background in the theme colour.
        int cut = DensityUtil.dp2px(this, 25);
        int backgroundColor = Style.themeA1;
        GradientDrawable normalGd = new GradientDrawable();
        normalGd.setColor(backgroundColor);
        normalGd.setCornerRadius(cut);
        tvsubmit.setBackground(normalGd);
        // The button list is locked against vertical scrolling.
        ervBtn.setLayoutManager(new  LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is created only once. If initView runs again while the adapter exists, the
        // list is only refreshed and not rebuilt.
        if(userFeedbackAdapter == null){
            userFeedbackAdapter = new UserFeedbackAdapter(this);
            ervBtn.setAdapter(userFeedbackAdapter);
        }else{
            userFeedbackAdapter.notifyDataSetChanged();
        }
        // The activity is its own TextWatcher, so its three TextWatcher methods below react to
        // edits in the feedback box.
        etFeedback.addTextChangedListener(this);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String curUnitData, boolean isSuccess, String originData) {
        LogUtil.e("curUnitData       "+curUnitData);
        JSONObject curUnitData_json = JsonUtil.toJSONObject(curUnitData);
        btn_left_cmdType = JsonUtil.getJsonData(curUnitData_json,"data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(curUnitData_json,"data.topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(curUnitData_json, "data.topbar.title");
        String btn_left_icon = JsonUtil.getJsonData(curUnitData_json,"data.topbar.btn_left.icon");
        // The raw icon value is mapped by the style's iconStr before it is bound to the left image
        // with the black2 tint.
        btn_left_icon = SkbApp.style.iconStr(btn_left_icon);
        CommonUtil.bindImgWithColor(btn_left_icon,Style.black2,ivTopbarLeft);
        tvTopbarTitle.setText(title);
        String btn_right = JsonUtil.getJsonData(curUnitData_json,"data.topbar.btn_right.text");
        // The top-bar right-button text is used as the label of the submit button, not the hidden
        // top-bar right view.
        tvsubmit.setText(btn_right);
        String text1 = JsonUtil.getJsonData(curUnitData_json,"data.area_text.text1");
        String text2 = JsonUtil.getJsonData(curUnitData_json,"data.area_text.text2");
        String text3 = JsonUtil.getJsonData(curUnitData_json,"data.area_text.text3");
        // Only text1 (the input hint) and text3 (the description) are shown.
        etFeedback.setHint(text1);
        tvDescription.setText(text3);
        String areaList = JsonUtil.getJsonData(curUnitData_json,"data.area_list");
        List<FeedbackBtnBean> btnBeans = JsonUtil.toJSONArray(areaList,FeedbackBtnBean.class);
        // A missing or unparsable list returns early, leaving the adapter's existing items on
        // screen.
        if(btnBeans == null) return;
        // drop the "qq_group2" entries
        for(int i=0; i<btnBeans.size();i++){
            if(btnBeans.get(i).type.equals("qq_group2")){
                btnBeans.remove(i);
                i--;
            }
        }
        // Clearing before addAll replaces the list, so repeated data deliveries do not stack
        // duplicate buttons.
        userFeedbackAdapter.clear();
        userFeedbackAdapter.addAll(btnBeans);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        // The back action is driven by data: it runs whatever command the unit data supplied for
        // the left button.
        if (id == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {//返回
            Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
        } else if (id == R.id.tv_submit) {
            // Trimming means input of only spaces counts as empty and shows the alert without
            // sending anything.
            String content = etFeedback.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                Alert.open("内容不能为空");
                return;
            }
            JSONObject param = new JSONObject();
            param.put("content",content);
            // Sends {"content": text} to this unit's "submit" action. The reply is read from rt:
            // its boolean s decides success and d.msg is shown either way.
            new Api(unit.unitKey,"submit",param.toString(),new ApiCallBack(){
                @Override
                public void onResponse(String body, boolean isSuccess) {
                    loading.finish();
                    JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    String msg = rt.getJSONObject("d").getString("msg");
                    Alert.open(msg);
                    // Only on success does the screen leave, by running the same command as the
                    // back button.
                    if(s){
                        Pdu.cmd.run(UserFeedbackActivity.this, btn_left_cmdType, btn_left_param);
                    }
                }
                @Override
                public void onError(String message) {
                    loading.finish();
                    Alert.open(message);
                }
            },this).request();
            // The loading indicator starts once the request is sent. onResponse and onError both
            // finish it.
            loading.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the system back key also runs the data-supplied left-button
        // command instead of the default finish.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Enables the top-bar right controls whenever the raw, untrimmed text is non-empty, so
        // spaces alone enable them. The submit check, by contrast, trims the text.
        if(etFeedback.getText().length() > 0){
            llTopbarRight.setEnabled(true);
            tvTopbarRight.setEnabled(true);
        }else{
            llTopbarRight.setEnabled(false);
            tvTopbarRight.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
