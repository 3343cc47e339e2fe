/*
 * Shows the summary page after a group of questions, filled from the JSON string given to
 * newInstance. startBindData waits until the base fragment's flags say the view is ready and
 * binding was asked for. It then reads the data object of the first uiList entry, sets the group
 * and next-group titles, and calls update(). update() reads cur_group_index from that data, looks
 * up the group in the activity's questionsData and writes the answered and right counts into
 * tvResult. Calling update() again after answers change refreshes that line.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * The summary page after a group of questions (page type 4): the group's title, how many of its
 * questions were answered (status 1 right, 2 wrong) and answered right, and the next group's title. update() counts again
 * from the activity's answers when the page comes into view.
 */
public class ExerGroupsummaryFragmentExer extends ExerBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Parsed page data. It stays null until startBindData has run, which keeps update() from doing
     * anything before then.
     */
    private JSONObject data;
    private TextView tvTitle;
    private TextView tvResult;
    private TextView tvNext;

    public static ExerGroupsummaryFragmentExer newInstance(String param1) {
        ExerGroupsummaryFragmentExer fragment = new ExerGroupsummaryFragmentExer();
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
        // Sets the visible hint before calling super, so whatever the base class does in its own
        // onActivityCreated already sees the page as visible.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getSuccessView() {
        View view = View.inflate(activity, R.layout.fragment_exer_groupsummary, null);
        tvTitle = view.findViewById(R.id.tv_groupsummary_title);
        tvResult = view.findViewById(R.id.tv_groupsummary_result);
        tvNext = view.findViewById(R.id.tv_groupsummary_next);
        return view;
    }

    @Override
    public void startBindData() {
        // The three flags come from the base fragment. isDataInitiated is set below, so titles and
        // styles are bound only once per fragment instance even if this method is called again.
        if (isViewInitiated && isStartBindData && !isDataInitiated) {
            data = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList").getJSONObject(0).getJSONObject("data");
            tvTitle.setTextSize(SkbApp.style.fontsize(38, false));
            tvTitle.setTextColor(Style.gray1);
            tvResult.setTextColor(Style.themeA1);
            tvNext.setTextColor(Style.gray2);
            tvTitle.setText(JsonUtil.getJsonData(data, "group.title"));
            tvNext.setText(JsonUtil.getJsonData(data, "next_group.title"));
            isDataInitiated = true;
            update();
        }
    }

    /** Counts the group's answered and right questions again. */
    public void update() {
        // Any of these can be missing when update() runs early, for example before the view exists
        // or before startBindData. The text is then left as it is.
        if (data == null || tvResult == null || activity == null || activity.questionsData == null) {
            return;
        }
        int index = data.getIntValue("cur_group_index");
        // An index past the end of questionsData also leaves the old text in place instead of
        // failing.
        if (index >= activity.questionsData.size()) {
            return;
        }
        ExerGroupBean group = activity.questionsData.get(index);
        int total = group.questionListInfo == null ? 0 : group.questionListInfo.size();
        int answered = 0;
        int right = 0;
        if (group.questionListInfo != null) {
            for (ExerGroupBean.QuestionBean info : group.questionListInfo) {
                // Any non-zero status counts as answered, and only status 1 counts as right.
                // Example: statuses 1, 2, 0, 1, 0 give answered 3 and right 2, shown as "3/5
                // 2/5".
                if (info.answerStatusCode != 0) {
                    answered++;
                }
                if (info.answerStatusCode == 1) {
                    right++;
                }
            }
        }
        tvResult.setText(answered + "/" + total + "    " + right + "/" + total);
    }

    @Override
    public void fetchData() {
    }
}
