/*
 * Describes the user note unit, whose main page is UserNoteActivity, with settings BaseUnit uses
 * when opening it. The no-argument constructor fills in the defaults: unit key "user_note", no
 * container key, not a root stack, animated, and "Local"/"Sync" for the two construct settings.
 * Parcelable support lets the descriptor be passed between Android components. The parcel
 * constructor restores exactly the fields that writeToParcel saves.
 */
package cn.net.eldatia.dratelix.futures.units.user_note;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_note.page.UserNoteActivity;

public class User_note extends BaseUnit implements Parcelable {
    public User_note() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Sync";

        unitKey="user_note";
    }

    @Override
    public Class<?> getMainPage() {
        return UserNoteActivity.class;
    }

    @Override
    public void open(String options, Activity from) {
        // Opening is left entirely to BaseUnit, passing the options string and the calling
        // activity through unchanged.
        super.open( options, from);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field.
        // Reordering either side would shift every later value.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are stored as one byte each, 1 for true and 0 for false, and read back as true
        // for any non-zero byte.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_note(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<User_note> CREATOR = new Parcelable.Creator<User_note>() {
        @Override
        public User_note createFromParcel(Parcel source) {
            return new User_note(source);
        }

        @Override
        public User_note[] newArray(int size) {
            return new User_note[size];
        }
    };
}
