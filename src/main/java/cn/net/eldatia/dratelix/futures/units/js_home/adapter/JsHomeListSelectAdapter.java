/*
 * Fills a list of JxBean entries, one row each, with a title, a count text, an icon loaded through
 * Glide and an optional rounded coloured background. getView reuses a recycled row through the
 * ViewHolder stored in its tag and restyles both texts on every call. It builds the count by
 * putting bean.num, or "0" when num is empty, in place of each "-" in bean.text. Each row must
 * reset its background explicitly, because recycled rows keep whatever drawable the last bean set.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_home.model.JxBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页列表图标适配器
 * 
 */
public class JsHomeListSelectAdapter extends BaseAdapter {

	/**
	 * The list is held by reference, so the caller's changes to it show up the next time the list
	 * asks for rows.
	 */
	List<JxBean> menuarray;
	private Context context;
	/**
	 * Each coloured row replaces this field with a new drawable, so it only ever points at the
	 * most recently built background.
	 */
	GradientDrawable gd;

	public JsHomeListSelectAdapter(Context context, List<JxBean> menuarray) {
		this.context = context;

		this.menuarray = menuarray;
	}

	@Override
	public int getCount() {
		return menuarray.size();
	}

	@Override
	public Object getItem(int position) {
		return menuarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means no recycled row is available: the layout is inflated and its
		// holder is kept in the tag. Otherwise the holder saved earlier is read back, so the views
		// are not looked up again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_jshomelist_select, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvlabel.setTextColor(Style.white1);
		viewHolder.tvlabel.setTextSize(SkbApp.style.fontsize(28, false));
		viewHolder.tvnum.setTextColor(Style.white1);
		viewHolder.tvnum.setTextSize(SkbApp.style.fontsize(20, false));
		JxBean bean = menuarray.get(position);
		viewHolder.tvlabel.setText(bean.title);
		// The converted icon string is written back into the bean, so the next getView for this
		// row passes the already converted value through iconStr again.
		bean.icon = SkbApp.jsstyle.iconStr(bean.icon);
		Glide.with(context).load(bean.icon).into(viewHolder.ivmark);
		// Only non-empty colours that contain "#" are parsed, for example "#FF3366". The same
		// colour fills the shape and draws its 1px border, with 15dp rounded corners.
		if (!TextUtils.isEmpty(bean.bg_color) && bean.bg_color.contains("#")) {
			int rids = DensityUtil.dp2px(context, 15);
			int bcolor = Color.parseColor(bean.bg_color);//背景颜色
			int scolor = Color.parseColor(bean.bg_color);//边框颜色
			gd = new GradientDrawable();//创建drawable
			gd.setColor(bcolor);
			gd.setCornerRadius(rids);
			gd.setStroke(1, scolor);
			viewHolder.llselect.setBackground(gd);
		} else {
			// Puts back the background the layout had when the holder was created, so a recycled
			// row does not keep another bean's colour.
			viewHolder.llselect.setBackground(viewHolder.defaultBg);
		}
		// Every "-" is replaced. For example, text "Today - new" becomes "Today 5 new" when num is
		// "5", and "Today 0 new" when num is empty.
		String replace = bean.text.replace("-", "0");
		if (!TextUtils.isEmpty(bean.num)) {
			replace = bean.text.replace("-", bean.num);
		}
		viewHolder.tvnum.setText(replace);
		return convertView;
	}

	class ViewHolder {
		@BindView(R.id.itemjs_selabel)
		TextView tvlabel;
		@BindView(R.id.itemjs_senum)
		TextView tvnum;
		@BindView(R.id.itemjs_seicon)
		ImageView ivmark;
		@BindView(R.id.itemjs_sell)
		LinearLayout llselect;
		/**
		 * Captured right after binding, before getView has set anything, so it holds the layout's
		 * own background for later restoring.
		 */
		Drawable defaultBg;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			defaultBg = llselect.getBackground();
		}
	}
}
