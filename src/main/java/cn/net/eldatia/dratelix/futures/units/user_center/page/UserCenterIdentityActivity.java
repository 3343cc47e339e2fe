/*
 * Shows the user's identity list and a top bar, both built from page JSON delivered to
 * onConstructUnitData after doBusiness or reload call constructUnitData. setPageData reads the bar
 * title, left icon and left-button command, then builds one UserIdentityBean per entry of the
 * "p.identity" data. It marks as certified each bean whose number appears in the "identity" array
 * of "p.user.qualification". Tapping a row runs the shared area_list command with that row's
 * number put into its param, and tapping the left bar button runs the command kept in
 * btnLeftCmdType and btnLeftParam.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_center.adapter.UserCenterIdentityAdapter;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserIdentityBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class UserCenterIdentityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.identity_course)
    EasyRecyclerView ervCourse;
    private UserCenterIdentityAdapter adapter;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    /**
     * Both lists are rebuilt on each setPageData call: idsbean holds the beans shown in the list,
     * and myident holds the identity numbers from the qualification data.
     */
    private List<UserIdentityBean> idsbean;
    private List<String> myident;

    /**
     * Filled by setPageData from topbar.btn_left.cmd_click and read by onClick, so they stay null
     * until page data has been applied.
     */
    private String btnLeftCmdType, btnLeftParam;

    @Override
    public int bindLayout() {
        return R.layout.activity_usercenter_identity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        ervCourse.setBackgroundColor(Style.gray5);
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself.
        ervCourse.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Converts 15 dp to pixels for the current screen density and uses that as the gap between
        // rows.
        ervCourse.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        adapter = new UserCenterIdentityAdapter(this);

        ervCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // -1 is RecyclerView's no-position value, given when the row is no longer in the
                // adapter; nothing runs in that case.
                if (position == -1) return;
                UserIdentityBean pageData = adapter.getItem(position);
                String cmdType = pageData.getCmdType();
                // Every row carries the same param string from area_list.cmd_click.param. It is
                // parsed again on each click, so writing the row's number below leaves the stored
                // string unchanged.
                JSONObject param = JsonUtil.toJSONObject(pageData.getParam());
                if (param == null) return;
                // Writes the row's number into options.constructParam.no, or null when the number
                // is empty. For example, a row numbered "7" sends "no":"7" there.
                param.getJSONObject("options").getJSONObject("constructParam").put("no", TextUtils.isEmpty(pageData.getNo()) ? null : pageData.getNo());
                String param1 = param.toJSONString();
                LogUtil.e(" param " + param1);
                LogUtil.e(" cmdType " + cmdType);
                Pdu.cmd.run(UserCenterIdentityActivity.this, cmdType, param1);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }



    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        String pageData = JsonUtil.getJsonData(jsonObject, "data.pages.myidentity");
        setPageData(pageData);
        // Replaces the debouncing listener attached during binding with the activity itself, so
        // later left-bar clicks reach onClick directly once the command fields above are set.
        llTopbarLeft.setOnClickListener(this);
    }
    /**
     * All rows share the icon, subtitle, unitKey and command read from area_list. Only the number,
     * the certified time and the expiry label differ from row to row.
     */
    private void setPageData(String pageData) {
        JSONObject pageDataJson = JsonUtil.toJSONObject(pageData);

        //左侧按钮
        btnLeftCmdType = JsonUtil.getJsonData(pageDataJson, "topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(pageDataJson, "topbar.btn_left.cmd_click.param");

        //标题
        String title = JsonUtil.getJsonData(pageDataJson, "topbar.title");
        tvTopbarTitle.setText(title);

        String leftIcon = JsonUtil.getJsonData(pageDataJson, "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(leftIcon), Style.black2, ivTopbarLeft);

        //图标
        String icon = JsonUtil.getJsonData(pageDataJson, "area_list.icon");
        //未认证状态
        String subtitle = JsonUtil.getJsonData(pageDataJson, "area_list.status_text.text2");
        //认证状态
        String time = JsonUtil.getJsonData(pageDataJson, "area_list.status_text.text1");
        String unitKey = JsonUtil.getJsonData(pageDataJson, "area_list.cmd_click.param.unitKey");

        String cmdType = JsonUtil.getJsonData(pageDataJson, "area_list.cmd_click.cmdType");
        String param = JsonUtil.getJsonData(pageDataJson, "area_list.cmd_click.param");
        //我的认证身份
        myident = new ArrayList<>();
        //定义认证身份list集合
        idsbean = new ArrayList<>();
        // The "identity" array lists the identity numbers the user holds, and each element is kept
        // in its string form. For example, ["3","5"] gives myident "3" and "5".
        String stringdata = Pdu.dp.get("p.user.qualification");
        JSONObject objquan = JsonUtil.toJSONObject(stringdata);
        String stringidentity = JsonUtil.getJsonData(objquan, "identity");
        String identity_expirylabel = JsonUtil.getJsonData(objquan, "identity_expiry");
        JSONArray stringidentitylabel = JsonUtil.toJSONArray(stringidentity);
        if (stringidentitylabel.size() > 0){
            for (int i = 0;i < stringidentitylabel.size();i++) {
                myident.add(stringidentitylabel.get(i).toString());
            }
        }
        // Each value in this object is itself a JSON string describing one identity, which is
        // parsed into its own bean.
        String identity = Pdu.dp.get("p.identity");
        try {
            org.json.JSONObject json = new org.json.JSONObject(identity);
            Iterator<String> keys = json.keys();
            String string;
            List<UserIdentityBean> identityBeans = new ArrayList<>();
            while (keys.hasNext()) {
                string = json.getString(keys.next());
                UserIdentityBean identityBean = JsonUtil.toJSONObject(string, UserIdentityBean.class);
                identityBean.setImg(SkbApp.style.iconStr(icon));
                //默认显示"未认证"
                identityBean.setTime("");
                identityBean.setSubtitle(subtitle);
                identityBean.setUnitKey(unitKey);
                identityBean.setCmdType(cmdType);
                identityBean.setParam(param);
                // A bean counts as certified when its number equals any entry in myident. It then
                // gets text1 as its time and, as its subtimelabel, the value stored under its
                // number in identity_expiry. With myident "3","5", a bean numbered "5" takes
                // identity_expiry["5"], while one numbered "4" keeps the uncertified defaults.
                for (int i = 0; i < myident.size();i++) {
                    if (myident.get(i).equals(identityBean.getNo())){
                        //如果存在则显示"已认证"
                        identityBean.setTime(time);
                        identityBean.setSubtimelabel(JsonUtil.toJSONObject(identity_expirylabel).getString(identityBean.getNo()));
                    }
                }
                idsbean.add(identityBean);
            }
        } catch (JSONException ex) {
            LogUtil.e(" 我的身份错误 ");
            ex.printStackTrace();
        }
        // Clearing first makes a reload replace the rows instead of appending a second copy.
        adapter.clear();
        adapter.addAll(idsbean);
    }


    @Override
    public void reload(String param) {
        constructUnitData();
    }


    @Override
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick(View v) {
        // Only the left bar container is handled here; any other id is ignored.
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }


}
