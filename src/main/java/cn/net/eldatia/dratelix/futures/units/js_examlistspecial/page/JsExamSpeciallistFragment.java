/*
 * Shows one paged, pull-to-refresh list of exam entries for a tag, fetched from the "get_list"
 * API, inside the hosting JsExamlistSpecialActivity. newInstance packs four strings into arguments
 * that onCreate reads back. onActivityCreated calls initData, which reads the click command and
 * empty view from the unit JSON, wires the adapter and listeners, and loads at once only when
 * startid is non-empty. Refresh resets page to 1 and load-more increments it; both go through
 * getExamList, whose callback drops stale replies by comparing the page it captured with the
 * current one. Tapping an item runs the configured command with that item's id, once, until
 * ReloadData re-arms the tap.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page;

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
import butterknife.Unbinder;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.units.js_examlistspecial.adapter.JsHomeExamListSpecialAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsExamSpeciallistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    JsHomeExamListSpecialAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    String pb_unitData;
    String tags;
    String tagsId;
    String startid;
    View emptyView;
    /**
     * Single-shot guard for item taps: the first tap clears it and only ReloadData sets it again,
     * so later taps do nothing until the activity reloads this page.
     */
    boolean isclick = true;
    /**
     * 1-based page number sent as "page". onRefresh resets it, load-more increments it, and a
     * failed load-more steps it back so the next attempt asks for the same page.
     */
    int page = 1;


    private String listCmdType;
    private String listParam;

    /**
     * Set in onAttach by casting the context. getExamList returns early while it is null and reads
     * activity.unit.unitKey from it.
     */
    private JsExamlistSpecialActivity activity;

    private Unbinder unbinder;


    public JsExamSpeciallistFragment() {
        // Required empty public constructor
    }


    /**
     * The Bundle keeps the values across recreation: param1 to param4 map to pb_unitData, tags,
     * tagsId and startid in that order, and onCreate reads them back.
     */
    public static JsExamSpeciallistFragment newInstance(String pb_unitData, String tags, String tagsId, String startid) {
        JsExamSpeciallistFragment fragment = new JsExamSpeciallistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pb_unitData);
        args.putString(ARG_PARAM2, tags);
        args.putString(ARG_PARAM3, tagsId);
        args.putString(ARG_PARAM4, startid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            tags = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);
            startid = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_jsednotice, null);
        // The Unbinder is kept so onDestroyView can clear easyrecyc; after that the API callback
        // sees a null easyrecyc and returns.
        unbinder = ButterKnife.bind(this,v);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists and the host is attached, so easyrecyc and activity are both
        // set when initData runs.
        initData();
    }

    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // If pb_unitData does not parse, oo is null: listCmdType, listParam and emptyView stay
        // null, no empty view is shown, and taps pass null command values.
        JSONObject oo=JsonUtil.toJSONObject(pb_unitData);
        if(oo!=null){
            listCmdType = JsonUtil.getJsonData(oo,"data.pages.main."+"list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(oo,"data.pages.main."+"list.cmd_click.param");
            emptyView =  CommonUtil.getJsEmptyView(JsonUtil.getJsonData(oo,"data.pages.no_content"),getActivity());
        }

        easyrecyc.setRefreshListener(this);
        // The spinner shows at once and is cleared only in the page-1 branch of the response or
        // error callback.
        easyrecyc.setRefreshing(true);

        // adapter outlives onDestroyView, so a recreated view reattaches and redraws the existing
        // items instead of refetching them.
        if (adapter == null) {
            adapter = new JsHomeExamListSpecialAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Only pages given a startid load at creation. The others wait until ReloadData is called
        // while their list is empty.
        if(!TextUtils.isEmpty(startid)) {
            ReloadData();
        }

        // Each scroll to the end bumps page before fetching, e.g. page 1 becomes 2 and the request
        // sends "page":2.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
               getExamList();
            }

        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (isclick){
                    isclick = false;
                    JsExamListBean advert =adapter.getItem(position);
                    // listParam is overwritten in place, so each tap replaces the id at that path
                    // in the previously updated param.
                    listParam = Pdu.dp.updateNode(listParam,"options.constructParam.id", advert.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }


            }
        });
    }

    /**
     * Re-arms item taps, then fetches page 1 only when the adapter holds no items; a list that
     * already has data is left as is. Before the adapter exists it returns after re-arming.
     */
    public void ReloadData(){
        isclick = true;
        if (adapter == null){
            return;
        }
        if (adapter.getAllData().size() == 0){
            onRefresh();
        }
    }


    @Override
    public void onRefresh() {
        page = 1;
        getExamList();
    }

    private void getExamList() {
        if(activity==null)
            return;
        JSONObject oo=new JSONObject();
        oo.put("tag",tags);
        oo.put("page",page);
        oo.put("exam_type",tagsId);
        // reqPage freezes the page this request is for. If refresh or load-more changes page
        // before the reply arrives, the reply is discarded.
        final int reqPage = page;

        new Api(Config.serverkey,activity.unit.unitKey,"get_list",oo.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                // e.g. a load-more for page 3 is in flight and a refresh sets page to 1: the
                // page-3 reply sees reqPage 3 != 1 and is dropped.
                if (easyrecyc == null || reqPage != page) {
                    return;
                }
                // A page-1 reply replaces the list; replies for later pages append to it.
                if(page==1){
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }

                JSONObject resultJson = JsonUtil.toJSONObject(result);
                // Unparsable body: the raw text is alerted and load-more is paused so the user can
                // retry from the footer.
                if (resultJson == null) {
                    Alert.open("服务器忙" + result);
                    adapter.pauseMore();
                    return;
                }
                JSONObject rt = resultJson.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                if (s) {
                    // On success "rt.d" is read as an array of entries; on failure the else branch
                    // reads it as an object carrying "msg".
                    List<JsExamListBean> xhlist = rt.getJSONArray("d").toJavaList(JsExamListBean.class);
                    adapter.addAll(xhlist);
                    // The list can only be empty here if every page loaded so far came back empty,
                    // since later pages only append.
                    if (adapter.getAllData().size() == 0 ){
                        if(emptyView!=null){
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    }else if (adapter.getAllData().size() >0 ){
                        List<JsExamListBean> dddd = adapter.getAllData();
                        // Marks topshow on the first item whose apply_status is "0" or "1", then
                        // bomshow on the first with "-1". Each pass sets each flag on at most one
                        // item, and flags set by earlier passes are not cleared.
                        for (int i=0;i<dddd.size();i++){
                            if (dddd.get(i).apply_status.equals("0") || dddd.get(i).apply_status.equals("1")){
                                dddd.get(i).topshow = true;
                                break;
                            }

                        }
                        for (int i=0;i<dddd.size();i++){
                            if (dddd.get(i).apply_status.equals("-1")){
                                dddd.get(i).bomshow = true;
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    // The server reported failure: load-more stops, the empty view shows if
                    // nothing is listed, and the server's message is alerted.
                    adapter.pauseMore();
                    if(emptyView!=null && adapter.getAllData().size() == 0){
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                    JSONObject d = rt.getJSONObject("d");
                    String msg = d.getString("msg");
                    Alert.open(msg);
                }
            }

            @Override
            public void onError(String msg) {
                if (easyrecyc == null) {
                    return;
                }
                Alert.open(msg);
                if(emptyView!=null && adapter.getAllData().size() == 0){
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
                // A failed page-1 fetch only stops the spinner. A failed later page steps page
                // back, e.g. from 3 to 2, so the next load-more asks for 3 again.
                if(page==1) {
                    easyrecyc.setRefreshing(false);
                } else {
                    adapter.pauseMore();
                    page--;
                }
            }
        },activity).request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to JsExamlistSpecialActivity; any other host throws
        // ClassCastException here.
        activity = (JsExamlistSpecialActivity) context ;
    }
}
