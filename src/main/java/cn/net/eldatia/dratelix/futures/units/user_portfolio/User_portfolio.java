/*
 * Describes a unit keyed "user_portfolio" whose main page is UserPortfolioActivity, and lets it
 * travel inside an Android Parcel. The no-argument constructor sets defaults on fields inherited
 * from BaseUnit. writeToParcel and the Parcel constructor write and read the same eight fields in
 * the same order.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_portfolio.page.UserPortfolioActivity;

public class User_portfolio extends BaseUnit implements Parcelable {

  /**
   * Defaults are no container key, not a root stack, animated, construct "Local" and mode "Async";
   * constructParam and unitDataUpdatdPack are not assigned, so they keep whatever BaseUnit gives
   * them.
   */
  public User_portfolio() {
    this.containerKey = null;
    this.rootstack = false;
    this.animat = true;


    this.construct = "Local";
    this.constructMode = "Async";

    this.unitKey = "user_portfolio";

  }

  @Override
  public Class<?> getMainPage() {
    return UserPortfolioActivity.class;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor field for field, since a Parcel is read back by
    // position. Each boolean is written as one byte, 1 for true and 0 for false.
    dest.writeString(this.unitKey);
    dest.writeString(this.containerKey);
    dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
    dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
    dest.writeString(this.construct);
    dest.writeString(this.constructParam);
    dest.writeString(this.constructMode);
    dest.writeString(this.unitDataUpdatdPack);

  }

  protected User_portfolio(Parcel in) {
    this.unitKey = in.readString();
    this.containerKey = in.readString();
    // Any nonzero byte reads as true, so the 1 written for true comes back as true.
    this.rootstack = in.readByte() != 0;
    this.animat = in.readByte() != 0;
    this.construct = in.readString();
    this.constructParam = in.readString();
    this.constructMode = in.readString();
    this.unitDataUpdatdPack = in.readString();

  }

  public static final Creator<User_portfolio> CREATOR = new Creator<User_portfolio>() {
    @Override
    public User_portfolio createFromParcel(Parcel source) {
      return new User_portfolio(source);
    }

    @Override
    public User_portfolio[] newArray(int size) {
      return new User_portfolio[size];
    }
  };
}
