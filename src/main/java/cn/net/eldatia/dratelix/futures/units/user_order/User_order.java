/*
 * Describes the user_order unit: it is built by the server in Sync mode with animation, is not a
 * root stack, and opens UserOrderActivity. It is Parcelable so it can be passed between
 * components. writeToParcel and the Parcel constructor must handle the same eight fields in the
 * same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_order.page.UserOrderActivity;

/**
 * Unit descriptor of the user's orders.
 */
public class User_order extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack get no value here.
     */
    public User_order() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "user_order";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserOrderActivity.class;
    }

    /**
     * Field order must match the Parcel constructor exactly; the two booleans go as one byte each,
     * 1 or 0.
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
     * Reads the fields back in the order they were written; any byte other than 0 counts as true.
     */
    protected User_order(Parcel in) {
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
     * Parcelable needs this static CREATOR to rebuild the object from a Parcel or to make arrays
     * of it.
     */
    public static final Creator<User_order> CREATOR = new Creator<User_order>() {
        @Override
        public User_order createFromParcel(Parcel source) {
            return new User_order(source);
        }

        @Override
        public User_order[] newArray(int size) {
            return new User_order[size];
        }
    };
}
