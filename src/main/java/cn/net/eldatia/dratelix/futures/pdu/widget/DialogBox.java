/*
 * Opens one of three dialog kinds on an Activity, chosen by a style string, and remembers which
 * kind was opened last so isShow can ask that dialog whether it is still on screen. Image and
 * coupon dialogs are delegated to their own classes, which take the JSON model directly; the
 * simple dialog is built here from a layout, filling icon, title and intro from the model. Each
 * open replaces the field for its kind, so only the most recent dialog of each kind is tracked.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.dialog.GetCouponDialog;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ImageDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

public class DialogBox {
    /**
     * Records the last kind opened: 0 none yet, 1 simple, 2 image, 3 coupon; isShow relies on the
     * matching field being set alongside it.
     */
    public int status = 0;
    AlertDialog builder;//普通弹窗
    ImageDialog imageDialog;
    GetCouponDialog getCouponDialog;
    private Activity activity;

    public DialogBox(Activity activity) {
        this.activity = activity;
    }


    /**
     * @param isCanceledOnTouchOutside 是否能取消
     * @param style 提示的样式
     * @param initModel 初始化dialog的model数据
     * */
    public void open(boolean isCanceledOnTouchOutside, String style, JSONObject initModel) {
        // An unknown style matches no case and opens nothing, leaving status unchanged; a null
        // style throws from the string switch.
        switch (style) {
            case "image":
                openImageDialog(initModel, isCanceledOnTouchOutside);
                break;
            case "simply":
                openSimpleDialog(initModel, isCanceledOnTouchOutside);
                break;
            case "getcoupon":
                openGetCouponDialog(initModel, isCanceledOnTouchOutside);
                break;
        }
    }

    /**
     * Only the dialog of the last-opened kind is checked; an earlier dialog of another kind that
     * is still showing is not reported.
     */
    public boolean isShow() {
        if (status == 1) {
            return builder.isShowing();
        }
        if (status == 2) {
            return imageDialog.isShowing();
        }
        if (status == 3) {
            return getCouponDialog.isShowing();
        }
        return false;
    }

    /**
     * 打开优惠券弹窗
     */
    private void openGetCouponDialog(JSONObject initModel, boolean isCanceledOnTouchOutside) {
        getCouponDialog = new GetCouponDialog(activity,R.style.bottom_dialog);
        // The same flag is passed to outside-touch cancelling and to the dialog's cancel-button
        // setter.
        getCouponDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        getCouponDialog.setCanceleButton(isCanceledOnTouchOutside);
        getCouponDialog.setDes(initModel);
        getCouponDialog.show();
        status = 3;
    }

    /**
     * 打开图片弹窗
     */
    private void openImageDialog(JSONObject initModel, boolean isCanceledOnTouchOutside) {
        imageDialog = new ImageDialog(activity,R.style.bottom_dialog);
        imageDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        imageDialog.setCanceleButton(isCanceledOnTouchOutside);
        imageDialog.setDes(initModel);
        imageDialog.show();
        status = 2;
    }


    /**
     * 打开普通弹窗
     */
    private void openSimpleDialog(JSONObject initModel, boolean isCanceledOnTouchOutside) {
        // With no model nothing is built and status keeps its previous value.
        if (initModel == null) {
            return;
        }
        String icon = initModel.getString("icon");
        String title = initModel.getString("title");
        String intro = initModel.getString("intro");
        JSONArray btn = initModel.getJSONArray("btn");
        builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyle).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.view_dialog_box, null);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvIntro = view.findViewById(R.id.tv_intro);
        LinearLayout llBtnContainer = view.findViewById(R.id.ll_btn_container);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        tvTitle.setTextColor(Style.gray1);
        tvTitle.setTextSize(SkbApp.style.fontsize(32, false));
        tvIntro.setTextColor(Style.gray2);
        tvIntro.setTextSize(SkbApp.style.fontsize(24, false));


        // The icon view is shown only when the icon string is non-empty; Glide then loads it
        // asynchronously.
        if (!TextUtils.isEmpty(icon)) {
            ivIcon.setVisibility(View.VISIBLE);
            Glide.with(ivIcon.getContext()).load(icon).into(ivIcon);
        }

        // The close icon appears only for cancellable dialogs, matching the back-key and
        // outside-touch settings applied below.
        if (isCanceledOnTouchOutside) {
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            });
        }

        tvTitle.setText(title);
        tvIntro.setText(intro);
        tvIntro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height check runs once, after the first
                // layout pass has measured the intro.
                tvIntro.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = tvIntro.getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvIntro.getLayoutParams();
                Log.e("TAG", "open: "+height+"       " +  ScreenUtils.getScreenHeight()/3 );
                // 内容过长时限制为屏幕高度的三分之一并可滚动
                if (height >= ScreenUtils.getScreenHeight()/3) {
                    layoutParams.height = ScreenUtils.getScreenHeight()/3;
                    tvIntro.setLayoutParams(layoutParams);
                    tvIntro.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });

        for (int i = 0; btn != null && i < btn.size(); i++) {
        }

        // Side margins are 5% of screen width each, e.g. 54 px on a 1080 px wide screen; the int
        // cast truncates.
        int marginHorizontal = (int) (ScreenUtils.getScreenWidth() * 0.05);
        builder.setView(view, marginHorizontal, 0, marginHorizontal, 0);
        // One flag governs both back-key cancelling and outside-touch cancelling.
        builder.setCancelable(isCanceledOnTouchOutside);
        builder.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        builder.show();
        status = 1;
    }

}
