/*
 * Gives the framework this unit's settings and points it at UserAreaActivity, and the Parcelable
 * members carry the descriptor through Intents and Bundles. writeToParcel and the Parcel
 * constructor must keep the same eight fields in the same order, since the Parcel stores only
 * values.
 */
package cn.net.eldatia.dratelix.futures.units.user_area;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_area.page.UserAreaActivity;

/**
 * Unit descriptor of choosing the user's area.
 */
public class User_area extends BaseUnit implements Parcelable {
    /**
     * Unlike the other unit descriptors shown here, constructMode is "Sync"; constructParam and
     * unitDataUpdatdPack are left to BaseUnit.
     */
    public User_area() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "user_area";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserAreaActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans travel as a 1 or 0 byte; the reader maps any non-zero byte to true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_area(Parcel in) {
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
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<User_area> CREATOR = new Creator<User_area>() {
        @Override
        public User_area createFromParcel(Parcel source) {
            return new User_area(source);
        }

        @Override
        public User_area[] newArray(int size) {
            return new User_area[size];
        }
    };
}
