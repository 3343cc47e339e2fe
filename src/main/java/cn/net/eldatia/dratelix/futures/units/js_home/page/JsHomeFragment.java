/*
 * Builds a home page whose texts, icons and click commands come from cached page config, and whose
 * live counts come from a second request. On creation, and when shown again with no cached
 * js.u.js_home data, the js_home startup request runs; a parsed reply restyles the views and calls
 * the base class's constructUnitData. onConstructUnitData reads the cached config, refills five
 * lists shared with their adapters, sets click listeners, and then calls Homegetinfo. Homegetinfo
 * writes counts, the exam list and remind values into those same lists and notifies the adapters.
 * Every click goes through Pdu.cmd.run behind one isclick flag, which onResume and reload set true
 * again.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.js_home.adapter.JsHomeExamAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.adapter.JsHomeListSelectAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.adapter.JsHomeListToolAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.adapter.JsHomeMenuListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.adapter.JsHomeTopListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.model.JsExamBean;
import cn.net.eldatia.dratelix.futures.units.js_home.model.JxBean;
import cn.net.eldatia.dratelix.futures.units.js_home.model.MenuBean;
import cn.net.eldatia.dratelix.futures.units.js_home.model.PubBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;
import cn.net.eldatia.dratelix.futures.widgets.MyScrollView;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be a MainPage, because onAttach casts the context to it.
 */
public class JsHomeFragment extends BaseMainFragment {

    /**
     * Set in onAttach. It is passed to setLoading, the Api callbacks and the dp-to-px conversions,
     * and it runs the exam list command.
     */
    MainPage activity;

    @BindView(R.id.jshome_barlayoutbg)
    RelativeLayout barbgLayout;

    @BindView(R.id.tvjshome_examicon)
    ImageView examicon;

    @BindView(R.id.tvjshome_moreexam)
    TextView examlabel;

    @BindView(R.id.jshomelist_screlat)
    View screlat;

    @BindView(R.id.jshome_labeltitle)
    TextView tvTopbarTitle;

    @BindView(R.id.jshome_jltext)
    TextView tvTopbarRightTitle;

    @BindView(R.id.jshome_search)
    ImageView ivsearch;

    @BindView(R.id.jshomelist_searchicon)
    ImageView searchicon;

    @BindView(R.id.jshomelist_searchedit)
    TextView searchedit;

    @BindView(R.id.jshomelist_recyc)
    MyGridView recyc;

    @BindView(R.id.rvjshome_examlist)
    RecyclerView examlist;

    /**
     * Outer scroll view; its vertical offset drives the title's left margin and the right title's
     * text size in onConstructUnitData.
     */
    @BindView(R.id.jshomelist_nscroll)
    MyScrollView ervlinear;

    @BindView(R.id.jshomelist_searchll)
    LinearLayout searchll;

    @BindView(R.id.jshomelist_skselect)
    TextView skselect;

    @BindView(R.id.jshomelist_selectgrid)
    MyGridView selectgrid;

    @BindView(R.id.jshomelist_toolgrid)
    MyGridView toolgrid;

    @BindView(R.id.jshomelist_menurecyc)
    MyGridView menurecyc;

    @BindView(R.id.jshomelist_resumell)
    RelativeLayout resumell;

    @BindView(R.id.jshomelist_resumemark)
    ImageView resumeicon;

    @BindView(R.id.jshomelist_toollabel)
    TextView toollabel;

    @BindView(R.id.jshomelist_resumelabel)
    TextView resumelabel;

    @BindView(R.id.lljshome_examarea)
    LinearLayout examarea;

    @BindView(R.id.jshomelist_bomline)
    View bomline;

    /**
     * Each adapter is created on the first config build over one of the list fields below. Later
     * builds only clear and refill that list and call notifyDataSetChanged.
     */
    JsHomeTopListAdapter pubadapter;
    JsHomeExamAdapter examadapter;
    JsHomeMenuListAdapter menuadapter;
    JsHomeListSelectAdapter selectadapter;
    JsHomeListToolAdapter tooladapter;

    /**
     * toptitleWidth is the measured title width and stays 0 until the first global layout after a
     * config build. topbarwidth is the screen width less 40dp. Together they set the scroll offset
     * at which the title stops moving.
     */
    int toptitleWidth, topbarwidth;

