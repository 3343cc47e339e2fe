/*
 * Describes the coupon details unit, which opens CouponDetailActivity and can be passed inside a
 * Parcel. The constructor sets fixed defaults, and the Parcel read and write copy eight fields in
 * one shared order, the same layout Chatroom uses.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_details;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.coupon_details.page.CouponDetailActivity;

public class Coupon_details extends BaseUnit implements Parcelable {
    /**
     * Sets a local, synchronous, animated unit with key "coupon_details" that has no container and
     * does not use the root stack.
     */
    public Coupon_details() {

        super();
        this.containerKey =null;
        this.rootstack =false;
        this.animat=true;
        this.construct= "Local";
        this.constructMode = "Sync";
        this.unitKey ="coupon_details";
    }

    @Override
    protected Class<?> getMainPage() {
        return CouponDetailActivity.class;
    }
    /**
     * Reads the fields back in the exact order writeToParcel wrote them, and a non-zero byte
     * becomes true.
     */
    protected Coupon_details(Parcel in) {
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
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 for true and 0 for false. The write order must
        // stay in step with the Parcel constructor.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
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
     * Android calls CREATOR to rebuild the unit from a Parcel or to create an array for it.
     */
    public static final Creator<Coupon_details> CREATOR = new Creator<Coupon_details>() {
        @Override
        public Coupon_details createFromParcel(Parcel source) {
            return new Coupon_details(source);
        }

        @Override
        public Coupon_details[] newArray(int size) {
            return new Coupon_details[size];
        }
    };
}
