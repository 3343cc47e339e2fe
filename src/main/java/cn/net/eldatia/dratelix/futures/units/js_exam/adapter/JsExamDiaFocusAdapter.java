/*
 * Feeds a ListView with one row per FollowDialogBean, each row showing that bean's text and an
 * icon. getView inflates the row layout only when no recycled view is given. It then sets the text
 * style from SkbApp.style and loads the icon with Glide from the address SkbApp.jsstyle.iconStr
 * builds.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.FollowDialogBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the follow dialog: an icon and its text each.
 */
public class JsExamDiaFocusAdapter extends BaseAdapter {
    private Context context;
    private List<FollowDialogBean> list;

    public JsExamDiaFocusAdapter(Context context, List<FollowDialogBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports no rows, so the ListView then calls neither getItem nor getView.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row gets its size, colour, text and icon set again below, so nothing from its
        // previous item stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.diajs_focus_item, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.diajs_focusicon);
        TextView text = convertView.findViewById(R.id.diajs_focustext);
        FollowDialogBean bean = list.get(position);
        text.setTextSize(SkbApp.style.fontsize(30, false));
        text.setTextColor(Color.parseColor("#2F2F2F"));
        text.setText(bean.text);
        Glide.with(context).load(SkbApp.jsstyle.iconStr(bean.icon)).into(icon);
        return convertView;
    }
}
