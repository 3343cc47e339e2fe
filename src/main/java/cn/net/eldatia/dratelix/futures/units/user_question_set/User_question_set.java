/*
 * Describes the "user_question_set" unit and decides which page opens it. The constructor sets its
 * default routing fields. getMainPage checks whether the user holds the question set named by the
 * "no" field of constructParam, writes that result back into constructParam as "type", and returns
 * the detail page when it is held and the shopping page otherwise. The Parcelable part writes and
 * reads eight fields in one fixed order so the unit can be passed inside an Intent or Bundle.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionSetDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionShoppingActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

public class User_question_set extends BaseUnit implements Parcelable {

    /**
     * Android rebuilds parcelled units through this CREATOR, which delegates to the protected
     * Parcel constructor below.
     */
    public static final Creator<User_question_set> CREATOR = new Creator<User_question_set>() {
        @Override
        public User_question_set createFromParcel(Parcel in) {
            return new User_question_set(in);
        }

        @Override
        public User_question_set[] newArray(int size) {
            return new User_question_set[size];
        }
    };

    public User_question_set() {
        super();
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode = "Async";
        this.unitKey = "user_question_set";
    }

    @Override
    public Class<?> getMainPage() {
        // With an empty or null constructParam, isset stays false, so the shopping page is chosen
        // and constructParam is left untouched.
        Class<?> cls = null;
        boolean isset = false;
        if (!TextUtils.isEmpty(this.constructParam)) {
            JSONObject jsonObject = JsonUtil.toJSONObject(this.constructParam);
            isset = CommonUtil.checkVirtualGoods("question_set", jsonObject.getString("no"));
            jsonObject.put("type", isset);
            // getMainPage mutates constructParam as a side effect: {"no":"A"} becomes
            // {"no":"A","type":true} when the set is held. A later call re-checks ownership and
            // overwrites "type".
            this.constructParam = jsonObject.toJSONString();
        }

        if (isset) {
            cls = QuestionSetDetailActivity.class;
        } else {
            cls = QuestionShoppingActivity.class;
        }
        return cls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; booleans
        // travel as one byte, 1 for true and 0 for false.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.animat ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);

        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Restores only the parcelled fields, in the order they were written. The defaults from the
     * no-argument constructor of this class are not applied here.
     */
    protected User_question_set(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0x00;
        this.animat = in.readByte() != 0x00;
        this.construct = in.readString();
        this.constructParam = in.readString();

        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();

    }

}
