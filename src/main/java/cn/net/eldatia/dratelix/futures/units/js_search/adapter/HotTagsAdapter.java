/*
 * Supplies the tag views for a FlowLayout of hot search terms, turning each string in the list
 * into one inflated TextView with dark text at the app's scaled size. The constructor does the
 * per-adapter setup once, so getView only inflates and fills a view.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HotTagsAdapter extends TagAdapter<String> {
    Context context;
    GradientDrawable gd;
    int sp28;

    public HotTagsAdapter(List<String> datas,Context context) {
        super(datas);
        this.context=context;
        gd=new GradientDrawable();
        gd.setColor(Color.parseColor("#F4F5F6"));
        gd.setCornerRadius(DensityUtil.dp2px(context,15));
        // The size is worked out once from the app style for base size 28, and every tag reuses
        // it.
        sp28=SkbApp.style.fontsize(28,false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // Inflated with no parent, so each position gets a newly made view and nothing is
        // recycled.
        TextView tv= (TextView) LayoutInflater.from(context).inflate(R.layout.item_js_flow_tv, null);
        tv.setTextColor(Color.parseColor("#2F2F2F"));
        tv.setTextSize(sp28);
        tv.setText(o);
        return tv;
    }
}
