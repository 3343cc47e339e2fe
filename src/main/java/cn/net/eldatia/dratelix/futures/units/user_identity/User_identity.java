/*
 * Describes the user_identity unit for the BaseUnit framework. The no-argument constructor sets
 * the unit's fixed settings, and getMainPage names the activity that opens it. Parcelable support
 * lets the descriptor be passed between components by writing and reading the same eight fields in
 * the same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_identity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_identity.page.UserIdentityShoppingGuideActivity;

public class User_identity extends BaseUnit implements Parcelable{

    public final static Parcelable.Creator<User_identity> CREATOR = new Parcelable.Creator<User_identity>() {
        public User_identity createFromParcel(Parcel source)
        {
            return new User_identity(source);
        }
        public User_identity[] newArray(int size)
        {
            return new User_identity[size];
        }
    };

    public User_identity() {
        super();
        // constructParam and unitDataUpdatdPack are not set here, so they keep whatever BaseUnit
        // gives them.
        unitKey = "user_identity";
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Server";
        constructMode = "Sync";
    }


    @Override
    public Class<?> getMainPage() {
        return UserIdentityShoppingGuideActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(rootstack?(byte)1:0);
        dest.writeByte(animat?(byte)1:0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    protected User_identity(Parcel in)
    {
        super();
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
