/*
 * Describes the web-view unit. The constructor sets its key and fixed open options, and
 * getMainPage picks which activity opens it. The Parcelable members let the unit travel inside an
 * Intent or Bundle. open adds nothing beyond the base class.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_webview.page.SynUserWebviewActivity;
import cn.net.eldatia.dratelix.futures.units.user_webview.page.UserWebviewActivity;

public class User_webview extends BaseUnit implements Parcelable {

    public User_webview() {

        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;

        this.construct = "Local";
        this.constructMode = "Async";

        this.unitKey = "user_webview";
    }


    @Override
    public void open(String options, Activity srcActivity) {
        super.open(options, srcActivity);
    }

    @Override
    public Class<?> getMainPage() {
        // Only this one app key gets the Syn variant; every other key opens UserWebviewActivity.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn"))
            return SynUserWebviewActivity.class;

        return UserWebviewActivity.class;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order; adding or reordering a field here needs the same change there, or values land in
        // the wrong fields.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are written as a byte, 1 for true and 0 for false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);

    }

    protected User_webview(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte reads back as true.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();

    }

    /**
     * Parcelable needs this to rebuild the unit from a parcel; it hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<User_webview> CREATOR = new Parcelable.Creator<User_webview>() {
        @Override
        public User_webview createFromParcel(Parcel source) {
            return new User_webview(source);
        }

        @Override
        public User_webview[] newArray(int size) {
            return new User_webview[size];
        }
    };
}
