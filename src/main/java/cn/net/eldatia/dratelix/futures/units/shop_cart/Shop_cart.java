/*
 * Describes the shopping-cart unit and ties it to ShopCartActivity as its main page. The
 * no-argument constructor sets a fixed configuration, with "Sync" as the construct mode. open
 * starts that page for a result, carries the unit itself in the Intent, and slides the page in
 * from the bottom. The Parcelable members write and read eight fields in one shared order, which
 * keeps the unit intact across that Intent.
 */
package cn.net.eldatia.dratelix.futures.units.shop_cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.shop_cart.page.ShopCartActivity;

public class Shop_cart extends BaseUnit implements Parcelable {


    public Shop_cart(){
        this.unitKey = "shop_cart";
        this.containerKey = null;
        this.rootstack = false;
        this.animat = true;
        this.construct = "Local";//本地构造
        this.constructMode = "Sync";//同步构造
    }

    @Override
    protected Class<?> getMainPage() {
        return ShopCartActivity.class;
    }


    public static final Creator<Shop_cart> CREATOR = new Creator<Shop_cart>() {
        public Shop_cart createFromParcel(Parcel source) {
            return new Shop_cart(source);
        }

        public Shop_cart[] newArray(int size) {
            return new Shop_cart[size];
        }
    };


    @Override
    protected void open(final String params, final Activity mainPage) {
        Intent intent = new Intent(mainPage, getMainPage());
        Bundle bundle = new Bundle();
        bundle.putParcelable("unit", this);
        intent.putExtras(bundle);
        // Request code 1 routes the page's result back to mainPage's onActivityResult.
        mainPage.startActivityForResult(intent,1);
        //底部弹出动画
        mainPage.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
    }


    /**
     * Must read fields in exactly the order writeToParcel writes them; booleans come back true for
     * any nonzero byte.
     */
    protected Shop_cart(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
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
}
