/*
 * Gives the framework this unit's settings and points it at the address list activity, and the
 * Parcelable members carry the descriptor through Intents and Bundles. The write and read sides
 * must keep the same eight fields in the same order, or every later field shifts.
 */
package cn.net.eldatia.dratelix.futures.units.user_address;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_address.page.AddressListActivity;

/**
 * Unit descriptor of the user's addresses.
 */
public class User_address extends BaseUnit implements Parcelable {
    /**
     * Unlike the first-start unit, rootstack is false and construct is "Local"; constructParam and
     * unitDataUpdatdPack are left to BaseUnit.
     */
    public User_address() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "user_address";
    }

    @Override
    protected Class<?> getMainPage() {
        return AddressListActivity.class;
    }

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
     * Reads the fields back in the exact order writeToParcel wrote them; a null string written for
     * containerKey reads back as null.
     */
    protected User_address(Parcel in) {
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

    public static final Creator<User_address> CREATOR = new Creator<User_address>() {
        @Override
        public User_address createFromParcel(Parcel source) {
            return new User_address(source);
        }

        @Override
        public User_address[] newArray(int size) {
            return new User_address[size];
        }
    };
}
