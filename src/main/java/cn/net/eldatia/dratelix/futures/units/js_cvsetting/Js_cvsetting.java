/*
 * Describes the "js_cvsetting" unit to the BaseUnit framework and makes the description
 * transferable between Android components. The default constructor sets fixed base-class values:
 * no container key, not the root stack, standard animation, "Local" construction and "Async" mode.
 * getMainPage names JsCvSettingActivity as the screen to open. writeToParcel and the Parcel
 * constructor move the same eight fields, and the two must keep the same order.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.page.JsCvSettingActivity;

public class Js_cvsetting extends BaseUnit implements Parcelable {

    public Js_cvsetting() {
        //本地构建
        this.containerKey = null;//rootstack=true,时不用指定 否则指定当前存在的容器key
        this.rootstack = false;//跟栈唯一
        this.animat = true;//true标准动画 ;false无动画

        this.construct = "Local";//构建条件
        this.constructMode = "Async";//构建模式

        this.unitKey = "js_cvsetting";//指定节点url

    }

    @Override
    public void open(String options, Activity activity) {
        // Adds no behaviour of its own; the whole open sequence is BaseUnit's.
        super.open(options, activity);

    }

    //后续等所有数据拉下来后开启主界面
    @Override
    public Class<?> getMainPage() {

        return JsCvSettingActivity.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in the Parcel constructor. Parcel stores
        // values by position, not by name, so swapping two writes would put, for example,
        // containerKey into unitKey on the receiving side.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean is stored as one byte, 1 or 0, and read back as "not zero".
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and bytes are written, with no file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Js_cvsetting> CREATOR = new Creator<Js_cvsetting>() {
        @Override
        public Js_cvsetting createFromParcel(Parcel source) {
            return new Js_cvsetting(source);
        }

        @Override
        public Js_cvsetting[] newArray(int size) {
            return new Js_cvsetting[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected Js_cvsetting(Parcel in) {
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
