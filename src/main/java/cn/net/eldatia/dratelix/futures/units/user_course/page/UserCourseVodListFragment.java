/*
 * Lists a course's video items in a pull-to-refresh list loaded from the server. The first
 * onCreateView inflates and binds the layout, and initView then starts a refresh. onRefresh sends
 * a "get_vod_list" request, flattens the returned items one level and fills the adapter, which is
 * created on the first successful response. Pulling down or calling refreshList repeats the
 * request and replaces the list contents.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.UserCourseVodListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself is the list's refresh listener, so a pull-down gesture calls onRefresh
 * directly.
 */
public class UserCourseVodListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private View view;
    /**
     * This is set in onAttach, which casts the host to CourseDetailActivity, so this fragment
     * cannot live in any other activity.
     */
    private CourseDetailActivity activity;
    private UserCourseVodListAdapter adapter;
    /**
     * is_cache is taken from each successful response, but the adapter only receives the value
     * current when it is created.
     */
    String is_cache;


    @BindView(R.id.elv_exer)
    EasyRecyclerView srlVod;

    List<CourseVodBean> vodbean = new ArrayList<>();

    public static UserCourseVodListFragment newInstance(String param1, String param2, String param3) {
        UserCourseVodListFragment fragment = new UserCourseVodListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // As in the product page, the view is inflated once and reused, and binding runs on
            // both the new and the reused path.
            view = inflater.inflate(R.layout.fragment_user_question_exer, null);
            ButterKnife.bind(this, view);
            initData();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            }
            CommonUtil.removewSelfFromParent(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }


    private void initData() {
    }

    private void initView() {
        srlVod.setLayoutManager(new LinearLayoutManager(activity));
        srlVod.setRefreshListener(this);
        // The spinner is switched on before the first request and switched off in either callback.
        srlVod.setRefreshing(true);
        vodbean = new ArrayList<>();
        refreshList();
    }

    @Override
    public void onRefresh() {

        // The request body is the JSON object {"no": mParam2}. mParam1 is passed as the first Api
        // argument, and mParam3 only reaches the adapter.
        Map<String, Object> params = new HashMap<>();

        params.put("no", mParam2);
        String formData = new JSONObject(params).toJSONString();
        Api api = new Api(mParam1, "get_vod_list", formData, new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean success) {
                srlVod.setRefreshing(false);
                // Empty responses, and responses without the text "rt", leave the list unchanged.
                if (TextUtils.isEmpty(response)) return;
                if (!response.contains("rt")) return;
                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                JSONObject receivedData = jsonObject.getJSONObject("rt");
                boolean isSuccess = receivedData.getBooleanValue("s");
                // A response whose "rt.s" flag is false is ignored, so the previous list stays on
                // screen.
                if (isSuccess) {
                    vodbean.clear();
                    if(adapter != null){
                        adapter.clear();
                    }
                    is_cache = receivedData.getJSONObject("d").getString("is_cache");
                    List<CourseVodBean> vodlistbean = receivedData.getJSONObject("d").getJSONArray("vod_data").toJavaList(CourseVodBean.class);
                    if (vodlistbean != null) {
                        for (int k = 0; k < vodlistbean.size(); k++) {
                            // Items with children are replaced by those children, and items
                            // without children are kept, only one level deep. For example,
                            // [A(children A1, A2), B] becomes [A1, A2, B].
                            if(vodlistbean.get(k).getChild() != null){
                                vodbean.addAll(vodlistbean.get(k).getChild());
                            }else{
                                vodbean.add(vodlistbean.get(k));
                            }
                        }
                    }
                    // The adapter is created on the first success. Later successes reuse it after
                    // the clear above, and addAll then puts in the new rows.
                    if (adapter == null) {
                        adapter = new UserCourseVodListAdapter(activity,mParam3,is_cache);
                        srlVod.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addAll(vodbean);
                }
            }

            @Override
            public void onError(String error) {
                // On error only the spinner stops, and the existing rows stay.
                srlVod.setRefreshing(false);

            }
        }, activity);
        api.request();
    }
    public void refreshList() {
        // srlVod is null before binding, so the spinner is only set when the view exists. The
        // request is sent either way.
        if (srlVod != null) {
            srlVod.setRefreshing(true);
        }
        onRefresh();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (CourseDetailActivity) context;
    }

}
