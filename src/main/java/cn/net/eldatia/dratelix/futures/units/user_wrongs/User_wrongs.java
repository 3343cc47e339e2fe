/*
 * Describes the user_wrongs unit, whose main page is UserWrongsActivity, and lets it travel inside
 * an Android Parcel. The no-argument constructor fixes the unit's settings, and writeToParcel and
 * the Parcel constructor copy the same eight inherited fields in one shared order.
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.page.UserWrongsActivity;

public class User_wrongs extends BaseUnit implements Parcelable {

    public User_wrongs(){
        super();
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Sync";
        this.unitKey = "user_wrongs";
    }

    @Override
    public Class<?> getMainPage() {
        return UserWrongsActivity.class;
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * constructParam and unitDataUpdatdPack are not set by this class's constructor;
     * Parcel.writeString accepts null, so they may be written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are written as one byte each, 1 for true; the reader treats any non-zero byte
        // as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected User_wrongs(Parcel in) {
    this.unitKey = in.readString();
    this.containerKey = in.readString();
    this.rootstack = in.readByte() != 0;
    this.animat = in.readByte() != 0;
    this.construct = in.readString();
    this.constructParam = in.readString();
    this.constructMode = in.readString();
    this.unitDataUpdatdPack = in.readString();
}

    /**
     * The Android framework uses this Creator to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<User_wrongs> CREATOR = new Creator<User_wrongs>() {
        @Override
        public User_wrongs createFromParcel(Parcel source) {
            return new User_wrongs(source);
        }

        @Override
        public User_wrongs[] newArray(int size) {
            return new User_wrongs[size];
        }
    };
}
