/*
 * Startup guide screen: it shows a four-page image pager with indicator dots while a sync request
 * runs, then turns the bottom button into the next-step control. synfirst sends the channel to
 * "syn_startup_first". Its callback fills the button through setData2view, stores a server-time
 * offset, may open an upgrade dialog, and sets synindex to 1 on success or 2 on failure. onClick
 * branches on synindex: it retries the sync, routes a guest to the portal, or picks between
 * starup, startirst and an app-selection unit. starup and startirst rewrite the unitKey of the
 * returned command in the same way before running it. The callbacks and onClick share cmdType,
 * param, synindex and the inherited loading dialog.
 */
package cn.net.eldatia.dratelix.futures.units.startup_first.page;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.startup_first.adapter.Syn_ViewPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle hooks such as initData, initView, doBusiness and bindLayout are overrides of
 * BaseActivity, and the loading dialog used throughout is inherited from it.
 */
public class SynStartupFirstActivity extends BaseActivity {
    @BindView(R.id.log_dians)
    LinearLayout logDians;   //底部的小圆点
    @BindView(R.id.vp_startup_first)
    ViewPager vpStartupFirst;
    @BindView(R.id.btn_go_now)
    StateButton btnGoNow;
    /**
     * Shown only once the last pager page is selected; nothing in this class hides it again.
     */
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Swapped with btnGoNow: visible while a request is pending, invisible once a callback has
     * run.
     */
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Holds one dot per pager page, in page order, so a dot's index equals the pager position. It
     * stays empty when there is a single page.
     */
    private List<ImageView> list_dians = new ArrayList<>();
    /**
     * Opened on the "common" preferences file; the sync callbacks create a fresh helper on the
     * same file before writing serverTime.
     */
    private SharedPreferencesHelper sp;

    /**
     * cmdType and param are written by setData2view (from data.cmd_next), by onConstructUnitData
     * and by the guest branch of onClick. onClick's final branch reads them back.
     */
    private String cmdType;
    private String param;
    /**
     * Only the success branch of synfirst sets 1. setData2view sets 2 when its data is empty, but
     * a later rt.status of "true" in the same callback still overwrites it with 1.
     */
    int synindex = 0; //同步状态  0未完成  1成功 2 失败

