/*
 * Describes the user_course unit: the constructor fixes its defaults (local, async construction,
 * animated, no container), and getMainPage picks which activity to open. The Parcelable members
 * let the unit travel inside an Intent or Bundle. getMainPage parses constructParam and asks
 * CommonUtil whether the course number under "no" is virtual goods. It stores that answer back
 * into constructParam as "type", then opens CourseDetailActivity for virtual goods and
 * CourseShoppingActivity otherwise.
 */
package cn.net.eldatia.dratelix.futures.units.user_course;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseShoppingActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

public class User_course extends BaseUnit implements Parcelable {

    public User_course() {
        super();
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Local";
        constructMode = "Async";


        unitKey = "user_course";
    }

    @Override
    public void open(String params, Activity activity) {
        super.open(params, activity);
    }
    @Override
    public Class<?> getMainPage() {
        // Stays false when constructParam is null or empty, so such a unit always opens the
        // shopping page and its constructParam is left untouched.
        boolean isVirtualGoods = false;
        if (!TextUtils.isEmpty(constructParam)) {
            JSONObject jsonObject = JsonUtil.toJSONObject(constructParam);
            isVirtualGoods = CommonUtil.checkVirtualGoods("course",jsonObject.getString("no"));
            // Written back so the chosen page can read the same flag from constructParam; for
            // example {"no":"c1"} judged virtual becomes {"no":"c1","type":true}.
            jsonObject.put("type", isVirtualGoods);
            constructParam = jsonObject.toJSONString();
        }
        if (isVirtualGoods){
            return CourseDetailActivity.class;
        }
        return CourseShoppingActivity.class;
    }

    /**
     * Reads the eight fields in exactly the order writeToParcel writes them; reordering or adding
     * a field in one without the other misaligns every later read.
     */
    protected User_course(Parcel in) {
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        // Booleans go into the parcel as one byte, 1 or 0, and the parcel constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User_course> CREATOR = new Creator<User_course>() {
        @Override
        public User_course createFromParcel(Parcel in) {
            return new User_course(in);
        }

        @Override
        public User_course[] newArray(int size) {
            return new User_course[size];
        }
    };
}
