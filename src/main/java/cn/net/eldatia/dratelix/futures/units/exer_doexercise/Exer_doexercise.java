/*
 * Describes the do-exercise unit: its key, its start-up settings, and ExerDoexerciseActivity as
 * its main page. It can be sent through a Parcel, and writeToParcel and the Parcel constructor
 * must handle the eight inherited fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerDoexerciseActivity;

public class Exer_doexercise extends BaseUnit implements Parcelable {
    /**
     * Android uses this creator to rebuild units from a Parcel through the protected constructor.
     */
    public static final Creator<Exer_doexercise> CREATOR = new Creator<Exer_doexercise>() {

        public Exer_doexercise createFromParcel(Parcel in) {
            return new Exer_doexercise(in);
        }

        public Exer_doexercise[] newArray(int size) {
            return new Exer_doexercise[size];
        }
    };

    /**
     * Default settings for a fresh unit. constructParam and unitDataUpdatdPack are not set here,
     * so they keep whatever BaseUnit gives them.
     */
    public Exer_doexercise() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "exer_doexercise";
    }

    @Override
    public Class<?> getMainPage() {
        return ExerDoexerciseActivity.class;
    }

    /**
     * Returns 0 because only strings and bytes are written, and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Booleans are stored as one byte each, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    /**
     * The reads mirror writeToParcel field by field. Adding or reordering a field on one side only
     * would shift every later value.
     */
    protected Exer_doexercise(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }
}
