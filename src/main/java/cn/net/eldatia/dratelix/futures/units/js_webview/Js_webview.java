/*
 * Describes the js_webview unit. The constructor fixes its default settings, getMainPage names
 * JsWebviewActivity as the screen it opens, and Parcelable support writes and reads the same eight
 * fields so the unit can be passed through a Parcel.
 */
package cn.net.eldatia.dratelix.futures.units.js_webview;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_webview.page.JsWebviewActivity;

public class Js_webview extends BaseUnit implements Parcelable {
    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    /**
     * Defaults: no container key, not a root stack, animated, built locally in async mode;
     * constructParam and unitDataUpdatdPack are left as BaseUnit sets them.
     */
    public Js_webview() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "js_webview";
    }


    @Override
    public Class<?> getMainPage() {
        return JsWebviewActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the read order in the Parcel constructor field for
        // field, or values shift into the wrong fields.
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte(rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(animat ? (byte) 1 : (byte) 0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    protected Js_webview(Parcel in) {

        unitKey = in.readString();
        containerKey = in.readString();
        // Any non-zero byte reads back as true.
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Js_webview instances and arrays from a Parcel.
     */
    public static final Creator<Js_webview> CREATOR = new Creator<Js_webview>() {
        @Override
        public Js_webview createFromParcel(Parcel source) {
            return new Js_webview(source);
        }

        @Override
        public Js_webview[] newArray(int size) {
            return new Js_webview[size];
        }
    };
}
