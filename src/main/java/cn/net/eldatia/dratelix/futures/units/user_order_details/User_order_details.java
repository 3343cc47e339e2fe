/*
 * Describes the user_order_details unit, one order's page: it is built by the server in Sync mode
 * with animation, is not a root stack, and opens UserOrderDetailsActivity. It is Parcelable so it
 * can travel between components. writeToParcel and the Parcel constructor must keep the same eight
 * fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_order_details.page.UserOrderDetailsActivity;

/**
 * Unit descriptor of one order.
 */
public class User_order_details extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack get no value here.
     */
    public User_order_details() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "user_order_details";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserOrderDetailsActivity.class;
    }

    /**
     * The order must match the Parcel constructor; each boolean is one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Reads back in write order; any byte other than 0 counts as true.
     */
    protected User_order_details(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<User_order_details> CREATOR = new Creator<User_order_details>() {
        @Override
        public User_order_details createFromParcel(Parcel source) {
            return new User_order_details(source);
        }

        @Override
        public User_order_details[] newArray(int size) {
            return new User_order_details[size];
        }
    };
}
