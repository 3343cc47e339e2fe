/*
 * Shows the followed job list as a paged, pull-to-refresh list from the server's get_list call,
 * and runs a command read from the unit data when an item is clicked. onAttach stores the
 * JsFollowActivity host, onCreate reads the newInstance arguments, onActivityCreated builds the
 * list and adapter, and onResume then requests page 1. Refresh, load-more and the reply callback
 * share the page field: refresh sets it to 1, load-more raises it, and a reply for any other page
 * is dropped. The isclick flag lets only one item click through until the next onResume.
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
import cn.net.eldatia.dratelix.futures.units.js_follow.adapter.JsFollowJobListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * @Description 职位
 */
public class JsFollowjoblistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Copied from the arguments in onCreate; pb_unitData is the JSON text from which initData
     * reads the item command, its parameter and the empty view.
     */
    String pb_unitData, keys, tagsId;
    JsFollowJobListAdapter adapter;
    /**
     * Stay null when pb_unitData does not parse; otherwise set in initData and passed to
     * Pdu.cmd.run on an item click.
     */
    private String listCmdType, listParam;
    private JsFollowActivity activity;
    /**
     * Cleared by the first item click and set again in onResume, so repeated taps run the command
     * at most once while the fragment stays resumed.
     */
    boolean isclick = true;
    int page = 1;
    private int px;
    View emptyView;

    public JsFollowjoblistFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three strings under param1..param3 so that onCreate can read them back from the
     * arguments.
     */
    public static JsFollowjoblistFragment newInstance(String param1, String param2, String param3) {
        JsFollowjoblistFragment fragment = new JsFollowjoblistFragment();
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
        // onAttach and onCreateView have already run by now, so activity and easyrecyc are set;
        // the onResume that follows sends the first request to the adapter built here.
        initData();
    }

    private void initData() {
        //设置布局
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // When this returns null, listCmdType, listParam and emptyView keep their null values.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        if (jsonObject != null) {
            listCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "list.job.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "list.job.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(jsonObject, "data.pages.no_job_content"), getActivity());
        }
        easyrecyc.setRefreshListener(this);
        // The spinner starts now and is stopped by the page-1 reply or error from the request sent
        // in onResume.
        easyrecyc.setRefreshing(true);
        adapter = new JsFollowJobListAdapter(activity, pb_unitData);
        easyrecyc.setAdapter(adapter);
        // Each load-more raises page before requesting, so a list that already shows pages 1 and 2
        // asks for page 3.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                JsFollowjoblistFragment.this.page++;
                getExamList();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isclick) {
                    isclick = false;
                    JobListBean jslistbean = adapter.getItem(position);
                    //定制参数
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", jslistbean.id);
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.apply_status", jslistbean.exam_status);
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
        // Each return to the fragment reloads from page 1 and replaces the items shown.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting page also drops any reply still in flight for an earlier page, e.g. a late
        // page-3 reply once page is 1.
        page = 1;
        getExamList();
    }

    private void getExamList() {
        JSONObject param = new JSONObject();
        // The request body is e.g. {"type":2,"page":1}; the exam list fragment sends type 1 to the
        // same call.
        param.put("type", 2);
        param.put("page", page);
        // Captured at send time, because refresh or load-more may change page before the reply
        // arrives.
        final int requestPage = page;
        Api api = new Api(Config.serverkey, activity.unit.unitKey, "get_list", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean success) {
                // The requested page is kept with the call; a response for a page no longer current
                // is dropped. Only a page-1 response stops the spinner and clears old items; later
                // pages append.
                if (requestPage != page) {
                    return;
                }
                if (requestPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject json = JsonUtil.toJSONObject(response);
                if (json == null) {
                    Alert.open("服务器忙" + response);
                    // Load-more is paused after this failure, and page keeps the value it was
                    // raised to.
                    adapter.pauseMore();
                    return;
                }
                JSONObject rt = json.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                if (s) {
                    List<JobListBean> data = rt.getJSONArray("d").toJavaList(JobListBean.class);
                    adapter.addAll(data);
                    // The empty view shows only when the adapter holds no items after adding, e.g.
                    // a page-1 reply with an empty d array.
                    if (adapter.getAllData().size() == 0 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                } else {
                    adapter.pauseMore();
                    JSONObject errmsg = rt.getJSONObject("d");
                    Alert.open(errmsg.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
                // Errors are not compared with page: a page-1 error only stops the spinner, and an
                // error for a later page pauses load-more.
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
        // The cast fails for any other host; unit.unitKey from it addresses each request, and it
        // is the context for the adapter and the commands.
        activity = (JsFollowActivity) context;

    }


}
