/*
 * Defines the "js_remindersetting" unit for the BaseUnit framework. The no-argument constructor
 * fills the inherited settings: no container key, not a root stack, animated, and "Local"
 * construction in "Async" mode. getMainPage names JsReminderExamlistActivity as the page to show,
 * and open just passes through to BaseUnit. The Parcelable members write eight inherited fields
 * and rebuild them in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.page.JsReminderExamlistActivity;

public class Js_remindersetting extends BaseUnit implements Parcelable {
    public Js_remindersetting() {
        super.containerKey = null;
        super.rootstack = false;
        super.animat = true;
        super.construct = "Local";
        super.constructMode = "Async";
        super.unitKey = "js_remindersetting";
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return JsReminderExamlistActivity.class;
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor below, which reads the fields
     * back.
     */
    public static final Creator<Js_remindersetting> CREATOR = new Creator<Js_remindersetting>() {
        @Override
        public Js_remindersetting createFromParcel(Parcel source) {
            return new Js_remindersetting(source);
        }

        @Override
        public Js_remindersetting[] newArray(int size) {
            return new Js_remindersetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields are positional, so this write order must match the read order in the
        // Parcel constructor exactly. Reordering either side shifts every later value.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean is stored as one byte, 1 for true and 0 for false. It is read back as "not
        // zero".
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Js_remindersetting(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

}
