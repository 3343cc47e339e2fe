/*
 * Builds the top cards of the home screen from PubBean entries, each showing a title and a today
 * line over a background image that Glide loads from bean.point. The constructor works out one
 * card image size from half the screen width and a fixed 160:86 aspect ratio, and getView applies
 * it to every row's image. The today line replaces "-" with today_num and enlarges and colours
 * that number through getSpannableString. If the styling fails, the plain replaced text is shown
 * instead.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.units.js_home.model.PubBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页顶部图标适配器
 * 
 */
public class JsHomeTopListAdapter extends BaseAdapter {

	private List<PubBean> pubbean;
	private Context context;
	/**
	 * Pixel size for the enlarged number, taken from fontsize(40) treated as sp. It matches the
	 * title's text size.
	 */
	private int px28;
	/**
	 * Holds half of the screen width left after subtracting 55dp, so two cards fit side by side.
	 * For example, 1080px with 55dp at 165px gives (1080-165)/2 = 457 by integer division.
	 */
	private int screenWidth;
	/**
	 * The card width divided by the 160dp:86dp ratio. If dp2px gives 480 and 258, the ratio is
	 * about 1.8605, and a width of 457 gives about 245.6, which becomes 245 when cast in getView.
	 */
	private float bannerHeight;

	public JsHomeTopListAdapter(Context context, List<PubBean> pubbean) {
		this.context = context;

		this.pubbean = pubbean;
		px28 = DensityUtil
				.sp2px(
						context,
						SkbApp.style.fontsize(40, false));
		int singlelyLinewidth = DensityUtil.dp2px(context, 160);
		int singlelyLineHight = DensityUtil.dp2px(context, 86);
		float imgScale = singlelyLinewidth * 1.0F / singlelyLineHight;
		screenWidth = (ScreenUtils.getScreenWidth() - DensityUtil
				.dp2px(context, 55)) / 2;
		bannerHeight = screenWidth / imgScale;
	}

	@Override
	public int getCount() {
		return pubbean.size();
	}

	@Override
	public Object getItem(int position) {
		return pubbean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_jshomelist_top, parent,false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvlabel.setTextColor(JsStyle.white1);
		viewHolder.tvtoday.setTextColor(JsStyle.white1);
		viewHolder.tvlabel.setTextSize(SkbApp.style.fontsize(40, false));
		viewHolder.tvtoday.setTextSize(SkbApp.style.fontsize(20, false));

		PubBean bean = pubbean.get(position);
		// The cast needs bgicon's parent in the row layout to be a RelativeLayout. Width and
		// height are set on every bind, so recycled rows get the same size.
		RelativeLayout.LayoutParams params_bgimg = (RelativeLayout.LayoutParams) viewHolder.bgicon
				.getLayoutParams();
		params_bgimg.width = screenWidth;
		params_bgimg.height = (int) bannerHeight;
		viewHolder.bgicon.setLayoutParams(params_bgimg);

		viewHolder.tvlabel.setText(bean.title);
		// For example, text1 "Today -" and text_num "new" give "Today - new". split[0] is "Today
		// ", the text before the first "-", and its length of 6 marks where the number will start.
		String bigString = bean.text1 + " " + bean.text_num;
		if (!TextUtils.isEmpty(bigString)) {
			String[] split = bigString.split("-");
			// An empty today_num is set to "0" in the bean itself, so the line then reads, for
			// example, "Today 0 new".
			if (TextUtils.isEmpty(bean.today_num)) {
				bean.today_num = "0";
			}
			String replace = "";
			if (!TextUtils.isEmpty(bean.today_num)) {
				// Every "-" gets the number, but only the first one is styled, because the span
				// starts right after split[0].
				replace = bigString.replace("-", bean.today_num);
			}
			SpannableStringBuilder drawbname = getSpannableString(
					replace, bean.today_num, split[0]);
			viewHolder.tvtoday.setText(drawbname);
		}
		// The image is loaded after its size is set, so Glide draws into the card size computed in
		// the constructor.
		Glide.with(context).load(bean.point).into(viewHolder.bgicon);
		return convertView;
	}

	/**
	 * Enlarges and recolours the characters from titl.length() up to titl.length() plus
	 * numbers.length(). With "Today 12 new", titl "Today " and numbers "12", that is indices 6 to
	 * 8, covering "12".
	 */
	private SpannableStringBuilder getSpannableString(String string,
			String numbers, String titl) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		try {
			int titlenum = titl.length();
			int allnum = numbers.length() + titlenum;
			spannableStringBuilder.append(string);
			spannableStringBuilder.setSpan(new AbsoluteSizeSpan(px28),
					titlenum, // 开始的下标
					allnum, // 结束的下标,不包括此位置
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 更好此标记，若是头部或尾部，不会跟着一起改变。如果中间输入一个字符会自动跟着改变

			spannableStringBuilder.setSpan(new ForegroundColorSpan(
					JsStyle.white1), titlenum,
					allnum, // 结束的下标,不包括此位置
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (Exception e) {
			// If the string has no "-", split[0] is the whole text and the span end passes the
			// text length, so setSpan throws. This branch then shows the replaced text with no
			// styling.
			spannableStringBuilder.clear();
			spannableStringBuilder.append(string);
		}
		return spannableStringBuilder;
	}

	class ViewHolder {
		@BindView(R.id.itemjs_tvlabel)
		TextView tvlabel;
		@BindView(R.id.itemjs_tvtoday)
		TextView tvtoday;
		@BindView(R.id.ivtop_bgicon)
		ImageView bgicon;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
