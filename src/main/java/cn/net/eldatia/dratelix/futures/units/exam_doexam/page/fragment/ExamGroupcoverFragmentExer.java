/*
 * Shows a group cover page (title and intro) inside the exam flow, built from a JSON string passed
 * as argument. newInstance stores the string, and onCreate reads it back into mParam1.
 * onActivityCreated marks the fragment visible, and the base class then runs the empty fetchData
 * and calls startBindData. startBindData styles the views, parses the JSON and hides the loading
 * overlay after the next layout pass, but only once isStartBindData has been set from outside. If
 * isStartBindData is still false at that point, startBindData has to be called again later.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

public class ExamGroupcoverFragmentExer extends ExamBaseFragment {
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
     * Raw JSON argument; initData replaces it with the first uiList entry.
     */
    private String mParam1;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1
     * @return A new instance of fragment ExamGroupcoverFragmentExer
     */
    public static ExamGroupcoverFragmentExer newInstance(String param1) {
        ExamGroupcoverFragmentExer fragment = new ExamGroupcoverFragmentExer();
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
        // Runs before super so that the base onActivityCreated already sees isVisibleToUser as
        // true; the page behaves as visible whatever the pager reports.
        this.setUserVisibleHint(true);//模拟可见状态
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getSuccessView() {
        // Inflated with no parent so the container does not apply layout params here. The base
        // class calls this only once per instance, so the fields are bound once.
        View view=View.inflate(activity, R.layout.fragment_exam_groupcover,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void fetchData() {
        //没有网络请求
    }

    @Override
    public void startBindData() {
        // isViewInitiated comes from the base onActivityCreated, isStartBindData from outside, and
        // isDataInitiated makes the binding one-shot.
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
        // The sizes come from the shared style object, with 38 for the title and 30 for the
        // subtitle.
        tvTitle.setTextSize(SkbApp.style.fontsize(38, false));
        tvTitle.setTextColor(Style.gray1);
        line.setBackgroundColor(Style.themeA1);
        flContainer.setBackgroundColor(Style.white1);
        tvSubtitle.setTextColor(Style.gray2);
        tvSubtitle.setTextSize(SkbApp.style.fontsize(30, false));
    }

    private void initData() {
        // Example: {"uiList":[{"data":{"title":"A","intro":"B"}}]} becomes
        // {"data":{"title":"A","intro":"B"}}. An empty uiList makes getJSONObject(0) throw.
        // Because mParam1 is overwritten, the isDataInitiated guard keeps this from running twice.
        mParam1= JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0).toJSONString();

        JSONObject jsonObj= JsonUtil.toJSONObject(mParam1);
        // Reads the values under the data key; with the example above, title is "A" and intro is
        // "B".
        String title= JsonUtil.getJsonData(jsonObj, "data.title");
        String intro= JsonUtil.getJsonData(jsonObj, "data.intro");
        tvTitle.setText(title);
        tvSubtitle.setText(intro);
    }

    /**
     * Only logs the class name.
     */
    public void update() {
        LogUtil.e(this.getClass().getSimpleName());
    }

}
