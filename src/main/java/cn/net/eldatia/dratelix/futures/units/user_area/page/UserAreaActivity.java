/*
 * Shows a two-pane region picker: top-level regions in a list on the left, and a fragment on the
 * right with the chosen region's groups, plus an optional "recent" row above the list.
 * onConstructUnitData fills the top bar from the page JSON. genAreaListBean parses the region
 * list, highlights the region that holds the saved area key, and starts a location request. When a
 * network location arrives, location2City matches its address against the regions' andkey values
 * and may move the selection. Selection state lives in tempPosition and in the static cityKey,
 * curAreaKey and selectedNum, and sendReqSelectArea reads these to pick the key it submits. The
 * left top-bar button and the back key both run a command supplied by the server.
 */
package cn.net.eldatia.dratelix.futures.units.user_area.page;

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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaGroupsBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaStickyAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreauListBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.AreaAreaListFragment;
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
 * @description: 选地区
 */
public class UserAreaActivity extends BaseActivity {
    //默认-1
    public static String cityKey = "-1";
    //默认-1
    public static String curAreaKey = "-1";
    //记录快速选中的状态
    public static int selectedNum = -1;
    /**
     * ButterKnife.bind in initView fills these view fields, so each one is null until that call.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivBack;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout linearLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView titleRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout linearRight;
    @BindView(R.id.bar_layout)
    RelativeLayout titleBg;
    @BindView(R.id.rv_area1)
    EasyRecyclerView rvArea1;
    @BindView(R.id.activity_user_area)
    LinearLayout activityUserArea;
    @BindView(R.id.fl_list_right)
    FrameLayout fl_list_right;
    @BindView(R.id.fl_list_left)
    LinearLayout flListLeft;
    @BindView(R.id.tv_recently)
    TextView tvRecently;
    @BindView(R.id.recentyl_underline)
    View recentylUnderline;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;

    //标准地址
    private List<AreauListBean> areaListBeen;
    /**
     * Parsed from data.stick. When it is null the recent row is hidden, and a failed location
     * match falls back to the first region.
     */
    private AreaStickyAreaBean stickyAreaBean;
    /**
     * Index of the highlighted row in the left list. Every selection path clears isSelected at
     * this index before moving it, so at most one row stays highlighted.
     */
    private int tempPosition = 0;
    /**
     * Read from data.nextaction and sent back unchanged with the submit request.
     */
    private String nextaction;
    //布局管理器
    private LinearLayoutManager layoutManager;
    //适配器
    private RecyclerArrayAdapter<AreauListBean> adapter;
    /**
     * Command type and parameter for both the left top-bar button and the back key, passed to
     * Pdu.cmd.run.
     */
    private String btn_left_cmdType;
    private String btn_left_param;

