/*
 * Describes the js_major unit. Its constructor fixes the unit's settings, getMainPage names
 * JsMajorActivity as the page to show, and the Parcelable members let the unit be packed into and
 * rebuilt from a Parcel.
 */
package cn.net.eldatia.dratelix.futures.units.js_major;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_major.page.JsMajorActivity;

public class Js_major extends BaseUnit implements Parcelable{

    /**
     * Fixed settings for this unit; constructParam and unitDataUpdatdPack are left as BaseUnit
     * leaves them.
     */
    public Js_major(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "js_major";
    }

    @Override
    public void open(String options, Activity act) {
        super.open(options, act);
    }

    @Override
    public Class<?> getMainPage() {
        return JsMajorActivity.class;
    }

    /**
     * Field order here must match the Parcel constructor exactly, because Parcel data carries no
     * names; a new field must go in the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each flag is written as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Js_major(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<Js_major> CREATOR = new Parcelable.Creator<Js_major>() {
        @Override
        public Js_major createFromParcel(Parcel source) {
            return new Js_major(source);
        }

        @Override
        public Js_major[] newArray(int size) {
            return new Js_major[size];
        }
    };
}
