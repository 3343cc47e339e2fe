/*
 * Describes the download-list unit. The constructor fixes its defaults. open() merges any
 * constructParam from the launch JSON, then starts the download page for a result and passes this
 * object itself in the intent. The Parcel constructor and writeToParcel are a pair that must read
 * and write the same eight fields in the same order, so the page can rebuild an equal unit on its
 * side.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.download_downloading.page.DownLoaddingActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

public class  Download_downloading extends BaseUnit implements Parcelable{
    public Download_downloading() {
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";
        this.constructMode="Sync";
        this.unitKey = "download_downloading";
    }

    protected Class<?> getMainPage() {
        return DownLoaddingActivity.class;
    }

    protected void open(String unitParam, Activity activity) {
        // constructParam is read as a nested JSON object and turned back into a JSON string; when
        // the key is absent, the field keeps its previous value instead of being cleared.
        String _unitParam = JsonUtil.getJSONObject(JsonUtil.toJSONObject(unitParam), "constructParam")==null?
                            null : JsonUtil.getJSONObject(JsonUtil.toJSONObject(unitParam), "constructParam").toJSONString();
        if(_unitParam!=null){
            this.constructParam = _unitParam;
        }
        Intent intent = new Intent(activity,getMainPage());
        Bundle bundle = new Bundle();
        bundle.putParcelable("unit",this);
        intent.putExtras(bundle);
        // The unit travels under the key "unit", so the page must read it with that key; the
        // result comes back with request code 1.
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_in_bottom,R.anim.activity_stay);
    }


    protected Download_downloading(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; each boolean comes back
        // from a single byte, where any non-zero value means true.
        unitKey = in.readString();
        containerKey = in.readString();
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode=in.readString();
        unitDataUpdatdPack = in.readString();
    }

    public static final Creator<Download_downloading> CREATOR = new Creator<Download_downloading>() {
        @Override
        public Download_downloading createFromParcel(Parcel in) {
            return new Download_downloading(in);
        }

        @Override
        public Download_downloading[] newArray(int size) {
            return new Download_downloading[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(unitKey);
        parcel.writeString(containerKey);
        parcel.writeByte((byte) (rootstack ? 1 : 0));
        parcel.writeByte((byte) (animat ? 1 : 0));
        parcel.writeString(construct);
        parcel.writeString(constructParam);
        parcel.writeString(constructMode);
        parcel.writeString(unitDataUpdatdPack);
    }
}
