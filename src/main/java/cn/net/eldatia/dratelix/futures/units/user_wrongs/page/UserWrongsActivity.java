/*
 * Shows the user's wrong-question book: a top bar, a subject switch row, a summary header and an
 * expandable list of question sets and volumes. onConstructUnitData reads command types, params
 * and labels from a JSON string, then loads the current subject and the wrong-question data on an
 * IO thread and builds the views on the main thread. The stored command params act as templates:
 * each list or header click parses one again, adds a qsid, qvid or point key under
 * options.constructParam, and runs it through Pdu.cmd. After the first build, onResume rebuilds
 * the page through constructUnitData(LOCAL).
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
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
import cn.net.eldatia.dratelix.futures.model.NoteChapterBean;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.QuestionVolumeBean;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.adapter.UserWrongsChapterAdapter;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.adapter.UserWrongsExpandListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.viewholder.UserWrongsChapterViewHolder;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.NumberProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for both the expandable list adapter and the chapter point adapter,
 * so every row button ends in one of the six item callbacks below.
 */
public class UserWrongsActivity extends BaseActivity implements UserWrongsExpandListAdapter.UserWrongsItemOnClicklistener, UserWrongsChapterViewHolder.ErvOnItemClickListener {


    /**
     * Views injected by ButterKnife in initView; they are null until ButterKnife.bind runs.
     */
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.chapter_icon)
    ImageView chaptericon;
    @BindView(R.id.chapter_label)
    TextView chapterLabel;
    @BindView(R.id.chapter_sublabel)
    TextView chapterSublabel;
    @BindView(R.id.chapter_subrightmark)
    ImageView chapterSubmark;
    @BindView(R.id.expand_list_view)
    ExpandableListView expandListView;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.blank_line_topline)
    View spaceBlockTopline;
    @BindView(R.id.blank_line_underline)
    View spaceBlockUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.blank_line)
    View spaceBlock;
    @BindView(R.id.activity_user_wrongs)
    LinearLayout activityUserWrongs;
    @BindView(R.id.elv_container)
    FrameLayout elvContainer;

    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    /**
     * Chapter summary for wrongType, assigned on the IO thread just before onNext, so the
     * main-thread observer reads the value loaded for the same refresh.
     */
    private NoteChapterBean noteChapterBean;
    /**
     * Command type and param pairs read from the JSON in onConstructUnitData; each *_param is a
     * JSON string, and the two list-click params must hold options.constructParam objects for the
     * item callbacks.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    private String subjectswitchbar_cmdType;
    private String subjectswitchbar_param;
    private String btn_consolidated_cmdType;
    private String btn_consolidated_param;
    private String btn_pengding_cmdType;
    private String btn_pengding_param;
    /**
     * Adapter of the point list inside the current header; it is replaced each time the header is
     * rebuilt, and the point callbacks look items up in it.
     */
    private UserWrongsChapterAdapter userWrongsChapterAdapter;
    /**
     * Holds the last inflated header so the next refresh can remove exactly that view before
     * adding a new one.
     */
    private View headerView;
    private int screenWidth;

    /**
     * Category key passed to CommonUtil and the chapter adapter to select which records to load.
     */
    private String wrongType="wrong";
    /**
     * Text for the empty view, read from data.noitem on each build.
     */
    private String noitem;
    /**
     * Created on the first build and reused afterwards, with only its data swapped.
     */
    private UserWrongsExpandListAdapter adapter;
    /**
     * Text sizes computed once in initData from SkbApp.style.fontsize and reused for every header
     * rebuild.
     */
    private int sp20,sp30,sp40;
    /**
     * Built once and then added to or removed from elvContainer as the data turns empty or
     * non-empty.
     */
    private View emptyView;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_wrongs;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binding must come first, because every styled view below is a ButterKnife field.
        ButterKnife.bind(this, view);
        activityUserWrongs.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

        llHeaderContainer.setBackgroundColor(Style.white1);
        chapterLabel.setTextSize(SkbApp.style.fontsize(32,false));
        chapterLabel.setTextColor(Style.themeA7);
        chapterSublabel.setTextSize(SkbApp.style.fontsize(30,false));
        chapterSublabel.setTextColor(Style.gray1);
        // The right arrow of the subject row is tinted gray1 to match the sublabel text beside it.
        Drawable tintedDrawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray1);
        chapterSubmark.setImageDrawable(tintedDrawable);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);

        spaceBlockTopline.setBackgroundColor(Style.gray4);
        spaceBlock.setBackgroundColor(Style.gray5);
        spaceBlockUnderline.setBackgroundColor(Style.gray4);
    }

    /**
     * Stays false until the first onConstructUnitData finishes, so the first onResume does not
     * build the page a second time.
     */
    boolean isfirst=false;
    @Override
    public void initData(Bundle bundle) {
        // Runs before any build, so the header code can use these cached sizes.
        sp20=SkbApp.style.fontsize(20,false);
        sp30=SkbApp.style.fontsize(30,false);
        sp40=SkbApp.style.fontsize(40,false);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Rebuilds from local data on every later return to this screen, so counts changed on
        // other screens show up here.
        if(isfirst)
            constructUnitData(LOCAL);

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Paths are read with dotted keys; any value missing from the JSON comes back as whatever
        // JsonUtil.getJsonData returns for an absent key.
        JSONObject jsonObject = JsonUtil.toJSONObject(data);

        btn_left_cmdType= JsonUtil.getJsonData(jsonObject,"data.topbar.btn_left.cmd_click.cmdType");//左
        btn_left_param= JsonUtil.getJsonData(jsonObject,"data.topbar.btn_left.cmd_click.param");
        subjectswitchbar_cmdType= JsonUtil.getJsonData(jsonObject,"data.subjectswitchbar.cmd_click.cmdType");//科目切换
        subjectswitchbar_param= JsonUtil.getJsonData(jsonObject,"data.subjectswitchbar.cmd_click.param");

        btn_consolidated_cmdType=JsonUtil.getJsonData(jsonObject,"data.wrongslist.btn_consolidated.cmd_listclick.cmdType");//已经整理
        btn_consolidated_param=JsonUtil.getJsonData(jsonObject,"data.wrongslist.btn_consolidated.cmd_listclick.param");
        btn_pengding_cmdType=JsonUtil.getJsonData(jsonObject,"data.wrongslist.btn_pengding.cmd_listclick.cmdType");//继续整理
        btn_pengding_param=JsonUtil.getJsonData(jsonObject,"data.wrongslist.btn_pengding.cmd_listclick.param");

        //Label
        String titlelabel = JsonUtil.getJsonData(jsonObject, "data.topbar.title");
        String  btnleftIconstr = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.icon");


        // The left icon string is resolved through the style and tinted black2 before it is bound.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(btnleftIconstr),Style.black2,ivTopbarLeft);
        tvTopbarTitle.setText(titlelabel);


        String label_subjectswitchbar = JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.label");
        String labelIcon_subjectswitchbar = JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.icon");
        String labelUrl = SkbApp.style.iconStr(labelIcon_subjectswitchbar);

        Glide.with(SkbApp.getmContext()).load(labelUrl).into(chaptericon);
        chapterLabel.setText(label_subjectswitchbar);

        // Looks up the current subject off the main thread and only sets the sublabel on the main
        // thread.
        Observable.create(new Observable.OnSubscribe<SubjectBean>() {
            @Override
            public void call(Subscriber<? super SubjectBean> subscriber) {
                SubjectBean subjectBean= CommonUtil.getSubject();
                subscriber.onNext(subjectBean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SubjectBean>() {
            @Override
            public void call(SubjectBean subjectBean) {
                chapterSublabel.setText(subjectBean.name);
            }
        });

        //没有错题时显示的内容
        noitem=JsonUtil.getJsonData(jsonObject,"data.noitem");
        // Loads the question sets and the chapter summary together on the IO thread; the observer
        // below then rebuilds the header, the empty view and the list from both.
        Observable.create(new Observable.OnSubscribe<List<QuestionSetBean>>() {
            @Override
            public void call(Subscriber<? super List<QuestionSetBean>> subscriber) {
                List<QuestionSetBean> nwFdata = CommonUtil.get_NWFdata(wrongType);
                noteChapterBean = CommonUtil.getNoteChapterBean(wrongType);
                subscriber.onNext(nwFdata);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<QuestionSetBean>>() {
            @Override
            public void call(List<QuestionSetBean> nwFdata) {
                //Header
                expandListView.removeAllViewsInLayout();
                boolean ishow=false;
                if (noteChapterBean != null) {

                    // Removes the previous header first, so repeated refreshes never stack more
                    // than one header.
                    if (expandListView.getHeaderViewsCount() > 0) {
                        expandListView.removeHeaderView(headerView);
                    }

                    // A new header is inflated on each refresh with a null parent, so it is not
                    // attached while it is filled in below.
                    headerView = View.inflate(UserWrongsActivity.this, R.layout.view_chapter_head_wrong, null);
                    LinearLayout ll_chapter_lv0 = (LinearLayout) headerView.findViewById(R.id.ll_chapter_lv0);
                    EasyRecyclerView listView = (EasyRecyclerView) headerView.findViewById(R.id.erv_chapter_lv1);
                    TextView titleTv = (TextView) headerView.findViewById(R.id.title);
                    ImageView iv_dot = (ImageView) headerView.findViewById(R.id.iv_dot);
                    View bottom_line = headerView.findViewById(R.id.bottom_line);



                    LinearLayout ll_container = (LinearLayout) headerView.findViewById(R.id.ll_container);
                    //左边按钮
                    TextView tv_left_consolidate = (TextView) headerView.findViewById(R.id.tv_left_consolidate);
                    TextView tv_left_consolidate_unit = (TextView) headerView.findViewById(R.id.tv_left_consolidate_unit);
                    TextView tv_left_consolidate_count = (TextView) headerView.findViewById(R.id.tv_left_consolidate_count);

                    //右边按钮
                    TextView tv_right_consolidate = (TextView) headerView.findViewById(R.id.tv_right_consolidate);
                    TextView tv_right_consolidate_unit = (TextView) headerView.findViewById(R.id.tv_right_consolidate_unit);
                    TextView tv_right_consolidate_count = (TextView) headerView.findViewById(R.id.tv_right_consolidate_count);

                    //底部按钮
                    LinearLayout ll_wrong_left_consolidate = (LinearLayout) headerView.findViewById(R.id.ll_wrong_left_consolidate);
                    LinearLayout ll_wrong_right_consolidate = (LinearLayout) headerView.findViewById(R.id.ll_wrong_right_consolidate);
                    NumberProgressBar npb = (NumberProgressBar) headerView.findViewById(R.id.npb_consolidate);


                    ll_container.setBackgroundColor(Style.white1);
                    bottom_line.setBackgroundColor(Style.themeA1);


                    titleTv.setTextColor(Style.gray1);
                    titleTv.setTextSize(sp30);

                    tv_left_consolidate.setTextColor(Style.gray2);
                    tv_left_consolidate.setTextSize(sp20);

                    tv_left_consolidate_unit.setTextColor(Style.gray2);
                    tv_left_consolidate_unit.setTextSize(sp20);

                    tv_left_consolidate_count.setTextColor(Style.themeA1);
                    tv_left_consolidate_count.setTextSize(sp40);

                    tv_right_consolidate.setTextColor(Style.gray2);
                    tv_right_consolidate.setTextSize(sp20);

                    tv_right_consolidate_unit.setTextColor(Style.gray2);
                    tv_right_consolidate_unit.setTextSize(sp20);

                    tv_right_consolidate_count.setTextColor(Style.red1);
                    tv_right_consolidate_count.setTextSize(sp40);


                    // Left count is consolidated questions; right count is the pending rest, e.g.
                    // wrong 10 and consolidate 4 show 4 and 6.
                    tv_left_consolidate_count.setText(noteChapterBean.consolidate + "");
                    tv_right_consolidate_count.setText((noteChapterBean.wrong - noteChapterBean.consolidate) + "");

                    npb.setUnreachedBarColor(Style.red1);
                    npb.setReachedBarColor(Style.green3);


                    // Fixed title text for the header row, not taken from the JSON.
                    titleTv.setText("专项练习");

                    // Header buttons run the list-click commands with their params as read,
                    // without any qsid, qvid or point key.
                    ll_wrong_left_consolidate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Pdu.cmd.run( UserWrongsActivity.this, btn_consolidated_cmdType, btn_consolidated_param);
                        }
                    });

                    ll_wrong_right_consolidate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Pdu.cmd.run( UserWrongsActivity.this, btn_pengding_cmdType, btn_pengding_param);
                        }
                    });

                    // Percent consolidated, truncated by the int cast: 3 of 8 gives 37.5, shown as
                    // 37.
                    int progress = (int) ((noteChapterBean.consolidate * 100f) / (noteChapterBean.wrong));
                    npb.setProgress(progress);

                    // Because of truncation, 999 of 1000 gives 99, so both buttons stay visible
                    // until every wrong question is consolidated. No consolidated question shows
                    // only the pending button, 100 only the consolidated one.
                    if (noteChapterBean.consolidate == 0) {
                        ll_wrong_left_consolidate.setVisibility(View.GONE);
                        ll_wrong_right_consolidate.setVisibility(View.VISIBLE);
                    } else if (progress == 100) {
                        ll_wrong_left_consolidate.setVisibility(View.VISIBLE);
                        ll_wrong_right_consolidate.setVisibility(View.GONE);
                    } else {
                        ll_wrong_left_consolidate.setVisibility(View.VISIBLE);
                        ll_wrong_right_consolidate.setVisibility(View.VISIBLE);
                    }

                    // Toggles the point list: collapsing shows the add icon and hides the bottom
                    // line, expanding shows the sub icon and the line.
                    ll_chapter_lv0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (listView.isShown()) {
                                Drawable tintedDrawable2 = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
                                iv_dot.setImageDrawable(tintedDrawable2);
                                bottom_line.setVisibility(View.INVISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                Drawable tintedDrawable2 = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);
                                iv_dot.setImageDrawable(tintedDrawable2);
                                bottom_line.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // Each new header gets a fresh layout manager and adapter, since its
                    // RecyclerView is a new view.
                    listView.setLayoutManager(new LinearLayoutManager(UserWrongsActivity.this));

                    userWrongsChapterAdapter = new UserWrongsChapterAdapter(UserWrongsActivity.this,wrongType);
                    userWrongsChapterAdapter.setErvOnItemClickListener(UserWrongsActivity.this);
                    listView.setAdapter(userWrongsChapterAdapter);

                    // Clear then addAll fills the adapter with the current points only.
                    userWrongsChapterAdapter.clear();
                    userWrongsChapterAdapter.addAll(noteChapterBean.point);
                    // With no points the row cannot be toggled and its dot becomes a plain round
                    // shape sized from 3dp converted to pixels.
                    if (noteChapterBean.point == null || noteChapterBean.point.size() == 0) {
                        ll_chapter_lv0.setClickable(false);
                        iv_dot.setImageDrawable(DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3f)));
                        bottom_line.setVisibility(View.INVISIBLE);

                    }else{
                        ll_chapter_lv0.setClickable(true);
                        // The header is not attached yet, so isShown returns false here and a new
                        // header starts with the add icon and a hidden bottom line.
                        if (listView.isShown()) {
                            iv_dot.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1));
                            bottom_line.setVisibility(View.VISIBLE);
                        } else {
                            iv_dot.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1));
                            bottom_line.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Attaching the header is what makes ishow true; without a chapter summary no
                    // header is shown.
                    expandListView.addHeaderView(headerView);
                    ishow=true;
                }


                // The empty view appears only when there is no header and no question set; if
                // either exists it is removed.
                if(!ishow&&nwFdata.size()==0){
                    if (expandListView.getHeaderViewsCount() > 0) {
                        expandListView.removeHeaderView(headerView);
                    }

                    // Reuses one empty view, so the noitem text used is the one from the first
                    // time it is created.
                    if(emptyView==null)
                    emptyView = CommonUtil.getEmptyView(noitem);
                    // Adds the empty view only when the container holds a single child, so
                    // repeated refreshes never add it twice.
                    if(elvContainer.getChildCount()==1)
                        elvContainer.addView(emptyView);
                }else{
                    elvContainer.removeView(emptyView);
                }

                // The first build creates the adapter and registers this activity for item clicks;
                // later builds keep the same adapter and only swap its data.
                if(adapter==null){
                    adapter= new UserWrongsExpandListAdapter(UserWrongsActivity.this,nwFdata);
                    adapter.setUserWrongsItemOnClicklistener(UserWrongsActivity.this);
                    expandListView.setAdapter(adapter);
                }else{
                    // Setting the adapter again after the header changed lets the list wrap it
                    // with the current header views before the data is swapped.
                    expandListView.setAdapter(adapter);
                    adapter.setNwFdata(nwFdata);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        // Set right after both loads are subscribed, not when they finish; onResume relies only on
        // this flag to decide whether to rebuild.
        isfirst=true;
    }

    @OnClick({R.id.ll_topbar_Left,R.id.ll_header_container})
    public void onClick(View view) {
        int id = view.getId();
        // The subject row runs the subject-switch command; for one app key the param is rewritten
        // from user_subject to user_areasubject, and the rewritten text stays in the field for
        // later clicks.
        if (id == R.id.ll_header_container) {
            if(Pdu.app.getRealAppkey().equals("jbcgk.syn")){
                subjectswitchbar_param = subjectswitchbar_param.replace("user_subject","user_areasubject");
            }
            Pdu.cmd.run( UserWrongsActivity.this, subjectswitchbar_cmdType, subjectswitchbar_param);
        } else if (id == R.id.ll_topbar_Left) {
            Pdu.cmd.run( this, btn_left_cmdType, btn_left_param);
        }
    }


    @Override
    public void leftItemGroupOnClick(View view, int groupPosition) {
        // Parses the consolidated param again for each click, so the stored template is never
        // changed; the set's no goes in as qsid.
        QuestionSetBean quesSetBean = adapter.getGroup(groupPosition);

        JSONObject cmdAttr_consolidated = JsonUtil.toJSONObject(btn_consolidated_param);
        cmdAttr_consolidated.getJSONObject("options")
                .getJSONObject("constructParam").put("qsid", quesSetBean.no);
        Pdu.cmd.run(UserWrongsActivity.this, btn_consolidated_cmdType, cmdAttr_consolidated.toJSONString());
    }

    @Override
    public void rightItemGroupOnClick(View view, int groupPosition) {
        // Same as the left group click but with the pending command, keyed by qsid.
        QuestionSetBean quesSetBean = adapter.getGroup(groupPosition);
        JSONObject cmdAttr_pengding = JsonUtil.toJSONObject(btn_pengding_param);
        cmdAttr_pengding.getJSONObject("options")
                .getJSONObject("constructParam").put("qsid", quesSetBean.no);
        Pdu.cmd.run( UserWrongsActivity.this, btn_pengding_cmdType, cmdAttr_pengding.toJSONString());
    }

    @Override
    public void leftItemChildOnClick(View view, int groupPosition, int childPosition) {
        // A volume row sends its no as qvid inside options.constructParam of a fresh copy of the
        // consolidated param.
        QuestionVolumeBean quesVolumeBean = adapter.getChild(groupPosition, childPosition);
        JSONObject cmdAttr_consolidated = JsonUtil.toJSONObject(btn_consolidated_param);
        cmdAttr_consolidated.getJSONObject("options")
                .getJSONObject("constructParam").put("qvid", quesVolumeBean.no);
        Pdu.cmd.run(UserWrongsActivity.this, btn_consolidated_cmdType, cmdAttr_consolidated.toJSONString());
    }

    @Override
    public void rightItemChildOnClick(View view, int groupPosition, int childPosition) {
        // Pending counterpart of the volume click, keyed by qvid.
        QuestionVolumeBean quesVolumeBean = adapter.getChild(groupPosition, childPosition);
        JSONObject cmdAttr_pengding = JsonUtil.toJSONObject(btn_pengding_param);
        cmdAttr_pengding.getJSONObject("options")
                .getJSONObject("constructParam").put("qvid", quesVolumeBean.no);
        Pdu.cmd.run(UserWrongsActivity.this, btn_pengding_cmdType, cmdAttr_pengding.toJSONString());
    }

    @Override
    public void leftItemERVOnClick(View view, int position) {
        // A chapter point row sends its key as point, using the adapter of the current header.
        PointBean studyRecBean = userWrongsChapterAdapter.getItem(position);
        JSONObject parse2 = JsonUtil.toJSONObject(btn_consolidated_param);
        parse2.getJSONObject("options").getJSONObject("constructParam").put("point", studyRecBean.key);
        Pdu.cmd.run(UserWrongsActivity.this, btn_consolidated_cmdType, parse2.toJSONString());
    }

    @Override
    public void rightItemERVOnClick(View view, int position) {
        // Pending counterpart of the point click, keyed by point.
        PointBean studyRecBean = userWrongsChapterAdapter.getItem(position);
        JSONObject parse2 = JsonUtil.toJSONObject(btn_pengding_param);
        parse2.getJSONObject("options").getJSONObject("constructParam").put("point", studyRecBean.key);
        Pdu.cmd.run(UserWrongsActivity.this, btn_pengding_cmdType, parse2.toJSONString());
    }


    @Override
    public void onBackPressed() {
        // Back runs the same command as the top-bar left button; super is not called, so the
        // default back handling does not happen here.
        Pdu.cmd.run( this, btn_left_cmdType, btn_left_param);
    }

}
