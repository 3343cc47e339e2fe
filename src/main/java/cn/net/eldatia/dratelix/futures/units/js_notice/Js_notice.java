/*
 * Unit descriptor for the notice module. The constructor sets its defaults under the key
 * "js_notice", and getMainPage names JsNoticeActivity as the page to launch. open adds nothing
 * beyond the base class. The Parcelable methods let the descriptor travel through a Parcel and be
 * rebuilt by CREATOR.
 */
package cn.net.eldatia.dratelix.futures.units.js_notice;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.js_notice.page.JsNoticeActivity;

public class Js_notice extends BaseUnit implements Parcelable {

    public Js_notice(){
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";

        unitKey = "js_notice";

    }

    @Override
    public void open(String options, Activity activity){
        super.open(options, activity);
    }
    @Override
    public Class<?> getMainPage() {
        return JsNoticeActivity.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor must read them in the
        // same order and with the same types. A new field has to be added at the same position in
        // both places.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (this.rootstack ? 1 : 0));
        dest.writeByte((byte) (this.animat ? 1 : 0));
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    public static final Creator<Js_notice> CREATOR = new Creator<Js_notice>() {
        public Js_notice createFromParcel(Parcel src) {
            return new Js_notice(src);
        }

        public Js_notice[] newArray(int size) {
            return new Js_notice[size];
        }
    };

    protected Js_notice(Parcel src) {
        this.unitKey = src.readString();
        this.containerKey = src.readString();
        // Any nonzero byte reads as true, so a written 1 comes back as true and 0 as false.
        this.rootstack = src.readByte() != 0;
        this.animat = src.readByte() != 0;
        this.construct = src.readString();
        this.constructParam = src.readString();
        this.constructMode = src.readString();
        this.unitDataUpdatdPack = src.readString();
    }
}
