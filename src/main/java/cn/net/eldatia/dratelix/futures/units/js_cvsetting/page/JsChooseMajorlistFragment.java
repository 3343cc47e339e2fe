/*
 * Shows a two-level list of MajorZyBean groups fetched from the server for the hosting
 * JsCvChooseActivity. Three strings arrive through newInstance's arguments. onAttach stores the
 * activity and onCreateView binds the views. onActivityCreated then builds the adapter before the
 * first request, so the response always finds it. Get_dir posts the activity's top id as cid and
 * tagsId as hid to get_major_list, then swaps the result into the list the adapter already holds.
 * refreshdata repeats that request with a new tagsId.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.JsChooseMajorExpandListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link JsChooseMajorlistFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JsChooseMajorlistFragment extends BaseFragment {
    /**
     * Bundle keys for tagsId, keys and pb_unitData, written in newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.jsmajor_expand)
    NestedExpandaleListView nesexpanda;
    @BindView(R.id.jsmajor_expandll)
    LinearLayout exll;

    String tagsId;
    String keys;
    String pb_unitData;
    private JsCvChooseActivity activity;
    JsChooseMajorExpandListAdapter adapter;
    /**
     * The same list instance is shared with the adapter, so it is edited in place and never
     * replaced.
     */
    List<MajorZyBean> infobean;
    private int px;
    View emptyView;

    public JsChooseMajorlistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment JsChooseMajorlistFragment.
     */
    public static JsChooseMajorlistFragment newInstance(String tagsId, String keys, String pb_unitData) {
        // Values travel through arguments so the system can rebuild the fragment with them through
        // the empty constructor after recreation.
        JsChooseMajorlistFragment fragment = new JsChooseMajorlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tagsId);
        args.putString(ARG_PARAM2, keys);
        args.putString(ARG_PARAM3, pb_unitData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tagsId = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jsmajor, null);
        // Fills nesexpanda and exll through the generated binding class; they stay null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initData() {
        exll.setBackgroundColor(Color.parseColor("#F7F7F7"));
        nesexpanda.setBackgroundColor(Style.white1);
        // Both checks keep the list and adapter across view recreation, so a second call reuses
        // them and only reattaches the adapter to the new view.
        if (infobean == null) {
            infobean = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new JsChooseMajorExpandListAdapter(getActivity(), infobean, pb_unitData, activity);
        } else {
            adapter.notifyDataSetChanged();
        }
        nesexpanda.setAdapter(adapter);
        // Returning true consumes the click, so a group whose list is null or empty does not
        // expand; false keeps the default expand and collapse behaviour.
        nesexpanda.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (infobean.get(groupPosition).list == null) {
                    return true;
                } else if (infobean.get(groupPosition).list.size() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before Get_dir, because the response handler clears infobean and
        // notifies adapter.
        initData();
        Get_dir();
    }


    /**
     * Replaces the hid sent with the request and reloads; keys and pb_unitData are untouched.
     */
    public void refreshdata(String tagsId) {
        this.tagsId = tagsId;
        LogUtil.e("执行刷新");
        Get_dir();
    }

    private void Get_dir() {
        String cid = "";
        // Any exception from GetTopId leaves cid empty, and an empty cid ends the method without a
        // request.
        try {
            cid = activity.GetTopId();
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(cid)) {
            return;
        }
        JSONObject post = new JSONObject();
        post.put("cid", cid);
        post.put("hid", tagsId);

        new Api(Config.serverkey, activity.unit.unitKey, "get_major_list", post.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {

                JSONObject rt = JsonUtil.toJSONObject(response);
                if (rt == null) {
                    Alert.open("服务器忙");
                    return;
                }
                // The response is read as rt with s and d inside. When s is true, d is a JSON
                // array of MajorZyBean; otherwise d carries a msg shown to the user.
                JSONObject jsonpd = rt.getJSONObject("rt");
                boolean stype = jsonpd.getBooleanValue("s");
                if (stype == true) {
                    String data = JsonUtil.getJsonData(rt, "rt.d");
                    List<MajorZyBean> txbean = JsonUtil.toJSONArray(data, MajorZyBean.class);
                    // A null parse result leaves the current list on screen. Otherwise the
                    // contents are replaced in place, so the adapter sees them after
                    // notifyDataSetChanged.
                    if (txbean != null) {
                        infobean.clear();
                        infobean.addAll(txbean);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    JSONObject errodata = jsonpd.getJSONObject("d");
                    Alert.open(errodata.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);

            }
        }, activity).request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other activity fails here with a ClassCastException.
        activity = (JsCvChooseActivity) context;
    }

}
