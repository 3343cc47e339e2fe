/*
 * Describes a navigable unit keyed "js_job" whose main screen is JsJobActivity, with default
 * settings for how that unit is built and shown. It can travel between Android components as a
 * Parcelable: writeToParcel writes the inherited unit settings in a fixed order and the Parcel
 * constructor reads them back in that same order. Any field added to the parcel must be written
 * and read at the same position in both methods, or every later field is read into the wrong slot.
 */
package cn.net.eldatia.dratelix.futures.units.js_job;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_job.page.JsJobActivity;

public class Js_job extends BaseUnit implements Parcelable {

    /**
     * Defaults for a freshly created unit: no container key, not a root of the stack, animated,
     * built "Local" in "Async" mode; constructParam and unitDataUpdatdPack are left as BaseUnit
     * sets them.
     */
    public Js_job(){
        super();
        this.containerKey = null;
        this.rootstack    = false;
        this.animat       = true;
        this.construct    = "Local";
        this.constructMode = "Async";
        this.unitKey       = "js_job";
    }

    public void open(String params, Activity activity) {
        super.open(params,activity);
    }

    @Override
    public Class<?> getMainPage() {
        return JsJobActivity.class;
    }


    /**
     * Required by Parcelable so the platform can recreate a Js_job, or an array of them, from a
     * Parcel.
     */
    public static final Creator<Js_job> CREATOR = new Creator<Js_job>() {
        @Override
        public Js_job createFromParcel(Parcel in) {
            return new Js_job(in);
        }

        @Override
        public Js_job[] newArray(int size) {
            return new Js_job[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values in this exact order: unitKey, containerKey, rootstack, animat, construct,
        // constructParam, constructMode, unitDataUpdatdPack.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans travel as one byte each, for example rootstack true is written as 1 and read
        // back as true, while 0 reads back as false.
        dest.writeByte(this.rootstack?(byte)1:(byte)0);
        dest.writeByte(this.animat?(byte)1:(byte)0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Reads in the same order writeToParcel writes; the no-argument defaults are not applied here,
     * so every field takes the parceled value, including nulls.
     */
    protected Js_job(Parcel in) {
        this.unitKey           = in.readString();
        this.containerKey      = in.readString();
        this.rootstack         = in.readByte()==0?false:true;
        this.animat            = in.readByte()==0?false:true;
        this.construct         = in.readString();
        this.constructParam    = in.readString();
        this.constructMode     = in.readString();
        this.unitDataUpdatdPack= in.readString();
    }


}
