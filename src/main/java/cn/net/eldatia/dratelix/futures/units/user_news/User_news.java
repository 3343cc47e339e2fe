/*
 * Describes the "user_news" unit for the BaseUnit framework and lets it be passed between
 * components as a Parcelable. The default constructor fixes its configuration, and the parcel
 * constructor restores all eight fields in the same order that writeToParcel writes them.
 */
package cn.net.eldatia.dratelix.futures.units.user_news;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;

public class User_news extends BaseUnit implements Parcelable {

    public User_news(){
        containerKey = "main";
        //这里单元定义为根FragementStack，无关单元数据结构设计
        rootstack = true;
        //需要转场动画
        animat = true;
        // constructParam and unitDataUpdatdPack are not set here, so they keep whatever BaseUnit
        // gives them, yet both are still written to the parcel.
        construct = "Server";
        constructMode = "Async";
        unitKey = "user_news";
    }

    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        return MainPage.class;
    }


    /**
     * The write order must match the read order in User_news(Parcel) exactly; each boolean goes
     * out as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected User_news(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        // Any nonzero byte reads back as true.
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

    public static final Creator<User_news> CREATOR = new Creator<User_news>() {
        @Override
        public User_news createFromParcel(Parcel source) {
            return new User_news(source);
        }

        @Override
        public User_news[] newArray(int size) {
            return new User_news[size];
        }
    };
}
