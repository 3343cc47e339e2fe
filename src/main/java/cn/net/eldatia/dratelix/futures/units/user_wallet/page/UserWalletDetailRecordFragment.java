/*
 * Shows one type of wallet record as a list that loads more pages as the user scrolls. The type
 * comes from the fragment's arguments. Once the host activity exists, the list view is set up and
 * the first page is requested through Api, whose reply comes back to this fragment's onResponse.
 * Each reply appends its rows and stores lastid as the cursor the next request sends, so pages
 * follow one another in order. The host must be a UserWalletDetailActivity, whose unit key,
 * empty-view source and passivecmd the fragment uses.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_wallet.adapter.UserWalletDetailRecordAdapter;
import cn.net.eldatia.dratelix.futures.units.user_wallet.model.UserWalletDetailRecordBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserWalletDetailRecordFragment extends Fragment implements ApiCallBack {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Record type sent as the request's type field; it stays null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private UserWalletDetailRecordAdapter adapter;
    /**
     * Paging cursor: empty before the first page, then replaced by the lastid of each successful
     * reply.
     */
    private String lastid = "";
    private UserWalletDetailActivity activity;
    /**
     * True until the first successful reply; only while it is true can an empty page or an error
     * switch the list to its empty view.
     */
    private boolean isFirst = true;

    @BindView(R.id.erv_record)
    EasyRecyclerView ervRecord;

    public UserWalletDetailRecordFragment() {
    }

    /**
     * The type goes into the arguments bundle so it survives the system re-creating the fragment;
     * onCreate reads it back.
     */
    public static UserWalletDetailRecordFragment newInstance(String param1) {
        UserWalletDetailRecordFragment fragment = new UserWalletDetailRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_user_wallet_detail_record, null);
        // Fills ervRecord, which initView needs, so binding must happen here before
        // onActivityCreated runs.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Under any other host this cast throws ClassCastException; it is assigned before initView
        // and loadListData because both read the activity's fields.
        activity = (UserWalletDetailActivity) getActivity();
        initView();
        initData();
    }

    private void initData() {
        loadListData();
    }

    private void loadListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", mParam1);
        // An empty cursor goes out as null rather than an empty string; after the first reply it
        // carries the lastid that reply returned.
        params.put("lastid", TextUtils.isEmpty(lastid) ? null : lastid);

        String jsonStr = new JSONObject(params).toJSONString();
        // The result arrives in this fragment's onResponse or onError.
        new Api(activity.unit.unitKey, "get_recordlist", jsonStr, this, activity).request();
    }

    private void initView() {
        // The 12 dp value insets the 0.5 dp divider on both the left and the right side.
        int left = DensityUtil.dp2px(getContext(), 12);
        DividerDecoration itemDecoration = new DividerDecoration(Style.gray4,
                DensityUtil.dp2px(getContext(), 0.5f), left, left);
        ervRecord.addItemDecoration(itemDecoration);
        ervRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        View emptyView = CommonUtil.getEmptyView(activity.noitem);
        ervRecord.setEmptyView(emptyView);
        adapter = new UserWalletDetailRecordAdapter(getContext());
        ervRecord.setAdapter(adapter);
        // Reaching the load-more footer requests the next page with whatever cursor the last reply
        // stored.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadListData();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
    }

    @Override
    public void onResponse(String data, boolean isSuccess) {
        // The reply is read as rt.s plus rt.d holding lastid and list_data; when s is false
        // nothing changes, not even the cursor.
        JSONObject object = JsonUtil.toJSONObject(data);
        JSONObject rt = object.getJSONObject("rt");
        boolean s = rt.getBooleanValue("s");
        if (s) {
            JSONObject d = rt.getJSONObject("d");
            lastid = d.getString("lastid");
            JSONArray list_data = d.getJSONArray("list_data");
            List<UserWalletDetailRecordBean> data_list = new ArrayList<>();
            for (int i = 0; i < list_data.size(); i++) {
                // Each item is serialized back to text and parsed into a bean, one at a time.
                UserWalletDetailRecordBean bean = JsonUtil.toJSONObject(list_data.getJSONObject(i).toJSONString(), UserWalletDetailRecordBean.class);
                data_list.add(bean);
            }
            adapter.addAll(data_list);

            // Only the first page can trigger the empty view: a first reply with zero items shows
            // it, while an empty later page leaves the loaded rows in place.
            if (isFirst) {
                isFirst = false;
                if(data_list.size()==0){
                    ervRecord.showEmpty();
                }
            }

            // The host is notified after every successful page.
            activity.passivecmd();
        }
    }

    @Override
    public void onError(String err) {
        // Stops the load-more footer; if the very first load fails, the empty view is shown
        // because no rows exist yet.
        adapter.pauseMore();
        if (isFirst) {
            ervRecord.showEmpty();
        }
    }

}
