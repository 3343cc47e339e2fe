/*
 * Describes the unit keyed "user_subject", whose main page is UserScreeningActivity. It can be
 * written to a Parcel and rebuilt from one, so it can be passed between Android components.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_subject.page.UserScreeningActivity;

/**
 * Descriptor for the subject unit. It opens UserScreeningActivity and can travel in a Parcel.
 */
public class User_subject extends BaseUnit implements Parcelable {

    /**
     * Defaults for a newly created unit. constructParam and unitDataUpdatdPack are not set here.
     */
    public User_subject(){
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "user_subject";
    }

    @Override
    public Class<?> getMainPage() {
        return UserScreeningActivity.class;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor reads them back in the
        // same order. Adding or reordering a field means changing both places.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans travel as single bytes, 1 or 0, and the reader treats any nonzero byte as true.
        // For example, rootstack false is written as 0 and read back as false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Restores all eight fields from the parcel, so the values come from the sender and not from
     * the no-argument defaults.
     */
    protected User_subject(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Creator<User_subject> CREATOR = new Creator<User_subject>() {
        @Override
        public User_subject createFromParcel(Parcel source) {
            return new User_subject(source);
        }

        @Override
        public User_subject[] newArray(int size) {
            return new User_subject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
