/*
 * Supplies the tag views for a FlowLayout list of strings. The flow-layout TagAdapter calls
 * getView once per position, and each call builds a new styled TextView that shows that tag's
 * string.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PointqunAdapter extends TagAdapter<String> {
    private List<String> datas;
    private Context context;


    public PointqunAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = new TextView(context);
        tv.setTextSize(SkbApp.style.fontsize( 24,false));
        tv.setTextColor(Style.gray1);
        tv.setBackgroundResource(R.drawable.tag_bg);
        tv.setText(s);
        return tv;
    }
}
