/*
 * Binds the user's AddressBean list to recycler rows built from a shared row layout. The
 * constructor resolves both icons once from the icon JSON; each holder adds its edit icon when it
 * is created, and each bind sets the texts, the visibility and a fresh click listener. A click
 * hands the bound address, its data position, the page config in editData and the host activity's
 * unit to the edit page, whose result goes back to the host activity.
 */
package cn.net.eldatia.dratelix.futures.units.user_address.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.AddressBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_address.page.AddressEditActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSON;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The user's addresses (p.user.address): consignee and phone, region and street, the default
 * mark (默认) on the default address, the edit icon and, on the address in use, the select icon
 * (icons from the list's icon config: edit, select).
 * The edit icon opens AddressEditActivity on that address (type 2) for result 15.
 */
public class AddressAdapter extends RecyclerArrayAdapter<AddressBean> {

    private final Activity activity;
    private final String editIcon;
    private final String selectIcon;
    private final String editData;

    public AddressAdapter(Activity activity, String iconJsStr, String editData) {
        super(activity);
        this.activity = activity;
        this.editData = editData;
        // The icon JSON string is parsed once per key, and both names go through the app style
        // before they are bound.
        this.editIcon = SkbApp.style.iconStr(JsonUtil.getJsonData(JsonUtil.toJSONObject(iconJsStr), "edit"));
        this.selectIcon = SkbApp.style.iconStr(JsonUtil.getJsonData(JsonUtil.toJSONObject(iconJsStr), "select"));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, since the list has one row kind.
        return new AddressHolder(parent);
    }

    class AddressHolder extends BaseViewHolder<AddressBean> {
        private final ImageView select, edit;
        private final TextView title, subtitle, right;

        AddressHolder(ViewGroup parent) {
            super(parent, R.layout.item_futu_row);
            select = $(R.id.futu_row_img);
            title = $(R.id.futu_row_title);
            subtitle = $(R.id.futu_row_subtitle);
            right = $(R.id.futu_row_right);
            // The default label is set once when the row is created; binding only shows or hides
            // it.
            right.setText(R.string.shop_address_default);
            // The edit icon is made in code and added to the parent of the right-hand label at 60
            // by 60, which LayoutParams take as pixels.
            edit = new ImageView(parent.getContext());
            ((ViewGroup) right.getParent()).addView(edit, new ViewGroup.LayoutParams(60, 60));
        }

        @Override
        public void setData(final AddressBean data) {
            title.setTextColor(Style.black2);
            title.setText(data.consignee + "  " + data.phone);
            // Region text drops its commas and null parts become empty, so text "P,C,D" with
            // address "No. 5" shows as "PCDNo. 5".
            subtitle.setText((data.text == null ? "" : data.text.replace(",", "")) + (data.address == null ? "" : data.address));
            select.setVisibility(data.select ? View.VISIBLE : View.GONE);
            right.setVisibility(data.defaultX == 1 ? View.VISIBLE : View.GONE);
            // The select icon is tinted only when it is shown.
            if (data.select) {
                CommonUtil.bindImgWithColor(selectIcon, Style.themeA1, select);
            }
            CommonUtil.bindImgWithColor(editIcon, Style.gray2, edit);
            // A new listener is set on every bind so it captures this bind's data, not that of an
            // earlier row the holder showed.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddressEditActivity.class);
                    // The host activity given to the constructor must be a BaseUnitActivity for
                    // this cast.
                    intent.putExtra("unit", ((BaseUnitActivity) activity).unit);
                    intent.putExtra("type", 2);
                    intent.putExtra("index", getDataPosition());
                    intent.putExtra("address", JSON.toJSONString(data));
                    intent.putExtra("editData", editData);
                    activity.startActivityForResult(intent, Config.USER_ADDRESS_REQUEST_CODE);
                }
            });
        }
    }
}
