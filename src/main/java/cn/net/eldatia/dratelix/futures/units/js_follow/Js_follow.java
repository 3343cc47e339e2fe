/*
 * Describes one navigable unit to the surrounding unit framework and lets it be carried between
 * Android components as a Parcelable. The constructor fixes the unit's key and its container,
 * stack, animation and construct settings, and getMainPage names JsFollowActivity as the page to
 * show. writeToParcel and the protected Parcel constructor form a matched pair: CREATOR calls the
 * constructor, which reads the values back in exactly the order they were written.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_follow.page.JsFollowActivity;

public class Js_follow extends BaseUnit implements Parcelable {

    /**
     * Gives every instance the same fixed settings; constructParam and unitDataUpdatdPack are not
     * assigned here, so they keep whatever BaseUnit gives them.
     */
    public Js_follow() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "js_follow";
    }

    @Override
    public void open(String param, Activity activity) {
        super.open(param, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return JsFollowActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight values in a fixed order that the Parcel constructor must mirror exactly,
        // because a Parcel has no field names and a reordering would shift every later value.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans travel as single bytes, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the same eight values in the same order as writeToParcel; adding a field means
     * changing both methods in step.
     */
    protected Js_follow(Parcel in) {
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
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, for example
     * from Intent extras; newArray only allocates an empty typed array.
     */
    public static final Creator<Js_follow> CREATOR = new Creator<Js_follow>() {
        @Override
        public Js_follow createFromParcel(Parcel source) {
            return new Js_follow(source);
        }

        @Override
        public Js_follow[] newArray(int size) {
            return new Js_follow[size];
        }
    };
}
