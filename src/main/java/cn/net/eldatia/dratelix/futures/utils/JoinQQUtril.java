package cn.net.eldatia.dratelix.futures.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;

/** Opens the QQ group with the given key in the QQ app. */
public class JoinQQUtril {

    /** false (with an alert) when no app takes the link. */
    public static boolean joinQQGroup(Activity activity, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            Alert.open("未安装手Q或安装的版本不支持");
            return false;
        }
    }
}
