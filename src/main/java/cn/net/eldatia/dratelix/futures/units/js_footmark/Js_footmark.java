/*
 * Describes the js_footmark unit to the BaseUnit framework. The no-argument constructor fixes its
 * key and launch settings, getMainPage names JsFootmarkActivity as the screen to show, and open
 * hands everything to BaseUnit. Parcelable support lets an instance move between components:
 * writeToParcel and the Parcel constructor carry the same eight inherited fields in the same
 * order.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_footmark.page.JsFootmarkActivity;

public class Js_footmark extends BaseUnit implements Parcelable {

    /**
     * Defaults for a new unit are no container key, not a stack root, animated, and built locally
     * in async mode. constructParam and unitDataUpdatdPack keep whatever BaseUnit gives them.
     */
    public Js_footmark() {
    	containerKey = null;
    	rootstack = false;
    	animat = true;
    	construct = "Local";
    	constructMode = "Async";

    	unitKey = "js_footmark";
    }

    @Override
    public void open(String options, Activity fatherActivity) {
    	super.open(options, fatherActivity);
    }

    @Override
    public Class<?> getMainPage() {
    	return JsFootmarkActivity.class;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value. Each boolean comes back from one byte, and any nonzero byte
     * means true.
     */
    protected Js_footmark(Parcel in) {
    	unitKey = in.readString();
    	containerKey = in.readString();
    	rootstack = in.readByte() != 0;
    	animat = in.readByte() != 0;
    	construct = in.readString();
    	constructParam = in.readString();
    	constructMode = in.readString();
    	unitDataUpdatdPack = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(unitKey);
    	dest.writeString(containerKey);
    	dest.writeByte((byte) (rootstack ? 1 : 0));
    	dest.writeByte((byte) (animat ? 1 : 0));
    	dest.writeString(construct);
    	dest.writeString(constructParam);
    	dest.writeString(constructMode);
    	dest.writeString(unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
    	return 0;
    }

    public static final Creator<Js_footmark> CREATOR = new Creator<Js_footmark>() {
    	@Override
    	public Js_footmark createFromParcel(Parcel in) {
    		return new Js_footmark(in);
    	}

    	@Override
    	public Js_footmark[] newArray(int size) {
    		return new Js_footmark[size];
    	}
    };
}
