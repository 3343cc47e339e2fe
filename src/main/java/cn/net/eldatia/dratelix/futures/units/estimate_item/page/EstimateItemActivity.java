/*
 * Shows one assessment item's page: a top bar, a prompt banner with an introduction, and a list of
 * the item's sub-assessments in a RecyclerView that does not scroll vertically. initData reads
 * ei_id from the unit's construct parameter, and initView binds and styles the views. Each
 * onResume calls constructUnitData. onConstructUnitData takes ranking texts from its data argument
 * and all other texts, icons and lists from Pdu.dp. It builds one bean per sub-assessment on an io
 * thread, then installs a new adapter on the main thread. After that, setNums fetches participant
 * counts for ei_id, writes them into the beans and refreshes the list.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_item.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.estimate_item.adapter.EstimateItemListAdapter;
import cn.net.eldatia.dratelix.futures.units.estimate_item.model.EstimateItemBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
测评说明
 */
public class EstimateItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The left-button and title ids come from the cn.net.sylera.gpjiaoshi.syn R class, while the
     * other views use this app's R. The binding class and onClick use the same classes, so all
     * three must change together.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.tv_topbar_right)
    TextView ivTopbarRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tv_title;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;//标题栏下面的线
    @BindView(R.id.estll_prompt_bg)
    LinearLayout estoplinear;//上面的横幅、左上角的说明
    @BindView(R.id.estll_produce)
    TextView esproduce;
    @BindView(R.id.estll_ivprompt)
    ImageView ivimage;//说明的ICON
    //下面的测评列表
    @BindView(R.id.estll_estrecyc)
    RecyclerView estrecyc;
    @BindView(R.id.estll_view)
    LinearLayout esparentlinear;
    /**
     * Replaced by a new instance on every list rebuild, and null until the first one; onError
     * checks for null because of this.
     */
    EstimateItemListAdapter adapter;
    List<EstimateItemBean> eslistbean;

    JSONArray esidarray;
    //u.estimate_item 的信息
    JSONObject esjson;

    //左上角图标的点击
    String btnLeftCmdType;
    /**
     * Together with btnLeftCmdType, passed to Pdu.cmd.run by both the top-left click and the back
     * key; both stay null until u.estimate_item has been read.
     */
    String backParam;
    private String jsonData;
    /**
     * Used as the key into p.estimate_items and as the only parameter sent to get_participants.
     */
    private String ei_id;//测评的id
    //需要传递过去的数据
    //开始时间、剩余日期等
    String startnote;
    /**
     * These top-bar and area texts are read from u.estimate_item and copied unchanged into every
     * bean; they keep their previous values when that store is missing.
     */
    String endnote;
    String partake_num;

    //继续测评
    String pcontinue;
    String continuelabel;
    String not_participation;
    String not_started;
    String finished;
    String doexam;

    //排名
    String station_ranktext;
    /**
     * Ranking texts come from the data argument of onConstructUnitData, not from Pdu.dp, and are
     * also copied into every bean.
     */
    String mark_texttext;
    String estimate_ranktext;
    String score_texttext;
    String station_texttext;
    String rank_desctext;
    @Override
    public void initData(Bundle bundle) {
        // The construct parameter is a JSON string; only its "ei_id" key is used.
        jsonData = unit.constructParam;
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonData);
         ei_id = JsonUtil.getJsonData(jsonObject, "ei_id");
        LogUtil.e(" ei_id: "+ei_id);

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must happen before any field access below, or every view field is still null.
        ButterKnife.bind(this, contentView);

        tv_title.setTextColor(Style.black2);
        tv_title.setTextSize(SkbApp.style.fontsize(34, false));
        ivTopbarRight.setTextSize(SkbApp.style.fontsize(30, false));
        //简介
        esproduce.setTextSize(SkbApp.style.fontsize(22, false));
        //线
        topbarUnderline.setBackgroundColor(Style.gray4);

        // Cleared here so no layout text shows until onConstructUnitData sets the item's
        // introduction.
        esproduce.setText("");

        //设置背景颜色 estll_view
        esparentlinear.setBackgroundColor(Style.gray5);
        //初始值
        eslistbean = new ArrayList<>();
        //RecycleView
        estrecyc.addItemDecoration(new SpaceDecoration(0));
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView never
        // scrolls vertically on its own.
        estrecyc.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //点击事件
        llTopbarLeft.setOnClickListener(this);


    }

	/*
	    更新页面
	     */

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The ranking texts come from data. Everything else on the page is read from
        // Pdu.dp.
        JSONObject rootObject = JsonUtil.toJSONObject(data);
        //排名数据
        station_ranktext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.station_rank");
        // Each value is read by a dotted path under data.area_list.ranking of the response.
        mark_texttext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.mark_text");
        estimate_ranktext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.estimate_rank");
        score_texttext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.score_text");
        station_texttext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.station_text");//全国排名
        rank_desctext = JsonUtil.getJsonData(rootObject, "data.area_list.ranking.rank_desc");
