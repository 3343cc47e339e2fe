/*
 * Shows a list of exam groups for the user to pick one, optionally after syncing the
 * user_areasubject unit from the server. initData saves the current area setting and the
 * nextaction, sub and again extras. doBusiness either syncs first or builds the page straight from
 * local data. onConstructUnitData fills the top bar from the stored sync result, loads the groups
 * from stored p.subjectgroup and hides the list unless the user_app status is "1". Tapping a group
 * submits it and, on success, opens UserAreaNewsublistActivity and finishes this page; the left
 * button and the back key run the configured top-bar command.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.dratelix.pdu.api.Syn_Api;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter.AreaexamlistAdapter;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreakeylistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAreaExamListActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.eldatia.dratelix.futures.R.id.usertitle_recyclist)
    RecyclerView tvrecyc;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    /**
     * Created only when p.subjectgroup parses; if it does not, it stays null and the list stays
     * empty.
     */
    AreaexamlistAdapter apdater;
    /**
     * Key of the tapped group that submitSubject sends; it starts as the current key from
     * CommonUtil.
     */
    private String subjectgroupKey;
    private AreaSubjectGroupModel subjectGroupModel;
    /**
     * These four hold status strings from data.global.config; of them, only gapp is tested in this
     * class, against "1".
     */
    String mapp;
    String gapp;
    String areaapp;
    String examapp;
    /**
     * Sent with both the sync and the submit; it comes from the bundle and can be replaced by a
     * non-empty data.nextaction in the unit data.
     */
    private String nextaction;
    private String btn_left_cmdType;
    private String btn_left_param;
    private String subjectgroupKey_orgin;
    /**
     * Area setting at page start, compared on a left click to tell whether the area changed while
     * this page was open.
     */
    private String tempAreaKey;
    List<AreakeylistBean> keylist;
    private String sub;
    /**
     * A non-empty sub or again makes doBusiness sync first; again also decides whether the next
     * page gets the again extra after a submit.
     */
    private String again;
    @Override
    public void initData(Bundle bundle) {
        // Read before any sync or submit can run, so it reflects the area as it was on entry.
        tempAreaKey= Pdu.dp.get("p.user.setting.area");
       nextaction = bundle.getString("nextaction");
        sub = bundle.getString("sub");
        again = bundle.getString("again");
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this,rootView);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));


    }

    @Override
    public void doBusiness() {
        // Example: sub and again both empty builds from local data only; sub "x" syncs; sub empty
        // with again "again" also syncs.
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

    private void synsubject() {
        // Only nextaction goes into the sync request body.
        final JSONObject data = new JSONObject();
        data.put("nextaction",nextaction);
        Syn_Api syn_api = new Syn_Api("user_areasubject", "", data.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsonData, boolean isSuccess) {

                // A failure to close the loading view is only logged, so the response is still
                // handled.
                try{
                    loading.finish();

                }catch(Exception e){
                    LogUtil.e( "loading finish 失败");
                }
                // Any response that parses as JSON counts as success, and the page is then rebuilt
                // from local data rather than from jsonData.
                JSONObject jo= JsonUtil.toJSONObject(jsonData);
                if(jo!=null){
                    constructUnitData(LOCAL);
                }else{
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String errorMsg) {
                try{
                    loading.finish();

                }catch(Exception e){
                    LogUtil.e( "loading finish 失败");
                }
                Alert.open(errorMsg);

            }
        }, this);
        // Loading is shown before the request so that both callbacks have something to close.
        loading.start();
        syn_api.request();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
       // The topbar text and the global status flags come from this stored sync result, not from
       // the originData argument.
       String jd = Pdu.dp.get("syn.u.user_areasubject");
        // If the stored result is missing or does not parse, jo is null: the top-bar setup is
        // skipped and the later status reads get a null object.
        JSONObject jo = JsonUtil.toJSONObject(jd);
        if (null != jo) {
            btn_left_cmdType = JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.btn_left.cmd_click.cmdType");
            btn_left_param = JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.btn_left.cmd_click.param");
            String title = JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.title");
            String btn_left = JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.btn_left");
            tvTopbarTitle.setText(title);
            // An empty btn_left hides the left button but keeps its space, since INVISIBLE is used
            // rather than GONE.
            if (TextUtils.isEmpty(btn_left)) {
                llTopbarLeft.setVisibility(View.INVISIBLE);
            } else {
                llTopbarLeft.setVisibility(View.VISIBLE);
                String btn_left_Icon = JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.btn_left.icon");
               String  iconStr = SkbApp.style.iconStr(btn_left_Icon);
                // Glide loads asynchronously, so the tint to black2, matching the title colour, is
                // applied in the ready callback.
                Glide.with(SkbApp.getmContext()).load(iconStr).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                        ivTopbarLeft.setImageDrawable(DrawableUtil.tintDrawable(drawable, Style.black2));

                    }
                });
            }
        }

        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        // Only a non-empty value overrides nextaction; an empty or absent data.nextaction keeps
        // the bundle value.
        String localNextaction = JsonUtil.getJsonData(jsonObject, "data.nextaction");
        if (!TextUtils.isEmpty(localNextaction)) {
            nextaction = localNextaction;
        }
        // Example: with nextaction "login" the left button is hidden even if the top bar defines
        // one; otherwise it is shown again whenever btn_left is defined.
        if ("login".equals(nextaction)){
            llTopbarLeft.setVisibility(View.INVISIBLE);

        }else if (null != jo && !TextUtils.isEmpty(JsonUtil.getJsonData(jo, "data.pages.user_exam.topbar.btn_left"))) {
            llTopbarLeft.setVisibility(View.VISIBLE);

        }
        // Both fields start from the current key; subjectgroupKey_orgin keeps the value from build
        // time, while subjectgroupKey follows taps.
        subjectgroupKey_orgin = CommonUtil.getSubjectgroupKey();
        subjectgroupKey=subjectgroupKey_orgin;
        LinearLayoutManager llm=new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        tvrecyc.setLayoutManager(llm);
        keylist=new ArrayList<>();
        // The exam groups of the chosen app, as the startup pages read them.
        subjectGroupModel = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), AreaSubjectGroupModel.class);
        if(subjectGroupModel!=null){
            apdater=new AreaexamlistAdapter(this,subjectGroupModel.subjectgroup);
            tvrecyc.setAdapter(apdater);
            apdater.setOnItemClickListener(new AreaexamlistAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    // The row's key is read by position, then each group with that key is marked
                    // selected and every other group is cleared; with unique keys exactly one row
                    // ends up selected.
                    subjectgroupKey = subjectGroupModel.subjectgroup.get(position).key;

                    for (int i=0;i<subjectGroupModel.subjectgroup.size();i++){
                        AreaSubjectGroupModel.SubjectgroupBean subjectgroupBean = subjectGroupModel.subjectgroup.get(i);
                        if (subjectgroupKey.equals(subjectgroupBean.key)){
                            subjectgroupBean.isSelected=true;
                        }else {
                            subjectgroupBean.isSelected=false;
                        }
                    }
                    // A full refresh so every row redraws its selection state, not only the tapped
                    // one.
                    apdater.notifyDataSetChanged();

                    // The tap itself submits the choice; there is no separate confirm step.
                    submitSubject();


                }
            });
        }
        mapp = JsonUtil.getJsonData(jo, "data.global.config.main.status");
        gapp = JsonUtil.getJsonData(jo, "data.global.config.user_app.status");
        areaapp = JsonUtil.getJsonData(jo, "data.global.config.user_area.status");
        examapp = JsonUtil.getJsonData(jo, "data.global.config.user_exam.status");

        // Any value other than the string "1", including null, hides the group list.
        if(!"1".equals(gapp)){

            tvrecyc.setVisibility(View.GONE);
        }
        passivecmd();
    }

    @OnClick(R.id.ll_topbar_Left)
    public void onClick(View view) {
        if (view.getId()==R.id.ll_topbar_Left) {
            String s1 = Pdu.dp.get("p.user.setting.area");

            // Example: if the area was A on entry and is still A, the configured param runs; if it
            // is now B, the same cmdType runs with a reload param instead.
            if (tempAreaKey.equals(s1)){
                Pdu.cmd.run(this,btn_left_cmdType,btn_left_param);

            }else {
                // the area changed while on this page, so ask for a reload
                String param = CommonUtil.genClickEventJson("", null, "reload");
                Pdu.cmd.run(this,btn_left_cmdType,param);

            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public int bindLayout() {
        return cn.net.eldatia.dratelix.futures.R.layout.activity_user_areakeyslist;
    }

    /**
     * Sends the chosen group key and nextaction to this unit's submit_exam action; only rt.s equal
     * to "true" counts as success.
     */
    private void submitSubject() {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectgroup", subjectgroupKey);
        map.put("nextaction", nextaction);
        final JSONObject data = new JSONObject(map);
        loading.start();
        Api api = new Api(unit.unitKey, "submit_exam", data.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String jsonData, boolean isSuccess) {
                try {
                    // Closed only if still showing, and a failure is just logged, so the result is
                    // still handled.
                    if (loading.isShow()) {
                        loading.finish();
                    }
                } catch (Exception e) {
                    LogUtil.e( "user Subject loading.finish error");
                }
                JSONObject jo = JsonUtil.toJSONObject(jsonData);
                String result = JsonUtil.getJsonData(jo, "rt.s");
                if ("true".equals(result)) {
                    LogUtil.e( "选择考试成功,success_result=" + jsonData);
                    // With again set, the next page opens only if stored p.subjectgroup still
                    // parses with a group list, and it gets the again extra passed on; otherwise
                    // this page stays open.
                    if (!TextUtils.isEmpty(again)) {
                        String nextactiondata = Pdu.dp.get("p.subjectgroup");
                        AreaSubjectGroupModel areaSubjectGroupModel = JsonUtil.toJSONObject(nextactiondata, AreaSubjectGroupModel.class);
                        if(areaSubjectGroupModel!=null&&areaSubjectGroupModel.subjectgroup!=null){
                            Intent intent =new Intent(UserAreaExamListActivity.this, UserAreaNewsublistActivity.class);
                            intent.putExtra("unit",unit);
                            intent.putExtra("nextaction","login");
                            intent.putExtra("again","again");
                            UserAreaExamListActivity.this.startActivity(intent);
                            finish();

                        }
                    }else{
                        // Without again, the next page always opens with nextaction "login", and
                        // this page finishes so back does not return to it.
                        Intent intent =new Intent(UserAreaExamListActivity.this, UserAreaNewsublistActivity.class);
                        intent.putExtra("unit",unit);
                        intent.putExtra("nextaction","login");
                        UserAreaExamListActivity.this.startActivity(intent);
                        finish();

                    }

                } else {
                    // A false or missing rt.s is only logged; the page stays so the user can pick
                    // again.
                    LogUtil.e( "选择科目失败,success_result=" + jsonData);
                }

            }

            @Override
            public void onError(String errorMsg) {
                loading.finish();
                LogUtil.e( "选择科目失败,failed_result=" + errorMsg);
            }
        }, this);
        api.request();

    }

    @Override
    public void reload(String param) {
        // Any reload request ignores param and repeats the full sync.
        synsubject();
    }

    @Override
    public void onBackPressed() {
        // Back runs the left button's command with its configured param, but skips the area-change
        // check that onClick makes.
        Pdu.cmd.run(this,btn_left_cmdType,btn_left_param);
    }

}
