/*
 * Describes the "js_examlist" unit, which opens JsExamlistActivity, and makes it Parcelable so it
 * can be carried in a Parcel. The default constructor sets the fixed settings. writeToParcel and
 * the Parcel constructor must handle the same eight fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_examlist.page.JsExamlistActivity;

public class Js_examlist extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack are not set here and keep whatever BaseUnit gives
     * them.
     */
    public Js_examlist() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "js_examlist";

    }

    @Override
    public Class<?> getMainPage() {
        return JsExamlistActivity.class;
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Js_examlist> CREATOR = new Creator<Js_examlist>() {
        @Override
        public Js_examlist createFromParcel(Parcel in) {
            return new Js_examlist(in);
        }

        @Override
        public Js_examlist[] newArray(int size) {
            return new Js_examlist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are written as the bytes 1 and 0, and any nonzero byte is read back as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Js_examlist(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

}
