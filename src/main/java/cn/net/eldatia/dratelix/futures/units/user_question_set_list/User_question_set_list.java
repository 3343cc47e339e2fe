/*
 * Describes the user question set list unit and picks which list page opens from its construct
 * parameter. The constructor sets fixed unit defaults, open only defers to BaseUnit, and
 * getMainPage reads the type field of constructParam. Instances pass between components as
 * Parcelables, and the read order mirrors the write order.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.MyQuestionSetListActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.UserQuestionSetListActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

public class User_question_set_list extends BaseUnit implements Parcelable {
    public User_question_set_list(){
        unitKey = "user_question_set_list";
        containerKey = null;
        rootstack = false;
        animat = true;
        construct= "Local";
        constructMode = "Async";
    }
    @Override
    public void open(String options, Activity activity) {
        super.open(options, activity);
    }

    @Override
    public Class<?> getMainPage() {
        boolean isMyQuestionSet = false;
        // An empty constructParam or a missing type falls through to UserQuestionSetListActivity.
        // Only the exact value "my_questionset" selects MyQuestionSetListActivity.
        if (!TextUtils.isEmpty(this.constructParam)) {
            JSONObject constructParam = JsonUtil.toJSONObject(this.constructParam);
            String type = constructParam.getString("type");
            if (!TextUtils.isEmpty(type)) {
                isMyQuestionSet = type.equals("my_questionset");
            }
        }
        if (isMyQuestionSet) {
            return MyQuestionSetListActivity.class;
        } else {
            return UserQuestionSetListActivity.class;
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight fields, with the two booleans as one byte each: 1 for true and 0 for false.
        // The Parcel constructor must read them back in this same order.
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte(rootstack ? (byte)1 : 0);
        dest.writeByte(animat ? (byte)1 : 0);
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }
    protected User_question_set_list(Parcel dest) {
        unitKey = dest.readString();
        containerKey = dest.readString();
        // Any non-zero byte counts as true, which matches the 1 written for true.
        rootstack = dest.readByte()!=0;
        animat = dest.readByte()!=0;
        construct = dest.readString();
        constructParam = dest.readString();
        constructMode = dest.readString();
        unitDataUpdatdPack = dest.readString();
    }
    /**
     * Required by Parcelable so the platform can rebuild single units and arrays of units from a
     * Parcel.
     */
    public static final Creator<User_question_set_list> CREATOR = new Creator<User_question_set_list>() {
        @Override
        public User_question_set_list createFromParcel(Parcel in) {
            return new User_question_set_list(in);
        }

        @Override
        public User_question_set_list[] newArray(int size) {
            return new User_question_set_list[size];
        }
    };
}
