/*
 * Binds a HomeProjectBean into a card inflated from blocks_projectone. The constructor caches the
 * views and sets text sizes and colours. Each setData call resets and then applies the label
 * colours, loads img into bgicon through Glide, sets the three texts and installs a click listener
 * that runs the item's command. Here Glide loads straight into its own ImageView target, with no
 * cropping or rounding done in this class.
 */
package cn.net.eldatia.dratelix.futures.units.home.viewholder;

import android.content.Context;
import android.graphics.Color;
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
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HomeProjectOneViewHolder extends BaseViewHolder<HomeProjectBean> {

    private int roundRadius;
    private Context context;
    private TextView type,title,content;
    private View typebg,typebg2;
    private ImageView bgicon;
    private RelativeLayout llContainer;
    private GradientDrawable gdstart;


    public HomeProjectOneViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_projectone);
        this.context=context;
        llContainer =$(R.id.proll_container);
        bgicon=$(R.id.proiv_bgicon);
        type=$(R.id.protv_type);
        title=$(R.id.protv_title);
        content=$(R.id.protv_content);
        typebg=$(R.id.protv_typebg);
        typebg2=$(R.id.protv_typebg2);
        // 8dp in pixels, used as the corner radius of the label background.
        roundRadius =DensityUtil.dp2px(context,8);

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
        // Reset on every bind because the holder is reused; an item without label_color would
        // otherwise keep the last item's colours.
        type.setBackgroundResource(R.color.transparent);
        typebg.setBackgroundResource(R.color.transparent);
        typebg2.setBackgroundResource(R.color.transparent);

        // parseColor throws IllegalArgumentException on a malformed string, so for such an item
        // the image, texts and listener are not updated.
        if(!TextUtils.isEmpty(data.label_color)){
            Integer i = Color.parseColor(data.label_color);
            gdstart = new GradientDrawable();
            gdstart.setColor(i);
            gdstart.setCornerRadius(roundRadius);
            type.setBackground(gdstart);
            typebg.setBackgroundColor(Color.parseColor(data.label_color));
            typebg2.setBackgroundColor(Color.parseColor(data.label_color));
        }

        // With no img, a null load replaces any pending request and clears bgicon.
        if(!TextUtils.isEmpty(data.img))
            Glide.with(context).load(data.img).into(bgicon);
        else
            Glide.with(context).load((String) null).into(bgicon);

        type.setText(data.label);
        title.setText(data.name);
        content.setText(data.summary);
        // Replaced on every bind and closing over this call's data, so clicks act on the item now
        // shown; nothing happens when cmd_click is null.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.cmd_click != null) {
                    String cmdType = data.cmd_click.cmdType;
                    String unitKey = data.cmd_click.param.unitKey;
                    String action = data.cmd_click.param.action;
                    // CommonUtil packs the command parameters into JSON, and Pdu.cmd runs them
                    // under the item's cmdType.
                    String json = CommonUtil.genClickEventJson(unitKey, data.cmd_click.param.options,action);
                    Pdu.cmd.run(context, cmdType, json);
                }

            }
        });
    }
}