    /**
     * Passing the flag as both value and mask changes only the fullscreen bit of the window flags.
     */
    @Override
    public void initData(Bundle bundle) {
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前Activity为全屏显示
        getWindow().setFlags(flag, flag);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // The button stays hidden behind the spinner until a sync callback decides what it should
        // do.
        btnGoNow.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        int[] logRes = new int[]{
                R.drawable.log1,
                R.drawable.log2,
                R.drawable.log3,
                R.drawable.log4
        };
        List<View> viewList = new ArrayList<>();
        for (int a = 0; a < logRes.length; a++) {
            View layout = View.inflate(SynStartupFirstActivity.this, R.layout.item_log_viewpager_item, null);
            ImageView ivLogs = layout.findViewById(R.id.log_image);
            // With inSampleSize 2 each image decodes at half width and half height, a quarter of
            // the pixels; for example, 1080x1920 becomes 540x960.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitMap = BitmapFactory.decodeResource(getResources(), logRes[a], options);
            // Only the first page animates, because it is the page visible when the pager appears.
            if (a == 0) {
                //加载动画效果
                Animation alphaAm = AnimationUtils.loadAnimation(SynStartupFirstActivity.this, R.anim.first_anim);
                ivLogs.startAnimation(alphaAm);
            }
            ivLogs.setImageBitmap(bitMap);
            viewList.add(layout);
        }
        vpStartupFirst.setAdapter(new Syn_ViewPagerAdapter(viewList));
        vpStartupFirst.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With four pages the last index is 3. If the list is empty, size minus one is -1
                // and never matches, so the container is never shown.
                if (i == list_dians.size() - 1) {//当页面滑动到最后一张时 隐藏 小圆点  显示跳过按钮
                    flContainer.setVisibility(View.VISIBLE);
                    logDians.setVisibility(View.INVISIBLE);
                }
                // Highlights only the dot whose index equals the selected page and resets every
                // other dot.
                for (int a = 0; a < list_dians.size(); a++) {
                    if (a == i) {
                        list_dians.get(a).setImageResource(R.drawable.dot_select);
                    } else {
                        list_dians.get(a).setImageResource(R.drawable.dot_default);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Dots are built only when there is more than one page; with the four fixed drawables that
        // always means four dots, the first one selected.
        if (viewList.size() > 1) {
            for (int a = 0; a < viewList.size(); a++) {
                ImageView image = new ImageView(SynStartupFirstActivity.this);
                image.setPadding(20, 0, 20, 0);
                if (a == 0) {
                    image.setImageResource(R.drawable.dot_select);
                } else {
                    image.setImageResource(R.drawable.dot_default);
                }
                logDians.addView(image);
                list_dians.add(image);
            }
        }
    }

    /**
     * Records the launch moment in whole seconds since the epoch (milliseconds divided by 1000)
     * under "reboot", then starts the sync.
     */
    @Override
    public void doBusiness() {
        sp = new SharedPreferencesHelper(this, "common");
        long time = System.currentTimeMillis() / 1000;
        /*得到现在的 时间*/
        sp.put("reboot", time);
        synfirst();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_startup_first;
    }

    /**
     * Intentionally empty; this screen does nothing on reload.
     */
    @Override
    public void reload(String param) {

    }

    @Override
    public boolean checkPermission(String permission) {
        return (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Builds the request from the install channel only. The loading dialog is started just before
     * the request so that either callback can close it.
     */
    private void synfirst() {
        JSONObject paramsOc = new JSONObject();
        paramsOc.put("channel", UMUtils.getChannel(this));
        Syn_Api api = new Syn_Api("syn_startup_first", "", paramsOc.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                // The button is filled from the cached "syn.u.startup_first" node of the data
                // pool, not from the raw result.
                setData2view(Pdu.dp.get("syn.u.startup_first"));
                //结束 loading

                try {
                    // A failure to close the dialog is only logged, so the rest of the callback
                    // still runs.
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }


                // The "dpstatus.updated" value under "syn.c" gates everything below. If it is
                // empty, synindex keeps whatever setData2view left (0 or 2) and no alert is shown.
                String t = Pdu.dp.get("syn.c");
                JSONObject object = JsonUtil.toJSONObject(t);
                String t1 = JsonUtil.getJsonData(object, "dpstatus.updated");
                btnGoNow.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(t1)) {
                    sp = new SharedPreferencesHelper(SynStartupFirstActivity.this, "common");
                    /*serverTime 指的是 服务器时间与系统启动后时间 之差 目前是毫秒 但是服务器参数是秒 */
                    sp.put("serverTime", Long.parseLong(t1) * 1000l - SystemClock.elapsedRealtime());
                    JSONObject jsonObject = JsonUtil.toJSONObject(result);
                    JSONObject jRt = jsonObject.getJSONObject("rt");
                    if (jRt != null) {
                        String s = JsonUtil.getJsonData(jsonObject, "rt.status");
                        // The upgrade dialog is opened independently of rt.status, so it can
                        // appear together with the busy alert.
                        JSONObject jsonObject1 = jRt.getJSONObject("upgrade");
                        if (jsonObject1 != null) {
                            // The button definitions are passed to Confirm as a serialized JSON
                            // array string.
                            String btns = jsonObject1.getJSONArray("btns").toJSONString();
                            String text = jsonObject1.getString("text");
                            String title = jsonObject1.getString("title");
                            Confirm.open(SynStartupFirstActivity.this, title, text, btns);
                        }
                        // Only the exact string "true" counts as success; any other value,
                        // including null, takes the failure branch.
                        if ("true".equals(s)) {
                            synindex = 1;
                        } else {
                            /*同步失败 status 值不为true 点击重试*/
                            synindex = 2;
                            btnGoNow.setVisibility(View.VISIBLE);
                            pbLoading.setVisibility(View.INVISIBLE);
                            Alert.open("服务器忙");
                        }
                    } else {
                        /*同步失败 rt 为空 点击重试*/
                        synindex = 2;
                        btnGoNow.setVisibility(View.VISIBLE);
                        pbLoading.setVisibility(View.INVISIBLE);
                        Alert.open("服务器忙");
                    }
                }

            }

            @Override
            public void onError(String errorMsg) {
                /*同步失败 点击重试*/
                synindex = 2;
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                btnGoNow.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.INVISIBLE);
                Alert.open(errorMsg);
            }
        }, this);
        loading.start();
        api.request();

    }