    /**
     * Command type and param pairs read from the page config on each build and run by the click
     * handlers; they are null until the first build, and listparam is also rewritten by each exam
     * click.
     */
    private String listcmdType;
    private String listparam;
    private String morecmdType;
    private String moreparam;
    private String btnRightCmdType;
    private String btnRightParam;
    private String btnSearchCmdType;
    private String btnSearchParam;
    private String btnJlCmdType;
    private String btnJlParam;

    /**
     * Shared by the config build, which clears and refills them, and Homegetinfo, which writes
     * counts into their items in place; the adapters show these lists directly.
     */
    List<PubBean> pubbean = new ArrayList<>();
    List<MenuBean> menubean = new ArrayList<>();
    List<JxBean> jxbean = new ArrayList<>();
    List<JxBean> toolbean = new ArrayList<>();
    List<JsExamBean> exambean = new ArrayList<>();

    /**
     * Values from the last successful Homegetinfo reply, null until one arrives; the reminder
     * setting menu click copies them into its command param.
     */
    String is_set_remind;
    String remind_appkey;
    String resume_completeness;


    /**
     * Every click handler sets this false before running a command; only onResume and reload set
     * it true again, so each visit runs at most one command.
     */
    boolean isclick = true;  //防止快速点击

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root element are not resolved
        // against a container.
        View rootView = inflater.inflate(R.layout.fragment_jshome, null);
        ButterKnife.bind(this, rootView);
        initView();
        // setLoading comes before Homestartup, which calls loading.start() and later
        // loading.finish().
        setLoading(activity);
        Homestartup();
        return rootView;
    }

    int screenWidth;

    /**
     * Applies colours and font sizes from Style, JsStyle and SkbApp.style. It runs once on
     * creation and again after each parsed startup reply, right after SkbApp.jsstyle.reset(), so
     * the styling is reapplied after that reset.
     */
    private void initView() {
        //状态栏  背景 样式
        barbgLayout.setBackgroundColor(Style.white1);
        screlat.setBackgroundColor(JsStyle.themeA1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(44,false));
        tvTopbarTitle.setTextColor(Style.white1);
        tvTopbarRightTitle.setTextSize(SkbApp.style.fontsize(26,false));
        tvTopbarRightTitle.setTextColor(Style.white1);

        //搜索
        GradientDrawable searchgradientDrawable = new GradientDrawable();
        searchgradientDrawable.setColor(Style.white1);
        // setCornerRadius takes pixels, so this rounding does not scale with screen density.
        searchgradientDrawable.setCornerRadius(60);
        searchll.setBackground(searchgradientDrawable);
        searchedit.setTextSize(SkbApp.style.fontsize(28,false));
        searchedit.setTextColor(Style.gray3);

        skselect.setTextColor(JsStyle.black3);
        skselect.setTextSize(SkbApp.style.fontsize(44,false));
        toollabel.setTextColor(JsStyle.black3);
        toollabel.setTextSize(SkbApp.style.fontsize(44,false));
        resumelabel.setTextColor(Style.white1);
        resumelabel.setTextSize(SkbApp.style.fontsize(24,false));
        examlabel.setTextColor(Color.parseColor("#9599A2"));
        examlabel.setTextSize(SkbApp.style.fontsize(26,false));

        screenWidth = ScreenUtils.getScreenWidth();

        //更多考试 recyclerView 禁止滚动
        examlist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    //重新显示时刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible. With no cached js.u.js_home data the full
        // startup request runs again; otherwise the page is rebuilt from the cache with no startup
        // request.
        if(!hidden){
            if(TextUtils.isEmpty(Pdu.dp.get("js.u.js_home"))){
                Homestartup();
            }else{
                constructUnitData();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void Homestartup() {
        JSONObject startupParam = new JSONObject();
        // Sends an empty method name and an empty JSON object. The reply body is only checked for
        // parseable JSON, while the page content itself is read from the cache in
        // onConstructUnitData.
        Api api = new Api(Config.serverkey, "js_home", "", startupParam.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                // A failure in loading.finish() is only logged, so it does not stop the page build
                // below.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonObject = JsonUtil.toJSONObject(data);

                if (jsonObject != null) {
                    // The style reset and initView come before constructUnitData, so colours are
                    // in place before the content is filled.
                    SkbApp.jsstyle.reset();
                    initView();
                    constructUnitData();
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(final String message) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(message);
            }
        }, activity);
        // The loading indicator is started before the request is sent, so it is up while the
        // request is in flight.
        loading.start();
        api.request();
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isServerDataOrUserUpdate, String serverData) {

        // The pb_unitData argument is ignored. The page is always rebuilt from the cached unit data under
        // "js.u.js_home".
        String src1 = Pdu.dp.get("js.u.js_home");
        JSONObject jsonObject = JsonUtil.toJSONObject(src1);

        // When parsing the cache gives null, nothing on the page changes and Homegetinfo is not
        // called.
        if (jsonObject != null) {
            // The adapters hold these same lists, so they must be cleared first; without this,
            // each rebuild would append duplicate items.
            pubbean.clear();
            menubean.clear();
            jxbean.clear();
            toolbean.clear();
            exambean.clear();

            // Prefix for every config path below; for example, node + "topbar.title" reads
            // data.pages.main.topbar.title.
            String node = new StringBuilder("data.pages.main.").toString();

            String topbartitle = JsonUtil.getJsonData(jsonObject, node + "topbar.title");
            String topbarrighttitle = JsonUtil.getJsonData(jsonObject, node + "topbar.btn_right.title");
            String topbarrighticon = JsonUtil.getJsonData(jsonObject, node + "topbar.btn_right.icon");
            btnRightCmdType = JsonUtil.getJsonData(jsonObject, node + "topbar.btn_right.cmd_click.cmdType");
            btnRightParam = JsonUtil.getJsonData(jsonObject, node + "topbar.btn_right.cmd_click.param");
            // iconStr turns the icon value from the config into the string that Glide loads
            // further down.
            String topbarrighticonurl = SkbApp.jsstyle.iconStr(topbarrighticon);

            String searchtext = JsonUtil.getJsonData(jsonObject, node + "search_area.text");
            String searchicon = JsonUtil.getJsonData(jsonObject, node + "search_area.icon");
            btnSearchCmdType = JsonUtil.getJsonData(jsonObject, node + "search_area.cmd_click.cmdType");
            btnSearchParam = JsonUtil.getJsonData(jsonObject, node + "search_area.cmd_click.param");
            String searchiconurl = SkbApp.jsstyle.iconStr(searchicon);

            // Two fixed entries. Their type values, "exam" and "job", are what Homegetinfo matches
            // when it writes today's counts into them.
            PubBean bean1 = new PubBean();
            bean1.title = JsonUtil.getJsonData(jsonObject, node + "new_pub.exam.title");
            bean1.text_num = JsonUtil.getJsonData(jsonObject, node + "new_pub.exam.text_num");
            bean1.cmdType = JsonUtil.getJsonData(jsonObject, node + "new_pub.exam.cmd_click.cmdType");
            bean1.param = JsonUtil.getJsonData(jsonObject, node + "new_pub.exam.cmd_click.param");
            bean1.point = JsonUtil.getJsonData(jsonObject, node + "new_pub.exam.icon");
            bean1.point = SkbApp.jsstyle.iconStr(bean1.point);
            bean1.type = "exam";

            PubBean bean2 = new PubBean();
            bean2.title = JsonUtil.getJsonData(jsonObject, node + "new_pub.job.title");
            bean2.text_num = JsonUtil.getJsonData(jsonObject, node + "new_pub.job.text_num");
            bean2.cmdType = JsonUtil.getJsonData(jsonObject, node + "new_pub.job.cmd_click.cmdType");
            bean2.param = JsonUtil.getJsonData(jsonObject, node + "new_pub.job.cmd_click.param");
            bean2.point = JsonUtil.getJsonData(jsonObject, node + "new_pub.job.icon");
            bean2.point = SkbApp.jsstyle.iconStr(bean2.point);
            bean2.type = "job";


            pubbean.add(bean1);
            pubbean.add(bean2);

            //更多考试
            listcmdType = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.cmd_click.cmdType");
            listparam = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.cmd_click.param");
            morecmdType = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.more_exam_link.cmd_click.cmdType");
            moreparam = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.more_exam_link.cmd_click.param");

            String moretext = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.more_exam_link.text");
            String moreicon = JsonUtil.getJsonData(jsonObject, node + "new_exam_list.more_exam_link.icon");
            String moreiconurl = SkbApp.jsstyle.iconStr(moreicon);

            //我的模块
            String tipsarray = JsonUtil.getJsonData(jsonObject, node + "tips");
            // The menu list is replaced only when the tips array parses; otherwise it stays empty
            // from the clear above.
            List <MenuBean>menubeans = JsonUtil.toJSONArray(tipsarray, MenuBean.class);
            if (menubeans != null) {
                menubean.clear();
                menubean.addAll(menubeans);
            }

            //精选模块
            String exxtitle = JsonUtil.getJsonData(jsonObject, node + "selected_exam.title");
            String exarray = JsonUtil.getJsonData(jsonObject, node + "selected_exam.area_list");
            // May be null. In that case the selected section keeps its old title and jxbean stays
            // empty.
            List <JxBean> moudlesbeans = JsonUtil.toJSONArray(exarray, JxBean.class);

            //工具
            String toolstitle = JsonUtil.getJsonData(jsonObject, node + "tools_area.title");


            //底部简历
            String toptitle = JsonUtil.getJsonData(jsonObject, node + "btn_resume.text");
            String topicon = JsonUtil.getJsonData(jsonObject, node + "btn_resume.icon");
            String topiconurl = SkbApp.jsstyle.iconStr(topicon);
            btnJlCmdType = JsonUtil.getJsonData(jsonObject, node + "btn_resume.cmd_click.cmdType");
            btnJlParam = JsonUtil.getJsonData(jsonObject, node + "btn_resume.cmd_click.param");


            //页面数据
            tvTopbarTitle.setText(topbartitle);
            tvTopbarRightTitle.setText("  "+topbarrighttitle);
            Glide.with(getActivity()).load(topbarrighticonurl).into(ivsearch);

            searchedit.setText(searchtext);
            Glide.with(getActivity()).load(searchiconurl).into(this.searchicon);

            examlabel.setText(moretext);
            Glide.with(getActivity()).load(moreiconurl).into(examicon);

            // Created once over pubbean; on later builds the refilled list is shown through
            // notifyDataSetChanged.
            if (pubadapter == null) {
                pubadapter = new JsHomeTopListAdapter(getActivity(), pubbean);
                recyc.setAdapter(pubadapter);
            } else {
                pubadapter.notifyDataSetChanged();
            }

            // Listeners are set again on every build, replacing the previous ones. Each one reads
            // its list at click time, so it sees the current items.
            recyc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (isclick) {
                        isclick = false;
                        Pdu.cmd.run(getActivity(), pubbean.get(position).cmdType, pubbean.get(position).param);
                    }
                }
            });

            //调整阴影
            ShadowUtils.GetShaDow(examarea,Style.white1,Color.parseColor("#EDEDED"), DensityUtil.dp2px(activity, 15),0,0);

            if (examadapter == null) {
                // Built over exambean, which is empty at this point because it was just cleared;
                // Homegetinfo fills it later. The raw cached config string is passed in as well.
                examadapter = new JsHomeExamAdapter(getActivity(), exambean,src1);
                examlist.setAdapter(examadapter);
            } else {
                examadapter.notifyDataSetChanged();
            }


            examadapter.setOnItemClickLitener(new JsHomeExamAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (isclick) {
                        isclick = false;
                        // The size check stops a click from indexing an empty exam list.
                        if (exambean.size() > 0) {

                            JsExamBean bean = exambean.get(position);
                            // The chosen exam's id is written into options.constructParam.id and
                            // the result is stored back in listparam. The next click therefore
                            // starts from a param that already carries the last id.
                            listparam = Pdu.dp.updateNode(listparam, "options.constructParam.id", bean.id);
                            LogUtil.e("listParam: " + listparam);
                            Pdu.cmd.run(activity, listcmdType, listparam);
                        }
                    }

                }


            });

            if (menuadapter == null) {
                menuadapter = new JsHomeMenuListAdapter(getActivity(), menubean);
                menurecyc.setAdapter(menuadapter);
            } else {
                menuadapter.notifyDataSetChanged();
            }

            menurecyc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (isclick) {
                        isclick = false;
                        // Each menu item carries its own cmd_click JSON, from which the command
                        // type and param are read.
                        JSONObject jsonObject = JsonUtil.toJSONObject(menubean.get(position).cmd_click);
                        String cmdType = JsonUtil.getJsonData(jsonObject, "cmdType");
                        String param = JsonUtil.getJsonData(jsonObject, "param");
                        String unitkey = JsonUtil.getJsonData(jsonObject, "param.unitKey");

                        // Only the js_remindersetting unit gets the three values from the last
                        // Homegetinfo reply added under options.constructParam; every other item
                        // runs its command unchanged.
                        if (!TextUtils.isEmpty(unitkey) && unitkey.equals("js_remindersetting")) {
                            param = Pdu.dp.updateNode(param, "options.constructParam.is_set_remind", is_set_remind);
                            param = Pdu.dp.updateNode(param, "options.constructParam.resume_completeness", resume_completeness);
                            param = Pdu.dp.updateNode(param, "options.constructParam.remind_appkey", remind_appkey);

                            LogUtil.e(" param: " + param);
                            Pdu.cmd.run(getActivity(), cmdType, param);
                        } else {
                            Pdu.cmd.run(getActivity(), cmdType, param);
                        }


                    }

                }
            });

            // The selected section is filled only when area_list parsed.
            if (moudlesbeans != null) {

                jxbean.addAll(moudlesbeans);
                skselect.setText(exxtitle);
                if (selectadapter == null) {
                    selectadapter = new JsHomeListSelectAdapter(getActivity(), jxbean);
                    selectgrid.setAdapter(selectadapter);
                } else {
                    selectadapter.notifyDataSetChanged();
                }


                selectgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (isclick) {
                            isclick = false;
                            JSONObject jsonObject = JsonUtil.toJSONObject(jxbean.get(position).cmd_click);
                            String cmdType = JsonUtil.getJsonData(jsonObject, "cmdType");
                            String param = JsonUtil.getJsonData(jsonObject, "param");
                            Pdu.cmd.run(getActivity(), cmdType, param);
                        }

                    }
                });

            }

            toollabel.setText(toolstitle);
            ShadowUtils.GetShaDow(toolgrid, Style.white1, Color.parseColor("#EDEDED"), DensityUtil.dp2px(activity, 15), 0, 0);

            // Tools come from the separate cache key js.p.home.tools, not from the page config
            // read above.
            String tooljson = Pdu.dp.get("js.p.home.tools");
            List <JxBean> tools = JsonUtil.toJSONArray(tooljson, JxBean.class);
            LogUtil.e("  toolarray " + tooljson);
            if (tools != null) {
                // An empty or unparseable tools array clears the label text and removes the grid.
                // The label's visibility is left as it was, and Homegetinfo may hide it later when
                // toolbean is empty.
                if (tools.size() > 0) {
                    toollabel.setVisibility(View.VISIBLE);
                    toolgrid.setVisibility(View.VISIBLE);
                    toolbean.addAll(tools);

                    if (tooladapter == null) {
                        tooladapter = new JsHomeListToolAdapter(getActivity(), toolbean);
                        toolgrid.setAdapter(tooladapter);
                    } else {
                        tooladapter.notifyDataSetChanged();
                    }

                    toolgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            if (isclick) {
                                isclick = false;
                                JSONObject jsonObject = JsonUtil.toJSONObject(toolbean.get(position).cmd_click);
                                String cmdType = JsonUtil.getJsonData(jsonObject, "cmdType");
                                String param = JsonUtil.getJsonData(jsonObject, "param");
                                Pdu.cmd.run(getActivity(), cmdType, param);
                            }


                        }
                    });

                } else {
                    toollabel.setText("");
                    toolgrid.setVisibility(View.GONE);
                }
            } else {
                toollabel.setText("");
                toolgrid.setVisibility(View.GONE);
            }


            resumelabel.setText(toptitle);
            Glide.with(getActivity()).load(topiconurl).into(resumeicon);
            // The resume button uses the theme colour and Config.jsshadowcolor, where the other
            // sections use white and #EDEDED.
            ShadowUtils.GetShaDow(resumell, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(activity, 18), 0, 0);


            //title 随着滑动移动
            topbarwidth = screenWidth - DensityUtil.dp2px(getActivity(), 40);

            // The title width is read after layout, because it is 0 before measuring. The listener
            // removes itself on its first call, and isAlive guards against using an observer that
            // is no longer valid.
            ViewTreeObserver vtophoto = tvTopbarTitle.getViewTreeObserver();
            vtophoto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (vtophoto.isAlive()) {
                        vtophoto.removeOnGlobalLayoutListener(this);
                        toptitleWidth = tvTopbarTitle.getMeasuredWidth();
                        tvTopbarTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
                    }
                }
            });


            ervlinear.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // before is the left margin that centres the title in the bar. With a 300 px
                    // title it is (960 - 300) / 2 = 330; while toptitleWidth is still 0 it is half
                    // of topbarwidth.
                    int before = (topbarwidth - toptitleWidth) / 2;
                    // Below that offset the left margin follows the scroll and the right title
                    // shrinks. scrollY 90 gives a = 30 and b = 3.3; b * 1.1 = 3.63 truncates to 3,
                    // so the size is 13 - 3 = 10. At scrollY 0 the size is 13. setTextSize(float)
                    // takes sp.
                    if (scrollY < before) {
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvTopbarTitle.getLayoutParams();
                        param.leftMargin = scrollY;
                        tvTopbarTitle.setLayoutParams(param);
                        int a = scrollY / 3;
                        double b = a * 0.11;
                        int c = 13 - (int) (b * 1.1);
                        tvTopbarRightTitle.setTextSize(c);
                    } else if (scrollY > before) {
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvTopbarTitle.getLayoutParams();
                        param.leftMargin = before;
                        tvTopbarTitle.setLayoutParams(param);
                        tvTopbarRightTitle.setTextSize(SkbApp.style.fontsize(0,false));
                    }

                }
            });

            // Live counts are requested only after the lists and adapters above exist, because the
            // reply writes into those items.
            Homegetinfo();

        }


    }


    /**
     * Sends js_home with method get and an empty JSON object, without the loading indicator. It is
     * called at the end of each config build and from reload.
     */
    private void Homegetinfo() {
        JSONObject startupParam = new JSONObject();
        Api api = new Api(Config.serverkey, "js_home", "get", startupParam.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                LogUtil.e("  success_result "+data);
                JSONObject jsonObject = JsonUtil.toJSONObject(data);

                if (jsonObject != null) {
                    // Expected reply shape: rt.s is the success flag and rt.d holds the data. A
                    // missing rt, or s false, leaves the page as it was.
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    if (rt != null) {
                        boolean s = rt.getBooleanValue("s");
                        JSONObject d = rt.getJSONObject("d");

                        if (s == true) {

                            if (pubbean.size() > 0) {
                                for (int i = 0; i < pubbean.size(); i++) {
                                    // Any item whose type is not exam reads the job counts. Since
                                    // the only two entries are the fixed exam and job beans, each
                                    // gets its own counts.
                                    if (pubbean.get(i).type.equals("exam")) {
                                        pubbean.get(i).today_num = JsonUtil.getJsonData(d, "new_pub.exam.num");
                                        pubbean.get(i).text1 = JsonUtil.getJsonData(d, "new_pub.exam.text");
                                    } else {
                                        pubbean.get(i).today_num = JsonUtil.getJsonData(d, "new_pub.job.num");
                                        pubbean.get(i).text1 = JsonUtil.getJsonData(d, "new_pub.job.text");
                                    }
                                }
                                pubadapter.notifyDataSetChanged();
                            }

                            // An empty or null exam list hides the whole exam area. Otherwise
                            // exambean is replaced with the new list, the area is shown and its
                            // shadow is applied again.
                            String examarray =  JsonUtil.getJsonData(d, "new_exam_list");
                            List <JsExamBean> examlist = JsonUtil.toJSONArray(examarray, JsExamBean.class);
                            if(examlist!=null){
                                if(examlist.size()==0){  //需要隐藏没有考试的列表
                                    examarea.setVisibility(View.GONE);
                                }else {
                                    examarea.setVisibility(View.VISIBLE);
                                    exambean.clear();
                                    exambean.addAll(examlist);
                                    // MainPage's onResume asks for these before the page config
                                    // has built the adapter; it is built over the same list.
                                    if (examadapter != null) {
                                        examadapter.notifyDataSetChanged();
                                    }
                                    ShadowUtils.GetShaDow(examarea,Style.white1,Color.parseColor("#EDEDED"), DensityUtil.dp2px(activity, 15),0,0);
                                }
                            }else{
                                examarea.setVisibility(View.GONE);
                            }


                            if (menubean.size() > 0) {
                                for (int i = 0; i < menubean.size(); i++) {
                                    // Only remind and follow items get a count; other menu types
                                    // keep their current num.
                                    if (menubean.get(i).type.equals("remind")) {
                                        menubean.get(i).num = JsonUtil.getJsonData(d, "tips." + "remind_num");
                                    } else if (menubean.get(i).type.equals("follow")) {
                                        menubean.get(i).num = JsonUtil.getJsonData(d, "tips." + "follow_num");
                                    }
                                }
                                menuadapter.notifyDataSetChanged();
                            }

                            if (jxbean.size() > 0) {
                                for (int i = 0; i < jxbean.size(); i++) {
                                    // Each selected item's count path is built from its own type;
                                    // for example, type x reads selected_exam.x.num.
                                    jxbean.get(i).num = JsonUtil.getJsonData(d, "selected_exam." + jxbean.get(i).type + ".num");
                                }
                                selectadapter.notifyDataSetChanged();
                            }



                            // Skipped when resume_completeness is empty. Otherwise the tools label
                            // is hidden if no tools were loaded. A value above 0 hides the resume
                            // button and the line under it, while 0 or less shows them.
                            String resume = JsonUtil.getJsonData(d, "resume_completeness");
                            if(!TextUtils.isEmpty(resume)){
                                if(toolbean.size()==0){
                                    toollabel.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(resume) > 0) {
                                    resumell.setVisibility(View.GONE);
                                    bomline.setVisibility(View.GONE);
                                } else {
                                    resumell.setVisibility(View.VISIBLE);
                                    bomline.setVisibility(View.VISIBLE);
                                }
                            }

                            // Stored for the reminder setting menu click; written after the layout
                            // changes above.
                            remind_appkey = JsonUtil.getJsonData(d, "remind_appkey");
                            is_set_remind = JsonUtil.getJsonData(d, "is_set_remind");
                            resume_completeness = JsonUtil.getJsonData(d, "resume_completeness");

                        }

                    }


                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(final String message) {
                Alert.open(message);
            }

        }, activity);

        api.request();

    }


    @Override
    public void reload(String reloadMode) {
        // Sets the click guard true again and refreshes only the live counts; the page config is
        // not read again.
        isclick = true;
        Homegetinfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the click guard true again after any click closed it, so returning to this page
        // allows one more command.
        isclick = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainPage. This runs before onCreateView,
        // which needs the field.
        this.activity = (MainPage) context;
    }

    /**
     * One handler for the four bound ids. Each runs the command pair read from the config by the
     * last build, behind the same isclick guard as the list clicks.
     */
    @OnClick({R.id.jshome_jlll, R.id.lljshome_more, R.id.jshomelist_searchll, R.id.jshomelist_resumell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.jshomelist_searchll:
                if (isclick) {
                    isclick = false;
                    Pdu.cmd.run(getActivity(), btnSearchCmdType, btnSearchParam);
                }

                break;
            //更多考试
            case R.id.lljshome_more:
                if (isclick) {
                    isclick = false;
                    Pdu.cmd.run(getActivity(), morecmdType, moreparam);
                }
                break;
            //顶部右侧按钮
            case R.id.jshome_jlll:
                if (isclick) {
                    isclick = false;
                    Pdu.cmd.run(getActivity(), btnRightCmdType, btnRightParam);
                }
                break;


            // Resume button; runs the btn_resume command read from the config.
            case R.id.jshomelist_resumell:
                if (isclick) {
                    isclick = false;
                    Pdu.cmd.run(getActivity(), btnJlCmdType, btnJlParam);
                }
                break;
        }
    }
}
