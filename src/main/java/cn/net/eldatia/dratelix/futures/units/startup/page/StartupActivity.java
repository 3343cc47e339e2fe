/*
 * Startup screen that decides where the app goes first. initData records the launch time and
 * starts the passive-command check on a background thread. If the stored data status shows a real
 * update time, it requests the "startup" API; otherwise it opens the "startup_first" unit and
 * closes itself. A successful reply stores a server-time offset, then either shows an upgrade
 * dialog or runs the reply's next command. A failed or unusable reply shows a retry panel whose
 * button repeats the same request. A location listener and setLocation write a "submit_location"
 * entry into a Pdu.dp submit queue.
 */
package cn.net.eldatia.dratelix.futures.units.startup.page;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.PassiveCmdUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.bugly.beta.Beta;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ApiCallBack so each Api request created here reports back through onResponse or
 * onError.
 */
public class StartupActivity extends BaseActivity implements ApiCallBack {


    @BindView(R.id.shuaxin_text)
    TextView shuaxinText;
    @BindView(R.id.shuaxin_button)
    Button shuaxinButton;

    @BindView(R.id.shuaxin_linear)
    LinearLayout shuaxinLinear;
    private String unitKey = "startup";
    private SharedPreferencesHelper sp;
    private String curLocationNotePath;
    private ProgressDialog progressDialog;

    public LocationClient mLocationClient = null;
    public MyLocationListener myLocationListener = null;


