/*
 * Shows a group cover in the answer-review flow: the group title, the intro and a grid of the
 * group's questions. Tapping a cell moves the activity's pager to that question. The JSON argument
 * is stored by newInstance and read back in onCreate. onActivityCreated forces visibility, and the
 * base class then calls startBindData. startBindData binds only after isStartBindData has been set
 * from outside, and only once. It styles the views, parses the first uiList entry, fills the text
 * and the grid, and hides the loading overlay after the next layout pass.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.adapter.ExamGroupGridViewAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ExamParseGroupcoverFragmentExer extends ExamParseBaseFragment {
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.tv_answer_code)
    TextView tvAnswerCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.grid_question_number)
    GridView grid_question_number;

    /**
     * Raw argument JSON; initData overwrites it with the first uiList element.
     */
    private String mParam1;

    public ExamParseGroupcoverFragmentExer() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ExamParseGroupcoverFragmentExer.
     */
    public static ExamParseGroupcoverFragmentExer newInstance(String param1) {
        ExamParseGroupcoverFragmentExer fragment = new ExamParseGroupcoverFragmentExer();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Called before super so that the base onActivityCreated's fetch gate already sees the
        // fragment as visible.
        this.setUserVisibleHint(true);//模拟可见状态
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getSuccessView() {
        // Inflated without a parent and bound here; the base class calls this only the first time
        // a view is requested.
        View view=View.inflate(activity, R.layout.fragment_exam_groupcover,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void startBindData() {
        // One-shot binding: all three flags must allow it, and isDataInitiated then blocks every
        // later call.
        if (isViewInitiated && isStartBindData && !isDataInitiated) {
            initView();
            initData();
            isDataInitiated = true;
            //布局完成后隐藏加载层
            flContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    flContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    flLoading.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void initView() {
        tvTitle.setTextSize(SkbApp.style.fontsize(38, false));
        tvTitle.setTextColor(Style.gray1);

        // The answer code text gets the same size and color as the title, even though its
        // container is hidden in initData.
        tvAnswerCode.setTextSize(SkbApp.style.fontsize(38, false));
        tvAnswerCode.setTextColor(Style.gray1);

        line.setBackgroundColor(Style.themeA1);
        flContainer.setBackgroundColor(Style.white1);
        tvSubtitle.setTextColor(Style.gray2);
        tvSubtitle.setTextSize(SkbApp.style.fontsize(30, false));
    }

    private void initData() {

        // Example: {"uiList":[{"data":{...}}]} is reduced to {"data":{...}}; an empty uiList makes
        // getJSONObject(0) throw.
        mParam1= JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0).toJSONString();

        JSONObject jsonObj= JsonUtil.toJSONObject(mParam1);
        // Title and intro are nested under data.group here, not directly under data.
        String title= JsonUtil.getJsonData(jsonObj, "data.group.title");
        String intro= JsonUtil.getJsonData(jsonObj, "data.group.intro");
        String questionObjString= JsonUtil.getJsonData(jsonObj, "data.question");
        String index= JsonUtil.getJsonData(jsonObj, "data.index");

        // The question JSON is parsed as an ExerGroupBean, and its questionListInfo supplies one
        // grid cell per question.
        List<ExerGroupBean.QuestionBean> questionListInfo = JsonUtil.toJSONObject(questionObjString, ExerGroupBean.class).questionListInfo;

        tvTitle.setText(title);
        tvSubtitle.setText(intro);
        // The code row is hidden in this mode.
        llCode.setVisibility(View.GONE);
        // The adapter is built with the "parse" mode string and the layout item_grid_group.
        ExamGroupGridViewAdapter adapter = new ExamGroupGridViewAdapter(activity, R.layout.item_grid_group, questionListInfo,"parse");
        grid_question_number.setAdapter(adapter);
        adapter.setGridData(questionListInfo);

        grid_question_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // index is parsed on every tap, so a missing or non-numeric data.index throws
                // NumberFormatException here. Example: index "2" with the third cell tapped calls
                // setVpCurrent(2, 2).
                activity.setVpCurrent(Integer.parseInt(index),position);
            }
        });

    }

    /**
     * Only logs the class name.
     */
    public void update() {
        LogUtil.e(this.getClass().getSimpleName());
    }
}
