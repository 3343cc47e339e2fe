/*
 * Describes the user course center unit: a parameterless constructor fills the BaseUnit settings
 * for a root-stack, animated unit built from the server asynchronously in the "main" container,
 * and Parcelable support carries those settings between components, with MainPage as the page
 * class hosting it.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;

public class User_course_center extends BaseUnit implements Parcelable {
    public User_course_center() {
        containerKey = "main";
        rootstack = true;
        animat = true;

        construct = "Server";
        constructMode = "Async";
        unitKey = "user_course_center";
    }

    @Override
    public Class<?> getMainPage() {
        return MainPage.class ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order, with the two booleans as a byte of 1 or 0; the Parcel
     * constructor below must read them back in exactly this order, or every later field gets
     * shifted data.
     */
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
     * Mirrors writeToParcel field for field; a nonzero byte becomes true, so 1 restores rootstack
     * and animat as true.
     */
    protected User_course_center(Parcel in) {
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
     * Framework entry point for rebuilding instances: createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<User_course_center> CREATOR = new Parcelable.Creator<User_course_center>() {
        @Override
        public User_course_center createFromParcel(Parcel source) {
            return new User_course_center(source);
        }

        @Override
        public User_course_center[] newArray(int size) {
            return new User_course_center[size];
        }
    };
}
