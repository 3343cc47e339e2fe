/*
 * Shows one page of the order list in a pull-to-refresh, load-more recycler view, starting from
 * list JSON passed in its arguments. Its index does double duty: it is the status sent when
 * loading more and the position of its part of a refresh response. Pull-to-refresh is delegated to
 * the hosting UserOrderActivity, which refetches and posts a RefreshMsgEvent; each registered
 * fragment answers by replacing its own list. Load-more requests are made here and their results
 * are appended. Item taps run a command built from the area configuration and the order number.
 */
package cn.net.eldatia.dratelix.futures.units.user_order.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import cn.net.eldatia.dratelix.futures.units.user_order.adapter.UserOrderListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_order.model.RefreshMsgEvent;
import cn.net.eldatia.dratelix.futures.units.user_order.model.UserOrderListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserOrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys: param1 is the area config JSON, param2 the index, and param3 the initial list
     * JSON.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rv_area_2)
    EasyRecyclerView recyclerView;
    private String areaListStr;
    private String listDataStr;
    private int index;
    private List<UserOrderListBean> list;
    private String listCmdType;
    private String listUnitKey;
    private UserOrderListAdapter adapter;
    private UserOrderListBean bean;
    /**
     * Set in onAttach; the host must be a UserOrderActivity or the cast there throws.
     */
    private UserOrderActivity activity;
    private View noitemView;
    private View view;

    public UserOrderListFragment() {
    }

    public static UserOrderListFragment newInstance(String param1, int param2, String param3) {
        UserOrderListFragment fragment = new UserOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            areaListStr = getArguments().getString(ARG_PARAM1);
            index = getArguments().getInt(ARG_PARAM2);
            listDataStr = getArguments().getString(ARG_PARAM3);
            // Both values come from the area config's cmd_click object and are used only when an
            // item is tapped.
            listCmdType = JsonUtil.getJsonData(JsonUtil.toJSONObject(areaListStr), "cmd_click" +
                    ".cmdType");
            listUnitKey = JsonUtil.getJsonData(JsonUtil.toJSONObject(areaListStr), "cmd_click" +
                    ".param.unitKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_area_list, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The check avoids registering twice when the view is recreated, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        list = new ArrayList<>();
        // The empty view's content comes from the noitem entry of the area config.
        noitemView = CommonUtil.getEmptyView(JsonUtil.getJsonData(JsonUtil.toJSONObject
                (areaListStr), "noitem"));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on activity, set in onAttach, which runs before this callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setRefreshListener(this);
        // Items are separated by 10dp gray5 dividers, including one after the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Style.gray5,
                DensityUtil.dp2px(activity, 10), 0, 0);
        itemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new UserOrderListAdapter(activity, areaListStr);
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list requests the next page through getNewsList("down").
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNewsList("down");
            }
        });
        adapter.setNoMore(R.layout.view_nomore);

        // The list passed in the arguments is shown as it is; an empty one shows the noitem view
        // instead.
        list = JsonUtil.toJSONArray(listDataStr, UserOrderListBean.class);
        if (list.size() > 0) {
            adapter.addAll(list);
            recyclerView.setRefreshing(false);
        } else {
            recyclerView.setEmptyView(noitemView);
            recyclerView.showEmpty();
        }
        adapter.setOnItemClickListener(new UserOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType) {
                // The listener's second argument is used as the adapter position. The tapped
                // order's number becomes constructParam.no in the command data.
                UserOrderListBean item = adapter.getItem(viewType);
                JSONObject param = genParam(item.getNo());
                String data = CommonUtil.genClickEventJson(listUnitKey, param, "");
                Pdu.cmd.run(activity, listCmdType, data);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (UserOrderActivity) context;
    }


    @Override
    public void onRefresh() {
        getNewsList("up");
    }

    private void getNewsList(final String type) {
        // A pull-to-refresh makes no request here; the activity fetches and the result comes back
        // through onEvent.
        if (type.equals("up")) {
            activity.getRefreshList();
        } else {
            String last_no = "";
            // The paging key is the last loaded order's number. For example, index 2 whose last
            // item has number A100 sends last_no A100 and status "2"; an empty list sends an empty
            // last_no.
            String status = String.valueOf(index);
            int count = adapter.getCount();
            if (count > 0) {
                last_no = adapter.getItem(count - 1).getNo();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("last_no", last_no);
            map.put("status", status);
            String params = new JSONObject(map).toJSONString();
            Api api = new Api(activity.unit.unitKey, "get_order_list", params, new ApiCallBack() {
                @Override
                public void onResponse(String data, boolean success) {
                    LogUtil.e(data);
                    setData(type, data);
                }

                @Override
                public void onError(String msg) {
                    LogUtil.e(msg);
                    Alert.open(msg);
                    // Stops whichever indicator the failed request started: the refresh spinner,
                    // or the load-more footer, which is paused.
                    if ("up".equals(type)) {
                        recyclerView.setRefreshing(false);
                    } else {
                        adapter.pauseMore();
                    }
                }
            }, activity);
            api.request();

        }
    }

    /**
     * Applies a get_order_list response: a refresh replaces the list with this fragment's part,
     * and a load-more appends. If rt.s is false or the body cannot be parsed, load-more is
     * stopped.
     */
    private void setData(String type, String data) {
        if ("up".equals(type)) {
            recyclerView.setRefreshing(false);
        }

        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        if (jsonObject != null) {
            JSONObject rt = jsonObject.getJSONObject("rt");
            boolean size = rt.getBooleanValue("s");
            if (size) {
                String listStr;
                if ("up".equals(type)) {
                    // Here rt.d is read as an array of arrays. For example, the fragment with
                    // index 1 takes d[1] and ignores the rest.
                    JSONArray jsonArray = rt.getJSONArray("d");
                    listStr = jsonArray.getJSONArray(index).toJSONString();
                    recyclerView.setRefreshing(false);
                    adapter.clear();
                } else {
                    // A load-more response's rt.d is read as a flat list of orders, appended after
                    // the existing ones.
                    JSONArray jsonArray = rt.getJSONArray("d");
                    listStr = jsonArray.toJSONString();
                }
                list = JsonUtil.toJSONArray(listStr, UserOrderListBean.class);
                adapter.addAll(list);
            } else {
                adapter.stopMore();
            }
        } else {
            adapter.stopMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a destroyed view no longer receives refresh
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onEvent(RefreshMsgEvent event) {
        // Runs on every registered fragment for each refresh broadcast, and each one applies only
        // its own part.
        recyclerView.setRefreshing(false);
        setData("up", event.getMessage());
    }

    /**
     * For example, number A100 yields {"constructParam":{"no":"A100"}}.
     */
    private JSONObject genParam(String no) {
        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("constructParam", new JSONObject(map));
        return jsonObject;
    }


}
