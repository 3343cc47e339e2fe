/*
 * Shows job search results for a keyword in a paged pull-to-refresh list hosted by
 * JsSearchActivity. newInstance packs three strings into the arguments, and onCreate reads them
 * back. onActivityCreated then runs initData, which takes the click command and empty view from
 * the first string's JSON and wires the adapter. GetKeyword, pull-to-refresh and load-more all go
 * through getJobList, which posts the keyword and page. The callback uses the captured page to
 * tell a first page from an appended one, and refreshGen to drop replies that are out of date.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsTagJobListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsSearchjoblistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Set in onAttach; the cast means any host other than JsSearchActivity makes onAttach throw
     * ClassCastException.
     */
    private JsSearchActivity activity;

    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    private int px;

    /**
     * Read from pb_unitData in initData. onItemClick reassigns listParam, so the id and status
     * written by one click stay in it until the next click overwrites them.
     */
    private String listCmdType;
    private String listParam;

    /**
     * JSON page configuration from argument param1; initData reads the click command and the
     * no-content view from it.
     */
    String pb_unitData;
    String keys;
    String tagsId;
    /**
     * Current search text; getJobList sends nothing while it is null or empty.
     */
    String keywords;
    //加载更多时的分页请求参数
    int page = 1;
    //每次刷新递增，用于丢弃旧请求的返回
    int refreshGen = 0;

    /**
     * Created only on the first initData; later runs attach the same instance to the newly bound
     * recycler.
     */
    JsTagJobListAdapter adapter;
    /**
     * Stays null when pb_unitData is not valid JSON, and every use checks for null first.
     */
    View emptyView;


    public JsSearchjoblistFragment() {
    }

    /**
     * Order matters: in onCreate param1 becomes pb_unitData, param2 keys and param3 tagsId.
     */
    public static JsSearchjoblistFragment newInstance(String param1,String param2,String param3) {
        JsSearchjoblistFragment fragment = new JsSearchjoblistFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Needs easyrecyc bound and activity set, so it runs from onActivityCreated, after onAttach
     * and onCreateView. The spinner started here stops only when a current page-1 reply or error
     * arrives.
     */
    private void initData() {

        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        easyrecyc.setRefreshListener(this);
        easyrecyc.setRefreshing(true);

        // 事件绑定
        JSONObject pbObject = JsonUtil.toJSONObject(pb_unitData);
        if (pbObject != null){

            //项目列表状态回调
            listCmdType = JsonUtil.getJsonData(pbObject,"data.pages.main."+"search_result.list.job.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(pbObject,"data.pages.main."+"search_result.list.job.cmd_click.param");

            // The no_content node becomes the placeholder shown when a search returns nothing or
            // fails.
            emptyView = CommonUtil.getJsSearchEmptyView(JsonUtil.getJsonData(pbObject,"data.pages.no_content"),getActivity());
        }

        if (adapter == null) {
            adapter = new JsTagJobListAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }


        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Advancing before the request makes getJobList ask for the next page, for example
                // page 2 after the first load. A failed request rolls it back.
                page++;
                getJobList();
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                JobListBean bean = adapter.getItem(position);

                //项目ID及是否已报名 放入接口
                listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", bean.id);
                listParam = Pdu.dp.updateNode(listParam, "options.constructParam.apply_status", bean.exam_status);
                LogUtil.e("listParam: " + listParam);

                Pdu.cmd.run(activity, listCmdType, listParam);
            }
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        initData();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (JsSearchActivity) context;
    }

    /**
     * Entry point for a new search: replaces keywords and restarts from page 1 through onRefresh.
     */
    public void GetKeyword(String mKeyword){
        keywords = mKeyword;
        onRefresh();

    }

    @Override
    public void onRefresh() {

        // Bumping refreshGen marks every earlier request stale. A page-2 load-more sent in
        // generation 3 that returns after a refresh to generation 4 is dropped instead of
        // appending old results.
        page = 1;
        refreshGen++;
        getJobList();
    }


    //请求项目列表
    public void getJobList() {
        if (TextUtils.isEmpty(keywords)){
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("keywords", keywords);
        obj.put("page", page);
        LogUtil.e("  job当前appkey：  "+ Pdu.app.getAppkey());
        // Captured per request, so the callback judges this request and not whatever page and
        // refreshGen hold when the reply arrives.
        final int reqPage = page;
        final int reqGen = refreshGen;
        // Posts a JSON body holding keywords and page to the js_search job endpoint.
        Api api = new Api(Config.serverkey, "js_search", "job", obj.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String responseString, boolean isSuccess) {
                // Responses from before the latest refresh are dropped. Only a page-1 response
                // clears the list and stops the spinner.
                if (reqGen != refreshGen) {
                    return;
                }
                if (reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }

                //解析
                JSONObject jsonObject = JsonUtil.toJSONObject(responseString);
                if (jsonObject == null) {
                    Alert.open("服务器忙" + responseString);
                    //暂时停止加载更多
                    adapter.pauseMore();
                    if (emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }
                    return;
                }

                // Expected shape: rt.s tells success. On success rt.d is an array of job rows;
                // otherwise it is an object carrying msg.
                jsonObject = jsonObject.getJSONObject("rt");
                if (jsonObject.getBooleanValue("s")) {
                    //转json数组
                    JSONArray arr = jsonObject.getJSONArray("d");
                    // Rows are parsed into JobListBean and appended; on page 1 the list was
                    // cleared above, so they replace the previous results.
                    List<JobListBean> list = arr.toJavaList(JobListBean.class);
                    adapter.SetKeywords(keywords);
                    adapter.addAll(list);
                    if (adapter.getAllData().size() == 0 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                } else {
                    //暂时停止加载更多
                    adapter.pauseMore();
                    // Rolling page back makes the next load-more ask for the same page again. A
                    // failed page 3 leaves page at 2, and page++ brings it back to 3.
                    if (reqPage > 1) page = reqPage - 1;
                    JSONObject dObject = jsonObject.getJSONObject("d");
                    Alert.open(dObject.getString("msg"));
                    if (reqPage == 1 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                }
            }

            @Override
            public void onError(String errorString) {
                if (reqGen != refreshGen) {
                    return;
                }
                Alert.open(errorString);
                // The spinner only runs for a page-1 load. The empty view is set only when no
                // rows are shown.
                if (reqPage == 1) easyrecyc.setRefreshing(false);
                else {
                    // Same rollback as for a failed response, so a failed page 2 resets page to 1
                    // and load-more retries page 2.
                    page = reqPage - 1;
                    adapter.pauseMore();
                }
                if (emptyView != null && adapter.getAllData().size() == 0) {
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
            }
        }, activity);

        api.request();
    }


}