    /**
     * An alpha of 0 makes the status bar fully transparent over the fullscreen content.
     */
    @Override
    protected void setStatusBar() {
        //设置为透明状态栏
        StatusBarUtil.setTranslucent(this, 0);
    }


    /**
     * Reacts further only when isSuccess is true. It then reads the "c" node rather than "syn.c",
     * and parses originData as the response JSON.
     */
    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        Log.e("TAG", "进来了吗0");
        // The button text is refreshed before the isSuccess check, so on failure an empty payload
        // still switches it to the retry label.
        setData2view(pb_unitData);
        if (isSuccess) {
            String t = Pdu.dp.get("c");
            JSONObject object = JsonUtil.toJSONObject(t);
            String t1 = JsonUtil.getJsonData(object, "dpstatus.updated");
            btnGoNow.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.INVISIBLE);
            // Without an update stamp the screen shows the busy alert and gives the button back.
            // This method leaves synindex unchanged on every path.
            if (!TextUtils.isEmpty(t1)) {
                sp = new SharedPreferencesHelper(SynStartupFirstActivity.this, "common");
                /*serverTime 指的是 服务器时间与系统启动后时间 之差 目前是毫秒 但是服务器参数是秒 */
                sp.put("serverTime", Long.parseLong(t1) * 1000l - SystemClock.elapsedRealtime());
                JSONObject jsonObject = JsonUtil.toJSONObject(originData);
                if (jsonObject != null) {
                    JSONObject jRt = jsonObject.getJSONObject("rt");
                    if (jRt != null) {
                        JSONObject jsonObject1 = jRt.getJSONObject("upgrade");
                        if (jsonObject1 != null) {
                            String btns = jsonObject1.getJSONArray("btns").toJSONString();
                            String text = jsonObject1.getString("text");
                            String title = jsonObject1.getString("title");
                            Confirm.open(this, title, text, btns);
                        } else {
                            // Reached only when no upgrade block is present. An "openUnit" command
                            // is just stored in cmdType and param for a later tap; any other
                            // command runs at once.
                            JSONObject jsonObject2 = jRt.getJSONObject("cmd_next");
                            cmdType = jsonObject2.getString("cmdType");
                            JSONObject paramObj = jsonObject2.getJSONObject("param");
                            param = paramObj.toJSONString();
                            if (!"openUnit".equals(cmdType)) {
                                Pdu.cmd.run(this, cmdType, param);
                            }
                        }
                    }
                }
            } else {
                Alert.open("服务器忙");
                btnGoNow.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Restores the button without an alert and without touching synindex.
     */
    @Override
    public void failInfo(String errorMsg) {
        btnGoNow.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * A non-empty result resets the shared style and takes cmdType, param and the button label
     * from the "data" node. An empty one marks the sync failed and turns the button into a retry
     * control.
     */
    private void setData2view(String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.e("skb", "进来了吧1-1");
            SkbApp.style.reset();
            JSONObject jsonObject = JsonUtil.toJSONObject(result);
            cmdType = JsonUtil.getJsonData(jsonObject, "data.cmd_next.cmdType");
            param = JsonUtil.getJsonData(jsonObject, "data.cmd_next.param");
            String text = JsonUtil.getJsonData(jsonObject, "data.btn_next.text");
            btnGoNow.setText(text);
            btnGoNow.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
            btnGoNow.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
        } else {
            synindex = 2;
            Log.e("skb", "进来了吧1-2");
            btnGoNow.setText("点击重试");
            btnGoNow.setTextSize(16);
            // The accent color goes in the first state slot and light gray in the other two, for
            // both stroke and text.
            btnGoNow.setStateStrokeColor(ContextCompat.getColor(this, R.color.colorAccent), Color.parseColor("#cccccc"), Color.parseColor("#cccccc"));
            btnGoNow.setStateTextColor(ContextCompat.getColor(this, R.color.colorAccent), Color.parseColor("#cccccc"), Color.parseColor("#cccccc"));
        }
    }

    /**
     * Uses Api rather than Syn_Api against the "startup_first" action, with the same channel-only
     * parameters as synfirst.
     */
    private void startirst() {
        JSONObject paramsOc = new JSONObject();
        paramsOc.put("channel", UMUtils.getChannel(this));
        Api api = new Api("startup_first", "", paramsOc.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {

                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }


//                启动标签
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SkbApp.getInstance().Jgtagandalias();
                    }
                }).start();

