/*
 * Describes the js_search unit to the BaseUnit framework. The constructor fills in its fixed
 * settings, getMainPage names the activity that opens the unit, and the Parcelable members let the
 * whole descriptor be passed between components. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order, so a field added to one must be added to the
 * other at the same position.
 */
package cn.net.eldatia.dratelix.futures.units.js_search;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchActivity;

public class Js_search extends BaseUnit implements Parcelable {

	public Js_search() {
		super();
		// 请在各自单元模块内编辑自定义参数
		containerKey = null;
		rootstack = false;
		animat = true;
		construct = "Local";
		constructMode = "Async";
		unitKey = "js_search";
	}

    @Override
    public Class<?> getMainPage() {
        // 请在各自单元模块内编辑主页面
        return JsSearchActivity.class;
    }

    /**
     * Android's Parcelable mechanism looks up CREATOR to rebuild instances, and it hands each
     * parcel to the protected Parcel constructor.
     */
    public static final Creator<Js_search> CREATOR = new Creator<Js_search>() {

		@Override
		public Js_search createFromParcel(Parcel source) {
			return new Js_search(source);
		}

		@Override
		public Js_search[] newArray(int size) {
			return new Js_search[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.unitKey);
		dest.writeString(this.containerKey);
		// Booleans travel as single bytes, 1 for true and 0 for false, and the reader counts any
		// non-zero byte as true.
		dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
		dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
		dest.writeString(this.construct);
		dest.writeString(this.constructParam);
		dest.writeString(this.constructMode);
		dest.writeString(this.unitDataUpdatdPack);
	}

	/**
	 * The default constructor is not called here, so its defaults do not apply and every field,
	 * null strings included, comes from the parcel.
	 */
	protected Js_search(Parcel in) {
		this.unitKey = in.readString();
		this.containerKey = in.readString();
		this.rootstack = in.readByte() != 0;
		this.animat = in.readByte() != 0;
		this.construct = in.readString();
		this.constructParam = in.readString();
		this.constructMode = in.readString();
		this.unitDataUpdatdPack = in.readString();
	}
}
