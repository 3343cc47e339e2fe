/*
 * Shows the results summary after an exercise. Question groups are parsed from the ExerDataUtil
 * singleton, page texts come from data.pages.summary inside pb_unitData, and the counts plus a
 * group list fill the screen. An Api request then supplies the first "next" button command, which
 * the back row, the top-left button and the system back key all run. Tapping a grid cell or the
 * wrong-answer link builds a JSON payload, stores it in ExerDataUtil and opens ExerParseActivity.
 * initData must fill the bundle fields before doBusiness reaches bindData.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerSummaryAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerDataUtil;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerSummaryViewHolder;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

/**
 * The adapter reports grid-cell taps and wrong-answer taps back through the two listener
 * interfaces implemented here.
 */
public class ExerSummaryActivity extends BaseActivity implements ExerSummaryViewHolder.GridItemOnClickListener, ExerSummaryViewHolder.WrongParseOnClickListener {
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.ll_header_scroll)
    ScrollView fscroll;
    @BindView(R.id.tv_special_practice)
    TextView tvSpecialPractice;
    @BindView(R.id.underline1)
    View underline1;
    @BindView(R.id.tv_question_sum)
    TextView tvQuestionSum;
    @BindView(R.id.underline2)
    View underline2;
    @BindView(R.id.underline3)
    View underline3;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.underline4)
    View underline4;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.fl_sheet_container)
    FrameLayout flSheetContainer;
    @BindView(R.id.tv_sheet_title)
    TextView tvSheetTitle;
    @BindView(R.id.underline5)
    View underline5;
    @BindView(R.id.underline6)
    View underline6;
    @BindView(R.id.space_block1)
    View spaceBlock1;
    @BindView(R.id.fl_nexttext_container)
    FrameLayout flNexttextContainer;
    @BindView(R.id.tv_nexttext)
    TextView tvNexttext;
    @BindView(R.id.underline7)
    View underline7;
    @BindView(R.id.space_block2)
    View spaceBlock2;
    @BindView(R.id.ll_back_container)
    LinearLayout llBackContainer;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.erv_group)
    EasyRecyclerView ervGroup;
    @BindView(R.id.erv_btn)
    EasyRecyclerView ervBtn;
    @BindView(R.id.activity_exer_summary)
    LinearLayout activityExerSummary;
    /**
     * unitKey, action and requestParam are passed unchanged to the Api request. requestParam is
     * also parsed again for its "data" field when the parse page opens.
     */
    private String unitKey;
    private String action;
    private String requestParam;
    private String pb_unitData;
    /**
     * These stay null until a successful response arrives, and Pdu.cmd.run receives whatever they
     * hold at the time of a tap.
     */
    private String nextbtns1cmdType;
    private String nextbtns1param;
    private String curSubmitDataNotePath;
    private String white1;
    private List<ExerGroupBean> questionsData;
    private ExerSummaryAdapter exerSummaryAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_summary;
    }

    @Override
    public void initData(Bundle bundle) {
        this.unitKey = bundle.getString("unitKey");
        this.action = bundle.getString("action");
        this.requestParam = bundle.getString("requestParam");
        this.pb_unitData = bundle.getString("pb_unitData");
        this.curSubmitDataNotePath = bundle.getString("curSubmitDataNotePath");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // canScrollVertically returns false, so the group list never scrolls by itself.
        ervGroup.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // White divider 10 dp tall (converted to pixels), with zero left and right padding.
        DividerDecoration itemDecoration = new DividerDecoration(0xffffffff, DensityUtil.dp2px(this, 10), 0, 0);
        itemDecoration.setDrawLastItem(true);//最后一个Item也绘制分割线
        ervGroup.addItemDecoration(itemDecoration);
        //设置背景主题色
        barLayout.setBackgroundColor(Style.white1);
        flSheetContainer.setBackgroundColor(Style.white1);
        flNexttextContainer.setBackgroundColor(Style.white1);
        llBackContainer.setBackgroundColor(Style.white1);
        // 设置字体颜色和大小
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        llHeaderContainer.setBackgroundColor(Style.green2);
        tvSpecialPractice.setTextSize(SkbApp.style.fontsize(28, false));
        tvSpecialPractice.setTextColor(Style.gray1);

        tvQuestionSum.setTextSize(SkbApp.style.fontsize(28, false));
        tvQuestionSum.setTextColor(Style.gray1);

        tvCorrectNum.setTextSize(SkbApp.style.fontsize(150, false));
        tvCorrectNum.setTextColor(Style.themeA1);

        tvSheetTitle.setTextSize(SkbApp.style.fontsize(32, false));
        tvSheetTitle.setTextColor(Style.black1);

        tvNexttext.setTextSize(SkbApp.style.fontsize(32, false));
        tvNexttext.setTextColor(Style.black1);

        topbarUnderline.setBackgroundColor(Style.gray4);
        underline1.setBackgroundColor(Style.gray4);
        underline2.setBackgroundColor(Style.gray4);
        underline3.setBackgroundColor(Style.gray4);
        underline4.setBackgroundColor(Style.gray4);
        underline5.setBackgroundColor(Style.gray4);
        underline6.setBackgroundColor(Style.gray4);
        underline7.setBackgroundColor(Style.gray4);

        spaceBlock1.setBackgroundColor(Style.gray5);
        spaceBlock2.setBackgroundColor(Style.gray5);

        tvBack.setTextSize(SkbApp.style.fontsize(28, false));
        tvBack.setTextColor(Style.gray1);

        // Starts the page at the top of the scroll view.
        fscroll.smoothScrollTo(0, 0);
    }

    @Override
    public void doBusiness() {
        bindData();
    }

    @Override
    public void onConstructUnitData(String result, boolean success, String originData) {

    }

    @Override
    public void reload(String param) {

    }

    private void bindData() {
        // A fresh list is parsed on every bind, so this screen works on its own copy of the data
        // held in ExerDataUtil.
        this.questionsData = JSON.parseArray(ExerDataUtil.getInstance().getQuestionData(), ExerGroupBean.class);
        // Each getJSONObject in the chain must find its key, or the next call in the chain throws
        // a NullPointerException.
        JSONObject model_data = JsonUtil.toJSONObject(pb_unitData)
                .getJSONObject("data")
                .getJSONObject("pages")
                .getJSONObject("summary");
        JSONObject topbarObj = model_data.getJSONObject("topbar");
        String btn_left_iconName = topbarObj.getJSONObject("btn_left").getString("icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(btn_left_iconName), Style.black2, ivTopbarLeft);

        String title = topbarObj.getString("title");
        tvTopbarTitle.setText(title);

        // The total counts entries in questionListInfo across all groups; for example, groups of 5
        // and 3 questions give "道/8道".
        int question_sum = 0;
        for (int i = 0; i < questionsData.size(); i++) {
            ExerGroupBean groupBean = questionsData.get(i);
            int answerCorrectNum = groupBean.answerCorrectNum;
            question_sum += groupBean.questionListInfo.size();
        }
        tvQuestionSum.setText("道/" + question_sum + "道");

        String areatitle1 = model_data.getString("areatitle1");
        tvSheetTitle.setText(areatitle1);

        // The adapter and its listeners are set up only once; later binds reuse it, and clear plus
        // addAll replaces its contents.
        if (exerSummaryAdapter == null) {
            exerSummaryAdapter = new ExerSummaryAdapter(this);
            ervGroup.setAdapter(exerSummaryAdapter);
            exerSummaryAdapter.setGridItemOnClickListener(this);
            exerSummaryAdapter.setWrongParseOnClickListener(this);
        } else {
            exerSummaryAdapter.notifyDataSetChanged();
        }
        exerSummaryAdapter.clear();
        exerSummaryAdapter.addAll(questionsData);

        // Only answerStatusCode 1 counts as correct; for example, codes [1,2,1] and [1] give 3.
        int cur_group_right_num = 0; // 所有分组答对的总道数
        for (int i = 0; i < questionsData.size(); i++) {
            for (int j = 0; j < questionsData.get(i).questionListInfo.size(); j++) {
                if (questionsData.get(i).questionListInfo.get(j).answerStatusCode == 1) {
                    cur_group_right_num++;
                }
            }
        }
        tvCorrectNum.setText("" + cur_group_right_num);

        String areatitle2 = model_data.getString("areatitle2");
        tvNexttext.setText(areatitle2);


        // On a response the loading indicator is closed. A body that does not parse shows an
        // alert. When rt.s is true, the command type and param of the first entry in rt.d.nextbtns
        // are kept; otherwise the message at rt.d.msg is shown.
        Api api = new Api(unitKey, action, requestParam, new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                LogUtil.e("提交答案结果：" + response);
                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }
                boolean success = jsonObject.getJSONObject("rt").getBooleanValue("s");
                if (success) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("rt").getJSONObject("d").getJSONArray("nextbtns").getJSONObject(0);
                    nextbtns1cmdType = jsonObject1.getString("cmdType");
                    nextbtns1param = jsonObject1.getJSONObject("param").toJSONString();
                } else {
                    Alert.open(JsonUtil.getJsonData(jsonObject, "rt.d.msg"));
                }
            }

            @Override
            public void onError(String error) {
                loading.finish();
            }
        }, this);
        // The indicator is started before the request so that either callback has one to close.
        loading.start();
        api.request();
    }

    @OnClick({R.id.ll_back_container, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        // Both the bottom back row and the top-left button run the same stored next command.
        switch (view.getId()) {
            case R.id.ll_back_container:
                Pdu.cmd.run(this, nextbtns1cmdType, nextbtns1param);
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, nextbtns1cmdType, nextbtns1param);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only runs the stored command.
        Pdu.cmd.run(this, nextbtns1cmdType, nextbtns1param);
    }

    // 每个答题卡点击跳转至解析页面
    @Override
    public void gridItemOnClick(AdapterView<?> parent, View view, int position, long id, int cur_group_index) {
        // Type 0 opens the parse page for the whole group at the tapped position.
        openParseActivity(0, position, cur_group_index);
    }

    // 打开答案解析页面
    private void openParseActivity(int type, int position, int cur_group_index) {
        String parseList = genParseList(cur_group_index, type);
        JSONObject pb_unitData_questionObj = new JSONObject();
        pb_unitData_questionObj.put("type", type);//0:全解析  1:错题解析
        pb_unitData_questionObj.put("position", position);//题目位置
        pb_unitData_questionObj.put("cur_group_index", cur_group_index);
        // group_size counts the unfiltered questionList of the group, even when type 1 has trimmed
        // parseList.
        pb_unitData_questionObj.put("group_size", questionsData.get(cur_group_index).questionList.size());
        pb_unitData_questionObj.put("parseList", parseList);
        pb_unitData_questionObj.put("pb_unitData", pb_unitData);
        pb_unitData_questionObj.put("curSubmitDataNotePath", curSubmitDataNotePath);
        // The "data" field of requestParam is passed along, next to curSubmitDataNotePath.
        String curSubmitDataNoteValue = JsonUtil.getJsonData(JsonUtil.toJSONObject(requestParam), "data");
        pb_unitData_questionObj.put("curSubmitDataNoteValue", curSubmitDataNoteValue);
        ExerDataUtil.getInstance().setpb_unitData(pb_unitData_questionObj.toJSONString());

        Intent intent = new Intent(this, ExerParseActivity.class);
        intent.putExtra("unit", unit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, 0);
    }


    // 生成要解析题目的json数据列表
    private String genParseList(int cur_group_index, int type) {

        // The JSON round trip makes a separate copy, so removing questions below does not change
        // the groups held in questionsData and shown by the adapter.
        ExerGroupBean exerGroupBean = questionsData.get(cur_group_index);
        exerGroupBean = JsonUtil.toJSONObject(JSON.toJSONString(exerGroupBean), ExerGroupBean.class);
        // questionListInfo and questionList are removed at the same index to keep them aligned,
        // and i-- rechecks the item that shifted into place. For example, codes [1,2,0] become
        // [2].
        if (type == 1) { // 只保留答错的题目
            for (int i = 0; i < exerGroupBean.questionListInfo.size(); i++) {
                if (exerGroupBean.questionListInfo.get(i).answerStatusCode != 2) { //不是答错的题目
                    exerGroupBean.questionListInfo.remove(i);
                    exerGroupBean.questionList.remove(i);
                    i--;
                }
            }
        }
        return JSON.toJSONString(exerGroupBean);
    }

    /**
     * 查看错题解析
     */
    @Override
    public void wrongParseOnClick(int cur_group_index) {
        // Position 0 starts at the first wrong question, because the list is filtered to
        // answerStatusCode 2.
        openParseActivity(1, 0, cur_group_index);
    }

}
