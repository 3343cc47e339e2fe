/*
 * Shows the followed exam list as a paged, pull-to-refresh list from the server's get_list call,
 * and runs a command read from the unit data when an exam is clicked. onAttach stores the
 * JsFollowActivity host, onCreate reads the newInstance arguments, onActivityCreated sets up the
 * list and adapter, and onResume requests page 1. Refresh sets page to 1 and load-more raises it,
 * and each reply is handled by the page it was sent for rather than the current page. The isclick
 * flag lets one item click through until the next onResume.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.units.js_follow.adapter.JsFollowExamListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * @Description 考试
 */
public class JsFollowlistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Set from the arguments in onCreate; initData reads the exam command, its parameter and the
     * empty view from the JSON in pb_unitData.
     */
    String pb_unitData, keys, tagsId;
    JsFollowExamListAdapter adapter;
    private String listCmdType, listParam;
    private JsFollowActivity activity;
    /**
     * Set to false by an item click and back to true in onResume, which blocks repeated command
     * runs from quick taps.
     */
    boolean isclick = true;
    int page = 1;
    private int px;
    View emptyView;

    public JsFollowlistFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the three strings in the arguments under param1..param3, and onCreate reads them back
     * under the same keys.
     */
    public static JsFollowlistFragment newInstance(String param1, String param2, String param3) {
        JsFollowlistFragment fragment = new JsFollowlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host and easyrecyc are set; onResume comes after it and makes the first
        // request through this adapter.
        initData();
    }

    private void initData() {
        //设置布局
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // If this returns null, the command fields and emptyView remain null.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        if (jsonObject != null) {
            listCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "list.exam.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "list.exam.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(jsonObject, "data.pages.no_exam_content"), getActivity());
        }
        easyrecyc.setRefreshListener(this);
        // The spinner stays on until a page-1 reply or error turns it off.
        easyrecyc.setRefreshing(true);
        // The adapter is built only the first time. If initData runs again on the same instance,
        // the old adapter and its items are kept and attached to the new list view.
        if (adapter == null) {
            adapter = new JsFollowExamListAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Load-more raises page before the request, so a list showing page 2 asks for page 3.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                JsFollowlistFragment.this.page++;
                getExamList();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isclick) {
                    isclick = false;
                    JsExamListBean jslistbean = adapter.getItem(position);
                    //定制参数
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", jslistbean.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isclick = true;
        // Every resume starts over from page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getExamList();
    }

    private void getExamList() {
        JSONObject param = new JSONObject();
        // Sends e.g. {"type":1,"page":1}; the job list fragment sends type 2 to the same call.
        param.put("type", 1);
        param.put("page", page);
        // Captured at send time, since page may move on before the reply arrives.
        final int requestPage = page;
        Api api = new Api(Config.serverkey, activity.unit.unitKey, "get_list", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean success) {
                // The requested page is kept with the call. A page-1 reply clears old items and
                // stops the spinner; other pages append.
                if (requestPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject json = JsonUtil.toJSONObject(response);
                if (json == null) {
                    Alert.open("服务器忙" + response);
                    // A reply that is not JSON pauses load-more, so the next page is not fetched
                    // after the failure.
                    adapter.pauseMore();
                    return;
                }
                JSONObject rt = json.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                if (s) {
                    List<JsExamListBean> data = rt.getJSONArray("d").toJavaList(JsExamListBean.class);
                    adapter.addAll(data);
                    // The empty view appears only if the adapter has no items after adding, e.g. a
                    // page-1 reply with an empty d array.
                    if (adapter.getAllData().size() == 0 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                } else {
                    adapter.pauseMore();
                    // When rt.s is false, rt.d holds an object whose msg is shown to the user.
                    JSONObject errmsg = rt.getJSONObject("d");
                    Alert.open(errmsg.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
                // A page-1 error stops the spinner; an error for a later page pauses load-more
                // instead.
                if (requestPage == 1)
                    easyrecyc.setRefreshing(false);
                else
                    adapter.pauseMore();
            }
        }, activity);
        api.request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than JsFollowActivity fails this cast; its unit.unitKey addresses each
        // get_list request.
        activity = (JsFollowActivity) context;

    }


}
