/*
 * Fills menu rows from MenuBean entries, each with a label, an icon loaded through Glide and a
 * small number badge. getView reuses recycled rows through the ViewHolder in the tag and hides the
 * badge first. It shows the badge only when bean.num parses to a positive integer. The badge's
 * left margin shrinks as the number gets more digits, and values above 99 are shown as "99+".
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_home.model.MenuBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class JsHomeMenuListAdapter extends BaseAdapter {

    List<MenuBean> menulist;
    private Context context;

    public JsHomeMenuListAdapter(Context context, List<MenuBean> menulist) {
        this.context = context;

        this.menulist = menulist;
    }

    @Override
    public int getCount() {
        return menulist.size();
    }

    @Override
    public Object getItem(int position) {
        return menulist.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    private int itemWidth;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, unlike the other adapters here, so the root's layout
            // attributes from XML are not turned into LayoutParams at this point.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jshomelist_menu,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvlabel.setTextColor(JsStyle.gray1);
        viewHolder.tvlabel.setTextSize(SkbApp.style.fontsize(26, false));
        viewHolder.tvnum.setTextColor(Style.white1);
        viewHolder.tvnum.setTextSize(SkbApp.style.fontsize(18, false));

        MenuBean bean = menulist.get(position);
        // The badge starts hidden on every bind, so a recycled row never keeps the count of the
        // bean it showed before.
        viewHolder.tvnum.setVisibility(View.GONE);

        // New params are built on every bind. The default left margin is 41dp, and it moves 2dp
        // left for each extra digit: 41dp for 1 digit, 39dp for 2 and 37dp for 3 or more.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.leftMargin = DensityUtil.dp2px(context, 41);
        if (!TextUtils.isEmpty(bean.num)) {
            // num must be a plain integer string. A non-numeric value such as "5a" throws
            // NumberFormatException out of getView.
            int inums = Integer.parseInt(bean.num);
            // Zero or a negative number leaves the badge hidden.
            if (inums > 0) {
                viewHolder.tvnum.setVisibility(View.VISIBLE);
                if (bean.num.length() == 1) {
                    viewHolder.tvnum.setLayoutParams(layoutParams);
                } else if (bean.num.length() == 2) {
                    layoutParams.leftMargin = DensityUtil.dp2px(context, 39);
                    viewHolder.tvnum.setLayoutParams(layoutParams);
                } else {
                    layoutParams.leftMargin = DensityUtil.dp2px(context, 37);
                    viewHolder.tvnum.setLayoutParams(layoutParams);
                }
                viewHolder.tvnum.setText(bean.num);
                // For example, num "150" has three digits, so it gets the 37dp margin and shows
                // "99+" instead of the raw text.
                if (inums > 99) {
                    viewHolder.tvnum.setText("99+");
                }
            }
        } else {
            // An empty num still resets the params to the 41dp default, but the badge stays
            // hidden.
            viewHolder.tvnum.setLayoutParams(layoutParams);
        }
        viewHolder.tvlabel.setText(bean.text);
        // iconStr's result replaces bean.icon in place, so repeated binds pass the converted value
        // in again.
        bean.icon = SkbApp.jsstyle.iconStr(bean.icon);
        Glide.with(context).load(bean.icon).into(viewHolder.ivmark);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemjs_menulabel)
        TextView tvlabel;
        @BindView(R.id.itemjs_menunum)
        TextView tvnum;
        @BindView(R.id.itemjs_menuicon)
        ImageView ivmark;
        @BindView(R.id.itemjs_menull)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
