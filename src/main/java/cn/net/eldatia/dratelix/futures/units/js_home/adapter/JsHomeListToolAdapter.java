/*
 * Shows a grid or list of tool entries, each a label in gray plus an icon that Glide loads from
 * the bean's icon string. Rows are recycled through the ViewHolder kept in the view's tag, and
 * text colour and size are reapplied on each bind.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_home.model.JxBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Unlike the select adapter, this one shows bean.text directly and does no "-" substitution or
 * background colouring.
 */
public class JsHomeListToolAdapter extends BaseAdapter{

	private List<JxBean> toolarray;
	private Context context;
	
	public JsHomeListToolAdapter(Context context, List<JxBean> toolarray) {
		this.context = context;
		this.toolarray = toolarray;
	}
	
	@Override
	public int getCount() {
		return toolarray.size();
	}

	@Override
	public Object getItem(int position) {
		return toolarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflates a new row only when nothing can be recycled; otherwise it reuses the holder
		// stored in the tag by the first inflate.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_jshomelist_tool, parent,false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Style is applied on every bind, so a recycled row always picks up the current font size
		// from SkbApp.style.
		viewHolder.tvlabel.setTextColor(Style.gray1);
		viewHolder.tvlabel.setTextSize(SkbApp.style.fontsize(20,false));
		JxBean bean = toolarray.get(position);
		viewHolder.tvlabel.setText(bean.text);
		// The icon string is replaced in the bean itself, so later binds of the same bean feed the
		// converted value to iconStr again.
		bean.icon = SkbApp.jsstyle.iconStr(bean.icon);
		Glide.with(context).load(bean.icon).into(viewHolder.ivmark);

		return convertView;
	}

	class ViewHolder {

		@BindView(R.id.itemjs_toollabel)
		TextView tvlabel;
		@BindView(R.id.itemjs_toolicon)
		ImageView ivmark;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
