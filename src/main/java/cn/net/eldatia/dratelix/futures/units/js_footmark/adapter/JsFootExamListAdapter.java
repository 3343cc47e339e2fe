/*
 * Feeds a recycler list of exam entries, each row inflated from item_js_examlist. The adapter
 * constructor pulls three display texts from the page JSON it receives and three apply-status
 * captions from the shared Pdu.dp store. The inner ViewHolder reads those adapter fields while
 * binding every row. Each holder styles its views once when created, then fills each row with a
 * title, area and time, a count text, an optional day header and a coloured status tag.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsFootExamListAdapter extends RecyclerArrayAdapter<JsExamListBean> {
	private Activity activity;

	private String text;
	private String text1;
	private String text2;
	/**
	 * The context must be an Activity: it is cast here and later handed to each ViewHolder, so any
	 * other context throws ClassCastException. If json does not parse, text, text1 and text2 stay
	 * null and are passed on as null.
	 */
	public JsFootExamListAdapter(Context context,String json) {
		super(context);
		activity = (Activity) context;
		JSONObject jsonObject = JsonUtil.toJSONObject(json);
		if (jsonObject!=null){
			text = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.exam.text");
			text1 = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.exam.text1");
			text2 = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.exam.text2");
		}

		// Captions under keys "0", "1" and "-1" become status0, status1 and status2. Without that
		// store entry all three stay null.
		JSONObject jsonObject1 = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
		if (jsonObject1!=null){
			status0 = JsonUtil.getJsonData(jsonObject1, "0");
			status1 = JsonUtil.getJsonData(jsonObject1, "1");
			status2 = JsonUtil.getJsonData(jsonObject1, "-1");
		}
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, activity);
	}

	/**
	 * As an inner class it reads the adapter's text and status fields directly, so those must be
	 * set before any row is bound, which the adapter constructor does.
	 */
	class ViewHolder extends BaseViewHolder<JsExamListBean>{

		@BindView(R.id.itemjsexam_ll)
		LinearLayout llparent;
		@BindView(R.id.itemjsexam_topbarline)
		View barline;
		@BindView(R.id.itemjsexam_topllbg)
		LinearLayout lltopbg;
		@BindView(R.id.itemjsexam_topll)
		LinearLayout lltop;
		@BindView(R.id.itemjsexam_label)
		TextView label;
		@BindView(R.id.itemjsexam_status)
		TextView status;
		@BindView(R.id.itemjsexam_time)
		TextView time;
		@BindView(R.id.itemjsexam_pnum)
		TextView pnum;

		@BindView(R.id.itemjsexam_foottopllbg)
		LinearLayout footll;
		@BindView(R.id.itemjsexam_foottoplabel)
		TextView footlabel;
		private int px;
		private GradientDrawable gdstart;
		private GradientDrawable gding;
		private GradientDrawable gdend;

		/**
		 * Styling happens once per holder, not per row; setData only changes text and visibility.
		 * The three rounded backgrounds share a 5dp radius and are reused for every row this
		 * holder shows.
		 */
		public ViewHolder(ViewGroup parent,Context context) {
			super(parent, R.layout.item_js_examlist);
			ButterKnife.bind(this,itemView);

			llparent.setBackgroundColor(Style.white1);
			lltopbg.setBackgroundColor(Style.gray14);
			barline.setBackgroundColor(Style.gray14);
			lltop.setVisibility(View.GONE);

			footll.setVisibility(View.GONE);
			footll.setBackgroundColor(Style.gray14);
			footlabel.setTextColor(Color.parseColor("#9599A2"));
			footlabel.setTextSize(SkbApp.style.fontsize(24,false));


			label.setTextColor(Color.parseColor("#2F2F2F"));
			label.setTextSize(SkbApp.style.fontsize(32,false));

			status.setTextSize(SkbApp.style.fontsize(22,false));

			time.setTextColor(Color.parseColor("#9599A2"));
			time.setTextSize(SkbApp.style.fontsize(24,false));

			pnum.setTextColor(Color.parseColor("#9599A2"));
			pnum.setTextSize(SkbApp.style.fontsize(24,false));

            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
            int py = DensityUtil.dp2px(context, 5);
            int color = Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(color);//设置背景色
            gdstart.setCornerRadius(py);
            color = Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(color);//设置背景色
            gding.setCornerRadius(py);
            color = Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(color);//设置背景色
            gdend.setCornerRadius(py);

			footll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}

		@Override
		public void setData(JsExamListBean bean) {
			super.setData(bean);

			int position = getAdapterPosition();

			label.setText(bean.title);
			JsTextUtril.SetExamData(bean.exam_area_show,
					bean.release_time,
					time);

			// Resets every visibility the branches below may change, because a recycled holder
			// still carries the previous row's state. Without these resets a day header or top
			// line could appear on the wrong row.
			lltopbg.setVisibility(View.VISIBLE);
			footll.setVisibility(View.GONE);
			barline.setVisibility(View.GONE);
			// Only adapter position 0 shows the top bar line.
			if (position == 0){
				barline.setVisibility(View.VISIBLE);
			}
			footlabel.setText("");
			// A non-empty day swaps the top background for the footer header. For example, day
			// "Mon" hides lltopbg, shows footll and puts "Mon" in footlabel.
			if (!TextUtils.isEmpty(bean.day)){
				lltopbg.setVisibility(View.GONE);

				footll.setVisibility(View.VISIBLE);
				footlabel.setText(bean.day);
			}

			JsTextUtril.SetExamNumData(bean.suited_num,
					bean.job_num,
					JsFootExamListAdapter.this.text,
					JsFootExamListAdapter.this.text1,
					JsFootExamListAdapter.this.text2,
					pnum);

			// "0" gets the gdstart tag and status0, and "1" gets gding and status1. Any other
			// non-empty value, such as "-1" or "2", falls to gdend and status2.
			if (TextUtils.isEmpty(bean.apply_status)){
				status.setVisibility(View.GONE);
			}else {
				status.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(bean.apply_status)){
					if (bean.apply_status.equals("0")){
						status.setTextColor(Color.parseColor("#FF7E3D"));
						status.setBackground(gdstart);
						status.setText(status0);
					}else if (bean.apply_status.equals("1")){
						status.setTextColor(Color.parseColor("#61C288"));
						status.setBackground(gding);
						status.setText(status1);
					}else {
						status.setTextColor(Color.parseColor("#9599A2"));
						status.setBackground(gdend);
						status.setText(status2);
					}
				}
			}
		}
	}

	/**
	 * Set in the adapter constructor and read by ViewHolder.setData. They are null when the shared
	 * apply-status entry is missing.
	 */
	private String status0;
	private String status1;
	private String status2;
}
