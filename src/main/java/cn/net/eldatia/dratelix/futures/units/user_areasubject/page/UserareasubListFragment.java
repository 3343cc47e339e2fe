/*
 * Shows a list of subject entries inside a UserAreaNewsublistActivity, filtered by a tag, and
 * keeps the user's checked entries as a JSON array of keys in the "common" shared preferences.
 * newInstance packs four strings into the arguments, and onCreate reads them back. onCreateView
 * binds the views and opens the preferences. onActivityCreated then sizes text and builds the list
 * from the Pdu.dp "p.subject" JSON, flattening groups and applying the tag filter. Item clicks
 * toggle both the entry's check flag and the saved key array. refresh reapplies the saved array to
 * the current list.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter.UserSubListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UserareasubListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserareasubListFragment extends BaseFragment {
    /**
     * These bundle keys carry newInstance's four parameters in order: tags, key, unit data and
     * group key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * All four are filled in onCreate from the arguments. They stay null when the fragment has no
     * arguments.
     */
    String tagsId;
    String keys;
    String pb_unitData;
    String subjectgroupKey;

    /**
     * strlist is the adapter's backing list of shown entries, and alllist is the flattened list
     * before filtering. initRecyclerView replaces both with new lists.
     */
    List<UserSubMenulistBean> strlist = new ArrayList<>();
    List<UserSubMenulistBean> alllist = new ArrayList<>();
    UserSubListAdapter adapter;
    private SharedPreferencesHelper sp;
    private UserAreaNewsublistActivity activity;
    /**
     * Both are pixel sizes computed in initData. px48 is derived from font size 60.
     */
    private int px24;
    private int px48;
    private String sublisticon;
    @BindView(R.id.fragarea_mylist)
    public ListView mclist;
    @BindView(R.id.sublist_nodatas)
    public LinearLayout nodata;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param tags  Parameter 1.
     * @param key   Parameter 2.
     * @param unitData
     * @param groupKey
     * @return A new instance of fragment UserareasubListFragment.
     */
    public static UserareasubListFragment newInstance(String tags, String key, String unitData, String groupKey) {
        UserareasubListFragment fragment = new UserareasubListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tags);
        args.putString(ARG_PARAM2, key);
        args.putString(ARG_PARAM3, unitData);
        args.putString(ARG_PARAM4, groupKey);
        fragment.setArguments(args);
        return fragment;
    }
    public UserareasubListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tagsId stays null, which later means no tag filter. subjectgroupKey
        // also stays null and is passed as such to the JSON lookup.
        if (getArguments() != null) {
            tagsId = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);
            subjectgroupKey = getArguments().getString(ARG_PARAM4);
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
        View view = inflater.inflate(R.layout.fragment_user_areasublist, null);
        // Fills the four @BindView fields. This must happen before initRecyclerView, which uses
        // all of them.
        ButterKnife.bind(this,view);

        // refresh re-creates this helper if it is still null, which covers a call that comes
        // before this method.
        sp = new SharedPreferencesHelper(getActivity(), "common");

        return view;
    }

    private void initData() {

        // Base sizes are scaled by the app style and then converted from sp to pixels for the
        // current display.
        int sp24 = SkbApp.style.fontsize(24, false);
        int sp60 = SkbApp.style.fontsize(60, false);
        px24 = DensityUtil.sp2px(getActivity(),sp24);
        px48 = DensityUtil.sp2px(getActivity(),sp60);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views already exist. Sizes are computed before the
        // list is built.
        initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        String areasubjectJson = Pdu.dp.get("p.subject");
        JSONObject subject = JsonUtil.toJSONObject(areasubjectJson);
        JSONObject scurseObject = JsonUtil.toJSONObject(pb_unitData);
        // The icon path comes from the unit data, is resolved through iconStr and is handed to the
        // adapter for each row.
        sublisticon = JsonUtil.getJsonData(scurseObject,"data.pages.user_subject.subject_list.icon");
        sublisticon = SkbApp.style.iconStr(sublisticon);
        // subjectgroupKey is used as a path into the subject JSON. The parsed list may be null,
        // and the check below handles that case.
        String courseJson = JsonUtil.getJsonData(subject,subjectgroupKey);
        List<UserSubMenulistBean> courselist = JsonUtil.toJSONArray(courseJson, UserSubMenulistBean.class);

        // New lists are made so a repeated call does not append to entries from an earlier build.
        // The adapter below wraps these new instances.
        strlist = new ArrayList<>();
        alllist = new ArrayList<>();

        // Builds the empty-state icon and text as a JSON object, then reads them back. The icon
        // placeholder is resolved through iconStr and loaded with Glide.
        String noDatajson = "{\"icon\":\"" + "{icon.noitem}" +"\",\"text\":\"" + "暂无科目" +"\"}";
        JSONObject noDataObj = JsonUtil.toJSONObject(noDatajson);

        String icon = JsonUtil.getJsonData(noDataObj,"icon");
        icon = SkbApp.style.iconStr(icon);
        Glide.with(SkbApp.getmContext()).load(icon).into(iv_icon);
        tv_empty.setText(JsonUtil.getJsonData(noDataObj,"text"));


        // Flattens one level. For example, group A with children [a1, a2] followed by leaf B gives
        // [a1, a2, B]; A itself is not added. Null entries are skipped, and getChild() must not
        // return null.
        if (courselist != null){
            for (int j = 0;j<courselist.size();j++){
                if (courselist.get(j) != null){
                    if (courselist.get(j).getChild().size()>0){
                        for (int k = 0;k<courselist.get(j).getChild().size();k++){
                            alllist.add(courselist.get(j).getChild().get(k));
                        }
                    }else {
                        alllist.add(courselist.get(j));
                    }
                }
            }
        }

        // Filtering is a substring match, so tagsId "3" also matches tags "13,30". When a tag is
        // given, entries with no tags are excluded.
        if (TextUtils.isEmpty(tagsId)){
            strlist.addAll(alllist);
        }else {
            for (int i = 0;i < alllist.size();i++){
                if (alllist.get(i)!= null && !TextUtils.isEmpty(alllist.get(i).getTags()))
                    if (alllist.get(i).getTags().contains(tagsId)){
                        strlist.add(alllist.get(i));
                    }
            }
        }
        adapter = new UserSubListAdapter(getActivity(),strlist,sublisticon);

        mclist.setAdapter(adapter);

        // Only the empty case changes visibility. A non-empty list keeps the layout's default
        // visibility.
        if (strlist.size() == 0){
            mclist.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        // 历史记录回显
        refresh();

        mclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The saved keys are reread on each click instead of cached, so the stored array
                // is always the base for the change.
                JSONArray myjsonArray = JsonUtil.toJSONArray((String) sp.getSharedPreference("uasublist","0"));
                if (strlist.get(position).ischeck()){
                    strlist.get(position).setIscheck(false);
                    for (int i = 0;i<myjsonArray.size();i++){
                        // Keys are compared with equals against the value that the checking branch
                        // adds.
                        if (myjsonArray.get(i).equals(strlist.get(position).getKey())){
                            myjsonArray.remove(i);
                        }
                    }
                }else {
                    strlist.get(position).setIscheck(true);
                    myjsonArray.add(strlist.get(position).getKey());
                }
                LogUtil.e(" subject_list " + myjsonArray);
                // Concatenating with an empty string stores the array's JSON text.
                sp.put("uasublist",""+myjsonArray);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears every check, then checks each entry whose key is in the saved array. For example,
     * saved ["m","p"] against keys m and c leaves m checked and c unchecked. Any exception, such
     * as adapter still being null before initRecyclerView, is caught and shown as an alert.
     */
    public void refresh(){
        try {
            if (sp == null){
                sp = new SharedPreferencesHelper(getActivity(), "common");
            }
            JSONArray myjsonArray = JsonUtil.toJSONArray((String) sp.getSharedPreference("uasublist","0"));
            for (int i = 0;i<strlist.size();i++){
                strlist.get(i).setIscheck(false);
            }
            if (myjsonArray != null) {
                for (int i = 0; i < myjsonArray.size(); i++) {
                    for (int j = 0; j < strlist.size(); j++) {
                        if (myjsonArray.get(i).equals(strlist.get(j).getKey())) {
                            strlist.get(j).setIscheck(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            Alert.open("科目列表 刷新出错");
            LogUtil.e("科目列表 刷新出错");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a UserAreaNewsublistActivity. Any other activity makes this cast throw
        // ClassCastException on attach.
        activity = (UserAreaNewsublistActivity) context;
    }

}
