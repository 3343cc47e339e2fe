/*
 * Describes the unit that opens VodCacheActivity to choose course videos for caching, and carries
 * its settings between components as a Parcelable. The no-argument constructor fixes the defaults.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel holds
 * only values in sequence and no names.
 */
package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page.VodCacheActivity;

/**
 * Unit descriptor of choosing the course videos to download.
 */
public class Download_prepare_coursevideo extends BaseUnit implements Parcelable {
    /**
     * Defaults for a fresh descriptor: no container key, not a root of the stack, animated, built
     * locally and synchronously. constructParam and unitDataUpdatdPack keep whatever BaseUnit
     * gives them.
     */
    public Download_prepare_coursevideo() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Sync";
        this.unitKey = "download_prepare_coursevideo";
    }

    @Override
    protected Class<?> getMainPage() {
        return VodCacheActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values go out in a fixed order, and the Parcel constructor reads them back in
        // exactly this order, so adding or moving a field means changing both places.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Download_prepare_coursevideo(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the descriptor from a Parcel through this hook, so it has to stay a public
     * static field named CREATOR.
     */
    public static final Creator<Download_prepare_coursevideo> CREATOR = new Creator<Download_prepare_coursevideo>() {
        @Override
        public Download_prepare_coursevideo createFromParcel(Parcel source) {
            return new Download_prepare_coursevideo(source);
        }

        @Override
        public Download_prepare_coursevideo[] newArray(int size) {
            return new Download_prepare_coursevideo[size];
        }
    };
}
