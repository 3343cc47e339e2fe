/*
 * Shows the list of selectable area app keys, submits the one a user taps, then reruns the startup
 * flow for that key. After initData, initView and doBusiness, the list is built in
 * onConstructUnitData. That happens straight from the stored "syn.u.user_areasubject" page data,
 * or, when a "sub" extra was given, after a user_areasubject sync succeeds. A tap runs ChooseCity,
 * which posts submit_appkey; on success it saves the key as the province setting, clears the local
 * store if an earlier key existed, and calls startirst. startirst posts startup_first and turns
 * its cmd_next into either a Pdu.cmd command or a start of AreaUserAreaActivity, steered by the
 * nextaction and status flags read during construction.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter.AreakeyslistAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreakeylistBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.PassiveCmdUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.evtavik.pdu.db.Db;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Field state is filled in onConstructUnitData and read later by the row click handler, ChooseCity
 * and startirst. The click handler is only installed there, so none of those later steps can run
 * before construction has read the config.
 */
public class UserAreaKeysListActivity extends BaseActivity {
    /**
     * Rows shown in the list; only applist entries whose status is "1" are kept, and after any tap
     * at most one row has its select flag set.
     */
    List<AreakeylistBean> keylist;
    AreakeyslistAdapter apdater;
    /**
     * Command type and parameter of the top-bar left button, read from the page config; both the
     * left button click and the back key run this same command.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.eldatia.dratelix.futures.R.id.usertitle_recyclist)
    RecyclerView tvrecyc;
    /**
     * Status flags from data.global.config count as enabled only when exactly "1": examapp and
     * areaapp decide the constructParam.type written in startirst, and gapp decides whether the
     * list is visible. apparea holds the tapped row's area name, and notice holds the loading text
     * template.
     */
    String nextaction, areaapp, examapp, gapp, mapp,apparea,notice;
    /**
     * Comes from the launch bundle; an empty value means construction runs at once from local
     * data, and startirst only rewrites and runs "home" commands.
     */
    String sub;
    private SharedPreferencesHelper sp;

    @Override
    public int bindLayout() {
        return cn.net.eldatia.dratelix.futures.R.layout.activity_user_areakeyslist;
    }

    @Override
    public void initData(Bundle bundle) {
        // Missing keys leave sub and nextaction null; TextUtils.isEmpty treats null like "", so
        // absent and empty extras take the same branches later.
        sub = bundle.getString("sub");
        nextaction = bundle.getString("nextaction");
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        sp = new SharedPreferencesHelper(this, "common");
    }

    @Override
    public void doBusiness() {
        // Without sub the stored page data is used directly; otherwise a sync runs first, and
        // construction happens only if its reply parses as JSON.
        if (TextUtils.isEmpty(sub)) {
            constructUnitData(LOCAL);
        } else {
            synsubject();

        }
    }