                JSONObject o = JsonUtil.toJSONObject(result);
                JSONObject jRt = o.getJSONObject("rt");
                if (jRt != null) {
                    JSONObject paramsObj = jRt.getJSONObject("cmd_next");
                    String cmdType = paramsObj.getString("cmdType");
                    String param = paramsObj.getJSONObject("param").toJSONString();
                    LogUtil.e(" param " + param);
                    // The unitKey is read back out of the serialized param, so the rewrites below
                    // work on that JSON text.
                    String unitkey = (String) JsonUtil.toJSONObject(param).get("unitKey");

                    if (!TextUtils.isEmpty(unitkey)) {
                        // Example: with unitKey "user_subject", every "user_subject" in the text
                        // becomes "user_areasubject". If the text mentions user_exam, a single
                        // subject group sets type "user_subject" and several set "user_exam"; a
                        // missing model or list leaves type untouched. Otherwise type becomes
                        // "user_app" when mentioned, else "user_subject".
                        if (unitkey.equals("user_subject")) {
                            param = param.replace("user_subject", "user_areasubject");
                            /*判断是否含有用户考点  剩余地区科目界面 跳入哪个界面  考试还是科目*/
                            if (param.contains("user_exam")) {
                                AreaSubjectGroupModel subjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectGroupModel != null) {
                                    if (subjectGroupModel.subjectgroup != null) {
                                        if (subjectGroupModel.subjectgroup.size() == 1) {
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                        } else {
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");

                                        }
                                    }
                                }

                            } else {
                                if (param.contains("user_app")) {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_app");
                                } else {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                }
                            }
                            LogUtil.e(" param " + param);
                        } else if (unitkey.equals("user_area")) {
                            // The area case also targets the combined area/subject unit, always
                            // with type "user_area".
                            param = param.replace("user_area", "user_areasubject");
                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                            LogUtil.e(" cmdParam " + param);
                        }
                    }
                    // Runs even when unitKey matched neither case. When rt is absent nothing runs,
                    // and the dialog is already closed.
                    Pdu.cmd.run(SynStartupFirstActivity.this, cmdType, param);
                }

            }

            @Override
            public void onError(String errorMsg) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorMsg);
            }
        }, this);
        loading.start();
        api.request();
    }

    /**
     * Follows the same flow and unitKey rewriting as startirst, but against the "startup" action;
     * keep the two bodies in step when changing the rules.
     */
    private void starup() {
        JSONObject paramsOc = new JSONObject();
        paramsOc.put("channel", UMUtils.getChannel(this));
        Api api = new Api("startup", "", paramsOc.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {

                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }

//                启动标签
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SkbApp.getInstance().Jgtagandalias();
                    }
                }).start();
                JSONObject object = JsonUtil.toJSONObject(result);
                JSONObject jRt = object.getJSONObject("rt");
                if (jRt != null) {
                    JSONObject obj = jRt.getJSONObject("cmd_next");
                    LogUtil.e(" paramsObj " + obj);
                    String cmdType = obj.getString("cmdType");
                    String param = obj.getJSONObject("param").toJSONString();

                    String unitkey = (String) JsonUtil.toJSONObject(param).get("unitKey");
                    LogUtil.e(" param " + param);

                    if (!TextUtils.isEmpty(unitkey)) {

                        if (unitkey.equals("user_subject")) {
                            param = param.replace("user_subject", "user_areasubject");
                            /*判断是否含有用户考点  剩余地区科目界面 跳入哪个界面  考试还是科目*/
                            if (param.contains("user_exam")) {
                                AreaSubjectGroupModel subjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectGroupModel != null) {
                                    if (subjectGroupModel.subjectgroup != null) {
                                        if (subjectGroupModel.subjectgroup.size() == 1) {
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                        } else {
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");

                                        }
                                    }
                                }
                            } else {
                                if (param.contains("user_app")) {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_app");
                                } else {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                }
                            }

                            LogUtil.e(" param " + param);
                        } else if (unitkey.equals("user_area")) {
                            param = param.replace("user_area", "user_areasubject");
                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");

                            LogUtil.e(" cmdParam " + param);
                        }
                    }
                    // The command runs with the possibly rewritten param on the main activity.
                    Pdu.cmd.run(SynStartupFirstActivity.this, cmdType, param);
                }

            }

            @Override
            public void onError(String errorMsg) {
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(errorMsg);
            }
        }, this);
        loading.start();
        api.request();
    }


    /**
     * synindex 1 routes onward, 0 or 2 retries the sync, and any other value uses the stored
     * command or rebuilds unit data.
     */
    @OnClick(R.id.btn_go_now)
    public void onClick() {
        LogUtil.e("syn fisrt 当前状态:" + synindex);
        if (synindex == 1) {
            /*如果是游客  登录值为 ‘0’  跳入游客门户  */
            if ("0".equals(Pdu.dp.get("syn.p.user.ucid"))) {
                param = CommonUtil.genClickEventJson("portal", null, "");
                Pdu.cmd.run(this, "openUnit", param);
            } else {
                String appKey = Pdu.dp.get("syn.p.user.appkey");
                /*  判断用户登录的考试类型 是否在列表*/
                JSONArray jArr = Pdu.dp.getJsonArray("syn.p.applist");
                boolean isUseful = false;
                // An app counts only when its status is "1" and its appkey equals the user's. Any
                // number of entries may match; a single match is enough.
                for (int i = 0; i < jArr.size(); i++) {
                    JSONObject jObj = jArr.getJSONObject(i);
                    String status = jObj.getString("status");
                    if (status.equals("1")) {
                        if (jObj.getString("appkey").equals(appKey)) {
                            isUseful = true;
                        }
                    }
                }


                // Both conditions are needed: the chosen app is still listed and active, and the
                // current app data has an appkey.
                if (isUseful && !TextUtils.isEmpty(Pdu.dp.get("c.app.appkey"))) {
                    /*  当所选考试仍然存在 并且用户信息获取成功 判断是否从A跳入B */
                    if (appKey.equals(Pdu.dp.get("c.app.appkey"))) {
                        starup();
                    } else {
                        Pdu.dp.clear();
                        startirst();
                    }
                } else {
                    // The fallback opens app selection with type "user_app" and a login next
                    // action. It is the only branch here that closes this activity.
                    JSONObject object = genParam();
                    Pdu.cmd.run(this, "openUnit", object.toString());
                    finish();
                }
            }
        } else if (synindex == 2 || synindex == 0) {
            synfirst();
        } else {
            // The stored command runs only when the "c" data has a non-empty update stamp other
            // than "0". Otherwise the unit data is rebuilt, and onConstructUnitData or failInfo
            // restores the button.
            String up = Pdu.dp.get("c.dpstatus.updated");
            if (!TextUtils.isEmpty(up) && !"0".equals(up)) {
                Pdu.cmd.run(this, cmdType, param);
            } else {
                btnGoNow.setVisibility(View.GONE);
                pbLoading.setVisibility(View.VISIBLE);
                constructUnitData();
            }
        }
    }

    /**
     * Builds a constant parameter for the combined area/subject unit with type "user_app" and
     * nextaction "login".
     */
    private JSONObject genParam() {
        String str = "{\"unitKey\": \"user_areasubject\",\"options\": {\"constructParam\":{\"type\":\"user_app\",\"nextaction\":\"login\"}}}";
        return JsonUtil.toJSONObject(str, JSONObject.class);
    }

    /**
     * The argument must be a SynStartupFirstActivity, or the cast throws ClassCastException. It
     * triggers an upgrade check and shows that activity's loading dialog under the "f2" key.
     */
    public void upgrade(Activity activity) {
        final SynStartupFirstActivity synStartupFirstActivity = (SynStartupFirstActivity) activity;
        Beta.checkUpgrade();
        synStartupFirstActivity.loading.start("f2", "正在下载更新，请稍候");
    }

    /**
     * Any visible dialog leads to closing the "f2" one, so the upgrade download message does not
     * outlive the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loading.isShow()) {
            loading.finish("f2");
        }
    }
}
