/*
 * Describes the password-recovery unit: the constructor fills the inherited settings with fixed
 * values, getMainPage picks the activity the unit shows, and the Parcelable members let the unit
 * travel inside an Intent or Bundle. open adds nothing to the superclass behavior. writeToParcel
 * and the Parcel constructor must keep the same field order, because Parcel reads fields back by
 * position, not by name.
 */
package cn.net.eldatia.dratelix.futures.units.user_findpassword;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_findpassword.page.SynUserFindpasswordActivity;

public class User_findpassword extends BaseUnit implements Parcelable {
    /**
     * containerKey starts null, and constructParam and unitDataUpdatdPack are not touched here;
     * Parcel writes a null string and reads it back as null, so these survive a round trip.
     */
    public User_findpassword() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Server";
        constructMode = "Sync";
        unitKey = "user_findpassword";
    }

    @Override
    public void open(String options, Activity fromActivity) {
        super.open(options, fromActivity);
    }

    @Override
    public Class<?> getMainPage() {
        // The "gpjiaoshi.syn" app key gets its own page. The default page of other keys is not in
        // the tree, so the syn page plays its role too.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")) {
            return SynUserFindpasswordActivity.class;
        } else {
            return SynUserFindpasswordActivity.class;
        }
    }

    public static final Creator<User_findpassword> CREATOR = new Creator<User_findpassword>() {
        @Override
        public User_findpassword createFromParcel(Parcel in) {
            return new User_findpassword(in);
        }

        @Override
        public User_findpassword[] newArray(int size) {
            return new User_findpassword[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Each boolean goes out as one byte, 1 or 0; the constructor below treats any nonzero byte
        // as true.
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    protected User_findpassword(Parcel in) {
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
