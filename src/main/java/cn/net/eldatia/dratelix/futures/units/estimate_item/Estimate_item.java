/*
 * Describes the estimate_item unit: the default constructor fills the inherited fields with this
 * unit's key and launch settings, and getMainPage names the screen that opens it. The Parcelable
 * members let an instance pass between Android components by writing and reading those inherited
 * fields in one fixed order.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_item;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.estimate_item.page.EstimateItemActivity;

public class Estimate_item extends BaseUnit implements Parcelable {

    /**
     * containerKey is set to null, and constructParam and unitDataUpdatdPack are not assigned
     * here. The parcel still writes them, and Parcel.writeString accepts null.
     */
    public Estimate_item(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "estimate_item";
    }


    @Override
    public Class<?> getMainPage() {
        return EstimateItemActivity.class;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Each
        // boolean goes as one byte: 1 for true and 0 for false.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Estimate_item(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any nonzero byte reads back as true.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<Estimate_item> CREATOR = new Creator<Estimate_item>() {

        @Override
        public Estimate_item createFromParcel(Parcel source) {
            return new Estimate_item(source);
        }

        @Override
        public Estimate_item[] newArray(int size) {
            return new Estimate_item[size];
        }
    };

}
