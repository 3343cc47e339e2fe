/*
 * Describes the unit that opens EstExamCoverActivity, the cover of an estimate exam, and carries
 * its settings between components as a Parcelable. It writes and reads the same eight values in
 * the same order as the course-video descriptor, but its default build mode is asynchronous.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity.EstExamCoverActivity;

/**
 * Unit descriptor of the cover of an estimate exam.
 */
public class Estimate_doexam extends BaseUnit implements Parcelable {
    /**
     * Defaults: no container key, not a stack root, animated, built locally and asynchronously.
     */
    public Estimate_doexam() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "estimate_doexam";
    }

    @Override
    protected Class<?> getMainPage() {
        return EstExamCoverActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because
        // values are read back by position only.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Estimate_doexam(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // A nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel stores.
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
     * Android uses this static CREATOR to rebuild the descriptor and to size arrays of it.
     */
    public static final Creator<Estimate_doexam> CREATOR = new Creator<Estimate_doexam>() {
        @Override
        public Estimate_doexam createFromParcel(Parcel source) {
            return new Estimate_doexam(source);
        }

        @Override
        public Estimate_doexam[] newArray(int size) {
            return new Estimate_doexam[size];
        }
    };
}
