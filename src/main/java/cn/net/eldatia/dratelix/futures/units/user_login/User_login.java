/*
 * Login unit for the dratelix futures app: it chooses which login screen to open from the running
 * app key, fixes its unit settings in the no-argument constructor, and writes all eight fields to
 * a Parcel and reads them back so the unit can pass between Android components. The write order
 * and the read order must match exactly.
 */
package cn.net.eldatia.dratelix.futures.units.user_login;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_login.page.SynUserLoginActivity;
import cn.net.eldatia.dratelix.futures.units.user_login.page.UserLoginActivity;

public class User_login extends BaseUnit implements Parcelable {

    //入口
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Class<?> getMainPage() {
        // Only the app key "gpjiaoshi.syn" selects SynUserLoginActivity; any other key falls
        // through to UserLoginActivity.
        if(Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")){
            return SynUserLoginActivity.class;
        }

        return UserLoginActivity.class;
    }

    //构造
    ///////////////////////////////////////////////////////////////////////////
    public User_login() {
        // constructParam and unitDataUpdatdPack are not set here, so they keep whatever BaseUnit
        // gives them.
        this.containerKey = null;
        this.rootstack=false;
        this.animat=true;

        this.construct="Server";
        this.constructMode="Async";
        this.unitKey = "user_login";
    }

    //Parcelable
    ///////////////////////////////////////////////////////////////////////////
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reordering either side would
     * shift every later value into the wrong field.
     */
    protected User_login(Parcel in) {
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
     * Android looks up this static CREATOR to rebuild the unit, and it hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<User_login> CREATOR = new Creator<User_login>() {
        @Override public User_login createFromParcel(Parcel source) {
            return new User_login(source);
        }

        @Override public User_login[] newArray(int size) {
            return new User_login[size];
        }
    };
}
