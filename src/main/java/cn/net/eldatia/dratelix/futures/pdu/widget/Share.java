/*
 * Shares a web link to one social platform through the Umeng share SDK, building a link card with
 * a title, a description and a thumbnail. An integer code picks the platform; unknown codes only
 * show a toast. The share callback reports start, success, error and cancel as short toasts
 * through Alert.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.app.Activity;
import android.app.ProgressDialog;

import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class Share {
    private ProgressDialog dialog;
    private Activity activity;
    /**
     * One listener instance is reused for every share from this object; each callback only shows a
     * toast and ignores the platform and the error.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Alert.open("开始分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Alert.open("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Alert.open("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Alert.open("取消了");
        }
    };

    public Share(Activity activity) {
        this.activity = activity;
    }

    public void open(int sharType, String title, String description, String pict, String url) {
        SHARE_MEDIA sharetype = null;
        // Codes 0 to 5 map to the SINA, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ and QZONE
        // targets; any other value leaves sharetype null.
        switch (sharType) {
            case 0:
                sharetype = SHARE_MEDIA.SINA;
                break;
            case 1:
                sharetype = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                sharetype = SHARE_MEDIA.WEIXIN_CIRCLE;//朋友圈
                break;
            case 3:
                sharetype = SHARE_MEDIA.WEIXIN_FAVORITE;//微信收藏
                break;
            case 4:
                sharetype = SHARE_MEDIA.QQ;
                break;
            case 5:
                sharetype = SHARE_MEDIA.QZONE;
                break;
        }
        if (sharetype == null) {
            Alert.open("不存在该分享类型");
            return;
        }
        // Exceptions while building the media or starting the share are logged and swallowed, so
        // the caller gets no failure signal.
        try {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            UMImage image = new UMImage(activity, pict);//网络图片
            web.setThumb(image);  //缩略图
            web.setDescription(description);//描述
            new ShareAction(activity).setPlatform(sharetype).setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        } catch (Exception e) {
            LogUtil.e("分享出错：：");
        }
    }
}
