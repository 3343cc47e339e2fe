/*
 * Cover page of an exercise, built from the page JSON string passed to newInstance. getSuccessView
 * inflates the layout and binds the views with ButterKnife. Once the base-class flags show that
 * the view exists and binding may start, startBindData styles the three texts and fills them from
 * data.title, data.intro and data.text of the first uiList entry. After the first layout pass it
 * hides the loading overlay.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * The cover page of an exercise (page type 1): its title, introduction and a further text from
 * the exercise's cover data.
 */
public class ExerCoverFragmentExer extends ExerBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * The whole page JSON, which must hold a "uiList" array whose first entry carries the cover
     * data.
     */
    private String mParam1;

    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.underline1)
    View underline1;
    @BindView(R.id.underline2)
    View underline2;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.fl_container)
    FrameLayout llContainer;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    public static ExerCoverFragmentExer newInstance(String param1) {
        ExerCoverFragmentExer fragment = new ExerCoverFragmentExer();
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
        // Set before super so that the visible hint is already true when the base class's
        // onActivityCreated runs.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getSuccessView() {
        View view = View.inflate(activity, R.layout.fragment_exer_cover, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void startBindData() {
        // isDataInitiated is set right after filling, so styling and filling run at most once per
        // fragment instance.
        if (isViewInitiated && isStartBindData && !isDataInitiated) {
            initView();
            initData();
            isDataInitiated = true;
            // The listener removes itself on its first call, so the overlay is hidden once, after
            // the container has been laid out with the new texts.
            llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    llContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    flLoading.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void initView() {
        llContainer.setBackgroundColor(Style.white1);
        tvText1.setTextSize(SkbApp.style.fontsize(38, false));
        tvText1.setTextColor(Style.gray1);
        tvText2.setTextSize(SkbApp.style.fontsize(30, false));
        tvText2.setTextColor(Style.gray2);
        tvText3.setTextSize(SkbApp.style.fontsize(28, false));
        tvText3.setTextColor(Style.gray2);
        underline1.setBackgroundColor(Style.themeA1);
        underline2.setBackgroundColor(Style.gray4);
    }

    private void initData() {
        // Only the first uiList entry is read, the same entry whose type 1 made the pager choose
        // this page.
        JSONObject item = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0);
        tvText1.setText(JsonUtil.getJsonData(item, "data.title"));
        tvText2.setText(JsonUtil.getJsonData(item, "data.intro"));
        tvText3.setText(JsonUtil.getJsonData(item, "data.text"));
    }

    @Override
    public void fetchData() {
    }
}
