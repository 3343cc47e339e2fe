/*
 * Builds an exercise page that lists knowledge points by chapter as a tree, up to three levels
 * deep. doBusiness asks the base class for unit data, and onConstructUnitData then stores the
 * command types and parameters for the top bar, the subject bar and the do-exercise button, and
 * fills the popup's option list. It also builds the point tree off the main thread through
 * trimData, which loads, filters by area and merges practice counts, and binds the result to the
 * expandable adapter. Tapping a point that has no sub-points stores its key, writes that key into
 * the do-exercise parameter and opens a bottom popup. From there the user either runs the exercise
 * command or confirms a reset, which posts reset_data and reloads. The pobean list holds the keys
 * of second-level points whose third level is open; the UI thread and the background rebuild both
 * use it under a lock.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter.page;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.PopOptionsBtnBean;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.Tool;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.adapter.PopOptionsAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_chapter.adapter.ExerChapterExpandListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExerChapterActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.chapter_icon)
    ImageView chaptericon;
    @BindView(R.id.chapter_label)
    TextView chapterLabel;
    @BindView(R.id.chapter_sublabel)
    TextView chapterSublabel;
    @BindView(R.id.expand_list_view)
    ExpandableListView expandListView;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.exer_chapter_container)
    LinearLayout exerChapterContainer;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.blank_line_topline)
    View spaceBlockTopline;
    @BindView(R.id.blank_line)
    View spaceBlock;
    @BindView(R.id.blank_line_underline)
    View spaceBlockUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;

    /**
     * Title and button JSON from data.confirm, passed to Confirm.open when the reset_data option
     * is tapped.
     */
    private String confirmTitle;
    private String confirmBtns;
    /**
     * Key of the point tapped last; postRestData sends it as the "point" field of the reset
     * request.
     */
    private String pointKey;
    private String doexerCmdType;
    /**
     * JSON text of the do-exercise command parameter. Each tap on a point without sub-points
     * rewrites its options.constructParam.point node, so the exercise runs for the point tapped
     * last.
     */
    private String doexerParam;
    /**
     * Read in initView to size the popup's button list, so it has to be set before that runs.
     */
    private int screenHeight;
    /**
     * Keys of second-level points whose third-level rows are shown. ChildClick toggles entries, a
     * group collapse strips them, and the tree rebuild reads them to restore each point's isthird
     * flag.
     */
    private List<String> pobean = new ArrayList<>();
    /**
     * Cleared for each point in setKonwledgeData and refilled with the child keys that match
     * pobean.
     */
    List<String> chooselist=new ArrayList<>();
    /**
     * One popup built in initView and reused for taps at every level of the tree.
     */
    private PopupWindow popupWindow;
    private PopOptionsAdapter popOptionsAdapter;
    private TextView tvPopTitle;
    /**
     * Created when the first knowledge data arrives; until then the list has no rows.
     */
    private ExerChapterExpandListAdapter mExpandAdapter;
    private String btn_left_cmdType;
    private String btn_left_param;
    private String subjectswitchbar_cmdType;
    private String subjectswitchbar_param;
    /**
     * The same model instance the adapter shows, so the row indexes used in ThirdChildClick line
     * up with the list.
     */
    KonwledgeModel kModel;
    //第二项点击红点事件的时候
    public void ChildClick(int groupPosition,int childPosition){
        PointBean pointBean = mExpandAdapter.getChild(groupPosition, childPosition);
        // A missing bean or a null child list ends the tap with no effect; only an empty child
        // list counts as a leaf.
        if (pointBean==null){
            return ;
        }
        if (pointBean.child==null){
            return ;
        }
        if (pointBean.child.size()>0){
            //显示红点
            if (pointBean.isthird){
                pointBean.isthird=false;
                synchronized (pobean) { pobean.remove(pointBean.key); }
            }else {
                pointBean.isthird=true;
                synchronized (pobean) { pobean.add(pointBean.key); }
            }
            mExpandAdapter.notifyDataSetChanged();
        }else {
            //显示按钮
            pointKey = pointBean.key;
            tvPopTitle.setText(pointBean.name);
            showPopWin();
            // The popup is already showing at this point, but no option can run before this
            // update, because any use needs a further tap.
            doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.point", pointBean.key);
        }
    }
    //第三项点击事件
    public void ThirdChildClick(int groupPosition,int childPosition,int thirdPosition){
        if (kModel!=null) {
            PointBean pointBean = kModel.point.get(groupPosition).child.get(childPosition).child.get(thirdPosition);
            pointKey = pointBean.key;
            tvPopTitle.setText(pointBean.name);
            showPopWin();
            doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.point", pointBean.key);
        }
    }
    @Override
    public void initData(Bundle bundle) {
        // Runs before initView, whose popup list height depends on this value.
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        exerChapterContainer.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        llHeaderContainer.setBackgroundColor(Style.white1);
        chapterLabel.setTextSize(SkbApp.style.fontsize(30, false));
        chapterLabel.setTextColor(Style.gray2);
        chapterSublabel.setTextSize(SkbApp.style.fontsize(28, false));
        chapterSublabel.setTextColor(Style.gray1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        spaceBlockTopline.setBackgroundColor(Style.gray4);
        spaceBlock.setBackgroundColor(Style.gray5);
        spaceBlockUnderline.setBackgroundColor(Style.gray4);
        expandListView.setOnGroupClickListener(this);

        // The popup content is inflated with no parent because the PopupWindow hosts it.
        View contentLayout = View.inflate(this, R.layout.view_pop_exer_options, null);
        LinearLayout llTitleContainer = (LinearLayout) contentLayout.findViewById(R.id.ll_title_container);
        tvPopTitle = (TextView) contentLayout.findViewById(R.id.tv_pop_title);
        EasyRecyclerView erv = (EasyRecyclerView) contentLayout.findViewById(R.id.erv_btn);
        llTitleContainer.setBackgroundColor(Style.white1);
        tvPopTitle.setTextColor(Style.gray2);
        tvPopTitle.setTextSize(SkbApp.style.fontsize(28, false));
        erv.setLayoutManager(new LinearLayoutManager(this));
        // The button list is 15% of the screen height; on a 1920 px screen that gives 288 px.
        erv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.15f)));
        // One-pixel gray dividers with a 44 dp left inset.
        erv.addItemDecoration(new DividerDecoration(Style.gray4, 1, DensityUtil.dp2px(this, 44), 0));
        // On the first pass there is no adapter yet, so one is created and attached to the list; a
        // later pass only redraws the existing one.
        if (popOptionsAdapter == null) {
            popOptionsAdapter = new PopOptionsAdapter(this);
            erv.setAdapter(popOptionsAdapter);
        } else {
            popOptionsAdapter.notifyDataSetChanged();
        }
        popOptionsAdapter.setOnItemClickListener(this);
        popupWindow = new PopupWindow(contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dark translucent background; together with focusable and outside-touchable, a tap
        // outside the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.setting_anim);
        // showPopWin dims the window to half alpha; this listener restores full alpha however the
        // popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_chapter;
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject jData = JsonUtil.toJSONObject(data);
        if (jData != null) {
            JSONObject jConfirm = jData.getJSONObject("data").getJSONObject("confirm");
            confirmTitle = jConfirm.getString("title");
            confirmBtns = jConfirm.getJSONArray("btns").toJSONString();
        }
        // Commands for the top-left button, which the back key also uses, and for the subject
        // header, run later by onClick.
        btn_left_cmdType = JsonUtil.getJsonData(jData, "data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(jData, "data.topbar.btn_left.cmd_click.param");
        subjectswitchbar_cmdType = JsonUtil.getJsonData(jData, "data.subjectswitchbar.cmd_click.cmdType");
        subjectswitchbar_param = JsonUtil.getJsonData(jData, "data.subjectswitchbar.cmd_click.param");

        // The raw do-exercise button JSON; it is also handed to the adapter when the adapter is
        // first created.
        final String process = JsonUtil.getJsonData(jData, "data.pointlist.btn_doexercise");
        JSONObject proJson = JsonUtil.toJSONObject(process);
        // Without a btn_doexercise block, the earlier command type and parameter are kept.
        if (proJson!=null){
            JSONObject cmdClick = proJson.getJSONObject("cmd_click");
            doexerCmdType = cmdClick.getString("cmdType");
            JSONObject param = cmdClick.getJSONObject("param");
            if (param!=null){
                doexerParam = param.toJSONString();
            }
        }
        List<PopOptionsBtnBean> popOptionsBtnList = JsonUtil.toJSONArray(JsonUtil.getJsonData(jData, "data.pointlist.btn_list"), PopOptionsBtnBean.class);
        // The popup options are replaced, not appended, so a reload does not duplicate buttons.
        popOptionsAdapter.clear();
        popOptionsAdapter.addAll(popOptionsBtnList);

        String topbarTitle = JsonUtil.getJsonData(jData, "data.topbar.title");
        String iconLeft = JsonUtil.getJsonData(jData, "data.topbar.btn_left.icon");
        final String leftIcon = SkbApp.style.iconStr(iconLeft);
        // The top-left icon is drawn in Style.black2.
        CommonUtil.bindImgWithColor(leftIcon, Style.black2, ivTopbarLeft);
        tvTopbarTitle.setText(topbarTitle);

        final String subjectLabel = JsonUtil.getJsonData(jData, "data.subjectswitchbar.label");
        final String subjectIcon = JsonUtil.getJsonData(jData, "data.subjectswitchbar.icon");

        String scr_mid_icon = SkbApp.style.iconStr(subjectIcon);
        Glide.with(SkbApp.getmContext()).load(scr_mid_icon).into(chaptericon);
        chapterLabel.setText(subjectLabel);

        // The current subject is looked up on an IO thread, and its name goes to the sublabel on
        // the main thread.
        Observable.create(new Observable.OnSubscribe<SubjectBean>() {
            @Override
            public void call(Subscriber<? super SubjectBean> subscriber) {
                subscriber.onNext(CommonUtil.getSubject());

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SubjectBean>() {
                    @Override
                    public void call(SubjectBean subjectBean) {

                        chapterSublabel.setText(subjectBean.name);
                    }
                });

        // The tree is built on an IO thread because trimData parses stored JSON. Its pobean reads
        // are locked because taps on the main thread can change that list at the same time.
        Observable.create(new Observable.OnSubscribe<KonwledgeModel>() {
            @Override
            public void call(Subscriber<? super KonwledgeModel> subscriber) {
                KonwledgeModel konwledgeModels = trimData();
                subscriber.onNext(konwledgeModels);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KonwledgeModel>() {
                    @Override
                    public void call(KonwledgeModel konwledgeModels) {
                        // The first load creates the adapter with the do-exercise JSON; later
                        // loads only swap in the new model.
                        kModel=konwledgeModels;
                        if (mExpandAdapter == null) {
                            mExpandAdapter = new ExerChapterExpandListAdapter(ExerChapterActivity.this,konwledgeModels,process);
                            expandListView.setAdapter(mExpandAdapter);
                        } else {
                            mExpandAdapter.setNewData(konwledgeModels);
                            mExpandAdapter.notifyDataSetChanged();
                        }
                        // Replaces the group listener set in initView. It works like onGroupClick
                        // but also resets third-level state when a group collapses.
                        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                // Returning false lets ExpandableListView expand or collapse the
                                // group itself.
                                if (mExpandAdapter.getChildrenCount(groupPosition) > 0) {
                                    // An expanded group means this tap collapses it. Each child's
                                    // isthird flag is cleared and every copy of its key is removed
                                    // from pobean, so the next rebuild does not reopen those rows.
                                    if (parent.isGroupExpanded(groupPosition) && mExpandAdapter.getGroup(groupPosition).child != null){
                                         for (PointBean child : mExpandAdapter.getGroup(groupPosition).child) {
                                             //子类收缩时，子类的child构建隐藏
                                             child.isthird=false;
                                             synchronized (pobean) { while (pobean.remove(child.key)) { } }
                                             mExpandAdapter.notifyDataSetChanged();
                                         }
                                    }
                                    return false;
                                }
                                // A group without children acts as a leaf. It opens the popup, and
                                // returning true consumes the tap so no expansion is tried.
                                PointBean pointBean = mExpandAdapter.getGroup(groupPosition);
                                if (pointBean != null) {
                                    pointKey = pointBean.key;
                                    tvPopTitle.setText(pointBean.name);
                                    showPopWin();
                                    doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.point", pointBean.key);
                                }
                                return true;
                            }
                        });

                    }

                });

    }

    /**
     * @Description：通知单元，重新加载数据
     **/
    @Override
    public void reload(String param) {
        // Rebuilds the page from local data before calling passivecmd.
        constructUnitData(LOCAL);
        passivecmd();
    }

    @OnClick({R.id.ll_header_container, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_container:
                // For the checked app key, the subject parameter is rewritten to ask for an area
                // subject. The new text is stored back in the field, and "user_areasubject" does
                // not contain "user_subject", so repeated taps change nothing further.
                if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")){
                    subjectswitchbar_param = subjectswitchbar_param.replace("user_subject", "user_areasubject");
                }
                Pdu.cmd.run(this, subjectswitchbar_cmdType, subjectswitchbar_param);
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    /**
     * 分组点击事件
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        //判断该一级知识点是否含有二级知识点，若有则不触发pop
        if (mExpandAdapter.getChildrenCount(groupPosition) > 0) {
            return false;
        }
        PointBean pointBean = mExpandAdapter.getGroup(groupPosition);
        if (pointBean != null) {
            pointKey = pointBean.key;
            tvPopTitle.setText(pointBean.name);
            showPopWin();
            doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.point", pointBean.key);
        }
        return true;
    }

    /**
     * Toggles the popup: a second call while it is open closes it. When it opens, the window dims
     * 300 ms later, and only if the popup is still open. For example, a dismiss at 200 ms means
     * the timer finds it closed, and the page stays at full alpha.
     */
    private void showPopWin() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(exerChapterContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (popupWindow.isShowing()) {
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                lp.alpha = 0.5f;
                                getWindow().setAttributes(lp);
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(int position) {
        String type = popOptionsAdapter.getItem(position).type;
        switch (type) {
            case "reset_data":
                Confirm.open(this, confirmTitle, "", confirmBtns);
                break;
            case "doexercise":
                Pdu.cmd.run(this, doexerCmdType, doexerParam);
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing so that it does not outlive the activity's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 重置数据
     */
    public void reset_data(Activity activity) {
        ExerChapterActivity exerChapterActivity = (ExerChapterActivity) activity;
        exerChapterActivity.postRestData();
    }

    /**
     * Sends the reset for the point tapped last, with a body such as {"point":"k1"}, while a
     * loading indicator runs.
     */
    private void postRestData() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        JSONObject paramJson = new JSONObject();
        paramJson.put("point", pointKey);
        loading.start();
        new Api(unit.unitKey, "reset_data", paramJson.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean success) {
                loading.finish();
                JSONObject jRt = JsonUtil.toJSONObject(s);
                // The reply is read as rt.s for success and rt.d.msg for the message. The message
                // is shown in both cases, and only a success reloads the page from local data.
                if (jRt != null) {
                    JSONObject data = jRt.getJSONObject("rt");
                    String msg = data.getJSONObject("d").getString("msg");
                    boolean isSuccess = data.getBooleanValue("s");
                    Alert.open(msg);
                    if (isSuccess) {
                        constructUnitData(LOCAL);
                    }
                } else {
                    // A reply that does not parse as JSON shows a fixed busy message.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String msg) {
                loading.finish();
                Alert.open(msg);
            }
        }, this).request();

    }


    /**
     * 处理知识点数据
     */
    private KonwledgeModel trimData() {
        KonwledgeModel konwledgeData = getKonwledges(CommonUtil.getSubject().key);
        screenKonwledges(konwledgeData);
        String json = Pdu.dp.get("p.user.process.exercise.chapter.point");
        return statisticalKonwledges(konwledgeData, json);
    }

    /**
     * 处理知识原始数据
     */
    private KonwledgeModel getKonwledges(String subkey) {
        // p.point maps each subject key to its point list. The list for this subject is wrapped
        // under "point" and parsed again into the model; for example, {"math":[...]} with subkey
        // "math" becomes {"point":[...]}.
        Map KonMap = JsonUtil.toJSONObject(Pdu.dp.get("p.point"),Map.class);
        Map map=new HashMap();
        map.put("point",KonMap.get(subkey));
        JSONObject object=new JSONObject(map);
        String s1=object.toJSONString();
        LogUtil.e("s1"+s1);
        return JsonUtil.toJSONObject(s1, KonwledgeModel.class);
    }

    /**
     * 根据地区筛选知识点
     */
    private void screenKonwledges(KonwledgeModel konwledgeModels) {
        // Only top-level points are filtered. Nothing changes when there are no area groups or no
        // points. Otherwise a point is kept only when its area equals one group's key, so points
        // with an empty area are dropped. With groups A and B, points with areas A, C and ""
        // reduce to the A point.
        List<Tool.AreaGroup> curAreaGroup = Tool.getCurAreaGroup();
        if (curAreaGroup.size() > 0 && konwledgeModels.point != null && konwledgeModels.point.size() > 0) {
            List<PointBean> newPoint = new ArrayList<>();
            for (int i = 0; i < konwledgeModels.point.size(); i++) {
                PointBean pointBean = konwledgeModels.point.get(i);
                for (Tool.AreaGroup areaGroup : curAreaGroup) {
                    if (!TextUtils.isEmpty(pointBean.area) && areaGroup.getKey().equals(pointBean.area)) {
                        newPoint.add(pointBean);
                        break;
                    }
                }
            }
            // The list is cleared and refilled in place, so the model keeps the same list object.
            konwledgeModels.point.clear();
            konwledgeModels.point.addAll(newPoint);
        }
    }

    /**
     * 统计处理后数据
     */
    private KonwledgeModel statisticalKonwledges(KonwledgeModel konwledgeModels, String json) {

        // json holds per-point counts keyed by point key. With a history the counts are merged;
        // without one, every point is reset to zero. An empty tree is returned as it is.
        if (konwledgeModels.point != null && konwledgeModels.point.size() != 0) {
            if (!TextUtils.isEmpty(json)) {
                //有历史记录
                Map<String, Object> chooses = JsonUtil.toJSONObject(json, Map.class);
                konwledgeModels.point = setKonwledgeData(konwledgeModels.point, chooses);
            } else {
                //无历史记录
                setKonwledgeInitData(konwledgeModels.point);
            }
        }
        return konwledgeModels;
    }

    /**
     * 统计有记录数据
     */
    private List<PointBean> setKonwledgeData(List<PointBean> konwledges, Map<String, Object> chooses) {
        // Walks one level of the tree and recurses into children. Each point copies its own
        // consolidate, done and wrong counts from the history, then gets comprehensive totals
        // equal to its own counts plus its children's totals. For example, own done 2 with
        // children totalling 3 and 5 gives allDone 10.
        for (PointBean pointBean : konwledges) {
            Object consolidates = chooses.get(pointBean.key);
            if (consolidates != null) {
                // Each history entry is cast to a fastjson JSONObject, which is what the parsed
                // map holds for nested objects.
                JSONObject jObj = (JSONObject) consolidates;
                pointBean.consolidate = jObj.getIntValue("consolidate");
                pointBean.done = jObj.getIntValue("done");
                pointBean.wrong = jObj.getIntValue("wrong");
            }
            // Totals are computed only when none are set yet, so a point that already carries
            // comprehensive keeps it, and its children are not visited here.
            if (pointBean.comprehensive == null) {
                if (pointBean.child != null) {
                    PointBean.Comprehensive tempComprehensive = new PointBean.Comprehensive();
                    List<PointBean> pointBeans = setKonwledgeData(pointBean.child, chooses);
                    for (PointBean bean : pointBeans) {
                        // Each child has totals by now, because the recursive call above gives
                        // every child without totals a new Comprehensive.
                        tempComprehensive.allConsolidate += bean.comprehensive.allConsolidate;
                        tempComprehensive.allDone += bean.comprehensive.allDone;
                        tempComprehensive.allWrong += bean.comprehensive.allWrong;
                    }
                    pointBean.comprehensive = new PointBean.Comprehensive();
                    pointBean.comprehensive.allConsolidate = tempComprehensive.allConsolidate + pointBean.consolidate;
                    pointBean.comprehensive.allDone = tempComprehensive.allDone + pointBean.done;
                    pointBean.comprehensive.allWrong = tempComprehensive.allWrong + pointBean.wrong;

                } else {
                    pointBean.comprehensive = new PointBean.Comprehensive();
                    pointBean.comprehensive.allConsolidate = pointBean.consolidate;
                    pointBean.comprehensive.allDone = pointBean.done;
                    pointBean.comprehensive.allWrong = pointBean.wrong;
                }
            }
            chooselist.clear();
            //再刷新一次页面中是红点事件
            synchronized (pobean) {
            if (pobean.size()>0){
                if (pointBean.child != null && pointBean.child.size() > 0) {
                    for (int i = 0; i < pobean.size(); i++) {
                        for (int j = 0; j < pointBean.child.size(); j++) {
                            if (pobean.get(i).equals(pointBean.child.get(j).key)) {
                                pointBean.child.get(j).isthird=true;
                                chooselist.add(pointBean.child.get(j).key);
                            }
                        }
                    }

                }
            }
            }

        }
        return konwledges;
    }

    /**
     * 统计无数据
     */
    private void setKonwledgeInitData(List<PointBean> konwledges) {
        for (PointBean pointBean : konwledges) {
            pointBean.consolidate = 0;
            pointBean.done = 0;
            pointBean.wrong = 0;
            if (pointBean.comprehensive == null) {
                pointBean.comprehensive = new PointBean.Comprehensive();
                if (pointBean.child != null) {
                    setKonwledgeInitData(pointBean.child);
                }
            }

            // Restores third-level open state from pobean, as setKonwledgeData does.
            synchronized (pobean) {
            if (pobean.size()>0){
                if (pointBean.child != null && pointBean.child.size() > 0) {
                    for (int i = 0; i < pobean.size(); i++) {
                        for (int j = 0; j < pointBean.child.size(); j++) {
                            if (pobean.get(i).equals(pointBean.child.get(j).key)) {
                                pointBean.child.get(j).isthird=true;
                            }
                        }
                    }

                }
            }
            }

        }
    }

}
