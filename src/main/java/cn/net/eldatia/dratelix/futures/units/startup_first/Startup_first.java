/*
 * Gives the framework this unit's settings and its start activity through getMainPage, and lets
 * the descriptor be flattened into a Parcel and rebuilt from one so it can travel inside an Intent
 * or Bundle. writeToParcel and the Parcel constructor must list the same eight fields in the same
 * order, because a Parcel stores only values and no field names.
 */
package cn.net.eldatia.dratelix.futures.units.startup_first;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.startup_first.page.SynStartupFirstActivity;

/**
 * Unit descriptor of the first start, which loads the app's data.
 */
public class Startup_first extends BaseUnit implements Parcelable {
    /**
     * Fixed settings of this unit; constructParam and unitDataUpdatdPack are not set here and keep
     * whatever BaseUnit gives them.
     */
    public Startup_first() {
        this.containerKey = null;
        this.rootstack = true;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Async";
        this.unitKey = "startup_first";
    }

    @Override
    protected Class<?> getMainPage() {
        return SynStartupFirstActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans go out as one byte, 1 or 0, and the reader turns any non-zero byte back into
        // true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Startup_first(Parcel in) {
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

    /**
     * Android looks up this static field by name when it rebuilds the unit from a Parcel.
     */
    public static final Creator<Startup_first> CREATOR = new Creator<Startup_first>() {
        @Override
        public Startup_first createFromParcel(Parcel source) {
            return new Startup_first(source);
        }

        @Override
        public Startup_first[] newArray(int size) {
            return new Startup_first[size];
        }
    };
}
