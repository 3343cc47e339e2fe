/*
 * Shows a centred dialog made of a vertical stack of images, each built from an entry of the
 * "images" array passed to setDes. Each image carries its own "cmd" object, and a tap runs that
 * command through Pdu.cmd and then dismisses the dialog. setDes and setCanceleButton only store
 * values that initView reads when onCreate runs on first show, so both must be called before
 * show().
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

public class ImageDialog extends Dialog {

    private Activity context;
    private boolean cancle;
    LinearLayout ll_image;
    ImageView iv_close;

    private JSONArray imageArray;
    private int width = 0;

    public ImageDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * requestWindowFeature has to run before setContentView in onCreate. The ColorDrawable
     * 0xFFFFFF has a zero alpha byte, so the window background is transparent.
     */
    public ImageDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.setting_anim); //添加动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_image);
        initView();
    }

    /**
     * getIntValue returns 0 for a missing "width", which initView turns into 80% of the screen
     * width. initView iterates imageArray, so "images" must be present.
     */
    public void setDes(JSONObject jsonObject) {
        imageArray = jsonObject.getJSONArray("images");
        width = jsonObject.getIntValue("width");
    }

    public void setCanceleButton(boolean b) {
        cancle = b;
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        ll_image = findViewById(R.id.ll_image);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDialog.this.dismiss();
            }
        });
        // Clears any children before adding one ImageView per entry, so the container holds only
        // the images from the current description.
        ll_image.removeAllViews();

        // width is a percentage of screen width, with 0 meaning 80%. For example, 1080*90/100 =
        // 972, since the multiplication comes before the division.
        int width_tmp = 0;
        if (width == 0) {
            width_tmp = ScreenUtils.getScreenWidth() * 8 / 10;
        } else {
            width_tmp = ScreenUtils.getScreenWidth() * width / 100;
        }
        ll_image.setLayoutParams(new LinearLayout.LayoutParams(width_tmp, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Each entry becomes a full-width, wrap-height image whose URL is read from "url". Its
        // click handler is built from the entry's "cmd" object, so each image runs its own
        // command.
        for (int i = 0; i < imageArray.size(); i++) {
            ImageView child_view = new ImageView(context);
            child_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            String image_url = imageArray.getJSONObject(i).getString("url");
            // Glide is bound to the activity here, so loads are tied to the activity's lifecycle.
            Glide.with(context).load(image_url).into(child_view);
            JSONObject cmd = imageArray.getJSONObject(i).getJSONObject("cmd");
            child_view.setOnClickListener(new ImageItemOnClick(cmd));
            ll_image.addView(child_view);
        }

        if (cancle) {
            iv_close.setImageResource(R.drawable.image_dialog_close);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }

    }

    /**
     * Holds one image's command object. A tap reads "cmdType" and "param" from it through
     * JsonUtil, runs them through Pdu.cmd with the activity as context, and only then dismisses
     * the dialog.
     */
    private class ImageItemOnClick implements View.OnClickListener {
        //要执行的命令
        private JSONObject cmd;

        public ImageItemOnClick(JSONObject cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(View v) {


            String cmdType = JsonUtil.getJsonData(cmd, "cmdType");
            String param = JsonUtil.getJsonData(cmd, "param");

            Pdu.cmd.run(context, cmdType, param);
            ImageDialog.this.dismiss();
        }
    }


}
