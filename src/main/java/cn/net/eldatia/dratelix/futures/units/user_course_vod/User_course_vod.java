/*
 * Describes the "user_course_vod" unit, whose main page is UserCourseVodActivity, and lets it be
 * passed as a Parcelable. The public constructor fills in the default settings. writeToParcel and
 * the protected Parcel constructor handle the same eight fields in the same order, so an instance
 * survives being sent between Android components.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.page.UserCourseVodActivity;

public class User_course_vod extends BaseUnit implements Parcelable
{
    /**
     * constructParam and unitDataUpdatdPack are not set here, but they are still written and read
     * by the parcel methods.
     */
    public User_course_vod() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Server";
        constructMode = "Sync";
        unitKey = "user_course_vod";
    }

    @Override
    public Class<?> getMainPage() {
        return UserCourseVodActivity.class;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in User_course_vod(Parcel) exactly, or each
        // field would receive its neighbour's value.
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Booleans are written as one byte each, 1 or 0, and read back as true when the byte is
        // non-zero.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<User_course_vod> CREATOR = new Parcelable.Creator<User_course_vod>() {
        @Override
        public User_course_vod createFromParcel(Parcel source) {
            return new User_course_vod(source);
        }

        @Override
        public User_course_vod[] newArray(int size) {
            return new User_course_vod[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them, starting with unitKey and ending
     * with unitDataUpdatdPack.
     */
    protected User_course_vod(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }
}
