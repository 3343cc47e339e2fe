/*
 * Describes the user_reg unit: it is built by the server in Async mode with animation and is not a
 * root stack. Its page is picked on every getMainPage call from the running app's real key. It is
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same eight fields in the
 * same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_reg;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_reg.page.SynUserRegActivity;
import cn.net.eldatia.dratelix.futures.units.user_reg.page.UserRegActivity;

/**
 * Unit descriptor of registration.
 */
public class User_reg extends BaseUnit implements Parcelable {
    public User_reg() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        // Async, while the order units here use Sync.
        this.constructMode = "Async";
        this.unitKey = "user_reg";
    }

    /**
     * Any other key, or a call with a different key later, gets UserRegActivity; equals is called
     * on the returned key, so that key must not be null.
     */
    @Override
    protected Class<?> getMainPage() {
        // The shell app's own key gets the syn registration page, as in User_login.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")) {
            return SynUserRegActivity.class;
        }
        return UserRegActivity.class;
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
     * Reads in write order; any byte other than 0 counts as true.
     */
    protected User_reg(Parcel in) {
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
    public static final Creator<User_reg> CREATOR = new Creator<User_reg>() {
        @Override
        public User_reg createFromParcel(Parcel source) {
            return new User_reg(source);
        }

        @Override
        public User_reg[] newArray(int size) {
            return new User_reg[size];
        }
    };
}
