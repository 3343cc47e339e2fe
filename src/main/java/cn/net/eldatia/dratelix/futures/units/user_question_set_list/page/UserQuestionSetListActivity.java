/*
 * Shows the question sets for the current subject as a list, built from the JSON that
 * onConstructUnitData receives after doBusiness calls constructUnitData. initData reads an
 * optional tag filter and font sizes, and initView styles the header and attaches the recycler
 * adapter. onConstructUnitData stores the commands for the back button, the subject header and
 * list taps. It then builds the list on an io thread from Pdu.dp entries and hands it to the
 * adapter on the main thread. Each kept set gets a numeric status and a status text from its
 * usability value and entitlement checks, and taps and back presses become Pdu.cmd.run calls with
 * the stored command types and params.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.adapter.UserQSListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own list item click listener; initView registers it on the adapter.
 */
public class UserQuestionSetListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener{
    @BindView(R.id.activity_user_question_set_list)
    LinearLayout activityUserQuestionSetList;
    @BindView(R.id.chapter_sublabel)
    TextView chapterSublabel;
    @BindView(R.id.chapter_submark)
    ImageView chapterSubmark;

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.chapter_icon)
    ImageView chaptericon;
    @BindView(R.id.chapter_label)
    TextView chapterLabel;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.erv_qs)
    EasyRecyclerView ervQs;

    @BindView(R.id.underline)
    View underline;
    /**
     * Created only on the first initView; a later initView keeps it and its items and only
     * notifies it.
     */
    private UserQSListAdapter adapter;
    /**
     * Command type and param for the top-left button and the back key, read from
     * data.topbar.btn_left.cmd_click; null until onConstructUnitData has run.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    /**
     * Command for a tap on the subject header; onClick may rewrite the param in place.
     */
    private String subjectswitchbar_cmdType;
    private String subjectswitchbar_param;
    private int sp28;
    /**
     * Font size applied to the subject sub-label in initView.
     */
    private int sp30;
    private int sp36;
    /**
     * List-tap command; the param is kept as a JSON string, and onItemClick overwrites its
     * options.constructParam.no node on every tap.
     */
    private String cmdListclickCmdType;
    private String cmdListclickParam;
    /**
     * Prices are shown with at most two decimals and no trailing zeros, e.g. 12.50 becomes 12.5
     * and 30.0 becomes 30.
     */
    NumberFormat nf=new DecimalFormat("#.##");
    /**
     * Optional tag from the unit's construct param; when non-empty it replaces the title and
     * limits the list to sets with an equal tag.
     */
    private String tag;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_question_set_list;
    }

    @Override
    public void initData(Bundle bundle) {
        sp28 = SkbApp.style.fontsize(28,false);
        sp30 = SkbApp.style.fontsize(30,false);
        sp36 = SkbApp.style.fontsize(36,false);
        // When the construct param yields no object, tag stays null and no tag filter applies.
        JSONObject params= JsonUtil.toJSONObject(unit.constructParam);
        if(params!=null) {
            tag=params.getString("tag");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first, because every styling call below dereferences the bound view
        // fields.
        ButterKnife.bind(this, contentView);
        activityUserQuestionSetList.setBackgroundColor(Style.gray5);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

        llHeaderContainer.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        chapterLabel.setTextSize(SkbApp.style.fontsize(32,false));
        chapterLabel.setTextColor(Style.themeA7);
        chapterSublabel.setTextSize(sp30);
        chapterSublabel.setTextColor(Style.gray1);
        // The mark on the subject header is tinted the same gray as the sub-label text.
        Drawable d=ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(),R.drawable.courserightmark,null);
        d=DrawableUtil.tintDrawable(d,Style.gray1);
        chapterSubmark.setImageDrawable(d);
        ervQs.setLayoutManager(new LinearLayoutManager(this));
        // Items are spaced 12 dp apart, converted to pixels for the screen density.
        ervQs.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12f)));

        if(adapter==null){
            adapter=new UserQSListAdapter(this);
            ervQs.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
        // Item taps are routed to onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean success, String originData) {
        // Each value is read by a dotted path under data; the stored commands are used later by
        // onClick, onItemClick and onBackPressed.
        JSONObject js=  JsonUtil.toJSONObject(data);
        btn_left_cmdType = JsonUtil.getJsonData(js,"data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(js,"data.topbar.btn_left.cmd_click.param");

        subjectswitchbar_cmdType = JsonUtil.getJsonData(js,"data.area_subject.cmd_click.cmdType");
        subjectswitchbar_param = JsonUtil.getJsonData(js,"data.area_subject.cmd_click.param");

        String title= JsonUtil.getJsonData(js,"data.topbar.title");
        String icon = JsonUtil.getJsonData(js, "data.topbar.btn_left.icon");
        icon = SkbApp.style.iconStr(icon);
        CommonUtil.bindImgWithColor(icon, Style.black2,ivTopbarLeft);
        // A non-empty tag from the construct param takes precedence over the configured title.
        if(TextUtils.isEmpty(tag)){
            tvTopbarTitle.setText(title);
        }else{
            tvTopbarTitle.setText(tag);
        }
        String label = JsonUtil.getJsonData(js,"data.area_subject.label");
        String ch_icon = JsonUtil.getJsonData(js,"data.area_subject.icon");
        ch_icon = SkbApp.style.iconStr(ch_icon);
        Glide.with(SkbApp.getmContext())
                .load(ch_icon).into(chaptericon);
        chapterLabel.setText(label);
        // Looks up the current subject on an io thread and shows its name under the header label
        // on the main thread; a null subject leaves the sub-label unchanged.
        Observable.create(new Observable.OnSubscribe<SubjectBean>() {
            @Override
            public void call(Subscriber<? super SubjectBean> subscriber) {
                SubjectBean subjectBean=CommonUtil.getSubject();
                subscriber.onNext(subjectBean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SubjectBean>() {
            @Override
            public void call(SubjectBean subjectBean) {
                if(subjectBean!=null) {
                    chapterSublabel.setText(subjectBean.name);
                }
            }
        });
        // Without an area_list object nothing below runs, so the list keeps its previous contents
        // and no empty view is set.
        JSONObject area_list =JsonUtil.toJSONObject( JsonUtil.getJsonData(js, "data.area_list"));
        if(area_list!=null) {
            JSONObject noitem = area_list.getJSONObject("noitem");
            View emptyView = CommonUtil.getEmptyView(noitem.toJSONString());
            ervQs.setEmptyView(emptyView);
            // cmdListclickParam is replaced only when a param object is present; otherwise it
            // keeps its earlier value.
            JSONObject cmd_listclick = area_list.getJSONObject("cmd_listclick");
            cmdListclickCmdType=cmd_listclick.getString("cmdType");
            JSONObject tempParam=cmd_listclick.getJSONObject("param");
            if(tempParam!=null) {
                cmdListclickParam = tempParam.toJSONString();
            }
            // Builds the visible list off the main thread from Pdu.dp data, reading area_list
            // captured from the enclosing method.
            Observable.create(new Observable.OnSubscribe<List<QuestionSetBean>>() {
                @Override
                public void call(Subscriber<? super List<QuestionSetBean>> subscriber) {
                    // text2 marks sets that passed the entitlement check, text1 free sets that did
                    // not, and text3 is appended to the identity name for identity sets that did
                    // not.
                    JSONObject status_text = area_list.getJSONObject("status_text");
                    String text1 = status_text.getString("text1");
                    String text2 = status_text.getString("text2");
                    String text3 = status_text.getString("text3");

                    // The coupon and express icons and labels are the same for every set and are
                    // copied onto each kept bean.
                    JSONObject tags = area_list.getJSONObject("tags");
                    String couponIcon=tags.getJSONObject("coupon").getString("icon");
                    couponIcon=SkbApp.style.iconStr(couponIcon);
                    String couponLabel=tags.getJSONObject("coupon").getString("label");
                    String expIcon=tags.getJSONObject("express").getString("icon");
                    expIcon=SkbApp.style.iconStr(expIcon);
                    String expLabel=tags.getJSONObject("express").getString("label");

                    // Sets are visited in the order of the ids in p.question_set_order, each
                    // loaded from p.question_set.<id>.
                    String subjectid= Pdu.dp.get("p.user.setting.subject");
                    JSONArray orders = JsonUtil.toJSONArray(Pdu.dp.get("p.question_set_order"));
                    List<QuestionSetBean> tempQuestionSetBeans=new ArrayList<>();
                    for(int i=0;i<orders.size();i++){
                        String order=orders.getString(i);
                        String key="p.question_set."+order;
                        QuestionSetBean questionSetBean=JsonUtil.toJSONObject(Pdu.dp.get(key),QuestionSetBean.class);
                        // A set that fails to parse, or whose tag differs from a non-empty filter
                        // tag, is skipped.
                        if(questionSetBean!=null &&(TextUtils.isEmpty(tag) || tag.equals(questionSetBean.tag)//过滤tag
                        )) {
                            // subject_key is matched by substring, so a set is kept when the
                            // current subject id appears anywhere in it.
                            if (questionSetBean.subject_key.contains(subjectid)) {
                                questionSetBean.couponIcon = couponIcon;
                                questionSetBean.couponLabel = couponLabel;
                                questionSetBean.expressIcon = expIcon;
                                questionSetBean.expressLabel = expLabel;
                                // Any usability value not listed stays at -1 and reaches the
                                // default branch, which keeps the set without setting a status.
                                int decideMode=-1;
                                switch (questionSetBean.usability){
                                    case "free":decideMode=0;break;
                                    case "identity":decideMode=1;break;
                                    case "product":decideMode=2;break;
                                    case "course":decideMode=3;break;
                                }
                                // Status values: 4 when the entitlement check passes, 2 for a free
                                // set not yet held, 3 for an identity set otherwise, 1 for a paid
                                // set not yet bought.
                                switch (decideMode){
                                    case 0:
                                        //免费
                                        if (CommonUtil.checkVirtualGoods("question_set", questionSetBean.no)) {
                                            questionSetBean.status = 4;
                                            questionSetBean.statusText = text2;
                                        } else {
                                            questionSetBean.status = 2;
                                            questionSetBean.statusText = text1;
                                        }
                                        tempQuestionSetBeans.add(questionSetBean);
                                        break;
                                    case 1:
                                        //身份
                                        if (CommonUtil.checkQualification("question_set", questionSetBean.no)) {
                                            if (CommonUtil.checkVirtualGoods("question_set", questionSetBean.no)) {
                                                questionSetBean.status = 4;
                                                questionSetBean.statusText = text2;
                                                tempQuestionSetBeans.add(questionSetBean);
                                            } else {
                                                questionSetBean.status = 3;
                                                questionSetBean.statusText = questionSetBean.identity_name + text3;
                                                tempQuestionSetBeans.add(questionSetBean);
                                            }
                                        } else {
                                            questionSetBean.status = 3;
                                            questionSetBean.statusText = questionSetBean.identity_name + text3;
                                            tempQuestionSetBeans.add(questionSetBean);
                                        }
                                        break;
                                    case 2:
                                        //收费
                                        if (CommonUtil.checkQualification("question_set", questionSetBean.no)) {
                                            questionSetBean.status = 4;
                                            questionSetBean.statusText = text2;
                                        } else {
                                            //未购买时显示默认方案的价格
                                            questionSetBean.status = 1;
                                            // Only the first case marked default sets the price;
                                            // if none is marked, statusText stays as parsed from
                                            // the stored bean.
                                            for(int j=0;j<questionSetBean.case_list.size();j++){
                                                QuestionSetBean.CaseListBean caseListBean=questionSetBean.case_list.get(j);
                                                if(caseListBean.defaultX){
                                                    try {
                                                        // A numeric amount is reformatted, so 99.90 shows as
                                                        // ¥ 99.9; an amount that fails to parse is shown as
                                                        // given.
                                                        Double temp = Double.parseDouble(caseListBean.amount);
                                                        questionSetBean.statusText = "¥ " + nf.format(temp);
                                                    }catch (Exception e){
                                                        questionSetBean.statusText = "¥ " + caseListBean.amount;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        tempQuestionSetBeans.add(questionSetBean);
                                        break;
                                    case 3:
                                        //课程类型不显示
                                        break;
                                    default:
                                        tempQuestionSetBeans.add(questionSetBean);
                                        break;
                                }
                            }
                        }
                    }
                    // An empty result still reaches the main thread, where it triggers the empty
                    // view.
                    subscriber.onNext(tempQuestionSetBeans);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<QuestionSetBean>>() {
                @Override
                public void call(List<QuestionSetBean> questionSetBeans) {
                    // The empty view is shown before the adapter is cleared and refilled; with
                    // zero items addAll adds nothing.
                    if(questionSetBeans.size()==0){
                        ervQs.showEmpty();
                    }
                    adapter.clear();
                    adapter.addAll(questionSetBeans);
                }
            });
        }
    }

    @Override
    public void reload(String param) {
        // Rebuilds the unit from LOCAL data; param is not used.
        constructUnitData(LOCAL);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_header_container})
    public void onClick(View view) {
        switch (view.getId()){
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btn_left_cmdType,btn_left_param);
                break;
            case R.id.ll_header_container:
                // For the gpjiaoshi.syn app key, user_subject in the param becomes
                // user_areasubject; the result is stored back in the field, so later taps reuse
                // it.
                if(Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")){
                    subjectswitchbar_param = subjectswitchbar_param.replace("user_subject", "user_areasubject");
                }
                Pdu.cmd.run(this, subjectswitchbar_cmdType,subjectswitchbar_param);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Writes the tapped set's no into the stored list command param before running it; the
        // updated param is kept, so each tap overwrites the previous number.
        QuestionSetBean questionSetBean=adapter.getItem(position);
        cmdListclickParam=Pdu.dp.updateNode(cmdListclickParam,"options.constructParam.no",questionSetBean.no);
        Pdu.cmd.run(this, cmdListclickCmdType,cmdListclickParam);
    }

    @Override
    public void onBackPressed() {
        // Runs the same command as the top-left button and does not call super, so the default
        // back handling does not run here.
        Pdu.cmd.run(this, btn_left_cmdType,btn_left_param);
    }
}
