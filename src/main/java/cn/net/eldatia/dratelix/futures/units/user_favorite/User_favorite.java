/*
 * Describes the favorites unit: it fixes the unit's key and loading settings, names
 * UserFavoriteActivity as its main page and leaves opening to the base class. It can travel in a
 * Parcel, written by writeToParcel and rebuilt by the protected constructor through CREATOR.
 */
package cn.net.eldatia.dratelix.futures.units.user_favorite;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_favorite.page.UserFavoriteActivity;

public class User_favorite extends BaseUnit implements Parcelable
{
	
	public User_favorite() {
		// A null container key and a false rootstack are the adjustable defaults.
		this.containerKey = null;//可修改
		this.rootstack = false;//可修改
		
		this.animat = true;
		this.construct = "Local";
		this.constructMode = "Sync";
		this.unitKey = "user_favorite";
	}
	@Override
	public Class<?> getMainPage() {
	    return UserFavoriteActivity.class;
	}
	@Override
	public void open(String options, Activity activity){
	    super.open(options, activity);
	}
	
	@Override
	public int describeContents() {
	   return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    // Field order here must match the reads in the Parcel constructor exactly, since a Parcel
	    // holds no field names; reordering either side corrupts every later field.
	    dest.writeString(unitKey);
	    dest.writeString(containerKey);
	    // Each boolean is written as one byte, 1 for true and 0 for false.
	    dest.writeByte(rootstack ? (byte) 1 : (byte) 0);
	    dest.writeByte(animat ? (byte) 1 : (byte) 0);
	    dest.writeString(construct);
	    dest.writeString(constructParam);
	    dest.writeString(constructMode);
	    dest.writeString(unitDataUpdatdPack);
	}
	
	protected User_favorite(Parcel in) {
	    this.unitKey = in.readString();
	    this.containerKey = in.readString();
	    this.rootstack = in.readByte() != 0;
	    this.animat = in.readByte() != 0;
	    this.construct = in.readString();
	    this.constructParam = in.readString();
	    this.constructMode = in.readString();
	    this.unitDataUpdatdPack = in.readString();
	}
	
	public static final Parcelable.Creator<User_favorite> CREATOR = new Parcelable.Creator<User_favorite>() {
	    @Override
	    public User_favorite createFromParcel(Parcel source) {
	        return new User_favorite(source);
	    }
	
	    @Override
	    public User_favorite[] newArray(int size) {
	        return new User_favorite[size];
	    }
	};

}
