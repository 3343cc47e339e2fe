/*
 * Shows the user's coupons that are used or already expired in a list, with a placeholder when
 * none match. Coupons are read from Pdu.dp under p.user.coupon, filtered in initView on the first
 * inflate and again whenever getData is called, then handed to MyDisCouponAdapter. The host must
 * be a MyCouponActivity: onAttach casts the context, and later steps read its unitObject and
 * noitem. The inflated view is cached, so a recreated view reuses the same list and adapter.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.coupon_my.adapter.MyDisCouponAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.RecyclerViewNoBugLinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class DisableFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.fl_no_item)
    FrameLayout flNoItem;
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    MyDisCouponAdapter adapter;
    private String mParam1;
    private String mParam2;
    private String mParam3;
    JSONObject jsonObject;
    private MyCouponActivity activity;
    Unbinder unbinder;
    private View view;

    public DisableFragment() {
        // Required empty public constructor
    }

    /**
     * Passes values through the arguments bundle so they come back when the framework recreates
     * the fragment with the empty constructor.
     */
    public static DisableFragment newInstance(String param1, String param2, String param3) {
        DisableFragment fragment = new DisableFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from any previous parent before it is returned, since a view
        // can have only one parent. It is rebound because onDestroyView unbinds each time.
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_recyclerview, null);
            // Setup runs only for the first inflate.
            unbinder = ButterKnife.bind(this, view);
            initData();
            initView();
        }else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            }
            CommonUtil.removewSelfFromParent(view);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    private void initData() {
        // activity is set in onAttach, which runs before onCreateView, so it is non-null here.
        jsonObject = activity.unitObject;
    }

    private void initView() {
        View itemview = CommonUtil.getEmptyView(activity.noitem);
        flNoItem.addView(itemview);
        // 20dp padding on the left, top and right; the bottom stays 0.
        rv.setPadding(DensityUtil.dp2px(activity,20) ,DensityUtil.dp2px(activity,20), DensityUtil.dp2px(activity,20), 0);
        rv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        JSONArray array = new JSONArray();
        JSONArray jsonArray = Pdu.dp.getJsonArray("p.user.coupon");
        // A coupon is kept if used equals 1. Otherwise it is kept if pd_to, in seconds times 1000,
        // is earlier than now in milliseconds. For example, pd_to 100 becomes 100000 ms, before
        // the current clock, so that unused coupon counts as expired. With fastjson a missing used
        // reads as 0.
        for(int i=0;i<jsonArray.size();i++) {
            JSONObject o = jsonArray.getJSONObject(i);
            if (o.getIntValue("used") == 1) {
                array.add(o);
            } else {
                if (o.getLongValue("pd_to") * 1000 < System.currentTimeMillis()) {
                    array.add(o);
                }
            }
        }
        adapter = new MyDisCouponAdapter(activity,array);
        rv.setAdapter(adapter);
        setNoitem(array);
    }

    /**
     * The placeholder shows only when the filtered list is empty.
     */
    private void setNoitem(JSONArray arrayr){
        if(arrayr.size()>0){
            flNoItem.setVisibility(View.GONE);
        }else{
            flNoItem.setVisibility(View.VISIBLE);
        }
    }

    //重新筛选已使用或已过期的优惠券并刷新列表
    public void getData(){
        // Same filter as initView, but it reuses the existing adapter, so it must run after
        // initView has created it.
        JSONArray array = new JSONArray();
        JSONArray jsonArray = Pdu.dp.getJsonArray("p.user.coupon");
        for(int i=0;i<jsonArray.size();i++) {
            JSONObject o = jsonArray.getJSONObject(i);
            if (o.getIntValue("used") == 1) {
                array.add(o);
            } else {
                if (o.getLongValue("pd_to") * 1000 < System.currentTimeMillis()) {
                    array.add(o);
                }
            }
        }
        adapter.setData(array);
        setNoitem(array);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host.
        activity = (MyCouponActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the cached view itself survives for the next onCreateView.
        unbinder.unbind();
    }
}
