/*
 * Describes the job-list unit to the unit framework behind BaseUnit. The no-argument constructor
 * fills in the unit's fixed settings, and getMainPage names JsJoblistActivity as the screen to
 * show. Parcelable support lets the unit be passed between components by writing and reading its
 * eight fields in one fixed order.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_joblist.page.JsJoblistActivity;

public class Js_joblist extends BaseUnit implements Parcelable {

    /**
     * Sets the unit's fixed defaults; constructParam and unitDataUpdatdPack are not set here.
     */
    public Js_joblist() {
        super();
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "js_joblist";
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return JsJoblistActivity.class;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, since a Parcel is read
        // back by position; each boolean is written as a single byte, 1 or 0.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Js_joblist(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses this to rebuild the unit from a Parcel and to allocate arrays of it.
     */
    public static final Creator<Js_joblist> CREATOR = new Creator<Js_joblist>() {
        @Override
        public Js_joblist createFromParcel(Parcel source) {
            return new Js_joblist(source);
        }

        @Override
        public Js_joblist[] newArray(int size) {
            return new Js_joblist[size];
        }
    };
}
