/*
 * Describes the special exam list unit and carries it between components as a Parcelable. The
 * constructor fixes the unit key and its opening options, and getMainPage names
 * JsExamlistSpecialActivity as the page to show. writeToParcel and the Parcel constructor move
 * eight fields in the same order, and CREATOR uses that constructor to rebuild an instance.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page.JsExamlistSpecialActivity;

/**
 * Unit descriptor of the job-search special exam list.
 */
public class Js_examlistspecial extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack are not set here and keep whatever BaseUnit gives
     * them.
     */
    public Js_examlistspecial() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "js_examlistspecial";
    }

    @Override
    protected Class<?> getMainPage() {
        return JsExamlistSpecialActivity.class;
    }

    /**
     * The order here must match the Parcel constructor field for field. Booleans go as one byte, 1
     * or 0, and any nonzero byte reads back as true.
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

    protected Js_examlistspecial(Parcel in) {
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

    public static final Creator<Js_examlistspecial> CREATOR = new Creator<Js_examlistspecial>() {
        @Override
        public Js_examlistspecial createFromParcel(Parcel source) {
            return new Js_examlistspecial(source);
        }

        @Override
        public Js_examlistspecial[] newArray(int size) {
            return new Js_examlistspecial[size];
        }
    };
}
