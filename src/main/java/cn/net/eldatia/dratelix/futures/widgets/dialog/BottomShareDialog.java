/*
 * Bottom dialog offering a grid of share targets for one web link. Callers store the link's title,
 * description, thumbnail and URL with setDes, and onCreate inflates the layout and wires the grid.
 * A tapped cell's position indexes shareType. Code 9 copies the URL through Paste, and any other
 * code goes to open, which maps it to a Umeng SHARE_MEDIA platform and sends a UMWeb. MyAdapter's
 * labels and icons must stay in the same order as shareType for each cell to do what it shows.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Paste;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class BottomShareDialog extends Dialog {
    private GridView gridview;
    private TextView cancle;
    /**
     * Platform codes per grid cell, indexed by position and using open's code table. 9 means copy
     * the link instead of sharing.
     */
    int[] shareType=new int[]{1,2,4,5,0,9};
    /**
     * Kept as an Activity because the same object is passed to ShareAction and Paste.
     */
    private Activity context;
    String title;
    String description;
    String thumbUrl;
    String shareUrl;


    /**
     * These values are only read when a cell is tapped, so they may be set before or after show().
     * Fields never set are passed along as null.
     */
    public void setDes(String title, String description, String thumbUrl, String shareUrl) {
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.shareUrl = shareUrl;
    }

    /**
     * Unlike the themed constructor, this one leaves the window untitled-state, background,
     * gravity and animation at their defaults.
     */
    public BottomShareDialog(Activity context) {
        super(context);
        this.context=context;
    }

    public BottomShareDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context=context;

        // A window feature must be requested before setContentView, which onCreate calls later, so
        // it has to happen here.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        // 0xffffff has an alpha byte of 0, so this background is fully transparent, not white.
        window.setBackgroundDrawable(new ColorDrawable(0xffffff));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.setting_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share);
        initView();

    }

    private void initView() {
        cancle = (TextView) findViewById(R.id.cancel);
        gridview = (GridView) findViewById(R.id.grid_view);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        MyAdapter adapter = new MyAdapter(context);
        gridview.setAdapter(adapter);


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed first in both branches, including when open stops early
                // with an alert.
                dismiss();
                // Position 5 holds code 9, the copy-link cell. Every other position goes through
                // open.
                if(shareType[position]!=9){
                    open(shareType[position],title,description,thumbUrl,shareUrl);
                }else{
                    Paste paste = new Paste(BottomShareDialog.this.context);
                    paste.open(shareUrl);

                }

            }
        });

    }

    /**
     * Static, so one listener serves every dialog instance. Each outcome only raises an alert, and
     * errors are also logged.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Alert.open("开始分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Alert.open( "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Alert.open("失败");
            Log.e("TAG", "onError: " + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Alert.open( "取消了");
        }

    };


    /**
     * Callable directly with any code. Code 3 works here even though the grid never offers it.
     */
    public void open(int type, String title, String des, String thumbUrl, String targetUrl) {
        //TYPE 0:新浪 1：微信好友、2：微信朋友圈、3：微信收藏 4:QQ_好友  5:QQ_空间 9 复制链接
        SHARE_MEDIA platform = null;
        switch (type) {
            case 0:
                platform = SHARE_MEDIA.SINA;
                break;
            case 1:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                platform = SHARE_MEDIA.WEIXIN_FAVORITE;
                break;
            case 4:
                platform = SHARE_MEDIA.QQ;
                break;
            case 5:
                platform = SHARE_MEDIA.QZONE;
                break;
        }
        // Codes outside 0 to 5, such as 9, leave platform null and end here with an alert.
        if (platform == null) {
            Alert.open("不存在该分享类型");
            return;
        }
        // Failures while building or sending the share are logged and shown in an alert.
        try {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(context.getApplicationContext(), thumbUrl));  //缩略图
            web.setDescription(des);//描述
            // The outcome is reported through umShareListener's callbacks, not through this
            // method's return.
            new ShareAction(context).setPlatform(platform)
                    .setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        } catch (Exception e) {
            LogUtil.e("分享出错：：" + e);
            Log.e("TAG", "open: share failed", e);
            Alert.open("失败");
        }
    }




    /**
     * Supplies the six grid cells. names and icons are parallel arrays in the same index order as
     * shareType, so reordering one means reordering all three.
     */
    class MyAdapter extends BaseAdapter {

        String[] names = new String[]{"微信好友", "朋友圈","QQ好友","QQ空间","微博","复制链接"};
        int[] icons = new int[]{R.drawable.share_wechat,R.drawable.share_friend,
                R.drawable.share_qq,R.drawable.share_zone,R.drawable.share_wb,R.drawable.share_copy};
        Context context;
        /**
         * Scratch reference reassigned on every getView call, and it holds no state between calls.
         */
        ViewHolder holder;


        public MyAdapter(Context context) {

            this.context=context;
        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public Object getItem(int position) {
            return names[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView tv;
            ImageView iv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A view is inflated only when the grid has none to recycle. Recycled views carry
            // their ViewHolder in the tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_grid_menu, null);
                holder.iv = (ImageView) convertView.findViewById(R.id.img_item);
                holder.tv = (TextView) convertView.findViewById(R.id.text_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The icon is set as the background, so it is stretched to the ImageView's bounds.
            holder.iv.setBackgroundResource(icons[position]);
            holder.tv.setText(names[position]);

            return convertView;
        }
    }
}
