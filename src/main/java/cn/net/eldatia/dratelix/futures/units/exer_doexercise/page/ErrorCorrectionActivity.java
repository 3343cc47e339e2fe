/*
 * 章节反馈 screen: lets the user report an error on one question, by ticking reason boxes and typing
 * free text. initData reads the question id and a JSON config string from the bundle. initView
 * uses that JSON to set the title, back icon, submit label, checkbox rows and input hint. The
 * submit button stays disabled until at least one row is checked or the text is non-empty;
 * onCheckedChanged and onTextChanged keep it in step. Submitting posts qid, a comma-joined list of
 * checked types and the text through Api "submit_correction", and onResponse closes the screen
 * only on success.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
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

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.CorrectionAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.CorrectionBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.CorrectionViewHolder;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ErrorCorrectionActivity extends BaseActivity implements ApiCallBack, CorrectionViewHolder.CheckedChangedListener, TextWatcher {

    /**
     * The topbar left and title ids come from another package's R class, not this module's R. The
     * onClick switch matches the left button by that same class.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.activity_error_correction)
    LinearLayout activityErrorCorrection;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.erv_checkbox)
    EasyRecyclerView ervCheckbox;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    /**
     * Raw JSON from the "correction" extra. initView parses it, so it relies on initData having
     * run first.
     */
    private String correctionData;
    private CorrectionAdapter correctionAdapter;
    /**
     * Sent as "qid" in the submit payload.
     */
    private String qId;


    @Override
    public int bindLayout() {
        return R.layout.activity_error_correction;
    }

    @Override
    public void initData(Bundle bundle) {
        // Assumes a non-null bundle that holds the keys "qId" and "correction".
        qId = bundle.getString("qId");
        correctionData = bundle.getString("correction");
        LogUtil.e(" 章节反馈：： "+" "+correctionData);
    }

    @Override
    public void initView(Bundle state, View rootView) {
        ButterKnife.bind(this, rootView);
        topbarUnderline.setBackgroundColor(Style.gray4);//分割线
        activityErrorCorrection.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        // The submit label's colour follows its view state, which the enable calls below switch.
        ColorStateList topbarColor = DrawableUtil.createColorStateList(Style.themeA1, Style.gray3, Style.gray3);
        tvTopbarRight.setTextColor(topbarColor);//提交按钮字体
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize( 34,false));
        DividerDecoration dividerDecoration=new DividerDecoration(Style.gray4, DensityUtil.dp2px(this,1));
        ervCheckbox.addItemDecoration(dividerDecoration);
        ivTopbarRight.setVisibility(View.GONE);
        tvTopbarRight.setVisibility(View.VISIBLE);
        tvTopbarRight.setTextSize(SkbApp.style.fontsize( 32,false));
        // Both the container and the label start disabled and are always toggled together.
        llTopbarRight.setEnabled(false);
        tvTopbarRight.setEnabled(false);
        ervCheckbox.setLayoutManager(new LinearLayoutManager(this));
        // An adapter kept from an earlier initView is refreshed rather than recreated.
        if (correctionAdapter == null) {
            correctionAdapter = new CorrectionAdapter(this);
            ervCheckbox.setAdapter(correctionAdapter);
        } else {
            correctionAdapter.notifyDataSetChanged();
        }
        correctionAdapter.setCheckedChangedListener(this);
        // If the JSON fails to parse, the title, buttons, rows and hint keep their layout
        // defaults. When it does parse, the topbar, btn_left, btn_right and area_text objects are
        // expected to be present.
        JSONObject jsonObject = JsonUtil.toJSONObject(correctionData);
        if (jsonObject != null) {
            JSONObject topbarJson = jsonObject.getJSONObject("topbar");
            String acticityTitle = topbarJson.getString("title");
            tvTopbarTitle.setText(acticityTitle);
            JSONObject topbarLfetJson = topbarJson.getJSONObject("btn_left");
            String backIcon = topbarLfetJson.getString("icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(backIcon), Style.black2, ivTopbarLeft);//标题栏返回图标
            JSONObject topbarRightJson = topbarJson.getJSONObject("btn_right");
            String btnRight = topbarRightJson.getString("text");
            tvTopbarRight.setText(btnRight);
            JSONArray areaListArray = jsonObject.getJSONArray("area_list");
            // area_list is optional. When it is present, clear followed by addAll replaces the
            // rows instead of appending to them.
            if (areaListArray != null) {
                List<CorrectionBean> correctionBeans = areaListArray.toJavaList(CorrectionBean.class);
                correctionAdapter.clear();
                correctionAdapter.addAll(correctionBeans);
            }
            JSONObject areaText = jsonObject.getJSONObject("area_text");
            String hintContent = areaText.getString("text");
            etFeedback.setHint(hintContent);
        }
        int paddingDp = 5;
        int paddingPx = DensityUtil.dp2px(this, paddingDp);

        // The watcher is added last, so the setup above does not trigger the enable check.
        etFeedback.addTextChangedListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void reload(String param) {
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                finish();
                break;
            case R.id.ll_topbar_right:
                // First pass: collect the type of each checked row in list order.
                List<CorrectionBean> data = correctionAdapter.getAllData();
                StringBuilder stringBuilder = new StringBuilder();
                List checkTypes = new ArrayList<Integer>();
                for (int i = 0; i < data.size(); i++) {
                    CorrectionBean correctionBean = data.get(i);
                    if (correctionBean.isChecked) {
                        // For example, rows with types 2 and 5 checked give checkTypes [2, 5]. The
                        // loop below then builds "2,5,", and the trim makes it "2,5".
                        checkTypes.add(Integer.valueOf(correctionBean.type));
                    }
                }
                for (int i = 0; i < checkTypes.size(); i++) {
                    stringBuilder.append((Integer) checkTypes.get(i)).append(",");
                }
                // drop the trailing comma
                if (checkTypes.size() > 0) {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                }
                String types = stringBuilder.toString();
                JSONObject object = new JSONObject();
                object.put("qid", qId);
                object.put("type", types);
                // The content may be empty when only boxes were ticked, because either one alone
                // enables submit.
                object.put("content", etFeedback.getText().toString());
                String params = object.toJSONString();
                // The activity is passed as both of the last two arguments. As the ApiCallBack,
                // its onResponse or onError gets the outcome.
                Api api = new Api(unit.unitKey, "submit_correction", params, this, this);
                // Started before the request. Both onResponse and onError finish it.
                loading.start();
                api.request();
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen directly, whatever the form holds.
        finish();
    }

    @Override
    public void onConstructUnitData(String json, boolean isSuccess, String originData) {
    }

    @Override
    public void onResponse(String result, boolean isSuccess) {
        // Stopped before parsing, so the spinner ends even if the reply lacks the expected keys.
        loading.finish();
        JSONObject jsonObject = JsonUtil.toJSONObject(result);
        JSONObject rt = jsonObject.getJSONObject("rt");
        // fastjson's getBooleanValue gives false when "s" is missing, which counts as failure.
        boolean s = rt.getBooleanValue("s");
        JSONObject d = rt.getJSONObject("d");
        String msg = d.getString("msg");
        // The server's message is shown in both cases. Only success closes the screen, so after a
        // failure the form stays filled in for a retry.
        Alert.open(msg);
        if (s) {
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        loading.finish();
        Alert.open(msg);
    }

    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        // Scans every row's isChecked flag instead of using the isChecked argument, so the result
        // reflects all rows.
        List<CorrectionBean> data = correctionAdapter.getAllData();
        boolean check = false;
        for (int i = 0; i < data.size(); i++) {
            CorrectionBean correctionBean = data.get(i);
            if (correctionBean.isChecked) {
                check = true;
                break;
            }
        }
        // The same rule as in onTextChanged: enable when any row is checked or the text is
        // non-empty. Both handlers must stay in step.
        if (check || etFeedback.getText().length() > 0) {
            llTopbarRight.setEnabled(true);
            tvTopbarRight.setEnabled(true);
        } else {
            llTopbarRight.setEnabled(false);
            tvTopbarRight.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's current text, not the s argument. It uses hasCheckedType for the
        // checkbox half of the rule.
        if (etFeedback.getText().length() > 0 || hasCheckedType()) {
            llTopbarRight.setEnabled(true);
            tvTopbarRight.setEnabled(true);
        } else {
            llTopbarRight.setEnabled(false);
            tvTopbarRight.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Returns true at the first checked row, and false for an empty list.
     */
    private boolean hasCheckedType() {
        for (CorrectionBean correctionBean : correctionAdapter.getAllData()) {
            if (correctionBean.isChecked) {
                return true;
            }
        }
        return false;
    }
}
