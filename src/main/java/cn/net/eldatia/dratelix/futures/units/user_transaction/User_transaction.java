/*
 * Describes the transaction unit: the constructor sets its fixed defaults (key "user_transaction",
 * construct "Server" in "Sync" mode, animated, not a root stack) and getMainPage gives
 * UserTransactionActivity. As a Parcelable the descriptor can be put into an Intent or Bundle:
 * writeToParcel writes eight fields and the Parcel constructor reads them back in the same order.
 * CREATOR is the static entry the Parcelable contract needs to rebuild it.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_transaction.page.UserTransactionActivity;

/**
 * Unit descriptor of paying for products.
 */
public class User_transaction extends BaseUnit implements Parcelable {
    public User_transaction() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Server";
        this.constructMode = "Sync";
        this.unitKey = "user_transaction";
    }

    @Override
    protected Class<?> getMainPage() {
        return UserTransactionActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with User_transaction(Parcel); adding or moving a field
        // in one without the other shifts every later read.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean goes out as one byte, 1 or 0, and the reader takes any non-zero byte as
        // true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_transaction(Parcel in) {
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

    public static final Creator<User_transaction> CREATOR = new Creator<User_transaction>() {
        @Override
        public User_transaction createFromParcel(Parcel source) {
            return new User_transaction(source);
        }

        @Override
        public User_transaction[] newArray(int size) {
            return new User_transaction[size];
        }
    };
}
