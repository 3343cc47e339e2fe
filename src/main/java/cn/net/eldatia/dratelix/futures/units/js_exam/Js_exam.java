/*
 * Describes the "js_exam" unit. The public constructor sets fixed defaults, and getMainPage names
 * JsExamActivity as the screen it opens. It is carried between components as a Parcelable:
 * writeToParcel writes eight fields in a fixed order, and the protected constructor reads them
 * back in that same order. Any field that is added must be written and read at the same position
 * in both methods.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_exam.page.JsExamActivity;

public class Js_exam extends BaseUnit implements Parcelable {
    public Js_exam(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "js_exam";
    }
    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }
    @Override
    public Class<?> getMainPage() {
        return JsExamActivity.class;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are stored as one byte each, 1 for true and 0 for false, and read back as "not
        // zero".
        dest.writeByte(this.rootstack ? (byte)1 : (byte)0);
        dest.writeByte(this.animat ? (byte)1 : (byte)0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }
    /**
     * Does not call the public constructor, so none of its defaults apply; every field comes from
     * the parcel in the order writeToParcel used.
     */
    protected Js_exam(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }
    public static final Parcelable.Creator<Js_exam> CREATOR = new Parcelable.Creator<Js_exam>() {
        @Override
        public Js_exam createFromParcel(Parcel source) {
            return new Js_exam(source);
        }
        @Override
        public Js_exam[] newArray(int size) {
            return new Js_exam[size];
        }
    };
}
