/*
 * A job-list tab that reads its click command and empty-page text from the unit JSON passed in its
 * arguments. It sets up the list in `onActivityCreated` and then requests the list from the server
 * with type 2. On a reply it clears the list and blanks repeated day labels before adding the
 * items. A tap on an item runs the configured command with that item's id and status. The owning
 * activity is captured in `onAttach` and used for layout, the adapter, the API call and commands.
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
import cn.net.eldatia.dratelix.futures.units.js_footmark.adapter.JsFootJobListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * Use the {@link JsFootmarkJoblistFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JsFootmarkJoblistFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    String pb_unitData;
    JsFootJobListAdapter adapter;//适配器
    String keys;
    String tagsId;
    /**
     * This single-tap guard is cleared on the first item click and set again only in `onResume`,
     * so further taps do nothing until the fragment resumes.
     */
    boolean isclick =true;
    View emptyView;
    private JsFootmarkActivity activity;

    private String listCmdType;
    private String listParam;
    private int px;

    public JsFootmarkJoblistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment JsFootmarkJoblistFragment.
     */
    public static JsFootmarkJoblistFragment newInstance(String param1, String param2, String param3) {
        JsFootmarkJoblistFragment fragment = new JsFootmarkJoblistFragment();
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
        // If no arguments were set, all three values stay null and `initData` skips the
        // configuration block.
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            keys=getArguments().getString(ARG_PARAM2);
            tagsId=getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: `getExamList`'s callback uses the adapter that `initData` creates.
        initData();
        getExamList();
    }

    private void initData() {

        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        JSONObject jsonuint=JsonUtil.toJSONObject(pb_unitData);
        // `listCmdType`, `listParam` and `emptyView` are only set when the configuration parses;
        // otherwise they stay null.
        if(jsonuint!=null) {
            listCmdType = JsonUtil.getJsonData(jsonuint, "data.pages.main." + "list.job." + "cmd_click." + "cmdType");
            listParam = JsonUtil.getJsonData(jsonuint, "data.pages.main." + "list.job." + "cmd_click." + "param");
            String emptyStr = JsonUtil.getJsonData(jsonuint, "data.pages.no_job_content");
            emptyView = CommonUtil.getJsEmptyView(emptyStr,getActivity());
        }
        // The refresh spinner shows while the request is in flight; the error paths below turn it
        // off.
        easyrecyc.setRefreshing(true);
        //适配器
        if(adapter==null){
            adapter = new JsFootJobListAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        }else{
            easyrecyc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if(isclick){
                    isclick=false;
                    JobListBean bean = adapter.getItem(i);
                    // The tapped item's `id` and `exam_status` are written under
                    // `options.constructParam` in the stored parameter string, and the result is
                    // stored back before the command runs.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam." + "id", bean.id);
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam." + "apply_status", bean.exam_status);
                    LogUtil.e("listParam: "+listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // This reopens the tap guard when the user comes back, for example after the command has
        // opened another screen.
        isclick=true;
    }
    private void getExamList() {

        JSONObject json = new JSONObject();
        // The request body is the JSON object `{"type":2}`, sent as `get_list` for the activity's
        // unit key.
        json.put("type", 2);

        new Api(Config.serverkey, activity.unit.unitKey, "get_list", json.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String rt, boolean isSuccess) {

                // The list is emptied before anything else, so even a failed reply leaves it
                // blank.
                adapter.clear();

                JSONObject rtObj = JsonUtil.toJSONObject(rt);
                // A body that does not parse as JSON is shown raw after the busy message.
                if(rtObj==null){
                    Alert.open("服务器忙"+rt);
                    easyrecyc.setRefreshing(false);
                    return;
                }
                JSONObject result = rtObj.getJSONObject("rt");
                // The reply has the form `{"rt":{"s":bool,"d":...}}`. On success `d` is an array
                // of items, and on failure it is an object with a `msg`.
                if(result.getBooleanValue("s")){
                    JSONArray d = result.getJSONArray("d");

                    List<JobListBean> list = d.toJavaList(JobListBean.class);

                    // Only the first item of each day keeps its day label
                    if(list!=null && list.size()>0) {
                        // `day` tracks the last label kept. For example, days [A, A, B, B, A]
                        // become [A, "", B, "", A]: only a change from the previous kept label
                        // keeps the text.
                        String day = list.get(0).day;
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                if (list.get(i).day.equals(day)) {
                                    list.get(i).day = "";
                                } else {
                                    day = list.get(i).day;
                                }
                            }
                        }
                    }

                    adapter.addAll(list);

                    // The empty view is shown only when the server returned no items and the
                    // configuration gave an empty view.
                    if(adapter.getAllData().size()==0){
                        if(emptyView!=null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    }
                }else{
                    // On a reply with `s` false, the spinner stops and the server's message is
                    // shown.
                    easyrecyc.setRefreshing(false);
                    JSONObject errObj = result.getJSONObject("d");
                    Alert.open(errObj.getString("msg"));
                }
            }

            @Override
            public void onError(String rt) {
                easyrecyc.setRefreshing(false);
                Alert.open(rt);
            }
        },activity).request();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a `JsFootmarkActivity`; any other context makes this cast throw.
        activity=(JsFootmarkActivity)context;
    }
}
