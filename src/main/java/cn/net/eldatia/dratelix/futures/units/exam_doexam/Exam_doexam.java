/*
 * Describes the exam-cover unit to the BaseUnit framework. The no-argument constructor fixes its
 * key and launch settings, getMainPage names ExamCoverActivity as the page to open, and the
 * Parcelable members carry the same eight fields through a Parcel, so the descriptor can travel,
 * for example, as an Intent extra.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamCoverActivity;

/**
 * Unit descriptor of the cover of an exam, which starts the exam.
 */
public class Exam_doexam extends BaseUnit implements Parcelable {
    /**
     * constructParam and unitDataUpdatdPack are not assigned here but are still written by
     * writeToParcel.
     */
    public Exam_doexam() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "exam_doexam";
    }

    @Override
    protected Class<?> getMainPage() {
        return ExamCoverActivity.class;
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

    /**
     * Must read in exactly the order writeToParcel writes, or one string lands in another field.
     * Booleans travel as one byte, and any nonzero byte reads as true.
     */
    protected Exam_doexam(Parcel in) {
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
     * Android looks up this static field to rebuild instances from a Parcel; unparceling this
     * class fails without it.
     */
    public static final Creator<Exam_doexam> CREATOR = new Creator<Exam_doexam>() {
        @Override
        public Exam_doexam createFromParcel(Parcel source) {
            return new Exam_doexam(source);
        }

        @Override
        public Exam_doexam[] newArray(int size) {
            return new Exam_doexam[size];
        }
    };
}
