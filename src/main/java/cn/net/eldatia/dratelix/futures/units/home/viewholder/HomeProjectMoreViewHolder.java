/*
 * Binds a HomeProjectBean into one card of an EasyRecyclerView list. The constructor inflates
 * blocks_projectmore, caches its views and fixes text sizes and colours. setData runs on every
 * bind and applies the label colours, the texts, a click command and a background image. Glide
 * fetches the image as a Bitmap into a SimpleTarget, which crops it from the right to a width
 * scaled from a 150dp by 56dp box and rounds its corners before showing it. The single target kept
 * in imgTarget is cleared on each bind, so a slow load from an earlier item is cancelled.
 */
package cn.net.eldatia.dratelix.futures.units.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeProjectBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HomeProjectMoreViewHolder extends BaseViewHolder<HomeProjectBean> {

    /**
     * Corner radii in pixels, both 8dp: roundRadius for the label background, roundRadius2 for the
     * rounded image.
     */
    private int roundRadius,roundRadius2;
    private Context context;
    private TextView type,title,content;
    private View typebg,typebg2;
    private ImageView bgicon;
    private RelativeLayout llContainer;
    private GradientDrawable gdstart;
    /**
     * Crop width in pixels, rewritten by each image callback; kept as a double so the scaled width
     * is only truncated at the crop itself.
     */
    private double width;
    /**
     * Reference box for the crop in pixels, set to 150dp by 56dp in setData.
     */
    private int icwidth,icheight;
    /**
     * Pending Glide target for this holder, or null when the current item has no image; kept so
     * the next bind can cancel it.
     */
    private SimpleTarget<Bitmap> imgTarget;


    public HomeProjectMoreViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_projectmore);
        this.context=context;
        llContainer =$(R.id.proll_container);
        bgicon=$(R.id.proiv_bgicon);
        type=$(R.id.protv_type);
        title=$(R.id.protv_title);
        content=$(R.id.protv_content);
        typebg=$(R.id.protv_typebg);
        typebg2=$(R.id.protv_typebg2);
        roundRadius = DensityUtil.dp2px(context,8);
        roundRadius2 = DensityUtil.dp2px(context,8);
        // Text sizes are looked up through SkbApp.style.fontsize only here, at creation, and
        // setData never changes them.
        type.setTextSize(SkbApp.style.fontsize(16,false));
        type.setTextColor(Style.white1);
        title.setTextSize(SkbApp.style.fontsize(24,false));
        title.setTextColor(Style.white1);
        content.setTextSize(SkbApp.style.fontsize(18,false));
        content.setTextColor(Style.white1);
    }

    @Override
    public void setData(final HomeProjectBean data) {
        super.setData(data);
        // Holders are recycled, so the label and both strips are reset to transparent first;
        // otherwise an item with no label_color would keep the previous item's colour.
        type.setBackgroundResource(R.color.transparent);
        typebg.setBackgroundResource(R.color.transparent);
        typebg2.setBackgroundResource(R.color.transparent);

        // Color.parseColor accepts strings like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise, which leaves setData before the texts, listener and
        // image are set.
        if(!TextUtils.isEmpty(data.label_color)){
            Integer i = Color.parseColor(data.label_color);
            // A new GradientDrawable per bind gives the label a filled rounded background in the
            // item's colour, while the two strip views take the flat colour.
            gdstart = new GradientDrawable();
            gdstart.setColor(i);
            gdstart.setCornerRadius(roundRadius);
            type.setBackground(gdstart);
            typebg.setBackgroundColor(Color.parseColor(data.label_color));
            typebg2.setBackgroundColor(Color.parseColor(data.label_color));
        }

        type.setText(data.label);
        title.setText(data.name);
        content.setText(data.summary);
        // The listener is replaced on every bind and captures this call's data, so a click acts on
        // the item now shown; with no cmd_click it does nothing.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.cmd_click != null) {
                    String cmdType = data.cmd_click.cmdType;
                    String unitKey = data.cmd_click.param.unitKey;
                    String action = data.cmd_click.param.action;
                    // The param fields are packed into a JSON string and run through Pdu.cmd under
                    // the item's cmdType.
                    String json = CommonUtil.genClickEventJson(unitKey, data.cmd_click.param.options,action);
                    Pdu.cmd.run(context, cmdType, json);
                }

            }
        });
        icheight=DensityUtil.dp2px(context,56);
        icwidth=DensityUtil.dp2px(context,150);
        // Cancels the previous item's image request before a new one starts, so a recycled holder
        // cannot show an older image on top of a newer one.
        if (imgTarget != null) {
            Glide.clear(imgTarget);
            imgTarget = null;
        }
        // Cleared first so the old bitmap is not visible while the new one loads, or at all when
        // img is empty.
        bgicon.setImageDrawable(null);
        if(!TextUtils.isEmpty(data.img)) {
            imgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                    // 按图片高度等比放大裁剪宽度，取图片右侧部分
                    int iwidth= resource.getWidth();
                    int iheight= resource.getHeight();
                    // Example at 3px per dp, box 450 by 168: a 1200 by 336 image is taller than
                    // 168, so width = 450 * 336 / 168 = 900. Since 1200 > 900, left = 300 and the
                    // right 900 by 336 pixels are kept. A 400 by 100 image keeps width 450, which
                    // is wider than the image, so it is used whole.
                    width=icwidth;
                    if(iheight>icheight){
                        width= icwidth*(double)(iheight*1.0f/icheight);
                    }

                    if(iwidth>width){
                        int left=iwidth-(int)width;
                        Bitmap iconbg = null;
                        // Bitmap.createBitmap throws when the crop rectangle does not fit the
                        // source; the catch then falls back to rounding the uncropped image.
                        try {
                            iconbg = Bitmap.createBitmap(resource, left, 0, (int) width, iheight);
                            bgicon.setImageBitmap(toRoundCornerImage(iconbg, roundRadius2));
                        } catch (Exception e) {
                            bgicon.setImageBitmap(toRoundCornerImage(resource, roundRadius2));
                        }

                    }else {
                        bgicon.setImageBitmap(toRoundCornerImage(resource, roundRadius2));
                    }
                }
            };
            Glide.with(context).load(data.img).asBitmap().into(imgTarget);
        }
    }

    /**
     * 转换图片成圆角
     * @param bitmap 传入Bitmap对象
     * @param roundPixels 传入的圆角度
     * @return 圆角图片
     */
    public static  Bitmap toRoundCornerImage(Bitmap bitmap, int roundPixels) {
        // The target is a new ARGB_8888 bitmap of the same size; its alpha channel lets the cut
        // corners stay transparent.
        Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundConcerImage);
        Paint paint = new Paint();
        Rect rect = new Rect(0,0,bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = roundPixels;
        paint.setAntiAlias(true);// 设置画笔无锯齿
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas
        // Only this colour's full alpha matters, because the rounded rectangle serves as a mask
        // for the next draw.
        paint.setColor(0xff424242);
        // 第一个参数为图片的大小，第二个以及第三个参数为圆角弧度
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the destination is already opaque, so the bitmap
        // appears inside the rounded rectangle and the corners stay clear. The input bitmap is
        // only read, and a new bitmap is returned.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);// 将源图片绘制到这个圆角矩形上
        return roundConcerImage;
    }
}
