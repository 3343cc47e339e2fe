/*
 * Defines the js_noticelist unit: its default settings, the activity class it opens, and how its
 * settings travel through a Parcel. The no-argument constructor fills in the defaults. The Parcel
 * constructor instead restores every field from the parcel, so writeToParcel and that constructor
 * must stay in step field by field.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_noticelist.page.JsNoticelistActivity;

public class Js_noticelist extends BaseUnit implements Parcelable {

    /**
     * Defaults for a new unit: no container key, not a root stack, animated, and local
     * construction in async mode. constructParam and unitDataUpdatdPack are not set here.
     */
    public Js_noticelist(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "js_noticelist";
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return JsNoticelistActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor exactly. Each
        // boolean travels as one byte, 1 for true and 0 for false.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Js_noticelist(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte reads back as true.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays of instances from a parcel.
     */
    public static final Creator<Js_noticelist> CREATOR = new Creator<Js_noticelist>() {
        @Override
        public Js_noticelist createFromParcel(Parcel source) {
            return new Js_noticelist(source);
        }

        @Override
        public Js_noticelist[] newArray(int size) {
            return new Js_noticelist[size];
        }
    };
}
