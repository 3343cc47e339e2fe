/*
 * Supplies the default configuration for the "shop_product" unit and passes its settings between
 * Android components as a Parcelable. The no-argument constructor sets the default container,
 * stack, animation and construct settings, and getMainPage names ShopProductActivity as the screen
 * the unit opens. The Parcel constructor and writeToParcel must handle the same eight fields in
 * the same order, because a Parcel stores values by position and not by name.
 */
package cn.net.eldatia.dratelix.futures.units.shop_product;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.shop_product.page.ShopProductActivity;

public class Shop_product extends BaseUnit implements Parcelable {
    public Shop_product() {
        //请修改默认单元配置

        containerKey = null;

        rootstack = false;

        animat = true;

        // constructParam and unitDataUpdatdPack are not set here, so a freshly built unit keeps
        // whatever BaseUnit gives them, while a parcelled copy carries the values they had when it
        // was written.
        construct = "Local";

        constructMode = "Async";

        unitKey = "shop_product";

    }

    @Override
    protected Class<?> getMainPage() {
        return ShopProductActivity.class;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value onto the wrong field.
     */
    protected Shop_product(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        // Booleans travel as single bytes. Any non-zero byte reads back as true, matching the 1 or
        // 0 written below.
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    public static final Creator<Shop_product> CREATOR = new Creator<Shop_product>() {
        @Override
        public Shop_product createFromParcel(Parcel in) {
            return new Shop_product(in);
        }

        @Override
        public Shop_product[] newArray(int size) {
            return new Shop_product[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

}
