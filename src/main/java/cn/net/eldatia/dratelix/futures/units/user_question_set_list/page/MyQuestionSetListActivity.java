/*
 * Shows the user's question sets as a list, with the screen's top bar and list commands taken from
 * a JSON result. initData reads font sizes and an optional tag from the unit's construct
 * parameter. initView binds and styles the views and attaches the adapter, and doBusiness calls
 * constructUnitData. onConstructUnitData takes a JSON result, fills the top bar, stores the
 * commands for the back button and list taps, then builds the beans on an IO thread and hands them
 * to the adapter on the main thread. Back press and the top-bar left button run the same stored
 * command.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.adapter.UserQSListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the adapter's item-click listener, so list taps arrive in onItemClick.
 */
public class MyQuestionSetListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * The top bar ids come from cn.net.sylera.gpjiaoshi.syn.R and the other ids from this package's
     * R. The binding class must use the same R for each id.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.erv_qs)
    EasyRecyclerView ervQs;
    @BindView(R.id.activity_user_question_set_list)
    LinearLayout activityUserQuestionSetList;
    @BindView(R.id.underline)
    View underline;

    /**
     * 获取视图布局ID
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_user_question_set_list;
    }

    /**
     * Set only in onConstructUnitData; onClick and onBackPressed pass both fields to Pdu.cmd.run,
     * so they are null until a result has been handled.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    /**
     * Font sizes from SkbApp.style for 28, 30 and 36 units, computed once in initData.
     */
    private int sp28;
    private int sp30;
    private int sp36;
    /**
     * Created once in initView; a later initView call only refreshes it, so the list keeps the
     * same adapter and its items.
     */
    private UserQSListAdapter adapter;

    /**
     * 初始化业务数据，如接受传入参数，初始化列表等
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {

        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp36 = SkbApp.style.fontsize(36, false);
        // A null result from JsonUtil leaves tag null, and the top bar then shows the title from
        // the result instead.
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);
        if (jsonObject != null) {
            tag = jsonObject.getString("tag");
        }
    }

    /**
     * 初始化视图，如列表控件初始化和其他view
     *
     * @param savedInstanceState
     * @param view
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Must run before any styling below, because the bound view fields stay null until this
        // call fills them.
        ButterKnife.bind(this, view);
        activityUserQuestionSetList.setBackgroundColor(Style.gray5);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        llHeaderContainer.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Style.gray4);
        underline.setVisibility(View.GONE);
        llHeaderContainer.setVisibility(View.GONE);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        // Vertical list with a 12 dp gap between items, converted to pixels for the current screen
        // density.
        ervQs.setLayoutManager(new LinearLayoutManager(this));
        ervQs.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        if (adapter == null) {
            adapter = new UserQSListAdapter(this);
            ervQs.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Runs on every initView, including when the adapter already existed.
        adapter.setOnItemClickListener(this);
    }

    /**
     * 执行业务逻辑
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }

    /**
     * The parameter is a JSON string that onItemClick rewrites on each tap with the tapped set's
     * number.
     */
    private String cmdListclickCmdType;
    private String cmdListclickParam;
    /**
     * Optional title override read from the construct parameter in initData.
     */
    private String tag;

    @Override
    public void onConstructUnitData(String result, boolean isSuccess, String originData) {
        JSONObject object = JsonUtil.toJSONObject(result);
        //获取topbar数据
        btn_left_cmdType = JsonUtil.getJsonData(object, "data.my_questionset.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(object, "data.my_questionset.topbar.btn_left.cmd_click.param");
        final String title = JsonUtil.getJsonData(object, "data.my_questionset.topbar.title");
        String iconName = JsonUtil.getJsonData(object, "data.my_questionset.topbar.btn_left.icon");

        //绑定数据
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconName), Style.black2, ivTopbarLeft);
        // A non-empty tag wins over the result's title; with tag "A" and title "B" the bar shows
        // "A".
        if (TextUtils.isEmpty(tag)) {
            tvTopbarTitle.setText(title);
        } else {
            tvTopbarTitle.setText(tag);
        }

        //获取ErvList数据信息
        String area_list = JsonUtil.getJsonData(object, "data.area_list");
        final JSONObject areaListJsonObj = JsonUtil.toJSONObject(area_list);
        // Without an area_list object the method stops here: the top bar and left command are
        // already set, but the list, its empty view and the list-click command are left unchanged.
        if (areaListJsonObj == null) return;

        //获取ErvList Empty-View
        String jsonString = areaListJsonObj.getJSONObject("noitem").toJSONString();
        View emptyView = CommonUtil.getEmptyView(jsonString);
        ervQs.setEmptyView(emptyView);

        JSONObject cmd_listclick = areaListJsonObj.getJSONObject("cmd_listclick");
        cmdListclickCmdType = cmd_listclick.getString("cmdType");
        JSONObject param = cmd_listclick.getJSONObject("param");
        // When "param" is absent, cmdListclickParam keeps its earlier value, which is null on
        // first load.
        if (param != null) {
            cmdListclickParam = param.toJSONString();
        }
        //构造list
        Observable.create(new Observable.OnSubscribe<List<QuestionSetBean>>() {
            @Override
            public void call(Subscriber<? super List<QuestionSetBean>> subscriber) {
                // The status text and both tag icons and labels are read once and then copied onto
                // every bean.
                String text2 = areaListJsonObj.getJSONObject("status_text").getString("text2");
                JSONObject tags = areaListJsonObj.getJSONObject("tags");
                String couponIconName = tags.getJSONObject("coupon").getString("icon");
                String couponIcon = SkbApp.style.iconStr(couponIconName);
                String couponLabel = tags.getJSONObject("coupon").getString("label");
                String expressIconName = tags.getJSONObject("express").getString("icon");
                String expressIcon = SkbApp.style.iconStr(expressIconName);
                String expressLabel = tags.getJSONObject("express").getString("label");
                // The set numbers come from the array under this key; each number n is looked up
                // as "p.question_set." + n, so ["12", "15"] reads "p.question_set.12" and
                // "p.question_set.15".
                JSONArray questionSetNos = JsonUtil.toJSONArray(Pdu.dp.get("p.user.virtual_goods.question_set"));
                ArrayList<QuestionSetBean> questionSetBeans = new ArrayList<>();

                for (int i = 0; i < questionSetNos.size(); i++) {
                    String no = questionSetNos.getString(i);
                    QuestionSetBean questionSetBean = JsonUtil.toJSONObject(Pdu.dp.get("p.question_set." + no), QuestionSetBean.class);
                    questionSetBean.couponIcon = couponIcon;
                    questionSetBean.couponLabel = couponLabel;
                    questionSetBean.expressIcon = expressIcon;
                    questionSetBean.expressLabel = expressLabel;
                    // Every bean gets status 4 and text2 as its status text, whatever its own JSON
                    // contains.
                    questionSetBean.status = 4;
                    questionSetBean.statusText = text2;
                    questionSetBeans.add(questionSetBean);
                }

                subscriber.onNext(questionSetBeans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<QuestionSetBean>>() {
                    @Override
                    public void call(List<QuestionSetBean> questionSetBeans) {
                        // With no beans the empty view is shown, yet the adapter is still cleared
                        // below so rows from an earlier load go away.
                        if (questionSetBeans.size() == 0) {
                            ervQs.showEmpty();
                        }
                        // Clearing first makes each load replace the rows rather than append to
                        // them.
                        adapter.clear();
                        adapter.addAll(questionSetBeans);
                    }
                });
    }

    @Override
    public void reload(String param) {
        // The passed param is ignored; the data is always rebuilt with LOCAL.
        constructUnitData(LOCAL);
    }

    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Runs the same command as onBackPressed.
                Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        QuestionSetBean questionSetBean = adapter.getItem(position);
        // Writes the tapped bean's number into options.constructParam.no of the stored parameter
        // and keeps the result, so tapping a set whose no is "15" sends a parameter with that node
        // set to "15".
        cmdListclickParam = Pdu.dp.updateNode(cmdListclickParam, "options.constructParam.no", questionSetBean.no);
        Pdu.cmd.run(this, cmdListclickCmdType, cmdListclickParam);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; only the stored
        // left-button command is executed.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }
}
