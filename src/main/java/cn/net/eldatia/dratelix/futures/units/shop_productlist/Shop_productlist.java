/*
 * Describes a navigation unit whose main page is ShopProductListActivity, and carries its settings
 * across Android process or component boundaries as a Parcelable. The no-argument constructor
 * fills in the defaults for this unit. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, because a Parcel is read back strictly in sequence.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.page.ShopProductListActivity;

public class Shop_productlist extends BaseUnit implements Parcelable {

    /**
     * The base class opens this Activity class as the unit's page.
     */
    @Override
    protected Class<?> getMainPage() {
        return ShopProductListActivity.class;
    }

    /**
     * The defaults are no container, not a root of the stack, animated, built locally and
     * asynchronously. constructParam and unitDataUpdatdPack are not set here.
     */
    public Shop_productlist() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "shop_productlist";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is unitKey, containerKey, rootstack, animat, construct, constructParam,
     * constructMode, then unitDataUpdatdPack. Adding a field means adding it at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Parcel has no boolean writer, so each flag is written as a byte: 1 for true and 0 for
        // false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Shop_productlist(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte reads back as true.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an empty typed
     * array.
     */
    public static final Parcelable.Creator<Shop_productlist> CREATOR = new Parcelable.Creator<Shop_productlist>() {
        @Override
        public Shop_productlist createFromParcel(Parcel source) {
            return new Shop_productlist(source);
        }

        @Override
        public Shop_productlist[] newArray(int size) {
            return new Shop_productlist[size];
        }
    };
}
