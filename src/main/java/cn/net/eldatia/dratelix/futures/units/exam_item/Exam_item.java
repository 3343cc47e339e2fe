/*
 * Describes an exam-item unit whose main page is ExamItemActivity, and lets it travel through
 * Android Parcels. The no-argument constructor fills in the unit's defaults. The Parcel
 * constructor and writeToParcel must handle the same eight fields in the same order. CREATOR
 * rebuilds instances from a Parcel.
 */
package cn.net.eldatia.dratelix.futures.units.exam_item;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.exam_item.page.ExamItemActivity;

public class Exam_item extends BaseUnit implements Parcelable
{
    /**
     * Defaults for a fresh unit: no container key, not a root stack entry, animated, built locally
     * and asynchronously. constructParam and unitDataUpdatdPack are left as the base class holds
     * them.
     */
    public Exam_item() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "exam_item";
    }

    @Override
    protected Class<?> getMainPage() { return ExamItemActivity.class; }


    /**
     * Reads fields strictly in the order writeToParcel wrote them, because a Parcel has no field
     * names. Reordering either side silently shifts every later value.
     */
    protected Exam_item(Parcel in) {
        super.unitKey = in.readString();
        super.containerKey = in.readString();
        // A boolean travels as a single byte: 1 for true, 0 for false. Any nonzero byte reads back
        // as true.
        super.rootstack = in.readByte() != 0;
        super.animat = in.readByte() != 0;
        super.construct = in.readString();
        super.constructParam = in.readString();
        super.constructMode = in.readString();
        super.unitDataUpdatdPack = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(super.unitKey);
        dest.writeString(super.containerKey);
        dest.writeByte((byte) (super.rootstack ? 1 : 0));
        dest.writeByte((byte) (super.animat ? 1 : 0));
        dest.writeString(super.construct);
        dest.writeString(super.constructParam);
        dest.writeString(super.constructMode);
        dest.writeString(super.unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Exam_item objects and arrays from a Parcel.
     * Without it, unparcelling fails.
     */
    public static final Creator<Exam_item> CREATOR = new Creator<Exam_item>() {
        @Override
        public Exam_item createFromParcel(Parcel in) {
            return new Exam_item(in);
        }

        @Override
        public Exam_item[] newArray(int size) {
            return new Exam_item[size];
        }
    };
}
