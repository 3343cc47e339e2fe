/*
 * Renders one option row of a popup list. The constructor inflates item_pop_options and applies
 * the background colour, text colour and font size once. setData sets the label and starts an
 * asynchronous Glide bitmap load for the icon; the bitmap is turned into a drawable, tinted with
 * the theme colour and set on ivIcon. Each bind replaces iconTarget, so any earlier load still in
 * flight on the same holder can be recognised and dropped.
 */
package cn.net.eldatia.dratelix.futures.ui.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PopOptionsBtnBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PopOptionsViewHolder extends BaseViewHolder<PopOptionsBtnBean> {

    private TextView tvLabel;
    private ImageView ivIcon;
    /**
     * Holds the target of the most recent icon load; the callback compares itself against it to
     * tell current loads from stale ones.
     */
    private SimpleTarget<Bitmap> iconTarget;

    public PopOptionsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pop_options);

        LinearLayout llContainer = $(R.id.ll_container);

        ivIcon = $(R.id.iv_icon);
        tvLabel = $(R.id.tv_label);

        llContainer.setBackgroundColor(Style.white1);
        tvLabel.setTextColor(Style.gray1);
        tvLabel.setTextSize(SkbApp.style.fontsize(30,false));
    }


    @Override
    public void setData(final PopOptionsBtnBean data) {
        super.setData(data);

        String icon = SkbApp.style.iconStr(data.icon);
        tvLabel.setText(data.text);

        // Glide 加载图标并按主题色着色
        Glide.with(SkbApp.getmContext())
                .load(icon)
                .asBitmap()
                .into(iconTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A recycled holder may have started a newer load since this one; only the
                        // latest target may update ivIcon, so a slow earlier image cannot
                        // overwrite the current row's icon.
                        if (iconTarget != this) {
                            return;
                        }
                        Drawable drawable = DrawableUtil.bitmap2drawable(resource);

                        int selectedColor = Style.themeA1;
                        Drawable tintDrawable = DrawableUtil.tintDrawable(drawable, selectedColor);
                        ivIcon.setImageDrawable(tintDrawable);
                    }
                });

    }
}
