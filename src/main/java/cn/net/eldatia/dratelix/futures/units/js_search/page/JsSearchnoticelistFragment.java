/*
 * Shows notice search results for a keyword in a paged pull-to-refresh list hosted by
 * JsSearchActivity. The three newInstance arguments are read back in onCreate. onActivityCreated
 * runs initData, which takes the click command and empty view from the first argument's JSON and
 * wires the adapter. GetKeyword, pull-to-refresh and load-more all end in getJobList, which posts
 * the keyword and the shared page counter. The callback compares the page it asked for with the
 * current page, both to tell a first page from an appended one and to skip replies from older
 * requests.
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
import cn.net.eldatia.dratelix.futures.units.js_noticelist.bean.NoticeListBean;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsTagNoticeListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsSearchnoticelistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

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
     * Read from pb_unitData in initData. onItemClick reassigns listParam, so the notice_id written
     * by one click stays until the next click overwrites it.
     */
    private String listCmdType;
    private String listParam;

    String pb_unitData;
    String keys;
    String tagsId;
    /**
     * Current search text; getJobList sends nothing while it is null or empty.
     */
    String keywords;
    //加载更多时的分页请求参数
    int page = 1;

    /**
     * Created only on the first initData; later runs attach the same instance to the newly bound
     * recycler.
     */
    JsTagNoticeListAdapter adapter;
    /**
     * Stays null when pb_unitData is not valid JSON, and every use checks for null first.
     */
    View emptyView;


    public JsSearchnoticelistFragment() {
    }

    /**
     * Order matters: in onCreate param1 becomes pb_unitData, param2 keys and param3 tagsId.
     */
    public static JsSearchnoticelistFragment newInstance(String param1,String param2,String param3) {
        JsSearchnoticelistFragment fragment = new JsSearchnoticelistFragment();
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
     * and onCreateView. The spinner started here stops when a page-1 reply or error arrives.
     */
    private void initData() {

        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        easyrecyc.setRefreshListener(this);
        easyrecyc.setRefreshing(true);

        // 事件绑定
        JSONObject pbObject = JsonUtil.toJSONObject(pb_unitData);
        if (pbObject != null){

            //公告列表点击回调
            listCmdType = JsonUtil.getJsonData(pbObject,"data.pages.main."+"search_result.list.notice.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(pbObject,"data.pages.main."+"search_result.list.notice.cmd_click.param");

            // The no_content node becomes the placeholder shown when a search returns nothing or
            // fails.
            emptyView = CommonUtil.getJsSearchEmptyView(JsonUtil.getJsonData(pbObject,"data.pages.no_content"),getActivity());
        }

        if (adapter == null) {
            adapter = new JsTagNoticeListAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }


        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Advancing before the request makes getJobList ask for the next page, for example
                // page 2 after the first load.
                page++;
                getJobList();
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                NoticeListBean bean = adapter.getItem(position);

                //公告ID 放入接口
                listParam = Pdu.dp.updateNode(listParam, "options.constructParam.notice_id", bean.id);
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

        // Resetting page is what marks an in-flight load-more as old. For example, a page-2 reply
        // arriving after page became 1 fails the requestPage != page check.
        page = 1;
        getJobList();
    }


    //请求公告列表
    public void getJobList() {
        if (TextUtils.isEmpty(keywords)){
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("keywords", keywords);
        obj.put("page", page);
        // Captured per request, so the callback can compare what this request asked for with the
        // page current when the reply arrives.
        final int requestPage = page;
        LogUtil.e("  notice当前appkey：  "+ Pdu.app.getAppkey());
        // Posts a JSON body holding keywords and page to the js_search notice endpoint.
        Api api = new Api(Config.serverkey, "js_search", "notice", obj.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String responseString, boolean isSuccess) {
                // A response for a page that is no longer current belongs to an older request.
                if (requestPage != page) {
                    return;
                }
                // The page this request asked for decides handling. Only page 1 clears the list and
                // ends the spinner.
                if (requestPage == 1) {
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

                // Expected shape: rt.s tells success. On success rt.d is an array of notice rows;
                // otherwise it is an object carrying msg.
                jsonObject = jsonObject.getJSONObject("rt");
                if (jsonObject.getBooleanValue("s")) {
                    //转json数组
                    JSONArray arr = jsonObject.getJSONArray("d");
                    // Rows are parsed into NoticeListBean and appended; on page 1 the list was
                    // cleared above, so they replace the previous results.
                    List<NoticeListBean> list = arr.toJavaList(NoticeListBean.class);
                    adapter.SetKeywords(keywords);
                    adapter.addAll(list);
                    if (adapter.getAllData().size() == 0 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                } else {
                    //暂时停止加载更多
                    adapter.pauseMore();
                    JSONObject dObject = jsonObject.getJSONObject("d");
                    Alert.open(dObject.getString("msg"));
                    if (requestPage == 1 && emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                }
            }

            @Override
            public void onError(String errorString) {
                Alert.open(errorString);
                // The spinner is only stopped, and the empty view only set, for a failed page 1.
                if (requestPage == 1) easyrecyc.setRefreshing(false);
                // The rollback applies only while page still equals the failed page. A failed page
                // 3 sets page to 2 so the next load-more retries 3, but once a refresh has reset
                // page to 1 it is left alone.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                    adapter.pauseMore();
                }
                if (requestPage == 1 && emptyView != null) {
                    easyrecyc.setEmptyView(emptyView);
                    easyrecyc.showEmpty();
                }
            }
        }, activity);

        api.request();
    }


}
