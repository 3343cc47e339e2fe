/*
 * Describes the coupons unit to the BaseUnit framework. The constructor fixes its key and launch
 * settings, getMainPage names MyCouponActivity as the page to open, and the Parcelable members
 * carry all eight fields across intents.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.coupon_my.page.MyCouponActivity;

/**
 * Unit descriptor of the user's coupons.
 */
public class Coupon_my extends BaseUnit implements Parcelable {
    public Coupon_my() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "coupon_my";
    }

    @Override
    protected Class<?> getMainPage() {
        return MyCouponActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor exactly; a swapped pair would
        // read one string into another field.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Rebuilds a unit from writeToParcel's output, reading fields in the same order.
     */
    protected Coupon_my(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel needs this to recreate units; newArray supplies typed arrays.
     */
    public static final Creator<Coupon_my> CREATOR = new Creator<Coupon_my>() {
        @Override
        public Coupon_my createFromParcel(Parcel source) {
            return new Coupon_my(source);
        }

        @Override
        public Coupon_my[] newArray(int size) {
            return new Coupon_my[size];
        }
    };
}
