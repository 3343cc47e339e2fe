/*
 * Describes the startup unit: its defaults, which activity opens it, and how it crosses process or
 * intent boundaries as a Parcelable. The constructor fixes the defaults. getMainPage picks the
 * page from the real app key. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.startup;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.startup.page.StartupActivity;
import cn.net.eldatia.dratelix.futures.units.startup.page.SynStartupActivity;

public class Startup extends BaseUnit implements Parcelable {
    /**
     * Defaults: a root-stack, animated unit built locally and asynchronously under the key
     * "startup", with no container.
     */
    public Startup() {
        containerKey = null;
        rootstack = true;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "startup";
    }

    @Override
    public Class<?> getMainPage() {
        // Only this exact real app key opens SynStartupActivity. Every other key opens
        // StartupActivity.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")) {
            return SynStartupActivity.class;
        }
        return StartupActivity.class;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Startup(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any nonzero byte reads back as true.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack=in.readString();
    }

    public static final Creator<Startup> CREATOR = new Creator<Startup>() {
        @Override
        public Startup createFromParcel(Parcel source) {
            return new Startup(source);
        }

        @Override
        public Startup[] newArray(int size) {
            return new Startup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
