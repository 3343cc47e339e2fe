/*
 * Shows one tab's paged list of job entries, loaded from the server's "get_list" call with the
 * page number, the type and the tag id taken from the fragment arguments. The host activity is
 * captured in onAttach and supplies the unit key for each request. initData wires pull-to-refresh,
 * which reloads page 1, and load-more, which asks for the next page. A response is dropped if the
 * page number changed after it was requested. After each successful load, the first entry with
 * apply_status "0" or "1" gets topshow and the first with "-1" gets endshow. A click runs the
 * configured command once, until ReloadData re-enables clicks.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page;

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
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.units.js_joblistspecial.adapter.JsHomeJobListSpecialAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsJobSpeciallistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    /**
     * Set in onAttach by casting the context, so the host must be a JsJoblistSpecialActivity.
     * getExamList returns early while it is null.
     */
    private JsJoblistSpecialActivity activity;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * The click command and its param are read from the layout JSON in initData. Each item click
     * rewrites listParam in place.
     */
    private String listCmdType;
    private String listParam;
    /**
     * These four come from the arguments in the order param1 to param4. If no arguments are set
     * they stay null, and the request then carries null type and exam_type.
     */
    String pb_unitData;
    String type;
    String tagsId;
    String startid;
    JsHomeJobListSpecialAdapter adapter;
    View emptyView;
    private int px;
    /**
     * Lets an item click run its command only once. Only ReloadData sets it back to true.
     */
    boolean isclick = true;
    /**
     * Page numbers start at 1. Load-more increments this before requesting, and a failed later
     * page is rolled back.
     */
    int page=1;

    public static JsJobSpeciallistFragment newInstance(String param1, String param2, String param3, String param4) {
        JsJobSpeciallistFragment fragment = new JsJobSpeciallistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);
            startid = getArguments().getString(ARG_PARAM4);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        // Binding fills easyrecyc here, before initData uses it from onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // If the config does not parse, listCmdType, listParam and emptyView all stay null.
        JSONObject unitobj = JsonUtil.toJSONObject(pb_unitData);

        if (unitobj != null) {
            listCmdType = JsonUtil.getJsonData(unitobj, "data.pages.main." + "list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(unitobj, "data.pages.main." + "list.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(unitobj, "data.pages.no_content"), getActivity());
        }
        easyrecyc.setRefreshListener(this);
        // The spinner is shown at once and only cleared by a page-1 response.
        easyrecyc.setRefreshing(true);

        // The adapter survives view recreation, so items already loaded are kept and handed to the
        // new list view.
        if (adapter == null) {
            adapter = new JsHomeJobListSpecialAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }
        // Only a fragment given a start id loads here. The others load when the activity calls
        // ReloadData, which fetches only while the adapter is empty.
        if (!TextUtils.isEmpty(startid)){
            ReloadData();
        }
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // On failure the callbacks move page back, so the next load-more asks for the same
                // page again.
                page++;
                getExamList();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isclick) {
                    // The flag is cleared before the command runs, so repeated taps are ignored
                    // until ReloadData.
                    isclick = false;
                    JobListBean bean =adapter.getItem(position);
                    // The item's id and its exam_status are written into options.constructParam.id
                    // and options.constructParam.apply_status. Because listParam is overwritten,
                    // each click replaces the previous click's values.
                    listParam = Pdu.dp.updateNode(listParam,"options.constructParam.id", bean.id);
                    listParam = Pdu.dp.updateNode(listParam,"options.constructParam.apply_status", bean.exam_status);
                    LogUtil.e("listParam: "+ listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }
            }
        });
    }


    /**
     * Clicks are re-enabled either way, but a fetch happens only when the adapter holds no items.
     * Returning to a tab that is already loaded does not refetch it.
     */
    public void ReloadData() {
        isclick = true;

        if (adapter == null) return;
        if (adapter.getAllData().size()==0) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response clear the adapter before adding rows.
        page = 1;
        getExamList();
    }

    private void getExamList() {
        if(activity == null) return;
        // Snapshot of the page this request is for. For example, if page 3 is in flight and a
        // refresh sets page to 1, the page-3 response sees 3 != 1 and is ignored.
        final int reqPage = page;

        JSONObject map = new JSONObject();
        map.put("page", page);
        map.put("type", type);
        map.put("exam_type", tagsId);

        new Api(Config.serverkey, activity.unit.unitKey, "get_list", map.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                if (reqPage != page) return;
                // A page-1 response replaces the list: the spinner stops and old rows are removed
                // before the new ones are added.
                if (page == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                LogUtil.e("  success_result: "+ result);
                JSONObject rt = JsonUtil.toJSONObject(result);
                if(rt == null){
                    Alert.open("服务器忙"+result);
                    adapter.pauseMore();
                    // Example: a failed page 3 sets page back to 2, so the next load-more asks for
                    // 3 again.
                    if (page > 1) page--;
                    return;
                }
                // The body is expected to hold rt, with a boolean s and a d array on success or a
                // d object with msg on failure.
                rt = rt.getJSONObject("rt");
                if (rt.getBooleanValue("s")) {
                    JSONArray jsonArray = rt.getJSONArray("d");
                    List<JobListBean> list = jsonArray.toJavaList(JobListBean.class);
                    adapter.addAll(list);
                    if (adapter.getAllData().size()==0) {
                        // The empty view appears only if the config supplied one; otherwise an
                        // empty list just stays blank.
                        if (emptyView !=null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    }else if(adapter.getAllData().size()>0) {
                        // Walks from the top, clearing topshow until it reaches the first entry
                        // whose apply_status is "0" or "1", marks that one and stops. Later
                        // entries keep whatever topshow they had. For statuses [-1, 1, 0], index 0
                        // becomes false, index 1 true, and index 2 is untouched.
                        List<JobListBean> relist = adapter.getAllData();
                        for (int i = 0; i < relist.size(); i++) {
                            relist.get(i).topshow = false;
                            if (relist.get(i).apply_status.equals("0") || relist.get(i).apply_status.equals("1")) {
                                relist.get(i).topshow = true;
                                break;
                            }
                        }
                        // Same walk for endshow, with the first "-1" entry marked.
                        for (int i = 0; i < relist.size(); i++) {
                            relist.get(i).endshow = false;
                            if (relist.get(i).apply_status.equals("-1")) {
                                relist.get(i).endshow = true;
                                break;
                            }
                        }
                        // The whole list is redrawn because rows on earlier pages may have changed
                        // their flags.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failure reported by the server, load-more is paused and the empty view
                    // is shown for page 1 only. The message comes from d.msg.
                    adapter.pauseMore();
                    if (page > 1) page--;
                    if (reqPage == 1 && emptyView !=null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                }
            }
            @Override
            public void onError(String errmsg) {
                if (reqPage != page) return;
                // A network error shows the empty view for page 1 only. The refresh spinner is
                // stopped only when page 1 was requested.
                Alert.open(errmsg);
                if (reqPage == 1 && emptyView !=null) {
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
                if (page == 1)   easyrecyc.setRefreshing(false);
                // Only a later page is rolled back and has load-more paused. A page-1 error keeps
                // page at 1.
                if (page > 1) {
                    page--;
                    adapter.pauseMore();
                }
            }
        }, activity).request();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is of another type.
        activity = (JsJoblistSpecialActivity) context;
    }
}
