/*
 * Describes the download_my unit: the no-argument constructor fills in its settings, getMainPage
 * points it at MyDownLoadActivity, and the Parcelable members let the same eight fields travel
 * inside a Parcel and be rebuilt on the other side. Writing and reading must visit the fields in
 * one fixed order.
 */
package cn.net.eldatia.dratelix.futures.units.download_my;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.download_my.page.MyDownLoadActivity;

public class Download_my extends BaseUnit implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested length.
     */
    public static final Creator<Download_my> CREATOR = new Creator<Download_my>() {
        @Override
        public Download_my createFromParcel(Parcel in) {
            return new Download_my(in);
        }

        @Override
        public Download_my[] newArray(int size) {
            return new Download_my[size];
        }
    };

    @Override
    protected Class<?> getMainPage() {
        return MyDownLoadActivity.class;
    }

    public Download_my() {
        super();
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Sync";

        this.unitKey = "download_my";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, and any non-zero byte means true.
     */
    protected Download_my(Parcel in) {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
