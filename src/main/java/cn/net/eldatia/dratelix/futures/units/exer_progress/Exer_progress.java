/*
 * Describes the exer_progress unit. The default constructor fills the inherited unit settings,
 * getMainPage names ExerProgressActivity as the screen to open, and Parcelable support lets the
 * unit pass between Android components. writeToParcel and the Parcel constructor must stay in
 * step: they write and read the same eight values in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.exer_progress.page.ExerProgressActivity;

public class Exer_progress extends BaseUnit implements Parcelable {

    /**
     * Defaults are no container key, not a stack root, animated, built from local data in async
     * mode; constructParam and unitDataUpdatdPack are not set here.
     */
    public Exer_progress(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "exer_progress";
    }

    @Override
    public Class<?> getMainPage() {
        return ExerProgressActivity.class;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the Parcel
        // constructor reads any nonzero byte back as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Exer_progress(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<Exer_progress> CREATOR = new Parcelable.Creator<Exer_progress>() {
        @Override
        public Exer_progress createFromParcel(Parcel source) {
            return new Exer_progress(source);
        }

        @Override
        public Exer_progress[] newArray(int size) {
            return new Exer_progress[size];
        }
    };
}