    /**
     * Sends nextaction to the user_areasubject sync endpoint. The reply's content is not used
     * here: any parseable reply triggers constructUnitData(LOCAL), which reads the page config
     * back from Pdu.dp, while an unparseable one shows a busy alert.
     */
    private void synsubject() {
        JSONObject obj = new JSONObject();
        obj.put("nextaction", nextaction);

        Syn_Api api = new Syn_Api("user_areasubject", "", obj.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                // Any exception from finish is only logged, so the reply is still handled.
                try {
                    loading.finish();
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                if (jsonObject != null) {
                    constructUnitData(LOCAL);
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String e) {
                try {
                    loading.finish();
                } catch (Exception ex) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(e);
            }
        }, this);
        // The loader is started before request() so it is up by the time either callback calls
        // finish.
        loading.start();
        api.request();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Page config (title, left button, notice text) is reread from the local store on every
        // construction; when it is absent the top bar keeps whatever the layout set.
        JSONObject local = JsonUtil.toJSONObject(Pdu.dp.get("syn.u.user_areasubject"));
        if (local != null) {
            btn_left_cmdType = JsonUtil.getJsonData(local, "data.pages.user_app.topbar.btn_left.cmd_click.cmdType");
            btn_left_param = JsonUtil.getJsonData(local, "data.pages.user_app.topbar.btn_left.cmd_click.param");
            String title = JsonUtil.getJsonData(local, "data.pages.user_app.topbar.title");
            String btn_left = JsonUtil.getJsonData(local, "data.pages.user_app.topbar.btn_left");
            notice = JsonUtil.getJsonData(local, "data.pages.user_app.text");
            tvTopbarTitle.setText(title);
            // An empty btn_left node hides the button but keeps its space, since INVISIBLE rather
            // than GONE is used.
            if (TextUtils.isEmpty(btn_left)) {
                llTopbarLeft.setVisibility(View.INVISIBLE);
            } else {
                llTopbarLeft.setVisibility(View.VISIBLE);
                String icon_str = JsonUtil.getJsonData(local, "data.pages.user_app.topbar.btn_left.icon");
                // The icon name is turned into a URL by the app style, loaded as a bitmap, and
                // tinted to the same black2 as the title before it replaces the image.
                String url = SkbApp.style.iconStr(icon_str);
                Glide.with(SkbApp.getmContext())
                        .load(url)
                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                        final Drawable tintDrawable = DrawableUtil.tintDrawable(drawable, Style.black2);
                        ivTopbarLeft.setImageDrawable(tintDrawable);
                    }
                });
            }

        }
        JSONObject json = JsonUtil.toJSONObject(data);
        //未传入nextaction时取服务器返回的值
        if (TextUtils.isEmpty(nextaction)) {
            nextaction = JsonUtil.getJsonData(json, "data.nextaction");
        }
        // A "login" nextaction hides the left button, overriding the visibility set from the page
        // config above; otherwise the button is shown only if the config still defines btn_left.
        if (nextaction.equals("login")) {
            llTopbarLeft.setVisibility(View.INVISIBLE);
        } else if (local != null && !TextUtils.isEmpty(JsonUtil.getJsonData(local, "data.pages.user_app.topbar.btn_left"))) {
            llTopbarLeft.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvrecyc.setLayoutManager(gridLayoutManager);
        // The list and adapter are created anew on each construction, replacing any earlier ones.
        keylist = new ArrayList<>();
        mapp = JsonUtil.getJsonData(local, "data.global.config.main.status");
        //user_app
        gapp = JsonUtil.getJsonData(local, "data.global.config.user_app.status");
        //user_area
        areaapp = JsonUtil.getJsonData(local, "data.global.config.user_area.status");
        //user_exam
        examapp = JsonUtil.getJsonData(local, "data.global.config.user_exam.status");
        // When the user_app flag is not exactly "1", the list is removed from layout, but rows and
        // the click handler are still set up below.
        if (!"1".equals(gapp)) {
            tvrecyc.setVisibility(View.GONE);
        }
        // The user's stored appkey marks which row starts selected. For example, with stored key
        // "k2" and entries k1, k2, k3 all of status "1", only the k2 row starts selected.
        String appkey = Pdu.dp.get("syn.p.user.appkey");
        JSONArray applist = Pdu.dp.getJsonArray("syn.p.applist");
        // Each applist entry is reserialised and parsed into an AreakeylistBean; entries with any
        // status other than "1" are skipped.
        for (int i = 0; i < applist.size(); i++) {
            String s = applist.getJSONObject(i).toJSONString();
            AreakeylistBean bean = JsonUtil.toJSONObject(s, AreakeylistBean.class);
            if (bean.getStatus().equals("1")) {
                //标记当前选中的appkey
                if (bean.getAppkey().equals(appkey)) {
                    bean.setIsselect(true);
                } else {
                    bean.setIsselect(false);
                }
                keylist.add(bean);
            }
        }
        apdater = new AreakeyslistAdapter(this, keylist);
        tvrecyc.setAdapter(apdater);
        // Tapping a selected row clears it; tapping any other row clears all rows, then selects
        // that one. In both cases the tapped row's key and area name go to ChooseCity, so
        // deselecting a row still submits it.
        apdater.setOnItemClickListener(new AreakeyslistAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int postion) {
                if (keylist.get(postion).isselect()) {
                    keylist.get(postion).setIsselect(false);
                } else {
                    for (int i = 0; i < keylist.size(); i++) {
                        keylist.get(i).setIsselect(false);
                    }
                    keylist.get(postion).setIsselect(true);

                }
                apdater.notifyDataSetChanged();
                String appkey = keylist.get(postion).getAppkey();
                apparea = keylist.get(postion).getArea_name();
                ChooseCity(appkey);
            }
        });
        //获取被动请求指令并执行
        passivecmd();
    }

    /**
     * Submits the chosen appkey with nextaction to submit_appkey, showing the notice text as the
     * loading message. An rt.s of "true" saves the province and hands on to startirst; any other
     * status shows rt.d.msg, and a request error shows a busy alert.
     */
    private void ChooseCity(String area_appkey) {
        //提示文本中的"-"替换为所选地区
        String str = notice;
        if (!TextUtils.isEmpty(str)) {
            // Every "-" is replaced: notice "Switching to -" with area "North" becomes "Switching
            // to North".
            str = str.replace("-", apparea);
        }
        loading.start("skb", str);
        JSONObject obj = new JSONObject();
        obj.put("appkey", area_appkey);
        obj.put("nextaction", nextaction);
        Syn_Api syn_api = new Syn_Api("user_areasubject", "submit_appkey", obj.toString(), new ApiCallBack() {
            public void onResponse(String data, boolean isSuccess) {
                loading.finish();
                JSONObject ret = JsonUtil.toJSONObject(data);
                String status = JsonUtil.getJsonData(ret, "rt.s");
                // Only the exact string "true" counts as success; a missing status falls to the
                // error branch.
                if ("true".equals(status)) {
                    // the chosen area becomes the current province, as the syn start keeps it (pushes of its app pass on it)
                    ArrayMap<String, Object> province = new ArrayMap<>();
                    province.put("value", area_appkey);
                    Db.set("p", "setting", "province", province);
                    String bef_code = Pdu.dp.get("syn.p.user.appkey");
                    // If no appkey was stored before, nothing is cleared and startup_first runs
                    // at once. Otherwise the whole local store is cleared before
                    // startup_first rebuilds it.
                    if (TextUtils.isEmpty(bef_code)) {
                        startirst();
                        return;
                    } else {
                        Pdu.dp.clear();
                    }
                    startirst();
                } else {
                    // Both the plain and the "skb" loader are finished so neither stays on screen;
                    // an exception from either is only logged.
                    try {
                        loading.finish();
                        loading.finish("skb");
                    } catch (Exception e) {
                        LogUtil.e("loading finish 失败");
                    }
                    String msg = JsonUtil.getJsonData(ret, "rt.d.msg");
                    Alert.open(msg);
                }
            }

            @Override
            public void onError(String e) {
                Alert.open("服务器忙");
                try {
                    loading.finish();
                    loading.finish("skb");
                } catch (Exception ex) {
                    LogUtil.e("loading finish 失败");
                }
            }
        });
        // Only the plain loader is finished here, before the request is sent; the "skb" loader
        // started above with the notice text stays up until a callback finishes it.
        loading.finish();
        syn_api.request();
    }

    /**
     * Posts startup_first and routes to the next screen from its rt.cmd_next. nextaction is
     * forwarded only when it contains "back": a value like "go_back" is sent, but "login" is not.
     */
    private void startirst() {
        JSONObject ob = new JSONObject();
        if (!TextUtils.isEmpty(nextaction)) {
            if (nextaction.contains("back")) {
                ob.put("nextaction", nextaction);
            }
        }
        Api startirst = new Api("startup_first", "", ob.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                // The passive-command check and the Jgtagandalias call run on a separate thread so
                // the callback goes on at once; nothing waits for that thread.
                new Thread(new Runnable() {
                    public void run() {
                        PassiveCmdUtil.getInstance().checkPassivecmd();
                        SkbApp.getInstance().Jgtagandalias();
                    }
                }).start();
                try {
                    loading.finish();
                    loading.finish("skb");
                } catch (Exception e) {
                    LogUtil.e("loading finish 失败");
                }
                JSONObject json = JsonUtil.toJSONObject(data);
                if (json != null) {
                    // A parseable reply is read as rt.cmd_next holding cmdType and a param object;
                    // unitKey comes from that param and may be absent, in which case param is run
                    // unchanged.
                    JSONObject cmd_next = json.getJSONObject("rt").getJSONObject("cmd_next");
                    String cmdType = cmd_next.getString("cmdType");
                    String param = cmd_next.getJSONObject("param").toJSONString();
                    JSONObject pa_obj = JsonUtil.toJSONObject(param);
                    String unitKey = (String) pa_obj.get("unitKey");
                    // Without sub, only a "home" command is rewritten and run. Any other command
                    // is not run; when the exam flag is "1", AreaUserAreaActivity opens instead
                    // with the unit, an "again" marker and nextaction.
                    if (TextUtils.isEmpty(sub)) {
                        if (param.contains("home")) {
                            if (!TextUtils.isEmpty(unitKey)) {
                                if (unitKey.equals("user_subject")) {
                                    // String.replace rewrites every "user_subject" in the
                                    // serialised param, not only unitKey, and then the type node
                                    // is set. Exam flag "1" with exactly one subject group gives
                                    // "user_subject", with three groups gives "user_exam", and the
                                    // exam flag off gives "user_subject". If the stored subject
                                    // group or its list is missing, type is left as it was.
                                    param = param.replace("user_subject", "user_areasubject");
                                    //匹配 subject_groud
                                    AreaSubjectGroupModel subjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                    if (subjectGroupModel != null) {
                                        if (subjectGroupModel.subjectgroup != null) {
                                            if ("1".equals(examapp)) {
                                                if (subjectGroupModel.subjectgroup.size() == 1) {
                                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                                } else {
                                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");
                                                }
                                            } else {
                                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                            }
                                        }
                                    }
                                } else if (unitKey.equals("user_area")) {
                                    // A user_area key is retargeted the same way, with type
                                    // "user_area" when the area flag is "1" and an empty type
                                    // otherwise.
                                    param = param.replace("user_area", "user_areasubject");
                                    if ("1".equals(areaapp)) {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                                    } else {
                                        param = Pdu.dp.updateNode(param, "options.constructParam.type", "");
                                    }
                                }
                            }
                            Pdu.cmd.run(UserAreaKeysListActivity.this, cmdType, param);
                        } else {
                            if ("1".equals(examapp)) {
                                Intent intent = new Intent(UserAreaKeysListActivity.this, AreaUserAreaActivity.class);
                                intent.putExtra("unit", unit);
                                intent.putExtra("again", "again");
                                intent.putExtra("nextaction", nextaction);
                                startActivity(intent);
                            }
                        }
                    } else {
                        // With sub set, the command always runs, whether or not it is a "home"
                        // one. The rewrite differs from the no-sub path only when the exam flag is
                        // off, where the type becomes empty instead of "user_subject".
                        if (!TextUtils.isEmpty(unitKey)) {
                            if (unitKey.equals("user_subject")) {
                                param = param.replace("user_subject", "user_areasubject");
                                //匹配 subject_groud
                                AreaSubjectGroupModel subjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
                                if (subjectGroupModel != null) {
                                    if (subjectGroupModel.subjectgroup != null) {
                                        if ("1".equals(examapp)) {
                                            if (subjectGroupModel.subjectgroup.size() == 1) {

                                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_subject");
                                            } else {
                                                param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_exam");
                                            }
                                        } else {
                                            param = Pdu.dp.updateNode(param, "options.constructParam.type", "");
                                        }

                                    }
                                }
                            } else if (unitKey.equals("user_area")) {
                                param = param.replace("user_area", "user_areasubject");
                                if ("1".equals(areaapp)) {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "user_area");
                                } else {
                                    param = Pdu.dp.updateNode(param, "options.constructParam.type", "");
                                }
                            }
                        }
                        Pdu.cmd.run(UserAreaKeysListActivity.this, cmdType, param);
                    }
                } else {
                    // A reply that does not parse closes both loaders and shows a busy alert
                    // without navigating anywhere.
                    try {
                        loading.finish();
                        loading.finish("skb");
                    } catch (Exception e) {
                        LogUtil.e("loading finish 失败");
                    }
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String e) {
                try {
                    loading.finish();
                    loading.finish("skb");
                } catch (Exception ex) {
                    LogUtil.e("loading finish 失败");
                }
                Alert.open(e);
            }
        }, this);
        loading.start();
        startirst.request();
    }

    /**
     * Reloads are ignored; the list is rebuilt only through onConstructUnitData.
     */
    @Override
    public void reload(String data) {

    }

    /**
     * Runs the left button command read from the page config in onConstructUnitData.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
        }
    }

    /**
     * super.onBackPressed is not called, so back does not finish the activity by itself; the
     * result depends entirely on the configured left button command.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }
}
