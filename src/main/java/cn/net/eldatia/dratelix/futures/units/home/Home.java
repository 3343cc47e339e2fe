/*
 * Describes the home unit. The no-argument constructor fills the base-class settings: container
 * key main, a root stack with animation, and local async construction. getMainPage names MainPage
 * as the page to show. It is Parcelable so it can be passed between components, and writeToParcel
 * and the Parcel constructor must keep their eight fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;

public class Home extends BaseUnit implements Parcelable {
    public Home() {
        containerKey = "main";
        rootstack = true;
        animat = true;

        construct = "Local";
        constructMode = "Async";

        unitKey = "home";
    }

    @Override
    public Class<?> getMainPage() {
        return MainPage.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Each flag travels as a byte, 1 for true and 0 for false, and reading treats any nonzero
        // byte as true.
        dest.writeByte(rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(animat ? (byte) 1 : (byte) 0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);

    }

    /**
     * Reads the fields in exactly the write order, since a mismatch would shift every later value.
     */
    protected Home(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    /**
     * Parcelable needs this to rebuild Home objects and arrays from a Parcel.
     */
    public static final Creator<Home> CREATOR = new Creator<Home>() {
        @Override
        public Home createFromParcel(Parcel source) {
            return new Home(source);
        }

        @Override
        public Home[] newArray(int size) {
            return new Home[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
