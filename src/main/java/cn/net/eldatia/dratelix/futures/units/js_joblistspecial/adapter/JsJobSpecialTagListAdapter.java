/*
 * Supplies tag views for a TagFlowLayout. Each label string becomes a TextView inflated from
 * item_js_flow_jobtv, with a fixed text color and size and a rounded, outlined background copied
 * from one shared template.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JsJobSpecialTagListAdapter extends TagAdapter<String> {

    private TagFlowLayout tagflow;
    private List<String> labellist;
    Context context;
    GradientDrawable gd;
    int sp28;

    /**
     * labels is passed to TagAdapter and also kept in labellist; tagflow is used only as the
     * parent when inflating.
     */
    public JsJobSpecialTagListAdapter(List<String> labels, Context context,TagFlowLayout tagflow) {
        super(labels);
        this.context=context;
        this.labellist=labels;
        this.tagflow=tagflow;

        //添加每个tag的background
        int radius=DensityUtil.dp2px(context,5);  //需要先转一下
        int bg=Style.white1;
        int stroke=Color.parseColor("#61C288");
        // This drawable is a template; each tag view gets its own copy of it.
        gd=new GradientDrawable();
        gd.setColor(bg);
        gd.setCornerRadius(radius);    //设置圆角
        // The stroke width of 1 is in raw pixels; unlike the radius, it is not converted from dp.
        gd.setStroke(1,stroke);    //设置描边线

    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {

        // Inflating with tagflow as parent but attachToRoot false gives the view layout params
        // from the flow layout, while TagFlowLayout adds the view itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_js_flow_jobtv, tagflow, false);
        tv.setTextColor(Color.parseColor("#61C288"));
        tv.setTextSize(SkbApp.style.fontsize(22,false));
        // mutate() matters here: without it the copies share constant state, and a change to one
        // tag's background would show on all of them.
        tv.setBackground(gd.getConstantState().newDrawable().mutate());
        tv.setText(s);
        return tv;
    }
}
