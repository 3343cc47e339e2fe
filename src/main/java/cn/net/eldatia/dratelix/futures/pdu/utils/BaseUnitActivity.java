/*
 * Base activity for unit screens. It reads a parcelled unit from the launching intent and
 * registers itself with AtyManager under the unit key. It builds the unit's data from the Pdu.dp
 * store and, in Server mode, from a server request afterwards, passing each result to the subclass
 * through onConstructUnitData. When a child unit returns, onActivityResult routes its action to
 * backAction. passivecmd picks one stored public or private command through a chain of filters and
 * runs it. A permission helper keeps one pending callback between performCodeWithPermission and
 * onRequestPermissionsResult.
 */
package cn.net.eldatia.dratelix.futures.pdu.utils;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.DialogBox;
import cn.net.eldatia.dratelix.futures.pdu.widget.Loading;
import cn.net.eldatia.dratelix.futures.pdu.widget.Paste;
import cn.net.eldatia.dratelix.futures.pdu.widget.Share;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.PassiveCmdUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.widgets.dialog.BottomShareDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Subclasses implement onConstructUnitData and reload. The construct path and passivecmd read unit
 * directly, so they need onCreate to have found one in the extras.
 */
public abstract class BaseUnitActivity extends AppCompatActivity {

    /**
     * Taken from the intent extra "unit". It is null when there are no extras or no such
     * parcelable, and then the activity is never registered with AtyManager.
     */
    public BaseUnit unit;
    /**
     * LOCAL and SERVER name the two construct modes. construct() compares unit.construct against
     * equal string literals, not against these fields.
     */
    public static String LOCAL = "Local";
    public static String SERVER = "Server";

