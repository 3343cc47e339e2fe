/*
 * Shows one tab's paged job list, requested from the server with the tab's exam type and a page
 * number. Arguments from newInstance supply the unit config, a key string and the exam type id;
 * initData builds the adapter, the empty view and the item-click command from that config. A load
 * starts on pull-to-refresh from page 1, on ReloadData when the list is empty, or from load-more,
 * which advances page. Responses that arrive after a newer refresh are dropped, and after each
 * page the first entries by apply_status are flagged for the adapter.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import cn.net.eldatia.dratelix.futures.units.js_joblist.adapter.JsHomeJobListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsJoblistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Click guard: one item click sets it false and only ReloadData sets it back, so repeated taps
     * run the command once.
     */
    boolean isclick = true;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    String pb_unitData;
    /**
     * Only checked for emptiness, to decide whether initData fetches at startup.
     */
    String keys;
    String tagsId;
    JsHomeJobListAdapter adapter;
    View emptyView;
    /**
     * Set in onAttach by casting the context, so the host must be a JsJoblistActivity; getExamList
     * returns early while it is null.
     */
    private JsJoblistActivity activity;
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    private String listCmdType;
    private String listParam;
    private int px;
    /**
     * 1-based number of the next page to request; onRefresh resets it to 1 and a failed later page
     * steps it back.
     */
    int page = 1;
    /**
     * Refresh generation: each refresh increments it and each request captures it, so if page 2 is
     * sent at 0 and a refresh makes it 1, the page 2 reply is discarded.
     */
    private int refreshCount = 0;

    public static JsJoblistFragment newInstance(String param1, String param2, String tagsId) {
        JsJoblistFragment fragment = new JsJoblistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, tagsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because it needs both the bound list view and the activity set in onAttach.
        initData();
    }

    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        JSONObject rootJson = JsonUtil.toJSONObject(pb_unitData);

        // Without parseable config the command fields and emptyView stay null; the list still
        // loads but never shows an empty view.
        if (rootJson != null) {
            listCmdType = JsonUtil.getJsonData(rootJson, "data.pages.main." + "list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(rootJson, "data.pages.main." + "list.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(rootJson, "data.pages.no_content"), getActivity());

        }
        easyrecyc.setRefreshListener(this);
        // The spinner is cleared only by a page-1 response or a page-1 error.
        easyrecyc.setRefreshing(true);
        // The adapter is kept when the view is recreated, so items already loaded survive.
        if (adapter == null) {
            adapter = new JsHomeJobListAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }

        // Otherwise the first load waits for the activity's ReloadData or a pull-to-refresh.
        if (!TextUtils.isEmpty(keys)) {
            ReloadData();
        }
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request and is stepped back if that request fails.
                page++;
                getExamList();
            }
        });

        adapter.setNoMore(R.layout.view_nomore);


        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                if (isclick) {
                    isclick = false;
                    JobListBean data = adapter.getItem(position);
                    // listParam is rewritten in place with the item's id and its exam_status under
                    // apply_status, so each click edits the value left by the previous one.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", data.id);
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.apply_status", data.exam_status);
                    LogUtil.e("listParam: " + listParam);

                    Pdu.cmd.run(activity, listCmdType, listParam);
                }


            }
        });


    }

    /**
     * Re-arms item clicks and fetches only when the list is empty, using the current page; before
     * initData creates the adapter it does nothing.
     */
    public void ReloadData() {
        isclick = true;
        if (adapter == null) {
            return;
        }
        if (adapter.getAllData().size() == 0) {
            getExamList();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshCount++;
        getExamList();
    }

    /**
     * Requests one page for this tab's exam type under the host activity's unit key; page and
     * generation are captured so the callbacks use this request's values, not fields changed
     * meanwhile.
     */
    private void getExamList() {
        if(activity==null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        jsonObject.put("page", page);
        jsonObject.put("exam_type", tagsId);
        new Api(Config.serverkey, activity.unit.unitKey, "get_list", jsonObject.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                if (requestRefresh != refreshCount) {
                    return;
                }
                // Only a page-1 reply clears existing items; later pages append.
                if (requestPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject rootJson = JsonUtil.toJSONObject(response);
                // For page 1 the list has already been cleared above, so it stays empty here and
                // no empty view is shown.
                if (rootJson == null) {
                    Alert.open("服务器忙" + response);
                    if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                    adapter.pauseMore();
                    return;
                }
                // Expects rt with boolean s and object d; d holds fresh_num and list on success
                // and msg on failure.
                JSONObject rt = rootJson.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                JSONObject d = rt.getJSONObject("d");
                if (s) {
                    String fresh_num = d.getString("fresh_num");
                    JSONArray list = d.getJSONArray("list");
                    List<JobListBean> bean = list.toJavaList(JobListBean.class);
                    adapter.SetJobSize(fresh_num);
                    adapter.addAll(bean);
                    // A successful but empty first page shows the configured empty view.
                    if (adapter.getAllData().size() == 0) {
                        if (emptyView != null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    } else if (adapter.getAllData().size() > 0) {
                        // Flags are recomputed over all loaded items: topshow goes on the first
                        // item with apply_status "0" or "1", endshow on the first with "-1"; items
                        // before a match are cleared, later ones keep old values. Statuses [-1, 1,
                        // 0] give endshow at 0 and topshow at 1.
                        List<JobListBean> alldata = adapter.getAllData();
                        for(int j=0; j<alldata.size();j++){
                            alldata.get(j).topshow=false;
                            if (alldata.get(j).apply_status.equals("0")
                                    || alldata.get(j).apply_status.equals("1")) {
                                alldata.get(j).topshow=true;
                                break;
                            }
                        }
                        for(int j=0; j<alldata.size();j++){
                            alldata.get(j).endshow=false;
                            if (alldata.get(j).apply_status.equals("-1")) {
                                alldata.get(j).endshow=true;
                                break;
                            }
                        }

                        // A full refresh is needed because flags may change on rows already shown.
                        adapter.notifyDataSetChanged();

                    }

                } else {
                    // A failed result pauses load-more, shows the empty view for page 1 when one
                    // is configured, and alerts the server's msg.
                    if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                    adapter.pauseMore();
                    if (requestPage == 1 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                    Alert.open(d.getString("msg"));
                }


            }

            @Override
            public void onError(String message) {
                // Page 1 stops the spinner and shows the empty view without clearing existing
                // items; a later page steps page back and pauses load-more.
                if (requestRefresh != refreshCount) {
                    return;
                }
                Alert.open(message);
                if (requestPage == 1 && emptyView != null) {
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
                if (requestPage == 1) {
                    easyrecyc.setRefreshing(false);
                } else {
                    page = requestPage - 1;
                    adapter.pauseMore();
                }

            }
        }, activity).request();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (JsJoblistActivity) context;
    }
}
