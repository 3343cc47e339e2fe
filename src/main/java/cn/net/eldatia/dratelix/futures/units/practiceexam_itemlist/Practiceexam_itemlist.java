/*
 * Describes the practice-exam list unit as a fixed configuration and ties it to
 * PracticeexamListActivity as its main page. The no-argument constructor sets that configuration,
 * with "Async" as the construct mode. The Parcelable members let the unit travel inside an Intent
 * or Bundle. writeToParcel writes eight fields, and the Parcel constructor reads them back in the
 * same order, so the two must change together.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.page.PracticeexamListActivity;

public class Practiceexam_itemlist extends BaseUnit implements Parcelable {


    /**
     * Leaves constructParam and unitDataUpdatdPack untouched, so they keep whatever BaseUnit gives
     * them until a Parcel round trip fills them.
     */
    public Practiceexam_itemlist(){
        this.unitKey = "practiceexam_itemlist";
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";//本地构造
        this.constructMode = "Async";//异步构造
    }

    @Override
    protected Class<?> getMainPage() {
        return PracticeexamListActivity.class;
    }


    public static final Creator<Practiceexam_itemlist> CREATOR = new Creator<Practiceexam_itemlist>() {
        public Practiceexam_itemlist createFromParcel(Parcel source) {
            return new Practiceexam_itemlist(source);
        }

        public Practiceexam_itemlist[] newArray(int size) {
            return new Practiceexam_itemlist[size];
        }
    };

    /**
     * Reads each field at the position writeToParcel wrote it; a mismatch would shift every later
     * field.
     */
    protected Practiceexam_itemlist(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Booleans travel as one byte: 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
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
}
