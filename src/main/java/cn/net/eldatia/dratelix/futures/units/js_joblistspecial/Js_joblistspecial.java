/*
 * Describes the job-list unit to the unit framework. The constructor fixes the unit key and its
 * open settings, and getMainPage names the activity that is launched for it. The Parcelable
 * members let the descriptor travel between Android components. writeToParcel and the Parcel
 * constructor must handle the same eight fields in the same order, or every later field is read
 * into the wrong slot on restore.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page.JsJoblistSpecialActivity;

public class Js_joblistspecial extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack are not set here, so they keep whatever BaseUnit gives
     * them, yet both are still parcelled.
     */
    public Js_joblistspecial(){
        unitKey = "js_joblistspecial";
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
    }

    @Override
    public void open(String intent, Activity activity) {
        // All opening work is done by BaseUnit.open; this override adds nothing after that call.
        super.open(intent, activity);
        //intent 包含本单元的跳转参数
        //activity 打开本单元的起始Activity
    }

    @Override
    public Class<?> getMainPage() {
        return JsJoblistSpecialActivity.class;
    }



    public static final Creator<Js_joblistspecial> CREATOR = new Creator<Js_joblistspecial>() {
        @Override
        public Js_joblistspecial createFromParcel(Parcel in) {
            return new Js_joblistspecial(in);
        }

        @Override
        public Js_joblistspecial[] newArray(int size) {
            return new Js_joblistspecial[size];
        }
    };



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Each boolean travels as one byte, 1 or 0, and the reader counts any nonzero byte as
        // true.
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to one method
     * must be added to the other at the same position.
     */
    protected Js_joblistspecial(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
