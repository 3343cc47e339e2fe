/*
 * Runs the app's startup screen and decides which unit opens first. initData records a reboot time
 * and then branches. If the stored update stamp is empty or "0", it opens the first-run unit and
 * closes. Otherwise synstartup sends a sync request, whose callback may show an upgrade prompt,
 * open the portal, send a silent-login Api request or open the area-subject unit. Replies to that
 * Api request come back to this activity's own onResponse and onError, which run the server's next
 * command. Failures show a retry panel, and synindex picks which request the retry button sends.
 */
package cn.net.eldatia.dratelix.futures.units.startup.page;

import android.app.Activity;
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
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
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
import com.umeng.commonsdk.utils.UMUtils;

import java.util.HashMap;
import java.util.Map;

public class SynStartupActivity extends BaseActivity implements ApiCallBack {

    /**
     * Unit key for the silent-login Api request; onResponse declares a local of the same name that
     * hides this field inside that method.
     */
    private String unitKey = "startup";
    /**
     * Set only in the portal branch of the sync callback, where it carries the click-event JSON
     * passed to openUnit.
     */
    String param;
    SharedPreferencesHelper sp;
    /**
     * Set to 1 by every failure path of the sync callback and never set back to 0 here, so once a
     * sync fails, each later retry sends the Api request instead.
     */
    int synindex = 0; //0表示同步启动   1表示启动

    @BindView(R.id.shuaxin_text)
    TextView shuaxinText;
    @BindView(R.id.shuaxin_button)
    Button shuaxinButton;
    @BindView(R.id.shuaxin_linear)
    LinearLayout shuaxinLinear;
    /**
     * Data-store path of the location submit-queue node; it is written by setLocation.
     */
    private String curLocationNotePath;

