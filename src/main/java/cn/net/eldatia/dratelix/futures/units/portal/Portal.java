/*
 * Describes the portal unit: its key, stack and animation flags, and a server-side, asynchronous
 * construct mode. It picks which activity opens based on the running app key. The unit is
 * Parcelable so it can travel in a Parcel: writeToParcel and the Parcel constructor move the same
 * eight fields in the same order, and CREATOR rebuilds instances from that data.
 */
package cn.net.eldatia.dratelix.futures.units.portal;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.portal.page.PortalActivity;
import cn.net.eldatia.dratelix.futures.units.portal.page.SynPortalActivity;

public class Portal extends BaseUnit implements Parcelable {
    /**
     * Defaults for a fresh portal unit. constructParam and unitDataUpdatdPack are not set here, so
     * they keep BaseUnit's values.
     */
    public Portal(){
        containerKey=null;
        rootstack=true;
        animat=true;
        construct="Server";
        constructMode="Async";
        unitKey="portal";
    }

    @Override
    public void open(String param, Activity from) {

        super.open(param, from);

    }

    @Override
    public  Class<?> getMainPage(){

        // Only an exact match on the app key selects SynPortalActivity. Any other key gets
        // PortalActivity.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")){
            return SynPortalActivity.class;
        }

        return PortalActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in Portal(Parcel). Booleans are written as one
        // byte, 1 or 0.
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);

    }

    protected Portal(Parcel in) {
        unitKey=in.readString();
        containerKey=in.readString();
        // Any nonzero byte reads back as true.
        rootstack= in.readByte() != 0;
        animat= in.readByte() != 0;
        construct=in.readString();
        constructParam=in.readString();
        constructMode=in.readString();
        unitDataUpdatdPack=in.readString();
    }

    public static final Parcelable.Creator<Portal> CREATOR = new Parcelable.Creator<Portal>() {
        @Override
        public Portal createFromParcel(Parcel source) {

            return new Portal(source);
        }

        @Override
        public Portal[] newArray(int size) {

            return new Portal[size];
        }
    };
}
