/*
 * Defines the practice-exam item unit as a BaseUnit whose main page is PracticeexamItemActivity,
 * and makes it Parcelable so it can pass between Android components. The no-arg constructor fixes
 * its key and launch settings, while the Parcel constructor and writeToParcel move eight fields in
 * one fixed order.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_item;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.page.PracticeexamItemActivity;

public class Practiceexam_item extends BaseUnit implements Parcelable {


    @Override
    protected Class<?> getMainPage() {
        return PracticeexamItemActivity.class;
    }

    public Practiceexam_item() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "practiceexam_item";
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value. Booleans travel as bytes, and any nonzero byte reads as true.
     */
    protected Practiceexam_item(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack=in.readString();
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

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates an
     * empty typed array of the requested size.
     */
    public static final Creator<Practiceexam_item> CREATOR = new Creator<Practiceexam_item>() {
        @Override
        public Practiceexam_item createFromParcel(Parcel in) {
            return new Practiceexam_item(in);
        }

        @Override
        public Practiceexam_item[] newArray(int size) {
            return new Practiceexam_item[size];
        }
    };
}