    /**
     * Created in initView and configured in initLocation. It is started in genAreaListBean, then
     * stopped after the first result and again in onDestroy.
     */
    public LocationClient mLocationClient = null;
    private MyLocationListener myLocationListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_area;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come before the view setup below, which uses the bound fields.
        ButterKnife.bind(this, contentView);
        mLocationClient = new LocationClient(this.getApplicationContext());
        //声明LocationClient类
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
        }
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        //标题
        tvTopbarTitle.setVisibility(View.VISIBLE);
        //确定
        linearRight.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        // Only the text of the right button is shown; its icon stays hidden.
        ivTopbarRight.setVisibility(View.GONE);
        //创建布局管理器
        layoutManager = new LinearLayoutManager(this);
        rvArea1.setLayoutManager(layoutManager);
        //创建适配器
        adapter = new RecyclerArrayAdapter<AreauListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AreaSubViewHolder1(parent);
            }
        };
        rvArea1.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            // Resets selectedNum to 0 so a later submit sends cityKey. It swaps the right pane,
            // which sets cityKey to the clicked region's key, then moves the highlight. Example:
            // tempPosition 2 and a click on 5 clear row 2, set row 5, and make tempPosition 5.
            @Override
            public void onItemClick(int position) {
                //快速选中的item的状态清空
                selectedNum = 0;
                tvRecently.setTextColor(Style.gray1);
                tvRecently.setBackgroundColor(Style.white1);

                //原先的变为false
                List<AreauListBean> list = adapter.getAllData();
                AreauListBean itemBean = adapter.getItem(position);
                // setCurrentFragment reads areaListBeen at the same index, which is right only
                // because the adapter was filled from areaListBeen in the same order. curAreaKey
                // is passed through unchanged.
                setCurrentFragment(itemBean.groups, curAreaKey, position);
                AreauListBean areaListBean = list.get(tempPosition);
                areaListBean.isSelected = false;
                adapter.notifyItemChanged(tempPosition);
                //新的false->true
                tempPosition = position;
                AreauListBean newAreaListBean = list.get(tempPosition);
                newAreaListBean.isSelected = true;
                // The next line re-enables the confirm button, which the recent row disables.
                adapter.notifyItemChanged(tempPosition);
                //点击item时点确定按钮可用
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
        //设置间隔线
        DividerDecoration dividerDecoration = new DividerDecoration(Style.gray4, 1, 0, 0);
        // No divider is drawn under the last row.
        dividerDecoration.setDrawLastItem(false);
        rvArea1.addItemDecoration(dividerDecoration);
        //点击确定设置选择地址
        ColorStateList colorStateList = DrawableUtil.createColorStateList(Style.themeA1, Style.gray3, Style.gray3);
        // The confirm text takes its color from its enabled state, which the selection handlers
        // switch on and off.
        titleRight.setTextColor(colorStateList);
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the key that selectedNum chooses between curAreaKey and cityKey.
                sendReqSelectArea();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {
        // initLocation only configures the client. The client is started in genAreaListBean once
        // areaListBeen exists, because location2City needs that list.
        initLocation();
        constructUnitData();
    }

    //替换成当前的区级fragment
    private void setCurrentFragment(List<AreaGroupsBean> areaBean, String groupKey, int cityPosition) {
        AreaAreaListFragment areaListFragment = new AreaAreaListFragment();
        areaListFragment.setArealistBean(areaBean);
        curAreaKey = groupKey;
        if (cityPosition != -1) {
            cityKey = areaListBeen.get(cityPosition).key;
        } else {
            cityKey = "-1";
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        tr.replace(R.id.fl_list_right, areaListFragment).commitAllowingStateLoss();
    }

    /**
     * Fills the top bar first, then parses the list. The recent row's visibility is decided after
     * genAreaListBean, because that method sets stickyAreaBean.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject root = JsonUtil.toJSONObject(data);
        //下一跳事件
        nextaction = JsonUtil.getJsonData(root, "data.nextaction");
        //左右按钮事件处理
        btn_left_cmdType = JsonUtil.getJsonData(root, "data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(root, "data.topbar.btn_left.cmd_click.param");
        //标题
        String title = JsonUtil.getJsonData(root, "data.topbar.title");
        //右边
        String rightTitle = JsonUtil.getJsonData(root, "data.topbar.btn_right.text");
        String btnleft = JsonUtil.getJsonData(root, "data.topbar.btn_left");
        // With no btn_left object the left button is made INVISIBLE, so it still takes its space
        // in the bar.
        if (TextUtils.isEmpty(btnleft)) {
            linearLeft.setVisibility(View.INVISIBLE);
        } else {
            linearLeft.setVisibility(View.VISIBLE);
            // 左 icon
            String left_png = JsonUtil.getJsonData(root, "data.topbar.btn_left.icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(left_png), Style.black2, ivBack);
        }
        //标题
        tvTopbarTitle.setText(title);
        //右边
        titleRight.setText(rightTitle);
        genAreaListBean(data);// 类型数据处理
        // stickyAreaBean here is the value just set by genAreaListBean.
        if (stickyAreaBean == null) {
            tvRecently.setVisibility(View.GONE);
            recentylUnderline.setVisibility(View.GONE);
        } else {
            tvRecently.setVisibility(View.VISIBLE);
            recentylUnderline.setVisibility(View.VISIBLE);
            tvRecently.setText(stickyAreaBean.label);
        }
    }

    @Override
    public void reload(String param) {
        LogUtil.e("当前是" + this.getClass().getName());
    }

    /**
     * Reads the saved area key and clears every isSelected flag. It starts location, highlights
     * the region found by getCurrentCityIndex, refills the adapter and shows that region's groups.
     * Any exception, such as an empty arealist reaching get(0), is only logged, and the earlier
     * list stays in place.
     */
    private void genAreaListBean(String data) {
        JSONObject root = JsonUtil.toJSONObject(data);
        String dataObject = JsonUtil.getJsonData(root, "data");
        String stickyString = JsonUtil.getJsonData(root, "data.stick");
        //原省一级地址
        String areaKey = Pdu.dp.get("p.user.setting.area");
        try {
            JSONObject areaListJsonObj = JsonUtil.toJSONObject(dataObject);
            //区间地址
            areaListBeen = areaListJsonObj.getJSONArray("arealist").toJavaList(AreauListBean.class);
            stickyAreaBean = JsonUtil.toJSONObject(stickyString, AreaStickyAreaBean.class);
            int currentPosition;
            for (AreauListBean a : areaListBeen) {
                a.isSelected = false;
            }
            // Location results arrive later through the listener and may replace the selection
            // made below.
            mLocationClient.start();
            currentPosition = getCurrentCityIndex(areaKey); // 获取区域坐标下标
            tempPosition = currentPosition;
            areaListBeen.get(currentPosition).isSelected = true;
            adapter.clear();
            adapter.addAll(areaListBeen);
            // The saved key is passed as the group key, so curAreaKey starts as the user's stored
            // setting.
            setCurrentFragment(areaListBeen.get(currentPosition).groups, areaKey, currentPosition);

        } catch (Exception e) {
            LogUtil.e("地区 error");
            e.printStackTrace();
        }
    }

    /**
     * 获取key所在一级地区的下标，找不到时为0
     */
    private int getCurrentCityIndex(String key) {
        // A key equal to a top-level region's key returns that index at once. Otherwise the first
        // nested area whose key matches sets flag, which ends all three loops. Example: if key
        // matches an area inside region 2 and nothing earlier, the result is 2. groups may be
        // null, but each group's areas must not be.
        int position = 0;
        boolean flag = false;
        for (int i = 0; i < areaListBeen.size() && !flag; i++) {
            //标准地址 比如[蒙族 ,东北,华北]
            AreauListBean areaListBean = areaListBeen.get(i);
            //一级地区ID获取到的值和holdkey一样
            if (key.equals(areaListBean.key)) {
                return i;
            }
            for (int j = 0; areaListBean.groups != null && j < areaListBean.groups.size() && !flag; j++) {

                //二级区级地区
                AreaGroupsBean group = areaListBean.groups.get(j);
                for (int k = 0; k < group.areas.size(); k++) {

                    //包含二级区间 比如"内蒙古","山西"
                    AreaGroupsBean.AreasBean areasBean = group.areas.get(k);
                    if (key.equals(areasBean.key)) {
                        flag = true;
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * The left container runs the server command. The recent row clears the list highlight, shows
     * the sticky groups with cityKey set to "-1", and disables confirm. tempPosition is kept, so a
     * later item click clears a row that is already false. The row is GONE when stickyAreaBean is
     * null, so stickyAreaBean is set whenever this case runs.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_recently})
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // 左
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
            case R.id.tv_recently:
                //快速选择置0
                selectedNum = 0;
                List<AreauListBean> list = adapter.getAllData();
                if (list.size() > 0) {
                    AreauListBean areaListBean = list.get(tempPosition);
                    areaListBean.isSelected = false;
                    adapter.notifyItemChanged(tempPosition);
                }
                setCurrentFragment(stickyAreaBean.groups, curAreaKey, -1);
                tvRecently.setTextColor(Style.themeA1);
                tvRecently.setBackgroundColor(Style.gray5);
                //选中热门地区时确定按钮不可用
                titleRight.setEnabled(false);
                break;
            default:
                break;
        }
    }

    // 提交选择的地区消息
    private void sendReqSelectArea() {
        JSONObject root = new JSONObject();
        //默认是cityKey
        root.put("area", selectedNum > 0 ? curAreaKey : cityKey);
        root.put("nextaction", nextaction);
        loading.start();
        Api api = new Api("user_area", "submit", root.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String responseJson, boolean isSuccess) {
                loading.finish();
                LogUtil.e("设置地区成功,success_result=" + responseJson);
                JSONObject root = JsonUtil.toJSONObject(responseJson);
                // cmd_next runs only when rt.s is the string "true"; any other response just
                // closes loading.
                if ("true".equals(JsonUtil.getJsonData(root, "rt.s"))) {
                    String cmd_type = JsonUtil.getJsonData(root, "rt.d.cmd_next.cmdType");
                    String cmd_param = JsonUtil.getJsonData(root, "rt.d.cmd_next.param");
                    Pdu.cmd.run(UserAreaActivity.this, cmd_type, cmd_param);
                }
            }

            @Override
            public void onError(String errMsg) {
                loading.finish();
                LogUtil.e("设置地区失败,failed_result=" + errMsg);
            }
        }, this);
        api.request();
    }

    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
    }

    /**
     * First pass: checks the nested areas for one whose andkey the address contains. The break
     * leaves only the k loop, so scanning goes on and the last match in list order wins. Example:
     * if areas in regions 1 and 3 both match, cityIndex ends as 3. The top-level second pass runs
     * only when nothing matched, and there the first match wins.
     */
    private void location2City(final String address) {
        int cityIndex = -1;
        String areaKey = "";
        for (int i = 0; i < areaListBeen.size(); i++) {
            /*holdkeys = [蒙族,东北,华北]*/
            AreauListBean areaListBean = areaListBeen.get(i);
            for (int j = 0; areaListBean.groups != null && j < areaListBean.groups.size(); j++) {
                /*省级"内蒙古","山西"*/
                AreaGroupsBean group = areaListBean.groups.get(j);
                for (int k = 0; k < group.areas.size(); k++) {
                    AreaGroupsBean.AreasBean areasBean = group.areas.get(k);
                    if (address.contains(areasBean.andkey)) {
                        areaKey = areasBean.key;
                        cityIndex = i;
                        LogUtil.i("二级地区定位结果：cityIndex=" + cityIndex + ",areaKey=" + areaKey);
                        break;
                    }
                }
            }
        }
        // Top-level fallback: the region's own key becomes the area key.
        if (cityIndex == -1 || TextUtils.isEmpty(areaKey)) {
            for (int i = 0; i < areaListBeen.size(); i++) {
                AreauListBean areaListBean = areaListBeen.get(i);
                if (address.contains(areaListBean.andkey)) {
                    areaKey = areaListBean.key;
                    cityIndex = i;
                    LogUtil.i("一级地区定位结果：cityIndex=" + cityIndex + ",areaKey=" + areaKey);
                    break;
                }
            }
        }
        // Effectively final copies so the Runnables below can capture them.
        int finalCityIndex = cityIndex;
        String finalAreaKey = areaKey;
        if (finalCityIndex == -1 || TextUtils.isEmpty(finalAreaKey)) {
            // No match: the previous highlight is cleared. The sticky list is shown with confirm
            // disabled or, with no sticky data, the first region is selected.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.clear();
                    adapter.addAll(areaListBeen);
                    // This local shadows the field and holds the adapter's data.
                    List<AreauListBean> areaListBeen = adapter.getAllData();
                    // The bound check guards against a tempPosition past the end of the list.
                    if (tempPosition < areaListBeen.size()) { // 把上一次选中的取消选中
                        AreauListBean areaListBean = areaListBeen.get(tempPosition);
                        areaListBean.isSelected = false;
                        adapter.notifyItemChanged(tempPosition);
                    }
                    if (stickyAreaBean != null) {
                        setCurrentFragment(stickyAreaBean.groups, curAreaKey, -1);
                        tvRecently.setTextColor(Style.themeA1);
                        tvRecently.setBackgroundColor(Style.gray5);
                        titleRight.setEnabled(false);
                    } else if (UserAreaActivity.this.areaListBeen.size() > 0) {
                        // First region highlighted, with its own key passed as the group key.
                        UserAreaActivity.this.areaListBeen.get(0).isSelected = true;
                        tempPosition = 0;
                        adapter.clear();
                        adapter.addAll(UserAreaActivity.this.areaListBeen);
                        AreauListBean areaListBean = UserAreaActivity.this.areaListBeen.get(0);
                        setCurrentFragment(areaListBean.groups, areaListBean.key, 0);
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Match: the highlight moves to the matched region and the right pane shows
                    // its groups, with the matched area key as curAreaKey.
                    if (UserAreaActivity.this.areaListBeen != null && UserAreaActivity.this.areaListBeen.size() > 0) {
                        if (tempPosition < UserAreaActivity.this.areaListBeen.size()) { // 把上一次选中的取消选中
                            UserAreaActivity.this.areaListBeen.get(tempPosition).isSelected = false;
                        }
                        tempPosition = finalCityIndex;
                        UserAreaActivity.this.areaListBeen.get(finalCityIndex).isSelected = true;
                        adapter.clear();
                        adapter.addAll(areaListBeen);
                        setCurrentFragment(UserAreaActivity.this.areaListBeen.get(finalCityIndex).groups, finalAreaKey, finalCityIndex);
                    }
                }
            });
        }
    }

    private void initLocation() {
        // Address output must be enabled, because the listener passes getAddrStr to location2City.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个后台服务，如果开发者调用了 stop，会终止服务进程。如果不想让定位服务停止，可以调用此接口，设置是否在stop的时候杀死这个进程，默认杀死
        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        mLocationClient.setLocOption(option);
    }

    /**
     * 实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Does nothing once the activity is finishing. Only a network-type result is matched to a
         * region; any other type, GPS included, is logged as a failure. The client is stopped in
         * both branches, so each start yields one handled result. The buffer is used only for the
         * log line.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (isFinishing()) {
                return;
            }
            StringBuffer sb = new StringBuffer(256);
            sb.append("\nerror code : ");
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的常量说明。
            //61：GPS  161：网络
            sb.append(location.getLocType());
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                location2City(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
                LogUtil.e("网络定位成功");
                mLocationClient.stop();
            } else {
                sb.append("\ndescribe : ");
                sb.append("网络定位失败");
                LogUtil.e("网络定位失败");
                mLocationClient.stop();
            }
            LogUtil.i("BaiduLocationApiDem" + sb.toString());
        }

        /**
         * Hotspot callbacks are ignored.
         */
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
