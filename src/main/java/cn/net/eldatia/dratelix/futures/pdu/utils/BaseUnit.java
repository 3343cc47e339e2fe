package cn.net.eldatia.dratelix.futures.pdu.utils;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Descriptor of one unit: its key, its container, how its data is built and its main page. Each
 * descriptor writes the fields to a Parcel in the order unitKey, containerKey, rootstack, animat,
 * construct, constructParam, constructMode, unitDataUpdatdPack.
 */
public abstract class BaseUnit implements Parcelable {
    public String unitKey;
    public String containerKey;
    public boolean rootstack;
    public boolean animat;
    public String construct;
    public String constructParam;
    public String constructMode;
    public String unitDataUpdatdPack;

    protected abstract Class<?> getMainPage();

    /**
     * Shows the unit: inside its container when it has one, else its main page with the extra
     * "unit" and request code 1. rootstack closes every other screen; animat false opens it
     * without a transition.
     */
    protected void open(String options, Activity from) {
        if (containerKey != null) {
            ContainerController.open(from, containerKey, this, getMainPage());
            return;
        }
        Intent intent = new Intent(from, getMainPage());
        Bundle extras = new Bundle();
        extras.putParcelable("unit", this);
        intent.putExtras(extras);
        from.startActivityForResult(intent, Config.UNIT_REQUEST_CODE);
        if (rootstack) {
            AtyManager.getInstance().finishAllActivity();
        }
        if (!animat) {
            from.overridePendingTransition(0, 0);
        }
    }
}
