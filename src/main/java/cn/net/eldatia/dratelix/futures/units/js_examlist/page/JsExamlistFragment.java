/*
 * Shows one exam type's listings in a paged, pull-to-refresh list, filled from the server's
 * get_list call. newInstance stores the unit JSON, a key string and the exam-type id as arguments.
 * onCreate reads them back, onAttach takes the host JsExamlistActivity, and onActivityCreated
 * builds the list through initData. The page field is shared by refresh, load-more and the request
 * callbacks: refresh resets it to 1, load-more raises it, and a failed later page rolls it back.
 * Item taps run a configured command with the tapped exam's id, guarded by isclick until
 * ReloadData clears the guard.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.page;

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
import cn.net.eldatia.dratelix.futures.units.js_examlist.adapter.JsHomeExamListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsExamlistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    JsHomeExamListAdapter adapter;
    String pb_unitData;
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    private int px;
    private String listCmdType;
    private String listParam;
    /**
     * Set false by an item tap, so further taps do nothing until ReloadData sets it true again.
     */
    boolean isclick = true;
    View emptyView;

    /**
     * When non-empty, initData loads at once instead of waiting for the activity to call
     * ReloadData.
     */
    String keys;
    /**
     * Sent as exam_type with every request.
     */
    String tagsId;

    /**
     * Set in onAttach; getExamList does nothing while it is null.
     */
    private JsExamlistActivity activity;

    public static JsExamlistFragment newInstance(String param1, String param2, String tagsId) {
        JsExamlistFragment fragment = new JsExamlistFragment();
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
        initData();
    }

    private void initData() {
        // Runs after onAttach, so activity is already set for the layout manager and the adapter.
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));

        JSONObject json = JsonUtil.toJSONObject(pb_unitData);
        if (json != null) {
            String pre = "data.pages.main.";

            listCmdType = JsonUtil.getJsonData(json, pre + "list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(json, pre + "list.cmd_click.param");
            String noContent = JsonUtil.getJsonData(json, "data.pages." + "no_content");
            emptyView= CommonUtil.getJsEmptyView(noContent,getActivity());
        }
        easyrecyc.setRefreshListener(this);
        // The spinner stays on until a page-1 response or a page-1 error turns it off.
        easyrecyc.setRefreshing(true);
        // An adapter kept from an earlier view is reattached together with its rows instead of
        // being rebuilt.
        if (adapter == null) {
            adapter = new JsHomeExamListAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Without keys, the first load waits for the activity's ReloadData call.
        if (!TextUtils.isEmpty(keys)){
            ReloadData();
        }

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is rolled back if that
                // request fails.
                page += 1;
                getExamList();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isclick) {
                    isclick = false;
                    JsExamListBean jsExamListBean = adapter.getItem(position);
                    // The tapped row's id is written into options.constructParam.id and the result
                    // replaces listParam, so each tap starts from the param left by the previous
                    // tap.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", jsExamListBean.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }

            }
        });
    }
    /**
     * Re-enables item taps, then fetches only when the list is empty, so switching back to a
     * filled tab keeps its rows; before initData creates the adapter it does nothing.
     */
    public void ReloadData() {
        isclick=true;
        if (adapter==null){
            return;
        }
        if (adapter.getAllData().size()==0){
            getExamList();
        }
    }

    /**
     * 1-based number of the most recently requested page.
     */
    int page = 1;

    @Override
    public void onRefresh() {
        page = 1;
        getExamList();
    }

    private void getExamList() {
        if (activity == null) {
            return;
        }
        JSONObject param = new JSONObject();
        // The request body is {"page": page, "exam_type": tagsId}.
        param.put("page", page);
        param.put("exam_type", tagsId);
        // Snapshot of the page this request is for, compared against page in both callbacks.
        final int reqPage = page;
        new Api(Config.serverkey, activity.unit.unitKey, "get_list", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isReq) {
                // Responses for a superseded page are dropped: a page-3 load-more still pending
                // when a refresh sets page to 1 gives reqPage 3 against page 1, so it is ignored.
                if (reqPage != page) {
                    return;
                }
                // A page-1 response replaces the list: the spinner stops and the old rows are
                // removed before the new ones are added.
                if (page == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject object = JsonUtil.toJSONObject(data);
                if (object == null) {
                    Alert.open("服务器忙" + data);
                    if (page > 1) page -= 1;
                    adapter.pauseMore();
                    return;
                }
                // Expected shape: rt.s is the success flag, and rt.d is the row array on success
                // or an object holding msg on failure.
                JSONObject rt = object.getJSONObject("rt");
                boolean isSuccess = rt.getBooleanValue("s");
                if (isSuccess) {
                    JSONArray jsonArray = rt.getJSONArray("d");
                    List<JsExamListBean> jsExamStandardBeans = jsonArray.toJavaList(JsExamListBean.class);
                    adapter.addAll(jsExamStandardBeans);
                    if (adapter.getAllData().size()==0){
                        if (emptyView!=null){
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    }else if (adapter.getAllData().size()>0){
                        List<JsExamListBean> allData = adapter.getAllData();
                        for (int i = 0; i < allData.size(); i++) {
                            //       true 有 false没有
                            if (!TextUtils.isEmpty(allData.get(i).suited_num)){
                                // Marks the first row, across every loaded page, whose suited_num
                                // is above zero; a non-empty suited_num must parse as an int or
                                // parseInt throws. With values "0","3","","5", topshow lands on
                                // the second row and bomshow on the third.
                                if (Integer.parseInt(allData.get(i).suited_num)>0){
                                    allData.get(i).topshow=true;
                                    break;
                                }
                            }
                        }
                        // Marks the first row whose suited_num is empty.
                        for (int i = 0; i < allData.size(); i++) {
                            if (TextUtils.isEmpty(allData.get(i).suited_num)){
                                allData.get(i).bomshow=true;
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed response stops load-more, shows the empty view when no rows are
                    // loaded and alerts rt.d.msg.
                    if (page > 1) page -= 1;
                    adapter.pauseMore();
                    if (emptyView!=null && adapter.getAllData().size()==0){
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
                // Rolls back only when this request is still for the current page, so a stale
                // failure cannot undo a newer change; a failed load-more of page 2 sets page back
                // to 1.
                if (reqPage == page && page > 1) page -= 1;
                // Load-more pauses only after a later page fails; a failed refresh leaves it as it
                // is.
                if (reqPage > 1) adapter.pauseMore();
                if (emptyView!=null && adapter.getAllData().size()==0){
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
                if (page == 1) {
                    easyrecyc.setRefreshing(false);
                }
            }
        }, activity).request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a JsExamlistActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (JsExamlistActivity) context;
    }
}
