/*
 * Gives the framework this unit's settings and its activity, UserAreasubjectActivity, and lets the
 * descriptor be flattened into a Parcel and rebuilt from one. The Parcel constructor reads the
 * eight fields in exactly the order writeToParcel writes them; changing one side alone would shift
 * every later field.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreasubjectActivity;

/**
 * Unit descriptor of choosing the user's area, exam and subject.
 */
public class User_areasubject extends BaseUnit implements Parcelable {
    /**
     * Matches the user-address unit's settings; constructParam and unitDataUpdatdPack are not set
     * here and keep BaseUnit's values.
     */
    public User_areasubject() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "user_areasubject";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserAreasubjectActivity.class;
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
     * Null strings survive the round trip, since Parcel writes and reads a null string as null.
     */
    protected User_areasubject(Parcel in) {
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
     * newArray lets Android build typed arrays when a list of these descriptors is unparcelled.
     */
    public static final Creator<User_areasubject> CREATOR = new Creator<User_areasubject>() {
        @Override
        public User_areasubject createFromParcel(Parcel source) {
            return new User_areasubject(source);
        }

        @Override
        public User_areasubject[] newArray(int size) {
            return new User_areasubject[size];
        }
    };
}