    @Override
    public int bindLayout() {
        return R.layout.activity_startup;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onResponse(String body, boolean success) {
        JSONObject startupDpStatus = JsonUtil.toJSONObject(Pdu.dp.get("c"));
        String update_time = JsonUtil.getJsonData(startupDpStatus, "dpstatus.updated");
        sp = new SharedPreferencesHelper(this, "common");
        // update_time must be a numeric string of seconds. The stored value is server milliseconds
        // minus elapsedRealtime, so adding a later elapsedRealtime estimates server time. For
        // example, 1000 s with 200000 ms elapsed stores 1000000 - 200000 = 800000.
        sp.put("serverTime", Long.parseLong(update_time) * 1000 - SystemClock.elapsedRealtime());
        // The loading indicator is closed before any branch, so it closes for every reply that
        // gets this far.
        loading.finish();
        // body is parsed as the reply JSON. A null result, or a missing "rt", shows the retry
        // panel with a busy message.
        JSONObject json = JsonUtil.toJSONObject(body);
        if (null != json) {
            SkbApp.style.reset();
            JSONObject jsonObject = json.getJSONObject("rt");
            if (null != jsonObject) {
                // An "upgrade" object takes priority. "cmd_next" is consulted only when no upgrade
                // is present.
                JSONObject jsonObjectupdate = jsonObject.getJSONObject("upgrade");//升级信息
                if (null != jsonObjectupdate) {
                    JSONArray btnsArray = jsonObjectupdate.getJSONArray("btns");//升级按钮
                    // With no "btns" array, Confirm receives an empty string for the buttons.
                    String btns = "";
                    if (btnsArray != null) {
                        btns = btnsArray.toJSONString();
                    }
                    String title = jsonObjectupdate.getString("title");//升级标题
                    String text = jsonObjectupdate.getString("text");//升级全文
                    Confirm.open(this, title, text, btns);
                } else {
                    JSONObject jsonObjetCmd = jsonObject.getJSONObject("cmd_next");
                    // In this branch "cmd_next" and its "param" object are read without null
                    // checks.
                    String cmdType = jsonObjetCmd.getString("cmdType");
                    String params = jsonObjetCmd.getJSONObject("param").toJSONString();
                    Pdu.cmd.run(this, cmdType, params);
                }
            } else {
                shuaxinLinear.setVisibility(View.VISIBLE);
                Alert.open("服务器忙");
            }
        } else {
            shuaxinLinear.setVisibility(View.VISIBLE);
            Alert.open("服务器忙");
        }
    }

    @Override
    public void onError(String errorMessage) {
        // A failure to close the loading indicator is only logged, so the retry panel and error
        // alert still appear.
        try {
            loading.finish();
        } catch (Exception e) {
            LogUtil.e("loading finish 失败");
        }

        shuaxinLinear.setVisibility(View.VISIBLE);
        Alert.open(errorMessage);
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

    }

    @OnClick({R.id.shuaxin_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shuaxin_button:
                // Hides the retry panel and starts loading, then sends the same request that
                // initData sends.
                shuaxinLinear.setVisibility(View.GONE);
                loading.start();
                new Api(unitKey, "", "", this, this).request();
                break;
        }
    }

    /**
     * The argument is cast to StartupActivity, so the caller must pass an instance of it. It
     * starts the upgrade check and shows a loading indicator tagged "f1".
     */
    public void upgrade(Activity activity) {
        StartupActivity startupActivity = (StartupActivity) activity;
        Beta.checkUpgrade();
        startupActivity.loading.start("f1", "正在下载更新，请稍候");
    }

    @Override
    public void reload(String param) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the "f1" download indicator when the screen is paused.
        if (loading.isShow()) {
            loading.finish("f1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is unregistered only if a location client was created.
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
        }

    }

    @Override
    public void initData(Bundle bundle) {
        LogUtil.e("" + Pdu.dp.get("s"));
        sp = new SharedPreferencesHelper(this, "common");
        // Stores the launch time in whole seconds since the epoch under "reboot".
        sp.put("reboot", System.currentTimeMillis() / 1000);
        // The passive-command check runs off the UI thread, so it does not delay the start
        // decision below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PassiveCmdUtil.getInstance().checkPassivecmd();
            }
        }).start();

        String dpstat_update = Pdu.dp.get("c.dpstatus.updated");
        // Only a non-empty value other than "0" counts as an update time and triggers the API
        // request.
        if (!TextUtils.isEmpty(dpstat_update) && !("0").equals(dpstat_update)) {
            new Api(unitKey, "", "", this, this).request();
        } else {
            String cmdType = "openUnit";
            String params = CommonUtil.genClickEventJson("startup_first", null, "");
            Pdu.cmd.run(this, cmdType, params);
            // The activity closes right after asking for the "startup_first" unit.
            finish();
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            StringBuffer sb = new StringBuffer(256);
            sb.append("\nerror code : ");
            sb.append(bdLocation.getLocType());

            // Location type 161 stops the client and saves the result. Any other type only stops
            // the client, so nothing is saved.
            if (bdLocation.getLocType() == 161) {
                sb.append("\naddr : ");
                sb.append(bdLocation.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
                mLocationClient.stop();
                setLocation(bdLocation);
            } else {
                sb.append("\ndescribe : ");
                sb.append("网络定位失败");
                mLocationClient.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String string, int errorbd) {

        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // Views must be bound before any field such as shuaxinLinear is used.
        ButterKnife.bind(this, contentView);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置定位参数
     */

    private void initLocation() {
        // Creates a client on the application context and reuses an existing listener. Options:
        // high-accuracy mode, "bd09ll" coordinates, address lookup and GPS on, no simulated GPS.
        mLocationClient = new LocationClient(getApplicationContext());
        if (null == myLocationListener) {
            myLocationListener = new MyLocationListener();
        }
        mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);                                    //gps
        option.setIgnoreKillProcess(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 存储经纬度及行政区划
     *
     * @param bdLocation
     */

    private void setLocation(BDLocation bdLocation) {
        //行政区划
        Map<String, Object> area_data = new HashMap<>();
        area_data.put("country", bdLocation.getCountry());
        area_data.put("province", bdLocation.getProvince());
        area_data.put("city", bdLocation.getCity());
        area_data.put("district", bdLocation.getDistrict());
        area_data.put("street", bdLocation.getStreet());
        // The queue is derived from the app key plus ".all". newSubmitQueue returns the node path
        // that is written below.
        String notePath = Pdu.app.getAppkey() + ".all";
        curLocationNotePath = Pdu.dp.newSubmitQueue(notePath);
        String data = Pdu.dp.get(curLocationNotePath);
        // Existing queue data keeps its other fields; only action, longitude, latitude and
        // location are overwritten. Otherwise a new object holding just those four fields is
        // stored. In both cases "location" holds the area map as a JSON string, not a nested
        // object.
        if (!TextUtils.isEmpty(data)) {
            JSONObject dataObj = JsonUtil.toJSONObject(data);
            dataObj.put("action", "submit_location");
            dataObj.put("longitude", bdLocation.getLongitude());
            dataObj.put("latitude", bdLocation.getLatitude());
            dataObj.put("location", new JSONObject(area_data).toJSONString());
            Pdu.dp.set(curLocationNotePath, dataObj);
        } else {
            curLocationNotePath = Pdu.dp.newSubmitQueue(notePath);
            JSONObject dataObj = new JSONObject();
            dataObj.put("action", "submit_location");
            dataObj.put("longitude", bdLocation.getLongitude());
            dataObj.put("latitude", bdLocation.getLatitude());
            dataObj.put("location", new JSONObject(area_data).toJSONString());
            Pdu.dp.set(curLocationNotePath, dataObj);

        }
    }
}
