/*
 * Describes a unit whose main page is ExerChapterActivity and carries its settings across Android
 * Parcel boundaries. The no-argument constructor fixes the defaults. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types, or the fields
 * read back shifted.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.exer_chapter.page.ExerChapterActivity;

public class Exer_chapter extends BaseUnit  implements Parcelable {

    /**
     * Only the six fields set here get defaults; constructParam and unitDataUpdatdPack keep
     * whatever BaseUnit gives them.
     */
    public Exer_chapter(){
        containerKey=null;
        rootstack=false;
        animat=true;
        construct="Local";
        constructMode="Async";
        unitKey="exer_chapter";

    }

    @Override
    public Class<?> getMainPage() {
        return ExerChapterActivity.class;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is unitKey, containerKey, two booleans as 1/0 bytes, then four strings.
        // The Parcel constructor reads in exactly this sequence.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Exer_chapter(Parcel in) {
        this.unitKey=in.readString();
        this.containerKey = in.readString();
        // Any nonzero byte reads back as true, matching the 1/0 written for each boolean.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0 ;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<Exer_chapter> CREATOR = new Creator<Exer_chapter>() {
        public Exer_chapter createFromParcel(Parcel source) {
            return new Exer_chapter(source);
        }

        public Exer_chapter[] newArray(int size) {
            return new Exer_chapter[size];
        }
    };
}
