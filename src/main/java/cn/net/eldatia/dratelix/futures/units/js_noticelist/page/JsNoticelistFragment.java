/*
 * Shows the notices of one exam type as a paged list with pull-to-refresh, fetched with the
 * "get_list" Api call under the host activity's unit key. The arguments carry the unit
 * configuration, a key and the exam type id. onActivityCreated wires the list, the adapter,
 * load-more and item clicks, and fetches data at once only when the key is non-empty. The page
 * counter is shared by refresh, load-more and the response callbacks. Those callbacks drop replies
 * that are out of date and roll the counter back when a later page fails.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.page;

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
import cn.net.eldatia.dratelix.futures.units.js_noticelist.adapter.JsNoticeListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_noticelist.bean.NoticeListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsNoticelistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    View emptyView;

    /**
     * Set in onAttach. getExamList needs it for the unit key and sends nothing while it is null.
     */
    private JsNoticelistActivity activity;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    String pb_unitData;
    String keys;
    String tagsId;
    JsNoticeListAdapter adapter;
    /**
     * Allows one notice command per visit. The first item click clears it, and ReloadData sets it
     * again.
     */
    boolean isclick = true;
    /**
     * Page to request next, counting from 1. Load-more increments it, refresh resets it to 1, and
     * a failed later page decrements it.
     */
    int page = 1;

    private int px;

    public JsNoticelistFragment() {

    }

    private String listCmdType;
    private String listParam;

    /**
     * begin becomes the unit configuration JSON, param1 becomes keys, and param2 becomes the exam
     * type id sent as exam_type.
     */
    public static JsNoticelistFragment newInstance(String begin,String param1,String param2) {
        JsNoticelistFragment fragment = new JsNoticelistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, begin);
        args.putString(ARG_PARAM2, param1);
        args.putString(ARG_PARAM3, param2);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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

        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));

        JSONObject jo = JsonUtil.toJSONObject(pb_unitData);
        if (jo != null){
            // The click command comes from data.pages.main.list.cmd_click. If the configuration
            // does not parse, both values stay null.
            listCmdType =  JsonUtil.getJsonData(jo, "data.pages." + "main." + "list.cmd_click.cmdType");
            listParam =  JsonUtil.getJsonData(jo, "data.pages." + "main." + "list.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(jo, "data.pages.no_content"),getActivity() );
        }

        easyrecyc.setRefreshListener(this);
        // The spinner shows right away and is turned off only when a page-1 request answers.
        easyrecyc.setRefreshing(true);

        // An adapter that already exists from an earlier view is attached again, with the rows it
        // holds.
        if (adapter == null) {
            adapter = new JsNoticeListAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }

        // A ReloadData call made before this point returned early, because the adapter did not
        // exist yet. With an empty key, the first fetch waits for a later ReloadData or a pull to
        // refresh.
        if(!TextUtils.isEmpty( keys)){
            ReloadData();
        }

        // Load-more moves page forward before fetching, and the response handlers undo that step
        // on failure.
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
                if(isclick) {
                    isclick = false;
                    NoticeListBean item = adapter.getItem(position);
                    // Writes the tapped notice's id into options.constructParam.notice_id. The
                    // updated parameter is kept and used as the base for the next click.
                    listParam = Pdu.dp.updateNode(listParam,"options."+"constructParam.notice_id",item.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType,listParam);
                }
            }
        });

    }

    /**
     * Sets the click guard again, then fetches only when the list is empty, so a tab that already
     * has data does not request it again.
     */
    public void ReloadData(){
        isclick = true;
        if(adapter == null){
            return;
        }

        if(adapter.getAllData().size() == 0){
            getExamList();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getExamList();
    }

    /**
     * Sends page and exam_type. reqPage records the page at send time, so a reply can tell whether
     * a newer request has changed it. For example, if refresh sets page to 1 while page 3 is
     * loading, the page-3 reply sees 3 != 1 and is dropped.
     */
    private void getExamList() {

        if(activity == null){
            return ;
        }

        JSONObject jo = new JSONObject();
        jo.put("page",page);
        jo.put("exam_type", tagsId);
        final int reqPage = page;

        new Api(Config.serverkey, activity.unit.unitKey, "get_list", jo.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String rspJsonStr, boolean isOk) {

                if(reqPage != page) {
                    return;
                }
                // A page-1 reply replaces the list: the spinner stops and the old rows are cleared
                // before new ones are added.
                if(reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject rspRoot= JsonUtil.toJSONObject(rspJsonStr);
                // If the reply does not parse, an alert shows the raw text and load-more pauses.
                if(rspRoot == null){
                    Alert.open("服务器忙"+rspJsonStr);
                    adapter.pauseMore();
                    return;
                }

                // The reply is read as rt.s for the success flag and rt.d for the payload. The
                // payload holds list and total_num on success, or msg on failure.
                JSONObject rsp = rspRoot.getJSONObject("rt");
                boolean status = rsp.getBooleanValue("s");
                JSONObject jd = rsp.getJSONObject("d");

                if(status){
                    List<NoticeListBean> list = jd.getJSONArray("list").toJavaList(NoticeListBean.class);
                    adapter.SetIsTop(jd.getString("total_num"));
                    adapter.addAll(list);
                    // After the rows are added, the configured empty view is shown only if the
                    // list is still empty and one was supplied.
                    if(adapter.getAllData().size()==0&&emptyView!= null){
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                }else{
                    adapter.pauseMore();
                    // A failed later page steps back, so a failed page 3 leaves page at 2 and the
                    // next load-more asks for 3 again.
                    if(reqPage > 1) page--;
                    if(adapter.getAllData().size()==0&&emptyView!= null){
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                    Alert.open(jd.getString("msg"));
                }
            }

            @Override
            public void onError(String msg) {

                Alert.open(msg);
                // Rolls page back only when no newer request has changed it. Unlike onResponse, an
                // out-of-date error still shows its alert, and for a page-1 request it still stops
                // the spinner.
                if(reqPage > 1 && reqPage == page) {
                    page--;
                    adapter.pauseMore();
                }
                if(adapter.getAllData().size()==0&&emptyView!= null){
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }

                if(reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                }
            }
        }, activity).request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is any activity other than JsNoticelistActivity.
        activity = (JsNoticelistActivity) context;
    }
}
