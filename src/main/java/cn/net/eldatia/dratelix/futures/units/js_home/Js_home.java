/*
 * Describes the home unit: the constructor fixes its container, stack, animation, construct source
 * and mode, and key, and getMainPage names MainPage as its page class. The class is Parcelable,
 * and writeToParcel and the Parcel constructor move the same eight fields in the same order.
 * Because of that, the unit can travel through an Intent or Bundle and be rebuilt with its
 * settings intact.
 */
package cn.net.eldatia.dratelix.futures.units.js_home;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;

public class Js_home extends BaseUnit implements Parcelable {

    /**
     * Defaults for every new instance; constructParam and unitDataUpdatdPack are left as BaseUnit
     * sets them.
     */
    public Js_home() {
        this.containerKey = "main";//放在main，主页容器。
        this.rootstack = true;//根堆栈。
        this.animat = true;//动画。
        this.construct = "Local";//体构造地址：本地。
        this.constructMode = "Async";//"Async"异步模式。
        this.unitKey = "js_home";//体模块的唯一标识。
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return MainPage.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in Js_home(Parcel) exactly, since parcels carry no
        // field names.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans go in as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Js_home(Parcel in) {
        // Reads back in the same order writeToParcel used.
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
     * Used by the Parcelable system to rebuild instances and arrays of this unit.
     */
    public static final Creator<Js_home> CREATOR = new Creator<Js_home>() {
        @Override
        public Js_home createFromParcel(Parcel source) {
            return new Js_home(source);
        }

        @Override
        public Js_home[] newArray(int size) {
            return new Js_home[size];
        }
    };
}