    /**
     * Set through getDialogBox. passivecmd returns early while this box is still showing.
     */
    DialogBox dialogBox;
    /**
     * Spinner started only for Sync server loads. It is closed when the server answers or fails.
     */
    public Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        unit = extras == null ? null : ((BaseUnit) extras.getParcelable("unit"));
        if (unit != null) {
            // Paired with removeActivity in onDestroy, which uses the same unitKey.
            AtyManager.getInstance().addActivity(this, unit.unitKey);
        }
        // Created after super.onCreate because it takes this activity as its context.
        loading = new Loading(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * run unit构造
     */
    public void constructUnitData() {
        construct();
    }

    /**
     * Overwrites the unit's construct mode, so later calls to the no-argument overload reuse it.
     * It throws if unit is null.
     */
    public void constructUnitData(String createMod) {
        this.unit.construct = createMod;
        constructUnitData();
    }

    /**
     * 返回构造出来的 unit 本身的 data
     *
     * @param data       本地单元数据
     * @param isSuccess  是否为服务器请求的结果
     * @param originData 服务器源数据
     */
    public abstract void onConstructUnitData(String data, boolean isSuccess, String originData);

    /**
     * 下级unit返回时，本unit进行刷新
     */
    public abstract void reload(String param);

    /**
     * Both known modes start with the local read. In Server mode the request is chained from that
     * read's callback, so the subclass always gets local data first and server data second. Any
     * other mode value builds nothing.
     */
    private void construct() {
        if ("Local".equals(unit.construct)) {
            getLocalCurrentUnitData();
        } else if ("Server".equals(unit.construct)) {
            getLocalCurrentUnitData();
        } else {
            String test = unit.construct;
        }

    }


    /**
     * 从服务器获取数据，并与本地单元数据一起回调构造
     */
    private void getServerData(String postData, final String constructMode) {
        // 对于异步构造模式，数过程不需要做等待动画
        if ("Sync".equals(constructMode)) {
            // Async modes get no spinner. The same check in both callbacks keeps start and finish
            // paired.
            loading.start();
        }
        // Both callbacks re-read the local entry, apply the update pack and call onConstructive
        // with isSuccess true. isServerReturn tells a response (true) from an error (false). On
        // error, errorMsg takes the place of the server data.
        new Api(unit.unitKey, "", postData, new ApiCallBack() {
            @Override
            public void onResponse(String remoteData, boolean isSuccess) {
                if ("Sync".equals(constructMode)) {
                    loading.finish();
                }
                LogUtil.e("api请求成功");
                // Re-read after the request so the local data reflects any writes made while it
                // was in flight.
                String localData = Pdu.dp.get("u." + unit.unitKey);
                localData = updateLocalData(localData);
                onConstructive(remoteData, localData, true, true);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtil.e("api请求失败" + errorMsg);
                if ("Sync".equals(constructMode)) {
                    loading.finish();
                }
                String localData = Pdu.dp.get("u." + unit.unitKey);
                localData = updateLocalData(localData);
                onConstructive(errorMsg, localData, true, false);
            }
        }, this).request();
    }

    /**
     * 获取本地构造数据
     */
    private void getLocalCurrentUnitData() {
        // The Pdu.dp read and the update-pack writes run on an io thread. The string is delivered
        // on the main thread so onConstructUnitData can touch views.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String localData = Pdu.dp.get("u." + unit.unitKey);
                localData = updateLocalData(localData);
                subscriber.onNext(localData);
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String localData) {
                        // isSuccess false marks this as the local pass. The server data argument
                        // is empty.
                        onConstructive("", localData, false, false);
                        // the server pass follows the local one
                        if ("Server".equals(unit.construct)) {
                            // unit.constructParam is sent as the post body. unit.constructMode
                            // decides whether the spinner shows.
                            getServerData(unit.constructParam, unit.constructMode);
                        }
                    }
                });
    }

    /**
     * Applies unit.unitDataUpdatdPack, a JSON array of {k, v} objects, writing each v under
     * "u.<unitKey>.<k>" and then re-reading the whole "u.<unitKey>" entry. Example: unitKey "home"
     * with pack [{"k":"tab","v":1}] sets "u.home.tab" to 1 and returns the fresh "u.home". With an
     * empty pack the input string is returned unchanged. The pack is written again on every local
     * and server pass.
     */
    private String updateLocalData(String localData) {
        if (!TextUtils.isEmpty(unit.unitDataUpdatdPack)) {
            JSONArray dataUpdatePack = JsonUtil.toJSONObject(unit.unitDataUpdatdPack, JSONArray.class);
            for (int i = 0; i < dataUpdatePack.size(); i++) {
                String k = dataUpdatePack.getJSONObject(i).getString("k");// key
                Object v = dataUpdatePack.getJSONObject(i).get("v");// value
                // 更新数据的 key 格式为 u.unitKey.k
                String key = "u." + unit.unitKey + "." + k;
                Pdu.dp.set(key, v);
            }
            // Re-read so the returned string includes the values just written.
            localData = Pdu.dp.get("u." + unit.unitKey);
        }
        return localData;
    }

    /**
     * @param data           服务器源数据
     * @param localData      本地单元数据
     * @param isSuccess      是否为服务器请求的结果
     * @param isServerReturn 服务器请求是否成功
     */
    private void onConstructive(String data, String localData, boolean isSuccess, boolean isServerReturn) {
        // Dispatch: isSuccess false means the local pass. isSuccess true with isServerReturn true
        // means a server response. isSuccess true with isServerReturn false means a server error.
        if (isSuccess) {
            if (isServerReturn) {
                // 服务器请求成功
                LogUtil.d("api=" + unit.unitKey + "请求成功，服务器源数据result=" + data);
                // For every unit except "startup_first", an empty server payload closes the screen
                // with an alert instead of reaching the subclass.
                if (!unit.unitKey.equals("startup_first") && (data.equals("") || TextUtils.isEmpty(data))) {
                    // 服务器数据为空
                    Alert.open("服务器数据异常");
                    finish();
                } else {
                    // The local data goes in the data slot and the raw server payload in
                    // originData.
                    onConstructUnitData(localData, true, data);
                }
            } else {
                // 服务器请求失败
                loading.finish();
                LogUtil.d("api=" + unit.unitKey + "请求失败，服务器源数据result=" + data);
                if (!unit.unitKey.equals("user_course_vod")) { // user_course_vod 请求失败时仍用本地数据构造
                    failInfo(data);
                } else {
                    onConstructUnitData(localData, true, "");
                }
            }
        } else {
            // 本地数据处理构造结果
            LogUtil.e("本地单元公有数据pb_unitData=" + localData);
            // isSuccess is false here, so subclasses can tell this first local delivery from the
            // server one.
            onConstructUnitData(localData, isSuccess, data);
        }
    }

    /**
     * Protected, so subclasses can replace the default of alerting the error text and closing the
     * screen.
     */
    protected void failInfo(String data) {
        Alert.open(data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for UNIT_REQUEST_CODE with BACK_CODE or CLOSE_UNIT_CODE are handled. The
        // returned intent must then carry a non-null "action" extra, because backAction switches
        // on that string.
        if (requestCode == Config.UNIT_REQUEST_CODE && (resultCode == Config.BACK_CODE || resultCode == Config.CLOSE_UNIT_CODE)) // 下级单元带回动作
            backAction(intent.getStringExtra("action"), intent.getStringExtra("options"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unit != null) {
            // Mirrors the registration in onCreate. It is skipped when no unit was found.
            AtyManager.getInstance().removeActivity(this, unit.unitKey);
        }
    }

    /**
     * Stores the given box so passivecmd can check whether it is still showing.
     */
    public void getDialogBox(DialogBox dialogBox) {
        this.dialogBox = dialogBox;
    }

    /**
     * 页面级返回，返回到上一个页面
     *
     * @param action
     * @param options
     */
    private void back(Activity ctx, String action, String options) {
        // Reuses ctx's own launching intent as the result. Null action and options are replaced
        // with empty strings, so the parent's backAction never switches on null.
        Intent it = ctx.getIntent();
        it.putExtra("action", action == null ? "" : action);
        it.putExtra("options", options == null ? "" : options);
        // BACK_CODE is one of the result codes that onActivityResult forwards to backAction.
        ctx.setResult(Config.BACK_CODE, it);
        ctx.finish();
    }

    // 带参数退出单元界面
    private void closeUnit(Activity ctx, String action, String options) {
        // ctx must be a BaseUnitActivity with a unit. The intent and unitKey are handed to
        // AtyManager.removeUnitActivity.
        BaseUnitActivity a = ((BaseUnitActivity) ctx);
        Intent it = a.getIntent();
        it.putExtra("action", action == null ? "" : action);
        it.putExtra("options", options == null ? "" : options);
        AtyManager.getInstance().removeUnitActivity(a.unit.unitKey, it);
    }

    /**
     * 处理下级单元返回时带回的动作
     *
     * @param action
     * @param options
     */
    private void backAction(String action, String options) {
        // "reload" passes options straight to the subclass. "cmd" and "doFunction" parse options
        // as JSON. Any other action is ignored.
        switch (action) {
            case "reload":
                reload(options);
                break;
            case "cmd":
                // options must be JSON with "action" and "param". If it does not parse, nothing
                // runs.
                JSONObject po = JsonUtil.toJSONObject(options);
                if (po != null) {
                    cmd(po.getString("action"), po.getString("param"));
                }
                break;
            case "doFunction":
                // 通过反射调用本类中声明的同名方法
                String function = JsonUtil.getJsonData(JsonUtil.toJSONObject(options), "constructParam.function");
                try {
                    Class c = getClass();
                    // getDeclaredMethod only sees methods declared on the runtime subclass itself,
                    // and the method must take one Activity. It is invoked on a new instance made
                    // with the no-argument constructor, with this activity as the argument.
                    c.getDeclaredMethod(function, Activity.class).invoke(c.newInstance(), this);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    Log.e("TAG", "backAction: NoSuchMethodException," + e.toString());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    Log.e("TAG", "backAction: IllegalAccessException," + e.toString());
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    Log.e("TAG", "backAction: InstantiationException," + e.toString());
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    Log.e("TAG", "backAction: InvocationTargetException," + e.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开系统组件
     *
     * @param action
     * @param options
     */
    private void openWidget(Activity ctx, String action, String options) {
        // The "confirm" and "alert" actions fall through to a break and do nothing.
        JSONObject po;
        switch (action) {
            case "confirm":
                break;
            case "share":// 打开分享组件
                // The share payload needs shareType as an int plus title, description, thumbUrl
                // and shareUrl. If options do not parse, the method returns without opening
                // anything.
                Share share = new Share(ctx);
                po = JsonUtil.toJSONObject(options);
                if (po == null) return;
                share.open(po.getIntValue("shareType"), po.getString("title"), po.getString("description"),
                        po.getString("thumbUrl"), po.getString("shareUrl"));
                break;
            case "alert":
                break;
            case "dialogbox":
                po = JsonUtil.toJSONObject(options);
                // Reads closeable, content and type from options. The opened box is stored on ctx,
                // so passivecmd on that activity waits while it shows.
                boolean closable = po.getBooleanValue("closeable");
                JSONObject content = po.getJSONObject("content");
                String style = po.getString("type");
                DialogBox db = new DialogBox(ctx);
                db.open(closable, style, content);
                ((BaseUnitActivity) ctx).getDialogBox(db);
                break;
            case "paste": // 打开复制板
                Paste paste = new Paste(ctx);
                po = JsonUtil.toJSONObject(options);
                if (po == null) return;
                paste.open(po.getString("url"));
                break;
            case "share_page":
                po = JsonUtil.toJSONObject(options);
                if (po == null) return;
                String title = po.getString("title");
                String description = po.getString("description");
                String thumbUrl = po.getString("thumbUrl");
                String shareUrl = po.getString("shareUrl");
                // Uses the bottom_dialog style. Its window is resized only after show(), to full
                // width and content height.
                BottomShareDialog dialog = new BottomShareDialog(ctx, R.style.bottom_dialog);
                dialog.setDes(title, description, thumbUrl, shareUrl);
                dialog.show();
                Window win = dialog.getWindow();
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
                break;
            default:
                break;
        }
    }

    /**
     * run cmd
     *
     * @param action
     * @param data
     */
    private void cmd(String action, String data) {
        // Runs the command against this activity through the Pdu command runner.
        Pdu.cmd.run(this, action, data);
    }

    /**
     * 逆向控制指令<br>
     * 执行顺序：
     * <ol>
     * <li>根据unit过滤（all 或当前 unitKey）</li>
     * <li>公有指令根据freq过滤：null 每次执行，once 仅一次，1d/2d/3d 间隔天数，reboot 重启后执行；私有指令直接加入</li>
     * <li>取pri最大的指令</li>
     * <li>根据exam过滤（当前考试或all）</li>
     * <li>取time最新的指令执行</li>
     * </ol>
     */
    public void passivecmd() {
        //如果有弹窗就直接不执行
        if (dialogBox != null && dialogBox.isShow()) {
            return;
        }

        // The "common" preferences supply the stored "reboot" timestamp for the reboot frequency.
        SharedPreferencesHelper helper = new SharedPreferencesHelper(this, "common");

        // 全部指令（公有和私有）
        JSONArray totalArr = new JSONArray();
        // 封装私有指令
        JSONArray privateArr = new JSONArray();
        // 公有指令key
        String publicKey = "o." + Pdu.app.getAppkey() + ".public";
        // 私有指令key
        String privateKey = "o." + Pdu.app.getAppkey() + ".private";

        // publicCmds holds the public commands read from publicKey, and privateCmds holds the private
        // ones.
        String publicCmds = Pdu.dp.get(publicKey);// 公有指令
        String privateCmds = Pdu.dp.get(privateKey);// 私有指令
        // Each stored value is a JSON object whose values are command objects. Each command gets a
        // "type" field so later steps can tell the lists apart. Private commands also go into
        // privateArr, which is handed on if one of them runs.
        JSONObject publicJson = JsonUtil.toJSONObject(publicCmds);
        if (publicJson != null) {
            for (String key : publicJson.keySet()) {
                JSONObject obj = publicJson.getJSONObject(key);
                // The "type" field is added to the parsed copy only; the stored string is not
                // rewritten here.
                obj.put("type", "public");
                totalArr.add(obj);
            }
        }

        JSONObject privateJson = JsonUtil.toJSONObject(privateCmds);
        if (privateJson != null) {
            for (String key : privateJson.keySet()) {
                JSONObject obj = privateJson.getJSONObject(key);
                obj.put("type", "private");
                privateArr.add(obj);
                totalArr.add(obj);
            }
        }

        // 根据unit过滤
        JSONArray unitArr = new JSONArray();
        // The "unit" field is matched by substring. Example: unitKey "course__12" is trimmed to
        // "course", so a command with unit "course_list" also passes.
        for (int i = 0; i < totalArr.size(); i++) {
            JSONObject json = totalArr.getJSONObject(i);
            String u = JsonUtil.getJsonData(json, "unit");
            if (u.contains("all")) {
                unitArr.add(json);
            } else if (u.contains(get__before(unit.unitKey))) { // 如果unit key
                // 中包含下滑下；则只取下滑线前面的单元key比较
                unitArr.add(json);
            }
        }

        /**
         * 根据频率过滤指令
         */
        JSONArray freqArr = new JSONArray();
        for (int i = 0; i < unitArr.size(); i++) {
            JSONObject json = unitArr.getJSONObject(i);
            if (json.getString("type").equals("public")) // 只有公有指令才需要判断频率
            {
                // The last run time is compared with now in seconds. A value of 0 means the
                // command has never run.
                long timeByFreq = PassiveCmdUtil.getInstance().getTime(
                        json.getString("id"));// 时间
                long now = System.currentTimeMillis() / 1000;// 当前时间

                String freq = json.getString("freq");
                // A freq string not listed below drops the command. "null" here is the literal
                // text, not a missing value.
                switch (freq) {
                    case "null": // 每次都执行
                        freqArr.add(json);
                        break;
                    case "once": // 只执行一次
                        if (timeByFreq == 0)
                            freqArr.add(json);
                        break;
                    case "1d": // 一天
                        if (timeByFreq == 0) {
                            freqArr.add(json);
                        } else if (now - timeByFreq > 24 * 60 * 60) {
                            freqArr.add(json);
                        }
                        break;
                    case "2d": // 两天
                        if (timeByFreq == 0) {
                            freqArr.add(json);
                        } else if (now - timeByFreq > 24 * 60 * 60 * 2) {
                            freqArr.add(json);
                        }
                        break;
                    case "3d": // 三天
                        if (timeByFreq == 0) {
                            freqArr.add(json);
                        } else if (now - timeByFreq > 24 * 60 * 60 * 3) {
                            freqArr.add(json);
                        }
                        break;
                    case "reboot": // 只要重启过就执行
                        // The default of 0 means that, with no stored reboot time, a command that
                        // has never run (time 0) is still filtered out.
                        long reboot = (Long) helper.getSharedPreference("reboot", (long) 0);// 重启时间
                        if (reboot > timeByFreq)
                            freqArr.add(json);
                        break;
                }
            } else
                // 私有指令直接加入
                freqArr.add(json);
        }

        int priroty = 0;
        if (freqArr.size() > 0) {// 取最大的pri
            // getIntValue reads a missing "pri" as 0. Every command tied at the highest priority
            // moves on to priArr.
            priroty = freqArr.getJSONObject(0).getIntValue("pri");
            for (int i = 0; i < freqArr.size(); i++) {
                int p = freqArr.getJSONObject(i).getIntValue("pri");
                if (p > priroty)
                    priroty = p;
            }
        }

        // 根据优先级筛选
        JSONArray priArr = new JSONArray();
        if (freqArr.size() > 0) {
            for (int i = 0; i < freqArr.size(); i++) {
                // Ties are kept, so several commands can share the top priority.
                if (priroty == freqArr.getJSONObject(i).getIntValue("pri")) {
                    priArr.add(freqArr.getJSONObject(i));
                }
            }
        }

        // 判断exam是否指定考试
        if (priArr.size() > 0) {
            String examKey = CommonUtil.getSubjectgroupKey();
            for (int i = 0; i < priArr.size(); i++) {
                // Removing with i-- keeps the index on the element that slid into the removed
                // slot.
                String exam = priArr.getJSONObject(i).getString("exam");
                LogUtil.e(" exam " + exam);
                if (TextUtils.isEmpty(exam)) {
                    // 如果exam为空，则删除这个对象
                    priArr.remove(i--);
                } else if (exam.equals(examKey) || "all".equals(exam)) {
                    // 如果有这个考试或者是all则保留
                } else {
                    // 如果都不是进行删除操作
                    priArr.remove(i--);
                }
            }
        }

        // This is taken over the top-priority commands left after the exam filter above. The last
        // loop only runs a remaining command whose time equals this value.
        long timeLast = 0; // 最新时间
        if (priArr.size() > 0) {
            // Starts from the first remaining command so that an all-zero or negative set still
            // has a valid maximum.
            timeLast = priArr.getJSONObject(0).getLongValue("time");
            for (int i = 0; i < priArr.size(); i++) {
                // 时间类型为long,根据每条对象中的time来进行最后执行指令的过滤
                long p = priArr.getJSONObject(i).getLongValue("time");
                if (p > timeLast)
                    timeLast = p;
            }
        }

        JSONObject obj = null;
        if (priArr.size() > 0) {
            // The first command holding the newest time wins a tie. List order is public commands
            // before private ones, each in key order.
            for (int i = 0; i < priArr.size(); i++) {
                // 取time为最新时间的指令
                long p = priArr.getJSONObject(i).getLongValue("time");
                if (p == timeLast) {
                    obj = priArr.getJSONObject(i);
                    break;
                }
            }
            if (obj != null) {
                // A public command's id is added on its first run and has its time refreshed
                // afterwards. That stored time is what the frequency checks read on the next call.
                String type = obj.getString("type");
                switch (type) {
                    case "public":
                        // 公有指令，以指令id为存储列表的key，时间为value
                        if (PassiveCmdUtil.getInstance().getTime(
                                obj.getString("id")) == 0)
                            PassiveCmdUtil.getInstance()
                                    .add(obj.getString("id"));
                        else
                            PassiveCmdUtil.getInstance().updataTime(
                                    obj.getString("id"));
                        break;
                    case "private":
                        // 私有指令
                        String destory = obj.getString("destroy");
                        // The full private list privateArr is handed over together with the chosen
                        // command's id, destroy, cat and subcat.
                        PassiveCmdUtil.getInstance().removePrivateInPdu(destory,
                                obj.getString("cat"), obj.getString("subcat"),
                                privateArr, obj.getString("id"));
                        break;
                }
                // The command type and parameter come from the nested "cmd" object. They run only
                // after the bookkeeping above.
                String cmdType = JsonUtil.getJsonData(obj, "cmd.cmdType");
                String param = JsonUtil.getJsonData(obj, "cmd.param");
                Pdu.cmd.run(this, cmdType, param); // 执行指令
            }
        }
    }

    /**
     * unit key 的槽概念
     *
     * @param unitkey
     * @return 下滑线前面的
     */
    private String get__before(String unitkey) {
        // Examples: "video__3" gives "video", "video" stays "video", and "__x" gives an empty
        // string.
        String key;
        if (unitkey.contains("__")) {
            int index = unitkey.indexOf("__");
            key = unitkey.substring(0, index);
        } else
            key = unitkey;
        return key;
    }

    /**
     * 申请权限
     */
    private int permissionRequestCode = 88;

    /**
     * 用于执行权限申请成功的代码回调
     */
    private PermissionCallback permissionRunnable;

    /**
     * hasPermission runs when every requested permission is granted, or on releases below M.
     * noPermission runs when any is refused. The stored callback is cleared after either call.
     */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * A standalone check of one permission through PermissionChecker. The request flow below uses
     * checkPermissionGranted instead.
     */
    public boolean selfPermissionGranted(String permission) {
        // For Android < Android M, self permissions are always granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || PermissionChecker.checkSelfPermission(this, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * @param rationale   描述申请权限的原因
     * @param runnable    申请成功后的回调
     * @param permissions 申请的权限
     */
    public void performCodeWithPermission(@NonNull String rationale,
                                          PermissionCallback runnable, @NonNull String... permissions) {

        // With no permissions nothing happens: neither callback runs and any pending callback
        // stays in place.
        if (permissions == null || permissions.length == 0)
            return;

        // Stored before the check. A second call before the system answers replaces it, so only
        // the latest callback gets the result.
        this.permissionRunnable = runnable;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkPermissionGranted(permissions)) {
            if (permissionRunnable != null) {
                //已经获取了当前权限 执行后续的操作
                permissionRunnable.hasPermission();
                permissionRunnable = null;
            }
        } else {
            //申请权限
            requestPermission(rationale, permissionRequestCode, permissions);
        }
    }

    /**
     * All-or-nothing: one permission that is not granted means the whole set is requested.
     */
    private boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                //有一个权限没有允许则需要申请
                break;
            }
        }
        return flag;
    }


    private void requestPermission(final String rationale, final int requestCode,
                                   final String[] permissions) {
        //判断是否需要向用户说明申请原因
        if (shouldShowRequestPermissionRationale(permissions)) {
            // If any permission needs a rationale, the system request is sent only from the
            // positive button. Cancelling the dialog leaves the callback pending with no request
            // made.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(rationale)
                    .setPositiveButton("请给予权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseUnitActivity.this, permissions, requestCode);
                        }
                    }).show();
        } else {
            //直接申请权限
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        boolean flag = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Only the fixed request code used by requestPermission is handled here. Other codes go to
        // the superclass.
        if (requestCode == permissionRequestCode) {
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

    /**
     * An empty results array, as delivered when a request is interrupted, counts as denial. A
     * result of 0 is PERMISSION_GRANTED.
     */
    public boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * A single-permission check through ActivityCompat, with no version branch.
     */
    public boolean checkPermission(String permission) {

        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
