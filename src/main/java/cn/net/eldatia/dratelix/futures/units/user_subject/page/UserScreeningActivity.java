/*
 * Lets the user pick a subject, filtered by subject group, extension options and the current area,
 * and returns the chosen key and name to the caller as the activity result. onConstructUnitData
 * reads the unit JSON and the stored Pdu.dp values, decides the current group, builds the
 * extension model and then the subject model, and binds two expandable adapters; the group list
 * sits in a full-screen popup. Picking a group or an extension option rewrites subExKeys and
 * subExSubtitle, rebuilds the models through refreshSubExAndSub or refreshSub, and then rebuilds
 * the adapter rows through the generate methods. The order matters: subjectExtendModel must be
 * rebuilt before refreshSub filters by it, and generateSubjectData must run after refreshSub so
 * the rows reflect the filtered subjectModel.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.Tool;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseCenterFragment;
import cn.net.eldatia.dratelix.futures.units.user_subject.adapter.ScreeningAdapter;
import cn.net.eldatia.dratelix.futures.units.user_subject.adapter.SubjectGroupAdapter;
import cn.net.eldatia.dratelix.futures.units.user_subject.adapter.SubjectScreeningAdapter;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectExtendLevel0Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectExtendLevel1Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectExtendModel;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectLevel0Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectLevel1Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectModel;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in fields shared by the click listeners, so every listener reads and writes
 * the same group key, extension keys and selected subject key.
 */
public class UserScreeningActivity extends BaseActivity {

    @BindView(R.id.activity_user_screening)
    LinearLayout activityUserSubject;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;

    @BindView(R.id.rv_screening_extand)
    RecyclerView rvSubjectExtand;  // 扩展名
    @BindView(R.id.rv_screening)
    RecyclerView rvSubject;  // 科目名

    @BindView(R.id.tv_screening_null)
    TextView tvDataNull;

    private PopupWindow popupWindow;
    private EasyRecyclerView rvSubjectGroup;

    private SubjectGroupModel subjectGroupModel;
    private SubjectModel subjectModel;
    private SubjectExtendModel subjectExtendModel;

    private ScreeningAdapter subjectAdapter;
    private SubjectGroupAdapter subjectGroupAdapter;
    private SubjectScreeningAdapter subjectExtendAdapter;

    /**
     * sujectGroupPosition is the index of the selected group in the group adapter's data;
     * subGroupExpandPos is the index of the top-level subject whose child is selected, or -1 when
     * none, and is recomputed by each generateSubjectData call.
     */
    private int sujectGroupPosition = 0, subGroupExpandPos = 0;
    /**
     * Only set true at the end of onConstructUnitData, so onWindowFocusChanged does not open the
     * group popup before the group list has been filled.
     */
    private boolean dataIsBinded = false;    // 数据是否绑定完成

    private String btn_left_cmdType, btn_left_param;
    private String area_box_cmdType, area_box_param;  // 到地区管理页面的参数
    /**
     * subjectgroupKey_orgin keeps the group key read at load time, while subjectgroupKey follows
     * the user's current choice; comparing the two decides whether the saved extension keys are
     * restored.
     */
    private String subjectKey, subjectName, subject, subjectgroupKey_orgin, subjectgroupKey;
    private String setting, subject_extend;                                 // 用户设置
    /**
     * One slot per extension group, filled from the saved setting or by option clicks; an empty or
     * null slot means no restriction for that extension, and refreshSub skips it.
     */
    private String[] subExKeys = new String[5];   // 当前子科目扩展key
    /**
     * Parallel to subExKeys: slot i holds the label of the option selected in extension group i,
     * or lable_no_extend when nothing matches.
     */
    private String[] subExSubtitle = new String[subExKeys.length];   // 当前子科目 subtitle
    private String lable_no_extend;//无限制标题
    private String tempAreaKey;             // 初始地区
    private String nextaction;
    /**
     * Maps a subject key to a JSON object whose "done" value feeds the progress percentage in
     * generateSubjectData; stays null when no progress is stored, and then every progress is 0.
     */
    private Map<String, Object> subject_process_map;   // 各个 subject 的完成情况

    @Override
    public int bindLayout() {
        return R.layout.activity_user_screening;
    }

