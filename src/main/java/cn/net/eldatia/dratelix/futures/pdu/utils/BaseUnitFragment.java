/*
 * Abstract fragment that builds a unit's data and hands it to subclasses through
 * onConstructUnitData, with helpers for customer-service UI and user info and for runtime
 * permission requests. A construct pass reads the unit's data on an IO thread, overlays the
 * user-changed values from baseUnit.unitDataUpdatdPack, and delivers the result on the main
 * thread. In "Server" mode a server request follows that delivery and either reports again or
 * shows a failure alert. setBaseUnit must be called before constructUnitData, and setLoading
 * before any "Sync" server request. Permission requests keep one pending callback, which
 * onRequestPermissionsResult resolves and clears.
 */
package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Loading;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.qiyu.QiyuCache;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseUnitFragment extends Fragment {
    //单元数据构造方式
    public static String LOCAL = "Local";
    public static String SERVER = "Server";

    /**
     * The unit being built. constructUnitData does nothing while it is null, but the server and
     * update paths read its fields without a null check, so it must stay set once a construct pass
     * has started.
     */
    public BaseUnit baseUnit;

    protected boolean isViewInitiated;

    //加载中
    public Loading loading;

    public void setBaseUnit(BaseUnit unit) {
        this.baseUnit = unit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set once the host activity is created and never reset in this class.
        isViewInitiated = true;
    }

    /**
     * Creates the indicator used by getServerData. In "Sync" mode that method calls loading.start
     * and finish directly, so this must run first.
     */
    protected void setLoading(Activity activity) {
        loading = new Loading(activity);
    }

    /**
     * 构造本地数据
     */
    public void constructUnitData() {
        construct();
    }

    /**
     * Overwrites the unit's construct mode with param, which is ignored when baseUnit is null, and
     * then runs the same pass as the no-argument form.
     */
    public void constructUnitData(String param) {
        if (baseUnit != null)
            baseUnit.construct = param;
        constructUnitData();
    }

    /**
     * 构造单元数据
     */
    private void construct() {
        // Both "Local" and "Server" begin with the local pass. For "Server" the request is started
        // from that pass's main-thread callback, so subclasses always see local data before server
        // data. A null or any other construct value does nothing.
        if (baseUnit != null && baseUnit.construct != null) {
            if ("Local".equals(baseUnit.construct)) {
                getLocalCurrentUnitData();//本地
            } else if ("Server".equals(baseUnit.construct)) {
                getLocalCurrentUnitData();//初始单元数据
            }
        }
    }

    /**
     * 构造服务器数据
     * @param constructParam 请求参数
     */
    private void getServerData(String constructParam, final String constructMode) {
        // Only "Sync" mode shows the loading indicator, and both callbacks close it again in that
        // mode. Other modes run the request with no indicator.
        if ("Sync".equals(constructMode)) {
            loading.start();
        }

        new Api(baseUnit.unitKey, "", constructParam, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                if ("Sync".equals(constructMode)) {
                    loading.finish();
                }

                LogUtil.e("api请求成功");
                // On success the unit data is read again and the user changes are re-applied, so
                // the subclass receives the response body together with the current unit data.
                String pb_unitData = Pdu.dp.get("u." + baseUnit.unitKey);
                pb_unitData = updateLocalData(pb_unitData);
                onConstructive(body, pb_unitData, true, true);
            }

            @Override
            public void onError(String message) {
                LogUtil.e("api请求失败" + message);
                if ("Sync".equals(constructMode)) {
                    loading.finish();
                }

                // The error message travels as resultText with empty unit data. With isSucceed
                // false, onConstructive sends it to failInfo instead of onConstructUnitData.
                onConstructive(message, "", true, false);
            }
        }, getActivity()).request();

    }

    /**
     * 获取本地当前单元数据
     */
    private void getLocalCurrentUnitData() {
        // The read and the update overlay run on an IO scheduler. The single emitted value is
        // observed on the main thread, where onConstructUnitData and the optional server request
        // start.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Log.e("skb2", "call: " + baseUnit.unitKey);
                Pdu.dp.get("u");

                String pb_unitData = Pdu.dp.get("u." + baseUnit.unitKey);

                pb_unitData = updateLocalData(pb_unitData);
                subscriber.onNext(pb_unitData);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String unitData) {
                        // Local delivery: isServer is false, so onConstructUnitData gets an empty
                        // serverData string.
                        onConstructive("", unitData, false, false);
                        // the server pass follows the local one
                        if ("Server".equals(baseUnit.construct)) {
                            // Request parameters and mode come from the unit itself, not from the
                            // argument passed to constructUnitData.
                            getServerData(baseUnit.constructParam, baseUnit.constructMode);//服务器
                        }
                    }
                });
    }

    /**
     * Applies the user's pending edits. unitDataUpdatdPack is parsed as a JSON array of objects
     * with "k" and "v", each v is written at "u.<unitKey>.<k>", and the whole unit is read back.
     * For unitKey "quote" and pack [{"k":"price","v":5}], the value 5 is set at "u.quote.price".
     * With an empty pack the input is returned unchanged. The pack is not cleared, so every pass
     * writes the same values again.
     */
    private String updateLocalData(String pb_unitData) {
        //单元中用户更改的数据
        if (!TextUtils.isEmpty(baseUnit.unitDataUpdatdPack)) {
            JSONArray datas = JsonUtil.toJSONObject(baseUnit.unitDataUpdatdPack, JSONArray.class);
            for (int i = 0; i < datas.size(); i++) {
                String k = datas.getJSONObject(i).getString("k");
                Object v = datas.getJSONObject(i).get("v");
                String path = "u." + baseUnit.unitKey + "." + k;
                Pdu.dp.set(path, v);
            }
            //更新单元数据
            pb_unitData = Pdu.dp.get("u." + baseUnit.unitKey);
        }
        return pb_unitData;
    }

    /**
     * Routing: a local pass always reaches onConstructUnitData. A server pass reaches it only when
     * isSucceed is true and otherwise goes to failInfo with the error text.
     */
    private void onConstructive(String resultText, String pb_unitData, boolean isServer, boolean isSucceed) {
        LogUtil.e(isServer + "本地单元公有数据pb_unitData=" + pb_unitData);
        if (isServer) {
            if (isSucceed) {
                LogUtil.e("api=" + baseUnit.unitKey + "请求成功，服务器源数据result=" + resultText);
                onConstructUnitData(pb_unitData, isServer, resultText);
            } else {
                LogUtil.e("api=" + baseUnit.unitKey + "请求失败，服务器源数据result=" + resultText);
                failInfo(resultText);
            }

        } else {
            onConstructUnitData(pb_unitData, isServer, resultText);
        }
    }

    //用于各单元的容器单元独力开启此方法
    public void setData(String converAndUpdateedPack, String strictPack) {
    }

    /**
     * Subclasses may override this to change how a failed server request is shown; the default
     * opens an alert with the message.
     */
    protected void failInfo(String resultText) {
        Alert.open(resultText);
    }

    /**
     * Called after each local pass and after each successful server pass. pb_unitData is the unit
     * data with user edits applied, isServerDataOrUserUpdate is true only for the server pass, and
     * serverData is the response body or an empty string.
     */
    public abstract void onConstructUnitData(String pb_unitData, boolean isServerDataOrUserUpdate, String serverData);

    public abstract void reload(String reloadMode);

    /***********************************实用方法*************************************/

    /**********************************在线客服初始化*******************************************/
    /**
     * 七鱼的显示
     */
    public void Qiyuoptions() {
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.uiCustomization = new UICustomization();
        //提示
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();

        // The customization built from the current user profile is stored on QiyuCache.ysfOptions,
        // which must already hold an options object.
        QiyuCache.ysfOptions.uiCustomization = uiCustomization();
    }

    private UICustomization uiCustomization() {
        // The profile icon becomes the right-hand avatar below.
        JSONObject jsonObject = Pdu.dp.getJsonObject("p.user.profile");
        String icon = JsonUtil.getJsonData(jsonObject, "icon");
        // 标题栏
        UICustomization uiCustomization = new UICustomization();
        uiCustomization.titleBarStyle = 1;//1是自己商户的客户端样式，0是七鱼默认样式
        uiCustomization.titleBackgroundResId = R.color.themea_1;

        // 提示条
        uiCustomization.topTipBarBackgroundColor = 0xffdcf2f5;
        uiCustomization.topTipBarTextColor = 0xff4e97d9;
        // 背景图片(区分消息方向)
        uiCustomization.msgBackgroundUri = "file:///android_asset/msg_bg.png";
        // 头像（可为资源文件名，网络图片Url）
        uiCustomization.leftAvatar = "android.resource://" + getActivity().getPackageName() + "/2131558401";
        // 网络图片
        uiCustomization.rightAvatar = icon;
        return uiCustomization;
    }

    /**
     * Returns three entries in this order, keyed real_name, mobile_phone and avatar. Each holds
     * only "key" and "value" because the remaining arguments are at their unset values; the first,
     * for example, is {"key":"real_name","value":real_name}.
     */
    public JSONArray userInfoData(String real_name, String mobilelPhone, String thumb_avatar) {
        JSONArray data = new JSONArray();
        data.add(userInfoDataItem("real_name", real_name, false, -1, null, null));
        data.add(userInfoDataItem("mobile_phone", mobilelPhone, false, -1, null, null));
        data.add(userInfoDataItem("avatar", thumb_avatar, false, -1, null, null));
        return data;
    }

    /**
     * Optional fields are added only when set: hidden only when true, index only when zero or
     * more, and label and href only when non-empty.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        if (hidden)
            item.put("hidden", true);
        if (index >= 0)
            item.put("index", index);
        if (!TextUtils.isEmpty(label))
            item.put("label", label);
        if (!TextUtils.isEmpty(href))
            item.put("href", href);

        return item;
    }

    //用户信息
    public void setuserinfo() {
        // Reads the profile's icon, nickname and mobile. The mobile number serves as the user id,
        // and the nickname is sent as real_name.
        JSONObject userprofile = Pdu.dp.getJsonObject("p.user.profile");
        String icon = JsonUtil.getJsonData(userprofile, "icon");
        String nickname = JsonUtil.getJsonData(userprofile, "nickname");
        String mobile = JsonUtil.getJsonData(userprofile, "mobile");
        //更新用户资料
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = mobile;

        //商户可以传入自定义的数据
        userInfo.data = userInfoData(nickname, mobile, icon).toJSONString();
        Unicorn.setUserInfo(userInfo);
    }

    //动态权限相关
    /**检查权限是否获取*/
    public boolean selfPermissionGranted(String permission) {

        // For Android < Android M, self permissions are always granted.
        boolean result = true;

        // Before API 23 the initial true is returned without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = PermissionChecker.checkSelfPermission(getActivity(), permission) == PermissionChecker.PERMISSION_GRANTED;
        }

        return result;
    }

    //权限申请回调
    private BaseUnitActivity.PermissionCallback permissionRunnable;
    /**
     * Only one callback is pending at a time, so a second call to performCodeWithPermission before
     * the first result arrives replaces it. The fixed request code 88 lets
     * onRequestPermissionsResult pick out its own results.
     */
    private int permissionRequestCode = 88;

    /**
     * Runs the runnable if all permissions have been granted, otherwise request for permissions.
     *
     * @param permission_tip 权限被拒绝执行代码所需描述
     * @param permissions 单个或多个权限集合
     */
    public void performCodeWithPermission(@NonNull String permission_tip, BaseUnitActivity.PermissionCallback runnable, @NonNull String... permissions) {
        // With no permissions the callback is neither stored nor run.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        permissionRunnable = runnable;
        // Below API 23, or when every permission is already granted, hasPermission runs at once
        // and the pending callback is cleared. Otherwise the request is made and the callback
        // waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 23 || checkPermissionGranted(permissions)) {
            if (permissionRunnable != null) {
                permissionRunnable.hasPermission();
                permissionRunnable = null;
            }
        } else {
            requestPermission(permission_tip, permissionRequestCode, permissions);
        }

    }

    /**
     * 检查权限是否全部已授予
     *
     * @param permissions 单个或多个权限集合
     */
    private boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String per : permissions) {
            // Stops at the first permission not granted, so the result is true only when all are
            // granted.
            int permission = ActivityCompat.checkSelfPermission(getActivity(), per);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return flag;
    }

    /**
     * 提示动态权限被拒绝原因
     *
     * @param msg 权限被拒绝执行的方法所要提示的原因
     */
    private void requestPermission(String msg, final int requestCode, final String[] permissions) {
        // If a rationale should be shown for any one of the permissions, a dialog with msg appears
        // first and the request is sent only from its button. Otherwise the request is sent
        // directly.
        boolean isShow = shouldShowRequestPermissionRationale(permissions);
        if (isShow) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(msg)
                    .setPositiveButton("请给予权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(permissions, requestCode);
                        }
                    })
                    .show();
        } else {
            requestPermissions(permissions, requestCode);
        }
    }

    //如果用户在申请权限时拒绝，则下次再申请还需要向用户解释一下为什么我们需要此权限？（这个需求实际不常见）
    private boolean shouldShowRequestPermissionRationale(String[] maps) {
        //当用户点了拒绝并勾选：不再询问，下次再申请权限时，此方法一直返回false。
        //点了拒绝，此方法会返回true
        boolean isShow = false;
        for (String permission : maps) {
            // The platform returns false on a first request and after the user chose not to be
            // asked again, and true after a plain denial. One true is enough.
            boolean bool = ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), permission);
            if (bool) {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    //权限申请结果的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go to the superclass and leave the pending callback
        // untouched.
        if (requestCode == permissionRequestCode) {
            // Either outcome runs the stored callback once and clears it, so a later result with
            // the same code finds nothing to call.
            if (verifyPermissions(grantResults)) {
                if (permissionRunnable != null) {
                    permissionRunnable.hasPermission();
                    permissionRunnable = null;
                }
            } else {
                LogUtil.e("暂无权限执行相关操作！");
                if (permissionRunnable != null) {
                    permissionRunnable.noPermission();
                    permissionRunnable = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //验证所有权限是否被用户都授权
    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array, which the platform delivers when the request was interrupted,
        // counts as a denial.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike selfPermissionGranted this makes no API-level check; like it, it requires the
     * fragment to be attached.
     */
    public boolean checkPermission(String permission) {
        return ActivityCompat.checkSelfPermission(getActivity(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Nested callback type with a granted and a denied branch. The permission methods above take
     * BaseUnitActivity.PermissionCallback instead, so an implementation of this one cannot be
     * passed to them.
     */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }
}
