/*
 * Describes the "user_center" unit, which opens in the "main" container hosted by MainPage. The
 * unit can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order, or the values read back shift into the wrong
 * fields.
 */
package cn.net.eldatia.dratelix.futures.units.user_center;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;

public class User_center extends BaseUnit implements Parcelable{

    /**
     * The defaults are set here; constructParam and unitDataUpdatdPack are not set and keep
     * whatever BaseUnit gives them.
     */
    public User_center(){
        this.containerKey = "main";
        this.rootstack = true;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";

        unitKey = "user_center";
    }


    @Override
    public Class<?> getMainPage() {
        return MainPage.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean is packed as one byte, 1 for true and 0 for false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_center(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written above.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The Parcelable machinery uses CREATOR to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<User_center> CREATOR = new Creator<User_center>() {
        @Override
        public User_center createFromParcel(Parcel source) {
            return new User_center(source);
        }

        @Override
        public User_center[] newArray(int size) {
            return new User_center[size];
        }
    };
}
