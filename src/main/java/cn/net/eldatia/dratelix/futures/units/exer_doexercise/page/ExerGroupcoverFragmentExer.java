/*
 * Shows a group cover page with a title and subtitle read from a JSON string passed in through
 * newInstance. The string is saved in the arguments, read back in onCreate and parsed in
 * startBindData. startBindData binds only once, and only after isStartBindData has been set. After
 * the container's first layout, the loading overlay is hidden.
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
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

public class ExerGroupcoverFragmentExer extends ExerBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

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

    /**
     * Putting param1 in the arguments Bundle keeps it across recreation of the fragment, which a
     * constructor argument would not.
     */
    public static ExerGroupcoverFragmentExer newInstance(String param1) {
        ExerGroupcoverFragmentExer fragment = new ExerGroupcoverFragmentExer();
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
        // Marks the page visible before the base class runs, so the base's prepareFetchData sees
        // both flags set. On first creation this call itself finds isViewInitiated still false and
        // fetches nothing.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getSuccessView() {
        View view = View.inflate(activity, R.layout.fragment_exer_groupcover, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void startBindData() {
        // isStartBindData is public and is not set in this class. If it is false during
        // onActivityCreated, nothing is bound until it is set and startBindData is called again.
        if (isViewInitiated && isStartBindData && !isDataInitiated) {
            initView();
            initData();
            isDataInitiated = true;
            // The listener removes itself on the first layout pass, so it hides the overlay only
            // once. INVISIBLE keeps the overlay's space in the layout.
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
        line.setBackgroundColor(Style.themeA1);
        flContainer.setBackgroundColor(Style.white1);

        tvSubtitle.setTextColor(Style.gray2);
        tvSubtitle.setTextSize(SkbApp.style.fontsize(30, false));
    }

    private void initData() {
        // Replaces mParam1 with the first uiList entry, so this must run only once, which the
        // isDataInitiated guard ensures. For {"uiList":[{"data":{"title":"A","intro":"B"}}]}, the
        // title becomes "A" and the subtitle "B".
        mParam1 = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0).toJSONString();
        JSONObject jsonObject = JsonUtil.toJSONObject(mParam1);
        String title = JsonUtil.getJsonData(jsonObject, "data.title");
        String subTitle = JsonUtil.getJsonData(jsonObject, "data.intro");

        tvTitle.setText(title);
        tvSubtitle.setText(subTitle);
    }

    public void update() {
        LogUtil.e(this.getClass().getSimpleName());
    }

    /**
     * Left empty: this page loads nothing lazily, because its content comes from the argument
     * string.
     */
    @Override
    public void fetchData() {
    }
}
