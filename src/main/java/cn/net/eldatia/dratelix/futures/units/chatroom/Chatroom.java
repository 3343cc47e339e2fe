/*
 * Describes the chat room as a unit that opens ChatroomActivity and can be passed between
 * components inside a Parcel. The no-argument constructor fills the inherited unit fields with
 * fixed defaults. writeToParcel and the Parcel constructor copy the same eight fields in the same
 * order.
 */
package cn.net.eldatia.dratelix.futures.units.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;

public class Chatroom extends BaseUnit implements Parcelable{

    /**
     * Sets a local, synchronous, animated unit with key "chatroom" that has no container and does
     * not use the root stack; constructParam and unitDataUpdatdPack keep their inherited values.
     */
    public Chatroom(){
        super();
        this.containerKey =null;
        this.rootstack =false;
        this.animat=true;
        this.construct= "Local";
        this.constructMode = "Sync";
        this.unitKey ="chatroom";
    }


    @Override
    public Class<?> getMainPage() {
        return ChatroomActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because Parcel reads values by
        // position.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Chatroom(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any non-zero byte counts as true, which reverses the 1 or 0 written above.
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild a Chatroom from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<Chatroom> CREATOR = new Parcelable.Creator<Chatroom>() {
        @Override
        public Chatroom createFromParcel(Parcel source) {
            return new Chatroom(source);
        }

        @Override
        public Chatroom[] newArray(int size) {
            return new Chatroom[size];
        }
    };
}
