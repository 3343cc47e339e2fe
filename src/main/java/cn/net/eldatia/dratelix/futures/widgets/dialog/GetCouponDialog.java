/*
 * Shows a centred dialog with a top image and a list of coupons, all taken from a JSON
 * description. setDes stores the width percentage, top image URL and coupon array, and
 * setCanceleButton stores whether a close button is shown. Both are only read in initView, which
 * runs from onCreate when the dialog is first shown, so they must be called before show(). Tapping
 * any coupon opens the "coupon_my" unit through Pdu.cmd and dismisses the dialog, as does the
 * close button.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.CouponAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.EasyShapeUtils;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.RoundedImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

public class GetCouponDialog extends Dialog {

    private Activity context;
    private boolean cancle;
    RecyclerView rv;
    ImageView iv_close;
    LinearLayout ll_border;
    RoundedImageView iv_image;

    private String bgColor, topImage;
    private int width = 0;
    private JSONArray dataArray;

    /**
     * Records the activity but applies no window setup, so the dialog keeps the default window
     * chrome and background of the plain Dialog constructor.
     */
    public GetCouponDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Requests no title before any content is set, since requestWindowFeature must precede
     * setContentView. The ColorDrawable 0xFFFFFF has a zero alpha byte, so the window background
     * is fully transparent and only the layout's own shapes show.
     */
    public GetCouponDialog(Activity context, int themeResId) {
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
        setContentView(R.layout.dialog_get_coupon);
        initView();
    }

    /**
     * getIntValue yields 0 when "width" is absent, which initView treats as 80%. The coupon array
     * is dereferenced in initView, so the description must carry a "coupon" array.
     */
    public void setDes(JSONObject jsonObject) {
        jsonObject.toJSONString();
        width = jsonObject.getIntValue("width");
        bgColor = jsonObject.getString("bgcolor");
        topImage = JsonUtil.getJsonData(jsonObject, "topimage.url");
        dataArray = jsonObject.getJSONArray("coupon");
    }

    /**
     * Read only once, in initView, so changing it after the dialog has been shown has no effect.
     */
    public void setCanceleButton(boolean b) {
        cancle = b;
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        rv = findViewById(R.id.rv);
        iv_image = findViewById(R.id.iv_image);
        ll_border = findViewById(R.id.ll_border);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetCouponDialog.this.dismiss();
            }
        });


        // width is a percentage of screen width, and 0 means 80%. With a 1080 px screen, 0 gives
        // 1080*8/10 = 864, and 75 gives 1080*75/100 = 810 because the multiplication comes
        // first.
        int width_tmp = 0;
        if (width == 0) {
            width_tmp = ScreenUtils.getScreenWidth() * 8 / 10;
        } else {
            width_tmp = ScreenUtils.getScreenWidth() * width / 100;
        }
        ll_border.setLayoutParams(new LinearLayout.LayoutParams(width_tmp, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Gives the bordered container a white fill with 4 dp rounded corners.
        EasyShapeUtils.setShapeCorner_Color(ll_border, Style.white1, DensityUtil.dp2px(context, 4));
        if (cancle) {
            iv_close.setImageResource(R.drawable.image_dialog_close);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }

        // Loading through the application context ties the Glide request to the app lifecycle
        // rather than to the activity's.
        Glide.with(context.getApplicationContext()).load(topImage).into(iv_image);

        rv.setLayoutManager(new LinearLayoutManager(context));
        CouponAdapter adapter = new CouponAdapter(context, dataArray, false);
        rv.setAdapter(adapter);
        // With more than three coupons the list is capped at 264 dp so it scrolls. With exactly
        // one coupon the list gets margins instead. Two or three coupons keep the layout's own
        // height.
        if (dataArray.size() > 3) {
            //限制列表高度
            ViewGroup.LayoutParams ps = rv.getLayoutParams();
            ps.height = DensityUtil.dp2px(context, 264);
            rv.setLayoutParams(ps);
        } else {
            if (dataArray.size() == 1) {
                CommonUtil.setViewMargin(rv, true, 12, 12, 24, 24);
            }
        }

        //卡包界面
        adapter.setOnItemClickLinstener(new CouponAdapter.onItemClickLinstener() {
            @Override
            public void onItemClick(View view) {
                // Any coupon tap leads to the same place, the "coupon_my" unit, whichever item was
                // tapped. The dialog closes after the command runs.
                String param = CommonUtil.genClickEventJson("coupon_my", null, null);
                Pdu.cmd.run(context, "openUnit", param);
                GetCouponDialog.this.dismiss();
            }
        });

    }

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
            GetCouponDialog.this.dismiss();
        }
    }


}
