/*
 * Shows the user's stored addresses in a list, marks the one matching the address passed in the
 * unit's construct parameter, and lets the user add an address or, in select mode, pick one. The
 * BaseActivity hooks run in this order: initData reads the action, initView binds and styles the
 * views, and doBusiness requests the page configuration. onConstructUnitData then reads the
 * address_list and address_edit pages, builds the adapter and fills the list. The list is refilled
 * from storage after a successful edit result and on reload. The top-bar left button and the
 * system back key both run the command configured in the page data.
 */
package cn.net.eldatia.dratelix.futures.units.user_address.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.AddressBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.AtyManager;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_address.adapter.AddressAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class AddressListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;

    /**
     * Read from the construct parameter; only the value "select" makes a tapped item be returned.
     */
    private String action;
    /**
     * The left-button command type and param come from the address_list page. editData is the
     * whole address_edit page as JSON text, handed to the adapter and to the editor screen.
     */
    private String topbarBtnLeftCmdType, topbarBtnLeftParam, editData;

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
    @BindView(R.id.erv_address)
    EasyRecyclerView ervAddress;
    @BindView(R.id.activity_address_list)
    LinearLayout activityAddressList;
    @BindView(R.id.btn_add)
    StateButton btnAdd;
    /**
     * Created lazily on the first onConstructUnitData call and reused after that.
     */
    private AddressAdapter addressAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // fastjson's getString returns null for a missing key, so without "action" the field stays
        // null and item taps do nothing.
        JSONObject constructParamJo = JsonUtil.toJSONObject(unit.constructParam);
        action = constructParamJo.getString("action");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must come before the styling below, since every @BindView field stays null until bound.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

        activityAddressList.setBackgroundColor(Style.gray5);
        btnAdd.setTextSize(SkbApp.style.fontsize(36, false));
        // Three colours are passed to the StateButton, and the last two are the same theme value
        // in both calls.
        btnAdd.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        btnAdd.setStateTextColor(Style.white1, Style.themeA3, Style.themeA3);

        ervAddress.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses colour gray4 with a height of 1.
        DividerDecoration divider = new DividerDecoration(Style.gray4, 1);
        ervAddress.addItemDecoration(divider);
    }

    @Override
    public void doBusiness() {
        // Only starts loading; the page data arrives later in onConstructUnitData.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean success, String originData) {
        JSONObject pageJo = JsonUtil.toJSONObject(data);
        JSONObject jo = pageJo.getJSONObject("data").getJSONObject("pages").getJSONObject("address_list");
        JSONObject pageJoEdit = pageJo.getJSONObject("data").getJSONObject("pages").getJSONObject("address_edit");
        editData = pageJoEdit.toJSONString();

        // Values are read by dotted path through nested objects, e.g. topbar → btn_left →
        // cmd_click → cmdType.
        topbarBtnLeftCmdType = JsonUtil.getJsonData(jo, "topbar.btn_left.cmd_click.cmdType");
        topbarBtnLeftParam = JsonUtil.getJsonData(jo, "topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(jo, "topbar.title");
        tvTopbarTitle.setText(title);
        String iconStr = JsonUtil.getJsonData(jo, "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconStr), Style.black2, ivTopbarLeft);

        String iconJsStr = jo.getJSONObject("list").getJSONObject("icon").toJSONString();
        // The first call builds the adapter with the icon config and editData. Later calls keep
        // the adapter's original values and only notify, because bindListData below refills the
        // rows anyway.
        if (this.addressAdapter == null) {
            addressAdapter = new AddressAdapter(this, iconJsStr, editData);
            ervAddress.setAdapter(addressAdapter);
            addressAdapter.setOnItemClickListener(this);
        } else {
            addressAdapter.notifyDataSetChanged();
        }
        // Must run after the adapter exists, since bindListData writes straight into
        // addressAdapter.
        bindListData();
        String noitem = jo.getJSONObject("list").getJSONObject("noitem").toJSONString();
        View emptyView = CommonUtil.getEmptyView(noitem);
        ervAddress.setEmptyView(emptyView);
        String label = jo.getJSONObject("btn_create").getString("label");
        // Two spaces follow the plus sign: a label "X" shows as "+  X".
        btnAdd.setText("+  " + label);
    }

    /**
     * Loads the stored list under "p.user.address" and compares each entry with consignee, phone,
     * text and address from the construct parameter. The first entry equal on all four is marked
     * select, and the loop stops there, so duplicates after it stay unmarked. A missing key gives
     * null, which never equals, so then nothing is marked.
     */
    private void bindListData() {
        List<AddressBean> localAddressList = JsonUtil.toJSONArray(Pdu.dp.get("p.user.address"), AddressBean.class);
        JSONObject currentAddressJo = JsonUtil.toJSONObject(unit.constructParam);
        String consignee = currentAddressJo.getString("consignee");
        String phone = currentAddressJo.getString("phone");
        String address = currentAddressJo.getString("text");
        String addressDetail = currentAddressJo.getString("address");
        for (int i = 0; i < localAddressList.size(); i++) {
            AddressBean addressBean = localAddressList.get(i);
            if (addressBean.consignee.equals(consignee) && addressBean.phone.equals(phone) && addressBean.text.equals(address)
                    && addressBean.address.equals(addressDetail)) {
                addressBean.select = true;
                break;
            }
        }
        // Clearing before adding keeps repeated calls from stacking duplicate rows.
        addressAdapter.clear();
        addressAdapter.addAll(localAddressList);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, topbarBtnLeftCmdType, topbarBtnLeftParam);
                break;
            case R.id.btn_add:
                Intent intent = new Intent(this, AddressEditActivity.class);
                intent.putExtra("unit", unit);
                //1新增
                intent.putExtra("type", 1);
                intent.putExtra("editData", editData);
                startActivityForResult(intent, Config.USER_ADDRESS_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        AddressBean addressBean = addressAdapter.getItem(position);
        if ("select".equals(action)) {
            Intent intent = getIntent();
            intent.putExtra("action", "reload");
            intent.putExtra("options", JSON.toJSONString(addressBean));

            AtyManager atyManager = AtyManager.getInstance();
            atyManager.removeUnitActivity(unit.unitKey, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address saved in AddressEditActivity (request 15) shows at once.
        if (requestCode == Config.USER_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            bindListData();
        }
    }

    @Override
    public void reload(String param) {
        // The param is ignored; the list is simply re-read from storage.
        bindListData();
    }

    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, topbarBtnLeftCmdType, topbarBtnLeftParam);
    }
}