//unit
        esjson = Pdu.dp.getJsonObject("u.estimate_item");//unit
        // When u.estimate_item is missing, the top bar icon, banner and command fields are left
        // unchanged, but the list is still rebuilt.
        if (esjson != null) {
            //左上角导航的数据
            String iconleft = JsonUtil.getJsonData(esjson, "data.topbar.btn_left.icon");
            btnLeftCmdType = JsonUtil.getJsonData(esjson, "data.topbar.btn_left.cmd_click.cmdType");
            backParam = JsonUtil.getJsonData(esjson, "data.topbar.btn_left.cmd_click.param");

            startnote = JsonUtil.getJsonData(esjson, "data.area_list.time_title.start_time");//开始时间
            endnote = JsonUtil.getJsonData(esjson, "data.area_list.time_title.end_time");//剩余时间

            partake_num = JsonUtil.getJsonData(esjson, "data.area_list.partake_num.text");//已经有X人参与
            //继续评测
            pcontinue = JsonUtil.getJsonData(esjson, "data.area_list.continue.text1");
            continuelabel = JsonUtil.getJsonData(esjson, "data.area_list.continue.btn.label");
            not_participation = JsonUtil.getJsonData(esjson, "data.area_list.not_participation.btn.label");
            not_started = JsonUtil.getJsonData(esjson, "data.area_list.not_started.btn.label");
            finished = JsonUtil.getJsonData(esjson, "data.area_list.finished.btn.label");
            doexam = JsonUtil.getJsonData(esjson, "data.area_list.doexam.btn.label");
            //图标
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconleft), Style.black2, ivTopbarLeft);

            String iconimage = JsonUtil.getJsonData(esjson, "data.area_info.prompt.icon_prompt");//说明的图标
            String iconimagebg = JsonUtil.getJsonData(esjson, "data.area_info.prompt.icon_backgroud");//说明的图标的背景图片

            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconimage), Style.themeA1, ivimage);
            //绑定背景图片
            String iconurlbgs = SkbApp.style.iconStr(iconimagebg);
            // The banner background loads asynchronously with the application context, and the
            // bitmap is converted to a Drawable only when it arrives, so the banner may first show
            // without it.
            Glide.with(SkbApp.getmContext()).load(iconurlbgs).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    //图片转版
                    Drawable DRESS = DrawableUtil.bitmap2drawable(resource);
                    estoplinear.setBackground(DRESS);

                }
            });
        }
        //测评列表的ID
        JSONObject p_estimate_items = Pdu.dp.getJsonObject("p.estimate_items");
        JSONObject ei_data = null;
        if (p_estimate_items != null) {
            // The item is looked up by ei_id; if it is absent, title, introduction and esidarray
            // keep their earlier values, which leaves esidarray null on a first load.
            ei_data = p_estimate_items.getJSONObject(ei_id);
            if (ei_data != null) {
                String titlestring = JsonUtil.getJsonData(ei_data, "name");
                tv_title.setText(titlestring);
                String jianjie = JsonUtil.getJsonData(ei_data, "introduction");
                esproduce.setText(jianjie);
                esidarray = ei_data.getJSONArray("se_ids");
            }
        }
        //测评列表 eslistbean列表
        final List<EstimateItemBean> newlist = new ArrayList<>();
        // Reads and bean building run on Schedulers.io(); the single emission is observed on the
        // Android main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                JSONObject jsonObject = Pdu.dp.getJsonObject("p.estimate");//这是json形式测评列表数据
                JSONObject courseobj = Pdu.dp.getJsonObject("p.course");
                //测评的历史记录
                JSONObject examobj = Pdu.dp.getJsonObject("p.user.process.exam.estimate_exam");//可能为null
                if (jsonObject != null) {
                    if (esidarray != null) {
                        for (int index = 0; index < esidarray.size(); index++) {
                            // Each id in se_ids selects its entry in p.estimate. The entry is
                            // serialised and parsed into an EstimateItemBean, and the id is then
                            // stored on it with setSeid.
                            EstimateItemBean defaultval = JsonUtil.toJSONObject(jsonObject.getJSONObject(esidarray.getString(index)).toJSONString(), EstimateItemBean.class);
                            defaultval.setSeid(esidarray.getString(index));
                            //之前的一些必须数据
                            defaultval.setStartnote(startnote);//开始时间
                            defaultval.setEndnote(endnote);//剩余时间
                            defaultval.setPartake_num(partake_num);//已经有多少人参与
                            // Stores and exam history are handed to the bean as JSON strings, with
                            // "" standing for a missing store.
                            defaultval.setCourseobj(courseobj != null ? courseobj.toString() : "");
                            //排名
                            defaultval.setStation_rank(station_ranktext);
                            defaultval.setMark_text(mark_texttext);
                            defaultval.setEstimate_rank(estimate_ranktext);
                            defaultval.setScore_text(score_texttext);
                            defaultval.setStation_text(station_texttext);
                            defaultval.setRank_desc(rank_desctext);
                            //继续测评
                            defaultval.setPcontinue(pcontinue);
                            defaultval.setNot_participation(not_participation);
                            defaultval.setNot_started(not_started);
                            defaultval.setFinished(finished);
                            defaultval.setDoexam(doexam);
                            defaultval.setContinuelabel(continuelabel);
                            if (examobj != null) {
                                defaultval.setExamobj(examobj.toString());
                            } else {
                                defaultval.setExamobj("");//避免为空
                            }
                            newlist.add(defaultval);
                        }
                    }
                }
                // One value is emitted even when nothing was built, so the adapter is always
                // replaced, possibly with an empty list.
                subscriber.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The list is cleared and refilled in place, so the same instance is shared with
                // the adapter and with setNums.
                eslistbean.clear();
                eslistbean.addAll(newlist);
                // The adapter also receives the whole u.estimate_item JSON, or "" when it is
                // missing.
                adapter = new EstimateItemListAdapter(EstimateItemActivity.this,
                        eslistbean, esjson != null ? esjson.toJSONString() : "");
                estrecyc.setAdapter(adapter);
                // Called only after the new adapter is set, so the refresh in the response handler
                // targets the adapter just created.
                setNums();
            }
        });
        LogUtil.e(" p.estimate" + Pdu.dp.getJsonObject("p.estimate"));
        LogUtil.e(" u.estimate_item " + Pdu.dp.getJsonObject("u.estimate_item"));
        LogUtil.e(" p.user.process.exam.estimate_exam " + Pdu.dp.getJsonObject("p.user.process.exam.estimate_exam"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // constructUnitData runs on every resume, so the page is rebuilt each time the activity
        // comes back to the front.
        constructUnitData();
    }

    /*
    获取该测评的参与情况
     */
    private void setNums() {

        // For ei_id "12" the request parameter becomes {"ei_id":"12"}.
        Map<String, Object> dict = new HashMap<>();
        dict.put("ei_id", ei_id);
        String param = new JSONObject(dict).toJSONString();
        //调用接口api
        Api api = new Api(unit.unitKey, "get_participants", param, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                //解析结果
                JSONObject rootObject = JsonUtil.toJSONObject(body);
                // An unparseable body returns here, which skips both the refresh and passivecmd.
                if (rootObject == null) {
                    return;
                }
                JSONObject jsrt = rootObject.getJSONObject("rt");
                // On success, rt.d.participants maps each bean's getId() value to its participant
                // count, and every bean in the list gets its count by that key.
                if (jsrt.getBooleanValue("s")) {
                    JSONObject participants = jsrt.getJSONObject("d").getJSONObject("participants");
                    for (int i = 0; i < eslistbean.size(); i++) {
                        EstimateItemBean bean = eslistbean.get(i);
                        bean.setPartinum(participants.getString(bean.getId()));
                    }
                }
                // The refresh and passivecmd run whether or not rt.s was true.
                if (eslistbean.size() > 0) {
                    //刷新
                    adapter.notifyDataSetChanged();
                }
                passivecmd();
            }

            @Override
            public void onError(String msg) {
                // On error the list is emptied, so the page shows no entries until the next
                // rebuild.
                eslistbean.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }, EstimateItemActivity.this);
        api.request();
    }


    @Override
    public void reload(String param) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_estimate;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        // The click is matched against the library R id of the left container, the same id the
        // binding class uses.
        if (v.getId() == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            Pdu.cmd.run(this, btnLeftCmdType, backParam);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only runs the configured command;
        // without that command nothing further happens here.
        Pdu.cmd.run(this, btnLeftCmdType, backParam);
    }

}
