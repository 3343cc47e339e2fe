/*
 * Shows the combined search results for the host JsSearchActivity, grouping hits into at most
 * three sections (exam, job, notice), one list row per section. onAttach stores the host activity
 * and onCreate reads the factory arguments. onActivityCreated then runs initData, which sets up
 * the list, the empty view and the adapter. A search runs when the activity calls getExamList with
 * keywords. The response replaces the list, passes a count to the activity's tab through
 * ModifyTab, and tapping a row makes the activity switch to page index 1, 2 or 3 depending on the
 * row's section.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsSearchAllAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.AlltypeBean;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.TypeBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewBomSpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JsSearchalllistFragment extends BaseFragment {

    /**
     * Bundle keys for the three factory arguments: the unit JSON, the key string and the tags id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private int px;
    @BindView(R.id.jsexam_enotice)
    EasyRecyclerView easyrecyc;
    /**
     * Built in initData only when the unit JSON parses; otherwise it stays null and every
     * empty-state branch is skipped.
     */
    View emptyView;
    String keys;
    String pb_unitData;
    String tagsId;

    /**
     * The keywords of the latest search, copied into each section row so the adapter can use them.
     */
    String keywords;
    /**
     * Survives view recreation; initData attaches an existing adapter to the new list instead of
     * building a new one.
     */
    JsSearchAllAdapter adapter;
    private JsSearchActivity activity;

    public JsSearchalllistFragment() {

    }

    /**
     * Arguments go into a Bundle rather than fields so they are restored when the system recreates
     * the fragment.
     */
    public static JsSearchalllistFragment newInstance(String param1, String param2, String param3) {
        JsSearchalllistFragment fragment = new JsSearchalllistFragment();
        Bundle bundle = new Bundle();

        bundle.putString(ARG_PARAM1, param1);
        bundle.putString(ARG_PARAM2, param2);
        bundle.putString(ARG_PARAM3, param3);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pb_unitData, keys and tagsId stay null.
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsednotice, null);
        // Fills easyrecyc through the generated binding; initData depends on this having run
        // first.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requires activity (set in onAttach) and easyrecyc (bound in onCreateView), which is why it
     * runs from onActivityCreated.
     */
    private void initData() {
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // The spacing is given in dp and converted to pixels for the activity's screen density.
        easyrecyc.addItemDecoration(new RecyclerViewBomSpacesItemDecoration(DensityUtil.dp2px(activity, 10)));
//开始了适配器和布局的基本操作
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        if (data != null) {
            String pb_noContent = JsonUtil.getJsonData(data, "data.pages.no_content");
            emptyView = CommonUtil.getJsSearchEmptyView(pb_noContent, getActivity());
        }
        // On a recreated view the old adapter is reattached and notifyDataSetChanged redraws its
        // existing rows in the new list.
        if (adapter == null) {
            adapter = new JsSearchAllAdapter(activity, pb_unitData);
            easyrecyc.setAdapter(adapter);
        } else {
            easyrecyc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        //加事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //按分组类型切换到对应标签页
                TypeBean item = adapter.getItem(position);
                // Example: rows for exam and notice sections give position 0 -> IndexIntent(1) and
                // position 1 -> IndexIntent(3). Any type other than "exam" or "job" falls through
                // to 3.
                if (item.type.equals("exam")) {
                    activity.IndexIntent(1);
                } else if (item.type.equals("job")) {
                    activity.IndexIntent(2);
                } else {
                    activity.IndexIntent(3);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Run here because by this point the activity is attached and the view is bound.
        initData();
    }

    /**
     * Empty or null keywords make no request and leave the current rows as they are. Otherwise the
     * request body is {"keywords": keys}.
     */
    public void getExamList(String keys) {
        keywords = keys;
        if (TextUtils.isEmpty(keywords)) {

        } else {
            JSONObject obj = new JSONObject();
            obj.put("keywords", keywords);
            LogUtil.e("  all当前appkey：  " + Pdu.app.getAppkey());
            Api api = new Api(Config.serverkey, "js_search", "all", obj.toJSONString(), new ApiCallBack() {
                @Override
                public void onResponse(String s, boolean isSuccess) {
                    // Clearing happens before the response is parsed, so an unparseable or failed
                    // response also leaves the list empty.
                    adapter.clear();
                    JSONObject jsonObject = JsonUtil.toJSONObject(s);
                    LogUtil.e("  搜索单元 全部列表： " + s);
                    if (jsonObject == null) {
                        Alert.open("服务器忙" + s);
                    } else {
                        // Expects {"rt":{"s":bool,"d":{...}}}, where d holds list, num and, on
                        // failure, msg.
                        JSONObject rt = jsonObject.getJSONObject("rt");
                        boolean sucess = rt.getBooleanValue("s");
                        JSONObject d = rt.getJSONObject("d");
                        if (sucess) {
                            JSONObject list = d.getJSONObject("list");
                            // The count goes to the tab before list is checked, so the tab updates
                            // even when list is absent.
                            String num = d.getString("num");
                            //刷新数量
                            activity.ModifyTab(num);
                            if (list != null) {
                                // Sections are added in fixed order exam, job, notice, and empty
                                // ones are skipped. Example: exam 2 hits, job 0, notice 5 gives
                                // two rows, exam then notice.
                                List<AlltypeBean> tmpExamList = list.getJSONArray("exam").toJavaList(AlltypeBean.class);
                                List<AlltypeBean> tmpJobList = list.getJSONArray("job").toJavaList(AlltypeBean.class);
                                List<AlltypeBean> tmpNoticeList = list.getJSONArray("notice").toJavaList(AlltypeBean.class);
                                List<TypeBean> lastAll = new ArrayList<>();
                                if (tmpExamList != null && tmpExamList.size() > 0) {
                                    TypeBean typeBean = new TypeBean();
                                    typeBean.type = "exam";
                                    typeBean.beans = tmpExamList;
                                    typeBean.keywords = keywords;
                                    lastAll.add(typeBean);
                                }
                                if (tmpJobList != null && tmpJobList.size() > 0) {
                                    TypeBean typeBeanJob = new TypeBean();
                                    typeBeanJob.type = "job";
                                    typeBeanJob.beans = tmpJobList;
                                    typeBeanJob.keywords = keywords;
                                    lastAll.add(typeBeanJob);
                                }
                                if (tmpNoticeList != null && tmpNoticeList.size() > 0) {
                                    TypeBean typeBeanNotice = new TypeBean();
                                    typeBeanNotice.type = "notice";
                                    typeBeanNotice.beans = tmpNoticeList;
                                    typeBeanNotice.keywords = keywords;
                                    lastAll.add(typeBeanNotice);
                                }
                                adapter.addAll(lastAll);
                                // Shows the empty view only when all three sections were empty.
                                if (adapter.getAllData().size() == 0 && emptyView != null) {
                                    easyrecyc.setEmptyView(emptyView);
                                    easyrecyc.showEmpty();
                                }
                            } else {
                                Alert.open(d.getString("msg"));
                                if (emptyView != null) {
                                    easyrecyc.setEmptyView(emptyView);
                                    easyrecyc.showEmpty();
                                }
                            }
                        } else {
                            //空视图
                            Alert.open(d.getString("msg"));
                            if (emptyView != null) {
                                easyrecyc.setEmptyView(emptyView);
                                easyrecyc.showEmpty();
                            }
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    // The list is not cleared on this path, so rows from an earlier search stay
                    // under the empty view if one is set.
                    Alert.open(s);
                    if (emptyView != null) {
                        easyrecyc.setEmptyView(emptyView);
                        easyrecyc.showEmpty();
                    }

                }
            }, activity);
            api.request();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here ties the fragment to JsSearchActivity; any other host throws
        // ClassCastException.
        activity = (JsSearchActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
