/*
 * Describes the live-course unit for the BaseUnit framework and lets it travel inside a Parcel.
 * The constructor sets the unit's fixed defaults, getMainPage names the activity to launch, and
 * opening is left entirely to BaseUnit.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_course_live.page.UserCourseTXLiveActivity;

public class User_course_live extends BaseUnit implements Parcelable {
    public User_course_live() {
        containerKey=null;rootstack=false;animat=true;construct="Server";constructMode="Sync"; unitKey="user_course_live";
    }
    @Override
    public Class<?> getMainPage() {
        return UserCourseTXLiveActivity.class;
    }
    @Override
    public void open(String option, Activity context) {
        super.open(option,context);
    }

    /**
     * The field order here must match the Parcel constructor exactly, because the reader takes
     * values back in the same sequence; booleans travel as one byte, 1 for true and 0 for false.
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
     * Rebuilds a unit only from the parcel, so the defaults of the no-argument constructor do not
     * apply here; any non-zero byte reads as true.
     */
    protected User_course_live(Parcel in) {
        this.unitKey=in.readString();this.containerKey=in.readString();
        this.rootstack=in.readByte() != 0;this.animat=in.readByte() != 0;
        this.construct=in.readString();this.constructParam=in.readString();this.constructMode=in.readString();
        this.unitDataUpdatdPack=in.readString();
    }
    public static final Creator<User_course_live> CREATOR = new Creator<User_course_live>() {
        public User_course_live createFromParcel(Parcel source) {return new User_course_live(source);}
        public User_course_live[] newArray(int size) {return new User_course_live[size];}
    };
    @Override
    public int describeContents() { return 0; }
}
