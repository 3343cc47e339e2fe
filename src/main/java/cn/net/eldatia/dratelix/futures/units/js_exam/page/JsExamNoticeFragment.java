/*
 * Shows the list of notices for one exam in a recycler view and opens a notice when one is tapped.
 * The host supplies the exam id and a JSON configuration string through the newInstance arguments.
 * Once the view is bound and the activity attached, initData reads the tap command and the
 * empty-page text from that configuration, requests the list from the server with Api, and
 * installs the adapter. The server reply replaces the adapter's contents or shows the empty view.
 * A tap sends the chosen notice's id through Pdu.cmd.run, guarded by a flag that onResume reopens.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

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
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsExamnoticeListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_noticelist.bean.NoticeListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JsExamNoticeFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; each value is stored and read under the same
     * key.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    private final static String ARG_PARAM3 = "param3";


    String tagsId;
    String keys;
    /**
     * JSON configuration string. initData reads the command and empty-text paths from it, and the
     * adapter receives it whole.
     */
    String pb_unitData;

    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;

    JsExamnoticeListAdapter adapter;

    View emptyView;

    /**
     * noticeParam starts as the configured command parameter and is rewritten with each tapped
     * notice's id before the command runs.
     */
    private String  noticeCmdType,noticeParam;
    private int px;
    private JsExamActivity activity;
    /**
     * Lets only one tap through until onResume sets it again, so quick repeated taps do not open
     * several notices.
     */
    boolean isclick = true;


    /**
     * The arguments go into a Bundle, so the fragment can be re-created by the system with the
     * same values.
     */
    public static JsExamNoticeFragment newInstance(String param1, String param2, String param3) {
        JsExamNoticeFragment fragment = new JsExamNoticeFragment();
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
        // Without arguments the three strings stay null.
        if (getArguments() != null) {
            tagsId = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jsednotice,null);
        ButterKnife.bind(this,view);
        return view;
    }

    private void initData() {
        // Runs from onActivityCreated, when easyrecyc is bound and activity has been set by
        // onAttach.
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));

        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        // If the configuration does not parse, the list gets no adapter, no request is sent and
        // taps do nothing.
        if(jsonObject!=null){

            // Dotted paths into the configuration: for example,
            // data.pages.main.notice_list.cmd_click.cmdType holds the command to run on a tap.
            noticeCmdType = JsonUtil.getJsonData(jsonObject,"data.pages.main."+"notice_list.cmd_click.cmdType");
            noticeParam = JsonUtil.getJsonData(jsonObject,"data.pages.main."+"notice_list.cmd_click.param");

            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(jsonObject,"data.pages.no_notice_content"),getActivity());
            // Footer that the adapter shows once it has no more items.
            View no_more = LayoutInflater.from(getActivity()).inflate(R.layout.jsview_noticenomore,null);

            Notice_list();//请求数据
            adapter = new JsExamnoticeListAdapter(activity,pb_unitData);
            easyrecyc.setAdapter(adapter);
            adapter.setNoMore(no_more);

            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (isclick)
                    {
                        isclick = false;
                        NoticeListBean bean = adapter.getItem(position);
                        // The tapped row's id replaces options.constructParam.notice_id. If
                        // notices with ids 7 and then 9 are tapped in turn, the parameter ends up
                        // holding 9.
                        noticeParam = Pdu.dp.updateNode(noticeParam, "options.constructParam.notice_id", bean.id);
                        LogUtil.e("listParam: " + noticeParam);
                        Pdu.cmd.run(activity, noticeCmdType, noticeParam);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables taps after the user returns from a notice opened by the last tap.
        isclick = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialization waits until here so that the bound view and the host activity both exist.
        initData();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must be JsExamActivity; any other host makes this cast throw. Its unit key is
        // used by the request.
        this.activity = (JsExamActivity)activity;
    }

    private void Notice_list(){
        // The request body is a JSON object whose only key, exam_id, carries tagsId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("exam_id",tagsId);

        new Api(Config.serverkey, activity.unit.unitKey, "get_notice_list", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                // Expected reply shape: rt.s is the success flag and rt.d the payload, holding
                // list and total_num on success or msg on failure.
                JSONObject o = JsonUtil.toJSONObject(response);
                if (o != null) {
                    JSONObject rt = o.getJSONObject("rt");
                    // getBooleanValue reads a missing flag as false, so such a reply goes to the
                    // failure branch.
                    boolean s = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");
                    if(s){
                        List list = d.getJSONArray("list").toJavaList(NoticeListBean.class);
                        // total_num is passed to the adapter as a string through SetIsTop.
                        String IsTop = d.getString("total_num");
                        if(list!=null){
                            // Clearing before adding makes each response replace the list instead
                            // of appending to it.
                            adapter.clear();
                            adapter.SetIsTop(IsTop);
                            adapter.addAll(list);

                            // An empty list shows the configured empty view; if that view was not
                            // built, the list is simply left blank.
                            if(adapter.getAllData().size()==0&&emptyView!=null){
                                easyrecyc.setEmptyView(emptyView);
                                easyrecyc.showEmpty();
                            }


                        }else{
                            if(emptyView!=null){
                                easyrecyc.setEmptyView(emptyView);
                                easyrecyc.showEmpty();
                            }
                        }

                    }else{
                        Alert.open(d.getString("msg"));
                    }
                }else{
                    // A response that is not a JSON object is reported with a server-busy message.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String error) {
                // Transport errors are shown to the user as given.
                Alert.open(error);
            }
        },activity).request();
    }
}