    @Override
    public int bindLayout() {
        return R.layout.activity_startup;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐藏状态栏
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Hides the retry panel and shows loading before sending the request, so the panel comes back
     * only through a failure path.
     */
    @OnClick({R.id.shuaxin_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shuaxin_button:
                shuaxinLinear.setVisibility(View.GONE);
                loading.start();
                if (synindex == 0) {
                    synstartup();
                } else {
                    // The retry sends an empty data string, unlike the silent-login path, which
                    // sends the channel JSON.
                    new Api(unitKey, "", "", this, SynStartupActivity.this).request();
                }
                break;
        }

    }


    @Override
    public void onConstructUnitData(String unitData, boolean isSuccess, String originData) {
    }

    @Override
    public void reload(String param) {
    }

    @Override
    public void initData(Bundle bundle) {
        String updated;
        Pdu.dp.get("s");
        sp = new SharedPreferencesHelper(SynStartupActivity.this, "common");
        // Stored in seconds, so a current time of 1,700,000 ms is stored as 1700.
        sp.put("reboot", System.currentTimeMillis() / 1000);
        updated = Pdu.dp.get("syn.c.dpstatus.updated");
        if (TextUtils.isEmpty(updated) || "0".equals(updated)) {// 如果本地updated为空,在初次安装或者卸载重装的时候表现为updated为0,特此判断.
            String param = CommonUtil.genClickEventJson("startup_first", null, "");
            // First-run path: it opens the first unit without any sync request.
            Pdu.cmd.run(this, "openUnit", param);
            finish();//关闭本页面,防止应用从栈内打开再次进入到loading页
        } else {
            synstartup();
        }
    }


    /**
     * Sends the sync request with the install channel as its data; the anonymous callback below
     * handles both the reply and any error.
     */
    private void synstartup() {
        // Inside the anonymous callback, this refers to the callback, so the activity is captured
        // here for Confirm and openUnit.
        SynStartupActivity This = this;
        JSONObject dmpdata = new JSONObject();
        dmpdata.put("channel", UMUtils.getChannel(this));


        new Syn_Api("syn_startup", "", dmpdata.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String Response, boolean isSuccess) {
                // Reads the stored sync data, not the response, so the server time below comes
                // from whatever the store holds once the sync returns.
                String dpConstructUnitKey = Pdu.dp.get("syn.c");//每次进来直接取本地的内容进行赋值,第二次从其它页面进入,数据也会是存在的.
                JSONObject data = JsonUtil.toJSONObject(dpConstructUnitKey);
                String updated = JsonUtil.getJsonData(data, "dpstatus.updated");
                // Offset between server time and device uptime in ms; updated "1000" with
                // elapsedRealtime 250000 gives 1000000 - 250000 = 750000, so adding
                // elapsedRealtime later recovers server time.
                long tempupdated = Long.parseLong(updated) * 1000 - SystemClock.elapsedRealtime();
                sp.put("serverTime", tempupdated);
                JSONObject jsonObject = JsonUtil.toJSONObject(Response);
                if (jsonObject != null) {
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    String status = JsonUtil.getJsonData(jsonObject, "rt.status");
                    // An upgrade block in the response takes precedence, and the status check is
                    // skipped entirely when one is present.
                    JSONObject notify = rt != null ? rt.getJSONObject("upgrade") : null;
                    if (notify != null) {
                        JSONArray btns = notify.getJSONArray("btns");
                        String btnsStr = btns != null ? btns.toJSONString() : "";
                        String text = notify.getString("text");
                        String title = notify.getString("title");
                        Confirm.open(This, title, text, btnsStr);
                    } else {
                        if ("true".equals(status)) {
                            SkbApp.style.reset();
                            // A stored user id of "0" is treated as not logged in, so the portal
                            // unit opens and this screen stays in the stack.
                            if ("0".equals(Pdu.dp.get("syn.p.user.ucid"))) { //没有登陆过
                                param = CommonUtil.genClickEventJson("portal", null, "");
                                Pdu.cmd.run(This, "openUnit", param);
                            } else {
                                String userAppKey = Pdu.dp.get("syn.p.user.appkey");
                                JSONArray applist = Pdu.dp.getJsonArray("syn.p.applist");
                                boolean status2 = false;
                                // Scans every app entry; status2 becomes true if any entry has
                                // status "1" and an appkey equal to the user's appkey.
                                for (int i = 0; i < applist.size(); i++) {
                                    JSONObject appitem = applist.getJSONObject(i);
                                    if (appitem.getString("status").equals("1") && appitem.getString("appkey").equals(userAppKey)) {
                                        status2 = true;
                                    }
                                }

                                // Silent login needs both an active matching app and a non-empty
                                // current app key; otherwise the area-subject unit opens.
                                if (status2 && !TextUtils.isEmpty(Pdu.dp.get("c.app.appkey"))) { //执行静默登录.
                                    // When the current app key differs from the user's, the whole
                                    // data store is cleared before logging in.
                                    if (!userAppKey.equals(Pdu.dp.get("c.app.appkey"))) {
                                        Pdu.dp.clear();
                                    }
                                    JSONObject dmpdata = new JSONObject();
                                    dmpdata.put("channel", UMUtils.getChannel(This));
                                    // This activity is the callback, so the login reply is handled
                                    // by onResponse and onError below.
                                    new Api(unitKey, "", dmpdata.toString(), SynStartupActivity.this, SynStartupActivity.this).request();
                                } else {
                                    // Opens area-subject selection in user_app mode with login as
                                    // the next action, then finishes so back does not return here.
                                    JSONObject mallparam = genParam();
                                    Pdu.cmd.run(SynStartupActivity.this, "openUnit", mallparam.toString());
                                    SynStartupActivity.this.finish();
                                }
                            }
                        } else {
                            // Both the busy-status and null-response branches set the retry mode,
                            // stop loading, show the panel and alert.
                            synindex = 1;
                            loading.finish();
                            shuaxinLinear.setVisibility(View.VISIBLE);
                            Alert.open("服务器忙");
                        }
                    }
                } else {
                    synindex = 1;
                    loading.finish();
                    shuaxinLinear.setVisibility(View.VISIBLE);
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String errmsg) {
                // Any transport error switches the retry button to the Api request; a failure in
                // loading.finish is logged and the panel is still shown.
                synindex = 1;
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }

                shuaxinLinear.setVisibility(View.VISIBLE);
                Alert.open(errmsg);
            }
        }, this).request();
    }

    /**
     * Builds the fixed openUnit parameter for area-subject selection from a literal JSON string.
     */
    private JSONObject genParam() {
        String json = "{\"unitKey\": \"user_areasubject\",\"options\": {\"constructParam\":{\"type\":\"user_app\",\"nextaction\":\"login\"}}}";
        return JsonUtil.toJSONObject(json, JSONObject.class);
    }

    /**
     * Handles replies to the Api request, either from silent login or from a retry in mode 1.
     */
    @Override
    public void onResponse(String Response, boolean isSuccess) {
        loading.finish();
        JSONObject jsonObject = JsonUtil.toJSONObject(Response);
        // The passive-command check and the tag and alias setup run on a background thread for
        // every reply, even a null or failed one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PassiveCmdUtil.getInstance().checkPassivecmd();
                SkbApp.getInstance().Jgtagandalias();
            }
        }).start();
        if (jsonObject != null) {
            SkbApp.style.reset();
            JSONObject rt = jsonObject.getJSONObject("rt");
            if (rt != null) {
                // As in the sync callback, an upgrade prompt replaces running the next command.
                JSONObject notify = rt.getJSONObject("upgrade");
                if (notify != null) {
                    JSONArray btns = notify.getJSONArray("btns");
                    String btnsStr = btns != null ? btns.toJSONString() : "";
                    String text = notify.getString("text");
                    String title = notify.getString("title");
                    Confirm.open(this, title, text, btnsStr);
                } else {
                    // The server's next command; its param object is converted to a JSON string so
                    // unit keys can be rewritten as text.
                    JSONObject cmd = rt.getJSONObject("cmd_next");
                    String cmdType = cmd.getString("cmdType");
                    String cmd_param = cmd.getJSONObject("param").toJSONString();
                    String unitKey = (String) JsonUtil.toJSONObject(cmd_param).get("unitKey");
                    if (!TextUtils.isEmpty(unitKey)) {
                        // Redirects the older subject unit to area-subject. String replace changes
                        // every occurrence, and the contains checks search the whole param text,
                        // not just one field.
                        if (unitKey.equals("user_subject")) {
                            cmd_param = cmd_param.replace("user_subject", "user_areasubject");
                            if (cmd_param.contains("user_exam")) {
                                AreaSubjectGroupModel subjectgroup = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectgroup != null) {
                                    if (subjectgroup.subjectgroup != null) {
                                        // A single subject group selects subject mode and any
                                        // other size selects exam mode; if the group data is
                                        // missing, the type is left as the server sent it.
                                        if (subjectgroup.subjectgroup.size() == 1) {
                                            cmd_param = Pdu.dp.updateNode(cmd_param, "options.constructParam.type", "user_subject");
                                        } else {
                                            cmd_param = Pdu.dp.updateNode(cmd_param, "options.constructParam.type", "user_exam");
                                        }
                                    }
                                }
                            } else if (cmd_param.contains("user_app")) {
                                cmd_param = Pdu.dp.updateNode(cmd_param, "options.constructParam.type", "user_app");
                            } else {
                                cmd_param = Pdu.dp.updateNode(cmd_param, "options.constructParam.type", "user_subject");
                            }
                            LogUtil.e(" cmdParam " + cmd_param);
                        } else if (unitKey.equals("user_area")) {
                            // Redirects the area unit to area-subject and sets the area construct
                            // type.
                            cmd_param = cmd_param.replace("user_area", "user_areasubject");
                            cmd_param = Pdu.dp.updateNode(cmd_param, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam " + cmd_param);
                        }
                    }
                    // Runs the command with the param as rewritten above, or unchanged for any
                    // other unit key.
                    Pdu.cmd.run(this, cmdType, cmd_param);
                }
            } else {
                // synindex is left as it is here, so a retry follows whichever mode is already
                // set.
                shuaxinLinear.setVisibility(View.VISIBLE);
                Alert.open("服务器忙");
            }
        } else {
            shuaxinLinear.setVisibility(View.VISIBLE);
            Alert.open("服务器忙");
        }
    }

    /**
     * Handles a single location result: the client is stopped on success and on failure alike, and
     * only a network fix is saved.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            int locType = location.getLocType();
            // Only a network-based fix counts as success; a GPS or cached result goes to the
            // failure branch.
            if (locType == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ").append(location.getAddrStr()).append("\ndescribe : ").append("网络定位成功");

                mLocationClient.stop();
                setLocation(location);
            } else {
                sb.append("\ndescribe : ").append("网络定位失败");
                mLocationClient.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Starts the upgrade check and shows a loading dialog tagged "f1"; the cast means the argument
     * must be this activity type.
     */
    public void upgrade(Activity activity) {
        Beta.checkUpgrade();
        ((SynStartupActivity) activity).loading.start("f1", "正在下载更新，请稍候");
    }


    @Override
    protected void onPause() {
        // Closes the "f1" upgrade loading whenever the screen pauses while loading is shown.
        super.onPause();
        if (loading.isShow()) {
            loading.finish("f1");
        }
    }

    /**
     * Error callback for the Api request; unlike the sync error handler, it leaves synindex
     * unchanged.
     */
    @Override
    public void onError(String errmsg) {
        try {
            loading.finish();
        } catch (Exception e) {
            LogUtil.e("loading finish 失败");
        }

        shuaxinLinear.setVisibility(View.VISIBLE);
        Alert.open(errmsg);
    }

    /**
     * Created by initLocation; onDestroy unregisters the listener only when this is non-null.
     */
    public LocationClient mLocationClient = null;
    public MyLocationListener myLocationListener = null;

    /**
     * Configures the client for high-accuracy mode with bd09ll coordinates, an address lookup and
     * GPS; it only registers the listener and sets options, without starting the client.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        if (null == myLocationListener) {
            myLocationListener = new MyLocationListener();
        }
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
        }
    }

    /**
     * Writes the fix into a submit-queue node under the app key. An existing node is merged,
     * keeping its other fields; otherwise a new one is created.
     */
    private void setLocation(BDLocation bdLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("country", bdLocation.getCountry());
        map.put("province", bdLocation.getProvince());
        map.put("city", bdLocation.getCity());
        map.put("district", bdLocation.getDistrict());
        map.put("street", bdLocation.getStreet());

        curLocationNotePath = Pdu.dp.newSubmitQueue(Pdu.app.getAppkey() + ".all");
        String curLocation = Pdu.dp.get(curLocationNotePath);
        if (!TextUtils.isEmpty(curLocation)) {
            JSONObject curLocationJsonObject = JsonUtil.toJSONObject(curLocation);
            curLocationJsonObject.put("action", "submit_location");
            curLocationJsonObject.put("longitude", bdLocation.getLongitude());
            curLocationJsonObject.put("latitude", bdLocation.getLatitude());
            // The address parts are stored as a JSON string inside the node, not as a nested
            // object.
            curLocationJsonObject.put("location", new JSONObject(map).toJSONString());
            Pdu.dp.set(curLocationNotePath, curLocationJsonObject);
        } else {
            // A second queue path is requested here, and the node is written under that new path.
            curLocationNotePath = Pdu.dp.newSubmitQueue(Pdu.app.getAppkey() + ".all");
            JSONObject curLocationJsonObject = new JSONObject();
            curLocationJsonObject.put("action", "submit_location");
            curLocationJsonObject.put("longitude", bdLocation.getLongitude());
            curLocationJsonObject.put("latitude", bdLocation.getLatitude());
            curLocationJsonObject.put("location", new JSONObject(map).toJSONString());
            Pdu.dp.set(curLocationNotePath, curLocationJsonObject);

        }
    }

}
