/*
 * Opens a downloaded file when its notification is clicked. The broadcast carries url, used only
 * to pick a MIME type from its extension, and destPath, the local file to open. The receiver
 * builds a view intent for that file and starts whichever app handles the type, showing an alert
 * if starting fails.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview.notifycation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.io.File;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e(" intent " + intent.getData());
        String url = intent.getStringExtra("url");
        String destPath = intent.getStringExtra("destPath");
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // setFlags replaces every flag, so it has to come before the later addFlags for the read
        // grant, which it would otherwise wipe out; the new-task flag is needed because a
        // receiver's context is not an activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        //根据url的扩展名取得文件的MIME类型
        String mimiType = getMIMEType(url);
        //判断是否大于等于7.0的手机版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //对目标应用临时授权该Uri所代表的文件
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            // The file must lie under a path that the app's FileProvider declares, or
            // getUriForFile throws IllegalArgumentException.
            File file = new File(destPath);
            //authority：应用包名.fileProvider(和provider中authorities对应)
            uri = FileProvider.getUriForFile(context, context.getPackageName() +
                    ".fileProvider", file);

        } else {
            //通过Uri的方式
            uri = Uri.fromFile(new File(destPath));
            LogUtil.d("mimiType:{}, uri:{}" + mimiType + uri);
        }
        //设置Uri和类型
        mIntent.setDataAndType(uri, mimiType);
        // Starting can fail, for example with ActivityNotFoundException when no installed app
        // accepts this type; the user then sees the uri in an alert.
        try {
            context.startActivity(mIntent);
        } catch (Exception e) {
            Alert.open("打开文件失败：" + uri.toString());
        }

    }

    /**
     * Looks up the type by the url's extension: a url ending in report.pdf gives pdf and then
     * application/pdf, while an unknown or absent extension returns null and the intent carries no
     * type.
     */
    private String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        LogUtil.d("extension:{}" + extension);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
