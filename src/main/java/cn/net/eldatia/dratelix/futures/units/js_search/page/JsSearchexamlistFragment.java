/*
 * Shows paged exam search results for the host JsSearchActivity, with pull-to-refresh and
 * load-more. GetKeyword stores the keywords and restarts at page 1. Reaching the list end raises
 * page and fetches the next page. A page-1 response replaces the rows and later pages append to
 * them. A response is dropped if page has changed since its request, and a failed later page rolls
 * page back so the next load-more asks for it again. Tapping a row runs the command configured in
 * the unit JSON, with the row's id written into its parameter.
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
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsTagExamListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsSearchexamlistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private int px;
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    View emptyView;
    String keys;
    String pb_unitData;
    String tagsId;
    String keywords;
    JsTagExamListAdapter adapter;
    /**
     * Both are read from the unit JSON's exam result click settings. listParam is rewritten on
     * every row tap.
     */
    private String listCmdType;
    private String listParam;
    private JsSearchActivity activity;
    /**
     * One-based number of the page most recently requested. onRefresh, load-more and the response
     * handlers all read and change it.
     */
    int page = 1;

    public JsSearchexamlistFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment JsSearchexamlistFragment.
     */
    public static JsSearchexamlistFragment newInstance(String param1, String param2, String param3) {
        JsSearchexamlistFragment fragment = new JsSearchexamlistFragment();
        Bundle bundle = new Bundle();

        bundle.putString(ARG_PARAM1, param1);
        bundle.putString(ARG_PARAM2, param2);
        bundle.putString(ARG_PARAM3, param3);
        fragment.setArguments(bundle);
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
//开始了适配器和布局的基本操作
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        if (data != null) {
            listCmdType = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.exam." + "cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.exam." + "cmd_click.param");
            String pb_noContent = JsonUtil.getJsonData(data, "data.pages.no_content");
            emptyView = CommonUtil.getJsSearchEmptyView(pb_noContent, getActivity());
        }
        easyrecyc.setRefreshListener(this);
        // Shows the refresh spinner at once; only a page-1 response or a page-1 error turns it
        // off.
        easyrecyc.setRefreshing(true);
        if (adapter == null) {
            adapter = new JsTagExamListAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
        }
        // Example: with page 2 shown, reaching the end sets page to 3 and requests {"keywords":
        // ..., "page": 3}.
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
                JsExamListBean bean = adapter.getItem(position);
                // The updated parameter is stored back into listParam, so each tap overwrites the
                // same id node with the tapped row's id before the command runs.
                listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", bean.id);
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
     * Setting the keywords always restarts from the first page by way of onRefresh.
     */
    public void GetKeyword(String keywords) {
        this.keywords = keywords;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Also the pull-to-refresh callback; resetting to 1 makes the response clear the list
        // before adding rows.
        page = 1;
        getExamList();
    }

    public void getExamList() {
        // Empty keywords send nothing, so page and the spinner keep their current state.
        if (TextUtils.isEmpty(keywords)) {

        } else {
            JSONObject obj = new JSONObject();
            obj.put("keywords", keywords);
            obj.put("page", page);
            LogUtil.e("  exam当前appkey：  " + Pdu.app.getAppkey());
            // Copy of the page at send time so the callbacks can detect stale replies. Example:
            // page 3 is requested, then a refresh sets page to 1, and the late page-3 reply is
            // discarded.
            final int reqPage = page;
            Api api = new Api(Config.serverkey, "js_search", "exam", obj.toJSONString(), new ApiCallBack() {
                @Override
                public void onResponse(String s, boolean isSuccess) {
                    // A response for a page that is no longer current belongs to an older request.
                    if (reqPage != page) {
                        return;
                    }
                    // A first-page reply replaces the rows and ends the refresh spinner before
                    // anything is added.
                    if (page == 1) {
                        easyrecyc.setRefreshing(false);
                        adapter.clear();
                    }
                    JSONObject jsonObject = JsonUtil.toJSONObject(s);
                    LogUtil.e("  搜索单元 公告列表： " + s);
                    if (jsonObject == null) {
                        Alert.open("服务器忙" + s);
                        adapter.pauseMore();
                        if (emptyView != null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    } else {
                        JSONObject rt = jsonObject.getJSONObject("rt");
                        boolean sucess = rt.getBooleanValue("s");
                        if (sucess) {
                            // On success rt.d is an array of exam rows. The adapter receives the
                            // keywords before the rows are added.
                            List<JsExamListBean> tmpList = rt.getJSONArray("d").toJavaList(JsExamListBean.class);
                            adapter.SetKeywords(keywords);
                            adapter.addAll(tmpList);
                            if (adapter.getAllData().size() == 0 && emptyView != null) {
                                easyrecyc.setEmptyView(emptyView);
                                easyrecyc.showEmpty();
                            }
                        } else {
                            //空视图
                            adapter.pauseMore();
                            // Rolls back a failed later page so the next load-more requests it
                            // again. Example: page 3 fails, page becomes 2, and the next load-more
                            // asks for 3.
                            if (reqPage > 1) page--;
                            Alert.open(rt.getJSONObject("d").getString("msg"));
                            if (reqPage == 1 && emptyView != null) {
                                easyrecyc.setEmptyView(emptyView);
                                easyrecyc.showEmpty();
                            }
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    Alert.open(s);
                    // A first-page error ends the spinner. A later page that is still current is
                    // rolled back and load-more paused; a stale reply leaves page unchanged.
                    if (reqPage == 1) {
                        easyrecyc.setRefreshing(false);
                    } else if (reqPage == page) {
                        page--;
                        adapter.pauseMore();
                    }
                    // The empty view appears when the first page failed or when nothing has been
                    // loaded yet.
                    if (emptyView != null && (reqPage == 1 || adapter.getAllData().size() == 0)) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                }
            }, activity);
            api.request();
        }
    }
}
