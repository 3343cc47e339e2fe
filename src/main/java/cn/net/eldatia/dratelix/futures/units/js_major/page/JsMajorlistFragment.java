/*
 * Fragment showing an expandable list of MajorZyBean groups fetched with the server's "get_list"
 * call. newInstance stores three strings as arguments, and onCreate reads them back. onAttach
 * keeps the host as a JsMajorActivity, which supplies the top id and unit key for each request.
 * After onCreateView binds the views, onActivityCreated sets up the adapter over the shared
 * infobean list and then requests data. Each successful response replaces that list's contents in
 * place, and refreshdata repeats the request with a new hid.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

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
import cn.net.eldatia.dratelix.futures.units.js_major.adapter.JsMajorExpandListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsMajorlistFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    JsMajorExpandListAdapter adapter;

    private JsMajorActivity activity;

    String tagsId;
    String keys;
    String pb_unitData;
  @BindView(R.id.jsmajor_expandll)
  LinearLayout exll;
  @BindView(R.id.jsmajor_expand)
  NestedExpandaleListView nesexpanda;

  View emptyView;
  List<MajorZyBean> infobean;
  public JsMajorlistFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes tagsId, which is sent as "hid". param2 becomes keys, and param3 becomes
     * pb_unitData, which is handed to the adapter.
     */
    public static JsMajorlistFragment newInstance(String param1, String param2,String param3) {
        JsMajorlistFragment fragment = new JsMajorlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3,param3);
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // ButterKnife.bind fills exll and nesexpanda here, and initData depends on both being set.
    View view = inflater.inflate(R.layout.fragment_jsmajor, null);
    ButterKnife.bind(this,view);
    return view;
  }

  private void initData(){
      exll.setBackgroundColor(Color.parseColor("#F7F7F7"));
      nesexpanda.setBackgroundColor(Style.white1);
      // The list is created only once and the adapter holds this same instance, so Get_dir must
      // change it in place rather than replace the reference.
      if (infobean == null) infobean = new ArrayList<>();
      if (adapter == null){
          adapter = new JsMajorExpandListAdapter(getActivity(),infobean,pb_unitData);
          nesexpanda.setAdapter(adapter);
      }else {
          nesexpanda.setAdapter(adapter);
          adapter.notifyDataSetChanged();
      }
      nesexpanda.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
          @Override
          public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
              // Returning true consumes the click, so a group never expands when its child list is
              // null or empty. For example, size 0 returns true and stays closed, while size 3
              // returns false and expands as usual.
              if (infobean.get(groupPosition).list == null){
                  return true;
              }
              return infobean.get(groupPosition).list.size() == 0;
          }
      });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initData must run before Get_dir, because the response callback fills infobean and notifies
    // the adapter.
    initData();
    Get_dir();
  }
//点击刷新
  public void refreshdata(String id){
      // The new id is sent as "hid" on this and later requests.
      this.tagsId = id;
      LogUtil.e("执行刷新");
      Get_dir();
  }
    private void  Get_dir(){
        String topId = activity.GetTopId();
        // Without a top id from the activity no request is made, and the shown list stays
        // unchanged.
        if (TextUtils.isEmpty(topId)) return;

        JSONObject param = new JSONObject();
        param.put("cid",topId);
        param.put("hid",tagsId );
        new Api(Config.serverkey, activity.unit.unitKey, "get_list", param.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsons, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(jsons);
                if (jsonObject != null){
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    // A true "rt.s" marks success, and the items are read from "rt.d". Otherwise
                    // the alert text comes from "rt.d.msg".
                    if (rt.getBooleanValue("s")) {
                        List<MajorZyBean> listbean = JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject,"rt.d"),MajorZyBean.class);
                        // If parsing gives null, the previous items stay on screen.
                        if (listbean != null){
                            infobean.clear();
                            infobean.addAll(listbean);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        Alert.open(rt.getJSONObject("d").getString("msg"));
                    }
                }else {
                    // A response that can't be parsed as JSON shows a fixed alert.
                    Alert.open("服务器忙");
                }

            }
            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        },activity).request();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a JsMajorActivity.
        activity = (JsMajorActivity) context;
    }

}
