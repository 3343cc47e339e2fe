/*
 * Describes the wallet unit: the constructor fixes key "user_wallet", construct "Local" in "Async"
 * mode, animated and not a root stack, and getMainPage gives UserWalletActivity. As a Parcelable
 * it is flattened by writeToParcel and rebuilt through CREATOR by the Parcel constructor, which
 * has to read the same eight fields in the same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_wallet.page.UserWalletActivity;

/**
 * Unit descriptor of the user's wallet.
 */
public class User_wallet extends BaseUnit implements Parcelable {
    public User_wallet() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "user_wallet";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserWalletActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order unitKey, containerKey, rootstack, animat, construct, constructParam,
        // constructMode, unitDataUpdatdPack has to stay in step with User_wallet(Parcel).
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_wallet(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each boolean.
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

    public static final Creator<User_wallet> CREATOR = new Creator<User_wallet>() {
        @Override
        public User_wallet createFromParcel(Parcel source) {
            return new User_wallet(source);
        }

        @Override
        public User_wallet[] newArray(int size) {
            return new User_wallet[size];
        }
    };
}
