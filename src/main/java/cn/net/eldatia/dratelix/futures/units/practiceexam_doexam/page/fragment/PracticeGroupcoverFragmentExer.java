/*
 * Shows the cover page of a question group in the practice exam, with a title and an intro taken
 * from the JSON string given to newInstance. onCreate reads the JSON from the fragment arguments
 * and keeps it. It is parsed only when startBindData finds the view ready, isStartBindData true
 * (nothing in this class sets it) and no earlier binding. Once binding is done, a one-shot layout
 * listener hides the loading overlay after the container has been laid out.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * 套题
 */
public class PracticeGroupcoverFragmentExer extends PracticeBaseFragment {

  // the fragment initialization parameters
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

  private String mParam1;

  public static PracticeGroupcoverFragmentExer newInstance(String param1) {
    PracticeGroupcoverFragmentExer fragment = new PracticeGroupcoverFragmentExer();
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
  public void onActivityCreated(Bundle savedInstanceState) {
    // Marks the fragment visible before the base class checks readiness, so prepareFetchData in
    // super finds isVisibleToUser already true.
    setUserVisibleHint(true);
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected View getSuccessView() {
    // ButterKnife.bind fills the @BindView fields, and initView and initData dereference them
    // without null checks.
    View view = View.inflate(activity, R.layout.fragment_exam_groupcover, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void startBindData() {
    // Binding happens at most once because isDataInitiated blocks repeats. Until isStartBindData
    // is true, the call does nothing.
    if (isViewInitiated && isStartBindData && !isDataInitiated) {
      initView();
      initData();
      isDataInitiated = true;
      // Registered after the texts are set, so the overlay stays up until a layout pass that
      // includes the new content.
      flContainer.getViewTreeObserver().addOnGlobalLayoutListener(new Observer());
    }
  }

  class Observer implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
      // The listener removes itself first, so the overlay is hidden on the first layout pass only
      // and not on each later one.
      flContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      flLoading.setVisibility(View.INVISIBLE);

    }
  }

  @Override
  public void fetchData() {

  }

  private void initView() {
    tvTitle.setTextSize(SkbApp.style.fontsize(38, false));
    tvTitle.setTextColor(Style.gray1);
    line.setBackgroundColor(Style.themeA1);
    flContainer.setBackgroundColor(Style.white1);
    tvSubtitle.setTextColor(Style.gray2);
    tvSubtitle.setTextSize(SkbApp.style.fontsize(30, false));

  }

  /**
   * Replaces mParam1 with the first entry of its uiList array, then reads data.title and
   * data.intro from that entry. For example, {"uiList":[{"data":{"title":"A","intro":"B"}}]}
   * becomes {"data":{"title":"A","intro":"B"}}, which shows A and B. Since mParam1 is overwritten,
   * this may run only once, and the isDataInitiated check in startBindData ensures that.
   */
  private void initData() {
    // 内容
    mParam1 = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0).toJSONString();

    JSONObject paramsValue = JsonUtil.toJSONObject(mParam1);
    String title = JsonUtil.getJsonData(paramsValue, "data.title");  // 标题
    String instructions = JsonUtil.getJsonData(paramsValue, "data.intro"); // 说明
    tvTitle.setText(title);
    tvSubtitle.setText(instructions);

  }

  public void update() {
    // Only logs the class name.
    LogUtil.e(getClass().getSimpleName());
  }
}
