/*
 * Shows an address form whose labels, hints and icons all come from the editData page JSON, fills
 * it from the passed address when editing, and posts it to the server. initData reads the Intent
 * extras before initView builds the form, and one click listener routes every tappable view to
 * onClick. The region wheel data is read from the asset once and the popup is made once, then both
 * are reused; the picked region lives in regionText, which save checks and sends.
 */
package cn.net.eldatia.dratelix.futures.units.user_address.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.AddressBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.JsAreaDataPopWin;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Adds (type 1) or edits (type 2, the address at "index") one of the user's addresses:
 * consignee, phone, region (picked from the bundled ct.json areas, kept as "province,city,
 * district"), street and whether it is the default. Save sends them with action "submit"; the
 * server's reply updates p.user.address, and a good reply closes the page with RESULT_OK.
 */
public class AddressEditActivity extends BaseActivity {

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
    @BindView(R.id.tv_consignee_des)
    TextView tvConsigneeDes;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.underline)
    View underline;
    @BindView(R.id.tv_phone_des)
    TextView tvPhoneDes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.underline2)
    View underline2;
    @BindView(R.id.tv_region_des)
    TextView tvRegionDes;
    @BindView(R.id.et_region)
    TextView etRegion;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.underline3)
    View underline3;
    @BindView(R.id.tv_address_des)
    TextView tvAddressDes;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.underline4)
    View underline4;
    @BindView(R.id.tv_default_des)
    TextView tvDefaultDes;
    @BindView(R.id.tv_default_describe)
    TextView tvdescribe;
    @BindView(R.id.switch_default_address)
    SwitchButton switchDefaultAddress;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.underline5)
    View underline5;
    @BindView(R.id.btn_save)
    StateButton btnSave;
    @BindView(R.id.activity_address_edit)
    LinearLayout activityAddressEdit;
    @BindView(R.id.ll_consignee)
    LinearLayout llConsignee;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    /**
     * 1 adds a new address and 2 edits one; the value also decides whether save sends index.
     */
    private int type;
    /**
     * Position of the edited address in the list, or -1 when the Intent gives none.
     */
    private int index;
    private String editData;
    private AddressBean address;
    /**
     * Comma-joined region names as sent to the server; it starts empty, so save refuses the form
     * until a region is loaded or picked.
     */
    private String regionText = "";
    /**
     * Last wheel position the picker reported, as "p-c-d" indexes; null until the picker reports
     * one.
     */
    private String pickedPosition;
    /**
     * Parsed ct.json tree, loaded when the picker first opens and kept for later opens.
     */
    private List<JsAreaListBean> areaList;
    private JsAreaDataPopWin areaPopWin;

    @Override
    public int bindLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData(Bundle bundle) {
        // When "type" is absent the page adds; when "index" is absent it is -1.
        type = bundle.getInt("type", 1);
        index = bundle.getInt("index", -1);
        editData = bundle.getString("editData");
        address = JsonUtil.toJSONObject(bundle.getString("address"), AddressBean.class);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Views must be bound before any of the styling below touches them.
        ButterKnife.bind(this, contentView);
        flTopbarMiddle.setVisibility(View.GONE);
        llTopbarRight.setVisibility(View.GONE);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnSave.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        btnSave.setStateTextColor(Style.white1, Style.white1, Style.white1);

        // Every text below is looked up by a dotted path in this page JSON, such as
        // "consignee.label" for the consignee caption.
        JSONObject page = JsonUtil.toJSONObject(editData);
        tvTopbarTitle.setText(JsonUtil.getJsonData(page, "topbar.title"));
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(page, "topbar.btn_left.icon")),
                Style.black2, ivTopbarLeft);
        tvConsigneeDes.setText(JsonUtil.getJsonData(page, "consignee.label"));
        etConsignee.setHint(JsonUtil.getJsonData(page, "consignee.placeholder"));
        tvPhoneDes.setText(JsonUtil.getJsonData(page, "phone.label"));
        etPhone.setHint(JsonUtil.getJsonData(page, "phone.placeholder"));
        tvRegionDes.setText(JsonUtil.getJsonData(page, "region.label"));
        etRegion.setHint(JsonUtil.getJsonData(page, "region.placeholder"));
        tvAddressDes.setText(JsonUtil.getJsonData(page, "address.label"));
        etAddress.setHint(JsonUtil.getJsonData(page, "address.placeholder"));
        tvDefaultDes.setText(JsonUtil.getJsonData(page, "default.label"));
        tvdescribe.setText(JsonUtil.getJsonData(page, "default.text"));
        btnSave.setText(JsonUtil.getJsonData(page, "btn_save.label"));

        // Fills the form only in edit mode and only when the address parsed; a null region becomes
        // empty.
        if (type == 2 && address != null) {
            etConsignee.setText(address.consignee);
            etPhone.setText(address.phone);
            // regionText keeps the commas for sending while the field shows the names run
            // together, so "P,C,D" shows as "PCD".
            regionText = address.text == null ? "" : address.text;
            etRegion.setText(regionText.replace(",", ""));
            etAddress.setText(address.address);
            switchDefaultAddress.setChecked(address.defaultX == 1);
        }

        // One listener serves all clickable views; onClick tells them apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.this.onClick(v);
            }
        };
        llTopbarLeft.setOnClickListener(listener);
        llRegion.setOnClickListener(listener);
        etRegion.setOnClickListener(listener);
        llDefault.setOnClickListener(listener);
        btnSave.setOnClickListener(listener);
    }

    /**
     * The form is built from Intent extras alone, so the unit-data hooks have nothing to do.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    }

    @Override
    public void reload(String param) {
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            finish();
        } else if (id == R.id.ll_region || id == R.id.et_region) {
            showAreaPicker();
        } else if (id == R.id.ll_default) {
            // Tapping the whole default row flips the switch.
            switchDefaultAddress.setChecked(!switchDefaultAddress.isChecked());
        } else if (id == R.id.btn_save) {
            save();
        }
    }

    private void showAreaPicker() {
        // The asset is parsed only once; if it can't be read or parsed, areaList stays null,
        // nothing is shown, and the next tap tries again.
        if (areaList == null) {
            areaList = JsonUtil.toJSONArray(readAsset("ct.json"), JsAreaListBean.class);
            if (areaList == null) {
                return;
            }
        }
        // The popup and its listener are made once and reused on later opens, so pickedPosition
        // carries over between them.
        if (areaPopWin == null) {
            areaPopWin = new JsAreaDataPopWin(this);
            areaPopWin.setOnSettingPopWinListener(new JsAreaDataPopWin.OnSettingPopWinListener() {
                @Override
                public void onCheckPosition(String position) {
                    pickedPosition = position;
                }

                @Override
                public void onDarkSelected(boolean sure) {
                    // A confirmed pick applies the last reported position; cancelling, or
                    // confirming before any position was reported, leaves the region as it was.
                    if (sure && pickedPosition != null) {
                        applyArea(pickedPosition);
                    }
                }
            });
        }
        // The area list is handed to the popup again on each open before it is shown at the bottom
        // of the page.
        areaPopWin.SetAreaData(areaList, "");
        areaPopWin.showAtLocation(activityAddressEdit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** Turns the picker's "p-c-d" wheel positions into the "province,city,district" text. */
    private void applyArea(String position) {
        // Each dash-separated part indexes one level of the tree: for "1-0-3" it takes province 1
        // of areaList, city 0 of that province's list and district 3 of that city's list, giving
        // "P,C,D" from their area_name values.
        String[] parts = position.split("-");
        StringBuilder text = new StringBuilder();
        List<JsAreaListBean> level = areaList;
        // The walk stops early when a level has no list, so fewer names come out, for example two
        // for a place with no districts.
        for (int i = 0; i < parts.length && level != null; i++) {
            // A part that is not a number makes parseInt throw NumberFormatException.
            int at = Integer.parseInt(parts[i]);
            // An index outside the level ends the walk, keeping the names found so far.
            if (at < 0 || at >= level.size()) {
                break;
            }
            JsAreaListBean area = level.get(at);
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(area.area_name);
            level = area.list;
        }
        // An empty result leaves regionText empty, so save will ask for the region again.
        regionText = text.toString();
        etRegion.setText(regionText.replace(",", ""));
    }

    private void save() {
        // Fields are trimmed, so input of only spaces counts as empty.
        String consignee = etConsignee.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String street = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(consignee) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(regionText) || TextUtils.isEmpty(street)) {
            // One alert names all four required fields by their labels joined with " / ",
            // whichever of them is missing.
            Alert.open(tvConsigneeDes.getText() + " / " + tvPhoneDes.getText() + " / " + tvRegionDes.getText() + " / " + tvAddressDes.getText());
            return;
        }
        JSONObject post = new JSONObject();
        post.put("type", type);
        // Only an edit sends index, the position the list passed in.
        if (type == 2) {
            post.put("index", index);
        }
        post.put("consignee", consignee);
        post.put("phone", phone);
        post.put("text", regionText);
        post.put("address", street);
        // The switch is sent as 1 or 0, the same form in which AddressBean.defaultX is read when
        // the form is filled.
        post.put("default", switchDefaultAddress.isChecked() ? 1 : 0);
        // The loading view started here is closed in both callbacks before anything else.
        loading.start();
        // Posts the form as a JSON string with action "submit" under this unit's key; the reply
        // arrives in the callback below.
        new Api(unit.unitKey, "submit", post.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean success) {
                loading.finish();
                // The reply is parsed twice; rt is null when the data is not JSON or has no "rt"
                // object, and then only the fixed busy alert shows.
                JSONObject rt = JsonUtil.toJSONObject(data) == null ? null : JsonUtil.toJSONObject(data).getJSONObject("rt");
                if (rt == null) {
                    Alert.open("服务器忙");
                    return;
                }
                String msg = JsonUtil.getJsonData(rt, "d.msg");
                // A true s means success: any d.msg is shown, RESULT_OK goes back to the page that
                // started this one, and the form closes.
                if (rt.getBooleanValue("s")) {
                    if (!TextUtils.isEmpty(msg)) {
                        Alert.open(msg);
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure d.msg is shown as it is.
                    Alert.open(msg);
                }
            }

            @Override
            public void onError(String msg) {
                // A transport error closes the loading view and shows the error text.
                loading.finish();
                Alert.open(msg);
            }
        }, this).request();
    }

    private String readAsset(String name) {
        StringBuilder sb = new StringBuilder();
        // The asset is read as UTF-8, and try-with-resources closes the stream on every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(name), "UTF-8"))) {
            String line;
            // Lines are joined without line breaks, which a JSON document tolerates.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            // Any read error yields an empty string, dropping what was read so far.
            return "";
        }
        return sb.toString();
    }
}
