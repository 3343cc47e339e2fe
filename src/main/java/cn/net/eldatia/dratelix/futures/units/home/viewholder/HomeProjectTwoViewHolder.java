/*
 * Binds a HomeProjectBean into a fixed-size card that reuses the blocks_projectmore layout. The
 * constructor sizes the card to 56dp high and half of the screen width less 40dp wide. setData
 * resets and applies the label colours, the texts and a click listener that runs the item's
 * command, then loads img as a Bitmap through Glide. The image callback crops the bitmap from the
 * right to a width scaled from the card's size and rounds its corners with toRoundCornerImage. A
 * tag on bgicon records which item the holder shows, and the callback drops any bitmap that
 * arrives for an earlier item.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeProjectBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HomeProjectTwoViewHolder extends BaseViewHolder<HomeProjectBean> {

    private int roundRadius,roundRadius2;
    private Context context;
    private TextView type,title,content;
    private View typebg,typebg2;
    private ImageView bgicon;
    private RelativeLayout llContainer;
    private GradientDrawable gdstart;
    private double width;
    /**
     * Card size in pixels, fixed at construction; also the reference box for cropping images.
     */
    private int icwidth,icheight;


    public HomeProjectTwoViewHolder(ViewGroup parent, Context context) {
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
        type.setTextSize(SkbApp.style.fontsize(16,false));
        type.setTextColor(Style.white1);
        title.setTextSize(SkbApp.style.fontsize(24,false));
        title.setTextColor(Style.white1);
        content.setTextSize(SkbApp.style.fontsize(18,false));
        content.setTextColor(Style.white1);
        icheight=DensityUtil.dp2px(context,56);
        // Example on a 1080px-wide screen at 3px per dp: (1080 - 120) / 2 = 480, so each card is
        // 480 by 168 pixels.
        icwidth=(ScreenUtils.getScreenWidth()- DensityUtil.dp2px(context,40))/2;
        // The cast holds only while proll_container is the root of the item layout, since only the
        // root gets its layout params from the RecyclerView; the size is set once and kept across
        // binds.
        RecyclerView.LayoutParams para = (RecyclerView.LayoutParams) llContainer.getLayoutParams();
        para.height = icheight;
        para.width =icwidth;
        llContainer.setLayoutParams(para);
    }

    @Override
    public void setData(final HomeProjectBean data) {
        super.setData(data);
        type.setBackgroundResource(R.color.transparent);
        typebg.setBackgroundResource(R.color.transparent);
        typebg2.setBackgroundResource(R.color.transparent);

        // Color.parseColor throws IllegalArgumentException on a malformed string, which leaves
        // setData before the texts, listener and image are set.
        if(!TextUtils.isEmpty(data.label_color)){
            Integer i = Color.parseColor(data.label_color);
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
        // Replaced on every bind and capturing this call's data, so a click acts on the item now
        // shown; with no cmd_click it does nothing.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.cmd_click != null) {
                    String cmdType = data.cmd_click.cmdType;
                    String unitKey = data.cmd_click.param.unitKey;
                    String action = data.cmd_click.param.action;
                    String json = CommonUtil.genClickEventJson(unitKey, data.cmd_click.param.options,action);
                    // The param fields become a JSON string from CommonUtil, and Pdu.cmd runs it
                    // under the item's cmdType.
                    Pdu.cmd.run(context, cmdType, json);
                }

            }
        });
        // Cleared first so the previous item's bitmap is not shown while the new one loads, or at
        // all when img is empty.
        bgicon.setImageDrawable(null);
        // Stores this bind's data under the proiv_bgicon key. Earlier requests are not cancelled,
        // so this tag is how their callbacks find out they are stale.
        bgicon.setTag(R.id.proiv_bgicon, data);
        if(!TextUtils.isEmpty(data.img)) {
            // A new anonymous target per bind, holding this call's data for the tag check.
            Glide.with(context).load(data.img).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                    // Identity check: if the holder was rebound to another item before this load
                    // finished, the bitmap belongs to the old item and is discarded.
                    if (bgicon.getTag(R.id.proiv_bgicon) != data) {
                        return;
                    }
                    // 按图片高度等比放大裁剪宽度，取图片右侧部分
                    int iwidth= resource.getWidth();
                    int iheight= resource.getHeight();
                    // Example with a 480 by 168 card: a 1200 by 336 image is taller, so width =
                    // 480 * 336 / 168 = 960. As 1200 > 960, left = 240 and the right 960 by 336
                    // pixels are kept. A 300 by 150 image keeps width 480, wider than the image,
                    // so it is used whole.
                    width=icwidth;
                    if(iheight>icheight){
                        // Scaling by the height ratio keeps the crop in the card's width-to-height
                        // proportion; images no taller than the card are not scaled.
                        width= icwidth*(double)(iheight*1.0f/icheight);
                    }

                    if(iwidth>width){
                        int left=iwidth-(int)width;
                        Bitmap iconbg = null;
                        try {
                            // createBitmap throws when the rectangle does not fit the source; the
                            // catch then rounds the uncropped image instead.
                            iconbg = Bitmap.createBitmap(resource, left, 0, (int) width, iheight);
                            bgicon.setImageBitmap(toRoundCornerImage(iconbg, roundRadius2));
                        } catch (Exception e) {
                            bgicon.setImageBitmap(toRoundCornerImage(resource, roundRadius2));
                        }

                    }else {
                        bgicon.setImageBitmap(toRoundCornerImage(resource, roundRadius2));
                    }
                }
            });
        }
    }

    /**
     * 转换图片成圆角
     * @param bitmap 传入Bitmap对象
     * @param roundPixels 传入的圆角度
     * @return 圆角图片
     */
    public static  Bitmap toRoundCornerImage(Bitmap bitmap, int roundPixels) {
        // Drawn into a new ARGB_8888 bitmap of the same size, whose alpha channel lets the cut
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
        // Only the full alpha of this colour matters, since the rounded rectangle is a mask for
        // the next draw.
        paint.setColor(0xff424242);
        // 第一个参数为图片的大小，第二个以及第三个参数为圆角弧度
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the mask is opaque, so the bitmap fills the
        // rounded rectangle and the corners stay clear. The input is only read, and a new bitmap
        // is returned.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);// 将源图片绘制到这个圆角矩形上
        return roundConcerImage;
    }
}