    @Override
    public void initData(Bundle bundle) {
        // Captured once so the left button can tell whether the area setting changed while this
        // screen was open.
        tempAreaKey = Pdu.dp.get("p.user.setting.area");  // 初始地区
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Views must be bound before any of the field accesses below.
        ButterKnife.bind(this, contentView);

        dataIsBinded = false;
        ivTopbarMiddle.setVisibility(View.VISIBLE);
        barLayout.setBackgroundColor(Style.white1);
        activityUserSubject.setBackgroundColor(Style.gray5);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        // 科目组的列表
        View pQrContent = View.inflate(this, R.layout.popupwindow_subject, null);
        // The group list lives inside the popup content view, not in the activity layout.
        rvSubjectGroup = pQrContent.findViewById(R.id.rv_subject_group);
        rvSubjectGroup.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once; a later call reuses it and just refreshes it.
        if (subjectGroupAdapter == null) {
            subjectGroupAdapter = new SubjectGroupAdapter(this);
            rvSubjectGroup.setAdapter(subjectGroupAdapter);
        } else {
            subjectGroupAdapter.notifyDataSetChanged();
        }
        subjectGroupAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtil.i("subjectGroup当前位置是：" + position);
                // Closing the popup and resetting the arrow keeps the header in the same state as
                // a manual close in onClick.
                popupWindow.dismiss();
                ivTopbarMiddle.setImageDrawable(getResources().getDrawable(R.drawable.arrow_b));
                // onWindowFocusChanged disables the header when it forces the popup open, so
                // choosing a group is what makes it usable again.
                if (!flTopbarMiddle.isEnabled()) {
                    //点击可用
                    flTopbarMiddle.setEnabled(true);
                }
                List<SubjectGroupModel.SubjectgroupBean> subjectgroupBeans = subjectGroupAdapter.getAllData();
                tvTopbarTitle.setText(subjectgroupBeans.get(position).name);

                // The old row is unmarked and redrawn before the new one is marked, so exactly one
                // group shows as selected.
                subjectgroupBeans.get(sujectGroupPosition).isSelected = false;
                subjectGroupAdapter.notifyItemChanged(sujectGroupPosition);
                //选中切换的科目组
                subjectgroupBeans.get(position).isSelected = true;
                //更新位置
                sujectGroupPosition = position;
                subjectGroupAdapter.notifyItemChanged(sujectGroupPosition);
                //更新key
                subjectgroupKey = subjectgroupBeans.get(position).key;

                //切换科目组的时候，将全部key与文字置空
                for (int i = 0; i < subExKeys.length; i++) {
                    // A new group starts with no extension restriction: empty keys and the default
                    // label in every slot.
                    subExKeys[i] = "";
                    subExSubtitle[i] = lable_no_extend;
                }

                //如果切换后的科目组与之前的一样
                if (subjectgroupKey_orgin.equals(subjectgroupKey)) {
                    initSubExKeys();
                    setSubExSubtitle();
                }
                // Rebuilds the extension model for the new group key and refilters subjects; both
                // generate calls below depend on these fresh models.
                refreshSubExAndSub();

                //刷新数据
                //扩展数据
                ArrayList<MultiItemEntity> dataExtand = generateSubjectExtandData();
                subjectExtendAdapter.setNewData(dataExtand);
                subjectExtendAdapter.notifyDataSetChanged();

                //科目数据
                ArrayList<MultiItemEntity> data = generateSubjectData();
                subjectAdapter.setNewData(data);
                subjectAdapter.notifyDataSetChanged();

                // generateSubjectData has just set subGroupExpandPos, so the parent of a selected
                // child is opened again after the rows are replaced.
                if (subGroupExpandPos != -1)
                    subjectAdapter.expand(subGroupExpandPos);

            }
        });

        // The popup covers the whole window and the 0x80000000 background gives a half-transparent
        // black backdrop behind the list.
        popupWindow = new PopupWindow(pQrContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));

        // 考试类型扩展
        rvSubjectExtand.setLayoutManager(new LinearLayoutManager(this));
        // Over-scroll effects are turned off on both lists.
        rvSubjectExtand.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 科目
        rvSubject.setLayoutManager(new LinearLayoutManager(this));
        rvSubject.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String curUnitData, boolean isSuccess, String originData) {
        LogUtil.e("curUnitData:" + curUnitData);

        // Every later getJsonData lookup reads a dotted path from this one parsed object.
        JSONObject unitJson = JsonUtil.toJSONObject(curUnitData);

        area_box_cmdType = JsonUtil.getJsonData(unitJson, "data.area_box.cmd_click.cmdType");
        area_box_param = JsonUtil.getJsonData(unitJson, "data.area_box.cmd_click.param");

        btn_left_cmdType = JsonUtil.getJsonData(unitJson, "data.pages.mycourse.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(unitJson, "data.pages.mycourse.topbar.btn_left.cmd_click.param");

        nextaction = JsonUtil.getJsonData(unitJson, "data.nextaction");
        lable_no_extend = JsonUtil.getJsonData(unitJson, "data.text.lable_no_extend");//无限制显示文字
        // Every slot starts with the default label; setSubExSubtitle later overwrites only the
        // slots whose key matches an option.
        for (int i = 0; i < subExSubtitle.length; i++) {
            subExSubtitle[i] = lable_no_extend;
        }

        String subjectgroup = Pdu.dp.get("p.subjectgroup");
        subject_extend = Pdu.dp.get("p.subject_extend");

        String processStr = Pdu.dp.get("p.user.process.exercise.chapter.subject");
        if (!TextUtils.isEmpty(processStr)){
            // The cast relies on the parser returning a map whose values generateSubjectData later
            // casts to JSONObject.
            subject_process_map = (Map<String, Object>) JsonUtil.toJSONObject(processStr, Map.class);
        }

        setting = Pdu.dp.get("p.user.setting");

        // Restores saved extension keys before refreshSubExAndSub uses them to filter subjects.
        initSubExKeys();

        // "sall" is also the key of the extra entry that initAreaSub adds at the head of the list,
        // so that entry starts out selected.
        subjectKey = "sall";

        subject = Pdu.dp.get("p.subject");

        subjectgroupKey_orgin = CommonUtil.getSubjectgroupKey();
        subjectgroupKey = subjectgroupKey_orgin;

        //取到subjectgroup 封装的数据
        subjectGroupModel = JsonUtil.toJSONObject(subjectgroup, SubjectGroupModel.class);

        //标记当前选中的科目组
        if (subjectGroupModel != null && subjectGroupModel.subjectgroup != null) {
            // With a single group the user has no choice, so its key replaces whatever key was
            // saved.
            if (subjectGroupModel.subjectgroup.size() == 1) {//只有一个科目组时直接使用它

                subjectgroupKey = subjectGroupModel.subjectgroup.get(0).key;

            }
            // Marks the group whose key equals subjectgroupKey and remembers its index; when none
            // matches, every group is unmarked and the index keeps its previous value.
            for (int i = 0; i < subjectGroupModel.subjectgroup.size(); i++) {
                SubjectGroupModel.SubjectgroupBean subjectgroupBean = subjectGroupModel.subjectgroup.get(i);
                if (subjectgroupKey.equals(subjectgroupBean.key)) {
                    subjectgroupBean.isSelected = true;
                    sujectGroupPosition = i;
                } else {
                    subjectgroupBean.isSelected = false;
                }
            }
        }

        // With no group chosen the title shows a placeholder; when there is more than one group,
        // onWindowFocusChanged later opens the popup so the user must choose.
        if (TextUtils.isEmpty(subjectgroupKey)) {//当前科目组key为空

            String textNoSubjectgroup = JsonUtil.getJsonData(unitJson, "data.text.title_no_subjectgroup");
            tvTopbarTitle.setText(textNoSubjectgroup);

            // With at most one group the lists are still filled, using the empty key.
            if (subjectGroupModel.subjectgroup != null && subjectGroupModel.subjectgroup.size() <= 1) {
                refreshSubExAndSub();
            }

        } else {

            // The title takes the name of the group whose key matches; if none matches, the title
            // is left as it was.
            if (subjectGroupModel != null) {
                for (SubjectGroupModel.SubjectgroupBean subjectgroup1 : subjectGroupModel.subjectgroup) {
                    if (subjectgroupKey.equals(subjectgroup1.key)) {
                        tvTopbarTitle.setText(subjectgroup1.name);
                    }
                }
            }

            // Builds the extension model and the filtered subject model for the chosen group
            // before the adapters are created below.
            refreshSubExAndSub();
        }

        // btn_left icon
        if (TextUtils.isEmpty(JsonUtil.getJsonData(unitJson, "data.pages.mycourse.topbar.btn_left"))) {
            // INVISIBLE rather than GONE keeps the space of the left button in the bar.
            llTopbarLeft.setVisibility(View.INVISIBLE);
        } else {
            llTopbarLeft.setVisibility(View.VISIBLE);
            String btn_leftIconStr = JsonUtil.getJsonData(unitJson, "data.pages.mycourse.topbar.btn_left.icon");//左上角icon
            String btn_leftIconUrl = SkbApp.style.iconStr(btn_leftIconStr);
            // The icon is loaded as a bitmap so it can be tinted to the title color before it is
            // shown.
            Glide.with(SkbApp.getmContext()).load(btn_leftIconUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                            drawable = DrawableUtil.tintDrawable(drawable, Style.black2);
                            ivTopbarLeft.setImageDrawable(drawable);
                        }
                    });
        }
        ivTopbarMiddle.setImageDrawable(getResources().getDrawable(R.drawable.arrow_b));
        // Clearing before adding keeps a reload from appending the groups twice.
        subjectGroupAdapter.clear();
        //刷新科目组的数据
        if (subjectGroupModel != null) {
            subjectGroupAdapter.addAll(subjectGroupModel.subjectgroup);
        }

        //扩展子目 初始化
        ArrayList<MultiItemEntity> subjectExDatas = generateSubjectExtandData();   // 扩展名
        // The extension adapter is replaced on each run of this method, so the listener below is
        // attached again each time.
        subjectExtendAdapter = new SubjectScreeningAdapter(subjectExDatas);
        subjectExtendAdapter.setActivity(this);
        subjectExtendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler reads the clicked row as an option row; its parentPosition is the
                // index of its extension group in subject_extend, set by
                // generateSubjectExtandData.
                SubjectExtendLevel1Item subjectExendBean = (SubjectExtendLevel1Item) adapter.getItem(position);
                int parentPosition = subjectExendBean.optionsBean.parentPosition;
                String key = subjectExendBean.optionsBean.key;
                LogUtil.d("parentPosition=" + parentPosition + ",position=" + position + ",key=" + key);

                // Stored under the group's list index, while refreshSub reads slots by fieldorder,
                // so the filter matches this choice when the two indices agree.
                subExKeys[parentPosition] = key;//将点击的科目扩展Key保存到数组中
                setSubExSubtitle();//设置科目扩展的文字
                //刷新数据
                //扩展条目
                ArrayList<MultiItemEntity> datas = generateSubjectExtandData();   // 扩展名
                subjectExtendAdapter.setNewData(datas);
                subjectExtendAdapter.notifyDataSetChanged();

                //科目列表
                refreshSub(subExKeys);

                ArrayList<MultiItemEntity> date = generateSubjectData();   // 科目
                subjectAdapter.setNewData(date);
                subjectAdapter.notifyDataSetChanged();

            }
        });
        rvSubjectExtand.setAdapter(subjectExtendAdapter);

        //刷新科目
        ArrayList<MultiItemEntity> subjectDatas = generateSubjectData();   // 科目名
        subjectAdapter = new ScreeningAdapter(subjectDatas);
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Top-level rows are parent subjects, level-1 rows are their children.
                int itemViewType = adapter.getItemViewType(position);
                LogUtil.e("点击父item,itemViewType=" + itemViewType);
                switch (itemViewType) {
                    case ScreeningAdapter.TYPE_LEVEL_0://父科目
                        SubjectLevel0Item item = (SubjectLevel0Item) adapter.getItem(position);
                        int parentPosition = adapter.getParentPosition(item);
                        // A parent with children only opens or closes, without animation; a parent
                        // without children is a selectable subject and ends the screen.
                        if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                            //有子科目
                            boolean isExpandable = item.isExpanded();//是否展开
                            if (isExpandable) {
                                adapter.collapse(parentPosition, false);
                            } else {
                                adapter.expand(parentPosition, false);
                            }
                        } else {
                            subjectKey = item.subjectBean.key;
                            subjectName = item.subjectBean.name;
                            LogUtil.d("pos=" + parentPosition + ",position=" + position + ",subjectKey=" + subjectKey);
                            //刷新科目
                            ArrayList<MultiItemEntity> data = generateSubjectData();   // 科目
                            // Rows are rebuilt so the new selection is marked before the screen
                            // closes.
                            subjectAdapter.setNewData(data);
                            subjectAdapter.notifyDataSetChanged();

                            OnclickBack();
                        }
                        break;
                    case ScreeningAdapter.TYPE_LEVEL_1://子科目
                        SubjectLevel1Item subjectLevel1Item = (SubjectLevel1Item) adapter.getItem(position);
                        // The parent index is only logged here.
                        int parentPosition2 = subjectLevel1Item.childSubjectBean.parentPosition;

                        subjectKey = subjectLevel1Item.childSubjectBean.key;
                        subjectName = subjectLevel1Item.childSubjectBean.name;
                        LogUtil.d("parentPosition=" + parentPosition2 + ",position=" + position + ",subjectKey=" + subjectKey);
                        //点击子科目 跳转回去
                        OnclickBack();
                        break;
                }
            }
        });
        // Opens the parent of the selected child subject, if any, before the adapter is attached.
        if (subGroupExpandPos != -1)
            subjectAdapter.expand(subGroupExpandPos);
        rvSubject.setAdapter(subjectAdapter);

        List<Tool.AreaGroup> areaGroups = Tool.getCurAreaGroup();
        if (areaGroups.size() > 0) {
            areaGroups.remove(0);
        }

        // From here on onWindowFocusChanged may open the group popup.
        dataIsBinded = true;
    }

    /**
     * Hands the chosen key and name back with result code 60 under the extras "keys" and "name",
     * then closes the screen.
     */
    private void OnclickBack() {
        Intent intentExtra = new Intent(this, UserCourseCenterFragment.class);
        intentExtra.putExtra("keys", subjectKey);
        intentExtra.putExtra("name", subjectName);
        setResult(60, intentExtra);
        finish();
    }

    /**
     * 初始化 从 setting 获得科目扩展key
     */
    private void initSubExKeys() {
        // Copies entries of the setting's "subject_extend" array into subExKeys in order; with a
        // missing setting or array the keys are left unchanged, and entries beyond five are
        // ignored.
        JSONObject settingJson = JsonUtil.toJSONObject(setting);
        if (settingJson != null) {
            JSONArray scopeArray = settingJson.getJSONArray("subject_extend");
            if (scopeArray != null) {
                for (int i = 0; i < scopeArray.size() && i < subExKeys.length; i++) {
                    subExKeys[i] = scopeArray.getString(i);
                }
            }
        }
    }

    /**
     * 填充头部 扩展描述
     */
    private void setSubExSubtitle() {
        // For extension group i, the label of the option whose key equals subExKeys[i] becomes
        // subExSubtitle[i]; when no option matches, the slot keeps its earlier value, so callers
        // reset slots first when they need the default.
        if (subjectExtendModel != null && subjectExtendModel.subject_extend != null) {
            for (int i = 0; i < subjectExtendModel.subject_extend.size(); i++) {
                SubjectExtendModel.SubjectExtendBean subjectExendBean = subjectExtendModel.subject_extend.get(i);
                for (int j = 0; j < subjectExendBean.options.size(); j++) {
                    SubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean = subjectExendBean.options.get(j);
                    LogUtil.i("j=" + j + ",subExKeys[i]=" + subExKeys[i] + ",optionsBean.key=" + optionsBean.key);
                    if (subExKeys[i] != null && subExKeys[i].equals(optionsBean.key)) {
                        subExSubtitle[i] = optionsBean.label;
                    }
                }
            }
        }
    }

    /**
     * 根据当前地区里加下一级
     *
     * @param subjectModel
     */
    private void initAreaSub(SubjectModel subjectModel) {

        // Rebuilds the subject list for the current area: an extra "全部" entry first, then each
        // subject whose area matches one of the current area groups, then drops entries without
        // courses.
        List<Tool.AreaGroup> areaGroups = Tool.getCurAreaGroup();

        if (areaGroups.size() > 0) {

            if (subjectModel.subject != null && subjectModel.subject.size() > 0) {

                List<SubjectBean> subjectBeans = new ArrayList<>();

                // The extra entry has an empty child list and has_course "1", so in the pruning
                // loop below it reaches the leaf branch and is kept.
                SubjectBean subjectBean = new SubjectBean();
                subjectBean.name = "全部";
                subjectBean.short_name = "全部";
                subjectBean.has_course = "1";
                subjectBean.area = "0";
                subjectBean.key = "sall";
                subjectBean.child = new ArrayList<>();
                subjectBean.extend = new ArrayList<>();
                subjectBeans.add(subjectBean);

                for (int i = 0; i < subjectModel.subject.size(); i++) {

                    // The break adds a subject at most once even when several area groups share
                    // its area key.
                    for (Tool.AreaGroup areaGroup : areaGroups) {

                        SubjectBean bean = subjectModel.subject.get(i);

                        if (bean.area != null && !TextUtils.isEmpty(bean.area) && areaGroup.getKey().equals(bean.area)) {

                            subjectBeans.add(bean);
                            break;
                        }

                    }

                }

                for (int m = 0; m < subjectBeans.size(); m++) {

                    // The text form of the child list is taken before children are removed; for an
                    // empty list it is "[]", so a list that is not null takes the first branch.
                    String key = subjectBeans.get(m).child.toString();

                    if (!TextUtils.isEmpty(key)) {

                        if (subjectBeans.get(m).child.size() > 0) {

                            for (int i = 0; i < subjectBeans.get(m).child.size(); i++) {

                                // Children whose has_course is "0" are removed; i-- makes the
                                // element that shifted into slot i get checked. For example with
                                // children [A "0", B "1"], A is removed, i goes back to 0 and B is
                                // checked there.
                                if (!TextUtils.isEmpty(subjectBeans.get(m).child.get(i).has_course) && subjectBeans.get(m).child.get(i).has_course.equals("0")) {

                                    subjectBeans.get(m).child.remove(i);
                                    i--;

                                }
                            }
                            // A parent stays only if the text of its child list, taken before
                            // pruning, contains "1"; m-- keeps the next parent from being skipped
                            // after a removal.
                            if (!key.contains("1")) {
                                subjectBeans.remove(m);
                                m--;
                            }

                        } else {

                            // A parent without children stays only when its own has_course is "1".
                            if (!subjectBeans.get(m).has_course.equals("1")) {

                                subjectBeans.remove(m);
                                m--;
                            }
                        }

                    } else {

                        if (!subjectBeans.get(m).has_course.equals("1")) {

                            subjectBeans.remove(m);
                            m--;
                        }
                    }


                }

                // Replaces the contents of the given model's list in place, so the caller sees the
                // pruned list.
                subjectModel.subject.clear();
                subjectModel.subject.addAll(subjectBeans);

            }

        }

    }

    /**
     * 刷新扩展头部 and 扩展项
     */
    private void refreshSubExAndSub() {

        // 科目扩展 >>> 需要通过 subjectgroupKey 取值
        Map<String, Object> subject_extendJson = (Map<String, Object>) JsonUtil.toJSONObject(subject_extend, Map.class);
        Map<String, Object> subject_extendMap = new HashMap<>();
        if (subject_extendJson != null) {
            Object extendJson = subject_extendJson.get(subjectgroupKey);
            subject_extendMap.put("subject_extend", extendJson);
        }
        JSONObject subject_extendLastJson = new JSONObject(subject_extendMap);
        subjectExtendModel = JsonUtil.toJSONObject(subject_extendLastJson.toJSONString(), SubjectExtendModel.class);


        // Labels are matched against the options of the new model before the subjects are
        // refiltered.
        setSubExSubtitle();//重新设置

        // 科目 >>> 需要通过 subjectgroupKey 取值
        refreshSub(subExKeys);
    }

    /**
     * 重新获取科目数据
     *
     * @return
     */
    private SubjectModel genSubjectModel() {
        // 科目 >>> 需要通过 subjectgroupKey 取值
        Map<String, Object> subjectJson = (Map<String, Object>) JsonUtil.toJSONObject(subject, Map.class);
        Map<String, Object> subjectMap = new HashMap<>();
        // Takes only the current group's subjects and wraps them under "subject" so they parse
        // into SubjectModel, in the same way as the extension data.
        subjectMap.put("subject", subjectJson.get(subjectgroupKey));
        JSONObject subjectLastJson = new JSONObject(subjectMap);
        SubjectModel subject = JsonUtil.toJSONObject(subjectLastJson.toJSONString(), SubjectModel.class);

        // Each call parses the stored JSON again, so area pruning and the removals done in
        // refreshSub start from the full list every time rather than piling up.
        initAreaSub(subject);
        return subject;
    }

    /**
     * 刷新 科目列表
     *
     * @param subExKeys
     */
    private void refreshSub(String[] subExKeys) {

        //重新获取数据
        subjectModel = genSubjectModel();

        if (subjectExtendModel != null && subjectExtendModel.subject_extend != null) {
            for (int i = 0; i < subjectExtendModel.subject_extend.size(); i++) {
                SubjectExtendModel.SubjectExtendBean subjectExtendBean = subjectExtendModel.subject_extend.get(i);
                // fieldorder picks both the slot of subExKeys and the position in each subject's
                // extend list that this extension is compared against.
                int subExIndex = subjectExtendBean.fieldorder;
                //遍历当前地区的科目列表
                for (int j = 0; j < subjectModel.subject.size(); j++) {

                    // An empty key for this extension means no restriction, so the subject loop
                    // stops at once.
                    if (TextUtils.isEmpty(subExKeys[subExIndex])) {
                        break;
                    }

                    SubjectBean subjectBean = subjectModel.subject.get(j);
                    // A subject with no value at this position is kept without filtering.
                    if (subExIndex < subjectBean.extend.size() && !TextUtils.isEmpty(subjectBean.extend.get(subExIndex))) {//当前科目有科目扩展
                        // For example with subExKeys[1] = "k2", a subject with extend ["a","k2"]
                        // stays and loses each child whose extend[1] is not "k2", while a subject
                        // with extend ["a","k3"] is removed.
                        if (subExKeys[subExIndex].equals(subjectBean.extend.get(subExIndex))) {//当前科目扩展与选中的一致

                            //遍历当前地区的科目的子级列表
                            if (subjectBean.child != null) {
                                for (int k = 0; k < subjectBean.child.size(); k++) {
                                    SubjectBean childSubjectBean = subjectBean.child.get(k);
                                    //如果子科目的扩展科目不等于选中科目的扩展科目则移除
                                    if (!subExKeys[subExIndex].equals(childSubjectBean.extend.get(subExIndex))) {
                                        subjectBean.child.remove(k);
                                        k--;
                                    }
                                }
                            }

                        } else {//如果当前科目扩展科目不等于选中科目的扩展科目则移除
                            // j-- makes the next subject, which has moved into this slot, get
                            // checked.
                            subjectModel.subject.remove(j);
                            j--;
                        }
                    }
                }
            }

            // The empty-data label is updated only when an extension model exists.
            if (subjectModel.subject.size() > 0) {
                tvDataNull.setVisibility(View.GONE);
            } else {
                tvDataNull.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Turns subjectModel into level-0 rows with level-1 children, marking the row whose key equals
     * subjectKey and filling in each row's progress; it reads the model and does not refilter it.
     */
    private ArrayList<MultiItemEntity> generateSubjectData() {
        // Reset so nothing is expanded unless a child row below matches subjectKey.
        subGroupExpandPos = -1;
        ArrayList<MultiItemEntity> datas = new ArrayList<>();//存放数据的集合
        if (subjectModel != null && subjectModel.subject != null) {

            int sbjsize = subjectModel.subject.size();
            LogUtil.e("subjectModel.subject        " + subjectModel.subject.toString());
            //数据大小
            for (int i = 0; i < sbjsize; i++) {
                SubjectBean subjectEntity = subjectModel.subject.get(i);
                if (subjectKey.equals(subjectEntity.key)) {
                    subjectEntity.isSelected = true;
                } else {
                    subjectEntity.isSelected = false;
                }

                //计算进度
                if (subject_process_map != null) {
                    JSONObject process_json = (JSONObject) subject_process_map.get(subjectEntity.key);

                    if (process_json != null) {
                        // Progress is done / questiontotal as a percentage, rounded by adding 0.5
                        // before truncation; for example done 3 of 8 gives 37.5 + 0.5, which
                        // becomes 38.
                        subjectEntity.process = (int) ((float) process_json.getIntValue("done") * 1.0f / (float) subjectEntity.questiontotal * 100f + 0.5f);
                    } else {
                        //无进度，0
                        subjectEntity.process = 0;
                    }
                } else {
                    //无进度，0
                    subjectEntity.process = 0;
                }

                SubjectLevel0Item subjectLevel0Item = new SubjectLevel0Item(subjectEntity);
                //二级菜单数据
                if (subjectEntity.child != null) {
                    int children_size = subjectEntity.child.size();
                    for (int m = 0; m < children_size; m++) {
                        //科目的唯一标识
                        SubjectBean childrenBean = subjectEntity.child.get(m);
                        // parentPosition is the index of the parent in subjectModel.subject; only
                        // the final child gets isLastIndex set true.
                        childrenBean.parentPosition = i;
                        if (m == subjectEntity.child.size() - 1) {
                            childrenBean.isLastIndex = true;
                        } else {
                            childrenBean.isLastIndex = false;
                        }
                        if (subjectKey.equals(childrenBean.key)) {
                            childrenBean.isSelected = true;
                            // Remembers which parent to expand so the selected child is visible.
                            subGroupExpandPos = i;
                        } else {
                            childrenBean.isSelected = false;
                        }

                        //计算进度
                        if (subject_process_map != null) {
                            JSONObject process_json = (JSONObject) subject_process_map.get(childrenBean.key);

                            if (process_json != null) {
                                childrenBean.process = (int) ((float) process_json.getIntValue("done") * 1.0f / (float) childrenBean.questiontotal * 100f + 0.5f);
                            } else {
                                //无进度，0
                                childrenBean.process = 0;
                            }
                        } else {
                            //无进度，0
                            childrenBean.process = 0;
                        }

                        //添加 科目 二级菜单
                        subjectLevel0Item.addSubItem(new SubjectLevel1Item(childrenBean));
                    }
                } else {
                    // A subject whose child list is null gets an empty one and is added without
                    // sub-items.
                    subjectEntity.child = new ArrayList<>();
                }

                //添加到集合
                datas.add(subjectLevel0Item);
            }
        }
        return datas;
    }

    /**
     * Builds one header row per extension group that has options, with its options as child rows,
     * marking the option whose key equals the group's slot in subExKeys.
     */
    private ArrayList<MultiItemEntity> generateSubjectExtandData() {
        ArrayList<MultiItemEntity> datas = new ArrayList<>();//存放数据的集合
        if (subjectExtendModel != null && subjectExtendModel.subject_extend != null) {
            int subjectExendsize = subjectExtendModel.subject_extend.size();
            for (int i = 0; i < subjectExendsize; i++) {
                SubjectExtendModel.SubjectExtendBean subjectExendBean = subjectExtendModel.subject_extend.get(i);
                // 填充 科目扩展 标题

                if (subjectExendBean.options.size() > 0) {//没有数据的时候不添加
                    // The header shows the label chosen in setSubExSubtitle for this group's slot.
                    subjectExendBean.subTitle = subExSubtitle[i];

                    SubjectExtendLevel0Item subjectExtendLevel0Item = new SubjectExtendLevel0Item(subjectExendBean);

                    // 填充 科目扩展 子项
                    for (int j = 0; j < subjectExendBean.options.size(); j++) {
                        SubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean = subjectExendBean.options.get(j);
                        // parentPosition is the index in subject_extend, not among the shown
                        // headers, so a click maps to the right slot even when an earlier group
                        // without options was skipped.
                        optionsBean.parentPosition = i;
                        if (subExKeys[i] != null && subExKeys[i].equals(optionsBean.key)) {
                            optionsBean.isSelected = true;
                        } else {
                            optionsBean.isSelected = false;
                        }
                        subjectExtendLevel0Item.addSubItem(new SubjectExtendLevel1Item(optionsBean));
                    }
                    //添加到集合
                    datas.add(subjectExtendLevel0Item);
                }
            }
        }
        return datas;
    }

    @OnClick({R.id.fl_topbar_middle, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_topbar_middle:
                // Toggles the group popup and switches the arrow between its down and up images.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    ivTopbarMiddle.setImageDrawable(getResources().getDrawable(R.drawable.arrow_b));
                } else {
                    // Shown one pixel below the bar so the bar stays visible above it.
                    popupWindow.showAsDropDown(barLayout, 0, 1);
                    ivTopbarMiddle.setImageDrawable(getResources().getDrawable(R.drawable.arrow_t));
                }
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                //返回
                String s2 = Pdu.dp.get("p.user.setting.area");
                // If the area is unchanged, the left-button command runs with its configured
                // param; otherwise it gets a "reload" click event so the next page refreshes for
                // the new area.
                if (tempAreaKey.equals(s2)) {
                    LogUtil.e("相同");
                    Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                } else {
                    LogUtil.e("不相同");
                    String eventJson = CommonUtil.genClickEventJson("", null, "reload");
                    Pdu.cmd.run(this, btn_left_cmdType, eventJson);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the window goes away keeps the popup from outliving the activity's
        // window.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {

            // Once the data is bound, a missing group key with more than one group to choose from
            // opens the popup automatically.
            if (TextUtils.isEmpty(subjectgroupKey) && dataIsBinded) {

                if (subjectGroupModel != null && subjectGroupModel.subjectgroup.size() > 1) {

                    if (!popupWindow.isShowing()) {

                        //设置为不可以点击
                        flTopbarMiddle.setEnabled(false);

                        popupWindow.showAsDropDown(barLayout, 0, 1);
                        ivTopbarMiddle.setImageDrawable(getResources().getDrawable(R.drawable.arrow_t));
                    }
                }
            }

        }
    }


    @Override
    public void reload(String param) {
        LogUtil.e("当前是" + this.getClass().getName());
        // Runs constructUnitData again, the same call doBusiness makes, so the whole screen is
        // rebuilt from fresh data.
        constructUnitData();
    }

    @Override
    public void onBackPressed() {
        // Back always runs the left-button command with its configured param, unlike the left
        // button, which sends a reload event when the area has changed.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }
}
