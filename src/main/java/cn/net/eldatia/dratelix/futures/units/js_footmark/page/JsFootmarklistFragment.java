/*
 * Shows a list of exam entries fetched from the server, with a one-shot click that opens each
 * entry. onCreate keeps the JSON config passed as param1. initData then reads from that config the
 * click command and the empty-view text, and sets up the adapter. getExamList posts a "get_list"
 * request and fills the adapter from the reply, blanking repeated day labels. The host activity
 * must be a JsFootmarkActivity: onAttach casts the context to it, and its unit.unitKey addresses
 * the request.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.net.eldatia.dratelix.futures.units.js_footmark.adapter.JsFootExamListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * Use the {@link JsFootmarklistFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p/>
 * 考试列表fragment
 */
public class JsFootmarklistFragment extends BaseFragment {
    /**
     * newInstance writes and onCreate reads these same keys, so the two must stay in step.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * JSON config string from param1; initData and the adapter both read it.
     */
    String pb_unitData;
    String keys;
    String tagsId;
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    /**
     * Created once in initData and reused if the view is rebuilt, so existing items survive until
     * the next response clears them.
     */
    JsFootExamListAdapter jsexamtagListAdapter;
    /**
     * Both come from the config. listParam is overwritten on every click with the picked id set
     * into it.
     */
    private String listCmdType;
    private String listParam;
    /**
     * Set in onAttach and used as the context for the layout manager, the adapter, the API call
     * and the command run.
     */
    private JsFootmarkActivity jsMyexamActivity;
    View emptyview;
    private int px;
    /**
     * Click guard: true at start and on every onResume, cleared by the first item click. Later
     * taps are ignored until the fragment resumes again.
     */
    boolean isclick = true;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 模版数据
     * @param param2 keys
     * @param param3 tagsId
     * @return A new instance of fragment JsFootmarklistFragment.
     */
    public static JsFootmarklistFragment newInstance(String param1, String param2, String param3) {
        // Packs the three strings into the arguments Bundle so onCreate can restore them.
        JsFootmarklistFragment fragment = new JsFootmarklistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public JsFootmarklistFragment() {
        // Required empty public constructor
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        // Binds easyrecyc to the inflated layout; initData needs it bound before it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first because the response callback in getExamList calls
        // jsexamtagListAdapter, which initData creates.
        initData();//初始化列表并加载数据
        getExamList();
    }

    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(jsMyexamActivity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        final JSONObject pdu_data_obj = JsonUtil.toJSONObject(pb_unitData);
        if (pdu_data_obj != null) {
            // Dotted paths into the config; getJsonData walks nested objects by these keys.
            listCmdType = JsonUtil.getJsonData(pdu_data_obj, "data.pages.main." + "list.exam.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(pdu_data_obj, "data.pages.main." + "list.exam.cmd_click.param");
            String emptyString = JsonUtil.getJsonData(pdu_data_obj, "data.pages.no_exam_content");
            // Built only when the config parses; otherwise emptyview stays null and an empty
            // result shows no empty view.
            emptyview = CommonUtil.getJsEmptyView(emptyString, getActivity());
        }

        // The refresh spinner stays on until a response or error arrives.
        easyrecyc.setRefreshing(true);
        // On a rebuilt view the existing adapter is reattached and told to redraw instead of being
        // replaced.
        if (jsexamtagListAdapter == null) {
            jsexamtagListAdapter = new JsFootExamListAdapter(jsMyexamActivity, pb_unitData);
            easyrecyc.setAdapter(jsexamtagListAdapter);
        } else {
            easyrecyc.setAdapter(jsexamtagListAdapter);
            jsexamtagListAdapter.notifyDataSetChanged();
        }
        // Reattached on every initData call, so the listener always closes over the current
        // adapter.
        jsexamtagListAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isclick) {
                    //用于防止多次点击的误操作；
                    isclick = false;
                    JsExamListBean examBean = jsexamtagListAdapter.getItem(position);
                    // Sets options.constructParam.id to the item's id. Because the same path is
                    // written each time, a later click replaces the earlier id rather than adding
                    // one.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", examBean.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(jsMyexamActivity, listCmdType, listParam);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the click guard, for example when this page shows again after the opened page
        // closes.
        isclick = true;
    }

    /**
     * 调取接口获取考试列表
     */
    private void getExamList() {
        JSONObject jsonObject = new JSONObject();
        // Request body is {"type":1}.
        jsonObject.put("type", 1);
        // Sends the server key, the unit key, the "get_list" action, the body and the callback;
        // request() starts the call.
        new Api(Config.serverkey, jsMyexamActivity.unit.unitKey, "get_list", jsonObject.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsonString, boolean isSuccess) {
                // Cleared before any parsing, so even a failed or unparsable reply leaves no stale
                // rows.
                jsexamtagListAdapter.clear();

                JSONObject jsonObject = JsonUtil.toJSONObject(jsonString);
                // Unparsable reply: shows the raw text in an alert and stops the spinner.
                if (jsonObject == null) {
                    Alert.open("服务器忙" + jsonString);
                    easyrecyc.setRefreshing(false);
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                // rt.s is the success flag. On success rt.d is the item array; on failure it is an
                // object holding msg.
                boolean s = rt.getBooleanValue("s");
                if (s) {//请求成功
                    JSONArray datas = rt.getJSONArray("d");
                    List<JsExamListBean> jsExamListBeans = datas.toJavaList(JsExamListBean.class);
                    if (jsExamListBeans != null && jsExamListBeans.size() > 0) {
                        // Keeps a day label only where it differs from the last kept label. For
                        // days A, A, B, B, A the result is A, "", B, "", A, so only runs of equal
                        // adjacent days are merged.
                        String daystr = jsExamListBeans.get(0).day;
                        for (int i = 0; i < jsExamListBeans.size(); i++) {
                            if (i != 0) {
                                //现在的时间
                                String nowdaystr = jsExamListBeans.get(i).day;
                                //和上个判断时间做比较
                                if (nowdaystr.equals(daystr)) {
                                    jsExamListBeans.get(i).day = "";
                                } else {
                                    daystr = jsExamListBeans.get(i).day;
                                }
                            }
                        }
                    }
                    jsexamtagListAdapter.addAll(jsExamListBeans);
                    //判断集合是否为空
                    if (jsexamtagListAdapter.getAllData().size() == 0) {
                        if (emptyview != null) {
                            easyrecyc.setEmptyView(emptyview);
                            easyrecyc.showEmpty();
                        }

                    }

                } else {
                    easyrecyc.setRefreshing(false);
                    JSONObject d = rt.getJSONObject("d");
                    Alert.open(d.getString("msg"));
                }

            }

            @Override
            public void onError(String errString) {
                // Transport error: stops the spinner and shows the message.
                easyrecyc.setRefreshing(false);
                Alert.open(errString);
            }
        }, jsMyexamActivity).request();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if this fragment is attached to any other activity type.
        jsMyexamActivity = (JsFootmarkActivity) context;
    }
}
