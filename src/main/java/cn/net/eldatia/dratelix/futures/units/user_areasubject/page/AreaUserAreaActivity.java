/*
 * Presents a two-pane area picker. The left pane lists top-level areas built from locally held
 * unit configuration, and the right pane is a fragment showing the chosen entry's groups; the
 * selection is then submitted to the server. doBusiness sets up location options and either syncs
 * the area-subject unit first or builds straight from local data. onConstructUnitData then reads
 * the topbar settings and calls genAreauListBean, which fills the adapter, marks the saved or
 * first entry, and starts location only when no area is saved. Selection state lives in
 * tempPosition, the isSelected flags and the static selectedNum, curAreaKey and cityKey, which
 * setCurrentFragment writes and sendReqSelectArea reads.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaGroupsBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaStickyAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreauListBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.viewholder.AreaSubViewHolder1;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

/**
 * 地区选择页面
 */
public class AreaUserAreaActivity extends BaseActivity {


    @BindView(R.id.tv_recently)
    TextView tvRecently;
    @BindView(R.id.rv_area1)
    EasyRecyclerView rvArea1;
    @BindView(R.id.fl_list_right)
    FrameLayout fl_list_right;
    /**
     * Parsed in genAreauListBean from the arealist array; null until then. The adapter is filled
     * with these same bean objects, so setting isSelected here changes what the list draws after a
     * notify or refill.
     */
    private List<AreauListBean> areaListBeen;
    /**
     * The "recent" entry read from the stick node; when it is null, the recent tab and its
     * underline are hidden in onConstructUnitData.
     */
    private AreaStickyAreaBean stickyAreaBean;
    private RecyclerArrayAdapter<AreauListBean> adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.recentyl_underline)
    View recentylUnderline;

    /**
     * Static, so it outlives this screen instance and is visible outside the class.
     * sendReqSelectArea sends curAreaKey only when this is above zero; both click paths here set
     * it to 0.
     */
    public static int selectedNum = -1;
    // 提交地区时使用的 key
    public static String curAreaKey = "-1";
    /**
     * Key of the left-list entry whose groups are showing, or "-1" while the recent entry is
     * showing; written only by setCurrentFragment.
     */
    public static String cityKey = "-1";
    private String sub; // 有值时先同步地区科目数据
    private String again; // 如果该参数有值，是需要重新验证4合一问题的
    private String nextaction; // 跳转地区选择之前，用来判断用户是否登录过
    /**
     * Index of the single highlighted row. Every selection change clears the flag at the old index
     * before setting the new one, so at most one row is marked.
     */
    private int tempPosition = 0; // 当前选中城市的位置
    /**
     * Raw topbar config for the left button; empty hides the button. Its cmdType and param are run
     * both on a left-button tap and on back press.
     */
    private String btn_left;
    private String btn_left_cmdType;
    private String btn_left_param;
    @BindView(R.id.bar_layout)
    RelativeLayout titleBg;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView titleRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivBack;
    @BindView(R.id.activity_user_area)
    LinearLayout activityUserArea;
    @BindView(R.id.ll_topbar_right)
    LinearLayout linearRight;
    @BindView(R.id.fl_list_left)
    LinearLayout flListLeft;
    @BindView(R.id.fl_list_parent)
    LinearLayout parentlinear;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout linearLeft;
    /**
     * The four switches are filled in onConstructUnitData. Only gapp and examapp are read here:
     * gapp decides whether the list area shows, and examapp gates subject-group routing after
     * submit.
     */
    String mapp;
    String gapp;
    String examapp;
    String areaapp;
    @Override
    public int bindLayout() {
        return R.layout.activity_user_area;
    }

    @Override
    public void initData(Bundle bundle) {
        // Any extra may be absent. Later checks use TextUtils.isEmpty, which treats null and empty
        // alike.
        nextaction = bundle.getString("nextaction"); //判断是否登录
        sub = bundle.getString("sub"); //判断去哪
        again = bundle.getString("again"); //判断是否需要验证4合一问题，有值且不为空为重新刷题时需要验证
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run first, because every @BindView field below stays null until it is bound.
        ButterKnife.bind(this, contentView);
        // The listener is registered now, but the client starts only in genAreauListBean when no
        // area is saved; its options are applied from doBusiness through initLocation.
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
        }
        mLocationClient.registerLocationListener(myLocationListener);
        tvTopbarTitle.setVisibility(View.VISIBLE);
        linearRight.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        ivTopbarRight.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        rvArea1.setLayoutManager(layoutManager);
        // The list's progress view shows until items are added; the adapter is kept in a field
        // because genAreauListBean and the location callbacks refill it.
        rvArea1.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<AreauListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AreaSubViewHolder1(parent);
            }
        });
        // Example: row 2 is marked and row 5 is tapped. Row 2's flag is cleared and redrawn,
        // tempPosition becomes 5, row 5 is redrawn as selected, and the right pane shows row 5's
        // groups.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedNum = 0;
                //设置最近为没有选中状态
                tvRecently.setTextColor(Style.gray1);
                tvRecently.setBackgroundColor(Style.white1);

                List<AreauListBean> allData = adapter.getAllData();
                AreauListBean areauListBean = adapter.getItem(position);
                // Passes the existing curAreaKey unchanged, so only cityKey follows the tapped
                // row.
                setCurrentFragment(areauListBean.groups, curAreaKey, position);
                allData.get(tempPosition).isSelected = false;
                adapter.notifyItemChanged(tempPosition);
                tempPosition = position;
                allData.get(tempPosition).isSelected = true;
                adapter.notifyItemChanged(position);
                // Re-enables submit, which tapping the recent tab disables.
                titleRight.setEnabled(true);
            }
        });
        flListLeft.setBackgroundColor(Style.white1);
        titleBg.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        titleRight.setTextSize(SkbApp.style.fontsize(32, false));
        tvRecently.setTextSize(SkbApp.style.fontsize(28, false));
        recentylUnderline.setBackgroundColor(Style.gray4);
        topbarUnderline.setBackgroundColor(Style.gray4);
        DividerDecoration itemDecoration = new DividerDecoration(Style.gray4, 1, 0, 0);
        itemDecoration.setDrawLastItem(false);
        rvArea1.addItemDecoration(itemDecoration);
        ColorStateList colorStateList = DrawableUtil.createColorStateList(Style.themeA1, Style.gray3, Style.gray3);
        // Uses a state list, so the submit text changes look when setEnabled toggles it.
        titleRight.setTextColor(colorStateList);

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReqSelectArea();
            }
        });
    }

    @Override
    public void doBusiness() {
        // Options are set here before genAreauListBean can call start. Sync runs when sub or again
        // is non-empty; only with both empty is local data built at once.
        initLocation();
        if (TextUtils.isEmpty(sub)) {
            if (!TextUtils.isEmpty(again)) {
                synsubject();
            } else {
                constructUnitData(LOCAL);
            }
        } else {
            synsubject();
        }
    }

    /**
     * 同步地区科目单元数据
     */
    private void synsubject() {
        // The sync request carries the launch nextaction, which may be null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nextaction", nextaction);
        Syn_Api synSubjectGroup = new Syn_Api("user_areasubject", "", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean isSuccess) {
                // A failure to close the loading view is only logged, so the response is still
                // handled.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonObject = JsonUtil.toJSONObject(success_result);
                // The response body is only checked to parse as JSON; its content is not read, and
                // constructUnitData(LOCAL) builds from locally held unit data.
                if (jsonObject != null) {
                    constructUnitData(BaseUnitActivity.LOCAL);
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String error_result) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(error_result);
            }
        }, this);
        // Loading is shown before the request and closed in both callbacks.
        loading.start();
        synSubjectGroup.request();
    }

    /**
     * A new fragment replaces the right pane on each call. commitAllowingStateLoss lets this run
     * from async callbacks even after state is saved. A position of -1 marks the recent entry and
     * sets cityKey to "-1"; any other position takes that entry's key.
     */
    private void setCurrentFragment(List<AreaGroupsBean> groups, String curAreaKey, int postion) {
        AreaAreaListFragment fragment = new AreaAreaListFragment();
        fragment.setArealistBean(groups);
        AreaUserAreaActivity.curAreaKey = curAreaKey;
        if (postion != -1) {
            cityKey = areaListBeen.get(postion).key;
        } else {
            cityKey = "-1";
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_list_right, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Topbar and list config come from the cached unit under this key, not from the data
        // argument; data only supplies nextaction when none was passed in.
        JSONObject mUnit = JsonUtil.toJSONObject(Pdu.dp.get("syn.u.user_areasubject"));
        if (mUnit != null) {
            String title = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.title");
            btn_left = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.btn_left");
            String btn_right = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.btn_right.text");
            btn_left_cmdType = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.btn_left.cmd_click.cmdType");
            btn_left_param = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.btn_left.cmd_click.param");
            // INVISIBLE rather than GONE, so the left slot keeps its layout space.
            if (TextUtils.isEmpty(btn_left)) { //没有配置时按钮不显示
                linearLeft.setVisibility(View.INVISIBLE);
            } else {
                linearLeft.setVisibility(View.VISIBLE);
                String icon = JsonUtil.getJsonData(mUnit, "data.pages.user_area.topbar.btn_left.icon");
                CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.black2, ivBack);
            }
            tvTopbarTitle.setText(title);
            titleRight.setText(btn_right);

        }
        JSONObject isFirst = JsonUtil.toJSONObject(data);
        // Falls back to data.nextaction from the constructed data when no extra was given.
        if (TextUtils.isEmpty(nextaction)) {//默认值,
            nextaction = JsonUtil.getJsonData(isFirst, "data.nextaction");
        }
        // In the login flow the left button stays hidden even if configured; onBackPressed
        // likewise ignores back there.
        if (nextaction.equals("login")) {
            linearLeft.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(btn_left)) {
            linearLeft.setVisibility(View.VISIBLE);
        }
        // Must run before the recent check below, because it assigns stickyAreaBean.
        genAreauListBean(mUnit);
        //是否显示最近
        if (stickyAreaBean == null) {
            tvRecently.setVisibility(View.GONE);
            recentylUnderline.setVisibility(View.GONE);
        } else {
            tvRecently.setVisibility(View.VISIBLE);
            recentylUnderline.setVisibility(View.VISIBLE);
            tvRecently.setText(stickyAreaBean.label);
        }
        mapp = JsonUtil.getJsonData(mUnit, "data.global.config.main.status"); //主程序开关
        gapp = JsonUtil.getJsonData(mUnit, "data.global.config.user_app.status");//个人中心开关
        areaapp=JsonUtil.getJsonData(mUnit, "data.global.config.user_area.status"); //地区开关
        examapp=JsonUtil.getJsonData(mUnit, "data.global.config.user_exam.status");//地区考试科目开关
        // Anything other than "1", including null, hides the whole list parent.
        if (!"1".equals(gapp)) { //个人中心开关未打开时隐藏地区相关的布局
            parentlinear.setVisibility(View.GONE);
        }
    }

    /**
     * Any parse failure, or an empty arealist (get on index 0 throws), is caught and printed,
     * leaving the adapter as it was.
     */
    private void genAreauListBean(JSONObject mUnit) {
        String arealist = JsonUtil.getJsonData(mUnit, "data.pages.user_area");
        String stickyarea = JsonUtil.getJsonData(mUnit, "data.pages.user_area.stick");
        String key = Pdu.dp.get("p.user.setting.area"); //从本地获取选中的位置
        try {
            areaListBeen = JsonUtil.toJSONObject(arealist).getJSONArray("arealist").toJavaList(AreauListBean.class);
            stickyAreaBean = JsonUtil.toJSONObject(stickyarea, AreaStickyAreaBean.class);
            for (AreauListBean areauListBean : areaListBeen) {
                areauListBean.isSelected = false;
            }
            //本地没有选过地区时开启定位
            if (TextUtils.isEmpty(key)) {
                // Location starts before the adapter is filled; its callback later reselects a row
                // through location2City.
                mLocationClient.start();// 开启定位
            }
            //设置选中状态
            int currentCityFirstPostion = getCurrentCityIndex(key);
            tempPosition = currentCityFirstPostion;
            areaListBeen.get(currentCityFirstPostion).isSelected = true;
            adapter.clear();
            adapter.addAll(areaListBeen);
            //设置当前选中城市下的区域
            setCurrentFragment(areaListBeen.get(currentCityFirstPostion).groups, key, currentCityFirstPostion);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
       获取当前选中城市的位置
     */
    private int getCurrentCityIndex(String cityKey) {
        // Checks each top-level key, then the nested area keys of that entry, returning the first
        // matching index. It returns 0 when nothing matches, so an unknown key selects the first
        // entry. The isreturn flag stops the outer loops after a nested match, because break
        // leaves only the innermost loop; a top-level match breaks straight out of the outer loop.
        // Entries with null groups are checked only at the top level.
        boolean isreturn = false;
        int index = 0;
        for (int i = 0; i < areaListBeen.size() && !isreturn; i++) {
            AreauListBean areauListBean = areaListBeen.get(i);
            if (cityKey.equals(areauListBean.key)) { //一级城市
                index = i;
                break;
            }
            for (int j = 0; areauListBean.groups != null && j < areauListBean.groups.size() && !isreturn; j++) {
                AreaGroupsBean areaGroupsBean = areauListBean.groups.get(j);//二级城市
                for (int k = 0; k < areaGroupsBean.areas.size(); k++) {//三级城市
                    AreaGroupsBean.AreasBean areasBean = areaGroupsBean.areas.get(k);
                    if (cityKey.equals(areasBean.key)) {
                        index = i;
                        isreturn = true;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * The left button runs the configured command. The recent tab clears the row highlight
     * (skipped when the list is empty), shows the stick groups, and marks itself selected.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_recently})
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left: //cmd_click
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
            case R.id.tv_recently:
                selectedNum = 0; //将最近选中
                List<AreauListBean> allData = adapter.getAllData();
                if (allData.size() > 0) {
                    allData.get(tempPosition).isSelected = false;
                    adapter.notifyItemChanged(tempPosition);
                }
                //设置最近为选中状态
                setCurrentFragment(stickyAreaBean.groups, curAreaKey, -1);
                tvRecently.setTextColor(Style.themeA1);
                tvRecently.setBackgroundColor(Style.gray5);
                // Submit stays disabled while the recent entry shows, until a left-list row is
                // tapped.
                titleRight.setEnabled(false);
                break;
        }
    }

    private void sendReqSelectArea() {
        //提交选择地区
        JSONObject jsonObject = new JSONObject();
        // The clicks here set selectedNum to 0, which sends cityKey; curAreaKey is sent only if
        // selectedNum is above zero.
        jsonObject.put("area", selectedNum > 0 ? curAreaKey : cityKey);
        // Example: with sub set to "1", nextaction is sent as "login" whatever the launch value
        // was.
        if (TextUtils.isEmpty(sub)) {
            jsonObject.put("nextaction", nextaction);
        } else {
            jsonObject.put("nextaction", "login");
        }
        loading.start();
        // unit comes from the base activity; submit_area is the action name on that unit.
        Api api = new Api(unit.unitKey, "submit_area", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean isSuccess) {
                loading.finish();
                LogUtil.e("设置地区成功,success_result=" + success_result);
                JSONObject jsonObject1 = JsonUtil.toJSONObject(success_result);
                // Continues only when rt.s is the string "true"; otherwise, as in onError, only
                // loading closes, with nothing shown to the user.
                if ("true".equals(JsonUtil.getJsonData(jsonObject1, "rt.s"))) {
                    String cmdType = JsonUtil.getJsonData(jsonObject1, "rt.d.cmd_next.cmdType");
                    String param = JsonUtil.getJsonData(jsonObject1, "rt.d.cmd_next.param");
                    JSONObject jsonObject2 = JsonUtil.toJSONObject(param);
                    // Null when param does not parse as JSON, which skips the rewrite branch
                    // below.
                    String unitKey = jsonObject2 == null ? null : (String) jsonObject2.get("unitKey");
                    // With again set and no saved subject group, the server command runs. With a
                    // saved group, navigation happens only when examapp is "1" and the group list
                    // is non-null: one group opens the sublist screen, and more open the exam
                    // list. Otherwise nothing follows a successful submit.
                    if (!TextUtils.isEmpty(again)) {
                        //重新刷题验证4合一问题
                        AreaSubjectGroupModel groupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                        if (groupModel == null) {
                            Pdu.cmd.run(AreaUserAreaActivity.this, cmdType, param);
                        } else {
                            if ("1".equals(examapp)&&groupModel.subjectgroup!=null) {
                                if (groupModel.subjectgroup.size() == 1) { //直接跳转到列表接口
                                    Intent intent = new Intent(AreaUserAreaActivity.this, UserAreaNewsublistActivity.class);
                                    intent.putExtra("unit", unit);
                                    intent.putExtra("again", "again");
                                    intent.putExtra("nextaction", "login");
                                    startActivity(intent);
                                } else { //跳转到选择界面
                                    Intent intent = new Intent(AreaUserAreaActivity.this, UserAreaExamListActivity.class);
                                    intent.putExtra("unit", unit);
                                    intent.putExtra("again", "again");
                                    intent.putExtra("nextaction", "login");
                                    startActivity(intent);
                                }

                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(unitKey)) {
                            if (unitKey.equals("user_subject")) {//将 user_subject 换成 user_areasubject
                                // String replace changes every occurrence in param, not just the
                                // unitKey value.
                                param = param.replace("user_subject", "user_areasubject");
                                //根据是否需要4合一问题来决定是跳转到哪里
                                AreaSubjectGroupModel groupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (groupModel != null) {
                                    if (groupModel.subjectgroup != null) {
                                        // Example: examapp "1" with two groups sets type to
                                        // "user_exam", and one group sets "user_subject". Any
                                        // other examapp sets it empty. With no saved group, only
                                        // the name replacement applies.
                                        if ("1".equals(examapp)) { //开关打开时按科目组数量决定 type
                                            if (groupModel.subjectgroup.size() == 1) {
                                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                            } else {
                                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");
                                            }
                                        } else {//开关未打开时 type 置空
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "");
                                        }
                                    }
                                }

                                LogUtil.e(" user_subject 转换 " + param);
                            }
                        }
                        // Runs the server's next command, rewritten or not, ending this screen's
                        // flow.
                        Pdu.cmd.run(AreaUserAreaActivity.this, cmdType, param);
                    }
                }
            }

            @Override
            public void onError(String error_result) {
                loading.finish();
                LogUtil.e("设置地区失败,failed_result=" + error_result);

            }
        }, this);
        api.request();
    }

    /**
     * 百度定位
     */
    public LocationClient mLocationClient = null;
    /**
     * Created lazily in initView and reused if already set.
     */
    private MyLocationListener myLocationListener;

    /**
     * Matches the address text against each area's andkey. In the first pass, break leaves only
     * the innermost loop, so a later match overwrites an earlier one. Example: if andkeys in
     * entries 1 and 4 both appear in the address, entry 4 wins. The local cityKey shadows the
     * static field, which is set only through setCurrentFragment.
     */
    private void location2City(String address) {
        //根据定点信息，匹配是哪个城市


        int resultO = -1;
        String cityKey = "";
        for (int groupsIndex = 0; groupsIndex < areaListBeen.size(); groupsIndex++) {
            AreauListBean areauBean = areaListBeen.get(groupsIndex);
            for (int i = 0; areauBean.groups != null && i < areauBean.groups.size(); i++) {
                AreaGroupsBean mAreaGroupsBean = areauBean.groups.get(i);
                for (int j = 0; j < mAreaGroupsBean.areas.size(); j++) {
                    //地址中包含区域的 andkey 即视为匹配
                    AreaGroupsBean.AreasBean areasBean = mAreaGroupsBean.areas.get(j);
                    if (address.contains(areasBean.andkey)) {
                        cityKey = areasBean.key;
                        resultO = groupsIndex;
                        break;
                    }
                }
            }
        }
        // Fallback over top-level andkeys; here the break leaves the entry loop, so the first
        // match wins.
        if (resultO == -1 || TextUtils.isEmpty(cityKey)) {
            for (int groupsIndex = 0; groupsIndex < areaListBeen.size(); groupsIndex++) {
                AreauListBean areauBean = areaListBeen.get(groupsIndex);

                if (address.contains(areauBean.andkey)) {
                    cityKey = areauBean.key;
                    resultO = groupsIndex;
                    break;
                }
            }
        }

        if (resultO != -1 && !TextUtils.isEmpty(cityKey)) {
            int finalResultO = resultO;
            String finalCityKey = cityKey;
            // runOnUiThread keeps the adapter, flag and fragment changes on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //设置列表选中哪个index=finalResultO，布局设置选中，
                    if (areaListBeen != null && areaListBeen.size() > 0) {
                        // Clears the old row and marks the matched one, refills the adapter, and
                        // shows its groups with the matched key as curAreaKey.
                        areaListBeen.get(tempPosition).isSelected = false;
                        tempPosition = finalResultO;
                        areaListBeen.get(finalResultO).isSelected = true;
                        adapter.clear();
                        adapter.addAll(areaListBeen);
                        setCurrentFragment(areaListBeen.get(finalResultO).groups, finalCityKey, finalResultO);
                    }
                }
            });
        } else {
            //直接选中最近
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No match: the list is refilled and its highlight cleared, with the index
                    // checked against size. Recent is selected if it exists, otherwise the first
                    // entry.
                    adapter.clear();
                    adapter.addAll(areaListBeen);
                    List<AreauListBean> allData = adapter.getAllData();
                    if (tempPosition < allData.size()) {
                        allData.get(tempPosition).isSelected = false;
                        adapter.notifyItemChanged(tempPosition);
                    }
                    if (stickyAreaBean != null) { //直接选中最近
                        //设置最近为选中状态
                        setCurrentFragment(stickyAreaBean.groups, curAreaKey, -1);
                        tvRecently.setTextColor(Style.themeA1);
                        tvRecently.setBackgroundColor(Style.gray5);
                        titleRight.setEnabled(false);
                    } else if (areaListBeen.size() > 0) {
                        areaListBeen.get(0).isSelected = true;
                        tempPosition = 0;
                        adapter.clear();
                        adapter.addAll(areaListBeen);
                        AreauListBean bean = areaListBeen.get(0);
                        setCurrentFragment(bean.groups, bean.key, 0);
                    }
                }
            });
        }
    }

    /**
     * 设置定位参数
     */
    private void initLocation() {
        // 声明定位参数
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式，高精度，低功耗，仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回的定位结果是百度经纬度
        option.setCoorType("bd09ll");
        // 需要地址信息
        option.setIsNeedAddress(true);
        // 打开GPS
        option.setOpenGps(true);
        // 设置stop的时候是否杀死定位进程
        option.setIgnoreKillProcess(false);
        // 设置是否需要过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        // setIsNeedAddress(true) is needed because location2City matches against getAddrStr.
        mLocationClient.setLocOption(option);
    }

    /**
     * Inner class, so it reads and writes this activity's fields and views.
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * 定位结果回调
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips all work once the activity is finishing, since the callback can arrive late.
            if (isFinishing()) {
                return;//判断activity生命周期
            }

            StringBuffer sb = new StringBuffer(256);
            sb.append("\nerror code : ");
            sb.append(location.getLocType());

            // Only the branch the code logs as network success matches the address. Both branches
            // stop the client, so each start yields one handled result.
            if (location.getLocType() == 161) {
                sb.append("\naddr : ").append(location.getAddrStr());
                location2City(location.getAddrStr());
                sb.append("\ndescribe : ").append("网络定位成功");
                LogUtil.e("网络定位成功");
                mLocationClient.stop();
            } else {
                sb.append("\ndescribe : ").append("网络定位失败");
                LogUtil.e("网络定位失败");
                mLocationClient.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }


    /**
     * No super call, so back never closes the screen by default. In the login flow it does
     * nothing; otherwise it runs the configured left-button command.
     */
    @Override
    public void onBackPressed() {
        if (nextaction.equals("login")) {
            //登录流程中不能返回
        } else {
            Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
        }
    }

    @Override
    public void reload(String s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client after super.onDestroy, so no more location callbacks follow this
        // screen's teardown.
        mLocationClient.stop();
    }
}
