/*
 * Describes the practice-exam unit under the key "practiceexam_doexam" as a BaseUnit that opens
 * PracticeexamCoverActivity as its main page and can be passed around inside a Parcel. The
 * no-argument constructor sets fixed defaults. The Parcel constructor and writeToParcel must
 * handle the same eight fields in the same order, because CREATOR rebuilds an instance by reading
 * them back in exactly that sequence.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeexamCoverActivity;

public class Practiceexam_doexam extends BaseUnit implements Parcelable{
	
	public Practiceexam_doexam(){
		containerKey = null;
		rootstack = false;
		animat = true;
		construct = "Local";
		constructMode = "Async";
		unitKey = "practiceexam_doexam";
	}

	@Override
	protected Class<?> getMainPage() {
		return PracticeexamCoverActivity.class;
	}

	protected Practiceexam_doexam(Parcel in) {
		unitKey = in.readString();
		containerKey = in.readString();
		// Each boolean travels as a single byte. Any nonzero byte reads as true, which matches the
		// 1 or 0 written by writeToParcel.
		rootstack = in.readByte() != 0;
		animat = in.readByte() != 0;
		construct = in.readString();
		constructParam = in.readString();
		constructMode = in.readString();
		unitDataUpdatdPack = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must stay in step with the read order in the Parcel constructor;
		// swapping any two lines would put values into the wrong fields.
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
		// A return of 0 declares that the parcelled content holds no file descriptors.
		return 0;
	}

	public static final Creator<Practiceexam_doexam> CREATOR = new Creator<Practiceexam_doexam>() {
		@Override
		public Practiceexam_doexam createFromParcel(Parcel in) {
			return new Practiceexam_doexam(in);
		}

		@Override
		public Practiceexam_doexam[] newArray(int size) {
			return new Practiceexam_doexam[size];
		}
	};

}
