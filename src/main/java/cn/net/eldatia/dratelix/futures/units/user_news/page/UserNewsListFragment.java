/*
 * Shows one tag's news as a pull-to-refresh, load-more list and runs a configured command when an
 * item is tapped. newInstance stores the tag id, keys and raw unit JSON as arguments; onCreate
 * reads them back and onCreateView parses the list settings from the unit JSON. onActivityCreated
 * then sets up the EasyRecyclerView and adapter and calls onRefresh. A refresh ("up") reloads from
 * the start and replaces the list, while load-more ("down") sends the last item's id as last_id
 * and appends. On the first page a placeholder item marked "banner" is inserted at the configured
 * advertising index. Calls must run in order onAttach, onCreate, onCreateView, onActivityCreated,
 * since each uses state the earlier one sets.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.user_news.adapter.UserNewsAdapter;
import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserNewsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.erv_news)
    EasyRecyclerView ervNews;
    @BindView(R.id.erv_newslinear)
    LinearLayout ervlinear;
    UserNewsListFragment fragment;


    private UserNewsAdapter userNewsAdapter;
    private Activity activity;
    /**
     * An empty value means load from the start; it is sent as null in the request.
     */
    private String last_id = "";//上一页最后一条的id

    private String listCmdType;
    private String listParam;
    String tagsId;
    View emptyView;
    String keys;
    String pb_unitData;
    /**
     * Position at which the "banner" placeholder is inserted into the first page; defaults to 0,
     * the top of the list.
     */
    int iconindex=0;
    /**
     * True until the next successful response inserts the banner; every refresh sets it back to
     * true.
     */
    boolean isfirst=true;
    // 参数
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * param1 becomes tagsId, param2 becomes keys and param3 becomes pb_unitData; keeping them in
     * arguments lets a recreated fragment read them again in onCreate.
     */
    public static UserNewsListFragment newInstance(String param1, String param2, String param3) {
        UserNewsListFragment fragment = new UserNewsListFragment();
        //传递参数
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public UserNewsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //接收参数
            tagsId = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_news, null);
        ButterKnife.bind(this, view);

        // Only parses the list settings here; the recycler itself is set up later in initData,
        // once activity is known.
        initRecyclerView();

        return view;
    }

    private void initData() {
        ervlinear.setBackgroundColor(Style.gray5);
        // 定义一个线性布局管理器
        ervNews.setLayoutManager(new LinearLayoutManager(activity));
        // 设置ItemDecoration,自定义
        DividerDecoration dividerDecoration = new DividerDecoration(Style.gray5,
                DensityUtil.dp2px(activity, 0f));//color and height
        dividerDecoration.setDrawLastItem(false);
        ervNews.addItemDecoration(dividerDecoration);
        ervNews.setRefreshListener(this);
        // The refresh spinner shows at once and is turned off when an "up" response or error
        // arrives.
        ervNews.setRefreshing(true);
        // 设置适配器
        userNewsAdapter = new UserNewsAdapter(activity);
        ervNews.setAdapter(userNewsAdapter);
        // Reaching the load-more footer requests the next page with type "down".
        userNewsAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNewsList("down");
            }
        });
        userNewsAdapter.setNoMore(R.layout.view_nomore);
        userNewsAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        //开始网络请求
        onRefresh();
    }

    private void initRecyclerView() {
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        String noitem = JsonUtil.getJsonData(jsonObject, "data.list.noitem");

        listCmdType = JsonUtil.getJsonData(jsonObject, "data.list.cmd_listclick.cmdType");
        listParam = JsonUtil.getJsonData(jsonObject, "data.list.cmd_listclick.param");
        //广告的位置
        String indexid = JsonUtil.getJsonData(jsonObject, "data.list.advertising.indexid");
        if (!TextUtils.isEmpty(indexid)){
            // A non-numeric indexid makes parseInt throw NumberFormatException.
            iconindex=Integer.parseInt(indexid);
        }
        // Built once from the configured noitem text and shown only when a response leaves the
        // list empty.
        emptyView = CommonUtil.getEmptyView(noitem);


    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // No request is made when keys is empty. Resetting isfirst lets the reloaded first page
        // get its banner again.
        if (!TextUtils.isEmpty(keys)){
            isfirst=true;
            getNewsList("up");
        }

    }



    /**
     * 向接口获取数据
     * last_id	是	上一次请求返回的最后一条信息的通用ID
     */
    private void getNewsList(String type) {
        // For "down", the cursor is the id of the adapter's last item, e.g. with 20 items
        // getItem(19).id. The banner is only inserted before an existing item, so it is never last
        // and never supplies the cursor.
        if ("down".equals(type)) {
            int count = userNewsAdapter.getCount();
            if (count > 0) {
                UserNewsBean item = userNewsAdapter.getItem(count - 1);
                last_id = item.id;
            }
        } else {
            last_id = "";
        }
        Map<String, Object> params = new HashMap<>();
        // fastjson omits null map values by default, so a first-page request carries no last_id
        // key.
        params.put("last_id", TextUtils.isEmpty(last_id) ? null : last_id);
        params.put("type", type);
        params.put("tag_id", tagsId);
        String param = new JSONObject(params).toJSONString();
        Api api = new Api("user_news", "get_news_list", param, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                // The old items are cleared only when the response arrives, so they stay visible
                // during the refresh; they are cleared even if the body does not parse.
                if ("up".equals(type)) {
                    ervNews.setRefreshing(false);
                    userNewsAdapter.clear();
                }
                JSONObject json = JsonUtil.toJSONObject(body);
                if (json != null) {
                    JSONObject rt = json.getJSONObject("rt");
                    boolean isSuccess = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");//d : {data : [] } 或 d :{msg: '' } }}
                    if (isSuccess) {
                        List<UserNewsBean> data = d.getJSONArray("data").toJavaList(UserNewsBean.class);

                        //判断是否是首次添加
                        if (isfirst){
                            UserNewsBean userNewsBean=new UserNewsBean();
                            userNewsBean.illustration = "banner";
                            userNewsBean.new_illustration = "banner";
                            // Example: with iconindex 3 and 10 items, the banner goes to position
                            // 3 and the items there and after shift down by one. With 3 or fewer
                            // items no banner is added, but isfirst is still cleared.
                            if (data != null && data.size() > 0 && data.size() > iconindex) {
                                data.add(iconindex, userNewsBean);
                            }
                            isfirst=false;
                        }

                        // Appends the new items; after an "up" response the adapter was just
                        // cleared, so the list holds only this page.
                        userNewsAdapter.addAll(data);

                        // The empty view is shown only when the whole adapter is empty after the
                        // append and a noitem view was built.
                        if (userNewsAdapter.getAllData().size() == 0) {

                            if (emptyView != null) {
                                //空页面判断
                                ervNews.setEmptyView(emptyView);
                                ervNews.showEmpty();
                            }
                        }

                    } else {
                        // Puts the load-more footer into its paused state instead of asking again
                        // right away.
                        userNewsAdapter.pauseMore();
                        Alert.open(d.getString("msg"));
                    }
                } else {
                    userNewsAdapter.pauseMore();
                }
            }

            @Override
            public void onError(String msg) {
                LogUtil.e(msg);
                Alert.open(msg);
                // A failed refresh only stops the spinner and keeps the old items; a failed
                // load-more pauses the footer.
                if ("up".equals(type)) {
                    ervNews.setRefreshing(false);
                } else {
                    userNewsAdapter.pauseMore();
                }
            }
        }, activity);
        api.request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as a plain Activity and used as the context for the layout manager, adapter, API
        // calls and commands.
        activity = (Activity) context;
    }


    /**
     * 点击列表项，执行配置的命令
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // The position counts the banner placeholder like any other item.
        UserNewsBean userNewsBean = userNewsAdapter.getItem(position);

        // Writes the item's wv, serialized to JSON, into the configured param at
        // options.constructParam.wv, then runs the configured command with the result.
        String update = Pdu.dp.updateNode(listParam, "options.constructParam.wv", JSONObject.toJSONString(userNewsBean.wv));

        LogUtil.e(" update "+update);
        Pdu.cmd.run(activity, listCmdType, update);
    }

}
