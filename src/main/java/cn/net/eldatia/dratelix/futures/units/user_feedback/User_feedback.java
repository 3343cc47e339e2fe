/*
 * Describes the unit keyed "user_feedback", whose main page is UserFeedbackActivity, and lets it
 * travel through a Parcel. The no-argument constructor fixes the unit's settings. writeToParcel
 * and the Parcel constructor carry the same eight inherited fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_feedback;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_feedback.page.UserFeedbackActivity;

public class User_feedback extends BaseUnit implements Parcelable {

    /**
     * Sets fixed defaults. constructParam and unitDataUpdatdPack are not set here, so they keep
     * whatever BaseUnit gives them.
     */
    public User_feedback() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "user_feedback";
    }

    @Override
    public void open(String options, Activity activity) {
        // Adds nothing to the base behaviour; all opening logic is in BaseUnit.open.
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return UserFeedbackActivity.class;
    }

    //******************************************以下parcelable************************************

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and bytes, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the read order in the Parcel constructor exactly, or
        // values will land in the wrong fields.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans travel as one byte each: 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_feedback(Parcel in) {

        // Reads fields in the order writeToParcel wrote them: unitKey, containerKey, two flag
        // bytes, then the four remaining strings.
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses this creator to rebuild User_feedback objects and arrays from a Parcel.
     */
    public static final Creator<User_feedback> CREATOR = new Creator<User_feedback>() {
        @Override
        public User_feedback createFromParcel(Parcel source) {
            return new User_feedback(source);
        }

        @Override
        public User_feedback[] newArray(int size) {
            return new User_feedback[size];
        }
    };

}
