/*
 * Renders each string of a flow layout as a gray tag label inflated from item_product_flow_tv,
 * with the app's scaled 28 size and gray text.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagsAdapter extends TagAdapter<String> {
    Context context;
    GradientDrawable gd;
    /**
     * Computed once in the constructor from the app style scale, then reused for every tag.
     */
    int sp28;
    public TagsAdapter(List<String> datas,Context context) {
        super(datas);
        this.context = context;
        gd = new GradientDrawable();
        gd.setColor(Style.gray4);
        gd.setCornerRadius(60f);
        sp28 = SkbApp.style.fontsize(28,false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; FlowLayout sizes the view.
        TextView viewTag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_product_flow_tv,null);
        viewTag.setTextColor(Style.gray2);
        // setTextSize(float) treats the value as sp.
        viewTag.setTextSize(sp28);
        viewTag.setText(tag);
        return viewTag;
    }
}
